/*
 * Checks the book details page and the catalogue with its chapter and bookmark tabs, mostly on
 * book 1 ("星河剑主") and book 3 ("都市最强医仙") as `service` serves them. Comments, read records and
 * bookmarks are posted to the service first. The page is then opened with the book_id intent from
 * BookTest.book. The started ReadActivity intent is checked for its chapter, page or bookmark
 * extras.
 */
package com.priritor.baiwancangshu.book;

import android.content.Intent;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.bena.search.TypeInfoBean;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.ui.book.BookMarkListFragment;
import com.priritor.baiwancangshu.ui.book.ChapterListActivity;
import com.priritor.baiwancangshu.ui.book.ChapterListFragment;
import com.priritor.baiwancangshu.ui.read.ReadActivity;
import com.priritor.baiwancangshu.ui.showbook.BookListActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;

import org.junit.Test;

import static org.junit.Assert.*;

public class BookPageTest extends BookTest {
    /**
     * Book 1 with its name, the chapter to mark as current, and is_shelf true, which is passed on
     * to the reader.
     */
    private static Intent catalogue(String chapterId) {
        return book("1").putExtra("book_name", "星河剑主").putExtra("chapter_id", chapterId).putExtra("is_shelf", true);
    }

    @Test
    public void detailsShowTheBookItsCommentsAndRecommendations() throws Exception {
        // A comment from another reader, posted only on the service, must appear on the details
        // page.
        comment(reader("13900000001"), "1", "剑意纵横，越看越上头");
        BookDetailsActivity a = start(BookDetailsActivity.class, book("1"));
        assertTrue(waitShows(a, "剑意纵横，越看越上头"));
        assertTrue(shows(a, "星河剑主"));
        assertTrue(shows(a, "北冥客"));
        assertTrue(shows(a, "同类推荐"));
        // The "同类推荐" link opens the book list for the type whose ftypeId is "1".
        tap(a.getWindow().getDecorView(), "同类推荐");
        assertEquals("1", ((TypeInfoBean) started(a, BookListActivity.class).getSerializableExtra("type_info")).getFtypeId());
    }

    @Test
    public void detailsOfAnUnknownBookCloseWithTheServiceMessage() {
        // An unknown id makes the details page close and toast the service's message.
        BookDetailsActivity a = start(BookDetailsActivity.class, book("99"));
        assertTrue(waitFor(() -> a.isFinishing())); // the catalogue's refusal toasts the same words without closing
        assertEquals("书籍不存在", toast());
    }

    @Test
    public void addToShelfWhenLoggedInGoesToTheService() throws Exception {
        login("13900000002");
        BookDetailsActivity a = start(BookDetailsActivity.class, book("3"));
        assertTrue(waitShows(a, "都市最强医仙"));
        // When logged in, adding to the shelf puts the book on the user's service shelf; the next
        // test shows that a logged-out add goes to the local shelf table.
        click(a, R.id.bt_add_rack);
        assertTrue(waitToast("加入书架成功"));
        assertTrue(service.userByMobile("13900000002").shelf.containsKey("3"));
    }

    @Test
    public void addToShelfWhenLoggedOutKeepsTheBookLocally() {
        BookDetailsActivity a = start(BookDetailsActivity.class, book("3"));
        assertTrue(waitShows(a, "都市最强医仙"));
        click(a, R.id.bt_add_rack);
        assertTrue(waitToast("加入书架成功"));
        assertEquals("都市最强医仙", DbUtil.findShelf("3").getBookName());
    }

    @Test
    public void readingContinuesFromTheServiceReadRecord() throws Exception {
        User u = login("13900000003");
        // A read record on the service at chapter 3 makes reading open chapter 3, with the book
        // name passed along.
        post("Books/addReadRecord", "token", u.getToken(), "bookId", "1", "chapterId", "3");
        BookDetailsActivity a = start(BookDetailsActivity.class, book("1"));
        assertTrue(waitShows(a, "星河剑主"));
        click(a, R.id.bt_reading);
        Intent read = started(a, ReadActivity.class);
        assertEquals("3", read.getStringExtra("chapter_id"));
        assertEquals("星河剑主", read.getStringExtra("book_name"));
    }

