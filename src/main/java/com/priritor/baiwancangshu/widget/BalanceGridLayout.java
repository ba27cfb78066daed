/*
 * A support-library GridLayout with no added behavior. Each of its three constructors only passes
 * its arguments to the matching GridLayout constructor, so it can be used from code or XML
 * layouts.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.support.v7.widget.GridLayout;
import android.util.AttributeSet;

public class BalanceGridLayout extends GridLayout {
    public BalanceGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BalanceGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BalanceGridLayout(Context context) {
        super(context);
    }
}
