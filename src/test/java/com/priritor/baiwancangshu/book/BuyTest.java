/*
 * Checks buying and downloading chapters of book 1, both from the details page's download dialog
 * and from the batch download page. Saved chapters are looked for as files named by chapter id in
 * the app directory "1". Coins are checked on `service` and, where the page reads them, on the
 * local user in DbUtil. Batch tests pause the Choreographer and advance the clock in 20 ms steps,
 * and the After method unpauses it.
 */
package com.priritor.baiwancangshu.book;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.bena.ChapterList;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.book.BatchDownloadActivity;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.ui.dialog.SubscriptionDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.*;

public class BuyTest extends BookTest {
    private static boolean saved(final Activity a, final String... chapters) {
        return waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Every listed chapter must have its file; polled until all exist or waitFor gives
                // up.
                for (String c : chapters) if (!new File(a.getDir("1", 0), c).exists()) return false;
                return true;
            }
        });
    }

    /** Batch download's chapter groups rebind every frame (ChapterGroup.isHave notifies "have"): let frames come with the clock, not at once. */
    private static BatchDownloadActivity batch() {
        ShadowChoreographer.setPaused(true);
        return start(BatchDownloadActivity.class, book("1"));
    }

    @org.junit.After
    public void unpause() {
        // Runs even when a test fails, so a paused Choreographer never carries into the next test.
        ShadowChoreographer.setPaused(false);
    }

    private static View group(Activity a, int position) {
        ((RecyclerView) a.findViewById(R.id.recycler_view)).scrollToPosition(position);
        // Advances the clock by 20 ms, up to 50 times, until the scrolled-to group is bound, then
        // returns its check button.
        for (int i = 0; i < 50 && ((RecyclerView) a.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(position) == null; i++) advance(20);
        return item(a.getWindow().getDecorView(), R.id.recycler_view, position).findViewById(R.id.bt_check);
    }

    private static boolean frames(final Activity a, final String text) {
        // Bounded by 10 s of wall time; each step advances the clock 20 ms and looks for the text.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            advance(20);
            if (shows(a, text)) return true;
        }
        return false;
    }

    /** Opens the download dialog of book 1's details once the chapters and the buy options are in. */
    private static Dialog downloadDialog(final BookDetailsActivity a) throws Exception {
        assertTrue(catalogueSaved("1"));
        assertTrue(waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The click is retried on each poll because the button can be missing until the
                // details load; the dialog counts as ready only once its grid holds buy options.
                if (a.findViewById(R.id.bt_download) != null) a.findViewById(R.id.bt_download).performClick();
                Dialog d = ShadowDialog.getLatestDialog();
                return d instanceof SubscriptionDialog && ((ViewGroup) d.findViewById(R.id.grid_layout)).getChildCount() > 0;
            }
        }));
        assertTrue(answered(ShadowDialog.getLatestDialog())); // the buy info it fetches again after a download lands first: its wait box holds a user too
        return ShadowDialog.getLatestDialog();
    }

    private static void buyNextChapter(Dialog d) {
        ((ViewGroup) d.findViewById(R.id.grid_layout)).getChildAt(0).performClick();
        assertEquals(View.VISIBLE, d.findViewById(R.id.bt_next).getVisibility());
        click(d.getWindow().getDecorView(), R.id.bt_next);
    }

    @Test
    public void downloadDialogSavesFreeChaptersThenBuysTheNextOne() throws Exception {
        login("13700000001");
        service.userByMobile("13700000001").coin = 100;
        BookDetailsActivity a = start(BookDetailsActivity.class, book("1"));
        Dialog d = downloadDialog(a);
        // The first submit saves chapters 1 and 2, and leaves chapter 3, which costs, unsaved.
        click(d.getWindow().getDecorView(), R.id.bt_next);
        assertTrue(saved(a, "1", "2"));
        assertFalse(new File(a.getDir("1", 0), "3").exists());
        d = downloadDialog(a);
        buyNextChapter(d);
        assertTrue(waitToast("购买成功"));
        assertTrue(saved(a, "3"));
        // Chapter 3 costs 12: 100 coins become 88 on the service and in the local copy.
        assertEquals(88, service.userByMobile("13700000001").coin);
        assertTrue(service.userByMobile("13700000001").owns("1", 3));
        assertEquals(88, DbUtil.getBookCoin());
    }

    @Test
    public void purchaseWithAShortBalanceIsRefused() throws Exception {
        login("13700000002");
        service.userByMobile("13700000002").coin = 100;
        BookDetailsActivity a = start(BookDetailsActivity.class, book("1"));
        Dialog d = downloadDialog(a);
        // The balance is emptied after the dialog has shown its options, so the app still offers
        // the buy and the service refuses it.
        service.userByMobile("13700000002").coin = 0;
        buyNextChapter(d);
        assertTrue(waitToast("购买失败"));
        assertFalse(service.userByMobile("13700000002").owns("1", 3));
        assertFalse(new File(a.getDir("1", 0), "3").exists());
    }

    /** Book 1 on the service goes on to chapter n (new chapters come out), paid as its others. */
    @SuppressWarnings("unchecked")
    private static void publish(int n) throws Exception {
        // Follows the service's field named d to its books list by reflection, takes the first
        // book's chapters, and appends {name, text} pairs numbered on from the end until there are
        // n.
        List<String[]> chapters = (List<String[]>) field(((List<?>) field(field(service, "d"), "books")).get(0), "chapters");
        while (chapters.size() < n) chapters.add(new String[]{"第" + (chapters.size() + 1) + "章", "正文" + (chapters.size() + 1)});
    }

    private static Object field(Object o, String name) throws Exception {
        // getDeclaredField sees only the object's own class, not its superclasses.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void batchDownloadBuysTheChosenChaptersAndSavesThem() throws Exception {
        com.priritor.baiwancangshu.bena.User u = login("13700000003");
        // The local user and the service both hold 300 coins, so the page allows the buy and the
        // service can pay for it.
        u.setBookCoin("300");
        DbUtil.setUser(u);
        service.userByMobile("13700000003").coin = 300;
        publish(20);
        final BatchDownloadActivity a = batch();
        // Twenty chapters make one group, titled 第1章-第20章; bt_right selects them all.
        assertTrue(frames(a, "第1章-第20章"));
        click(a, R.id.bt_right);
        assertTrue(frames(a, "已选20章"));
        // Chapters 1 and 2 are free and 18 cost 12 each, 216 in all; 194 is 216 less a tenth
        // (194.4), the rate the discount test shows for 20 chapters.
        assertTrue(shows(a, "(共194猫粮)"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.bt_next).getVisibility());
        assertTrue(catalogueSaved("1"));
        click(a, R.id.bt_next);
        assertTrue(waitToast("购买成功"));
        assertTrue(saved(a, "1", "2", "3", "20"));
        assertEquals(300 - 194, service.userByMobile("13700000003").coin);
        // The service now owns book 1 up to chapter 20 and holds 300 - 194 coins.
        assertTrue(service.userByMobile("13700000003").owns("1", 20));
    }

    @Test
    public void batchDownloadStillSavesTheFreeChaptersWhenThePurchaseFails() throws Exception {
        com.priritor.baiwancangshu.bena.User u = login("13700000005");
        u.setBookCoin("300"); // the service holds no coins for this user: it refuses the purchase
        DbUtil.setUser(u);
        BatchDownloadActivity a = batch();
        assertTrue(frames(a, "第1章-第4章"));
        click(a, R.id.bt_right);
        assertTrue(frames(a, "已选4章"));
        click(a, R.id.bt_next);
        assertTrue(waitToast("购买失败"));
        // The free chapters 1 and 2 are saved even though the buy failed; chapter 3 is not.
        assertTrue(saved(a, "1", "2"));
        assertFalse(new File(a.getDir("1", 0), "3").exists());
    }

    @Test
    public void batchDownloadDiscountsBySizeAndSpendsCouponsFirst() throws Exception {
        com.priritor.baiwancangshu.bena.User u = login("13700000004");
        // 50 local coupons. The 200 paid chapters at 10 each are saved as the local catalogue,
        // which the page shows in groups of 20.
        u.setBookCoupon("50");
        DbUtil.setUser(u);
        List<ChapterInfoBean> l = new ArrayList<>();
        for (int i = 1; i <= 200; i++) {
            ChapterInfoBean c = new ChapterInfoBean();
            c.setChapterId("" + i);
            c.setChapterName("第" + i + "章");
            c.setIsCharge("1");
            c.setNeedCharge("10");
            l.add(c);
        }
        ChapterList list = new ChapterList();
        list.setBookId("1");
        list.setBookName("星河剑主");
        list.setChapterInfo(l);
        DbUtil.saveChapterList(list);
        BatchDownloadActivity a = batch();
        assertTrue(frames(a, "第1章-第20章"));
        group(a, 0).performClick();
        // Coupons are spent first: 20 chapters cost 200, or 180 at 90%, paid as 130 coins plus the
        // 50 coupons.
        assertTrue(frames(a, "(共130猫粮+50猫券)"));
        for (int g = 1; g <= 2; g++) group(a, g).performClick();
        // With 60 chapters, 600 at 80% is 480, so 430 + 50.
        assertTrue(frames(a, "(共430猫粮+50猫券)"));
        for (int g = 3; g <= 4; g++) group(a, g).performClick();
        // With 100 chapters, 1000 at 70% is 700, so 650 + 50.
        assertTrue(frames(a, "(共650猫粮+50猫券)"));
        click(a, R.id.bt_right);
        // With all 200 chapters, 2000 at 60% is 1200, paid as 1150 + 50.
        assertTrue(frames(a, "(共1150猫粮+50猫券)"));
    }
}
