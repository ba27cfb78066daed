/*
 * Round swatch for choosing a reading background. draw clips everything the view paints to the
 * largest circle centred in the view. While the view is selected, it also adds a 2dp ring in the
 * theme colour.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.utlis.ScreenUtils;

/**
 * 阅读背景选择按钮：背景图裁成圆形，选中时外圈描边
 */
public class ReadBackView extends View {
    private Path path = new Path();
    private Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ReadBackView(Context context) {
        super(context);
        init();
    }

    public ReadBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReadBackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ScreenUtils.dpToPx(2));
        ringPaint.setColor(getResources().getColor(R.color.colorTheme));
    }

    /**
     * Overriding draw instead of onDraw lets the clip cover the background too, because View.draw
     * paints the background before onDraw.
     */
    @Override
    public void draw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        path.reset();
        path.addCircle(getWidth() / 2f, getHeight() / 2f, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restore();
        if (isSelected()) {
            // The ring radius is reduced by half the stroke so the whole ring stays inside the
            // bounds. For example, radius 20 with a 4px stroke draws at 18, covering 16 to 20.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r - ringPaint.getStrokeWidth() / 2, ringPaint);
        }
    }
}
