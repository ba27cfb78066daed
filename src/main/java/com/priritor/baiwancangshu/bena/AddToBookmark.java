/*
 * Holds one bookmark id string with a plain getter and setter.
 */
package com.priritor.baiwancangshu.bena;

/**
 * 加入/取消書籖
 */
public class AddToBookmark {

    private String bookmarkId; //書籖ID

    public String getBookmarkId() {
        return bookmarkId;
    }

    public void setBookmarkId(String bookmarkId) {
        this.bookmarkId = bookmarkId;
    }
}
