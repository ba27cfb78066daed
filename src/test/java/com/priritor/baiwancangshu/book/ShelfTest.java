/*
 * Covers the shelf tab of MainActivity, the batch-manage screen, the reading-history screen and
 * the sign-in dialog. Books reach the shelf in two ways: through the service, via Shelf/addToShelf
 * with the logged-in user's token, or locally, via DbUtil.addShelf when no user is logged in. Each
 * test then acts through the UI and checks the visible rows, the intents that were started, and
 * what is left in the service user's shelf and records or in DbUtil. Polling through waitFor is
 * used wherever a tap leads to an asynchronous service call.
 */
package com.priritor.baiwancangshu.book;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.book.BookShelfManageActivity;
import com.priritor.baiwancangshu.ui.dialog.SigninDialog;
import com.priritor.baiwancangshu.ui.main.BookShelfFragment;
import com.priritor.baiwancangshu.ui.main.MainActivity;
import com.priritor.baiwancangshu.ui.read.ReadActivity;
import com.priritor.baiwancangshu.ui.showbook.HistoryActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.*;

public class ShelfTest extends BookTest {
    /**
     * Starts MainActivity with no extras and switches to the shelf tab. Callers wait with
     * shelfShows, because the rows arrive later.
     */
    private static MainActivity shelf() {
        MainActivity a = start(MainActivity.class, null);
        click(a, R.id.bt_book_shelf);
        return a;
    }

    /** Waits for the text on the shelf page itself (the home tabs beside it list the same books). */
    private static boolean shelfShows(final MainActivity a, final String text) {
        return waitFor(new Callable<Boolean>() {
            // The search is limited to the BookShelfFragment's own view, so a title shown on
            // another tab cannot satisfy it.
            public Boolean call() { return find(fragmentView(a, BookShelfFragment.class), text) != null; }
        });
    }

    /**
     * Builds the shelf_list extra the manage screen reads, naming each book "书" plus its id. The
     * cast to Serializable picks the putExtra overload for Serializable; ArrayList implements that
     * interface, while the List type does not declare it.
     */
    private static Intent manage(String... ids) {
        List<ShelfInfoBean> l = new ArrayList<>();
        for (String id : ids) {
            ShelfInfoBean b = new ShelfInfoBean();
            b.setBookId(id);
            b.setBookName("书" + id);
            l.add(b);
        }
        return new Intent().putExtra("shelf_list", (Serializable) l);
    }

    /**
     * Builds a shelf entry for the local DbUtil store, with a fixed add time, chapter id and read
     * flag. It is used where books go on the shelf without the service.
     */
    private static ShelfInfoBean local(String id, String name) {
        ShelfInfoBean b = new ShelfInfoBean();
        b.setBookId(id);
        b.setBookName(name);
        b.setAddTime("1000");
        b.setChapterId("0");
        b.setIsRead("2");
        return b;
    }

    @Test
    public void shelfShowsTheServiceShelfAndOpensTheReader() throws Exception {
        User u = login("13800000001");
        post("Shelf/addToShelf", "token", u.getToken(), "bookId", "1");
        MainActivity a = shelf();
        assertTrue(shelfShows(a, "星河剑主"));
        // Opening the shelf also stores book "1"'s catalogue, which catalogueSaved checks.
        assertTrue(catalogueSaved("1"));
        // Tapping the first row opens ReadActivity at chapter "1" with is_shelf set to true.
        item(fragmentView(a, BookShelfFragment.class), R.id.recycler_view, 0).findViewById(R.id.bt_book).performClick();
        Intent read = started(a, ReadActivity.class);
        assertEquals("1", read.getStringExtra("chapter_id"));
        assertEquals("星河剑主", read.getStringExtra("book_name"));
        assertTrue(read.getBooleanExtra("is_shelf", false));
    }

    @Test
    public void shelfKeepsLocalBooksAndPutsTheLastReadFirst() throws Exception {
        User u = login("13800000009");
        post("Shelf/addToShelf", "token", u.getToken(), "bookId", "1");
        DbUtil.addShelf(local("3", "都市最强医仙"));
        // Records progress 0.5 on local book "3". The row then reads "已读50.0%", and as the last
        // book read it sorts above service book "1", which reads "未读".
        AppUtils.saveBookReadRecord("3", "2", 0, 0.5f);
        MainActivity a = shelf();
        assertTrue(shelfShows(a, "星河剑主"));
        View list = fragmentView(a, BookShelfFragment.class);
        // texts gives a row's strings in view order: the title first, then the reading status.
        assertEquals("[都市最强医仙, 已读50.0%]", texts(item(list, R.id.recycler_view, 0)).toString());
        assertEquals("[星河剑主, 未读]", texts(item(list, R.id.recycler_view, 1)).toString());
    }

