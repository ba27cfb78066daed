/*
 * Animates a vertical page turn: the current page slides up to reveal the next page, or the
 * previous page slides down over it, with a gradient shadow along the moving edge. action holds
 * the direction, 1 for forward and -1 for backward, and touch_down holds the vertical offset that
 * each draw method reads. During a drag onTouchEvent sets touch_down from the finger. After
 * release, startAnimation or restoreAnimation starts mScroller, and computeScroll turns its y into
 * touch_down until it finishes, then restores state and reports finishSwitch. Neighbour pages come
 * from pagefactory through prepareNext and preparePre, and both are rendered into mNextPageCanvas.
 */
package com.priritor.baiwancangshu.widget.readview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;

public class UpDownWidget extends DrawPageView {

    /**
     * Height of the shadow band, and the extra distance a finished turn scrolls so that the band
     * also leaves the screen.
     */
    protected int shadowWidth = 20;



    /**
     * Stays true while no neighbour page has been prepared in this gesture; preparePre and
     * prepareNext return false only on a successful load, so a successful prepare clears it.
     */
    boolean hasPage = true;
    /**
     * first holds the first non-zero drag offset of a gesture and is subtracted from later
     * offsets, so the page starts from zero instead of jumping by the 10 px start threshold;
     * isFirst stops it from being captured twice.
     */
    boolean isFirst = true;
    float first = 0;

    /**
     * Built in drawCurrentPageArea, where it is reset at the start of each call, and used again by
     * drawNextPageAreaAndShadow.
     */
    private Path mPath0;

    GradientDrawable mBackShadowDrawableTB;



