/*
 * Read-only snapshot of the user's account: profile fields, credential, membership and balances,
 * all kept as strings behind getters.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserInfo implements Serializable {
    private String userAccount;
    private String avatarPic;
    private String sex;
    private String nickName;
    private String bindMobile;
    private String isSignTip;
    /**
     * credential is returned exactly as stored, and this class neither transforms nor checks it.
     */
    private String credential;
    private String member;
    /**
     * member and expire are raw strings, and no membership-active check is derived here.
     */
    private String expire;
    /**
     * bookCoin and bookCoupon stay text, so they must be parsed before any arithmetic or
     * comparison.
     */
    private String bookCoin;
    private String bookCoupon;

    public String getUserAccount() {
        return userAccount;
    }

    public String getAvatarPic() {
        return avatarPic;
    }

    public String getSex() {
        return sex;
    }

    public String getNickName() {
        return nickName;
    }

    public String getBindMobile() {
        return bindMobile;
    }

    public String getIsSignTip() {
        return isSignTip;
    }

    public String getCredential() {
        return credential;
    }

    public String getMember() {
        return member;
    }

    public String getExpire() {
        return expire;
    }

    public String getBookCoin() {
        return bookCoin;
    }

    public String getBookCoupon() {
        return bookCoupon;
    }
}
