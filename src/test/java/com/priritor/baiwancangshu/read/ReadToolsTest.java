/*
 * Drives the reader's tool screens under Robolectric against the test book service held in
 * `service`. Each test opens a screen through helpers inherited from ReadTest, clicks views by id
 * and lets queued work run with idle, advance or waitFor. It then checks what the choice changed:
 * ReadConfig values, views in the reader, started Intents, system settings or the user state kept
 * by the service. Several tests reread ReadConfig after calling defaultConfig, to check the stored
 * choice and not only what the screen shows.
 */
package com.priritor.baiwancangshu.read;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.ui.book.NativeSearchActivity;
import com.priritor.baiwancangshu.ui.my.SettingActivity;
import com.priritor.baiwancangshu.ui.read.ReadActivity;
import com.priritor.baiwancangshu.ui.read.ReadEndActivity;
import com.priritor.baiwancangshu.ui.read.ReadSettingActivity;
import com.priritor.baiwancangshu.widget.readview.UpDownWidget;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J36–J42: the reader's "more" menu, search in the chapter, fonts, reading settings, end of book, reminder, shelf/page dialogs. */
public class ReadToolsTest extends ReadTest {
    /**
     * Brings up the reader's menu by tapping the page, then opens the more button. It returns the
     * content view of the newest popup window Robolectric recorded for the application, and fails
     * the test if that popup is not showing.
     */
    private static View more(ReadActivity a) {
        tapPage(a, 0);
        click(a, R.id.bt_book_more);
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(w.isShowing());
        return w.getContentView();
    }

