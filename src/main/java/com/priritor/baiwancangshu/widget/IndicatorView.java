/*
 * Row of dots for a ViewPager, one per page, with the current page in the theme colour and the
 * rest grey. setCount sets the number of dots. When the view is registered as the pager's
 * page-change listener, onPageSelected moves the highlight. Measuring and drawing both use count
 * dots of diameter 2·radius with space between them.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.talratra.baselib.utlis.ScreenUtils;

/**
 * ViewPager 页码圆点指示器
 */
public class IndicatorView extends View implements ViewPager.OnPageChangeListener {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;
    private float radius = ScreenUtils.dpToPx(3);
    private float space = ScreenUtils.dpToPx(8);

    public IndicatorView(Context context) {
        super(context);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCount(int count) {
        this.count = count;
        // If the count shrinks below the highlighted index, the highlight resets to the first dot.
        if (current >= count) {
            current = 0;
        }
        // requestLayout is needed because the measured width depends on the count.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, 3 dots with radius 3 and space 8 need 3·6 + 2·8 = 34, plus horizontal
        // padding. With zero dots, Math.max keeps the gap term at 0.
        int width = (int) (count * radius * 2 + Math.max(0, count - 1) * space) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = count * radius * 2 + Math.max(0, count - 1) * space;
        // x starts at the first dot's centre: the left edge of the row centred in the full width,
        // plus one radius. Padding is not used here.
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(getResources().getColor(i == current ? R.color.colorTheme : R.color.font_gray_9));
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + space;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Position is not checked against count; a position at or past count matches no dot, so
        // none is highlighted.
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
