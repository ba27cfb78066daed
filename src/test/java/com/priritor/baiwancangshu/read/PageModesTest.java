/*
 * Turns pages in ReadActivity through real input, namely volume keys, touch events sent to the
 * page view, auto-read timing and the chapter seekbar, and checks the chapter and page reached.
 * Book 2 is used throughout: its seekbar runs from 0 to 3, and moving on from chapter 4 opens
 * ReadEndActivity. Reading settings are changed through ReadConfig before the reader starts, since
 * ReadTest resets them around every test. Time-based steps are moved forward with advance instead
 * of waiting.
 */
package com.priritor.baiwancangshu.read;

import android.content.Intent;
import android.view.KeyEvent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.ui.read.ReadActivity;
import com.priritor.baiwancangshu.ui.read.ReadEndActivity;
import com.priritor.baiwancangshu.widget.readview.AutoWidget;
import com.priritor.baiwancangshu.widget.readview.DrawPageView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Page modes and moving through the book: scroll mode, auto-read, the chapter seekbar, continuing at a saved page. */
public class PageModesTest extends ReadTest {
    private static void key(ReadActivity a, int code) {
        // Calls onKeyDown directly and then idles, so whatever the key posted has run before the
        // next check.
        a.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        idle();
    }

    private static boolean rollShows(final ReadActivity a, final String text) {
        return waitFor(new Callable<Boolean>() {
            // In scroll mode the check reads all text under the page-turn view rather than
            // pageText.
            public Boolean call() { return texts(pageView(a)).toString().contains(text); }
        });
    }

    @Test
    public void scrollModeShowsWholeChaptersOneAfterAnother() {
        ReadConfig.setPageType(ReadConfig.PAGE_TYPE_ROLL);
        // Volume-key paging is switched on before the start, so the key presses below turn
        // chapters.
        ReadConfig.setIsVolume(true);
        ReadActivity a = start(ReadActivity.class, book("2", "1", true));
        assertTrue(rollShows(a, "江南春雨"));
        key(a, KeyEvent.KEYCODE_VOLUME_UP);
        // Chapter 1 is the first, so going up gives only the toast.
        assertEquals("没有上一章了", ShadowToast.getTextOfLatestToast());
        key(a, KeyEvent.KEYCODE_VOLUME_DOWN);
        assertTrue(rollShows(a, "青石镇的酒肆里"));
        assertEquals("2", DbUtil.getBookReadRecord("2").getChapterId());
        // Three more downs reach chapter 3, then chapter 4, and then the end page.
        for (int i = 0; i < 3; i++) key(a, KeyEvent.KEYCODE_VOLUME_DOWN);
        assertNotNull(started(a, ReadEndActivity.class));
    }

    private static void swipe(View v, float... xs) {
        drag(v, false, xs);
    }

