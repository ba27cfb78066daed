/*
 * Reading screen. It builds a ReadViewModel from the intent extras and lays one paging widget over
 * a shared ReadingTextView. The widget type is chosen by auto-read mode or by the configured page
 * type, and every type except RollView is built around a single PageFactory. Menu buttons and
 * sliders write into ReadConfig, and applyConfig pushes all settings to the text view and window
 * in one place. Each page change saves progress and writes the chapter and page back into the
 * intent, so a recreated activity resumes there. Bus events end auto reading, sync bookmarks and
 * refresh balance text.
 */
package com.priritor.baiwancangshu.ui.read;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.SeekBar;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.BookMark;
import com.priritor.baiwancangshu.bena.ChapterContent;
import com.priritor.baiwancangshu.databinding.ActivityReadBinding;
import com.priritor.baiwancangshu.event.BalanceChangeEvent;
import com.priritor.baiwancangshu.event.BookMarkChangeEvent;
import com.priritor.baiwancangshu.event.OverAutoBuyEvent;
import com.priritor.baiwancangshu.event.ReadEndEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.ui.dialog.ReadFontSettingDialog;
import com.priritor.baiwancangshu.ui.dialog.ReadMoreWindow;
import com.priritor.baiwancangshu.ui.dialog.ReadTipDialog;
import com.priritor.baiwancangshu.ui.dialog.SubscriptionDialog;
import com.priritor.baiwancangshu.ui.dialog.TipDialog;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.viewmodel.ReadViewModel;
import com.priritor.baiwancangshu.widget.ReadBackView;
import com.priritor.baiwancangshu.widget.readview.AutoWidget;
import com.priritor.baiwancangshu.widget.readview.BasePageView;
import com.priritor.baiwancangshu.widget.readview.DrawPageView;
import com.priritor.baiwancangshu.widget.readview.PageFactory;
import com.priritor.baiwancangshu.widget.readview.ReadingTextView;
import com.priritor.baiwancangshu.widget.readview.RollView;
import com.priritor.baiwancangshu.widget.readview.UpDownWidget;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.utlis.ScreenUtils;
import com.talratra.baselib.utlis.TUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 阅读页：分页阅读、翻页翻章、菜单设置、购买章节、书签、保存阅读进度
 */
