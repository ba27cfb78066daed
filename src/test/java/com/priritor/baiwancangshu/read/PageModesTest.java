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
        a.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        idle();
    }

    private static boolean rollShows(final ReadActivity a, final String text) {
        return waitFor(new Callable<Boolean>() {
            public Boolean call() { return texts(pageView(a)).toString().contains(text); }
        });
    }

    @Test
    public void scrollModeShowsWholeChaptersOneAfterAnother() {
        ReadConfig.setPageType(ReadConfig.PAGE_TYPE_ROLL);
        ReadConfig.setIsVolume(true);
        ReadActivity a = start(ReadActivity.class, book("2", "1", true));
        assertTrue(rollShows(a, "江南春雨"));
        key(a, KeyEvent.KEYCODE_VOLUME_UP);
        assertEquals("没有上一章了", ShadowToast.getTextOfLatestToast());
        key(a, KeyEvent.KEYCODE_VOLUME_DOWN);
        assertTrue(rollShows(a, "青石镇的酒肆里"));
        assertEquals("2", DbUtil.getBookReadRecord("2").getChapterId());
        for (int i = 0; i < 3; i++) key(a, KeyEvent.KEYCODE_VOLUME_DOWN);
        assertNotNull(started(a, ReadEndActivity.class));
    }

    private static void swipe(View v, float... xs) {
        long t = SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xs[0], y, 0));
        for (int i = 1; i < xs.length; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, xs[i], y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * xs.length, MotionEvent.ACTION_UP, xs[xs.length - 1], y, 0));
        advance(1000);
    }

    @Test
    public void swipesTurnPagesAndATurnedBackSwipeCancels() throws Exception {
        ReadConfig.setPageType(ReadConfig.PAGE_TYPE_OVERLAPPED);
        ReadActivity a = read("2", "1");
        swipe(pageView(a), 280, 200, 100);
        assertTrue(waitText(a, "青石镇的酒肆里"));
        swipe(pageView(a), 280, 200, 100, 260);
        assertTrue(waitText(a, "青石镇的酒肆里"));
        assertEquals(2, model(a).getChapterContent().getChapterId());
        swipe(pageView(a), 40, 120, 250);
        assertTrue(waitText(a, "江南春雨"));
    }

    @Test
    public void autoReadTurnsPagesUntilStopped() throws Exception {
        ReadActivity a = read("2", "1");
        tapPage(a, 0);
        click(a, R.id.bt_auto);
        assertTrue(pageView(a) instanceof AutoWidget);
        assertTrue(waitChapter(a, 2));
        advance(ReadConfig.getAutoSpeed() * 11 / 10);
        assertTrue(waitChapter(a, 3));
        tapPage(a, 0);
        click(a, R.id.bt_speed_up);
        assertEquals(48000, ReadConfig.getAutoSpeed());
        click(a, R.id.bt_exit_auto);
        assertTrue(pageView(a) instanceof DrawPageView && !(pageView(a) instanceof AutoWidget));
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
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertTrue(waitText(a, "多年以后"));
        assertEquals(3, bar.getProgress());
        click(a, R.id.bt_next_chatper);
        assertEquals("没有下一章了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readingContinuesAtTheSavedPageAndSavesProgress() {
        ReadConfig.setFontSize(30);
        ReadConfig.setLineSpacing(2.0f);
        Intent i = book("2", "2", true).putExtra("page", 1);
        ReadActivity a = start(ReadActivity.class, i);
        assertTrue(waitChapter(a, 2));
        assertEquals(1, page(a).getPage());
        assertFalse(pageText(a).startsWith("青石镇"));
        tapPage(a, -1);
        assertEquals(0, page(a).getPage());
        assertEquals("2", DbUtil.getBookReadRecord("2").getChapterId());
        assertEquals(0, DbUtil.getBookReadRecord("2").getPage());
        float progress = DbUtil.getBookReadRecord("2").getProgress();
        assertTrue(progress > 61f / 221 && progress < 115f / 221);
    }
}
