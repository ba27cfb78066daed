/*
 * TextView used only as a page source. Its invalidate and requestLayout do nothing, so changing
 * its text or text size never makes it redraw or re-lay itself out; its content only appears when
 * something draws it explicitly.
 */
package com.priritor.baiwancangshu.widget.readview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 只作为页面绘制源的 TextView：改字号、改文字不触发重绘和重新布局，页面由翻页控件画到位图上
 */
public class NoInvalidateTextView extends TextView {

    public NoInvalidateTextView(Context context) {
        super(context);
    }

    public NoInvalidateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoInvalidateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Empty on purpose: a change does not schedule a redraw.
     */
    @Override
    public void invalidate() {
    }

    @Override
    public void requestLayout() {
    }
}
