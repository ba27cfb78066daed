/*
 * Turns reader pages in response to drags, taps, and calls such as nextChapter. A turn first asks
 * PageFactory for the neighbouring page through prepareNext or preparePre. These render the page
 * being left into mCurPageBitmap and, only if the move succeeds, the target page into
 * mNextPageBitmap. touch_down then drives progress, and calcPoints turns that into the fold and
 * finger positions the draw steps use to compose both bitmaps for the configured page type.
 * animateTo runs touch_down to its end value, and restoration then redraws mCurPageBitmap from the
 * factory.
 */
package com.priritor.baiwancangshu.widget.readview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import com.priritor.baiwancangshu.event.ReadEndEvent;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.talratra.baselib.mvvm.AppBus;

/**
 * 左右翻页控件（无动画 / 覆盖 / 仿真），把 PageFactory 的当前页、下一页画到两张位图上再合成。
 * action: 1 下一页，-1 上一页；touch_down: 手指水平位移（下一页为负，上一页为正）
 */
public class DrawPageView extends View implements BasePageView {
    protected int mScreenWidth;
    protected int mScreenHeight;
    protected Bitmap mCurPageBitmap;
    protected Bitmap mNextPageBitmap;
    protected Canvas mCurrentPageCanvas;
    protected Canvas mNextPageCanvas;
    protected PageFactory pagefactory;
    protected Scroller mScroller;
    protected PointF mTouch = new PointF();
    /**
     * Direction of the current turn. It is set on the first qualifying drag step or in turnPage,
     * and reset to 0 when no neighbour page exists. After an animation it is left as is.
     */
    protected int action;
    /**
     * The horizontal offset that every frame is drawn from. During a drag it is clamped to the
     * turn's side. The animator then overwrites it until restoration sets it back to 0.
     */
    protected float touch_down;
    /**
     * A copy of touch_down taken on drag frames and reset together with it. The animator does not
     * update it.
     */
    protected float touchDown;
    /**
     * True from the start of animateTo until its end listener runs. Drags and taps that would turn
     * a page are ignored meanwhile.
     */
    protected boolean isStartScroll;
    protected boolean center;
    /**
     * Recomputed on every drag frame, so only the last movement before lifting the finger decides
     * between finishing and undoing the turn.
     */
    protected boolean cancel;
    protected float dx, dy;
    protected float actiondownX, actiondownY;
    protected long et;
    /**
     * These durations apply to a full screen width. animateTo scales them by the share of the
     * width still to cover.
     */
    protected int startDuration = 400;
    protected int restoreDuration = 300;
    protected OnSwitchListener onSwitchListener;
    protected View.OnClickListener centerOnClickListener;
    /**
     * Set when the first drag step found no neighbour page. It makes the rest of that gesture be
     * ignored until the next finger-down.
     */
    protected boolean noPage;

