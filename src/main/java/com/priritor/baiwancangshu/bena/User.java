/*
 * Plain data model of an account, holding profile, login, binding and membership fields, mostly as
 * raw strings, with a no-arg and an all-field constructor plus getters and setters. A few derived
 * accessors turn string flags into booleans: "1" means true for isNewcomer, and also for isVip
 * when expire has not run out. Sex and expire are handed to DataHelp and FormatCurrentData for
 * display text. The login flag has two accessor pairs over one field, and each binding flag has
 * two getters, so either naming style reads or writes the same state.
 */
package com.priritor.baiwancangshu.bena;

import android.text.TextUtils;

import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.utlis.FormatCurrentData;

public class User {
    /**
     * Values that look numeric or temporal, such as bookCoin, loginCount and the times, are stored
     * as strings, so callers must parse them before doing arithmetic.
     */
    private String userId;
    private String loginMode;
    private String userAccount;
    private String credential;
    private String bookCoin;
    private String bookCoupon;
    private String regTime;
    private String regIp;
    private String lastLoginTime;
    private String lastLoginIp;
    private String status;
    private String loginCount;
    private String avatarPic;
    private String nickName;
    private String bgPic;
    private String os;
    private String sex;
    private String token;
    private String channel;
    private String group;
    private String url;
    private String isSubscribe;
    private String isGive;
    private String unionId;
    private String uaId;
    private String identify;
    private String salt;
    private String addTime;
    private String updateTime;
    private String bindMobile;
    private String isSignTip;
    /**
     * The three binding flags are primitives, so a User built with the no-arg constructor starts
     * with all of them false.
     */
    private boolean bindWechat;
    private boolean bindQQ;
    private boolean bindSina;
    private String member;
    private String expire;
    private String isGetNewUserPrize;
    /**
     * Read through both isLogin() and getIsLogin(), and written through both setLogin() and
     * setIsLogin(); all four touch this one field.
     */
    private boolean isLogin;

    /**
     * Boxed so it can stay null until a value is assigned; the all-field constructor takes it
     * second to last, right after isGetNewUserPrize.
     */
    private Long id;

    /**
     * Assigns every field by position. Parameters follow field order except that id comes before
     * isLogin at the end, so arguments must be passed in exactly this order; swapping two
     * same-typed strings still compiles.
     */
    public User(String userId, String loginMode, String userAccount, String credential, String bookCoin, String bookCoupon, String regTime, String regIp, String lastLoginTime, String lastLoginIp, String status, String loginCount, String avatarPic, String nickName, String bgPic, String os, String sex, String token, String channel, String group, String url, String isSubscribe, String isGive, String unionId, String uaId, String identify, String salt, String addTime, String updateTime, String bindMobile, String isSignTip, boolean bindWechat, boolean bindQQ, boolean bindSina, String member, String expire, String isGetNewUserPrize, Long id, boolean isLogin) {
        this.userId = userId;
        this.loginMode = loginMode;
        this.userAccount = userAccount;
        this.credential = credential;
        this.bookCoin = bookCoin;
        this.bookCoupon = bookCoupon;
        this.regTime = regTime;
        this.regIp = regIp;
        this.lastLoginTime = lastLoginTime;
        this.lastLoginIp = lastLoginIp;
        this.status = status;
        this.loginCount = loginCount;
        this.avatarPic = avatarPic;
        this.nickName = nickName;
        this.bgPic = bgPic;
        this.os = os;
        this.sex = sex;
        this.token = token;
        this.channel = channel;
        this.group = group;
        this.url = url;
        this.isSubscribe = isSubscribe;
        this.isGive = isGive;
        this.unionId = unionId;
        this.uaId = uaId;
        this.identify = identify;
        this.salt = salt;
        this.addTime = addTime;
        this.updateTime = updateTime;
        this.bindMobile = bindMobile;
        this.isSignTip = isSignTip;
        this.bindWechat = bindWechat;
        this.bindQQ = bindQQ;
        this.bindSina = bindSina;
        this.member = member;
        this.expire = expire;
        this.isGetNewUserPrize = isGetNewUserPrize;
        this.id = id;
        this.isLogin = isLogin;
    }

