/*
 * Serializable holder for sign-in state: a string flag that isSign() reads as a boolean, a list of
 * strings, a count and coupon value kept as text, and a long data value.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;
import java.util.List;

public class SignInfo implements Serializable {
    private String isSign;
    private List<String> list;
    private String signNum;
    private String bookCoupon;
    private long data;

    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public long getData() {
        return data;
    }

    public void setData(long data) {
        this.data = data;
    }

    /**
     * True only when isSign holds exactly "1". Null, "0" or any other text gives false, and
     * getIsSign() still returns the raw value.
     */
    public boolean isSign(){
        return "1".equals(isSign);
    }

    public String getSignNum() {
        return signNum;
    }

    public void setSignNum(String signNum) {
        this.signNum = signNum;
    }

    public String getBookCoupon() {
        return bookCoupon;
    }

    public void setBookCoupon(String bookCoupon) {
        this.bookCoupon = bookCoupon;
    }
}
