/*
 * Drives the book comment screens and the reward screen against the test service, then checks both
 * what the screen showed and what the service stored. The three helpers do the shared setup:
 * firstComment reads back the newest stored comment, write fills and submits the comment form, and
 * reward funds a user and confirms a 300-coin tip. Each test logs in with its own mobile number,
 * so the service-side users of different tests stay apart.
 */
package com.priritor.baiwancangshu.book;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.book.CommentActivity;
import com.priritor.baiwancangshu.ui.book.CommentListActivity;
import com.priritor.baiwancangshu.ui.book.RewardActivity;
import com.priritor.baiwancangshu.ui.msg.CommentDetailsActivity;
import com.priritor.baiwancangshu.ui.my.BalanceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.*;

public class CommentTest extends BookTest {
    /**
     * Returns entry 0 of the book's comment list as the service reports it. An empty list makes
     * get(0) throw, so callers use it only after a comment exists.
     */
    private static JsonObject firstComment(String bookId) throws Exception {
        return post("Comment/commentsList", "bookId", bookId).getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
    }

    /**
     * Always targets book "2" and returns the activity, so callers can check whether it finished.
     * A user must already be logged in.
     */
    private static CommentActivity write(float rank, String title, String text) {
        CommentActivity a = start(CommentActivity.class, book("2"));
        ((RatingBar) a.findViewById(R.id.rating_bar)).setRating(rank);
        ((EditText) a.findViewById(R.id.et_commtent_title)).setText(title);
        ((EditText) a.findViewById(R.id.et_commtent)).setText(text);
        click(a, R.id.bt_right);
        return a;
    }

    /**
     * Sets the balance to coin in both the local DbUtil user and the service user, so the client
     * and the service start from the same number. It then taps the first amount button and
     * confirms the "打赏300猫粮" dialog. With 500 coins the tip is paid and 200 remain; with 200 coins
     * it is refused.
     */
    private static RewardActivity reward(String mobile, int coin) throws Exception {
        User u = login(mobile);
        u.setBookCoin("" + coin);
        DbUtil.setUser(u);
        service.userByMobile(mobile).coin = coin;
        RewardActivity a = start(RewardActivity.class, book("1").putExtra("book_name", "星河剑主"));
        // Waiting for the empty-record text makes sure the screen has loaded before the amount
        // button is pressed.
        assertTrue(waitShows(a, "暂无打赏记录"));
        click(a, R.id.bt_money_1);
        // The dialog is taken right after the tap, so the confirm click goes to this dialog's
        // window.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(dialogShows("打赏300猫粮"));
        click(tip.getWindow().getDecorView(), R.id.btn_right);
        return a;
    }

    @Test
    public void commentListShowsTheCommentsAndLikesOne() throws Exception {
        // The comments come from a different reader than the user logged in below, so the like is
        // made on someone else's comment.
        String other = reader("13600000001");
        comment(other, "1", "第一条书评，开篇不错");
        comment(other, "1", "第二条书评，节奏很快");
        login("13600000002");
        CommentListActivity a = start(CommentListActivity.class, book("1"));
        assertTrue(waitShows(a, "第一条书评，开篇不错"));
        assertTrue(shows(a, "第二条书评，节奏很快"));
        // The like is sent asynchronously, so the check polls the service until the first
        // comment's commentLiked reads "1".
        item(a.getWindow().getDecorView(), R.id.recycler_view, 0).findViewById(R.id.bt_like).performClick();
        assertTrue(waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception { return "1".equals(firstComment("1").get("commentLiked").getAsString()); }
        }));
    }

    @Test
    public void writingACommentPublishesTitleAndText() throws Exception {
        login("13600000003");
        CommentActivity a = write(4, "好书", "这本书写得真好看");
        assertTrue(waitToast("评论成功"));
        assertTrue(a.isFinishing());
        // The title and the body are stored as one comment string, joined by a newline.
        assertEquals("好书\n这本书写得真好看", firstComment("2").get("comment").getAsString());
    }

    @Test
    public void commentNeedsARatingAndSixCharacters() throws Exception {
        login("13600000004");
        write(0, "", "这本书写得真好看");
        assertTrue(waitToast("未评价"));
        // "不错" has two characters, below the six-character minimum, so it is rejected even with a
        // rating of 4.
        write(4, "好书", "不错");
        assertTrue(waitToast("评论字数不少于6个字"));
        // Neither rejected attempt may reach the service, so book "2" still has no comments.
        assertEquals(0, post("Comment/commentsList", "bookId", "2").getAsJsonObject().getAsJsonArray("list").size());
    }

    @Test
    public void commentDetailsShowTheCommentAndTakeAReply() throws Exception {
        final String id = comment(reader("13600000005"), "1", "有人一起追更吗");
        login("13600000006");
        CommentDetailsActivity a = start(CommentDetailsActivity.class, new Intent().putExtra("comment_id", id));
        assertTrue(waitShows(a, "有人一起追更吗"));
        assertTrue(shows(a, "书友0005"));
        assertTrue(shows(a, "暂无回复"));
        // Pressed once while the reply box is empty; the zero-toast check further down shows that
        // this press raised no toast.
        click(a, R.id.bt_send);
        ((EditText) a.findViewById(R.id.et_reply)).setText("我也在追");
        click(a, R.id.bt_send);
        assertTrue(waitShows(a, "我也在追"));
        assertFalse(shows(a, "暂无回复"));
        assertEquals(0, ShadowToast.shownToastCount());
        JsonObject detail = post("Comment/commentDetail", "commentId", id).getAsJsonObject();
        assertEquals("我也在追", detail.getAsJsonObject("reply").getAsJsonArray("list").get(0).getAsJsonObject().get("comment").getAsString());
    }

    @Test
    public void rewardPaysTheAuthorFromTheBalance() throws Exception {
        // 500 coins minus the 300 tip leaves 200, both on the service and in the local store.
        RewardActivity a = reward("13600000007", 500);
        assertTrue(waitToast("打赏成功"));
        assertEquals(200, service.userByMobile("13600000007").coin);
        assertEquals("300", post("Books/rewardList", "bookId", "1").getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("bookCoin").getAsString());
        assertEquals(200, DbUtil.getBookCoin());
    }

    @Test
    public void rewardWithAShortBalanceOpensRecharge() throws Exception {
        // 200 coins is less than the 300 tip, so the payment is refused, BalanceActivity opens
        // with pay_type "4", and the service balance stays unchanged.
        RewardActivity a = reward("13600000008", 200);
        assertTrue(waitToast("余额不足，请充值"));
        assertEquals("4", started(a, BalanceActivity.class).getStringExtra("pay_type"));
        assertEquals(200, service.userByMobile("13600000008").coin);
    }
}
