/*
 * Hosts the app's three-tab main screen (bookshelf, home, "my") in a ViewPager driven by a bottom
 * navigation bar, and records its creation time in the static startTime, which StartActivity reads
 * to time its splash. Taps, new intents and the initial setup all go through setCurrentItem, which
 * restyles the three navigation buttons and then moves the pager. A one-time advertisement dialog
 * and a one-time bookshelf guide are gated by a stored preference and a static flag. Back presses
 * need a second press within two seconds to exit, and ExitEvent or LoginConflictEvent on the bus
 * finish this screen or send the user to login.
 */
package com.priritor.baiwancangshu.ui.main;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.FragmentAdapter;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityMainBinding;
import com.priritor.baiwancangshu.event.ExitEvent;
import com.priritor.baiwancangshu.event.LoginConflictEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.dialog.AdvertisementDialog;
import com.priritor.baiwancangshu.ui.dialog.GuideDialog;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.MainViewModel;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;
import com.talratra.baselib.utlis.SPUtils;
import com.talratra.baselib.utlis.TUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements View.OnClickListener {

    public static Boolean isFirst;
    public static long startTime;
    private long mExitTime = 0;
    /**
     * Static, so the bookshelf guide is shown at most once per process, even if this activity is
     * recreated.
     */
    static boolean isGiude;

    @Override
    protected boolean isUmeng() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);       //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);       //统计时长
    }

    private List<Fragment> fragments;

    @Override
    protected int getLayoutResID() {
        AppUtils.gotoStartActivity(context);
        return R.layout.activity_main;
    }

    /**
     * Extras pick the tab ("activity_type", default 1 = home) and a sub-page inside HomeFragment
     * ("fragment_type", default 0); with no extras the current tab is kept.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getExtras() != null) {
            setCurrentItem(intent.getExtras().getInt("activity_type", 1));
            homeFragment.setCurrentItem(intent.getExtras().getInt("fragment_type", 0));
        }
    }

    HomeFragment homeFragment;
    Fragment bookRackFragment;
    Fragment myFragment;

    @Override
    protected void initView() {
        isFirst = null;
        startTime = System.currentTimeMillis();
        // List order fixes the tab indexes used by setCurrentItem: 0 bookshelf, 1 home, 2 my.
        fragments = new ArrayList<>();
        homeFragment = new HomeFragment();
        bookRackFragment = new BookShelfFragment();
        myFragment = new MyFragment();
        fragments.add(bookRackFragment);
        fragments.add(homeFragment);
        fragments.add(myFragment);
        dataBinding.viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        setCurrentItem(1);
        // With three pages, a limit of 2 keeps every tab's fragment alive from whichever page is
        // shown.
        dataBinding.viewPager.setOffscreenPageLimit(2);
        dataBinding.setOnClick(this);
        setBackEnable(false);
        // An unset preference defaults to true, so the first launch qualifies; guests and newcomer
        // accounts are the only users who see the ad.
        Boolean advertisementShow = (Boolean) SPUtils.get("advertisement_is_first", true);
        if (advertisementShow && (!DbUtil.isLogin() || DbUtil.getUser().isNewcomer())) {
            dataBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The flag is cleared only after the dialog is actually shown, so a screen
                    // that finishes within the 4.5 s delay leaves the ad pending for the next
                    // launch.
                    if (!getActivity().isFinishing()) {
                        new AdvertisementDialog(getActivity()).show();
                        SPUtils.put("advertisement_is_first", false);
                    }
                }
            }, 4500);
        }


    }

    @Override
    protected boolean isPaddingStatusBar() {
        return false;
    }

    @Override
    public MainViewModel newViewModel() {
        return new MainViewModel<MainActivity>(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_book_shelf:
                setCurrentItem(0);
                // On a first run, the first bookshelf tap also shows the guide overlay; isGiude
                // blocks it on later taps.
                if (BaiWanApp.getIsFirst() && !isGiude) {
                    isGiude = true;
                    new GuideDialog(context, R.mipmap.bg_guide_bookshelf).show();
                }
                break;
            case R.id.bt_home:
                setCurrentItem(1);
                break;
            case R.id.bt_my:
                setCurrentItem(2);
                break;
        }
    }

    /**
     * Index 0–2 must match the fragments list; any other value leaves the buttons unchanged but
     * still forwards the index to the pager.
     */
    private void setCurrentItem(int item) {

        switch (item) {
            case 0:
                setCheckedView(dataBinding.layoutNavigation.btBookShelf, R.color.colorTheme, R.mipmap.ic_book_shelf_checked);
                setCheckedView(dataBinding.layoutNavigation.btHome, R.color.font_black, R.mipmap.ic_home);
                setCheckedView(dataBinding.layoutNavigation.btMy, R.color.font_black, R.mipmap.ic_my);
                UmengUtils.bookShelfOnClick(context);
                break;
            case 1:
                setCheckedView(dataBinding.layoutNavigation.btBookShelf, R.color.font_black, R.mipmap.ic_book_shelf);
                setCheckedView(dataBinding.layoutNavigation.btHome, R.color.colorTheme, R.mipmap.ic_home_checked);
                setCheckedView(dataBinding.layoutNavigation.btMy, R.color.font_black, R.mipmap.ic_my);
                UmengUtils.homeOnClick(context);
                break;
            case 2:
                setCheckedView(dataBinding.layoutNavigation.btBookShelf, R.color.font_black, R.mipmap.ic_book_shelf);
                setCheckedView(dataBinding.layoutNavigation.btHome, R.color.font_black, R.mipmap.ic_home);
                setCheckedView(dataBinding.layoutNavigation.btMy, R.color.colorTheme, R.mipmap.ic_my_checked);
                break;
        }
        dataBinding.viewPager.setCurrentItem(item);
    }

    /**
     * Expects the ImageView as child 0 and the TextView as child 1; any other layout fails the
     * casts.
     */
    public void setCheckedView(ViewGroup viewGroup, int colorRId, int imgRId) {
        ImageView iv = (ImageView) viewGroup.getChildAt(0);
        TextView tv = (TextView) viewGroup.getChildAt(1);
        tv.setTextColor(getResources().getColor(colorRId));
        iv.setImageResource(imgRId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super keeps the default back handling from closing the
        // screen, so only isCanExit decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isCanExit()) {
                finish();
                BaiWanApp.getInstance().onTerminate();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The first press shows a toast and stores its time; a press within 2000 ms returns true.
     * Example: presses at 0 ms and 1500 ms exit, while presses at 0 ms and 2500 ms just show the
     * toast again.
     */
    private boolean isCanExit() {
        boolean isExit = false;
        if (System.currentTimeMillis() - mExitTime > 2000) {
            TUtils.showToast("再按一次退出程序");
            mExitTime = System.currentTimeMillis();
        } else {
            isExit = true;
        }
        return isExit;
    }

    @Subscribe
    public void loginConflictEvent(LoginConflictEvent event) {
        AppUtils.gotoLoginActivity(context);
    }

    /**
     * Finishes this screen when ExitEvent is posted, as StartActivity does when back is pressed
     * there.
     */
    @Subscribe
    public void exitEvent(ExitEvent event) {
        finish();
    }
}
