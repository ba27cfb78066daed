/*
 * Bindable payment option for one of two channels, showing how much still has to be paid. The
 * constructor fixes the label prefix and two drawables by type. getDebt and getPayStr work out the
 * amount at each call from needCharge and the stored coin and coupon balances.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.ali.fixHelper;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.gen.DbUtil;

public class DebtPay extends BaseObservable {
    public static final int TYPE_ALI = 1;
    public static final int TYPE_WEICHAT = 2;
    private int type;
    private String payStr;
    private int needCharge;
    private int bgResId;
    private int iconResId;

    static {
        fixHelper.fixfunc(new int[]{200, 1});
    }

    @Bindable
    public float getDebt() {
        // Balances are read fresh at each call and the difference is divided by 100. For example
        // needCharge 1000, coin 300 and coupon 150 give 550 / 100 = 5.5. The result is negative
        // when the balances exceed the charge.
        return (needCharge - DbUtil.getBookCoin() - DbUtil.getBookCoupon()) / 100f;
    }

    public DebtPay(int type) {
        this.type = type;
        // A type other than the two constants leaves payStr null and both drawable ids 0.
        switch (type) {
            case TYPE_ALI:
                payStr = "支付宝支付￥";
                bgResId = R.drawable.circular_default_press;
                iconResId = R.mipmap.ic_ali_pay_samll;
                break;
            case TYPE_WEICHAT:
                payStr = "微信支付￥";
                bgResId = R.drawable.circular_green_press;
                iconResId = R.mipmap.ic_weichat_pay;
                break;
        }
    }

    public void setNeedCharge(int needCharge) {
        this.needCharge = needCharge;
    }

    public int getType() {
        return type;
    }

    @Bindable
    public String getPayStr() {
        // Rounds the debt up to whole units, so 5.5 shows as "支付宝支付￥6" and 5.0 as "…￥5".
        return payStr + (int) Math.ceil(getDebt());
    }

    @Bindable
    public int getBgResId() {
        return bgResId;
    }

    @Bindable
    public int getIconResId() {
        return iconResId;
    }
}
