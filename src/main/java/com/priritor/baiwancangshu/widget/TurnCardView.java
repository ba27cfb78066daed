/*
 * Stack of cards in a FrameLayout, where only the card at position is visible and cards switch
 * with a flip. The current card turns from 0 to 90 degrees on Y; then the target card is shown and
 * turns from -90 to 0. Each newly added child becomes the shown card, so after adding, the last
 * card is showing. showPrev steps back one card, while showNext jumps to the last card.
 */
package com.priritor.baiwancangshu.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * “换一换”翻牌：子 View 叠放，只显示 position 处的一张，翻转动画切换。
 * 第 0 张与最后一张是同一本书（HomeTwo 在倒序列表前补了一张），从最后一张往前翻，翻到第 0 张之前改为翻回最后一张。
 */
public class TurnCardView extends FrameLayout {
    private static final int DURATION = 150;
    /**
     * The value is -1 until a child has been added.
     */
    private int position = -1;

    public TurnCardView(Context context) {
        super(context);
    }

    public TurnCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TurnCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        show(getChildCount() - 1);
    }

    private void show(int index) {
        position = index;
        for (int i = 0; i < getChildCount(); i++) {
            // INVISIBLE rather than GONE keeps every card measured and stacked in the same space.
            getChildAt(i).setVisibility(i == index ? VISIBLE : INVISIBLE);
        }
    }

    public int getPosition() {
        return position;
    }

    //上一张（position - 1）是第 0 张，即与最后一张相同，该翻回最后一张了
    public boolean isPrePositionFirst() {
        // For example, position 2 gives 1 and returns false, while position 1 gives 0 and returns
        // true.
        return position - 1 <= 0;
    }

    public void showPrev() {
        turnTo(position - 1);
    }

    public void showNext() {
        // This always goes to the last child, not to position + 1.
        turnTo(getChildCount() - 1);
    }

    private void turnTo(final int index) {
        // Out-of-range targets are ignored; for example, showPrev at position 0 asks for -1 and
        // nothing happens.
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        final View current = getChildAt(position);
        ObjectAnimator out = ObjectAnimator.ofFloat(current, "rotationY", 0, 90);
        out.setDuration(DURATION);
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The old card's rotation is reset so it appears flat the next time it is shown.
                current.setRotationY(0);
                show(index);
                // The second half starts only after the first half ends, so the two halves never
                // overlap.
                ObjectAnimator.ofFloat(getChildAt(index), "rotationY", -90, 0).setDuration(DURATION).start();
            }
        });
        out.start();
    }
}
