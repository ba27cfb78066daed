/*
 * Event object that carries one book id, set at construction and read through getBookId.
 */
package com.priritor.baiwancangshu.event;

public class SaveNewestChapterEvent {
    String bookId;

    public SaveNewestChapterEvent(String bookId) {
        this.bookId = bookId;
    }

    public String getBookId() {
        return bookId;
    }
}
