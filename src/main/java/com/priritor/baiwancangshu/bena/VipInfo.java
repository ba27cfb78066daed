/*
 * Fixed pair of membership flag and expiry string, with the same isVip and isVipTimeOut rules as
 * User plus a remaining-time label.
 */
package com.priritor.baiwancangshu.bena;

import android.text.TextUtils;

import com.priritor.baiwancangshu.utlis.FormatCurrentData;

public class VipInfo {
    private String member;
    private String expire;

    public VipInfo(String member, String expire) {
        this.member = member;
        this.expire = expire;
    }

    public String getMember() {
        return member;
    }

    public String getExpire() {
        return expire;
    }

    /**
     * Uses the text from FormatCurrentData.getDayHour, or "1小时" (1 hour) when that comes back
     * empty, and prefixes it with "还剩：" (remaining). An empty result therefore yields "还剩：1小时".
     */
    public String getExpireStr() {
        String s = FormatCurrentData.getDayHour(expire);
        if("".equals(s)){
            s = "1小时";
        }
        return "还剩："+s;
    }

    public boolean isVipTimeOut(){
        return !TextUtils.isEmpty(expire) && !"0".equals(expire) && FormatCurrentData.isTimeOut(expire);
    }

    public boolean isVip(){
        return !FormatCurrentData.isTimeOut(expire) && "1".equals(member);
    }
}
