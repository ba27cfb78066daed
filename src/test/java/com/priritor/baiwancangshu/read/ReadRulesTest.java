/*
 * Checks the reader's rules at chapter ends, around paid chapters, with the service stopped, with
 * bookmarks and when leaving. Chapter 3 of book 1 is paid here, so it shows layout_pay, while book
 * 2 reads free. Purchases are observed on the BookService.User record that coins returns, whose
 * coin, subs and owns show the service side, while DbUtil shows what the app kept. Tests that cut
 * the network stop and restart the service, and ReadTest's drain lets late replies land before the
 * next test.
 */
package com.priritor.baiwancangshu.read;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.BookMark;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.ui.login.LoginActivity;
import com.priritor.baiwancangshu.ui.dialog.SubscriptionDialog;
import com.priritor.baiwancangshu.ui.my.BalanceActivity;
import com.priritor.baiwancangshu.ui.read.ReadActivity;
import com.priritor.bookservice.BookService;
import com.talratra.baselib.utlis.FileUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Rules the reader rests on: pages over chapter ends, paid chapters, auto-subscribe, bookmarks, errors, leaving. */
public class ReadRulesTest extends ReadTest {
    @Test
    public void pagesRunOverTheChapterBoundaryBothWays() {
        // A large font and wide spacing give chapter 1 more than one page.
        ReadConfig.setFontSize(30);
        ReadConfig.setLineSpacing(2.0f);
        ReadActivity a = read("2", "1");
        int pages = page(a).getPageMax();
        assertTrue(pages > 1);
        // pages - 1 right taps reach the last page of chapter 1 without leaving it.
        for (int i = 1; i < pages; i++) tapPage(a, 1);
        assertEquals(1, page(a).getChapterContent().getChapterId());
        assertEquals(pages - 1, page(a).getPage());
        tapPage(a, 1);
        assertTrue(waitText(a, "青石镇的酒肆里"));
        assertEquals(0, page(a).getPage());
        // Going back from the first page of chapter 2 lands on the last page of chapter 1, not its
        // first.
        tapPage(a, -1);
        assertEquals(1, page(a).getChapterContent().getChapterId());
        assertEquals(pages - 1, page(a).getPage());
    }

