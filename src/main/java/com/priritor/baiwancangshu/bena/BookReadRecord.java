/*
 * Stores a book's local reading position: the chapter, the page within it, fractional progress and
 * a timestamp. It is a plain mutable holder, built in one call by the full constructor or field by
 * field after the empty one.
 */
package com.priritor.baiwancangshu.bena;

/**
 * 本地阅读进度(本地数据库)
 */
public class BookReadRecord {
    private String bookId;
    private String chapterId;
    private int page;
    private float progress;
    private long time;

    /**
     * Stores every argument exactly as given and checks neither page nor progress against any
     * range.
     */
    public BookReadRecord(String bookId, String chapterId, int page, float progress, long time) {
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.page = page;
        this.progress = progress;
        this.time = time;
    }

    public BookReadRecord() {
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
