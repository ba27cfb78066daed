/*
 * Tests the launch path and the main shell. StartActivity shows four guide pages on a first run,
 * or a splash that closes two seconds after MainActivity.startTime, and pressing back on the guide
 * steps back a page before quitting. MainActivity opens on the home tab and switches tabs by tap
 * or by a new intent, exits on a second back press within two seconds, and opens login on a
 * LoginConflictEvent. The gift popup tests rely on the SPUtils flags, the static startTime and
 * ShadowDialog's record of shown dialogs.
 */
package com.priritor.baiwancangshu.home;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.event.LoginConflictEvent;
import com.priritor.baiwancangshu.event.UserChangeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.dialog.AdvertisementDialog;
import com.priritor.baiwancangshu.ui.dialog.GuideDialog;
import com.priritor.baiwancangshu.ui.main.MainActivity;
import com.priritor.baiwancangshu.ui.main.StartActivity;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.utlis.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/** J01 splash/guide, J02 main shell, J03 new-user gift popup. */
public class ShellTest extends HomeTest {
    /**
     * StartActivity and MainActivity both use the id view_pager.
     */
    private static ViewPager pager(android.app.Activity a) {
        return (ViewPager) a.findViewById(R.id.view_pager);
    }

    @Test
    public void firstRunShowsFourGuidePagesAndTheLastOneEndsIt() {
        // No seenGuide here, so it is a first run: the guide pager is shown and the splash image
        // is gone.
        StartActivity a = start(StartActivity.class, null);
        ViewPager p = pager(a);
        assertEquals(View.VISIBLE, p.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.iv_start).getVisibility());
        assertEquals(4, p.getAdapter().getCount());
        // Index 3 is the last of the four pages, the one with "立即体验".
        p.setCurrentItem(3);
        idle();
        tap(p, "立即体验");
        assertFalse(BaiWanApp.getIsFirst());
        assertTrue(a.isFinishing());
    }

    @Test
    public void splashClosesTwoSecondsAfterMainStarted() {
        seenGuide();
        // Main started 1500 ms ago, so the splash has about 500 ms left: it is still open at +400
        // ms and finished by +600 ms.
        MainActivity.startTime = System.currentTimeMillis() - 1500;
        StartActivity splash = start(StartActivity.class, null);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_start).getVisibility());
        advance(400);
        assertFalse(splash.isFinishing());
        advance(200);
        assertTrue(splash.isFinishing());
        // A startTime of 0 lies far in the past, so the two seconds are already over and a new
        // splash finishes as soon as it starts.
        MainActivity.startTime = 0;
        assertTrue(start(StartActivity.class, null).isFinishing());
    }

    @Test
    public void backOnTheGuideGoesToThePreviousPageThenQuitsTheApp() {
        // Main is started first so the test can check that quitting from the guide also finishes
        // it.
        MainActivity main = start(MainActivity.class, null);
        StartActivity guide = start(StartActivity.class, null);
        pager(guide).setCurrentItem(1);
        back(guide);
        assertEquals(0, pager(guide).getCurrentItem());
        assertFalse(guide.isFinishing());
        back(guide);
        assertTrue(guide.isFinishing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void mainOpensOnHomeAndSwitchesTabs() {
        // Built with a controller rather than start() so that newIntent can be delivered to the
        // same instance later.
        org.robolectric.android.controller.ActivityController<MainActivity> c = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity a = c.get();
        // Tab pages are shelf 0, home 1 and "我的" 2; home is the default.
        assertEquals(1, pager(a).getCurrentItem());
        tap(a.findViewById(R.id.bt_book_shelf), "书架");
        assertEquals(0, pager(a).getCurrentItem());
        assertTrue(ShadowDialog.getLatestDialog() instanceof GuideDialog);
        tap(a.findViewById(R.id.bt_my), "我的");
        assertEquals(2, pager(a).getCurrentItem());
        // activity_type 1 selects the home tab and fragment_type 5 selects page 5 of
        // HomeFragment's own pager.
        Intent i = new Intent(a, MainActivity.class).putExtra("activity_type", 1).putExtra("fragment_type", 5);
        c.newIntent(i);
        idle();
        assertEquals(1, pager(a).getCurrentItem());
        ViewPager home = (ViewPager) fragment(a, com.priritor.baiwancangshu.ui.main.HomeFragment.class).getView().findViewById(R.id.view_pager);
        assertEquals(5, home.getCurrentItem());
    }

    private static void sleep(long ms) {
        // Thread.sleep passes real time; it does not move the looper clock that advance() moves.
        try { Thread.sleep(ms); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        seenGuide();
        MainActivity a = start(MainActivity.class, null);
        back(a);
        assertEquals("再按一次退出程序", toast());
        assertFalse(a.isFinishing());
        // Waiting 2100 ms, past the 2000 ms window, makes the next back count as a new first
        // press, so the toast shows again.
        sleep(2100);
        // Clears the recorded toasts so the next check cannot pass on the first toast.
        ShadowToast.reset();
        back(a);
        assertEquals("再按一次退出程序", toast());
        assertFalse(a.isFinishing());
        back(a);
        assertTrue(a.isFinishing());
    }

    @Test
    public void loginConflictOpensLogin() {
        seenGuide();
        start(MainActivity.class, null);
        // Clears the launch intents so openedClass reports only what the event started.
        opened();
        AppBus.getInstance().post(new LoginConflictEvent());
        idle();
        assertEquals("LoginActivity", openedClass());
    }

    @Test
    public void newUserGiftPopsUpOnceAfterFourAndAHalfSecondsAndGivesTheGiftAfterLogin() throws Exception {
        // Only the guide is marked as seen; advertisement_is_first keeps its default, so the popup
        // is due.
        SPUtils.put("is_first", false);
        long started = android.os.SystemClock.uptimeMillis();
        MainActivity a = start(MainActivity.class, null);
        while (!(ShadowDialog.getLatestDialog() instanceof AdvertisementDialog) && android.os.SystemClock.uptimeMillis() - started < 6000) advance(50);
        long after = android.os.SystemClock.uptimeMillis() - started; // each frame (the home's replies) moves this clock 15 ms too
        // The 4500–5000 ms window allows for the 50 ms step plus the 15 ms that each frame adds.
        assertTrue(after + " ms", after >= 4500 && after < 5000);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof AdvertisementDialog && d.isShowing());
        assertFalse(org.robolectric.Shadows.shadowOf(d).isCancelable());
        // The flag is written as false once the popup shows, which is what keeps it from showing
        // on the next start.
        assertFalse((Boolean) SPUtils.get("advertisement_is_first", true));
        opened();
        // Logged out, the button opens login and leaves the popup up; after login and a
        // UserChangeEvent it moves on to the gift and closes.
        tap(d.getWindow().getDecorView(), "立即领取");
        assertEquals("LoginActivity", openedClass());
        assertTrue(d.isShowing());
        login("13800000003");
        AppBus.getInstance().post(new UserChangeEvent());
        idle();
        assertEquals("GiftActivity", openedClass());
        assertFalse(d.isShowing());
        a.finish();
        ShadowDialog.reset();
        // A fresh main over a reset dialog record must show no popup in 5000 ms, because the flag
        // is now false.
        start(MainActivity.class, null);
        advance(5000);
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertFalse(shown instanceof AdvertisementDialog);
    }

    @Test
    public void giftPopupSendsANewcomerToTheGiftAndOthersGetAToast() throws Exception {
        seenGuide();
        // Turned back on after seenGuide so the popup is due for this logged-in newcomer.
        SPUtils.put("advertisement_is_first", true);
        login("13800000001");
        MainActivity a = start(MainActivity.class, null);
        assertTrue(answered(fragment(a, com.priritor.baiwancangshu.ui.main.MyFragment.class))); // its sign-in dialog and newcomer flag land first
        // 4600 ms passes the 4.5 s delay measured above.
        advance(4600);
        Dialog d = ShadowDialog.getLatestDialog();
        opened();
        tap(d.getWindow().getDecorView(), "立即领取");
        assertEquals("GiftActivity", openedClass());
        assertFalse(d.isShowing());

        // The gift is marked as taken on the service and the newcomer flag is cleared locally
        // while the popup flag is set again; the test then expects no popup on the next start.
        service.userByMobile("13800000001").prizeGot = true;
        com.priritor.baiwancangshu.bena.User u = DbUtil.getUser();
        u.setNewcomer(false);
        DbUtil.setUser(u);
        SPUtils.put("advertisement_is_first", true);
        ShadowDialog.reset();
        MainActivity b = start(MainActivity.class, null);
        advance(5000);
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertFalse(shown instanceof AdvertisementDialog);
        // Shown by hand to test the button for a reader who is not a newcomer: it starts no
        // activity, shows a toast and closes the popup.
        AdvertisementDialog again = new AdvertisementDialog(b);
        again.show();
        idle();
        opened();
        tap(again.getWindow().getDecorView(), "立即领取");
        assertNull(opened());
        assertEquals("您已领取过该礼包", toast());
        assertFalse(again.isShowing());
        AdvertisementDialog closed = new AdvertisementDialog(b);
        closed.show();
        idle();
        // The close icon must dismiss the popup too.
        closed.findViewById(R.id.iv_close).performClick();
        assertFalse(closed.isShowing());
    }
}