    @Test
    public void paidChapterAsksALoggedOutReaderToLogIn() {
        ReadActivity a = read("1", "3");
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_pay).getVisibility());
        assertTrue(waitText(a, "青云宗开山收徒"));
        // A locked chapter shows only a one-page preview that stops mid-sentence.
        assertEquals("青云宗开山收徒，三千少年齐聚山门。考核的石碑前，林默一", pageText(a));
        assertEquals(1, page(a).getPageMax());
        // With nobody logged in the balance row shows the logged-out text.
        assertEquals("余额： 未登录", ((TextView) a.findViewById(R.id.tv_money)).getText().toString());
        click(a, R.id.bt_pay);
        assertNotNull(started(a, LoginActivity.class));
    }

    @Test
    public void shortBalanceLeadsToRecharge() throws Exception {
        login("13900000051");
        // coins sets the balance to 5 on both sides, too little for the chapter.
        BookService.User u = coins("13900000051", 5);
        ReadActivity a = read("1", "3");
        assertEquals("余额不足，请充值", ((TextView) a.findViewById(R.id.bt_pay)).getText().toString());
        click(a, R.id.bt_pay);
        assertEquals("3", started(a, BalanceActivity.class).getStringExtra("pay_type"));
        // Going to the recharge screen charges nothing and buys nothing.
        assertEquals(5, u.coin);
        assertTrue(!u.owns("1", 3));
    }

    @Test
    public void refusedPurchaseLeavesTheChapterLocked() throws Exception {
        login("13900000055");
        BookService.User u = coins("13900000055", 100);
        ReadActivity a = read("1", "3");
        // The app still believes there are 100 coins, so it asks for the purchase and the service
        // refuses it.
        u.coin = 5;
        click(a, R.id.bt_pay);
        assertTrue(waitToast("购买失败"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_pay).getVisibility());
        assertTrue(!u.owns("1", 3) && u.subs.isEmpty());
        // The local chapter record, keyed "book:chapter", stays marked charged.
        assertEquals("1", DbUtil.getChapterHelp().query("1:3").getIsCharge());
    }

    @Test
    public void cachedChaptersReadWithoutTheService() throws Exception {
        final ReadActivity first = read("2", "1");
        assertTrue(waitFor(new Callable<Boolean>() {
            // Reading chapter 1 fetches chapter 2 in the background; the wait ends once its file
            // is saved.
            public Boolean call() { return FileUtils.read(first, "2", "2") != null; }
        }));
        drain();
        // With the service gone, a new reader can only load chapters 1 and 2 from files.
        service.stop();
        ReadActivity a = start(ReadActivity.class, book("2", "1", true));
        assertTrue(waitText(a, "江南春雨"));
        click(a, R.id.bt_next_chatper);
        assertTrue(waitText(a, "青石镇的酒肆里"));
    }

    @Test
    public void autoSubscribeBuysTheNextPaidChapterOnTurning() throws Exception {
        login("13900000052");
        BookService.User u = coins("13900000052", 100);
        ReadActivity a = read("1", "3");
        click(a, R.id.bt_pay);
        // Paying shows the whole chapter and turns on auto-subscribe for book 1.
        assertTrue(waitTextEnd(a, "眼中满是震惊。"));
        assertTrue(u.subs.containsKey("1"));
        tapPage(a, 1);
        assertTrue(waitTextEnd(a, "十丈之内的落叶尽数一分为二。"));
        // Turning past chapter 3 buys chapter 4 without a tap on pay.
        assertTrue(u.owns("1", 4));
        // Both purchases come out of the 100 coins, leaving 76.
        assertEquals(76, u.coin);
    }

    @Test
    public void chaptersBoughtInTheDownloadDialogReadWhole() throws Exception {
        login("13900000056");
        coins("13900000056", 100);
        ReadActivity a = read("1", "3");
        click(a, R.id.bt_batch_download);
        final Dialog[] d = new Dialog[1];
        assertTrue(waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (Dialog s : ShadowDialog.getShownDialogs()) if (s instanceof SubscriptionDialog) d[0] = s;
                // The dialog's grid fills from a reply, so the wait also needs more than one child
                // before one is picked.
                return d[0] != null && ((ViewGroup) d[0].findViewById(R.id.grid_layout)).getChildCount() > 1;
            }
        }));
        ((ViewGroup) d[0].findViewById(R.id.grid_layout)).getChildAt(1).performClick();
        d[0].findViewById(R.id.bt_next).performClick();
        assertTrue(waitToast("购买成功"));
        d[0].dismiss();
        // After the dialog closes, chapter 3 reloads whole and the pay layout hides.
        assertTrue(waitTextEnd(a, "眼中满是震惊。"));
        assertEquals(View.GONE, a.findViewById(R.id.layout_pay).getVisibility());
        tapPage(a, 1);
        assertTrue(waitTextEnd(a, "尽数一分为二。"));
    }

    @Test
    public void bookmarkWithoutIdIsNotDeleted() throws Exception {
        User me = login("13900000053");
        post("Bookmark/addToBookmark", "token", me.getToken(), "bookId", "1", "chapterId", "1", "pageScale", "0.1", "position", "荒村");
        ReadActivity a = read("1", "1");
        // An empty id is refused in the view model with a toast, before any request.
        model(a).deleteBookmark("");
        assertEquals("书签ID为空", ShadowToast.getTextOfLatestToast());
        idle();
        // idle runs anything still posted, and the service still holds the one mark.
        assertEquals(1, service.userByMobile("13900000053").marks.size());
    }

    @Test
    public void readerOpensAtTheChosenBookmark() throws Exception {
        ReadConfig.setFontSize(30);
        ReadConfig.setLineSpacing(2.0f);
        User me = login("13900000054");
        // A page scale of 0.95 in a multi-page chapter points into its last page.
        post("Bookmark/addToBookmark", "token", me.getToken(), "bookId", "2", "chapterId", "2", "pageScale", "0.95", "position", "x");
        BookMark marks = new com.google.gson.Gson().fromJson(post("Bookmark/bookmarksList", "token", me.getToken(), "bookId", "2"), BookMark.class);
        final ReadActivity a = start(ReadActivity.class, new Intent().putExtra("book_id", "2").putExtra("chapter_id", "2")
                .putExtra("book_mark", marks).putExtra("book_mark_id", marks.getList().get(0).getBookmarkId()).putExtra("is_shelf", true));
        assertTrue(waitFor(new Callable<Boolean>() {
            public Boolean call() { return page(a).getPageMax() > 1 && page(a).getPage() == page(a).getPageMax() - 1; }
        }));
        // The opened page counts as marked.
        assertTrue(page(a).isMark());
    }

    @Test
    public void failedChapterShowsRetry() throws Exception {
        final ReadActivity a = read("2", "3"); // it fetches the chapters after this one, never chapter 2
        // The port is kept so the service restarts where the reader already sends its requests.
        int port = service.getPort();
        service.stop();
        // Chapter 2 was never fetched, so with the service gone the load fails and the retry
        // layout shows.
        click(a, R.id.bt_pre_chatper);
        assertTrue(waitFor(new Callable<Boolean>() {
            public Boolean call() { return a.findViewById(R.id.layout_retry).getVisibility() == View.VISIBLE; }
        }));
        service.start(port);
        click(a, R.id.bt_retry);
        assertTrue(waitText(a, "青石镇的酒肆里"));
        // A successful retry hides the retry layout again.
        assertEquals(View.GONE, a.findViewById(R.id.layout_retry).getVisibility());
    }

    @Test
    public void leavingABookNotOnTheShelfOffersToAddIt() {
        ReadActivity a = start(ReadActivity.class, book("2", "1", false));
        waitChapter(a, 1);
        click(a, R.id.bt_left);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("喜欢这本书就加入书架吧"));
        // The right button adds the book to the shelf and leaves.
        dialog().getWindow().getDecorView().findViewById(R.id.btn_right).performClick();
        assertTrue(a.isFinishing());
        assertNotNull(DbUtil.findShelf("2"));
        // read passes is_shelf true, so leaving asks nothing and adds nothing, even though book 1
        // is not on the local shelf.
        a = read("1", "1");
        click(a, R.id.bt_left);
        assertTrue(a.isFinishing());
        assertNull(DbUtil.findShelf("1"));
    }
}
