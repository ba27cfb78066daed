/*
 * A LinearLayout that cycles its children like a vertical ticker. Each step advances the scroll
 * offset by one full height through a Scroller animation, then schedules the next step 5 seconds
 * later. onLayout starts the first step, and AdSwitchTask repeats the cycle through a weak
 * reference, so the pending task does not keep the layout strongly reachable.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.lang.ref.WeakReference;
import java.util.List;

public class ScrollingTextLayout extends LinearLayout {

    private Scroller scroller;
    private AdSwitchTask adSwitchTask;
    private int position = 0;
    private boolean started = false;

    public ScrollingTextLayout(Context context) {
        super(context);
        setup(context);
    }

    public ScrollingTextLayout(Context context, AttributeSet attributes) {
        super(context, attributes);
        setup(context);
    }

    private void setup(Context context) {
        scroller = new Scroller(context, new LinearInterpolator());
        adSwitchTask = new AdSwitchTask(this);
    }

    public void setViews(List<View> views) {
        if (views != null) {
            removeAllViews();
            for (View view : views) {
                addView(view);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // started makes onLayout begin the cycle only once, even though layout runs many times.
        if (scroller.isFinished() && !started) {
            scroll();
            started = true;
        }
    }

    private void scroll() {
        int lineHeight = getHeight();
        int firstY = position * lineHeight;
        // position + 1 - position is 1, so every step moves exactly one line height.
        int distance = lineHeight * (position + 1 - position);
        scroller.startScroll(0, firstY, 0, distance, 500);

        invalidate();
        position++;
        // Wraps to 0 once position reaches getChildCount() - 1. With 4 children, steps start at
        // offsets of 0, 1 and 2 heights, then return to 0.
        position = position < getChildCount() - 1 ? position : 0;
        postDelayed(adSwitchTask, 5000);
    }

    public int getPosition() {
        return position;
    }

    public Scroller getScroller() {
        return scroller;
    }

    @Override
    public void computeScroll() {
        // Each frame applies the scroller's current offset and requests another draw until the 500
        // ms scroll finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    static class AdSwitchTask implements Runnable {

        private final WeakReference<ScrollingTextLayout> reference;

        AdSwitchTask(ScrollingTextLayout scrollingTextView) {
            reference = new WeakReference<>(scrollingTextView);
        }

        @Override
        public void run() {
            ScrollingTextLayout scrollingTextView = reference.get();
            if (scrollingTextView != null && scrollingTextView.getScroller() != null) {
                scrollingTextView.scroll();
            }
        }

    }
}
