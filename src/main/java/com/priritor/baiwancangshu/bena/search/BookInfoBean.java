/*
 * Search suggestion for a book: it shows the fixed book type text on the round default background,
 * and it passes bookName to the base class to be highlighted.
 */
package com.priritor.baiwancangshu.bena.search;

import com.priritor.baiwancangshu.R;

/**
 * 搜索联想: 书籍
 */
public class BookInfoBean extends SearchMatchInfoBean {
    private String bookId;
    private String bookName;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    @Override
    public String getTypeText() {
        return "书籍";
    }

    @Override
    public int getTypeBg() {
        return R.drawable.round_default;
    }

    @Override
    protected String getMatchName() {
        return bookName;
    }
}
