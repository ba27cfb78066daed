/*
 * Pull-to-refresh container. It adds a header FrameLayout as its first child, and uses the first
 * other child as the content. offset is the one piece of state that moves both. Touch handling and
 * the animator change it through setOffset, which reports to the listener and requests layout.
 * onLayout then puts the header's bottom, and optionally the content's top, at offset. A pull can
 * only start while the content cannot scroll up. Releasing at or past headerHeight sets
 * refreshing, settles at headerHeight and calls onRefresh; setRefreshing(false) animates back to
 * 0.
 */
package com.priritor.baiwancangshu.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talratra.baselib.utlis.ScreenUtils;

/**
 * 自定义头部的下拉刷新布局：内容到顶后下拉露出头部，超过头部高度松手刷新
 */
public class SuperSwipeRefreshLayout extends ViewGroup {
    /**
     * Only half of the finger's travel becomes offset, which gives the pull resistance.
     */
    private static final float DRAG_RATE = 0.5f;
    private FrameLayout headerLayout;
    private View target;
    private OnPullRefreshListener onPullRefreshListener;
    /**
     * headerHeight is both the release threshold for a refresh and the resting offset while
     * refreshing.
     */
    private int headerHeight = ScreenUtils.dpToPxInt(50);
    /**
     * Current pull distance in pixels, which is also the y of the header's bottom edge.
     */
    private int offset;
    private boolean refreshing;
    /**
     * When this is false, the content stays put and only the header slides down over it.
     */
    private boolean targetScrollWithLayout = true;
    private boolean horizontalOffset;
    private boolean dragging;
    /**
     * The last value sent through onPullEnable, so the listener only hears when the pull crosses
     * the threshold.
     */
    private boolean pullEnable;
    private float downX, downY;
    private int touchSlop;
    private ValueAnimator animator;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The touch slop keeps small vertical movements from starting a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerLayout = new FrameLayout(context);
        // The header is added first, so content views come after it, from XML or later addView
        // calls.
        addView(headerLayout);
    }

    public void setHeaderView(View headerView) {
        headerLayout.removeAllViews();
        // The header view is fixed at headerHeight and pinned to the bottom. When the pull
        // stretches the header layout taller, the extra space opens above the view and it stays
        // against the content.
        headerLayout.addView(headerView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.BOTTOM));
    }

    public void setHeaderViewBackgroundColor(int color) {
        headerLayout.setBackgroundColor(color);
    }

    public void setTargetScrollWithLayout(boolean targetScrollWithLayout) {
        this.targetScrollWithLayout = targetScrollWithLayout;
    }

    //横向滑动（轮播图等）时不拦截
    public void setHorizontalOffset(boolean horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
    }

    public void setOnPullRefreshListener(OnPullRefreshListener onPullRefreshListener) {
        this.onPullRefreshListener = onPullRefreshListener;
    }

    /**
     * Callers end a refresh with false, which animates offset to 0; true shows the header at rest
     * height. Neither value calls onRefresh.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        animateOffsetTo(refreshing ? headerHeight : 0);
    }

    private View getTarget() {
        // The content view is found once and cached, so a view added after the first lookup is
        // never picked.
        if (target == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != headerLayout) {
                    target = getChildAt(i);
                    break;
                }
            }
        }
        return target;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (getTarget() != null) {
            // The content is measured to fill the padded area exactly.
            target.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
        // The header is at least headerHeight tall and grows with the pull. For example, offset
        // 120 with a header of 50 makes it 120 tall.
        headerLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(offset, headerHeight), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The header's bottom sits at offset. At offset 0 with a header of 50, it spans -50 to 0,
        // entirely above the top edge. Padding is not applied to the header.
        int headerTop = offset - headerLayout.getMeasuredHeight();
        headerLayout.layout(0, headerTop, r - l, offset);
        if (getTarget() != null) {
            int top = getPaddingTop() + (targetScrollWithLayout ? offset : 0);
            target.layout(getPaddingLeft(), top, getPaddingLeft() + target.getMeasuredWidth(), top + target.getMeasuredHeight());
        }
    }

    private boolean canChildScrollUp() {
        // Scrolling by -1 is possible only when the content is not at its top.
        return getTarget() != null && ViewCompat.canScrollVertically(target, -1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While refreshing, or while the content can still scroll up, every event is left to the
        // content.
        if (!isEnabled() || refreshing || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // When horizontalOffset is set, moves that are more sideways than vertical are
                // left to the child.
                if (horizontalOffset && Math.abs(dx) > Math.abs(dy)) {
                    return false;
                }
                // Only a downward move beyond the slop starts a drag; upward moves never do.
                if (dy > touchSlop) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        // Returning true takes over the rest of the gesture and sends it to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Claiming DOWN means later moves reach this view when no child has consumed the
                // gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // A drag can also start here, for gestures that reached this method without
                // passing through interception.
                if (!dragging && dy > touchSlop && !canChildScrollUp()) {
                    dragging = true;
                }
                if (dragging) {
                    // offset = (dy - slop) · 0.5, clamped to 0..3·headerHeight. For example, slop
                    // 16 and dy 136 give 60, and with a header of 50 the cap is 150.
                    setOffset((int) Math.min(Math.max(0, (dy - touchSlop) * DRAG_RATE), headerHeight * 3));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Releasing at or past the threshold starts a refresh; anything shorter snaps
                    // back to 0.
                    if (offset >= headerHeight) {
                        refreshing = true;
                        animateOffsetTo(headerHeight);
                        if (onPullRefreshListener != null) {
                            onPullRefreshListener.onRefresh();
                        }
                    } else {
                        animateOffsetTo(0);
                    }
                }
                return true;
        }
        return true;
    }

    private void setOffset(int offset) {
        this.offset = offset;
        if (onPullRefreshListener != null) {
            onPullRefreshListener.onPullDistance(offset);
            // enable is true once the pull reaches headerHeight, and the listener hears only when
            // it flips.
            boolean enable = offset >= headerHeight;
            if (enable != pullEnable) {
                pullEnable = enable;
                onPullRefreshListener.onPullEnable(enable);
            }
        }
        requestLayout();
    }

    /**
     * The parameter is the offset to reach, and it shadows the content field. Any running
     * animation is cancelled first so two animations never fight over offset.
     */
    private void animateOffsetTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        if (offset == target) {
            return;
        }
        // Over 200ms, each animation frame passes through setOffset, so the listener and layout
        // follow the animation.
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
