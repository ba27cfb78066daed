/*
 * Covers the account page, recharge, VIP purchase and the WeChat pay-result page. Each test logs
 * in its own user, adjusts that user's coins, coupons or membership on `service`, and opens a
 * page. It then checks the toast, the orders the service recorded and whether pages finished.
 * Alipay results follow PayTask.nextResultStatus, which one test sets to "9000" to get a paid
 * order. WeChat results are fed to WXPayEntryActivity as a BaseResp bundle.
 */
package com.priritor.baiwancangshu.account;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.my.AccountActivity;
import com.priritor.baiwancangshu.ui.my.BalanceActivity;
import com.priritor.baiwancangshu.ui.my.ConsumptionHistoryActivity;
import com.priritor.baiwancangshu.ui.my.CouponActivity;
import com.priritor.baiwancangshu.ui.my.ExchangeVipActivity;
import com.priritor.baiwancangshu.ui.my.PayBookListActivity;
import com.priritor.baiwancangshu.ui.my.VipActivity;
import com.priritor.baiwancangshu.ui.web.WebActivity;
import com.priritor.baiwancangshu.wxapi.WXPayEntryActivity;
import com.priritor.bookservice.BookService;
import com.talratra.baselib.utlis.SPUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J54 account, J55 recharge, J60 VIP, J70 WeChat pay result. */
public class PayTest extends AccountTest {
    /**
     * These are the extras the account page puts on the recharge page it starts, as the account
     * test checks.
     */
    private static Intent balance() {
        return new Intent().putExtra("pay_type", "1");
    }

    /**
     * Writes a BaseResp with only its error code set into the extras the WeChat entry page reads.
     */
    private static Intent wxResult(int errCode) {
        BaseResp resp = new BaseResp();
        resp.errCode = errCode;
        Bundle b = new Bundle();
        resp.toBundle(b);
        return new Intent().putExtras(b);
    }

    @Test
    public void accountShowsTheServiceBalanceAndOpensRecharge() throws Exception {
        login("13800000001");
        BookService.User u = service.userByMobile("13800000001");
        // The coins and coupons are set on the service user; the page shows them once it has
        // loaded.
        u.coin = 1234;
        u.coupon = 56;
        AccountActivity a = start(AccountActivity.class, null);
        assertTrue(waitShows(a, "1234"));
        assertTrue(shows(a, "56"));
        click(a, R.id.bt_recharge);
        Intent i = started(a, BalanceActivity.class);
        assertEquals("1", i.getStringExtra("pay_type"));
        int[] ids = {R.id.bt_coupon, R.id.bt_pay_book_list, R.id.bt_consumption_history};
        Class<?>[] pages = {CouponActivity.class, PayBookListActivity.class, ConsumptionHistoryActivity.class};
        // ids[k] must open pages[k]; each click's start is checked before the next click.
        for (int k = 0; k < ids.length; k++) {
            click(a, ids[k]);
            assertNotNull(started(a, pages[k]));
        }
    }

