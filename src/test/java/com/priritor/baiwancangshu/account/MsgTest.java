/*
 * Checks the notification list, the message detail page and the handling of JPush broadcasts.
 * Broadcasts go to the app package, the looper is idled, and the next activity start recorded on
 * the application is read back. Read state is checked through DbUtil.getReadPush. The two listed
 * pushes, "欢迎使用" (id 1) and "新书上架" (id 2), are also on the service's push list for this device's
 * registration id, which ends empty after both are deleted.
 */
package com.priritor.baiwancangshu.account;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.PushMsg;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.ui.login.LoginActivity;
import com.priritor.baiwancangshu.ui.msg.MsgActivity;
import com.priritor.baiwancangshu.ui.msg.NotificationActivity;
import com.priritor.baiwancangshu.ui.my.VipActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J67 notifications, J68 message detail, J69 push receiver. */
public class MsgTest extends AccountTest {
    /**
     * The first %s is the push id and the second the jumpType. jumpUrl is fixed at "8", which the
     * book jump reads as the book id.
     */
    private static final String PUSH = "{\"id\":\"%s\",\"title\":\"新书上架\",\"content\":\"快来阅读吧\",\"jumpType\":\"%s\",\"jumpUrl\":\"8\"}";

    /**
     * Linear scan of the locally stored read pushes for the given id.
     */
    private static boolean savedAsRead(String id) {
        for (PushMsg p : DbUtil.getReadPush()) if (id.equals(p.getId())) return true;
        return false;
    }

    private static Intent push(String action, String extra, String json) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the broadcast to the app's own receivers; idle() lets them run before
        // the started activity is read.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra(extra, json));
        idle();
        // This is null when the receiver started no activity.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void notificationsOpenByJumpTypeAndAreMarkedRead() {
        NotificationActivity a = start(NotificationActivity.class, null);
        // waitShows polls until the row has loaded, before it is clicked.
        assertTrue(waitShows(a, "欢迎使用"));
        assertTrue(clickRow(a, R.id.item_notification, "欢迎使用"));
        // Row "欢迎使用" opens the detail page with its whole PushMsg. Row "新书上架" instead opens the
        // book its jumpUrl names.
        PushMsg msg = (PushMsg) started(a, MsgActivity.class).getSerializableExtra("push_msg");
        assertEquals("1", msg.getId());
        assertTrue(clickRow(a, R.id.item_notification, "新书上架"));
        assertEquals("8", started(a, BookDetailsActivity.class).getStringExtra("book_id"));
        // Opening a row stores it as read, whichever page it jumps to.
        assertTrue(savedAsRead("1") && savedAsRead("2"));
    }

    @Test
    public void notificationsReadBeforeShowGrey() {
        // Storing push 2 before the list loads marks it as already read. Its title is then drawn
        // in font_gray_9, while the unread "欢迎使用" keeps another colour.
        DbUtil.savePush(new PushMsg("2", "新书上架", "", "", "3", "8"));
        NotificationActivity a = start(NotificationActivity.class, null);
        assertTrue(waitShows(a, "新书上架"));
        assertNotEquals(color(a, "欢迎使用"), color(a, "新书上架"));
        assertEquals(a.getResources().getColor(R.color.font_gray_9), color(a, "新书上架"));
    }

    private static int color(NotificationActivity a, String title) {
        // The row is the item_notification view that holds the title; the TextView with that title
        // inside it supplies the colour.
        View row = find(a.getWindow().getDecorView(), R.id.item_notification, title);
        java.util.ArrayList<View> out = new java.util.ArrayList<>();
        row.findViewsWithText(out, title, View.FIND_VIEWS_WITH_TEXT);
        return ((TextView) out.get(0)).getCurrentTextColor();
    }

    @Test
    public void deletingNotificationsEmptiesTheList() throws Exception {
        NotificationActivity a = start(NotificationActivity.class, null);
        assertTrue(waitShows(a, "欢迎使用"));
        for (String title : new String[]{"欢迎使用", "新书上架"}) {
            // Two parents up from the matched view is the swipeable row. It fills its list's width
            // and its more_view lies outside the visible area; performClick reaches that delete
            // action without a swipe.
            View row = (View) find(a.getWindow().getDecorView(), R.id.item_notification, title).getParent().getParent();
            assertEquals(((View) row.getParent()).getWidth(), row.getWidth());
            assertFalse(row.findViewById(R.id.more_view).getGlobalVisibleRect(new android.graphics.Rect()));
            row.findViewById(R.id.more_view).performClick();
            final String t = title;
            // Each row must leave the page before the next one is looked up.
            assertTrue(waitFor(new java.util.concurrent.Callable<Boolean>() {
                public Boolean call() { return !shows(a, t); }
            }));
        }
        assertTrue(waitShows(a, "暂无通知"));
        // Deleting goes to the service too: its push list for this device's registration id is
        // checked to be empty.
        String regId = JPushInterface.getRegistrationID(a);
        assertEquals(0, post("Index/pushList", "regId", regId).getAsJsonObject().getAsJsonArray("list").size());
    }

    @Test
    public void messageDetailShowsThePush() {
        Intent i = new Intent().putExtra("push_msg", new PushMsg("1", "欢迎使用", "每日签到可领取猫券。", "1765200000", "1", ""));
        MsgActivity a = start(MsgActivity.class, i);
        assertTrue(shows(a, "通知"));
        assertTrue(shows(a, "欢迎使用"));
        assertTrue(shows(a, "每日签到可领取猫券。"));
    }

    @Test
    public void pushedMessageBecomesANotificationAndOpenedPushOpensItsPage() {
        // Message push 5 (jumpType "1") becomes notification id 5. It has the app name as title,
        // the push content as text, and MsgActivity as its tap target.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, JPushInterface.EXTRA_MESSAGE, String.format(PUSH, "5", "1"));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(5);
        assertEquals("小猫阅读", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("快来阅读吧", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MsgActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        // A second push, id 9, gets its own notification, whose intent carries its own PushMsg.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, JPushInterface.EXTRA_MESSAGE, String.format(PUSH, "9", "1"));
        PushMsg second = (PushMsg) shadowOf(shadowOf(nm).getNotification(9).contentIntent).getSavedIntent().getSerializableExtra("push_msg");
        assertEquals("9", second.getId());
        // An opened notification with jumpType "3" starts the book page for jumpUrl "8" at once
        // and saves push 6 as read.
        Intent open = push(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA, String.format(PUSH, "6", "3"));
        assertEquals(BookDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("8", open.getStringExtra("book_id"));
        assertTrue(savedAsRead("6"));
    }

    @Test
    public void openedVipPushAsksLoggedOutReadersToLogIn() throws Exception {
        // jumpType "4" leads to the VIP page only for a logged-in reader; logged out, the same
        // push opens login.
        Intent open = push(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA, String.format(PUSH, "7", "4"));
        assertEquals(LoginActivity.class.getName(), open.getComponent().getClassName());
        login("13800000051");
        open = push(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA, String.format(PUSH, "7", "4"));
        assertEquals(VipActivity.class.getName(), open.getComponent().getClassName());
    }
}
