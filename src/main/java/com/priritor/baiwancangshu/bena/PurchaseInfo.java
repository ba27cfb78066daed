/*
 * One purchased book with its display fields. money stays as text and is exposed only through a
 * formatted string.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;

/**
 * 已购买的书籍, purchaseName 为购买说明(如 已购买N章), money 为花费的猫粮
 */
public class PurchaseInfo implements Serializable {
    private String bookId;
    private String bookName;
    private String detail;
    private String imgPath;
    private String authorName;
    private String purchaseName;
    private String money;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getDetail() {
        return detail;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    /**
     * Concatenates without parsing, so money "30" yields "消费30猫粮" and a null money yields
     * "消费null猫粮".
     */
    public String getMoneyStr() {
        return "消费" + money + "猫粮";
    }
}