    @Test
    public void rechargeOrdersTheChosenAmountAndClosesOnlyWhenPaid() throws Exception {
        login("13800000002");
        BalanceActivity a = start(BalanceActivity.class, balance());
        assertTrue(waitShows(a, "￥30"));
        assertTrue(clickRow(a, R.id.bt_reward, "￥30"));
        // Paying ￥30 by Alipay without a success result is cancelled, but the order is already
        // placed: amount 30, payment "alipay", orderType "1". The page stays open.
        click(a, R.id.bt_ali_pay);
        click(a, R.id.bt_next);
        assertTrue(waitToast("支付已取消"));
        Map<String, Object> order = service.orders().get(0);
        assertEquals("30", order.get("amount"));
        assertEquals("alipay", order.get("payment"));
        assertEquals("1", order.get("orderType"));
        assertFalse(a.isFinishing());
        // With the next Alipay result set to "9000", the second submit places a second order and
        // the page finishes. waitFor allows for the finish happening after the click returns.
        PayTask.nextResultStatus = "9000";
        click(a, R.id.bt_next);
        final BalanceActivity b = a;
        assertTrue(waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() { return b.isFinishing(); }
        }));
        assertEquals(2, service.orders().size());
    }

    @Test
    public void rechargeWithoutAmountOrWeChatOrdersNothing() throws Exception {
        login("13800000003");
        BalanceActivity a = start(BalanceActivity.class, balance());
        assertTrue(waitShows(a, "￥30"));
        // Submitting with no amount chosen orders nothing. Choosing ￥30 with WeChat then fails
        // because WeChat is not installed, so no order reaches the service either time.
        click(a, R.id.bt_ali_pay);
        click(a, R.id.bt_next);
        assertTrue(clickRow(a, R.id.bt_reward, "￥30"));
        click(a, R.id.bt_weichat_pay);
        click(a, R.id.bt_next);
        assertTrue(waitToast("没有安装微信"));
        assertTrue(service.orders().isEmpty());
    }

    @Test
    public void vipOrdersTheChosenPlanAndRemembersTheMethod() throws Exception {
        login("13800000004");
        VipActivity a = start(VipActivity.class, null);
        assertTrue(shows(a, "40元") && shows(a, "110元") && shows(a, "200元") && shows(a, "360元"));
        View m0 = a.findViewById(R.id.bt_money_0), m2 = a.findViewById(R.id.bt_money_2);
        click(a, R.id.bt_money_2);
        // Only one plan is selected at a time. The selected plan's background is a
        // GradientDrawable with a colour set; the unselected one has none.
        assertTrue(m2.isSelected() && !m0.isSelected());
        assertNotNull(((GradientDrawable) m2.getBackground().getCurrent()).getColor());
        assertNull(((GradientDrawable) m0.getBackground().getCurrent()).getColor());
        click(a, R.id.bt_ali_pay);
        click(a, R.id.bt_next);
        assertTrue(waitToast("支付已取消"));
        Map<String, Object> order = service.orders().get(0);
        // Plan index 2 is the 200 yuan plan, ordered with orderType "2"; the chosen method is
        // saved under last_pay_type.
        assertEquals("200", order.get("amount"));
        assertEquals("2", order.get("orderType"));
        assertEquals("alipay", SPUtils.get("last_pay_type", ""));
        click(a, R.id.bt_vip_tip);
        // The tip opens the VIP explanation page in WebActivity; the right-hand "兑换" button opens
        // the exchange page.
        assertEquals("http://book.example/vip/AndroidVip.html", started(a, WebActivity.class).getStringExtra("loadUrl"));
        assertTrue(shows(a, "兑换"));
        click(a, R.id.bt_right);
        assertNotNull(started(a, ExchangeVipActivity.class));
    }

    @Test
    public void vipTipOnlyWhenTheVipHasExpired() throws Exception {
        User user = login("13800000005");
        VipActivity a = start(VipActivity.class, null);
        // A user who never had VIP sees no expiry dialog.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        a.finish();
        // Expiry is in seconds, set to a day ago. Member "1" and that expiry go both on the
        // service and on the local user in DbUtil before the page is opened again; then the expiry
        // dialog shows.
        long past = System.currentTimeMillis() / 1000 - 86400;
        service.userByMobile("13800000005").member = "1";
        service.userByMobile("13800000005").expire = past;
        user.setMember("1");
        user.setExpire("" + past);
        DbUtil.setUser(user);
        start(VipActivity.class, null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(d.isShowing());
        assertTrue(texts(d.getWindow().getDecorView()).toString().contains("您的超级VIP已到期，是否与小猫再续前缘"));
    }

    @Test
    public void weChatSuccessClosesTheRechargePage() throws Exception {
        login("13800000006");
        BalanceActivity a = start(BalanceActivity.class, balance());
        // ERR_OK toasts success and finishes both the result page and the open recharge page.
        WXPayEntryActivity w = start(WXPayEntryActivity.class, wxResult(BaseResp.ErrCode.ERR_OK));
        assertEquals("支付成功", toast());
        assertTrue(w.isFinishing());
        assertTrue(a.isFinishing());
    }

    @Test
    public void weChatCancelOrFailureKeepsTheRechargePage() throws Exception {
        login("13800000007");
        BalanceActivity a = start(BalanceActivity.class, balance());
        // User cancel and any other error code, here -1, each toast their own message and leave
        // the recharge page open.
        start(WXPayEntryActivity.class, wxResult(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("支付已取消", toast());
        start(WXPayEntryActivity.class, wxResult(-1));
        assertEquals("支付失败", toast());
        assertFalse(a.isFinishing());
    }
}
