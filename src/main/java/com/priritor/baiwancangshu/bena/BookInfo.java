/*
 * Holds one book record as String fields, mostly passed through getters and setters, plus a few
 * derived display values. getStatusStr, getCommentRankFloat and getCommentBtStr turn raw strings
 * into a status label, a number and button text. getImgBg falls back to imgPath. isShelf combines
 * the server flag with a DbUtil lookup by bookId.
 */
package com.priritor.baiwancangshu.bena;

import android.text.TextUtils;

import com.priritor.baiwancangshu.gen.DbUtil;

import java.io.Serializable;

/**
 * Note: 书籍
 */

public class BookInfo implements Serializable {

    private String bookId; //书籍ID
    private String bookName; //书籍名称
    private String detail; //书籍简介
    private String chargeTypeId; //收费类型
    private String bookPrice;//书籍售价
    private String imgPath;//图片路径
    private String imgBg;
    private String ftypeId;//大类ID
    private String stypeId;//小类ID
    private String readNumber;//阅读数量
    private String chapterNum;//章节数
    private String commentNum;//评论数
    private String status;//连载中状态(2、完结)
    private String commentRank; //评分
    private String wordSum; //总字节

    private String firstTypeFullName; //大类名字
    private String secondTypeName; //小类名字
    private String authorName; //作者名称

    private String isShelf;//是否收藏(1、是)


    private String readRecord;// 阅读记录

    private String rewardTotal;//打赏总数


    public String getFtypeId() {
        return ftypeId;
    }

    public void setFtypeId(String ftypeId) {
        this.ftypeId = ftypeId;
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

    public String getChargeTypeId() {
        return chargeTypeId;
    }

    public void setChargeTypeId(String chargeTypeId) {
        this.chargeTypeId = chargeTypeId;
    }

    public String getBookPrice() {
        return bookPrice;
    }

    public void setBookPrice(String bookPrice) {
        this.bookPrice = bookPrice;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }


    public String getReadNumber() {
        return readNumber;
    }

    public void setReadNumber(String readNumber) {
        this.readNumber = readNumber;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }


    public String getChapterNum() {
        return chapterNum;
    }

    public void setChapterNum(String chapterNum) {
        this.chapterNum = chapterNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getCommentBtStr() {
        // Embeds commentNum exactly as given: "35" yields 查看精彩评论(35条), and a null count is
        // concatenated as the text null.
        return "查看精彩评论(" + commentNum + "条)";
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getStatus() {
        return status;
    }


    public String getStatusStr() {
        // Parses status as an int. "2" gives 完结, and any other number, such as "1", gives 连载. Null
        // or non-numeric text throws NumberFormatException.
        return Integer.valueOf(status) == 2 ? "完结" : "连载";
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public String getWordSum() {
        return wordSum;
    }

    public void setWordSum(String wordSum) {
        this.wordSum = wordSum;
    }

    public String getCommentRank() {
        return commentRank;
    }

    public float getCommentRankFloat() {
        // Parses the rank string, so "4.5" gives 4.5f; null or non-numeric text throws.
        return Float.valueOf(commentRank);
    }

    public void setCommentRank(String commentRank) {
        this.commentRank = commentRank;
    }

    public String getFirstTypeFullName() {
        return firstTypeFullName;
    }

    public void setFirstTypeFullName(String firstTypeName) {
        this.firstTypeFullName = firstTypeName;
    }

    public String getSecondTypeName() {
        return secondTypeName;
    }

    public void setSecondTypeName(String secondTypeName) {
        this.secondTypeName = secondTypeName;
    }

    /**
     * Returns the raw flag; isShelf below gives the combined answer.
     */
    public String getIsShelf() {
        return isShelf;
    }

    public boolean isShelf() {
        // True when the flag is "1" or when DbUtil.findShelf returns a non-null record for bookId.
        // Calling equals on the literal tolerates a null flag, and the lookup runs only when the
        // flag isn't "1".
        return "1".equals(isShelf) || (DbUtil.findShelf(bookId) != null);
    }

    public void setIsShelf(String isShelf) {
        this.isShelf = isShelf;
    }

    public String getReadRecord() {
        return readRecord;
    }

    public void setReadRecord(String readRecord) {
        this.readRecord = readRecord;
    }

    public String getRewardTotal() {
        return rewardTotal;
    }

    public void setRewardTotal(String rewardTotal) {
        this.rewardTotal = rewardTotal;
    }

    public String getImgBg() {
        // An imgBg that is null or empty falls back to imgPath, so an unset background shows the
        // same image as the cover path.
        return TextUtils.isEmpty(imgBg) ? imgPath : imgBg;
    }

    public void setImgBg(String imgBg) {
        this.imgBg = imgBg;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getStypeId() {
        return stypeId;
    }

    public void setStypeId(String stypeId) {
        this.stypeId = stypeId;
    }
}
