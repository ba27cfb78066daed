/*
 * Carries the reply to a chapter purchase as plain strings: ids and counts of chapters bought and
 * not bought, a charge value, and coin and coupon amounts, with a nested holder for the user's
 * balance. The accessors only copy references and parse nothing, so a field that was never set
 * stays null and callers must convert any numbers themselves.
 */
package com.priritor.baiwancangshu.bena;

public class BuyReturn {

    private String purchaseIdString;
    private String unPurchaseIdString;
    private UserDataBean userData;
    private String purchaseNums;
    private String unPurchaseNums;
    private String needCharge;
    /**
     * book_coin and book_coupon sit beside userData's bookCoin and bookCoupon; the class never
     * copies one pair into the other, so the two pairs can differ.
     */
    private String book_coin;
    private String book_coupon;

    public String getNeedCharge() {
        return needCharge;
    }

    public void setNeedCharge(String needCharge) {
        this.needCharge = needCharge;
    }

    public String getPurchaseNums() {
        return purchaseNums;
    }

    public void setPurchaseNums(String purchaseNums) {
        this.purchaseNums = purchaseNums;
    }

    public String getUnPurchaseNums() {
        return unPurchaseNums;
    }

    public void setUnPurchaseNums(String unPurchaseNums) {
        this.unPurchaseNums = unPurchaseNums;
    }

    public String getPurchaseIdString() {
        return purchaseIdString;
    }

    public void setPurchaseIdString(String purchaseIdString) {
        this.purchaseIdString = purchaseIdString;
    }

    public String getUnPurchaseIdString() {
        return unPurchaseIdString;
    }

    public void setUnPurchaseIdString(String unPurchaseIdString) {
        this.unPurchaseIdString = unPurchaseIdString;
    }

    public String getBook_coin() {
        return book_coin;
    }

    public void setBook_coin(String book_coin) {
        this.book_coin = book_coin;
    }

    public String getBook_coupon() {
        return book_coupon;
    }

    public void setBook_coupon(String book_coupon) {
        this.book_coupon = book_coupon;
    }

    public UserDataBean getUserData() {
        return userData;
    }

    public void setUserData(UserDataBean userData) {
        this.userData = userData;
    }

    /**
     * Static nested, so it can be built without a BuyReturn instance; it holds only the two
     * balance strings.
     */
    public static class UserDataBean {

        private String bookCoin;
        private String bookCoupon;

        public String getBookCoupon() {
            return bookCoupon;
        }

        public void setBookCoupon(String bookCoupon) {
            this.bookCoupon = bookCoupon;
        }

        public String getBookCoin() {
            return bookCoin;
        }

        public void setBookCoin(String bookCoin) {
            this.bookCoin = bookCoin;
        }
    }
}
