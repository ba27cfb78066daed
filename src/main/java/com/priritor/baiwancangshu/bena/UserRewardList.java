/*
 * One page of the user's reward spending, with a nested entry type giving book display fields and
 * the coins spent.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;
import java.util.List;

/**
 * 我的打赏(消费)记录
 */
public class UserRewardList implements Serializable {
    private Page page;
    private List<UserRewardInfo> list;

    public Page getPage() {
        return page;
    }

    public List<UserRewardInfo> getList() {
        return list;
    }

    /**
     * Entries are read-only. bookCoin comes back as raw text, unlike the formatted money string
     * that PurchaseInfo builds.
     */
    public static class UserRewardInfo implements Serializable {
        private String bookId;
        private String bookName;
        private String authorName;
        private String detail;
        private String imgPath;
        /**
         * The coin amount is unparsed, so callers add any unit or sign themselves.
         */
        private String bookCoin;

        public String getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getDetail() {
            return detail;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getBookCoin() {
            return bookCoin;
        }
    }
}
