/*
 * Swipe-to-reveal row: a sideways drag scrolls the content child left to expose the more_view
 * child on the right, and on release the row animates fully open or fully shut.
 * onInterceptTouchEvent takes over the gesture once the finger has moved more than 20 px sideways.
 * onTouchEvent then tracks the offset in dxs, and unfold or withdraw start a Scroller that
 * computeScroll steps frame by frame. Before any touch is handled, a SlideRecyclerView parent is
 * asked to close every other open row.
 */
package com.priritor.baiwancangshu.widget.SlideRecyclerView;

import android.content.Context;
import android.graphics.Point;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.priritor.baiwancangshu.R;

public class SlideLayout extends LinearLayout {

    private static final int SCROLL_DURATION = 150;
    private Point mAutoBackOriginPos = new Point();

    private View contentView;
    private View moreView;
    public SlideLayout(Context context) {
        super(context);
        init();
    }

    public SlideLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlideLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init(){
       scroller = new Scroller(getContext(),new LinearInterpolator());
    }
   float firstX;
   float lastX;
   /**
    * Accumulated drag offset, kept between minus the width of moreView (fully open) and 0
    * (closed); the scroll position is always its negation.
    */
   int dxs;
   @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()){
            case MotionEvent.ACTION_DOWN:
                 firstX = ev.getX();
                 lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                lastX = ev.getX();
                int dx = (int)(ev.getX()-firstX);
                // Only horizontal travel from the down point counts, so vertical drags stay with
                // the children and the list; a move 25 px sideways intercepts, 15 px does not.
                if (Math.abs(dx)>20){
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                firstX = 0;
                lastX = 0;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getParent() instanceof  SlideRecyclerView) {
            SlideRecyclerView rv = (SlideRecyclerView) getParent();
            rv.withdraw(this);
        }
        switch (ev.getActionMasked()){
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
            break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_UP:
                // Snaps to the nearer end: with moreView 200 px wide, dxs of -120 is past the -100
                // midpoint and unfolds, while -80 withdraws.
                if (dxs>-moreView.getWidth()/2){
                    withdraw();
                }else {
                    unfold();
                }
                lastX = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int)(ev.getX()-lastX);
                lastX = ev.getX();
                dxs += dx;
                // Clamps so the row can't be dragged right of closed or further left than moreView
                // is wide.
                dxs = dxs>0?0:dxs;
                dxs = dxs<-moreView.getWidth()?-moreView.getWidth():dxs;
                scrollTo(-dxs,0);
                break;
        }

     // Consumes every event so the rest of the gesture keeps arriving here.
     return true;
    }
    private Scroller scroller;
    private boolean unfold;
  public void unfold(){
       unfold = true;
      // Scrolls from the current position to moreView's width; for width 200 and dxs -120 that
      // starts at 120 and moves 80. dxs takes its end value at once, and isUnfold already reports
      // the target state while the animation runs.
      scroller.startScroll(-dxs,0,moreView.getWidth()+dxs,0,SCROLL_DURATION);
      dxs = -moreView.getWidth();
      postInvalidate();

  }
    public void withdraw(){
        unfold = false;
        // Moves by dxs back to scroll x 0, e.g. from 120 by -120.
        scroller.startScroll(-dxs,0,dxs,0,SCROLL_DURATION);
        dxs = 0;
        postInvalidate();
    }
    @Override
    public void computeScroll() {
        // Steps the running animation by one frame and requests another draw until the Scroller
        // reports that it has finished.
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
        // Touch handling reads moreView's width, so the inflated children need the ids
        // content_view and more_view.
        contentView = findViewById(R.id.content_view);
        moreView = findViewById(R.id.more_view);
    }

    public boolean isUnfold(){
        return unfold;
    }
}
