package com.priritor.baiwancangshu.account;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.my.ExchangeVipActivity;
import com.priritor.baiwancangshu.ui.my.GiftActivity;
import com.priritor.bookservice.BookService;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J61 new-user gift, J62 redeem code. */
public class GiftTest extends AccountTest {
    @Test
    public void newUserTakesTheGiftOnce() throws Exception {
        login("13800000031");
        GiftActivity a = start(GiftActivity.class, null);
        assertTrue(waitShows(a, "立即领取") && answered(a));
        click(a, R.id.bt_get_gift);
        assertTrue(waitToast("领取成功，获得500猫券"));
        assertTrue(waitShows(a, "已领取"));
        BookService.User u = service.userByMobile("13800000031");
        assertTrue(u.prizeGot);
        assertEquals(500, u.coupon);
        assertFalse(DbUtil.getUser().isNewcomer());
        click(a, R.id.bt_exchange);
        assertNotNull(started(a, ExchangeVipActivity.class));
    }

    @Test
    public void giftAlreadyTakenShowsTaken() throws Exception {
        User u = login("13800000032");
        post("Activity/getNewUserPrize", "token", u.getToken());
        GiftActivity a = start(GiftActivity.class, null);
        assertTrue(waitShows(a, "已领取"));
        assertFalse(shows(a, "立即领取"));
    }

    @Test
    public void redeemCodeGrantsThePrizeAndClearsTheField() throws Exception {
        login("13800000033");
        ExchangeVipActivity a = start(ExchangeVipActivity.class, null);
        assertFalse(a.findViewById(R.id.bt_next).isEnabled());
        type(a, R.id.et_code, "vip30days");
        assertTrue(a.findViewById(R.id.bt_next).isEnabled());
        click(a, R.id.bt_next);
        assertTrue(waitToast("已成功领取 30天VIP会员"));
        assertEquals("1", service.userByMobile("13800000033").member);
        assertEquals("", ((android.widget.EditText) a.findViewById(R.id.et_code)).getText().toString());
        assertFalse(a.findViewById(R.id.bt_next).isEnabled());
    }

    @Test
    public void usedOrUnknownCodeIsRefused() throws Exception {
        User other = login("13800000034");
        post("Activity/verifyCdkey", "token", other.getToken(), "code", "COIN500");
        login("13800000035");
        ExchangeVipActivity a = start(ExchangeVipActivity.class, null);
        type(a, R.id.et_code, "COIN500");
        click(a, R.id.bt_next);
        assertTrue(waitToast("兑换码已被使用"));
        type(a, R.id.et_code, "NOSUCHCODE");
        click(a, R.id.bt_next);
        assertTrue(waitToast("兑换码无效"));
        assertEquals(0, service.userByMobile("13800000035").coin);
        assertTrue(a.findViewById(R.id.bt_next).isEnabled());
    }
}