    private boolean moving;
    /**
     * Either 0 or mScreenWidth. A tap then turns forward when it equals mScreenWidth and back
     * otherwise.
     */
    private float mCornerX;
    private float mFold;
    private float mFingerX;
    private ValueAnimator animator;
    private Paint backPaint = new Paint();
    private GradientDrawable shadowLR = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0x66333333, 0x00333333});
    private GradientDrawable shadowRL = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{0x66333333, 0x00333333});

    public DrawPageView(Context context, PageFactory pagefactory, int width, int height) {
        super(context);
        this.pagefactory = pagefactory;
        mScreenWidth = width;
        mScreenHeight = height;
        mCurPageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mNextPageBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mCurrentPageCanvas = new Canvas(mCurPageBitmap);
        mNextPageCanvas = new Canvas(mNextPageBitmap);
        mScroller = new Scroller(context, new LinearInterpolator());
        backPaint.setColor(0x99ffffff);
        // Renders the factory's current page once, so the first onDraw has content before any turn
        // takes place.
        pagefactory.onDraw(mCurrentPageCanvas);
    }

    public interface OnSwitchListener {
        void startSwitch();

        void finishSwitch();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The points are computed first. Then come the current page, the area behind the fold with
        // its shadow, and the shadow at the finger edge. The turned-back strip is drawn last so
        // that it lies on top.
        calcPoints();
        drawCurrentPageArea(canvas);
        drawNextPageAreaAndShadow(canvas);
        drawCurrentPageShadow(canvas);
        drawCurrentBackArea(canvas);
    }

    //已翻过的比例：0 翻页页完全盖住，1 完全翻走
    private float progress() {
        // For a forward turn on a 1080 wide screen, touch_down -270 gives p 0.25. A backward turn
        // starts at touch_down 0, which gives p 1, and 270 gives 0.75. The clamp keeps any
        // overshoot within 0 to 1.
        float p = action == 1 ? -touch_down / mScreenWidth : action == -1 ? 1 - touch_down / mScreenWidth : 0;
        return Math.max(0, Math.min(1, p));
    }

    private Bitmap frontBitmap() {
        // On a backward turn mNextPageBitmap holds the earlier page, which is laid back over the
        // current one, so the two bitmaps swap roles.
        return action == -1 ? mNextPageBitmap : mCurPageBitmap;
    }

    private Bitmap underBitmap() {
        return action == -1 ? mCurPageBitmap : mNextPageBitmap;
    }

    protected void calcPoints() {
        float p = progress();
        mFold = mScreenWidth * (1 - p);
        // With a width of 1080 and p 0.25, mFold is 810 and mFingerX is 540. The strip between
        // them is p times the width wide, and mFingerX drops to 0 or below once p reaches 0.5.
        mFingerX = mScreenWidth * (1 - 2 * p);
    }

    protected void calcCornerXY(float x, float y) {
        mCornerX = x >= mScreenWidth / 2 ? mScreenWidth : 0;
    }

    protected void drawCurrentPageArea(Canvas canvas) {
        int type = ReadConfig.getPageType();
        if (action == 0 || type == ReadConfig.PAGE_TYPE_NO) {
            // With no animation type, the front page shows until progress reaches 1, and then the
            // under page shows instead.
            canvas.drawBitmap(action != 0 && progress() >= 1 ? underBitmap() : frontBitmap(), 0, 0, null);
        } else if (type == ReadConfig.PAGE_TYPE_OVERLAPPED) {
            // Overlapped mode slides the whole front page left by p times the width, for example
            // 270px at p 0.25, instead of clipping it.
            canvas.drawBitmap(frontBitmap(), mFold - mScreenWidth, 0, null);
        } else {
            canvas.save();
            canvas.clipRect(0, 0, mFold, mScreenHeight);
            canvas.drawBitmap(frontBitmap(), 0, 0, null);
            canvas.restore();
        }
    }

    protected void drawNextPageAreaAndShadow(Canvas canvas) {
        // When the fold sits at the right edge (p 0), nothing lies behind it, so this step is
        // skipped.
        if (action == 0 || ReadConfig.getPageType() == ReadConfig.PAGE_TYPE_NO || mFold >= mScreenWidth) {
            return;
        }
        canvas.save();
        canvas.clipRect(mFold, 0, mScreenWidth, mScreenHeight);
        canvas.drawBitmap(underBitmap(), 0, 0, null);
        canvas.restore();
        if (mFold > 0) {
            // A 30px gradient just right of the fold, drawn only while the fold is still on
            // screen.
            shadowLR.setBounds((int) mFold, 0, (int) mFold + 30, mScreenHeight);
            shadowLR.draw(canvas);
        }
    }

    protected void drawCurrentPageShadow(Canvas canvas) {
        // Skipped once mFingerX is 0 or less, that is from p 0.5 on, because the finger edge is
        // then off screen.
        if (action == 0 || ReadConfig.getPageType() != ReadConfig.PAGE_TYPE_SIMULATE || mFold >= mScreenWidth || mFingerX <= 0) {
            return;
        }
        shadowRL.setBounds((int) mFingerX - 20, 0, (int) mFingerX, mScreenHeight);
        shadowRL.draw(canvas);
    }

    //仿真翻页：翻起部分显示页面背面（当前页沿折线镜像并蒙白）
    protected void drawCurrentBackArea(Canvas canvas) {
        if (action == 0 || ReadConfig.getPageType() != ReadConfig.PAGE_TYPE_SIMULATE || mFold >= mScreenWidth || mFold <= 0) {
            return;
        }
        canvas.save();
        canvas.clipRect(Math.max(mFingerX, 0), 0, mFold, mScreenHeight);
        canvas.save();
        // Translating by 2*mFold and then mirroring maps x to 2*mFold - x. With mFold 810, the
        // strip from 540 to 810 therefore shows the front page's columns 810 to 1080 reversed,
        // which is the part folded over.
        canvas.translate(2 * mFold, 0);
        canvas.scale(-1, 1);
        canvas.drawBitmap(frontBitmap(), 0, 0, null);
        canvas.restore();
        // The translucent paint from the constructor is drawn over the mirrored strip only.
        canvas.drawRect(Math.max(mFingerX, 0), 0, mFold, mScreenHeight, backPaint);
        canvas.restore();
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
                mTouch.set(dx, dy);
                moving = false;
                noPage = false;
                cancel = false;
                // A finger-down in the middle third of both the width and the height reserves the
                // gesture for the centre click listener. Such a gesture returns early on move and
                // takes only the centre branch on lift, so it never turns a page.
                center = actiondownX >= mScreenWidth / 3 && actiondownX <= mScreenWidth * 2 / 3
                        && actiondownY >= mScreenHeight / 3 && actiondownY <= mScreenHeight * 2 / 3;
                if (!center) {
                    calcCornerXY(actiondownX, actiondownY);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (center || isStartScroll || noPage) {
                    break;
                }
                float mx = e.getX();
                // The first move beyond 10px fixes the direction: leftward is forward (1) and
                // rightward is back (-1). The page is prepared at that moment, so a drag with no
                // neighbour page sets noPage and stops here.
                if (!moving && Math.abs(mx - dx) > 10) {
                    action = mx < dx ? 1 : -1;
                    touch_down = 0;
                    if (action == 1 ? prepareNext() : preparePre()) {
                        action = 0;
                        noPage = true;
                        break;
                    }
                    moving = true;
                    if (onSwitchListener != null) {
                        onSwitchListener.startSwitch();
                    }
                }
                if (moving) {
                    // For a forward turn, a move to the right of the previous x marks cancel. For
                    // a backward turn, a move to the left does.
                    cancel = action == 1 ? mx > mTouch.x : mx < mTouch.x;
                    mTouch.x = mx;
                    // Clamped to the turn's side. On a forward turn, dragging 300px left gives
                    // -300, while moving back past the start point gives 0 rather than a positive
                    // value.
                    touch_down = action == 1 ? Math.min(0, mx - dx) : Math.max(0, mx - dx);
                    touchDown = touch_down;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A lift within 10px of the finger-down point on both axes counts as a tap.
                boolean click = Math.abs(e.getX() - dx) < 10 && Math.abs(e.getY() - dy) < 10;
                if (center) {
                    // The centre listener also requires the press to have lasted under 1000ms.
                    if (click && System.currentTimeMillis() - et < 1000 && centerOnClickListener != null) {
                        centerOnClickListener.onClick(this);
                    }
                    center = false;
                } else if (moving) {
                    moving = false;
                    if (cancel) {
                        // prepareNext or preparePre has already moved the factory to the target
                        // page, so the factory is told to undo before the view animates back to 0.
                        pagefactory.cancelPage();
                        restoreAnimation();
                    } else {
                        startAnimation();
                    }
                } else if (click && !isStartScroll) {
                    turnPage(mCornerX == mScreenWidth ? 1 : -1);
                }
                break;
        }
        return true;
    }

    private void turnPage(int direction) {
        if (isStartScroll) {
            return;
        }
        action = direction;
        touch_down = 0;
        touchDown = 0;
        // Uses the same preparation as a drag. When no page exists, action goes back to 0 so that
        // onDraw shows the resting page.
        if (direction == 1 ? prepareNext() : preparePre()) {
            action = 0;
            return;
        }
        if (onSwitchListener != null) {
            onSwitchListener.startSwitch();
        }
        startAnimation();
    }

    /**
     * 没有下一页返回true
     */
    private boolean prepareNext() {
        // The page being left is rendered while the factory still points at it, so the front
        // bitmap matches the screen before the factory moves on.
        pagefactory.onDraw(mCurrentPageCanvas);
        BookStatus status = pagefactory.nextPage();
        // NO_NEXT_PAGE also posts ReadEndEvent through readEnd. Any status other than LOAD_SUCCESS
        // is reported as having no page.
        if (status == BookStatus.NO_NEXT_PAGE) {
            readEnd();
        }
        if (status != BookStatus.LOAD_SUCCESS) {
            return true;
        }
        pagefactory.onDraw(mNextPageCanvas);
        return false;
    }

    /**
     * 没有上一页返回true
     */
    private boolean preparePre() {
        pagefactory.onDraw(mCurrentPageCanvas);
        if (pagefactory.prePage() != BookStatus.LOAD_SUCCESS) {
            return true;
        }
        pagefactory.onDraw(mNextPageCanvas);
        return false;
    }

    protected void startAnimation() {
        // A forward turn ends at -width, which is progress 1, with the page fully turned away. A
        // backward turn ends at +width, which is progress 0, with the earlier page fully laid over
        // the current one.
        animateTo(action == 1 ? -mScreenWidth : mScreenWidth, startDuration);
    }

    protected void restoreAnimation() {
        // Returning to 0 gives progress 0 for a forward turn and 1 for a backward one, which is
        // the starting layout of each.
        animateTo(0, restoreDuration);
    }

    private void animateTo(float target, int duration) {
        // For example, startDuration 400 on a 1080 wide screen, going from -270 to -1080, gives a
        // distance of 0.75 and so 300ms. The no-animation type uses 0ms instead.
        float distance = Math.abs(target - touch_down) / mScreenWidth;
        animator = ValueAnimator.ofFloat(touch_down, target);
        animator.setDuration(ReadConfig.getPageType() == ReadConfig.PAGE_TYPE_NO ? 0 : (long) (duration * distance));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                touch_down = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isStartScroll = false;
                restoration();
                if (onSwitchListener != null) {
                    onSwitchListener.finishSwitch();
                }
            }
        });
        // Set here so that touch handling and refreshView treat the view as turning until the end
        // listener clears the flag.
        isStartScroll = true;
        animator.start();
    }

    protected void abortAnimation() {
        if (animator != null && animator.isRunning()) {
            // end() jumps to the final value and runs the end listener, so the turn still finishes
            // through restoration and finishSwitch.
            animator.end();
        }
    }

    //动画结束：当前页位图换成 PageFactory 的当前页
    protected void restoration() {
        // With touch_down at 0, a forward action gives p 0 and a backward one gives p 1. In every
        // page type both cases draw mCurPageBitmap over the full screen, so the page rendered here
        // becomes the resting image.
        touch_down = 0;
        touchDown = 0;
        pagefactory.onDraw(mCurrentPageCanvas);
        postInvalidate();
    }

    protected void resetTouchPoint() {
        mTouch.set(0.1f, 0.1f);
        touch_down = 0;
        touchDown = 0;
    }

    public void setBitmaps(Bitmap bm1, Bitmap bm2) {
        mCurPageBitmap = bm1;
        mNextPageBitmap = bm2;
    }

    public Scroller getScroller() {
        return mScroller;
    }

    @Override
    public boolean isStartScroll() {
        return isStartScroll;
    }

    @Override
    public void setCenterOnClickListener(View.OnClickListener listener) {
        centerOnClickListener = listener;
    }

    @Override
    public View getView() {
        return this;
    }

    //重画：翻页进行中 PageFactory 已在目标页，画到下一页位图
    @Override
    public void refreshView() {
        // During a turn the factory already points at the target page, so its redraw goes into the
        // bitmap that holds that page.
        pagefactory.onDraw(isStartScroll || moving ? mNextPageCanvas : mCurrentPageCanvas);
        postInvalidate();
    }

    @Override
    public void preChapter() {
        // Goes through turnPage, so it does nothing while an animation is running.
        turnPage(-1);
    }

    @Override
    public void nextChapter() {
        turnPage(1);
    }

    @Override
    public void readEnd() {
        // Reached from prepareNext on every attempt that finds NO_NEXT_PAGE. For a drag, that
        // attempt happens only on the first qualifying move.
        AppBus.getInstance().post(new ReadEndEvent());
    }
}
