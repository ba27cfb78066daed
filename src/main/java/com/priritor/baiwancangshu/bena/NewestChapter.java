/*
 * Per-book record of the latest chapter number already shown. chapterId is an int here, unlike the
 * string chapter ids elsewhere, so it can be compared numerically without parsing.
 */
package com.priritor.baiwancangshu.bena;

/**
 * 书架上已提示过的最新章节编号(本地数据库)
 */
public class NewestChapter {
    private String bookId;
    private int chapterId;

    public NewestChapter(String bookId, int chapterId) {
        this.bookId = bookId;
        this.chapterId = chapterId;
    }

    public NewestChapter() {
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }
}
