/*
 * Turns one recharge record into display text, a payment label and an icon id.
 */
package com.priritor.baiwancangshu.bena;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.utlis.FormatCurrentData;

import java.io.Serializable;

/**
 * 充值记录, payment 为 alipay / wxpay
 */
public class Recharge implements Serializable {
    private String amount;
    private String payment;
    private String paidTime;

    /**
     * amount is not parsed: "+" and the unit are wrapped around the raw text, so "30" becomes
     * "+30元".
     */
    public String getAmountStr() {
        return "+" + amount + "元";
    }

    /**
     * Any payment other than "alipay", including null, gets the WeChat label, and getPayIcon
     * follows the same rule for the icon.
     */
    public String getPaymentShow() {
        return "alipay".equals(payment) ? "支付宝充值" : "微信充值";
    }

    public int getPayIcon() {
        return "alipay".equals(payment) ? R.mipmap.ic_ali_pay_samll : R.mipmap.ic_weichat_pay;
    }

    public String getPaidTimeStr() {
        return FormatCurrentData.getTimeRange(paidTime);
    }
}
