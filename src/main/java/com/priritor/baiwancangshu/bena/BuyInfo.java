/*
 * Models a chapter-purchase payload: a member string, the chapter name, a coin and coupon pair,
 * and a list of purchase options. Each option carries its own amount breakdown and builds display
 * labels from its discount. Every class is Serializable, so the whole tree can be passed on as one
 * object. The outer class and the option class also extend BaseObservable for data binding.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class BuyInfo  extends BaseObservable implements Serializable {

    private String member;
    private String chapterName;
    /**
     * Null until setMoneyInfo is called; no default instance is created.
     */
    private MoneyInfoBean moneyInfo;
    /**
     * Null until setBuyInfo is called, since no default list is created.
     */
    private List<BuyInfoBean> buyInfo;

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public MoneyInfoBean getMoneyInfo() {
        return moneyInfo;
    }

    public void setMoneyInfo(MoneyInfoBean moneyInfo) {
        this.moneyInfo = moneyInfo;
    }

    public List<BuyInfoBean> getBuyInfo() {
        return buyInfo;
    }

    public void setBuyInfo(List<BuyInfoBean> buyInfo) {
        this.buyInfo = buyInfo;
    }

    public static class MoneyInfoBean implements Serializable {

        private String bookCoin;
        private String bookCoupon;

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
    }

    public static class BuyInfoBean extends BaseObservable implements Serializable {

        /**
         * Package-private, unlike the other fields. Like every setter here, setChecked fires no
         * binding notification.
         */
        boolean checked;
        private String purchaseNum;
        private String discount;
        /**
         * The whole-number base amount that getMoneyStr scales by the discount.
         */
        private int needCharge;
        private AmountInfoBean amountInfo;
        /**
         * When true, both label helpers return null instead of a discount label. Defaults to
         * false.
         */
        private boolean order=false;
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getPurchaseNum() {
            return purchaseNum;
        }

        public void setPurchaseNum(String purchaseNum) {
            this.purchaseNum = purchaseNum;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public int getNeedCharge() {
            return needCharge;
        }

        public void setNeedCharge(int needCharge) {
            this.needCharge = needCharge;
        }

        public boolean isOrder() {
            return order;
        }

        public void setOrder(boolean order) {
            this.order = order;
        }

        /**
         * Reads discount as a decimal string such as "0.5". Ten times the discount, truncated to
         * int, gives the 折 figure, and needCharge times the discount, truncated, gives the 猫粮
         * amount. For example, "0.5" with needCharge 100 yields "(5折50猫粮)". If order is false, a
         * null discount throws NullPointerException and a non-numeric one throws
         * NumberFormatException.
         */
        public String getMoneyStr(){
            return order?null:"("+(int)(Float.valueOf(discount)*10)+"折"+(int)(needCharge*Float.valueOf(discount))+"猫粮)";
        }

        /**
         * Uses the same 折 figure as getMoneyStr but leaves out the amount, so "0.5" gives "(5折)".
         * It parses discount the same way, so it throws on null or unparsable input unless order
         * is set.
         */
        public String getDiscountStr(){
            return order?null:"("+(int)(Float.valueOf(discount)*10)+"折)";
        }


        public AmountInfoBean getAmountInfo() {
            return amountInfo;
        }

        public void setAmountInfo(AmountInfoBean amountInfo) {
            this.amountInfo = amountInfo;
        }

        /**
         * A per-option amount record kept entirely as strings; nothing is derived from these
         * values here.
         */
        public static class AmountInfoBean implements Serializable {

            private String money;
            private String moneyId;
            private String bookCoupon;
            private String bookCoin;

            public String getMoneyId() {
                return moneyId;
            }

            public void setMoneyId(String moneyId) {
                this.moneyId = moneyId;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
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
        }
    }
}
