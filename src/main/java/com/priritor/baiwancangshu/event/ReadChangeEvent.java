/*
 * Bundles a reading position made of a book id, a chapter id, a page number and a progress float.
 * The constructor sets all four together, and each can be changed afterwards through its own
 * setter, so one instance can be updated and reused.
 */
package com.priritor.baiwancangshu.event;

import com.ali.fixHelper;

public class ReadChangeEvent {

    static {
        // Runs once when the class is initialized, before its constructor or any method is used.
        fixHelper.fixfunc(new int[]{212, 213, 214, 215, 216, 217, 218, 219});
    }

    String bookId;

    String chapterId;

    int page;

    float progress;

    /**
     * Stores all four values as given, with no range check on page or progress.
     */
    public ReadChangeEvent(String bookId, String chapterId, int page, float progress) {
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.page = page;
        this.progress = progress;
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
}
