/*
 * Serializable record of one reward entry: avatar, account, nickname, coin amount and time added,
 * all strings. getAddTimeStr turns the raw time into display text through
 * FormatCurrentData.getTimeRange. The other accessors pass values through as they are.
 */
package com.priritor.baiwancangshu.bena;

import com.priritor.baiwancangshu.utlis.FormatCurrentData;

import java.io.Serializable;

public class RewardListBean implements Serializable {

    private String avatarPic;
    private String userAccount;
    private String bookCoin;
    private String addTime;
    private String nickName;

    public String getAvatarPic() {
        return avatarPic;
    }

    public void setAvatarPic(String avatarPic) {
        this.avatarPic = avatarPic;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getBookCoin() {
        return bookCoin;
    }

    public void setBookCoin(String bookCoin) {
        this.bookCoin = bookCoin;
    }

    public String getAddTime() {
        return addTime;
    }

    /**
     * Formats at each call and leaves addTime unchanged, so getAddTime still returns the raw
     * value.
     */
    public String getAddTimeStr() {
        return FormatCurrentData.getTimeRange(addTime);
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
