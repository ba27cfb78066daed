/*
 * Carries the bookmarks of one book. Each ListBean records the chapter, the place within it and
 * when it was added, and keeps a skip flag beside those values.
 */
package com.priritor.baiwancangshu.bena;

import com.priritor.baiwancangshu.utlis.FormatCurrentData;

import java.io.Serializable;
import java.util.List;

/**
 * 本书的书签
 */
public class BookMark implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Mutable entry with setters for most fields, so a bookmark can also be assembled in code and
     * not only read. chapterName and addTime have no setter and no setter respectively, and
     * addTime has no raw getter.
     */
    public static class ListBean implements Serializable {
        private String bookmarkId;
        private String bookId;
        private String chapterId;
        private String chapterName;
        /**
         * pageScale and position are kept as text, and nothing here parses or range-checks them.
         */
        private String pageScale;
        private String position;
        private String addTime;
        /**
         * skip is a plain boolean that defaults to false and changes only through setSkip.
         */
        private boolean skip;

        public String getBookmarkId() {
            return bookmarkId;
        }

        public void setBookmarkId(String bookmarkId) {
            this.bookmarkId = bookmarkId;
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

        public String getChapterName() {
            return chapterName;
        }

        public String getPageScale() {
            return pageScale;
        }

        public void setPageScale(String pageScale) {
            this.pageScale = pageScale;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public boolean isSkip() {
            return skip;
        }

        public void setSkip(boolean skip) {
            this.skip = skip;
        }

        /**
         * Passes the raw addTime to FormatCurrentData.getTimeRange, so the add time is read only
         * in that formatted form.
         */
        public String getAddTimeStr() {
            return FormatCurrentData.getTimeRange(addTime);
        }
    }
}
