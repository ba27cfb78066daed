/*
 * Automatic page turner: the next page is revealed from the top down, above a moving horizontal
 * line edged by a shadow band, with no touch input needed. autoRead draws the current page,
 * advances pagefactory and draws the next page. startAnimation then drives the line, touch_down,
 * from its position to below the screen with the Scroller, and computeScroll follows the Scroller
 * each frame. A posted AdSwitchTask calls autoRead again after the sweep's time, so pages keep
 * turning. Touches only detect a tap in the centre.
 */
package com.priritor.baiwancangshu.widget.readview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;

import com.priritor.baiwancangshu.manage.ReadConfig;

import java.lang.ref.WeakReference;

public class AutoWidget extends DrawPageView {

    private AdSwitchTask adSwitchTask;

    public AutoWidget(Context context, PageFactory pf, int width, int height) {
        super(context, pf, width, height);
        mTouch.x = 0;
        mTouch.y = 0;

        mPath0 = new Path();
        // The shadow fades from semi-transparent gray at its top edge to fully transparent at the
        // bottom.
        mBackShadowDrawableTB = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{0xaa666666, 0x00666666});
        mBackShadowDrawableTB.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        setBitmaps(mCurPageBitmap, mNextPageBitmap);
        adSwitchTask = new AdSwitchTask(this);

