/*
 * Image view that can draw a red dot in its top-right corner, inside the padding, on top of the
 * image. Each setter stores its value and invalidates, so onDraw repaints with it. The dot starts
 * hidden (GONE) with a 4dp radius.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.talratra.baselib.utlis.ScreenUtils;

/**
 * 右上角带红点（新消息/新手礼包）提示的图片
 */
public class DotImageView extends ImageView {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Only View.VISIBLE shows the dot; INVISIBLE and GONE both hide it.
     */
    private int dotVisibility = View.GONE;
    private float hotRadius = ScreenUtils.dpToPx(4);

    public DotImageView(Context context) {
        super(context);
        paint.setColor(Color.RED);
    }

    public DotImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
    }

    public DotImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.RED);
    }

    public void setDotVisibility(int visibility) {
        dotVisibility = visibility;
        invalidate();
    }

    public void setHotRadius(int radius) {
        hotRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dotVisibility == View.VISIBLE) {
            // The centre is inset by one radius from the right and top padding, so the circle
            // touches both. For example, width 100, no padding and radius 8 give a centre of (92,
            // 8).
            canvas.drawCircle(getWidth() - getPaddingRight() - hotRadius, getPaddingTop() + hotRadius, hotRadius, paint);
        }
    }
}
