/*
 * Carries one chapter as read, with its fields grouped as follows. It holds the chapter text and
 * names, and the charge and subscription flags as strings. It also holds links to the previous and
 * next chapters, word counts, the reader page, shelf and sign-in flags, the book cover and
 * description, and the coin and coupon balances. A Throwable slot records a failed load. Two
 * helpers turn raw values into booleans, and everything else is a plain getter or setter, so a
 * field that was never set stays null or 0.
 */
package com.priritor.baiwancangshu.bena;

import android.text.TextUtils;

import java.io.Serializable;

public class ChapterContent implements Serializable{

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a chapter counts as present only when
     * its text has at least one character; this check does not look at error.
     */
    public boolean isHave(){
        return !TextUtils.isEmpty(chapterContent);
    }

    private int chapterId;
    private String bookId;
    private String chapterName;
    private String chapterContent;
    private String words;
    private String isCharge;
    private String bookName;
    private String needCharge;
    private String subscribe;
    private String preChapter;
    private String nextChapter;
    /**
     * Kept as an int, so it reads 0 until setPage is called.
     */
    private int page;
    /**
     * Lets a failed load travel in the same object as the chapter data; Throwable is Serializable,
     * so it is written out with the other fields when this object is serialized.
     */
    private Throwable error;
    private int bookWordSum; //全书总字数
    /**
     * words is held as text while wordSum and bookWordSum are ints, and nothing here keeps them in
     * step.
     */
    private int wordSum;
    private String isCheck;  //是否签到(1:已签到,0:未签到)
    private String newBuy;   //是否购买最新章节
    private String isShelf;  //是否在书架(1:在书架,0不在)
    private String bookMark;

    private String imgPath;
    private String detail;
    private String bookCoin;
    /**
     * Spelled bookCouPon here, so its accessors are getBookCouPon and setBookCouPon, unlike the
     * bookCoupon names in BuyReturn.
     */
    private String bookCouPon;

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getChapterContent() {
        return chapterContent;
    }

    public void setChapterContent(String chapterContent) {
        this.chapterContent = chapterContent;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public String getIsCharge() {
        return isCharge;
    }

    /**
     * Only the exact string "1" counts as charged; null, "0" and any other value give false.
     * equals is called on the literal, so a null field cannot throw.
     */
    public boolean isCharge(){
        return "1".equals(isCharge);
    }

    public void setIsCharge(String isCharge) {
        this.isCharge = isCharge;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getNeedCharge() {
        return needCharge;
    }

    public void setNeedCharge(String needCharge) {
        this.needCharge = needCharge;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public String getPreChapter() {
        return preChapter;
    }

    public void setPreChapter(String preChapter) {
        this.preChapter = preChapter;
    }

    public String getNextChapter() {
        return nextChapter;
    }

    public void setNextChapter(String nextChapter) {
        this.nextChapter = nextChapter;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public int getBookWordSum() {
        return bookWordSum;
    }

    public void setBookWordSum(int bookWordSum) {
        this.bookWordSum = bookWordSum;
    }

    public int getWordSum() {
        return wordSum;
    }

    public void setWordSum(int wordSum) {
        this.wordSum = wordSum;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public String getNewBuy() {
        return newBuy;
    }

    public void setNewBuy(String newBuy) {
        this.newBuy = newBuy;
    }

    public String getIsShelf() {
        return isShelf;
    }

    public void setIsShelf(String isShelf) {
        this.isShelf = isShelf;
    }

    public String getBookMark() {
        return bookMark;
    }

    public void setBookMark(String bookMark) {
        this.bookMark = bookMark;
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

    public String getBookCoin() {
        return bookCoin;
    }

    public void setBookCoin(String bookCoin) {
        this.bookCoin = bookCoin;
    }

    public String getBookCouPon() {
        return bookCouPon;
    }

    public void setBookCouPon(String bookCouPon) {
        this.bookCouPon = bookCouPon;
    }
}
