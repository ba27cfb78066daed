/*
 * A RelativeLayout that gives a registered content view an elastic pull. A vertical drag of more
 * than 20 px is taken away from the children, then damped and clamped into dys. The content is
 * scrolled by -dys while an optional head view is scaled. On release, withdraw runs a Scroller
 * from the pulled offset back to 0, and computeScroll replays each step through moreView.
 * setContentView must be called before the first layout, because onLayout and moreView read
 * contentView.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.graphics.Point;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.priritor.baiwancangshu.utlis.AnimatorHelp;

public class MyLayout extends RelativeLayout {

    /**
     * The accumulated pull distance in px, kept between the content's laid-out top and 200.
     */
    int dys;
    private View contentView;

    float lastY;
    float firstY;

    private Point mAutoBackOriginPos = new Point();
    private Scroller scroller;

    public MyLayout(Context context) {
        super(context);
        init();
    }

    public MyLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private View headView;

    public MyLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        scroller = new Scroller(getContext(), new DecelerateInterpolator());
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                firstY = ev.getY();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Keeping lastY current here means the first MOVE that reaches onTouchEvent after
                // interception is measured from this point, so the content does not jump.
                lastY = ev.getY();
                int dy = (int) (ev.getY() - firstY);
                // Interception compares against the DOWN position, so slow drifts add up until
                // they pass 20 px in either direction.
                if (Math.abs(dy) > 20) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                firstY = 0;
                lastY = 0;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int dy = (int) (event.getY() - lastY);
                lastY = event.getY();

                // Damps the drag to one third using integer division: a 10 px move adds 20 / 6 =
                // 3, and a 2 px move adds 0.
                dys = dys + dy * 2 / 6;
                // Clamping happens in order. The value is first capped at 200, then raised to at
                // least the content's top recorded in onLayout, so that bound wins if it is
                // larger.
                dys = dys < 200 ? dys : 200;
                dys = dys < mAutoBackOriginPos.y ? mAutoBackOriginPos.y : dys;

                moreView(0, -dys);
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_UP:
                withdraw();
                lastY = 0;
                break;
        }
        return true;
    }


    public void withdraw() {
        // Animates y from -dys back to 0 over 300 ms. dys is zeroed at once so the next drag
        // starts from rest.
        scroller.startScroll(0, -dys, 0, dys, 300);
        dys = 0;
        postInvalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            moreView(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    public void moreView(int x, int y) {
        contentView.scrollTo(x, y);
        if (headView != null) {
            // The scale grows linearly with the pull. With a top of 0, y = -200 gives 1 + 24 / 136
            // ≈ 1.18, and y = 0 gives exactly 1.
            float scale = 1 + (24f * (-y - mAutoBackOriginPos.y) / (200 - mAutoBackOriginPos.y)) / 136f;
            headView.startAnimation(AnimatorHelp.getScaleAction(scale, scale));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        mAutoBackOriginPos.x = contentView.getLeft();
        mAutoBackOriginPos.y = contentView.getTop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setHeadView(View headView) {
        this.headView = headView;
    }
}
