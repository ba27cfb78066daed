/*
 * Lists the books recommended after signing in, with each entry giving an id, name and cover path.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;
import java.util.List;

/**
 * 签到后推荐的书籍
 */
public class SignBooks implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Entries are read-only and have getters only, so they cannot be changed after they are
     * filled.
     */
    public static class ListBean implements Serializable {
        private String bookId;
        private String bookName;
        private String imgPath;

        public String getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public String getImgPath() {
            return imgPath;
        }
    }
}
