/*
 * Lists the books with automatic purchase enabled. Each entry holds display text and its
 * subscription id, and it derives a status label from a status code.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;
import java.util.List;

/**
 * 已开启自动购买的书籍
 */
public class SubscribesList implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        /**
         * subscribeId identifies the subscription record and is kept apart from bookId.
         */
        private String subscribeId;
        private String bookId;
        private String bookName;
        private String authorName;
        private String imgPath;
        private String type;
        private String status;
        private String wordSum;

        public String getSubscribeId() {
            return subscribeId;
        }

        public String getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getType() {
            return type;
        }

        public String getWordSum() {
            return wordSum;
        }

        /**
         * Only "2" maps to 完结, and every other value, including null, shows 连载. status has no raw
         * getter, so callers see only this label.
         */
        public String getStatusStr() {
            return "2".equals(status) ? "完结" : "连载";
        }
    }
}