    /** A finger put down at the first point (across at mid-height, or up the left side) and moved through the others. */
    private static void drag(View v, boolean upward, float... ps) {
        // Events share one down time and are spaced 20 ms apart; drag(v, false, 300, 270) sends
        // DOWN at (300, h/2) at t, MOVE at (270, h/2) at t+20 and UP at (270, h/2) at t+40.
        long t = SystemClock.uptimeMillis();
        float at = upward ? v.getWidth() / 6f : v.getHeight() / 2f;
        for (int i = 0; i < ps.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, action, upward ? at : ps[i], upward ? ps[i] : at, 0));
        }
        float last = ps[ps.length - 1];
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * ps.length, MotionEvent.ACTION_UP, upward ? at : last, upward ? last : at, 0));
        // The second of advanced time lets the turn animation finish.
        advance(1000);
    }

    private static int endPagesOpened(ReadActivity a) {
        int n = 0;
        // Reading started intents empties the queue, and only ReadEndActivity is counted, so a
        // second call counts only what opened since.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            if (ReadEndActivity.class.getName().equals(i.getComponent().getClassName())) n++;
        }
        return n;
    }

    @Test
    public void draggingOnPastTheLastPageOpensTheEndPageOnce() {
        for (int type : new int[]{ReadConfig.PAGE_TYPE_OVERLAPPED, ReadConfig.PAGE_TYPE_UP_DOWN}) {
            ReadConfig.setPageType(type);
            ActivityController<ReadActivity> reader = reader("2", "4");
            waitChapter(reader.get(), 4);
            // Every move runs past the last page of chapter 4, yet only one end page may open for
            // the whole drag.
            drag(pageView(reader.get()), type == ReadConfig.PAGE_TYPE_UP_DOWN, 300, 270, 240, 210, 180);
            assertEquals("page type " + type, 1, endPagesOpened(reader.get()));
            // Each reader is torn down so the next page type starts clean.
            reader.pause().stop().destroy();
        }
    }

    @Test
    public void swipesTurnPagesAndATurnedBackSwipeCancels() throws Exception {
        ReadConfig.setPageType(ReadConfig.PAGE_TYPE_OVERLAPPED);
        ReadActivity a = read("2", "1");
        swipe(pageView(a), 280, 200, 100);
        assertTrue(waitText(a, "青石镇的酒肆里"));
        // Going left and then back right to 260 cancels the turn, so the second chapter stays.
        swipe(pageView(a), 280, 200, 100, 260);
        assertTrue(waitText(a, "青石镇的酒肆里"));
        assertEquals(2, model(a).getChapterContent().getChapterId());
        // A drag from left to right turns back into chapter 1.
        swipe(pageView(a), 40, 120, 250);
        assertTrue(waitText(a, "江南春雨"));
    }

    @Test
    public void autoReadTurnsPagesUntilStopped() throws Exception {
        ReadActivity a = read("2", "1");
        // A centre tap opens the menu that holds the auto button.
        tapPage(a, 0);
        click(a, R.id.bt_auto);
        assertTrue(pageView(a) instanceof AutoWidget);
        assertTrue(waitChapter(a, 2));
        // Waiting 110% of the auto speed gives time for one more turn.
        advance(ReadConfig.getAutoSpeed() * 11 / 10);
        assertTrue(waitChapter(a, 3));
        tapPage(a, 0);
        click(a, R.id.bt_speed_up);
        assertEquals(48000, ReadConfig.getAutoSpeed());
        click(a, R.id.bt_exit_auto);
        assertTrue(pageView(a) instanceof DrawPageView && !(pageView(a) instanceof AutoWidget));
        // After leaving auto-read, the same wait must not turn the page.
        advance(ReadConfig.getAutoSpeed() * 11 / 10);
        assertEquals(3, page(a).getChapterContent().getChapterId());
    }

    @Test
    public void chapterSeekbarAndButtonsStopAtTheEnds() {
        ReadActivity a = read("2", "1");
        tapPage(a, 0);
        click(a, R.id.bt_pre_chatper);
        assertEquals("没有上一章了", ShadowToast.getTextOfLatestToast());
        SeekBar bar = (SeekBar) a.findViewById(R.id.sb_chapter);
        assertEquals(3, bar.getMax());
        bar.setProgress(3);
        // setProgress alone does not count as a user seek, so the listener's stop-tracking call is
        // made by hand.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertTrue(waitText(a, "多年以后"));
        assertEquals(3, bar.getProgress());
        click(a, R.id.bt_next_chatper);
        assertEquals("没有下一章了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readingContinuesAtTheSavedPageAndSavesProgress() {
        // A large font and wide spacing make chapter 2 span several pages, so page 1 is not its
        // start.
        ReadConfig.setFontSize(30);
        ReadConfig.setLineSpacing(2.0f);
        Intent i = book("2", "2", true).putExtra("page", 1);
        ReadActivity a = start(ReadActivity.class, i);
        assertTrue(waitChapter(a, 2));
        assertEquals(1, page(a).getPage());
        assertFalse(pageText(a).startsWith("青石镇"));
        // Going back to page 0 saves the chapter, the page and a progress within the asserted
        // bounds.
        tapPage(a, -1);
        assertEquals(0, page(a).getPage());
        assertEquals("2", DbUtil.getBookReadRecord("2").getChapterId());
        assertEquals(0, DbUtil.getBookReadRecord("2").getPage());
        float progress = DbUtil.getBookReadRecord("2").getProgress();
        assertTrue(progress > 61f / 221 && progress < 115f / 221);
    }
}
