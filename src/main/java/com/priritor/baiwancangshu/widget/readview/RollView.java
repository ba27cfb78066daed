/*
 * Shows a book one chapter at a time as a single scrolling text view, styled from ReadConfig, with
 * the header switching between book name and chapter name as the user scrolls. Chapter moves go
 * through the ReadViewModel: nextChapter and preChapter ask it for the neighbouring chapter and
 * display it. Its asynchronous callbacks replace the displayed item only when the chapter id
 * matches the one on screen. A center tap is detected by watching touches without consuming them,
 * and chapters shown through nextChapter, preChapter and onCurrentChapter record reading progress
 * as a word-count fraction. setViewModel must be called before any scrolling or chapter move,
 * since those paths use viewModel.
 */
package com.priritor.baiwancangshu.widget.readview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ChapterContent;
import com.priritor.baiwancangshu.databinding.ViewRollReadBinding;
import com.priritor.baiwancangshu.event.ReadEndEvent;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.viewmodel.ReadViewModel;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.utlis.ScreenUtils;
import com.talratra.baselib.utlis.TUtils;
import com.talratra.baselib.widget.ObservableScrollView;

public class RollView extends LinearLayout implements BasePageView, ReadViewModel.OnChapterChangedListener, RollLoadLinearLayout.LoadingListener {
    /**
     * Set on ACTION_DOWN when the press falls in the middle third of the screen on both axes and
     * cleared after a center release; only while it is set can a release fire the center click.
     */
    protected boolean center=false;
    protected float actiondownX;
    protected float actiondownY;
    /**
     * Time of the last ACTION_DOWN in milliseconds, compared on release so that only presses
     * shorter than 1000 ms count as a center tap.
     */
    protected long et=0;
    protected int mScreenWidth = ScreenUtils.getScreenWidth();
    protected int mScreenHeight = ScreenUtils.getScreenHeight();
    private ViewRollReadBinding dataBinding;
    private View.OnClickListener centerOnClickListener;
    private ReadViewModel viewModel;
    public RollView(Context context) {
        super(context);
        init();
    }

