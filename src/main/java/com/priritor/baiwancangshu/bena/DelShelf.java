/*
 * bookId may hold several ids in one string, so callers split it to get single ids.
 */
package com.priritor.baiwancangshu.bena;

/**
 * 移出书架, bookId 为移出的书籍id(逗号分隔)
 */
public class DelShelf {
    private String bookId;

    public String getBookId() {
        return bookId;
    }
}
