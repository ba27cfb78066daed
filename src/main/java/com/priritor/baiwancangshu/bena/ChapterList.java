/*
 * Bundles a book's id, chapter count, name, cover path and description with the list of its
 * chapter rows, so the whole table of contents can be passed around as one Serializable object.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;
import java.util.List;

public class ChapterList implements Serializable{

    private String bookId;
    private String chapterNum;
    private String bookName;
    private String imgPath;
    private String detail;

    /**
     * Serializing this object succeeds only if the list implementation itself is Serializable; the
     * ChapterInfoBean elements are.
     */
    private List<ChapterInfoBean> chapterInfo;

    public ChapterList() {
    }

    /**
     * Copies five fields from the Book and keeps the caller's list by reference, so later changes
     * to that list show through getChapterInfo.
     */
    public ChapterList(Book book,List<ChapterInfoBean> chapterInfo) {
        bookId = book.getBookId();
        chapterNum = book.getChapterNum();
        bookName = book.getBookName();
        imgPath = book.getImgPath();
        detail = book.getDetail();
        this.chapterInfo = chapterInfo;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapterNum() {
        return chapterNum;
    }

    public void setChapterNum(String chapterNum) {
        this.chapterNum = chapterNum;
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

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public List<ChapterInfoBean> getChapterInfo() {
        return chapterInfo;
    }

    public void setChapterInfo(List<ChapterInfoBean> chapterInfo) {
        this.chapterInfo = chapterInfo;
    }
}
