/*
 * Adds nothing to the support GridLayout. The three constructors pass their arguments unchanged to
 * GridLayout, so the type can be placed by name in code or in XML layout files.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.support.v7.widget.GridLayout;
import android.util.AttributeSet;

public class BatchChapterGridLayout extends GridLayout {
    public BatchChapterGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BatchChapterGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BatchChapterGridLayout(Context context) {
        super(context);
    }

}
