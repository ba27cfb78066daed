/*
 * Base of the reader tests: it resets ReadConfig around every test and gives ways to open, drive
 * and inspect ReadActivity. The configuration is cleared by nulling ReadConfig's static readConfig
 * field through reflection, before init() and again after the test. Tests open the reader with
 * read, which waits for the chapter and then for the saved catalogue, or with reader when they
 * need the lifecycle controller. They move with tap and tapPage and inspect the ReadingTextView at
 * R.id.tv_read through page, pageText and the wait helpers, which all poll through waitFor.
 */
package com.priritor.baiwancangshu.read;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.AppTest;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.viewmodel.ReadViewModel;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.ui.read.ReadActivity;
import com.priritor.baiwancangshu.widget.readview.ReadingTextView;
import com.priritor.bookservice.BookService;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.Callable;

/** Helpers of the reader tests; the reading settings start from their defaults in every test. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ReadTest extends AppTest {
    @Before
    public void defaultConfig() throws Exception {
        // Clearing the field first keeps init() from reusing an instance left by an earlier test.
        forgetConfig();
        ReadConfig.init();
    }

    /** Lets replies still on their way land in this test; drops the settings held in memory (the next init() reads what was saved). */
    @After
    public void settle() throws Exception {
        drain();
        forgetConfig();
    }

    protected static void drain() throws Exception {
        // The real 300 ms sleep lets replies on background threads arrive; idle then runs what
        // they posted to the main thread.
        Thread.sleep(300);
        idle();
    }

    protected static void forgetConfig() throws Exception {
        // The field name must match ReadConfig's, or getDeclaredField throws NoSuchFieldException.
        Field f = ReadConfig.class.getDeclaredField("readConfig");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** The reader's balance on the service, as the app last heard it. */
    protected static BookService.User coins(String mobile, int coin) {
        // The balance is set on the service record and on the user DbUtil keeps, so both sides
        // agree before the reader opens; the service record is returned for later checks.
        BookService.User u = service.userByMobile(mobile);
        u.coin = coin;
        User me = DbUtil.getUser();
        me.setBookCoin("" + coin);
        DbUtil.setUser(me);
        return u;
    }

    /**
     * Indexed by book id, so index 0 is unused and only ids 1 and 2 have a name.
     */
    protected static final String[] NAMES = {"", "星河剑主", "青衫问道"};

    /** The intent the shelf / details page builds. */
    protected static Intent book(String bookId, String chapterId, boolean shelf) {
        // bookId must be numeric and at most 2, or parseInt or the array lookup throws.
        return new Intent().putExtra("book_id", bookId).putExtra("chapter_id", chapterId).putExtra("book_name", NAMES[Integer.parseInt(bookId)])
                .putExtra("page", 0).putExtra("is_shelf", shelf);
    }

    protected static ReadActivity read(String bookId, String chapterId) {
        ReadActivity a = start(ReadActivity.class, book(bookId, chapterId, true));
        // waitChapter's result is not checked here, so a chapter that never loads is only noticed
        // by later assertions.
        waitChapter(a, Integer.parseInt(chapterId));
        catalogueSaved(bookId);
        return a;
    }

    protected static ReadViewModel model(ReadActivity a) throws Exception {
        // viewModel is a private field of BaseActivity, read through reflection.
        Field f = BaseActivity.class.getDeclaredField("viewModel");
        f.setAccessible(true);
        return (ReadViewModel) f.get(a);
    }

    protected static ReadingTextView page(Activity a) {
        return (ReadingTextView) a.findViewById(R.id.tv_read);
    }

    /** The page-turn view the reader shows. */
    protected static View pageView(Activity a) {
        // Child 1 of layout_read is the page-turn view; it is replaced when the mode changes, as
        // with auto-read, so it is looked up on every call.
        return ((ViewGroup) a.findViewById(R.id.layout_read)).getChildAt(1);
    }

    /** What the current page reads. */
    protected static String pageText(Activity a) {
        ReadingTextView tv = page(a);
        // Strips whitespace, ASCII commas and brackets from Arrays.toString of the current page's
        // lines, so lines ["ab", "cd"] give "abcd"; the full-width comma in the text stays.
        return tv.getPageMax() == 0 ? "" : Arrays.toString(tv.getPageTexts().get(tv.getPage())).replaceAll("[\\s,\\[\\]]", "");
    }

    protected static boolean waitChapter(final Activity a, final int chapterId) {
        return waitFor(new Callable<Boolean>() {
            public Boolean call() {
                ReadingTextView tv = page(a);
                // A chapter counts as loaded once its id matches and either its pages are laid out
                // or the pay layout shows, so locked chapters count too.
                return tv.getChapterContent() != null && tv.getChapterContent().getChapterId() == chapterId
                        && (tv.getPageMax() > 0 || a.findViewById(R.id.layout_pay).getVisibility() == View.VISIBLE);
            }
        });
    }

    protected static boolean waitText(final Activity a, final String start) {
        return waitFor(new Callable<Boolean>() {
            public Boolean call() { return pageText(a).startsWith(start); }
        });
    }

    protected static boolean waitTextEnd(final Activity a, final String end) {
        return waitFor(new Callable<Boolean>() {
            public Boolean call() { return pageText(a).endsWith(end); }
        });
    }

    /** A reader the test drives through its lifecycle (pause, resume, new intents). */
    protected static ActivityController<ReadActivity> reader(String bookId, String chapterId) {
        // setClass gives the intent its component, and setup() takes the activity through create,
        // start and resume.
        return Robolectric.buildActivity(ReadActivity.class, book(bookId, chapterId, true).setClass(RuntimeEnvironment.getApplication(), ReadActivity.class)).setup();
    }

    protected static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at the same point 50 ms apart make a tap, not a drag.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Taps the right (1), centre (0) or left (-1) of the page. */
    protected static void tapPage(Activity a, int where) {
        View v = pageView(a);
        // x is w/2 + where * 0.4w, so 1 taps at 0.9w, 0 at 0.5w and -1 at 0.1w, always at half
        // height.
        tap(v, v.getWidth() / 2f + where * v.getWidth() * 0.4f, v.getHeight() / 2f);
        // A second of advanced time lets the turn animation finish.
        advance(1000);
    }

    protected static Dialog dialog() {
        // This is the latest dialog created, which may already be dismissed.
        return ShadowDialog.getLatestDialog();
    }
}
