/*
 * Static helpers: copying a server user record into the stored user and announcing its balance and
 * VIP state, formatting percentages and the clock time, lenient integer parsing, labelling sex
 * codes, and regex checks for phone, password and name input.
 */
package com.priritor.baiwancangshu.utlis;

import android.text.TextUtils;

import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.bena.UserInfo;
import com.priritor.baiwancangshu.bena.VipInfo;
import com.priritor.baiwancangshu.event.VipEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.talratra.baselib.mvvm.AppBus;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DataHelp {
    /**
     * 存储用户信息
     */
    public static User userInfo2User(UserInfo userInfo, User user) {
        // With no user passed, the record from DbUtil.getUser() is filled in instead.
        if (user == null) {
            user = DbUtil.getUser();
        }
        user.setUserAccount(userInfo.getUserAccount());
        user.setAvatarPic(userInfo.getAvatarPic());
        user.setSex(userInfo.getSex());
        user.setNickName(userInfo.getNickName());
        user.setBindMobile(userInfo.getBindMobile());
        user.setIsSignTip(userInfo.getIsSignTip());
        user.setCredential(userInfo.getCredential());
        user.setMember(userInfo.getMember());
        user.setExpire(userInfo.getExpire());
        // Fields are copied before saving and posting, so the stored record and the VipEvent both
        // carry the new member and expire values.
        DbUtil.setUser(user);
        // Coin and coupon balances go to AppUtils.balanceChange rather than onto the user.
        AppUtils.balanceChange(userInfo.getBookCoin(), userInfo.getBookCoupon());
        AppBus.getInstance().post(new VipEvent(new VipInfo(user.getMember(), user.getExpire())));
        return user;
    }

    public static SimpleDateFormat hhMM;
    public static SimpleDateFormat MMss;

    /**
     * 得到一个百分数
     */
    public static String percent2Str(float int1, float int2) {
        // 创建一个数值格式化对象
        NumberFormat numberFormat = NumberFormat.getInstance();
// 设置精确到小数点后2位
        numberFormat.setMaximumFractionDigits(2);
        // E.g. 1 and 3 give 33.333…, shown as "33.33%".
        return numberFormat.format(int1 / int2 * 100) + "%";
    }
    public static String percent2Str(float percent) {
        // Expects a fraction: 0.256 gives "25.6%".
        return String.format("%.1f", percent * 100) + "%";
    }
    public static int parseInt(String str) {
        // Any fractional part is dropped first, so "3.7" gives 3, an empty string gives 0 rather
        // than -1, and non-numeric text gives -1.
        return parseInt(floatStr2IntStr(str), -1);
    }
    public static int parseInt(String str, int def) {
        int zongShu = def;
        if (!TextUtils.isEmpty(str)) {
            try {
                zongShu = Integer.parseInt(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return zongShu;
    }
    public static String floatStr2IntStr(String string) {
        String zongShu = "0";
        if (!TextUtils.isEmpty(string)) {
            if (string.indexOf(".") != -1)
                string = string.substring(0, string.indexOf("."));
            zongShu = string;
        }
        return zongShu;
    }
    /**
     * 返回现在的时间
     */
    public static String currentTime() {
        // Created on first call and then reused; "hh" is a 12-hour clock with no AM/PM marker, so
        // 14:05 prints as "02:05".
        if (hhMM == null) {
            hhMM = new SimpleDateFormat("hh:mm");
        }
        long time = System.currentTimeMillis();
        return hhMM.format(new Date(time));
    }



    public static String getSexStr(String sex) {
        if ("1".equals(sex)) {
            return "男";
        }else if ("2".equals(sex)) {
            return "女";
        }
        return "保密";
    }



    public static boolean mobileValidate(String phone) {
        // The whole string must be 11 digits: 1, then 3, 5, 7 or 8, then nine more.
        String phoneRegex = "[1][3578]\\d{9}";
        return phone.matches(phoneRegex);
    }

    /**验证密码格式
     */
    public static boolean pswValidate(String psw){
        String phoneRegex = "^[a-zA-Z0-9_]+$";
        return psw.matches(phoneRegex);
    }
    public static boolean nameValidate(String name){
        // Letters, digits, underscore and CJK ideographs from 4E00 to 9FA5; an empty string fails.
        String phoneRegex = "^[a-zA-Z0-9_\\u4e00-\\u9fa5]+$";
        return name.matches(phoneRegex);
    }
}