    @Test
    public void moreMenuCancelsAutoBuyAndOpensSearch() throws Exception {
        User me = login("13900000036");
        coins("13900000036", 100);
        // In the book service, buyType 2 buys chapter 3 and also adds a subscription for book 1.
        // That subscription is what makes the cancel-auto-buy entry visible in the menu. The buy
        // is sent before the reader opens, so the reader's first subscription request already sees
        // it.
        post("Purchase/buy", "token", me.getToken(), "bookId", "1", "chapterId", "3", "buyType", "2");
        ReadActivity a = read("1", "1");
        assertTrue(answered(a)); // the book's subscription the reader fetched when it opened
        more(a).findViewById(R.id.bt_share).performClick();
        // Picking the second share target is expected to end in the share-cancelled toast, not a
        // completed share.
        shadowOf((android.app.AlertDialog) dialog()).clickOnItem(1);
        assertTrue(waitToast("取消分享"));
        View menu = more(a);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.bt_overautobuy).getVisibility());
        // Cancelling auto-buy goes to the service. answered waits for the reply before the test
        // checks that the user's subscription map is empty.
        menu.findViewById(R.id.bt_overautobuy).performClick();
        assertTrue(answered(a));
        assertTrue(service.userByMobile("13900000036").subs.isEmpty());
        // The menu is opened again, so its entry reflects the cancelled subscription and is
        // hidden.
        menu = more(a);
        assertEquals(View.GONE, menu.findViewById(R.id.bt_overautobuy).getVisibility());
        menu.findViewById(R.id.bt_search).performClick();
        Intent search = started(a, NativeSearchActivity.class);
        // Both ids come from the chapter the reader was opened on.
        assertEquals("1", search.getStringExtra("book_id"));
        assertEquals("1", search.getStringExtra("chapter_id"));
    }

    @Test
    public void searchInTheChapterLeadsToTheMatch() throws Exception {
        // A large font and double line spacing spread chapter 1 of book 1 over more than one page.
        // Only then can a jump to a match land on a page other than the first.
        ReadConfig.setFontSize(30);
        ReadConfig.setLineSpacing(2.0f);
        // The controller is kept so a new Intent can later be delivered to this same reader
        // instance.
        ActivityController<ReadActivity> reader = reader("1", "1");
        ReadActivity a = reader.get();
        waitChapter(a, 1);
        assertTrue(page(a).getPageMax() > 1);
        NativeSearchActivity s = start(NativeSearchActivity.class, new Intent().putExtra("book_id", "1").putExtra("chapter_id", "1").putExtra("is_shelf", true));
        String opening = "荒村的夜很静。林默在河滩上拾起一柄锈迹斑斑的断剑，剑身忽然亮起微光，一个苍老的声音在他脑海中响起：小子"; // longer than a hit's 48-letter snippet
        ((EditText) s.findViewById(R.id.et_search)).setText(opening);
        idle();
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) s.findViewById(R.id.recycler_view);
        // The hit's text must hold the whole query, so a snippet cut shorter than the query would
        // fail here.
        assertTrue(texts(list).toString().contains(opening));
        ((EditText) s.findViewById(R.id.et_search)).setText("星河");
        idle();
        // 星河 occurs only once in the chapter, so exactly one hit is listed, with the text around
        // it.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).toString().contains("天外的星河"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_search).performClick();
        Intent i = started(s, ReadActivity.class);
        // The hit's scale must be above 0.8, and the reader opened from it must show the chapter's
        // last page.
        assertTrue(i.getFloatExtra("scale", 0) > 0.8f);
        // one reader (singleTask): Android hands the hit to the reader the user came from
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, a.getPackageManager().getActivityInfo(i.getComponent(), 0).launchMode);
        // Delivering the hit to the existing controller is what singleTask does. The reader is
        // then expected to finish itself and start a fresh reader, which the test builds from the
        // Intent it recorded.
        reader.newIntent(i);
        assertTrue(a.isFinishing());
        a = start(ReadActivity.class, started(a, ReadActivity.class));
        waitChapter(a, 1);
        // Pages count from 0, so the last page is getPageMax() - 1; with 3 pages that is page 2.
        assertEquals(page(a).getPageMax() - 1, page(a).getPage());
        assertEquals("星河剑主", ((TextView) a.findViewById(R.id.tv_book_name)).getText().toString());
    }

    @Test
    public void fontChosenInTheReaderIsKept() throws Exception {
        ReadActivity a = read("1", "1");
        tapPage(a, 0);
        click(a, R.id.bt_setting);
        // Setting panel, then the font dialog. cb_2 picks the second font and bt_return closes the
        // dialog.
        click(a, R.id.bt_setting_font);
        View d = dialog().getWindow().getDecorView();
        d.findViewById(R.id.cb_2).performClick();
        d.findViewById(R.id.bt_return).performClick();
        idle();
        assertTrue(shows(a, "汉仪旗黑"));
        // Typeface.DEFAULT is compared by reference: any other Typeface object counts as applied.
        assertTrue(page(a).getTypeface() != android.graphics.Typeface.DEFAULT);
        defaultConfig();
        assertEquals(ReadConfig.HAN_YI_QI_HEI, ReadConfig.getFontType());
    }

    @Test
    public void readingSettingsApplyToTheReader() throws Exception {
        ActivityController<ReadActivity> reader = reader("2", "1");
        ReadActivity a = reader.get();
        waitChapter(a, 1);
        tapPage(a, 0);
        click(a, R.id.bt_setting);
        click(a, R.id.bt_setting_more);
        // The reader is paused and stopped as it would be behind the settings screen, so its later
        // restart runs the path that rereads the settings.
        reader.pause().stop();
        ReadSettingActivity s = start(ReadSettingActivity.class, started(a, ReadSettingActivity.class));
        click(s, R.id.tv_line_spacing_4);
        click(s, R.id.tv_page_type_3);
        click(s, R.id.switch_volume);
        click(s, R.id.bt_information_board);
        // cb_5 on the screen board is shown as 从不 and read back as SCREEN_OFF_TIEM_5.
        dialog().getWindow().getDecorView().findViewById(R.id.cb_5).performClick();
        dialog().dismiss();
        idle();
        assertTrue(shows(s, "从不"));
        defaultConfig();
        // Line spacing option 4 is expected to store 2.0f, and page type option 3 the up-down
        // mode.
        assertEquals(2.0f, ReadConfig.getLineSpacing(), 0);
        assertEquals(ReadConfig.PAGE_TYPE_UP_DOWN, ReadConfig.getPageType());
        assertEquals(ReadConfig.SCREEN_OFF_TIEM_5, ReadConfig.getScreenOffTime());
        // On resume, the reader must swap in an UpDownWidget and set FLAG_KEEP_SCREEN_ON for the
        // never-turn-off choice.
        reader.restart().start().resume();
        idle();
        assertTrue(pageView(a) instanceof UpDownWidget);
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // With the volume switch turned on, volume-down turns forward. Reaching chapter 2 shows
        // the turn went past the end of chapter 1.
        a.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        advance(1000);
        assertTrue(waitChapter(a, 2));
    }

    @Test
    public void screenOffTimeHoldsWhileReading() {
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        // The system timeout starts at 30000 ms, so each later value can be told apart from it.
        Settings.System.putInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, 30000);
        ReadSettingActivity s = start(ReadSettingActivity.class, null);
        click(s, R.id.bt_information_board);
        View board = dialog().getWindow().getDecorView();
        board.findViewById(R.id.cb_2).performClick();
        ActivityController<ReadActivity> reader = reader("2", "1");
        // Opening the reader with the second board option replaces the system timeout with 120000
        // ms.
        assertEquals(120000, Settings.System.getInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, 0));
        reader.pause();
        // Pausing the reader puts the system's own 30000 ms back.
        assertEquals(30000, Settings.System.getInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, 0));
        board.findViewById(R.id.cb_1).performClick();
        reader.resume();
        // With the first option chosen, resuming leaves the system value as it is.
        assertEquals(30000, Settings.System.getInt(cr, Settings.System.SCREEN_OFF_TIMEOUT, 0));
    }

    @Test
    public void endOfBookRecommendsOtherBooks() {
        ReadActivity a = read("2", "4");
        // Turning forward from chapter 4, the book's last, opens the end-of-book screen.
        tapPage(a, 1);
        final ReadEndActivity e = start(ReadEndActivity.class, started(a, ReadEndActivity.class));
        // The recommendations arrive from the service after the screen starts. 看过本书的人还看过 is the
        // list name its last-page answer carries.
        assertTrue(waitFor(new Callable<Boolean>() {
            public Boolean call() { return shows(e, "看过本书的人还看过"); }
        }));
        assertTrue(shows(e, "《青衫问道》"));
    }

    @Test
    public void readingTimeReminder() {
        SettingActivity s = start(SettingActivity.class, null);
        click(s, R.id.bt_read_tip);
        dialog().getWindow().getDecorView().findViewById(R.id.cb_2).performClick();
        assertEquals(ReadConfig.TIP_TIME_2, ReadConfig.getTipTime());
        ReadActivity a = read("2", "1");
        // Advancing the clock by exactly the chosen interval is enough to raise the reminder
        // dialog, which names the interval as 60 minutes.
        advance(ReadConfig.TIP_TIME_2);
        assertTrue(dialog().isShowing());
        assertEquals("60分钟", ((TextView) dialog().findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void shelfStyleAndPageTurnDialogs() throws Exception {
        SettingActivity s = start(SettingActivity.class, null);
        click(s, R.id.bt_sheif_setting);
        View d = dialog().getWindow().getDecorView();
        // cb_2 picks the second shelf style. bt_next confirms it before the page-turn dialog is
        // opened.
        d.findViewById(R.id.cb_2).performClick();
        d.findViewById(R.id.bt_next).performClick();
        click(s, R.id.bt_read_page);
        // cb_5 in the page-turn dialog is expected to store PAGE_TYPE_ROLL.
        dialog().getWindow().getDecorView().findViewById(R.id.cb_5).performClick();
        defaultConfig();
        assertEquals(ReadConfig.SHEIF_TYPE_2, ReadConfig.getSheifType());
        assertEquals(ReadConfig.PAGE_TYPE_ROLL, ReadConfig.getPageType());
    }
}