    /**
     * Leaves every string and id null and every boolean false; values are then filled in through
     * setters.
     */
    public User() {
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginMode() {
        return loginMode;
    }

    public void setLoginMode(String loginMode) {
        this.loginMode = loginMode;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getCredential() {
        return credential;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public String getBookCoin() {
        return bookCoin;
    }

    public void setBookCoin(String bookCoin) {
        this.bookCoin = bookCoin;
    }

    public String getBookCoupon() {
        return bookCoupon;
    }

    public void setBookCoupon(String bookCoupon) {
        this.bookCoupon = bookCoupon;
    }

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public String getRegIp() {
        return regIp;
    }

    public void setRegIp(String regIp) {
        this.regIp = regIp;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getLastLoginIp() {
        return lastLoginIp;
    }

    public void setLastLoginIp(String lastLoginIp) {
        this.lastLoginIp = lastLoginIp;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLoginCount() {
        return loginCount;
    }

    public void setLoginCount(String loginCount) {
        this.loginCount = loginCount;
    }

    public String getAvatarPic() {
        return avatarPic;
    }

    public void setAvatarPic(String avatarPic) {
        this.avatarPic = avatarPic;
    }

    public String getBgPic() {
        return bgPic;
    }

    public void setBgPic(String bgPic) {
        this.bgPic = bgPic;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public boolean getIsLogin() {
        return this.isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Converts the raw sex value to display text through DataHelp; the mapping itself lives there.
     */
    public String getSexStr(){
        return DataHelp.getSexStr(sex);
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(String isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public String getIsGive() {
        return isGive;
    }

    public void setIsGive(String isGive) {
        this.isGive = isGive;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getUaId() {
        return uaId;
    }

    public void setUaId(String uaId) {
        this.uaId = uaId;
    }

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public String getSalt() {
        return salt;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public String getIsSignTip() {
        return isSignTip;
    }

    public void setIsSignTip(String isSignTip) {
        this.isSignTip = isSignTip;
    }

    public boolean isBindWechat() {
        return bindWechat;
    }

    public void setBindWechat(boolean bindWechat) {
        this.bindWechat = bindWechat;
    }

    public boolean isBindQQ() {
        return bindQQ;
    }

    public void setBindQQ(boolean bindQQ) {
        this.bindQQ = bindQQ;
    }

    public boolean isBindSina() {
        return bindSina;
    }

    public void setBindSina(boolean bindSina) {
        this.bindSina = bindSina;
    }

    /**
     * These get-style getters return the same fields as isBindWechat(), isBindQQ() and
     * isBindSina().
     */
    public boolean getBindWechat() {
        return this.bindWechat;
    }

    public boolean getBindQQ() {
        return this.bindQQ;
    }

    public boolean getBindSina() {
        return this.bindSina;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public String getExpire() {
        return expire;
    }

    /**
     * Passes expire unchanged to FormatCurrentData.getDayHourMinute, so how an empty or null
     * expire is shown is decided there.
     */
    public String getExpireStr() {
        return FormatCurrentData.getDayHourMinute(expire);
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    /**
     * True only when expire is non-empty, is not "0", and FormatCurrentData.isTimeOut reports it
     * as past. Empty, null and "0" short-circuit to false before isTimeOut is called. The member
     * flag is not checked, so this can be true for an account whose member is not "1".
     */
    public boolean isVipTimeOut(){
        return !TextUtils.isEmpty(expire) && !"0".equals(expire) && FormatCurrentData.isTimeOut(expire);
    }

    /**
     * Requires both that isTimeOut(expire) is false and that member is exactly "1". Unlike
     * isVipTimeOut, expire goes to isTimeOut without the empty or "0" pre-check, so those cases
     * depend on FormatCurrentData. For example, member "1" with an unexpired expire gives true,
     * while member "0" gives false whatever expire holds.
     */
    public boolean isVip(){
        return !FormatCurrentData.isTimeOut(expire) && "1".equals(member);
    }

    public String getIsGetNewUserPrize() {
        return isGetNewUserPrize;
    }

    public void setIsGetNewUserPrize(String isGetNewUserPrize) {
        this.isGetNewUserPrize = isGetNewUserPrize;
    }

    /**
     * Reads isGetNewUserPrize as a flag: only "1" gives true, and null or any other text gives
     * false.
     */
    public boolean isNewcomer(){
        return "1".equals(isGetNewUserPrize);
    }

    /**
     * Writes "1" or "0", so isNewcomer() returns the same value that was passed in.
     */
    public void setNewcomer(boolean newcomer){
        isGetNewUserPrize = newcomer ? "1" : "0";
    }
}
