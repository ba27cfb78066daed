/*
 * Drives a main-thread countdown on a TextView: start() saves the original text, shows format
 * filled with the seconds left and reposts a one-second tick until zero, when the saved text comes
 * back and the listener gets onStop.
 */
package com.talratra.baselib.utlis;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * 按钮倒计时（如获取短信验证码）
 */
public class CountDown {

    private final TextView textView;
    private final String format;
    private final int totalSecond;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence originalText;
    private int remindSecond;
    private OnCountDownListener countDownListener;

    public interface OnCountDownListener {
        void onStart();

        void onUpdate(int remindSecond);

        void onStop();
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remindSecond--;
            // onUpdate never sees 0: with totalSecond 3 and format "%ds" the text shows 3s, 2s and
            // 1s at one-second steps, then the original text after the third second.
            if (remindSecond <= 0) {
                stop();
            } else {
                update();
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CountDown(TextView textView, String format, int totalSecond) {
        this.textView = textView;
        this.format = format;
        this.totalSecond = totalSecond;
    }

    public void setCountDownListener(OnCountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    public void start() {
        // Cancels any pending tick so that a restart never runs two ticks per second.
        handler.removeCallbacks(tick);
        // The text is saved only when nothing is saved yet, so calling start() again mid-count
        // keeps the first original text rather than the countdown label.
        if (originalText == null) {
            originalText = textView.getText();
        }
        remindSecond = totalSecond;
        if (countDownListener != null) {
            countDownListener.onStart();
        }
        update();
        handler.postDelayed(tick, 1000);
    }

    private void update() {
        textView.setText(String.format(format, remindSecond));
        if (countDownListener != null) {
            countDownListener.onUpdate(remindSecond);
        }
    }

    private void stop() {
        handler.removeCallbacks(tick);
        textView.setText(originalText);
        originalText = null;
        if (countDownListener != null) {
            countDownListener.onStop();
        }
    }
}