    public UpDownWidget(Context context, PageFactory pagefactory , int width, int height) {
        super(context, pagefactory,width,height);
        /**
         * 对拖动，点击位置的初始化
         */
        mTouch.x = 0;
        mTouch.y = 0;
        mPath0 = new Path();


        // The shadow runs from translucent grey at the top to fully transparent at the bottom.
        mBackShadowDrawableTB = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM
                , new int[]{0xAA666666, 0x00666666});
        mBackShadowDrawableTB.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        setBitmaps(mCurPageBitmap, mNextPageBitmap);
    }

    @Override
    protected void drawCurrentPageArea(Canvas canvas) {
        mPath0.reset();
        canvas.save();
        // In a forward turn touch_down is negative, so the path is the strip from mScreenHeight +
        // touch_down down to mScreenHeight, the part uncovered below the raised page; XOR clipping
        // leaves that strip out, and the current bitmap is drawn shifted up by touch_down.
        if (action == 1) {
            mPath0.moveTo(0, mScreenHeight +touch_down );
            mPath0.lineTo(mScreenWidth, mScreenHeight + touch_down);
            mPath0.lineTo(mScreenWidth, mScreenHeight);
            mPath0.lineTo(0, mScreenHeight);
            mPath0.lineTo(0, mScreenHeight + touch_down);
            mPath0.close();
            canvas.clipPath(mPath0, Region.Op.XOR);
            canvas.drawBitmap(mCurPageBitmap, 0, touch_down, null);
        } else {
            // In a backward turn the current page stays in place and the previous page is drawn
            // over it.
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
        if (action == 1) {
            // Forward: the next page is drawn only inside the strip in mPath0, so the two bitmaps
            // do not overlap.
            canvas.clipPath(mPath0);
            canvas.drawBitmap(mNextPageBitmap, 0, 0, null);
        } else {
            mPath0.moveTo(0, touch_down-shadowWidth );
            mPath0.lineTo(mScreenWidth, touch_down-shadowWidth);
            mPath0.lineTo(mScreenWidth, 0);
            mPath0.lineTo(0, 0);
            mPath0.lineTo(0, touch_down-shadowWidth);
            mPath0.close();
            // Places the previous page so its bottom edge sits one shadow width above touch_down;
            // with a 1920 px screen and touch_down 600 it is drawn at y -1340 and ends at 580,
            // leaving 580 to 600 for the shadow.
            canvas.drawBitmap(mNextPageBitmap, 0, touch_down-shadowWidth-mScreenHeight, null);
        }
        try {
            canvas.restore();
        } catch (Exception e) {
        }
    }

    @Override
    protected void drawCurrentPageShadow(Canvas canvas) {
        canvas.save();
        // The band is 20 px tall: below the raised page in a forward turn, and under the
        // descending previous page in a backward one, so the dark end of the gradient touches the
        // moving page's edge.
        if (action == 1) {
            mBackShadowDrawableTB.setBounds(0, (int) (mScreenHeight + touch_down ), mScreenWidth, (int) (mScreenHeight + touch_down + shadowWidth));

        } else {
            mBackShadowDrawableTB.setBounds(0, (int) (touch_down-shadowWidth), mScreenWidth, (int) (touch_down ));
        }
        mBackShadowDrawableTB.draw(canvas);
        try {
            canvas.restore();
        } catch (Exception e) {
        }
    }


    /**
     * This style needs no back area or corner points, so this hook and the two below do nothing.
     */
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
        // While the scroller runs, its y is mapped to touch_down: forward turns use y -
        // mScreenHeight, so a start at mScreenHeight + touchDown continues the drag offset;
        // backward turns use y directly.
        if (mScroller.computeScrollOffset()) {
            float x = mScroller.getCurrX();
            float y = mScroller.getCurrY();
            if (action == 1)
                touch_down = -(mScreenHeight - y);
            else
                touch_down = y;
            mTouch.x = x;
            postInvalidate();
        } else if (isStartScroll) {
            // The flag is cleared first, so restoration and finishSwitch run only once after the
            // scroll ends.
            isStartScroll = false;
            restoration();//恢复到默认状态
            if (onSwitchListener != null) {//结束翻页
                onSwitchListener.finishSwitch();
            }
        }
    }

    /**
     * 开始动画
     */
    @Override
    protected  void startAnimation() {
        int startY;
        int dy;
        if (action == 1) {//向上翻页
            // With a 1920 px screen and a release at touchDown -300, the scroll goes from y 1620
            // by -1640 to -20, so touch_down ends at -1940 and the page and its shadow leave the
            // top.
            startY = (int) (mScreenHeight + touchDown);//这是松手时的移动坐标
            dy = (int) -(mScreenHeight + shadowWidth + touchDown);//向上滚动的距离
            mScroller.startScroll((int) mTouch.x, startY, 0, dy, startDuration);
        } else {//向后翻页
            // Backward: from touchDown 300 the scroll goes down by 1620 + 20 to 1940, one shadow
            // width past the bottom.
            startY = (int) touchDown;
            dy = (int) (mScreenHeight - touchDown);
            dy += shadowWidth;//多滚一个阴影宽度
            mScroller.startScroll((int) mTouch.x, startY, 0, dy, startDuration);
        }
        // Tells computeScroll to restore state and call finishSwitch when this scroll ends.
        isStartScroll =true;
    }

    @Override
    protected void abortAnimation() {//停止未完成的滚动
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
    }

    @Override
    protected void restoreAnimation() {//恢复动画
        int startY;
        int dy = (int) -touchDown;
        // Forward: scrolls from mScreenHeight + touchDown down by -touchDown to mScreenHeight,
        // which is touch_down 0; the distance is clamped to non-negative and the start to at most
        // mScreenHeight.
        if (action == 1) {//需要往上还原
            startY = (int) (mScreenHeight + touchDown);
            if (dy < 0) {//距离错误带来影响
                dy = 0;
            }
            if (startY > mScreenHeight) {
                startY = mScreenHeight;
            }
        } else {//需要往下还原
            // Backward: the scroll ends one shadow width above the top, so touchDown 300 gives
            // start 300 and dy -320, ending at touch_down -20; the distance is clamped to
            // non-positive and the start to at least 0.
            startY = (int) touchDown;
            dy -= shadowWidth;
            if (dy > 0) {//距离错误带来影响
                dy = 0;
            }
            if (startY < 0) {
                startY = 0;
            }
        }
        // Longer restores take longer: one millisecond is added for every 3 px, so dy -300 adds
        // 100 ms to restoreDuration.
        mScroller.startScroll((int) mTouch.x, startY, 0, dy, restoreDuration+Math.abs(dy)/3);
        isStartScroll = true;//还原也存在开始滚动
    }


    @Override
    public void setBitmaps(Bitmap bm1, Bitmap bm2) {
        mCurPageBitmap = bm1;
        mNextPageBitmap = bm2;

    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // dx and dy keep the press point for the tap and drag thresholds, and every press
                // resets the gesture state below.
                et=System.currentTimeMillis();
                dx=e.getX();
                dy=e.getY();
                mTouch.x = dx;
                mTouch.y = dy;
                actiondownX =dx;
                actiondownY = dy;


                touch_down = 0;//移动坐标
                touchDown=0;
                hasPage = true;
                noPage = false;
                isFirst = true;
                first = 0;
                // Renders the current page into mCurrentPageCanvas before any drag can draw it.
                pagefactory.onDraw(mCurrentPageCanvas);
                // Same middle-third test as the center tap; outside it the direction defaults to
                // backward until a drag or release decides.
                if (actiondownX >= mScreenWidth/3&& actiondownX <= mScreenWidth*2 / 3 && actiondownY >= mScreenHeight/3&& actiondownY <= mScreenHeight*2 / 3) {
                    center = true;//中间区域按下
                } else {
                    center = false;//非中间区域按下
                    calcCornerXY(actiondownX, actiondownY);
                    action = -1;
                    /**更新绘制*/
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                long t=System.currentTimeMillis();
                int ux = (int)e.getX();
                int uy = (int)e.getY();
                // Release within 10 px and under 1000 ms fires the click; the touch point is then
                // reset via resetTouchPoint, and a release within 5 px returns false.
                if (center) {//处理中间区域
                    //判断抬起坐标偏移量
                    if (Math.abs(ux-dx )< 10
                            && Math.abs(uy-dy)< 10) {
                        //判断点击时长
                        if(t-et<1000) {
                            //触发点击操作
                            if (centerOnClickListener != null) {
                                centerOnClickListener.onClick(this);
                            }
                        }
                    }
                    resetTouchPoint();//特殊点恢复默认
                    //判断抬起坐标偏移量
                    if (Math.abs(ux-actiondownX )< 5
                            && Math.abs(uy-actiondownY)< 5) {
                            return false;
                    }
                } else {//处理其他判断条件
                    //小于10才判定为点击。
                    if(hasPage&&Math.abs(ux-dx )< 10
                            && Math.abs(uy-dy)< 10) {
                        // A tap outside the center with no page prepared turns the page: upper
                        // half backward, lower half forward, so on a 1920 px screen a tap at y
                        // 1000 goes forward; if the neighbour cannot be prepared, nothing
                        // animates.
                        if (actiondownY < mScreenHeight / 2 ) {
                            action = -1;
                            if(preparePre())return false;
                        } else if (actiondownY >= mScreenHeight / 2 ) {
                            action = 1;
                            if(prepareNext())return false;
                        }
                        // Taps of 1000 ms or longer cancel the page in the factory and spring back
                        // instead of turning.
                        if(t-et<1000) {
                            startAnimation();
                        }else {
                            pagefactory.cancelPage();
                            restoreAnimation();
                        }
                        if (onSwitchListener != null) {
                            onSwitchListener.startSwitch();//开始切换
                        }
                        postInvalidate();
                        return true;
                    }
                    // Release after a drag: with no page prepared nothing happens; if the last
                    // movement ran against the turn direction the turn is cancelled and restored,
                    // otherwise it completes.
                    if (hasPage) {// 无页不处理手势
                        return false;
                    } else if (cancel) {
                        pagefactory.cancelPage();
                        restoreAnimation();
                        postInvalidate();
                    } else {
                        startAnimation();
                        postInvalidate();
                    }
                    cancel = false;
                    center = false;
                    hasPage = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags that start in the center never turn pages.
                if (center) {//处理中间区域
                    break;
                }
                    float mx = e.getX();
                    float my = e.getY();

                    // moveY is the movement since the previous event, so the direction follows the
                    // latest motion; a page is prepared only once the finger is more than 10 px
                    // from the press point.
                    float moveY = my - mTouch.y;
                    if (hasPage && moveY > 0 && Math.abs(my - dy)>10) {
                        action = -1;
                        hasPage = preparePre();
                    } else if (hasPage && !noPage && moveY < 0 && Math.abs(my - dy)>10) {
                        action = 1;
                        // noPage keeps the forward result as well, so a failed forward prepare is
                        // not retried in the same gesture.
                        hasPage = noPage = prepareNext();
                    }
                // True when this event moves against the chosen direction, such as upward during a
                // backward turn; a release then restores instead of turning.
                cancel = ((action == -1 && moveY < 0) || (action == 1&& moveY > 0));
                    mTouch.x = mx;
                    mTouch.y = my;
                    touch_down=mTouch.y-actiondownY;
                    // Until a page is prepared, the offsets stay zero and the event is left
                    // unhandled.
                    if(hasPage) {
                        touch_down=0;
                        touchDown=0;
                        return false;
                    }
                    // When the finger has crossed back past the press point, the raw offset is set
                    // to zero before the first-offset correction below.
                    boolean isFingerMoveUp = (action == 1&& mTouch.y >actiondownY) || (action == -1 && mTouch.y <actiondownY);
                    if (isFingerMoveUp) {
                        touch_down=0;
                    }if (isFirst) {
                        // For example, a first offset of -12 turns a later raw offset of -112 into
                        // -100.
                        if(first==0&&touch_down!=0) {
                            first = touch_down;
                            isFirst = false;
                        }
                    }
                    touch_down -= first;
                    // Within 50 px the offset is eased quadratically, so small drags move the page
                    // less: 20 becomes 8, -30 becomes -18, and 50 stays 50, so motion is
                    // continuous past that point.
                    if (Math.abs(touch_down) <= 50.0f) {
                        touch_down = touch_down * Math.abs(touch_down) / 50.0f;
                    }
                    touchDown = touch_down;
                    if (onSwitchListener != null) {
                        onSwitchListener.startSwitch();
                    }
                    postInvalidate();
                break;

        }
        return true;
    }


    /**
     * 下一页准备，需要判断是真的存在，还是已加载到最后一页或者第一页
     */
    private boolean prepareNext() {
            // Returns false only when the factory loaded the next page; the running scroll is then
            // stopped and the page is rendered into mNextPageCanvas. NO_NEXT_PAGE also calls
            // readEnd, and every other status returns true.
            BookStatus auto = pagefactory.nextPage();
            if (auto == BookStatus.NO_NEXT_PAGE)
                readEnd();
            else if (auto == BookStatus.LOAD_SUCCESS) {// 加载成功才弹开自动页
                abortAnimation();
                pagefactory.onDraw(mNextPageCanvas);
                return false;
            } else
                return true;
        return true;
    }

    /**
     * 上一页准备，需要判断是真的存在，还是已加载到最后一页或者第一页
     */
    private boolean preparePre() {
            // Mirror of prepareNext for the previous page, rendered into the same mNextPageCanvas;
            // NO_PRE_PAGE and every status other than LOAD_SUCCESS return true without side
            // effects.
            BookStatus auto = pagefactory.prePage();
            if (auto != BookStatus.NO_PRE_PAGE) {
                if (auto == BookStatus.LOAD_SUCCESS) {
                    abortAnimation();
                    pagefactory.onDraw(mNextPageCanvas);
                    return false;
                }
            } else
                return true;
        return true;
    }


}
