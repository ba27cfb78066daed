/*
 * Bundles one book's details: its BookInfo, newest chapter, reward data, a comment list and a list
 * of other books. The nested beans add display strings: a dated update label built from a seconds
 * timestamp, and a reward count label.
 */
package com.priritor.baiwancangshu.bena;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BookDetails implements Serializable {

    private BookInfo bookInfo;
    private NewChapterBean newChapter;
    private RewardInfoBean rewardInfo;
    private List<CommentInfoBean> commentInfo;
    private List<ColumnListBean> bookList;

    public BookInfo getBookInfo() {
        return bookInfo;
    }

    public void setBookInfo(BookInfo bookInfo) {
        this.bookInfo = bookInfo;
    }

    public NewChapterBean getNewChapter() {
        return newChapter;
    }

    public void setNewChapter(NewChapterBean newChapter) {
        this.newChapter = newChapter;
    }

    public RewardInfoBean getRewardInfo() {
        return rewardInfo;
    }

    public void setRewardInfo(RewardInfoBean rewardInfo) {
        this.rewardInfo = rewardInfo;
    }

    public List<CommentInfoBean> getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(List<CommentInfoBean> commentInfo) {
        this.commentInfo = commentInfo;
    }

    public List<ColumnListBean> getBookList() {
        return bookList;
    }

    public void setBookList(List<ColumnListBean> bookList) {
        this.bookList = bookList;
    }

    /**
     * Serializable like the outer class, because Java serialization of BookDetails also writes
     * this field.
     */
    public static class NewChapterBean implements Serializable {

        private String chapterName;
        private String addTime;

        public String getChapterName() {
            return chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public String getAddTime() {
            return addTime;
        }

        /**
         * addTime 以秒为单位
         */
        public String getAddTimeStr() {
            // The seconds value is multiplied by 1000 for Date, so "60" becomes 60000 ms. It is
            // then formatted as yyyy.MM.dd in the default time zone with 更新 appended. A null or
            // non-numeric addTime makes Long.valueOf throw NumberFormatException.
            return new SimpleDateFormat("yyyy.MM.dd").format(new Date(Long.valueOf(addTime) * 1000)) + "更新";

        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
    }


    public static class RewardInfoBean implements Serializable {

        private String total;
        private List<RewardListBean> rewardList;

        public String getTotalStr() {
            // A null or empty total is overwritten with "0" in the field itself, so getTotal
            // returns "0" afterwards. "12" gives 共12次打赏, and null gives 共0次打赏.
            if (TextUtils.isEmpty(total)) {
                total = "0";
            }
            return "共" + total + "次打赏";
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<RewardListBean> getRewardList() {
            return rewardList;
        }

        public void setRewardList(List<RewardListBean> rewardList) {
            this.rewardList = rewardList;
        }
    }

}
