/*
 * Holds a single bookmark id string, read and written through a getter and setter pair.
 */
package com.priritor.baiwancangshu.bena;

public class DeleteBookmark {

    private String bookmarkId;

    public String getBookmarkId() {
        return bookmarkId;
    }

    public void setBookmarkId(String bookmarkId) {
        this.bookmarkId = bookmarkId;
    }
}
