/*
 * Observable record of one top-up option: id, price, coin amount and bonus coupon amount as
 * strings, plus a checked state. The Str getters wrap the raw strings in display text, and
 * isChecked is marked @Bindable so views can bind to the selection.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class MoneyInfo extends BaseObservable {

    private String moneyId;
    private String money;
    private String bookCoin;
    private String bookCoupon;
    /**
     * Package-private, so classes in this package can set it without going through setChecked.
     */
    boolean isChecked;

    public String getMoneyId() {
        return moneyId;
    }

    public void setMoneyId(String moneyId) {
        this.moneyId = moneyId;
    }

    public String getMoney() {
        return money;
    }

    /**
     * Plain concatenation, so a null money value gives "￥null".
     */
    public String getMoneyStr() {
        return "￥" + money;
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

    /**
     * Wraps the coupon count in fixed text. A null bookCoupon gives "赠送null猫券".
     */
    public String getBookCouponStr() {
        return "赠送" + bookCoupon + "猫券";
    }

    public void setBookCoupon(String bookCoupon) {
        this.bookCoupon = bookCoupon;
    }

    @Bindable
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
