/*
 * Scrollbar thumb that both follows and drives a RecyclerView. setRecyclerView adds a scroll
 * listener that turns the list's scroll offset into fraction, from 0 to 1, and onDraw places a
 * 40dp rounded thumb at that fraction of the free height. Touches work the other way: they set
 * fraction from the finger position and jump the list to the matching adapter position. fraction
 * is therefore shared state written from both directions.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.utlis.ScreenUtils;

/**
 * 列表右侧的快速滚动条：滑块跟随列表位置，拖动滑块跳到对应位置
 */
public class QuickRollView extends View {
    private RecyclerView recyclerView;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF thumb = new RectF();
    private float thumbHeight = ScreenUtils.dpToPx(40);
    /**
     * 0 puts the thumb at the top and 1 at the bottom.
     */
    private float fraction;

    public QuickRollView(Context context) {
        super(context);
    }

    public QuickRollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuickRollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
                // The range is the total content height minus the visible part. For example, range
                // 2000, extent 500 and offset 750 give 750 / 1500 = 0.5. A range of 0 or less (the
                // content fits) gives 0 instead of dividing by zero.
                fraction = range <= 0 ? 0 : (float) rv.computeVerticalScrollOffset() / range;
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn when no list is attached or the list cannot scroll either way, so the
        // thumb only appears for scrollable content.
        if (recyclerView == null || !recyclerView.canScrollVertically(1) && !recyclerView.canScrollVertically(-1)) {
            return;
        }
        // For example, height 400, thumb 40 and fraction 0.5 put the top at 180.
        float top = (getHeight() - thumbHeight) * fraction;
        thumb.set(0, top, getWidth(), top + thumbHeight);
        paint.setColor(getResources().getColor(R.color.colorTheme));
        // A corner radius of half the width makes the thumb's ends fully round.
        canvas.drawRoundRect(thumb, getWidth() / 2f, getWidth() / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Once the thumb is touched, this stops a scrolling parent from taking over the
                // drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // The finger is treated as the thumb's centre and the result is clamped to 0..1.
                // For example, height 400, thumb 40 and y 200 give (200 - 20) / 360 = 0.5.
                fraction = Math.max(0, Math.min(1, (event.getY() - thumbHeight / 2) / (getHeight() - thumbHeight)));
                int count = recyclerView.getAdapter().getItemCount();
                // For example, fraction 0.5 over 100 items gives position 50, and fraction 1 would
                // give 100, which is capped at 99. An empty adapter gives -1, which the check
                // below skips.
                int position = Math.min(count - 1, (int) (fraction * count));
                // Only a LinearLayoutManager or a subclass is scrolled; with any other manager the
                // thumb moves but the list does not. Offset 0 puts the item at the top.
                if (position >= 0 && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                }
                invalidate();
                return true;
        }
        // Other actions, UP included, are consumed too, so the whole gesture stays with this view.
        return true;
    }
}
