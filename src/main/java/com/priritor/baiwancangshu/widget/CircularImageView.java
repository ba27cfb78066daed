/*
 * Clips an image view's drawing to its own bounds with 3dp rounded corners. onDraw rebuilds the
 * clip path from the current width and height on every draw, lets ImageView draw inside it, then
 * restores the canvas.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.talratra.baselib.utlis.ScreenUtils;

/**
 * 圆角图片（书封面）
 */
public class CircularImageView extends ImageView {
    private Path path = new Path();
    private RectF rect = new RectF();
    private float radius = ScreenUtils.dpToPx(3);

    public CircularImageView(Context context) {
        super(context);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Resetting first stops shapes piling up in the path across draws, and rebuilding each
        // time follows size changes.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore bracket the clip, so it does not stay on the canvas after the image is
        // drawn.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