    public RollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void init() {
        // Inflated detached and then added as a child of this layout.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_roll_read, null, false);
        addView(dataBinding.getRoot());
        dataBinding.rollLoad.setLoadingListener(this);
        setConfig();
        dataBinding.scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // Within the first 20 px of scroll the header shows the book name; further down it
                // shows the bound chapter's name, and it is left unchanged while no chapter item
                // is bound.
                if(y<20){
                    dataBinding.tvName.setText(viewModel.getBookName());
                }else if(dataBinding.getItem()!=null) {
                    dataBinding.tvName.setText(dataBinding.getItem().getChapterName());
                }
            }
        });

    }

    /**
     * Reapplies every reading style; called during init and again from refreshView.
     */
    public void setConfig() {
        dataBinding.tvRead.setTextSize(ReadConfig.getFontSize());
        // The chapter title is 4 units larger than the body text, so a body size of 18 gives a
        // title of 22.
        dataBinding.tvChapterName.setTextSize(ReadConfig.getFontSize() + 4);
        dataBinding.cbAutoPay.setTextColor(ReadConfig.getFontColor());
        dataBinding.tvPayTip.setTextColor(ReadConfig.getFontColor());
        setTypeface();
        dataBinding.tvRead.setLineSpacing(0, ReadConfig.getLineSpacing());
        // Night mode overrides the font colours set just above for the pay tip and auto-pay box
        // and swaps the configured background for the night bitmap, so this branch has to run
        // after those generic colour calls.
        if (ReadConfig.isNight()) {
            dataBinding.getRoot().setBackgroundResource(R.mipmap.bg_read_night);
            dataBinding.ivTop.setBackgroundResource(R.mipmap.bg_read_night);
            dataBinding.tvName.setTextColor(getResources().getColor(R.color.font_header_bg_night));
            dataBinding.tvRead.setTextColor(getResources().getColor(R.color.font_bg_night));
            dataBinding.tvChapterName.setTextColor(getResources().getColor(R.color.font_bg_night));
            dataBinding.tvPayTip.setTextColor(getResources().getColor(R.color.font_bg_night));
            dataBinding.cbAutoPay.setTextColor(getResources().getColor(R.color.font_bg_night));
        } else {
            dataBinding.getRoot().setBackgroundResource(ReadConfig.getBgResID());
            dataBinding.ivTop.setBackgroundResource(ReadConfig.getBgResID());
            dataBinding.tvName.setTextColor(ReadConfig.getHeaderColor());
            dataBinding.tvRead.setTextColor(ReadConfig.getFontColor());
            dataBinding.tvChapterName.setTextColor(ReadConfig.getFontColor());
            dataBinding.cbAutoPay.setTextColor(ReadConfig.getFontColor());
            dataBinding.tvPayTip.setTextColor(ReadConfig.getFontColor());
        }
    }

    public void setTypeface() {
        Typeface tf;
        // A non-empty font path is loaded from the app assets; an empty one falls back to the
        // default normal typeface.
        if (!"".equals(ReadConfig.getFontType())) {
            tf = Typeface.createFromAsset(getContext().getAssets(), ReadConfig.getFontType());
        } else {
            tf = Typeface.defaultFromStyle(Typeface.NORMAL);
        }
        dataBinding.tvName.setTypeface(tf);
        dataBinding.tvChapterName.setTypeface(tf);
        dataBinding.tvRead.setTypeface(tf);
    }

    /**
     * Keeps the model for chapter lookups and progress, shows the book name in the header at once,
     * and hands the model to the layout binding.
     */
    public void setViewModel(ReadViewModel readViewModel) {
        viewModel = readViewModel;
        dataBinding.tvName.setText(viewModel.getBookName());
        dataBinding.setViewModel(readViewModel);
    }

    public void setOnClick(View.OnClickListener onClick) {
        dataBinding.setOnClick(onClick);
    }

    public ReadViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Only observes touches to spot a center tap: it returns false in every case, so the scroll
     * view below still receives each event and scrolling keeps working.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // On a 1080 px wide screen the center band runs from x 360 to 720; integer division
            // keeps the bounds in whole pixels.
            case MotionEvent.ACTION_DOWN:
                //记录当前时间
                et=System.currentTimeMillis();
                //获取当前按下坐标
                actiondownX = ev.getX();
                actiondownY = ev.getY();
                //判断是否为中间区域按下
                if (actiondownX >= mScreenWidth/3&& actiondownX <= mScreenWidth*2 / 3 && actiondownY >= mScreenHeight/3&& actiondownY <= mScreenHeight*2 / 3) {
                    center = true;//中间区域按下
                }else {
                    center = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //记录当前时间
                long t=System.currentTimeMillis();
                //获取当前抬起坐标
                int ux = (int)ev.getX();
                // A center tap needs the release within 10 px of the press on each axis and under
                // 1000 ms after it; a drag or a longer press does nothing.
                int uy = (int)ev.getY();
                //中间区域按下抬起
                if (center) {
                    //判断抬起坐标偏移量
                    if (Math.abs(ux-actiondownX )< 10
                            && Math.abs(uy-actiondownY)< 10) {
                        //判断点击时长
                        if(t-et<1000) {
                            //触发点击操作
                            if (centerOnClickListener != null) {
                                centerOnClickListener.onClick(this);
                            }
                        }
                    }
                    // Cleared after any center release so the next gesture starts from its own
                    // press.
                    center = false;
                }
                break;
        }
        return false;
    }


    @Override
    public void refreshView() {
        setConfig();
    }

    @Override
    public void setCenterOnClickListener(View.OnClickListener centerOnClickListener) {
        this.centerOnClickListener = centerOnClickListener;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isStartScroll() {
        return true;
    }

    /**
     * When the model has no following chapter the end-of-book event is posted; otherwise the new
     * chapter is bound, scrolled to its top and saved as reading progress.
     */
    @Override
    public void nextChapter() {
        ChapterContent chapterContent=viewModel.nextChapter(dataBinding.getItem());
        if(chapterContent==null){
            readEnd();
        }else {
            dataBinding.setItem(chapterContent);
            dataBinding.scrollView.smoothScrollTo(0, 0);
            saveReadRecord(chapterContent);
        }
    }

    /**
     * The previous chapter is bound, its text is set directly and the view scrolls to its end so
     * reading continues backwards; with no previous chapter only a toast is shown.
     */
    @Override
    public void preChapter() {
        ChapterContent chapterContent=viewModel.preChapter(dataBinding.getItem());
        if (chapterContent==null)
            TUtils.show("没有上一章了");
        else {
            dataBinding.setItem(chapterContent);
            dataBinding.tvRead.setText(chapterContent.getChapterContent());
            // Deferred with post so the scroll runs after the new text has been laid out;
            // scrolling at once would use the old content height.
            post(new Runnable() {
                @Override
                public void run() {
                    dataBinding.scrollView.fullScroll(FOCUS_DOWN);
                }
            });
            saveReadRecord(chapterContent);
        }
    }

    @Override
    public void readEnd() {
        AppBus.getInstance().post(new ReadEndEvent());
    }


    /**
     * Applied only if the loaded chapter has the same id as the displayed one, so a chapter the
     * user has already left is not shown; an item must already be bound.
     */
    @Override
    public void onNextChapter(ChapterContent nextChapter) {
        if (dataBinding.getItem().getChapterId() == nextChapter.getChapterId()) {
            dataBinding.setItem(nextChapter);
            dataBinding.tvRead.setText(nextChapter.getChapterContent());
            dataBinding.scrollView.smoothScrollTo(0, 0);
        }
    }

    /**
     * Same id check as onNextChapter, but it lands at the end of the chapter, again posted so the
     * scroll happens after layout.
     */
    @Override
    public void onPreChapter(ChapterContent preChapter) {
        if (dataBinding.getItem().getChapterId() == preChapter.getChapterId()) {
            dataBinding.setItem(preChapter);
            dataBinding.tvRead.setText(preChapter.getChapterContent());
            post(new Runnable() {
                @Override
                public void run() {
                    dataBinding.scrollView.fullScroll(FOCUS_DOWN);
                }
            });
        }
    }

    /**
     * Unlike the other callbacks this binds with no id check, and it is the only callback that
     * saves progress.
     */
    @Override
    public void onCurrentChapter(ChapterContent curChapter) {
            dataBinding.setItem(curChapter);
            saveReadRecord(curChapter);
    }

    @Override
    public void onErrorChapter(ChapterContent errorChapter) {
        // The failed chapter replaces the bound item only when it is the chapter on screen.
        if (dataBinding.getItem().getChapterId() == errorChapter.getChapterId()) {
            dataBinding.setItem(errorChapter);
        }
    }

    /**
     * up moves to the next chapter and down to the previous one.
     */
    @Override
    public void up() {
            nextChapter();
    }

    @Override
    public void down() {
        preChapter();
    }

    /**
     * Progress is the word count of every chapter listed before this one divided by the book
     * total. With word counts 1000, 2000 and 1500, a total of 4500 and the third chapter shown, is
     * becomes 3000 and the saved fraction is about 0.667. If the chapter is not in the list, the
     * words of every chapter are summed. getWords is parsed with Integer.valueOf, so a non-numeric
     * value throws NumberFormatException.
     */
    public void saveReadRecord(ChapterContent chapterContent) {
        int is = 0;
        // 累计当前章节之前所有章节的字数
        for (int i = 0; i < viewModel.getChapterContentList().size(); i++) {
            if (viewModel.getChapterContentList().get(i).getChapterId() == chapterContent.getChapterId()) {
                break;
            }
            is = is + Integer.valueOf(viewModel.getChapterContentList().get(i).getWords());
        }
        //保存阅读进度
        AppUtils.saveBookReadRecord(chapterContent.getBookId(), chapterContent.getChapterId() + "", 0,
                ((float) is) / viewModel.getWordSum());
    }

}
