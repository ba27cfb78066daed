/*
 * Covers the core of the reader under Robolectric against the test book service. The tests show a
 * chapter and its menu, move between chapters by button and by page taps, and check what reading
 * leaves behind. That is the local catalogue, cached chapter file, reading record and the
 * service's record. They also check buying a paid chapter from the pay panel, toggling a bookmark,
 * and which page view each page type builds.
 */
package com.priritor.baiwancangshu.read;

import android.view.View;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.ui.read.ReadActivity;
import com.priritor.baiwancangshu.widget.readview.RollView;
import com.priritor.baiwancangshu.widget.readview.UpDownWidget;
import com.priritor.bookservice.BookService;
import com.talratra.baselib.utlis.FileUtils;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J31–J35: the reader screen, loading chapters, buying in the reader, bookmarks, page views. */
public class ReaderTest extends ReadTest {
    @Test
    public void readerShowsTheChapterAndItsMenu() {
        ReadActivity a = read("1", "1");
        assertTrue(pageText(a).startsWith("荒村的夜很静"));
        assertEquals(View.GONE, a.findViewById(R.id.layout_setting).getVisibility());
        tapPage(a, 0);
        // The menu panel stays hidden until the page is tapped.
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_setting).getVisibility());
        assertEquals("星河剑主", ((TextView) a.findViewById(R.id.tv_book_name)).getText().toString());
        click(a, R.id.bt_next_chatper);
        assertTrue(waitChapter(a, 2));
        assertTrue(pageText(a).startsWith("那缕残魂"));
    }

    @Test
    public void readingLoadsCachesAndRecordsProgress() throws Exception {
        login("13900000031");
        final ReadActivity a = read("1", "2");
        assertNotNull(DbUtil.getChapterList("1"));
        // Caching and recording happen after the chapter shows. waitFor polls until the chapter
        // file, the local record and the service record all exist.
        assertTrue(waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return FileUtils.read(a, "1", "2") != null && DbUtil.getBookReadRecord("1") != null
                        && !service.userByMobile("13900000031").records.isEmpty();
            }
        }));
        assertEquals("2", DbUtil.getBookReadRecord("1").getChapterId());
        // The service puts the newest record first and drops older ones for the same book, so
        // index 0 holds this book.
        assertEquals("2", service.userByMobile("13900000031").records.get(0).get("chapterId"));
        // the list fetched first is saved on another thread while the newest chapter is looked up; an open from the saved list finds it
        read("1", "2");
        assertTrue(waitFor(new Callable<Boolean>() {
            public Boolean call() { return DbUtil.getNewestChapter("1") != null; }
        }));
        // The newest chapter of book 1 is its fourth and last.
        assertEquals(4, DbUtil.getNewestChapter("1").getChapterId());
    }

    @Test
    public void buyingAPaidChapterInTheReader() throws Exception {
        login("13900000032");
        BookService.User u = coins("13900000032", 100);
        ReadActivity a = read("1", "3");
        // Unpaid, the service sends only the first half of chapter 3, so the pay panel covers it.
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_pay).getVisibility());
        assertEquals("余额： 100猫粮+0猫券", ((TextView) a.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("自动订阅本书 (当前章节12猫粮)", ((TextView) a.findViewById(R.id.bt_pay)).getText().toString());
        click(a, R.id.bt_auto_pay);
        // Turning auto-subscribe off changes the button to buying just this chapter at 12 coins.
        assertEquals("订阅本章 (12猫粮)", ((TextView) a.findViewById(R.id.bt_pay)).getText().toString());
        click(a, R.id.bt_pay);
        assertTrue(waitToast("购买成功"));
        assertTrue(waitTextEnd(a, "眼中满是震惊。"));
        assertEquals(View.GONE, a.findViewById(R.id.layout_pay).getVisibility());
        // 100 - 12 = 88. Coupons are spent first in the service, but there are none, so the whole
        // price comes from coins.
        assertEquals(88, u.coin);
        assertEquals("余额： 88猫粮+0猫券", ((TextView) a.findViewById(R.id.tv_money)).getText().toString());
        // A single-chapter buy owns chapter 3 without adding a subscription.
        assertTrue(u.owns("1", 3) && u.subs.isEmpty());
        // The chapter row is keyed "book:chapter". isCharge "2" marks it as bought.
        assertEquals("2", DbUtil.getChapterHelp().query("1:3").getIsCharge());
    }

    @Test
    public void addingAndRemovingABookmark() throws Exception {
        login("13900000033");
        ReadActivity a = read("1", "1");
        assertTrue(answered(a)); // the marks the reader fetched when it opened
        click(a, R.id.bt_add_mark);
        assertTrue(waitToast("添加书签成功"));
        BookService.User u = service.userByMobile("13900000033");
        // The service holds one mark after the first click, and the second click on the same page
        // removes it.
        assertEquals(1, u.marks.size());
        assertTrue(page(a).isMark());
        click(a, R.id.bt_add_mark);
        assertTrue(waitToast("删除书签成功"));
        assertEquals(0, u.marks.size());
        assertFalse(page(a).isMark());
    }

    @Test
    public void pageViewsTurnOverChapters() {
        ReadActivity a = read("2", "1");
        // Tapping forward and back crosses the chapter boundary both ways.
        tapPage(a, 1);
        assertTrue(waitChapter(a, 2));
        tapPage(a, -1);
        assertTrue(waitChapter(a, 1));
        // The page type is set before the reader opens, because the page view is chosen when the
        // reader builds its screen.
        ReadConfig.setPageType(ReadConfig.PAGE_TYPE_UP_DOWN);
        a = read("2", "1");
        assertTrue(pageView(a) instanceof UpDownWidget);
        tapPage(a, 1);
        assertTrue(waitChapter(a, 2));
        ReadConfig.setPageType(ReadConfig.PAGE_TYPE_ROLL);
        a = read("2", "1");
        assertTrue(pageView(a) instanceof RollView);
    }
}
