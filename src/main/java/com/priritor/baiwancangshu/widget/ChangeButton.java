/*
 * A button that gives press feedback around an inflated layout. A touch shrinks the whole view and
 * release grows it back. If a click listener is set and the icon's previous rotation has ended,
 * the icon spins and the listener fires after a short delay. onTouchEvent drives all of this and
 * consumes every event, so the listener is reached only through its own postDelayed call, never
 * through the normal View click path. isFinish, which the rotation's animation listener from init
 * keeps current, stops a second tap from restarting the spin.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.utlis.AnimatorHelp;

public class ChangeButton extends LinearLayout {

    /**
     * True while no rotation is running. It is set false when changeAnimator starts and true again
     * when it ends, and release checks it so taps made during a spin are ignored.
     */
    boolean isFinish = true;
    /**
     * These animations are built once per view and reused for every touch.
     */
    Animation startAnimator = AnimatorHelp.getScaleAction(1, 0.94f, 150);
    Animation endAnimator = AnimatorHelp.getScaleAction(0.94f, 1.0f, 150);
    Animation changeAnimator = AnimatorHelp.getRotateAction(360, 0, 800);
    long downTime;
    long upTime;
    OnClickListener onClickListener;
    int delay;
    ImageView ivChange;


    public ChangeButton(Context context) {
        super(context);
        init();
    }

    public ChangeButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChangeButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Called from each constructor. It inflates the content layout into this view, so iv_change
     * must exist in that layout, and it hooks the rotation listener that keeps isFinish current.
     */
    public void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_change, null, false);
        addView(view);
        ivChange = findViewById(R.id.iv_change);
        changeAnimator.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isFinish = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isFinish = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                startAnimation(startAnimator);
                break;
            case MotionEvent.ACTION_UP:
                upTime = System.currentTimeMillis();
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Both a listener and a finished rotation are required; otherwise release only
                // restores the scale.
                if (onClickListener != null && isFinish) {
                    ivChange.startAnimation(changeAnimator);
                    // The click runs 300 ms after release on the UI thread, not synchronously
                    // inside the touch event.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onClickListener.onClick(ChangeButton.this);
                        }
                    }, 300);
                }
                // Keeps the shrunken state for at least 200 ms from the press. A press at 1000 and
                // a release at 1080 give 1000 + 200 - 1080 = 120 ms of delay; a hold of 200 ms or
                // more gives 0.
                delay = downTime + 200 - upTime >= 0 ? (int) (downTime + 200 - upTime) : 0;
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startAnimation(endAnimator);
                    }
                }, delay);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                upTime = System.currentTimeMillis();
                delay = downTime + 200 - upTime >= 0 ? (int) (downTime + 200 - upTime) : 0;
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startAnimation(endAnimator);
                    }
                }, delay);
                break;
        }
        // Returning true for every action, including unhandled ones, keeps this view the target of
        // the whole gesture; super.onTouchEvent is never called.
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The super call also marks the view clickable. The field copy is what onTouchEvent
        // invokes, because the normal click path is bypassed.
        super.setOnClickListener(l);
        onClickListener = l;
    }
}
