package com.priritor.baiwancangshu.bena;

/**
 * Holds two strings, a coupon amount and a sign count, with plain accessors and no parsing.
 */
public class Sign {

    private String bookCoupon;
    private String signNum;

    public String getBookCoupon() {
        return bookCoupon;
    }

    public void setBookCoupon(String bookCoupon) {
        this.bookCoupon = bookCoupon;
    }

    public String getSignNum() {
        return signNum;
    }

    public void setSignNum(String signNum) {
        this.signNum = signNum;
    }
}
