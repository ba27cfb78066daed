/*
 * Checks the four record pages: recharge records, coupons, purchased books and consumption
 * history. Each test logs in its own user and creates records by posting to service endpoints or
 * through service.payOrder. It then opens the page, waits for the row and, where the row links to
 * a book, clicks it.
 */
package com.priritor.baiwancangshu.account;

import android.app.Activity;
import android.content.Intent;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.ui.book.BookDetailsActivity;
import com.priritor.baiwancangshu.ui.my.BalanceActivity;
import com.priritor.baiwancangshu.ui.my.ConsumptionHistoryActivity;
import com.priritor.baiwancangshu.ui.my.CouponActivity;
import com.priritor.baiwancangshu.ui.my.PayBookListActivity;
import com.priritor.baiwancangshu.ui.my.RechargeRecordActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J56 recharge records, J57 coupons, J58 purchased books, J59 consumption history. */
public class RecordsTest extends AccountTest {
    /**
     * Places an Alipay recharge order for the amount and returns its orderId, which
     * service.payOrder takes to mark it paid.
     */
    private static String order(User u, String amount) throws Exception {
        return post("Payment/PaySign", "token", u.getToken(), "amount", amount, "payment", "alipay", "payType", "1", "orderType", "1")
                .getAsJsonObject().get("orderId").getAsString();
    }

    @Test
    public void rechargeRecordsListOnlyPaidOrders() throws Exception {
        User u = login("13800000011");
        // Only the 30 order is paid; the 50 one stays unpaid and must not be listed.
        service.payOrder(order(u, "30"));
        order(u, "50");
        BalanceActivity balance = start(BalanceActivity.class, new Intent().putExtra("pay_type", "1"));
        // The records page is reached through the recharge page's right-hand button and started
        // with the intent that button produced.
        click(balance, R.id.bt_right);
        RechargeRecordActivity a = start(RechargeRecordActivity.class, started(balance, RechargeRecordActivity.class));
        assertTrue(waitShows(a, "+30元"));
        assertTrue(shows(a, "支付宝充值"));
        assertFalse(shows(a, "+50元"));
    }

    @Test
    public void couponsListTheGrantedCoupons() throws Exception {
        User u = login("13800000012");
        // Redeeming the code COUPON200 grants the 200 coupon the page lists with its expiry.
        post("Activity/verifyCdkey", "token", u.getToken(), "code", "COUPON200");
        CouponActivity a = start(CouponActivity.class, null);
        assertTrue(waitShows(a, "200书券"));
        assertTrue(shows(a, "有效期至"));
    }

    @Test
    public void purchasedBooksListTheBuysAndOpenTheBook() throws Exception {
        User u = login("13800000013");
        service.userByMobile("13800000013").coin = 1000;
        // Buying chapter 3 of book 1 with buyType "1" is listed as a one-chapter purchase; tapping
        // the book opens its details with book_id "1".
        post("Purchase/buy", "token", u.getToken(), "bookId", "1", "chapterId", "3", "buyType", "1");
        PayBookListActivity a = start(PayBookListActivity.class, null);
        assertTrue(waitShows(a, "星河剑主"));
        assertTrue(shows(a, "购买1章"));
        assertTrue(clickRow(a, R.id.layout_book, "星河剑主"));
        assertEquals("1", started(a, BookDetailsActivity.class).getStringExtra("book_id"));
    }

    @Test
    public void consumptionHistoryListsRewardsAndOpensTheBook() throws Exception {
        User u = login("13800000014");
        service.userByMobile("13800000014").coin = 1000;
        // A 100-coin reward to book 2 is listed as consumption and links to book 2.
        post("Reward/forReward", "token", u.getToken(), "bookId", "2", "bookCoin", "100");
        ConsumptionHistoryActivity a = start(ConsumptionHistoryActivity.class, null);
        assertTrue(waitShows(a, "青衫问道"));
        assertTrue(shows(a, "打赏100猫粮"));
        assertTrue(clickRow(a, R.id.layout_book, "青衫问道"));
        assertEquals("2", started(a, BookDetailsActivity.class).getStringExtra("book_id"));
    }

    @Test
    public void emptyListsSayThereIsNothingYet() throws Exception {
        login("13800000015");
        Class<?>[] pages = {RechargeRecordActivity.class, CouponActivity.class, PayBookListActivity.class, ConsumptionHistoryActivity.class};
        String[] empty = {"暂无充值记录", "暂无书券", "暂无购买记录", "暂无消费记录"};
        // pages[i] pairs with empty[i]; the empty text is also the assertion message, so it names
        // the page that failed.
        for (int i = 0; i < pages.length; i++)
            assertTrue(empty[i], waitShows(start(pages[i].asSubclass(Activity.class), null), empty[i]));
    }
}