public class ReadActivity extends BaseActivity<ActivityReadBinding, ReadViewModel> implements View.OnClickListener {
    /**
     * Font sizes are bounded to 12..30, and the size slider stores an offset from the minimum. For
     * example, progress 6 means size 18.
     */
    private static final int MIN_FONT_SIZE = 12;
    private static final int MAX_FONT_SIZE = 30;
    private PageFactory pageFactory;
    private BasePageView pageView;
    private RollView rollView;
    private ReadBackView[] bgViews;
    /**
     * Holds the page type the current widget was built for. onRestart compares it with ReadConfig
     * to decide whether the widget must be rebuilt.
     */
    private int pageType;
    private boolean isAuto;
    /**
     * A fraction of the chapter's text to jump to once paging is ready. A positive value triggers
     * skipScale, which resets it to 0 after the jump.
     */
    private float scale;
    /**
     * The system screen-off timeout saved in onResume. The value -1 means nothing was saved and
     * onPause has nothing to restore.
     */
    private int systemScreenOff = -1;
    private Handler handler = new Handler();

    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // Battery level is reported as a fraction, for example level 45 of scale 100 gives
            // 0.45. A scale of 0 or less is replaced by 100 so the division stays finite.
            dataBinding.tvRead.setBattery(level / (float) (scale > 0 ? scale : 100));
            dataBinding.tvRead.setCharging(intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                    == BatteryManager.BATTERY_STATUS_CHARGING);
            refreshPage();
        }
    };

    private Runnable tipRunnable = new Runnable() {
        @Override
        public void run() {
            // Posted once after the configured tip delay, and removed in onDestroy.
            new ReadTipDialog(context).show();
        }
    };

    private View.OnClickListener centerClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The mask's visibility is the menu's open state, so one tap on the page centre
            // toggles the menu.
            if (dataBinding.viewMaskRead.getVisibility() == View.VISIBLE) hideMenu();
            else showMenu();
        }
    };

    @Override
    public ReadViewModel newViewModel() {
        Bundle extras = getIntent().getExtras();
        ReadViewModel readViewModel = new ReadViewModel(this);
        // Reads the launch extras. A missing page or scale gives 0, which starts on page 0 with no
        // proportional jump. A missing book name gives an empty string.
        readViewModel.setBookId(extras.getString("book_id"));
        readViewModel.setBookName(extras.getString("book_name", ""));
        readViewModel.setChapterId(extras.getString("chapter_id"));
        readViewModel.setPage(extras.getInt("page"));
        readViewModel.setShelf(extras.getBoolean("is_shelf"));
        readViewModel.setBookMarkId(extras.getString("book_mark_id"));
        readViewModel.setBookMark((BookMark) extras.getSerializable("book_mark"));
        scale = extras.getFloat("scale");
        return readViewModel;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_read;
    }

    @Override
    protected boolean isPaddingStatusBar() {
        return false;
    }

    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (ReadConfig.isLandscape()) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        dataBinding.tvOrientation.setText(ReadConfig.isLandscape() ? "竖屏" : "横屏");
        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);
        dataBinding.btLeft.setOnClickListener(this);
        dataBinding.tvBookName.setText(viewModel.getBookName());
        // Must be filled before the first applyConfig below, because applyConfig loops over these
        // swatches to mark the selected background.
        bgViews = new ReadBackView[]{dataBinding.btBg01, dataBinding.btBg02, dataBinding.btBg03,
                dataBinding.btBg04, dataBinding.btBg05, dataBinding.btBg06};
        for (int i = 0; i < bgViews.length; i++) {
            bgViews[i].setBackgroundResource(ReadConfig.bgResIDs[i]);
        }
        ReadingTextView tv = dataBinding.tvRead;
        tv.setBatteryBitmap(BitmapFactory.decodeResource(getResources(), ReadConfig.getBatteryResID()));
        tv.setChargeBitmap(BitmapFactory.decodeResource(getResources(), ReadConfig.getChargeResID()));
        // Listeners are wired both ways: the text view reports chapter changes to the view model,
        // and the view model pushes loaded chapters back to the text view.
        tv.setChapterChangedListener(viewModel);
        viewModel.addOnChapterChangedListener(tv);
        tv.setRefreshNext(new ReadingTextView.NotificationRefresh() {
            @Override
            public void refresh() {
                refreshPage();
            }
        });
        tv.setOnPageChangedListener(new ReadingTextView.OnPageChangedListener() {
            @Override
            public void onPageChanged(int pagePostion, int mPostion) {
                // Every page turn saves progress, which also keeps the intent's chapter and page
                // current for recreation.
                saveReadRecord(mPostion);
            }
        });
        pageFactory = new PageFactory(tv);
        dataBinding.sbSize.setMax(MAX_FONT_SIZE - MIN_FONT_SIZE);
        dataBinding.sbChapter.setOnSeekBarChangeListener(new SeekBarListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Applied only when the finger lifts, so dragging does not load every chapter it
                // passes.
                jumpChapter(seekBar.getProgress());
            }
        });
        dataBinding.sbSize.setOnSeekBarChangeListener(new SeekBarListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ReadConfig.setFontSize(MIN_FONT_SIZE + seekBar.getProgress());
                applyConfig();
            }
        });
        dataBinding.sbLight.setOnSeekBarChangeListener(new SeekBarListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is clamped to at least 1, so the slider yields 0.01 to 1.0 and never 0
                // or a negative value. A negative value is kept for system brightness.
                ReadConfig.setBrightness(Math.max(seekBar.getProgress(), 1) / 100f);
                applyConfig();
            }
        });
        // Styling is applied before setPageView, so the first widget lays out pages with the
        // configured font and spacing.
        applyConfig();
        setPageView();
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // A tip time of 0 or less disables the delayed tip dialog.
        if (ReadConfig.getTipTime() > 0) handler.postDelayed(tipRunnable, ReadConfig.getTipTime());
    }

    //阅读配置：字号、行距、字体、颜色、背景、亮度、息屏
    private void applyConfig() {
        // Night mode overrides the configured text colour, header colour and background image, and
        // clears every swatch's selected state.
        boolean night = ReadConfig.isNight();
        ReadingTextView tv = dataBinding.tvRead;
        tv.setTextSize(ReadConfig.getFontSize());
        tv.setLineSpacing(0, ReadConfig.getLineSpacing());
        tv.setTypeface(ReadConfig.getFontType());
        tv.setTextColor(night ? getResources().getColor(R.color.font_bg_night) : ReadConfig.getFontColor());
        tv.setHeaderColor(night ? getResources().getColor(R.color.font_header_bg_night) : ReadConfig.getHeaderColor());
        tv.setBgBitmap(BitmapFactory.decodeResource(getResources(), night ? R.mipmap.bg_read_night : ReadConfig.getBgResID()),
                ReadConfig.getBackColor());
        for (int i = 0; i < bgViews.length; i++) {
            bgViews[i].setSelected(!night && i == ReadConfig.getBgResIndex());
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // A negative brightness is the system-brightness setting. The window then follows the
        // device setting, the checkbox shows checked and the slider shows 0.
        lp.screenBrightness = ReadConfig.getBrightness();
        getWindow().setAttributes(lp);
        dataBinding.btSystemLight.setChecked(ReadConfig.getBrightness() < 0);
        dataBinding.sbLight.setProgress((int) (Math.max(ReadConfig.getBrightness(), 0) * 100));
        dataBinding.sbSize.setProgress(ReadConfig.getFontSize() - MIN_FONT_SIZE);
        // Only this timeout option keeps the screen on through a window flag. Other options change
        // the system timeout in onResume instead.
        if (ReadConfig.getScreenOffTime() == ReadConfig.SCREEN_OFF_TIEM_5) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // pageView is still null during the first call from initView.
        if (pageView != null) pageView.refreshView();
    }

    //按翻页方式（或自动阅读）创建翻页控件
    private void setPageView() {
        // The previous widget's view is removed first, so switching modes never stacks two paging
        // views in layoutRead.
        if (pageView != null) dataBinding.layoutRead.removeView(pageView.getView());
        pageType = ReadConfig.getPageType();
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
        if (isAuto) {
            // While in auto mode, this widget is always used regardless of page type. Its scroller
            // is returned only while isAuto is true, so clearing the flag in setAuto or onDestroy
            // makes later requests get null.
            pageView = new AutoWidget(this, pageFactory, width, height) {
                @Override
                public Scroller getScroller() {
                    return isAuto ? super.getScroller() : null;
                }
            };
        } else if (pageType == ReadConfig.PAGE_TYPE_UP_DOWN) {
            pageView = new UpDownWidget(this, pageFactory, width, height);
        } else if (pageType == ReadConfig.PAGE_TYPE_ROLL) {
            // The roll view is created once and kept. It registers itself as a chapter listener on
            // the view model, so creating it again would add a second listener. If a chapter is
            // already loaded, it is fed that chapter immediately.
            if (rollView == null) {
                rollView = new RollView(this);
                rollView.setViewModel(viewModel);
                rollView.setOnClick(this);
                viewModel.addOnChapterChangedListener(rollView);
                if (viewModel.getChapterContent() != null) rollView.onCurrentChapter(viewModel.getChapterContent());
            } else {
                rollView.refreshView();
            }
            pageView = rollView;
        } else {
            pageView = new DrawPageView(this, pageFactory, width, height);
        }
        pageView.setCenterOnClickListener(centerClick);
        dataBinding.layoutRead.addView(pageView.getView(), new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        setHintView();
    }

    private void refreshPage() {
        // The roll view is skipped here, since it is not paged through the shared text view.
        if (pageView != null && pageView != rollView) pageView.refreshView();
        setHintView();
    }

    //当前章节加载失败显示重试，未购买显示订阅
    public void setHintView() {
        ChapterContent chapter = dataBinding.tvRead.getChapterContent();
        // Hints apply only to paged widgets. In roll mode, or before a chapter arrives, both the
        // retry and pay panels are hidden.
        boolean paged = pageView != null && pageView != rollView && chapter != null;
        boolean error = paged && chapter.getError() != null;
        // An error takes priority, so a charged chapter that failed to load shows retry rather
        // than the pay panel.
        boolean pay = paged && !error && chapter.isCharge();
        dataBinding.layoutRetry.setVisibility(error ? View.VISIBLE : View.GONE);
        dataBinding.layoutPay.setVisibility(pay ? View.VISIBLE : View.GONE);
        if (pay) dataBinding.tvPayTip.setText("本章为付费章节，订阅后继续阅读");
        // The proportional jump waits until the chapter has content and at least one laid-out
        // page.
        if (scale > 0 && paged && chapter.isHave() && dataBinding.tvRead.getPageMax() > 0) {
            skipScale();
        }
    }

    //按进度比例跳到页（正文搜索进入）
    private void skipScale() {
        // Finds the first page where the running character count reaches the target fraction. For
        // example, pages of 100, 200 and 100 characters total 400; with scale 0.5 the target is
        // 200, and the running counts of 100 then 300 select page index 1.
        List<String[]> pages = dataBinding.tvRead.getPageTexts();
        int words = 0, word = 0;
        for (String[] page : pages) {
            for (String line : page) words += line.length();
        }
        for (int n = 0; n < pages.size(); n++) {
            for (String line : pages.get(n)) word += line.length();
            if (word >= words * scale) {
                // Cleared before jumping, so later setHintView calls do not jump again.
                scale = 0;
                dataBinding.tvRead.setPage(n);
                pageView.refreshView();
                return;
            }
        }
    }

    private void saveReadRecord(int page) {
        ChapterContent chapter = dataBinding.tvRead.getChapterContent();
        int pageMax = dataBinding.tvRead.getPageMax();
        // Nothing is saved without content, a positive book word count and at least one page,
        // which also keeps pageMax out of the division below.
        if (chapter == null || !chapter.isHave() || chapter.getBookWordSum() <= 0 || pageMax == 0) {
            return;
        }
        // Progress is the chapter's word sum plus the read share of this chapter, divided by the
        // book's word count. For example, (1000 + 2/4 × 400) / 10000 = 0.12 for page index 1 of 4.
        // Using page + 1 counts the last page as the whole chapter.
        float progress = (chapter.getWordSum() + (page + 1f) / pageMax * DataHelp.parseInt(chapter.getWords()))
                / chapter.getBookWordSum();
        AppUtils.saveBookReadRecord(chapter.getBookId(), chapter.getChapterId() + "", page, progress);
        //横竖屏切换重建时从当前位置继续
        getIntent().putExtra("chapter_id", chapter.getChapterId() + "").putExtra("page", page);
        // The one-off jump extras are removed, so a recreated activity does not jump to the search
        // position or bookmark again.
        getIntent().removeExtra("scale");
        getIntent().removeExtra("book_mark");
    }

    private void jumpChapter(int index) {
        List<ChapterContent> list = viewModel.getChapterContentList();
        // Indexes are positions in the view model's chapter content list. An index outside the
        // list shows a message and leaves the chapter as it is.
        if (index < 0) {
            TUtils.show("没有上一章了");
        } else if (index >= list.size()) {
            TUtils.show("没有下一章了");
        } else {
            viewModel.setChapterId(list.get(index).getChapterId() + "");
        }
    }

    private void showMenu() {
        dataBinding.viewMaskRead.setVisibility(View.VISIBLE);
        dataBinding.layoutSetting.setVisibility(View.VISIBLE);
        // In auto mode only layoutSetting3 is offered; the title bar and the main setting rows
        // stay hidden.
        dataBinding.layoutTitleBar.setVisibility(isAuto ? View.GONE : View.VISIBLE);
        dataBinding.layoutSetting1.setVisibility(isAuto ? View.GONE : View.VISIBLE);
        dataBinding.layoutSetting2.setVisibility(View.GONE);
        dataBinding.layoutSetting3.setVisibility(isAuto ? View.VISIBLE : View.GONE);
        // These properties are re-notified on every open, so the chapter position and balance text
        // are current when the menu appears.
        viewModel.notifyPropertyChanged(BR.chapterIndex);
        viewModel.notifyPropertyChanged(BR.moneyStr);
    }

    private void hideMenu() {
        dataBinding.viewMaskRead.setVisibility(View.GONE);
        dataBinding.layoutSetting.setVisibility(View.GONE);
        dataBinding.layoutTitleBar.setVisibility(View.GONE);
    }

    private void setAuto(boolean auto) {
        // The flag is set before setPageView, because setPageView reads it to choose the widget.
        isAuto = auto;
        hideMenu();
        setPageView();
    }

    //订阅下载后，未购买时只有开头的章节重新获取
    private void showSubscription() {
        SubscriptionDialog dialog = new SubscriptionDialog(this, viewModel.getBookId(), viewModel.getChapterList());
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                for (ChapterContent chapter : viewModel.getChapterContentList()) {
                    // Charged chapters have their content emptied, and the current chapter is
                    // reloaded when it is charged, so text unlocked by the subscription is fetched
                    // again.
                    if (chapter.isCharge()) chapter.setChapterContent("");
                }
                if (viewModel.getChapterContent() != null && viewModel.getChapterContent().isCharge()) viewModel.currentChapter(null);
            }
        });
        dialog.show();
    }

    //未加入书架时退出提示加入
    private void exit() {
        // The book counts as shelved if either the launch flag or the local database says so. Only
        // then does the screen close without asking.
        if (viewModel.isShelf() || DbUtil.findShelf(viewModel.getBookId()) != null) {
            finish();
            return;
        }
        final TipDialog tipDialog = new TipDialog(context, "加入书架", "喜欢这本书就加入书架吧");
        tipDialog.setLeftBtnOnClickListener("不了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
                finish();
            }
        }).setRightBtnOnClickListener("加入书架", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.addToShelf();
                tipDialog.dismiss();
                finish();
            }
        }).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_mask_read:
                hideMenu();
                break;
            case R.id.bt_left:
                exit();
                break;
            case R.id.bt_book_more:
                ChapterContent current = viewModel.getChapterContent();
                new ReadMoreWindow(context, viewModel.getBookId(), viewModel.getBookName(),
                        current == null ? viewModel.getBookName() : current.getChapterName(), viewModel.getImgPath(),
                        viewModel.getChapterId(), viewModel.isShelf(), viewModel.getBookSubscribe()).show(v);
                break;
            case R.id.bt_add_mark:
                // Bookmarking needs a login. When the bookmark list has not been loaded (null), it
                // is fetched first and nothing is toggled. Otherwise the current page toggles
                // between deleting and adding a mark.
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                } else if (viewModel.getBookMark() == null) {
                    viewModel.bookmarksList();
                } else if (dataBinding.tvRead.getPageMax() > 0) {
                    if (dataBinding.tvRead.isMark()) {
                        viewModel.deleteBookmark(dataBinding.tvRead.getBookMarkId());
                    } else {
                        viewModel.addToBookmark(dataBinding.tvRead.getChapterProgress(), dataBinding.tvRead.getProgressContent());
                    }
                }
                break;
            case R.id.bt_download:
            case R.id.bt_batch_download:
                showSubscription();
                break;
            case R.id.bt_night:
                ReadConfig.setIsNight(!ReadConfig.isNight());
                applyConfig();
                break;
            case R.id.bt_pre_chatper:
                jumpChapter(viewModel.getChapterIndex() - 1);
                break;
            case R.id.bt_next_chatper:
                jumpChapter(viewModel.getChapterIndex() + 1);
                break;
            case R.id.bt_chapter_list:
                AppUtils.gotoChapterListActivity(context, viewModel.getBookId(), viewModel.getChapterId(),
                        viewModel.getBookName(), viewModel.isShelf());
                // The chapter list screen is opened and this screen closes, so picking a chapter
                // there starts a new reading screen.
                finish();
                break;
            case R.id.bt_comment:
                AppUtils.gotoCommentListActivity(context, viewModel.getBookId());
                break;
            case R.id.bt_setting:
                // Toggles between two setting rows: showing layoutSetting2 hides layoutSetting1,
                // and hiding it shows layoutSetting1 again.
                boolean more = dataBinding.layoutSetting2.getVisibility() != View.VISIBLE;
                dataBinding.layoutSetting2.setVisibility(more ? View.VISIBLE : View.GONE);
                dataBinding.layoutSetting1.setVisibility(more ? View.GONE : View.VISIBLE);
                break;
            case R.id.bt_sub_light:
            case R.id.bt_add_light:
                // When system brightness (a negative value) is active, stepping starts from 0.5.
                // For example, -1 becomes 0.5 and then 0.6 on increase.
                if (ReadConfig.getBrightness() < 0) ReadConfig.setBrightness(0.5f);
                ReadConfig.addBrightness(v.getId() == R.id.bt_add_light ? 0.1f : -0.1f);
                applyConfig();
                break;
            case R.id.bt_system_light:
                // Checking the box stores -1 for system brightness. Unchecking it restores the
                // slider value, clamped to at least 0.01.
                ReadConfig.setBrightness(dataBinding.btSystemLight.isChecked() ? -1
                        : Math.max(dataBinding.sbLight.getProgress(), 1) / 100f);
                applyConfig();
                break;
            case R.id.bt_sub_size:
            case R.id.bt_add_size:
                // The size steps by 2 within 12..30. For example, 29 + 2 = 31 is clamped to 30.
                int size = ReadConfig.getFontSize() + (v.getId() == R.id.bt_add_size ? 2 : -2);
                ReadConfig.setFontSize(Math.max(MIN_FONT_SIZE, Math.min(MAX_FONT_SIZE, size)));
                applyConfig();
                break;
            case R.id.bt_setting_font:
                ReadFontSettingDialog fontDialog = new ReadFontSettingDialog(context);
                fontDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        applyConfig();
                        viewModel.notifyPropertyChanged(BR.fontTypeName);
                    }
                });
                fontDialog.show();
                break;
            case R.id.bt_orientation:
                ReadConfig.setIsLandscape(!ReadConfig.isLandscape());
                // If the activity is recreated for the new orientation, newViewModel reads the
                // chapter and page that saveReadRecord last wrote into the intent.
                setRequestedOrientation(ReadConfig.isLandscape() ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case R.id.bt_auto:
                setAuto(true);
                break;
            case R.id.bt_speed_down:
            case R.id.bt_speed_up:
                // Speed up subtracts 6000 and speed down adds 6000, clamped to 6000..120000. For
                // example, 10000 minus 6000 gives 4000, which is raised to 6000. The animation
                // restarts only when the auto widget is showing.
                int speed = ReadConfig.getAutoSpeed() + (v.getId() == R.id.bt_speed_up ? -6000 : 6000);
                ReadConfig.setAutoSpeed(Math.max(6000, Math.min(120000, speed)));
                if (pageView instanceof AutoWidget) ((AutoWidget) pageView).afreshAnimation();
                break;
            case R.id.bt_exit_auto:
                setAuto(false);
                break;
            case R.id.bt_setting_more:
                AppUtils.gotoReadSettingActivity(context);
                break;
            case R.id.bt_retry:
                // The stored error is cleared first so that setHintView stops showing retry while
                // the chapter reloads.
                if (viewModel.getChapterContent() != null) viewModel.getChapterContent().setError(null);
                viewModel.currentChapter(null);
                break;
            case R.id.bt_pay:
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                } else if (viewModel.isSufficient()) {
                    AppUtils.gotoBalanceActivity(context, "3");
                } else {
                    viewModel.buyChapter();
                }
                break;
            case R.id.bt_auto_pay:
                viewModel.setAutoPay(!viewModel.isAutoPay());
                break;
            default:
                // Any click not matched above is checked against the background swatches. Choosing
                // one also turns off night mode, so the chosen background is actually shown.
                int index = Arrays.asList(bgViews).indexOf(v);
                if (index >= 0) {
                    ReadConfig.setBgResIndex(index);
                    ReadConfig.setIsNight(false);
                    applyConfig();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes an open menu first, and only exits when the menu is already closed.
            if (dataBinding.viewMaskRead.getVisibility() == View.VISIBLE) hideMenu();
            else exit();
            return true;
        }
        // Volume keys turn pages only when enabled in settings and not in auto mode. Returning
        // true consumes the key so the volume does not change.
        if (ReadConfig.isVolume() && !isAuto && (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) pageView.nextChapter();
            else pageView.preChapter();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //只有一个阅读页（singleTask）：再次进入（如全文搜索）时关掉本页，按新的章节和进度重开，书名不变
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        // Keeps the current title when the new launch carries no book name. The screen then
        // finishes and starts a fresh instance with the new extras.
        if (!extras.containsKey("book_name")) extras.putString("book_name", viewModel.getBookName());
        finish();
        AppUtils.gotoActivity(context, ReadActivity.class, extras);
    }

    //息屏：阅读页在前台且可改系统设置时用所选时间（"系统"不改），离开时还原系统的
    @Override
    protected void onResume() {
        super.onResume();
        int time = ReadConfig.getScreenOffTime();
        // The option of 0 or less, and the keep-on option, leave the system setting alone. From
        // API 23, writing the setting needs canWrite. The old value is saved first so onPause can
        // put it back.
        if (time > 0 && time != ReadConfig.SCREEN_OFF_TIEM_5 && (Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(this))) {
            systemScreenOff = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1);
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, time);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Restores only a value that was actually saved, then resets it to -1 so a later pause
        // does not write it again.
        if (systemScreenOff >= 0) Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, systemScreenOff);
        systemScreenOff = -1;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reapplies settings that may have changed on another screen. The widget is rebuilt only
        // when the page type changed and auto mode is off.
        applyConfig();
        if (!isAuto && pageType != ReadConfig.getPageType()) setPageView();
    }

    @Override
    protected void onDestroy() {
        // Cleared before teardown, so the auto widget's scroller returns null from here on.
        isAuto = false;
        handler.removeCallbacks(tipRunnable);
        unregisterReceiver(batteryReceiver);
        super.onDestroy();
    }

    @Subscribe
    public void readEndEvent(ReadEndEvent event) {
        // Auto reading is stopped first, so the swapped-in widget is the normal paged one before
        // the end screen opens.
        if (isAuto) setAuto(false);
        AppUtils.gotoReadEndActivity(context, viewModel.getBookId(), viewModel.getBookName());
    }

    @Subscribe
    public void overAutoBuyEvent(OverAutoBuyEvent event) {
        viewModel.cancelSubscribe(event.getSubscribeId());
    }

    @Subscribe
    public void bookMarkChangeEvent(BookMarkChangeEvent event) {
        // Pushes the view model's current bookmark list into the text view so the page's mark
        // state matches it.
        dataBinding.tvRead.setBookMark(viewModel.getBookMark());
    }

    @Subscribe
    public void moneyChange(BalanceChangeEvent event) {
        // A balance change affects both the menu's balance text and the pay label, so both are
        // re-notified.
        viewModel.notifyPropertyChanged(BR.moneyStr);
        viewModel.notifyPropertyChanged(BR.payStr);
    }

    /**
     * Empty defaults for progress and touch start leave subclasses with only onStopTrackingTouch,
     * so each slider acts once on release rather than on every step of a drag.
     */
    private abstract static class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
    }
}
