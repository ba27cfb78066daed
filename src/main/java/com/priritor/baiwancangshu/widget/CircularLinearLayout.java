/*
 * A LinearLayout whose children are drawn inside a rounded rectangle with 4 dp corners,
 * anti-aliased through a draw filter. Only dispatchDraw is overridden, so the clip applies to
 * child drawing, which View.draw performs after the layout's own background.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.talratra.baselib.utlis.ScreenUtils;

public class CircularLinearLayout extends LinearLayout {
    private Path mPath;
    private PaintFlagsDrawFilter pdf;

    public CircularLinearLayout(Context context) {
        super(context);
        mPath = new Path();
        pdf = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    public CircularLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPath = new Path();
        pdf = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    public CircularLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPath = new Path();
        pdf = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.setDrawFilter(pdf);
        // The path is rebuilt on every draw so the clip follows the current width and height after
        // a resize.
        mPath.reset();
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        mPath.addRoundRect(rectF, ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(4), Path.Direction.CCW);//逆时针
        // INTERSECT narrows whatever clip the canvas already has instead of replacing it, so the
        // rounded shape never draws outside the area the parent allows.
        canvas.clipPath(mPath, Region.Op.INTERSECT);//取交集
        super.dispatchDraw(canvas);
    }
}
