/*
 * Immutable entry for one home-page category tile. All four values come in through the
 * constructor, and only getters follow.
 */
package com.priritor.baiwancangshu.bena;

/**
 * 首页的分类入口(标题, 代表作, 分类id, 图片)
 */
public class Category {
    private String title;
    private String bookName;
    private String type;
    /**
     * imgResId is an int resource id, unlike the URL-style imgPath strings used by other beans.
     */
    private int imgResId;

    public Category(String title, String bookName, String type, int imgResId) {
        this.title = title;
        this.bookName = bookName;
        this.type = type;
        this.imgResId = imgResId;
    }

    public String getTitle() {
        return title;
    }

    public String getBookName() {
        return bookName;
    }

    public String getType() {
        return type;
    }

    public int getImgResId() {
        return imgResId;
    }
}
