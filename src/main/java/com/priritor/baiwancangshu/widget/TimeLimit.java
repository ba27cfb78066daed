/*
 * Shows a countdown to endTime as two-digit hours, minutes and seconds in three text views from an
 * inflated layout. init builds the views and calls refreshTime, which reposts itself every second,
 * so the display keeps updating after construction. setEndTime changes the target that the next
 * tick reads.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;

public class TimeLimit extends LinearLayout{

    TextView hTv;
    TextView mTv;
    TextView sTv;

    public TimeLimit(Context context) {
        super(context);
        init();

    }

    public TimeLimit(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeLimit(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    public void init(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_time_limit,null,false);
        addView(view);
        hTv = view.findViewById(R.id.tv_time_h);
        mTv = view.findViewById(R.id.tv_time_m);
        sTv = view.findViewById(R.id.tv_time_s);
        // This runs before setEndTime can be called, so endTime is still 0 and the first display
        // is 00:00:00.
        refreshTime();
    }
    public void refreshTime(){
        long l = System.currentTimeMillis();
        // Clamping keeps the display at zero once the end time has passed.
        long t = Math.max(endTime-l, 0);
        // For example, t = 3,725,000 gives h = 1, m = 2, s = 5, shown as 01, 02, 05; hours are not
        // capped, so 100 hours shows 100.
        long h = t/millisecond_of_hour;
        long m = t%millisecond_of_hour/millisecond_of_minute;
        long s = t%millisecond_of_hour%millisecond_of_minute/millisecond_of_seconds;

        if (!hTv.getText().toString().equals(String.format("%02d",h)))
        hTv.setText(String.format("%02d",h));

        if (!mTv.getText().toString().equals(String.format("%02d", m)))
        mTv.setText(String.format("%02d", m));

        sTv.setText(String.format("%02d", s));
        // Each call posts one more refresh, so calling refreshTime again starts a second chain.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshTime();
            }
        },1000);
    }
    /**
     * Milliseconds since the epoch, on the same clock as System.currentTimeMillis.
     */
    long endTime;
    public void setEndTime(long endTime){
        this.endTime  = endTime;
    }
    private static final int millisecond_of_seconds = 1000;
    private static final int millisecond_of_minute = 60 * millisecond_of_seconds;
    private static final int millisecond_of_hour = 60 * millisecond_of_minute;
}