    @Test
    public void shelfMarksBooksWithNewChapters() throws Exception {
        User u = login("13800000010");
        post("Shelf/addToShelf", "token", u.getToken(), "bookId", "1");
        // Stores book "1"'s catalogue from Books/catalogList and then saves newest chapter 2.
        // Together these make the shelf label the row "更新".
        DbUtil.saveChapterList(new com.google.gson.Gson().fromJson(post("Books/catalogList", "bookId", "1"), com.priritor.baiwancangshu.bena.ChapterList.class));
        DbUtil.saveNewestChapter("1", 2);
        MainActivity a = shelf();
        assertTrue(shelfShows(a, "更新"));
        assertTrue(texts(item(fragmentView(a, BookShelfFragment.class), R.id.recycler_view, 0)).contains("更新"));
    }

    @Test
    public void shelfMenuOpensBatchManageAndHistory() throws Exception {
        User u = login("13800000002");
        post("Shelf/addToShelf", "token", u.getToken(), "bookId", "2");
        MainActivity a = shelf();
        assertTrue(shelfShows(a, "青衫问道"));
        View bar = fragmentView(a, BookShelfFragment.class);
        // bt_left opens the menu dialog, where bt_batch passes the current shelf to the manage
        // screen as shelf_list. The menu is opened a second time to choose history.
        click(bar, R.id.bt_left);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.bt_batch);
        List<?> list = (List<?>) started(a, BookShelfManageActivity.class).getSerializableExtra("shelf_list");
        assertEquals("2", ((ShelfInfoBean) list.get(0)).getBookId());
        click(bar, R.id.bt_left);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.bt_history);
        assertNotNull(started(a, HistoryActivity.class));
    }

    @Test
    public void batchRemoveDeletesTheChosenBooksFromTheShelf() throws Exception {
        User u = login("13800000003");
        // Both books are added in one call, using a comma-separated id list.
        post("Shelf/addToShelf", "token", u.getToken(), "bookId", "1,2");
        BookShelfManageActivity a = start(BookShelfManageActivity.class, manage("1", "2"));
        // Selecting the first row changes the label to one book selected. layout_bottom then
        // removes only that book: "1" leaves the service shelf while "2" stays.
        item(a.getWindow().getDecorView(), R.id.recycler_view, 0).findViewById(R.id.bt_book).performClick();
        assertTrue(waitShows(a, "已选1本"));
        click(a, R.id.layout_bottom);
        assertTrue(waitFor(new Callable<Boolean>() {
            public Boolean call() { return !service.userByMobile("13800000003").shelf.containsKey("1"); }
        }));
        assertTrue(service.userByMobile("13800000003").shelf.containsKey("2"));
    }

    @Test
    public void batchRemoveWhenLoggedOutTakesTheBooksOffTheManageScreenAndTheShelf() {
        DbUtil.addShelf(local("1", "星河剑主"));
        DbUtil.addShelf(local("3", "都市最强医仙"));
        MainActivity a = shelf();
        assertTrue(shelfShows(a, "都市最强医仙"));
        final View shelf = fragmentView(a, BookShelfFragment.class);
        click(shelf, R.id.bt_left);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.bt_batch);
        // The manage screen is started from the very intent the menu produced, so it gets the same
        // shelf_list the app would pass.
        final BookShelfManageActivity m = start(BookShelfManageActivity.class, started(a, BookShelfManageActivity.class));
        // Pressing bt_right before layout_bottom removes both books without tapping any row.
        click(m, R.id.bt_right);
        click(m, R.id.layout_bottom);
        assertTrue(waitFor(new Callable<Boolean>() {
            // The regex matches when either title appears anywhere in the shelf view's joined
            // texts. The wait ends only when both the manage screen and the shelf no longer show
            // either book.
            public Boolean call() { return !shows(m, "星河剑主") && !shows(m, "都市最强医仙") && !texts(shelf).toString().matches(".*(星河剑主|都市最强医仙).*"); }
        }));
        assertTrue(DbUtil.getShelfList().isEmpty());
    }

    @Test
    public void batchRemoveWithNoneSelectedRemovesNothing() throws Exception {
        User u = login("13800000004");
        post("Shelf/addToShelf", "token", u.getToken(), "bookId", "1");
        BookShelfManageActivity a = start(BookShelfManageActivity.class, manage("1"));
        // With nothing selected, the bottom press only raises the "未选择书籍" toast, and "1" stays on
        // the service shelf.
        click(a, R.id.layout_bottom);
        assertTrue(waitToast("未选择书籍"));
        assertTrue(service.userByMobile("13800000004").shelf.containsKey("1"));
    }

    @Test
    public void historyListsReadBooksAddsThemToTheShelfAndDeletes() throws Exception {
        User u = login("13800000005");
        // Creates one service read record for book "2", which the history screen lists.
        post("Books/addReadRecord", "token", u.getToken(), "bookId", "2", "chapterId", "3");
        final HistoryActivity a = start(HistoryActivity.class, null);
        assertTrue(waitShows(a, "青衫问道"));
        item(a.getWindow().getDecorView(), R.id.recycler_view, 0).findViewById(R.id.tv_status).performClick();
        assertTrue(waitToast("加入书架成功"));
        assertTrue(service.userByMobile("13800000005").shelf.containsKey("2"));
        // bt_right, then a tap on the row's layout_book and then bt_del delete the record. The
        // wait polls until the service has no records left.
        click(a, R.id.bt_right);
        item(a.getWindow().getDecorView(), R.id.recycler_view, 0).findViewById(R.id.layout_book).performClick();
        click(a, R.id.bt_del);
        assertTrue(waitFor(new Callable<Boolean>() {
            public Boolean call() { return service.userByMobile("13800000005").records.isEmpty(); }
        }));
    }

    @Test
    public void historyEditRefusesEmptyChoices() throws Exception {
        User u = login("13800000006");
        post("Books/addReadRecord", "token", u.getToken(), "bookId", "2", "chapterId", "1");
        post("Shelf/addToShelf", "token", u.getToken(), "bookId", "2");
        HistoryActivity a = start(HistoryActivity.class, null);
        assertTrue(waitShows(a, "青衫问道"));
        click(a, R.id.bt_right);
        click(a, R.id.bt_del);
        assertTrue(waitToast("未选择书籍"));
        click(a, R.id.bt_right);
        click(a, R.id.bt_add_shelf);
        assertTrue(waitToast("无尚未添加书架书籍"));
        assertEquals(1, service.userByMobile("13800000006").records.size());
    }

    @Test
    public void signInGivesCouponsAndShowsTheSignBooks() throws Exception {
        login("13800000007");
        MainActivity a = shelf();
        // The shelf's sign-in button opens a SigninDialog. Tapping iv_signin shows the success
        // view and grants 10 coupons, both locally and on the service.
        click(fragmentView(a, BookShelfFragment.class), R.id.bt_sign_in);
        final Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof SigninDialog);
        click(d.getWindow().getDecorView(), R.id.iv_signin);
        assertTrue(waitFor(new Callable<Boolean>() {
            // Both conditions are polled together, so the wait ends only once the success view is
            // visible and the local coupon count has reached 10.
            public Boolean call() { return d.findViewById(R.id.view_signin_succes).getVisibility() == View.VISIBLE && DbUtil.getBookCoupon() == 10; }
        }));
        assertEquals(10, service.userByMobile("13800000007").coupon);
        // The dialog also lists books after signing in; "凤栖梧桐" is checked as one of them.
        assertTrue(dialogShows("凤栖梧桐"));
    }

    @Test
    public void signInWhenAlreadySignedShowsSuccessWithoutNewCoupons() throws Exception {
        User u = login("13800000008");
        // This user signs in through the service first, so the dialog's tap grants nothing new.
        // The local coupon count stays 0, while the service keeps the 10 from the first sign-in.
        post("User/sign", "token", u.getToken());
        // The dialog is built directly on a plain Activity, with null as its second argument,
        // instead of being opened from the shelf.
        final SigninDialog d = new SigninDialog(org.robolectric.Robolectric.setupActivity(android.app.Activity.class), null);
        d.show();
        // Letting pending work run first means the success view is checked after the dialog's
        // startup; it must still be hidden.
        idle();
        assertEquals(View.GONE, d.findViewById(R.id.view_signin_succes).getVisibility());
        click(d.getWindow().getDecorView(), R.id.iv_signin);
        assertTrue(waitFor(new Callable<Boolean>() {
            public Boolean call() { return d.findViewById(R.id.view_signin_succes).getVisibility() == View.VISIBLE; }
        }));
        assertEquals(0, DbUtil.getBookCoupon());
        assertEquals(10, service.userByMobile("13800000008").coupon);
    }
}
