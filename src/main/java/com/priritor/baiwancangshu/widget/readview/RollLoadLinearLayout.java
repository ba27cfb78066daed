/*
 * Lets a vertical layout be dragged past either end of its scrollable child and springs it back
 * when the finger lifts, reporting long pulls to a LoadingListener. The child is looked up by id
 * after inflation. onInterceptTouchEvent takes over a drag only once that child can scroll no
 * further in the drag's direction. onTouchEvent then shifts the whole layout by a quarter of the
 * finger travel. On release a Scroller animates the offset back to zero, driven frame by frame
 * through computeScroll.
 */
package com.priritor.baiwancangshu.widget.readview;

import android.content.Context;
import android.graphics.Point;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.priritor.baiwancangshu.R;

public class RollLoadLinearLayout extends LinearLayout {
    /**
     * Gets down() after a downward pull totalling more than 200 px of damped travel, or up() after
     * an upward pull below -100 px; it may stay null, and then nothing is reported.
     */
    private LoadingListener loadingListener;
    /**
     * The linear interpolator makes the spring-back run at constant speed.
     */
    private  Scroller scroller;
    private Point mAutoBackOriginPos = new Point();
    /**
     * This is the child with id scroll_view: onInterceptTouchEvent asks it whether it can still
     * scroll, and onLayout reads its position, so the inflated layout must contain that id.
     */
    private View  contentView;
    public interface LoadingListener{
        void up();
        void down();
    }

    public RollLoadLinearLayout(Context context) {
        super(context);
        init();
    }

    public RollLoadLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RollLoadLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RollLoadLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
    public void init() {
        scroller = new Scroller(getContext(), new LinearInterpolator());

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                lastY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive dy means the finger moved down since the last event.
                int dy = (int) (ev.getY() - lastY);
                lastY = ev.getY();
                // The drag is taken over only when it pushes past an end: moving down while the
                // child is at its top, or moving up while it is at its bottom. Otherwise the child
                // keeps the events and scrolls normally.
                if (
                        dy > 0 &&  !ViewCompat.canScrollVertically(contentView, -1) || dy < 0 && !ViewCompat.canScrollVertically(contentView, 1)
                        ) {

                    return true;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                break;
        }
        return false;
    }

    /**
     * Last finger y, shared by both touch handlers, so the first move that onTouchEvent handles
     * continues from where interception left off.
     */
    float lastY;
    /**
     * Sum of the damped offsets since the last release, always the negative of this layout's
     * scrollY.
     */
    int dys;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // The layout sits at scrollY -dys, so scrolling by dys ends at 0; for dys = 60 it
                // animates from -60 to 0 in 150 ms.
                scroller.startScroll(0, -dys, 0, dys, 150);
                if(loadingListener!=null){
                    if(dys>200){
                        loadingListener.down();
                    }else if(dys<-100){
                        loadingListener.up();
                    }

                }
                lastY = 0;
                dys = 0;
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                int dy2 = (int) (ev.getY() - lastY);
                lastY = ev.getY();
                // Damps the drag to a quarter with integer division: 40 px of finger travel gives
                // 10, and moves under 4 px give 0.
                dy2 = dy2 * 1 / 4;
                dys += dy2;
                // The offset is negated so that pulling down moves the content down and opens
                // space above it.
                scrollBy(0, -dy2);
                break;
        }
        return true;
    }


    @Override
    public void computeScroll() {
        // This returns true while the spring-back is still running; each frame applies the current
        // position and schedules the next frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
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
        contentView = findViewById(R.id.scroll_view);
    }


    public LoadingListener getLoadingListener() {
        return loadingListener;
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }
}
