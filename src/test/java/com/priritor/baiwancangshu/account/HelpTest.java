/*
 * Drives the feedback, contact, settings, about and auto-purchase pages through the activity and
 * service helpers inherited from AccountTest. Each test checks what a page shows or starts, and
 * what `service` recorded. Tests that log in each use their own mobile number.
 */
package com.priritor.baiwancangshu.account;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.ui.login.LoginActivity;
import com.priritor.baiwancangshu.ui.my.AboutActivity;
import com.priritor.baiwancangshu.ui.my.AutoPaySettingActivity;
import com.priritor.baiwancangshu.ui.my.ContactActivity;
import com.priritor.baiwancangshu.ui.my.FeedbackActivity;
import com.priritor.baiwancangshu.ui.my.FeedbackListActivity;
import com.priritor.baiwancangshu.ui.my.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J63 feedback, J64 contact us, J65 settings and about, J66 auto-purchase settings. */
public class HelpTest extends AccountTest {
    @Test
    public void feedbackOfAChosenTypeReachesTheServiceAndClosesBothPages() throws Exception {
        // Clicking a type row makes the list page start FeedbackActivity; started() hands back
        // that intent, so the form opens with the extras the list put in it.
        FeedbackListActivity list = start(FeedbackListActivity.class, null);
        assertTrue(clickRow(list, R.id.bt_feedback_type, "充值与消费"));
        FeedbackActivity a = start(FeedbackActivity.class, started(list, FeedbackActivity.class));
        type(a, R.id.et_content, "充值后没有到账");
        type(a, R.id.et_mobile, "13800000041");
        click(a, R.id.bt_next);
        assertTrue(waitToast("提交成功"));
        Map<String, Object> f = service.feedback().get(0);
        assertEquals("充值后没有到账", f.get("content"));
        // The type chosen by its label "充值与消费" reaches the service as the code "2", not as the
        // label.
        assertEquals("2", f.get("type"));
        assertEquals("13800000041", f.get("phone"));
        // A successful submit finishes the form and also the type list it was opened from.
        assertTrue(a.isFinishing());
        assertTrue(list.isFinishing());
    }

    @Test
    public void feedbackNeedsContentAndAValidMobile() throws Exception {
        FeedbackListActivity list = start(FeedbackListActivity.class, null);
        assertTrue(clickRow(list, R.id.bt_feedback_type, "签到"));
        FeedbackActivity a = start(FeedbackActivity.class, started(list, FeedbackActivity.class));
        type(a, R.id.et_mobile, "13800000042");
        // With content empty, the submit stops at the empty-content toast even though the mobile
        // is valid.
        click(a, R.id.bt_next);
        assertTrue(waitToast("反馈内容不能空"));
        type(a, R.id.et_content, "有错别字");
        // A four-digit mobile is refused. Neither failing submit reaches the service, and the form
        // stays open.
        type(a, R.id.et_mobile, "1234");
        click(a, R.id.bt_next);
        assertTrue(waitToast("请输入正确的手机号码"));
        assertTrue(service.feedback().isEmpty());
        assertFalse(a.isFinishing());
    }

    @Test
    public void contactDialsMailsAndCopiesWhenAnAppIsMissing() {
        ContactActivity a = start(ContactActivity.class, null);
        click(a, R.id.bt_tel);
        // getNextStartedActivity takes the oldest recorded start off the queue, so each click is
        // matched with the intent it produced.
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        click(a, R.id.bt_sevrice_email);
        Intent mail = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString().contains("service@example.com"));
        click(a, R.id.bt_weibo);
        // Weibo is not installed on the test device, so the page reports that. The QQ button then
        // copies the number "100000" to the clipboard.
        assertTrue(waitToast("未安装微博"));
        click(a, R.id.bt_qq);
        assertTrue(waitToast("已复制到剪贴板"));
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("100000", cm.getText().toString());
    }

    @Test
    public void settingsClearTheCacheAndShowAbout() throws Exception {
        // A 4096-byte file in the app cache gives the cache button something to delete; its
        // disappearance is the sign that clearing happened.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        FileOutputStream out = new FileOutputStream(junk);
        out.write(new byte[4096]);
        out.close();
        SettingActivity a = start(SettingActivity.class, null);
        // While logged out, the logout button is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.bt_logout).getVisibility());
        click(a, R.id.bt_cache);
        // The file is polled rather than checked once, so a clear that finishes after the click
        // returns still passes.
        assertTrue(waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() { return !junk.exists(); }
        }));
        click(a, R.id.bt_about);
        AboutActivity about = start(AboutActivity.class, started(a, AboutActivity.class));
        assertTrue(shows(about, "V 1.0.0"));
    }

    @Test
    public void autoPayAndLogoutNeedLogin() throws Exception {
        SettingActivity a = start(SettingActivity.class, null);
        // While logged out, the auto-purchase button leads to login instead of its settings page.
        click(a, R.id.bt_auto_pay);
        assertNotNull(started(a, LoginActivity.class));
        login("13800000043");
        // A new settings page is started after login so it is built with the reader logged in. Now
        // logout shows, auto-purchase opens its page, and logout leads back to login.
        a = start(SettingActivity.class, null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.bt_logout).getVisibility());
        click(a, R.id.bt_auto_pay);
        assertNotNull(started(a, AutoPaySettingActivity.class));
        click(a, R.id.bt_logout);
        assertNotNull(started(a, LoginActivity.class));
    }

    @Test
    public void autoPayListsSubscribedBooksAndCancels() throws Exception {
        User u = login("13800000044");
        // 1000 coins let the buy go through. buyType "2" on book 3 is what puts the book on the
        // auto-purchase list checked below.
        service.userByMobile("13800000044").coin = 1000;
        post("Purchase/buy", "token", u.getToken(), "bookId", "3", "chapterId", "3", "buyType", "2");
        AutoPaySettingActivity a = start(AutoPaySettingActivity.class, null);
        assertTrue(waitShows(a, "都市最强医仙"));
        assertTrue(shows(a, "已开启自动购买的书籍（1本）"));
        // Cancelling the one subscription through its row button drops the count to 0, empties the
        // service's subs and removes the title from the page.
        assertTrue(clickRow(a, R.id.bt_next, ""));
        assertTrue(waitShows(a, "已开启自动购买的书籍（0本）"));
        assertTrue(service.userByMobile("13800000044").subs.isEmpty());
        assertFalse(shows(a, "都市最强医仙"));
    }
}
