/*
 * Static factories for view animations: center-pivoted rotate and scale tweens, plus a
 * translationY animator that slides a bottom bar in or out and switches its visibility at the
 * matching end of the run.
 */
package com.priritor.baiwancangshu.utlis;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

/**
 * 动画工具
 */
public class AnimatorHelp {

    public static Animation getRotateAction(float fromDegrees, float toDegrees, int duration) {
        // Pivot is the view's own center (0.5, 0.5); linear interpolation gives constant speed,
        // e.g. 0 to 360 degrees over 1000 ms turns 0.36 degrees per ms.
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(duration);
        return animation;
    }

    public static Animation getScaleAction(float from, float to, int duration) {
        ScaleAnimation animation = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        // fillAfter keeps the end scale after the animation finishes instead of snapping back.
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * Zero duration with equal from and to values applies a fixed scaleX and scaleY at once and
     * holds it through fillAfter.
     */
    public static Animation getScaleAction(float scaleX, float scaleY) {
        ScaleAnimation animation = new ScaleAnimation(scaleX, scaleX, scaleY, scaleY,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(0);
        animation.setFillAfter(true);
        return animation;
    }

    //底部栏弹出/收起
    public static Animator getBottomAnimator(final View view, final boolean show, int duration) {
        // Height is read when the animator is built, so the view must already be laid out; with
        // height 120, showing moves translationY from 120 to 0 and hiding from 0 to 120.
        int height = view.getHeight();
        ObjectAnimator animator = show ? ObjectAnimator.ofFloat(view, "translationY", height, 0)
                : ObjectAnimator.ofFloat(view, "translationY", 0, height);
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Showing makes the view visible at the start so the slide can be seen; hiding
                // sets GONE only after the view has slid off.
                if (show) view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!show) view.setVisibility(View.GONE);
            }
        });
        return animator;
    }
}
