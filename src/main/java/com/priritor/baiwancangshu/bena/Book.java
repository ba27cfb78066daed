/*
 * Plain book record with a full constructor, an empty constructor, and getters and setters for id,
 * name, chapter count, detail and image path. Every value, including the chapter count, is stored
 * as a string.
 */
package com.priritor.baiwancangshu.bena;

/**
 * 书籍(本地数据库, 与章节目录一起保存)
 */
public class Book {
    private String bookId;
    private String bookName;
    /**
     * Because it is a String, callers must parse it before doing any arithmetic with it.
     */
    private String chapterNum;
    private String detail;
    private String imgPath;

    public Book(String bookId, String bookName, String chapterNum, String detail, String imgPath) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.chapterNum = chapterNum;
        this.detail = detail;
        this.imgPath = imgPath;
    }

    public Book() {
    }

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

    public String getChapterNum() {
        return chapterNum;
    }

    public void setChapterNum(String chapterNum) {
        this.chapterNum = chapterNum;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