        // Starts reading at once, so pagefactory must be able to draw and page by the time the
        // view is built.
        autoRead();
    }
    private Path mPath0;
    GradientDrawable mBackShadowDrawableTB;
    protected int shadowWidth = 20;

    @Override
    protected void drawCurrentPageArea(Canvas canvas) {
        mPath0.reset();
        canvas.save();

        // Drawing happens only in the ACTION_UP state that autoRead sets.
        if (action == MotionEvent.ACTION_UP) {
            canvas.drawBitmap(mCurPageBitmap, 0, 0, null);
        }
        try {
            canvas.restore();
        } catch (Exception e) {
        }
    }


    @Override
    protected void drawNextPageAreaAndShadow(Canvas canvas) {

        canvas.save();

        if (action == MotionEvent.ACTION_UP) {
            // Clips to the rectangle from the top of the screen down to shadowWidth above the line
            // and draws the next page only inside it.
            mPath0.moveTo(0,touch_down-shadowWidth);
            mPath0.lineTo(mScreenWidth, touch_down- shadowWidth);
            mPath0.lineTo(mScreenWidth,0);
            mPath0.lineTo(0,0);
            mPath0.lineTo(0, touch_down- shadowWidth);
            mPath0.close();
            canvas.clipPath(mPath0);
            canvas.drawBitmap(mNextPageBitmap, 0, 0, null);
        }
        try {
            canvas.restore();
        } catch (Exception e) {
        }
    }

    @Override
    protected void drawCurrentPageShadow(Canvas canvas) {
        canvas.save();

        if (action == MotionEvent.ACTION_UP) {
            GradientDrawable mBackShadowDrawableTB_T = mBackShadowDrawableTB;
            // The band covers the shadowWidth pixels just above touch_down, across the full width.
            mBackShadowDrawableTB_T.setBounds(0,
                    (int) (touch_down - shadowWidth), mScreenWidth,
                    (int) (touch_down));
             mBackShadowDrawableTB_T.draw(canvas);
        }
        try {
            canvas.restore();
        } catch (Exception e) {
        }
    }

    @Override
    protected void drawCurrentBackArea(Canvas canvas) {

    }

    @Override
    protected void calcPoints() {

    }

    @Override
    protected void calcCornerXY(float x, float y) {

    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller.computeScrollOffset()) {
            float x = mScroller.getCurrX();
            float y = mScroller.getCurrY();
            // touch_down follows the Scroller's y, which moves the line that the draw methods use.
            if (action == MotionEvent.ACTION_UP) {
                 touch_down = y;
            }
            mTouch.x = x;
            postInvalidate();
        } else if (isStartScroll) {
            isStartScroll = false;
            restoration();
            if (onSwitchListener != null) {
                onSwitchListener.finishSwitch();
            }
        }
    }

    public  void autoRead(){
        pagefactory.onDraw(mCurrentPageCanvas);
        action = MotionEvent.ACTION_UP;
        prepareNext();
        startAnimation();
    }
    public void afreshAnimation(){
        // Drops the pending page turn and restarts the sweep from the current line, with a
        // duration taken from the current speed setting.
        removeCallbacks(adSwitchTask);
        startAnimation();
    }
    protected void startAnimation() {

        // A full sweep leaves touch_down at height plus shadowWidth, so the next call starts again
        // from 0.
        if (touch_down >= mScreenHeight) {
            touch_down = 0;// 防止它超出屏幕
        }

        touchDown = touch_down;

        abortAnimation();

        int dy = mScreenHeight;

        if (action == MotionEvent.ACTION_UP) {
            int dx = 0;

           int startX = (int) mTouch.x;
           int  startY = (int) touchDown;
           dy = (int) (mScreenHeight - touchDown);
           dy += shadowWidth;
            // Duration scales with the distance left: on a 1600 px screen with touch_down 400 and
            // a shadow of 20, dy is 1220 and the duration is getAutoSpeed times 0.7625; a
            // full-height sweep takes getAutoSpeed.
            int duration = (int) (ReadConfig.getAutoSpeed()*((float)dy/mScreenHeight));
            mScroller.startScroll(startX, startY, dx, dy, duration);
            invalidate();

        }
        isStartScroll = true;

        // The next page turn is scheduled for the same time as the sweep, so autoRead runs again
        // about when the line leaves the screen.
        postDelayed(adSwitchTask,(int) (ReadConfig.getAutoSpeed()*((float)dy/mScreenHeight)));

    }

    @Override
    protected void abortAnimation() {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
    }

    @Override
    protected void restoreAnimation() {
        int dx = 0, dy = 0;

          // Scrolls the line back to the top: touchDown 600 with a shadow of 20 gives dy -620 over
          // 206 ms plus restoreDuration. dy is clamped to 0 or less and startY to 0 or more.
          dy = (int) -touchDown;

        if (action == MotionEvent.ACTION_UP) {
            int startX = (int) mTouch.x, startY = 0;

                startY = (int) touchDown;

            dy -= shadowWidth;

            if (dy > 0) dy = 0;
            if (startY < 0) startY = 0;

            mScroller.startScroll(startX, startY, dx, dy,
                    Math.abs(dy) / 3 + restoreDuration);
        }
        isStartScroll = true;
    }

    public void setBitmaps(Bitmap bm1, Bitmap bm2) {
        mCurPageBitmap = bm1;
        mNextPageBitmap = bm2;
    }


    /**
     * 没有下一页返回true
     */
    private boolean prepareNext() {
        // Any status other than LOAD_SUCCESS leaves the result true, chapter load failures
        // included; only NO_NEXT_PAGE calls readEnd.
        boolean result = true;

        BookStatus status = pagefactory.nextPage();

        if (status == BookStatus.NO_NEXT_PAGE) {
            readEnd();
            result = true;
        }else if (status == BookStatus.LOAD_SUCCESS) {
            abortAnimation();
            // The loaded page is drawn into the next-page canvas that the sweep reveals.
            pagefactory.onDraw(mNextPageCanvas);
            result = false;
        }
        return result;
    }


    /**
     * 没有上一页返回true
     */
    private boolean preparePre() {
        boolean result = true;

        BookStatus status = pagefactory.prePage();

        if (status == BookStatus.NO_PRE_PAGE) {

            result = true;
        }else if (status == BookStatus.LOAD_SUCCESS) {
            abortAnimation();
            // The previous page is drawn into that same next-page canvas.
            pagefactory.onDraw(mNextPageCanvas);
            result = false;
        }
        return result;
    }
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                et = System.currentTimeMillis();
                dx = e.getX();
                dy = e.getY();
                actiondownX = dx;
                actiondownY = dy;
                // Centre means the middle third on both axes; on a 1080 by 1920 screen that is x
                // from 360 to 720 and y from 640 to 1280.
                if (actiondownX >= mScreenWidth / 3 && actiondownX <= mScreenWidth * 2 / 3&&actiondownY >= mScreenHeight / 3&&actiondownY <= mScreenHeight * 2 / 3) {
                    center = true;
                } else {
                    center = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                long st = System.currentTimeMillis();
                int x = (int) e.getX();
                int y = (int) e.getY();
                // A tap counts only if it began in the centre, moved under 10 px on each axis and
                // ended within 1000 ms; a cancel is handled like a lift.
                if (center&&Math.abs(x - dx) < 10 && Math.abs(y - dy) < 10
                        && st - et < 1000
                        &&centerOnClickListener != null) {
                    centerOnClickListener.onClick(this);
                }
                break;

        }
        // Every event is consumed, and no touch turns pages by hand.
        return true;
    }
    static class  AdSwitchTask implements  Runnable{
        /**
         * Held weakly so the queued callback does not by itself keep the widget reachable.
         */
        private final WeakReference<AutoWidget> reference;
        AdSwitchTask(AutoWidget autoWidget){
            reference = new WeakReference<>(autoWidget);
        }
        @Override
        public void run() {
            AutoWidget autoWidget = reference.get();
            // Continues the loop only while the widget is still reachable and has a Scroller.
            if (autoWidget!=null&&autoWidget.getScroller()!=null)
                autoWidget.autoRead();
        }
    }
    boolean hasPage = true;
    boolean isFirst = true;
    float first = 0;





}