    @Test
    public void readingStartsAtChapterOneOrTheLocalRecord() {
        BookDetailsActivity a = start(BookDetailsActivity.class, book("2"));
        assertTrue(waitShows(a, "青衫问道"));
        click(a, R.id.bt_reading);
        // With no record, the reader starts at chapter "1"; a local record for book 2 at chapter
        // 4, page 5 then takes over.
        assertEquals("1", started(a, ReadActivity.class).getStringExtra("chapter_id"));
        AppUtils.saveBookReadRecord("2", "4", 5, 0.9f);
        click(a, R.id.bt_reading);
        Intent read = started(a, ReadActivity.class);
        assertEquals("4", read.getStringExtra("chapter_id"));
        assertEquals(5, read.getIntExtra("page", 0));
    }

    @Test
    public void catalogueListsChaptersMarksTheCurrentAndOpensOne() {
        final ChapterListActivity a = start(ChapterListActivity.class, catalogue("2"));
        assertTrue(waitShows(a, "第四章 外门"));
        // Current chapter "2" is list index 1 and is the highlighted one; book 1's catalogue is
        // also saved locally.
        assertTrue(a.getChapterListViewModel().getChapterList().get(1).isHigh());
        assertTrue(catalogueSaved("1"));
        // Position 2 is chapter 3; the reader receives it with is_shelf carried through.
        item(fragmentView(a, ChapterListFragment.class), R.id.recycler_view, 2).findViewById(R.id.bt_chapter).performClick();
        Intent read = started(a, ReadActivity.class);
        assertEquals("3", read.getStringExtra("chapter_id"));
        assertTrue(read.getBooleanExtra("is_shelf", false));
        // The right-hand button reverses the order, putting the last chapter, 4, first.
        click(a, R.id.bt_right);
        assertEquals("4", a.getChapterListViewModel().getChapterList().get(0).getChapterId());
    }

    @Test
    public void bookmarkListOpensTheReaderAtTheMark() throws Exception {
        User u = login("13900000004");
        // A bookmark on chapter 2 at half the chapter (pageScale 0.5); its returned id must come
        // back as book_mark_id.
        final String id = post("Bookmark/addToBookmark", "token", u.getToken(), "bookId", "1", "chapterId", "2", "pageScale", "0.5")
                .getAsJsonObject().get("bookmarkId").getAsString();
        final ChapterListActivity a = start(ChapterListActivity.class, catalogue("1"));
        click(a, R.id.bt_book_mark);
        final View marks = fragmentView(a, BookMarkListFragment.class);
        assertTrue(waitFor(() -> texts(marks).contains("第二章 星魂")));
        // Tapping the mark opens the reader at it and closes the catalogue.
        item(marks, R.id.recycler_view, 0).findViewById(R.id.bt_book_mark).performClick();
        Intent read = started(a, ReadActivity.class);
        assertEquals(id, read.getStringExtra("book_mark_id"));
        assertEquals("2", read.getStringExtra("chapter_id"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void bookmarkListDeletesTheSwipedMark() throws Exception {
        User u = login("13900000005");
        post("Bookmark/addToBookmark", "token", u.getToken(), "bookId", "1", "chapterId", "2", "pageScale", "0.5");
        ChapterListActivity a = start(ChapterListActivity.class, catalogue("1"));
        click(a, R.id.bt_book_mark);
        View marks = fragmentView(a, BookMarkListFragment.class);
        assertTrue(waitFor(() -> texts(marks).contains("第二章 星魂")));
        // more_view is the row's delete action; it removes the mark from the service and from the
        // list.
        item(marks, R.id.recycler_view, 0).findViewById(R.id.more_view).performClick();
        assertTrue(waitFor(() -> service.userByMobile("13900000005").marks.isEmpty() && !texts(marks).contains("第二章 星魂")));
    }
}
