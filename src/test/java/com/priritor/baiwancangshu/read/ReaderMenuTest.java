/*
 * Checks the entries of the reader's menu panel under Robolectric. Each test opens a chapter
 * through ReadTest helpers and taps the page to bring up the menu. It then clicks an entry by id
 * and asserts the ReadConfig value, started Intent, dialog or service state that results.
 */
package com.priritor.baiwancangshu.read;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.ui.book.ChapterListActivity;
import com.priritor.baiwancangshu.ui.book.CommentListActivity;
import com.priritor.baiwancangshu.ui.dialog.SubscriptionDialog;
import com.priritor.baiwancangshu.ui.login.LoginActivity;
import com.priritor.baiwancangshu.ui.read.ReadActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The reader's menu: orientation, catalogue, comments, download, bookmark gate, font size, night and backgrounds, shelf on leaving. */
public class ReaderMenuTest extends ReadTest {
    @Test
    public void turningTheScreenKeepsThePlace() {
        ReadActivity a = read("2", "1");
        tapPage(a, 0);
        // Moving to chapter 2 first makes the kept place differ from the book's start.
        click(a, R.id.bt_next_chatper);
        assertTrue(waitChapter(a, 2));
        click(a, R.id.bt_orientation);
        assertTrue(ReadConfig.isLandscape());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        // A copy of the old reader's Intent starts a new reader. It must open on chapter 2 again
        // and offer 竖屏 as the next orientation.
        ReadActivity b = start(ReadActivity.class, new Intent(a.getIntent()));
        assertTrue(waitText(b, "青石镇的酒肆里"));
        assertEquals("竖屏", ((TextView) b.findViewById(R.id.tv_orientation)).getText().toString());
    }

    @Test
    public void menuOpensCatalogueCommentsAndDownload() {
        ReadActivity a = read("1", "2");
        tapPage(a, 0);
        click(a, R.id.bt_comment);
        assertEquals("1", started(a, CommentListActivity.class).getStringExtra("book_id"));
        click(a, R.id.bt_download);
        boolean shown = false;
        // Any shown dialog of class SubscriptionDialog passes, whatever else has been shown before
        // it.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) shown |= d instanceof SubscriptionDialog && d.isShowing();
        assertTrue(shown);
        click(a, R.id.bt_chapter_list);
        Intent list = started(a, ChapterListActivity.class);
        assertEquals("2", list.getStringExtra("chapter_id"));
        // The catalogue gets the current chapter and is_shelf, and the reader finishes once it is
        // opened.
        assertTrue(list.getBooleanExtra("is_shelf", false));
        assertTrue(a.isFinishing());
    }

    @Test
    public void bookmarkNeedsLogin() {
        ReadActivity a = read("1", "1");
        tapPage(a, 0);
        // The reader is not logged in here, so the bookmark button must start LoginActivity and
        // leave the page unmarked.
        click(a, R.id.bt_add_mark);
        assertNotNull(started(a, LoginActivity.class));
        assertFalse(page(a).isMark());
    }

    @Test
    public void fontSizeStaysInBoundsAndBackgroundEndsNight() {
        ReadActivity a = read("2", "1");
        tapPage(a, 0);
        click(a, R.id.bt_setting);
        // Ten clicks are more than the test expects the range to need, so the size must stop at
        // 30. Likewise ten clicks down must stop at 12, where chapter 1 of book 2 fits on one
        // page.
        for (int i = 0; i < 10; i++) click(a, R.id.bt_add_size);
        assertEquals(30, ReadConfig.getFontSize());
        assertTrue(page(a).getPageMax() > 1);
        for (int i = 0; i < 10; i++) click(a, R.id.bt_sub_size);
        assertEquals(12, ReadConfig.getFontSize());
        assertEquals(1, page(a).getPageMax());
        click(a, R.id.bt_night);
        assertTrue(ReadConfig.isNight());
        // Picking a background turns night mode off. bt_bg_03 is stored as index 2, counting from
        // 0.
        click(a, R.id.bt_bg_03);
        assertFalse(ReadConfig.isNight());
        assertEquals(2, ReadConfig.getBgResIndex());
    }

    @Test
    public void leavingAsALoggedInReaderAddsTheBookOnTheService() throws Exception {
        login("13900000061");
        final ReadActivity a = start(ReadActivity.class, book("2", "1", false));
        waitChapter(a, 1);
        click(a, R.id.bt_left);
        // Leaving asks whether to shelve the book. btn_right accepts, the toast confirms, and the
        // service's shelf for this user then holds book 2.
        dialog().getWindow().getDecorView().findViewById(R.id.btn_right).performClick();
        assertTrue(waitToast("加入书架成功"));
        assertTrue(service.userByMobile("13900000061").shelf.containsKey("2"));
        assertTrue(a.isFinishing());
    }
}
