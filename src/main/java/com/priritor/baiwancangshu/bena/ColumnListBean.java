/*
 * Plain serializable record of one book entry: identity, cover image, author, blurb, category
 * names, status and several counts, all held as strings. Besides paired getters and setters it
 * derives two display values, a shortened reader count and a label background drawable. Fields
 * start null, except labelBg, which starts at 0. Nothing is validated on set, and the counts are
 * only parsed when the reader text is built.
 */
package com.priritor.baiwancangshu.bena;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.utlis.DataHelp;

import java.io.Serializable;

public class ColumnListBean implements Serializable {
    private String bookId;
    private String bookName;
    private String imgPath;
    private String authorName;
    private String detail;
    private String wordSum;
    private String firstTypeName;
    private String firstTypeFullName;
    private String status;
    private String readNumber;
    private String shelfNum;
    private String chapterNum;
    private String commentNum;
    /**
     * Public and read directly as well as through the getter. 0 means no background was chosen,
     * and getLabelBg maps it to the default drawable.
     */
    public int labelBg;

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

    public String getReadNumber() {
        return readNumber;
    }

    /**
     * Integer division by 10000 picks the unit, and any remainder below ten thousand is dropped.
     * For example "25000" gives 2 and returns "2万人在看", "19999" gives 1 and returns "1万人在看", and
     * "9999" gives 0, so the raw string is kept: "9999人在看".
     */
    public String getReadNumberStr() {
        int num = DataHelp.parseInt(readNumber) / 10000;
        return num == 0 ? readNumber + "人在看" : num + "万人在看";
    }

    public void setReadNumber(String readNumber) {
        this.readNumber = readNumber;
    }

    //0 是默认
    public int getLabelBg() {
        // Android never issues 0 as a resource id, so 0 works as the unset marker. Calling
        // setLabelBg(0) brings back the default.
        return labelBg == 0 ? R.drawable.bottom_circular_default : labelBg;
    }

    public void setLabelBg(int labelBg) {
        this.labelBg = labelBg;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getShelfNum() {
        return shelfNum;
    }

    public void setShelfNum(String shelfNum) {
        this.shelfNum = shelfNum;
    }

    public String getChapterNum() {
        return chapterNum;
    }

    public void setChapterNum(String chapterNum) {
        this.chapterNum = chapterNum;
    }
}
