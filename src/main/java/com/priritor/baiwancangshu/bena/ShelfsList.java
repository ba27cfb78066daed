/*
 * Serializable bundle for a shelf view: one separate reading-record entry, one today-free book, a
 * list of shelf entries and a single advertisement. Each part is null until its setter is called,
 * and the bundle does no cross-checks. TodayFreeBean is nested here and implements Serializable,
 * because Java serialization of the outer object needs every non-transient field value to be
 * serializable as well.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;
import java.util.List;

public class ShelfsList implements Serializable {

    /**
     * A single ShelfInfoBean kept apart from the shelfInfo list, so it is not counted among those
     * entries.
     */
    private ShelfInfoBean readRecod;
    private TodayFreeBean todayFree;
    private List<ShelfInfoBean> shelfInfo;
    /**
     * One advertisement object here, while Free holds a list of them.
     */
    private AdvertiseInfoBean advertiseInfo;

    public ShelfInfoBean getReadRecod() {
        return readRecod;
    }

    public void setReadRecod(ShelfInfoBean readRecod) {
        this.readRecod = readRecod;
    }

    public TodayFreeBean getTodayFree() {
        return todayFree;
    }

    public void setTodayFree(TodayFreeBean todayFree) {
        this.todayFree = todayFree;
    }

    public List<ShelfInfoBean> getShelfInfo() {
        return shelfInfo;
    }

    public void setShelfInfo(List<ShelfInfoBean> shelfInfo) {
        this.shelfInfo = shelfInfo;
    }

    public AdvertiseInfoBean getAdvertiseInfo() {
        return advertiseInfo;
    }

    public void setAdvertiseInfo(AdvertiseInfoBean advertiseInfo) {
        this.advertiseInfo = advertiseInfo;
    }

    /**
     * Static nested class, so instances can be built without an outer ShelfsList. It has the same
     * nine string fields as the first nine in ColumnListBean, without the counts or the label
     * background.
     */
    public static class TodayFreeBean implements Serializable {

        private String bookId;
        private String bookName;
        private String imgPath;
        private String authorName;
        private String detail;
        private String wordSum;
        private String firstTypeName;
        private String firstTypeFullName;
        private String status;

        public String getBookId() {
            return bookId;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getWordSum() {
            return wordSum;
        }

        public void setWordSum(String wordSum) {
            this.wordSum = wordSum;
        }

        public String getFirstTypeName() {
            return firstTypeName;
        }

        public void setFirstTypeName(String firstTypeName) {
            this.firstTypeName = firstTypeName;
        }

        public String getFirstTypeFullName() {
            return firstTypeFullName;
        }

        public void setFirstTypeFullName(String firstTypeFullName) {
            this.firstTypeFullName = firstTypeFullName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
