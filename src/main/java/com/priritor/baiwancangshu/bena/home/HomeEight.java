/*
 * Serializable row model for a book entry, built from one of three sources: a column list item, a
 * purchase record or a reward record. Each constructor copies a different subset of fields and
 * leaves the rest null until setters fill them. The purchase or reward object is kept, so
 * getMoneyStr can pick its label from whichever one is present. Display helpers derive a status
 * label and a word-count label from the stored strings.
 */
package com.priritor.baiwancangshu.bena.home;

import android.text.TextUtils;

import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.PurchaseInfo;
import com.priritor.baiwancangshu.bena.UserRewardList;
import com.priritor.baiwancangshu.utlis.DataHelp;

import java.io.Serializable;

public class HomeEight implements Serializable {
    private String bookId;
    private String bookName;
    private String status;
    private String detail;
    private String imgPath;
    private String readNumber;
    private String commentNum;
    private String shelfNum;
    private String chapterNum;// 最新章节数
    private String chapterUpdateTime;// 章节更新时间
    private String firstTypeFullName;
    private String wordSum;
    private String wordSumStr;
    private String authorName;
    private PurchaseInfo purchaseInfo;
    private UserRewardList.UserRewardInfo userRewardInfo;

    /**
     * Column source: the only constructor that sets status and firstTypeFullName. It puts the
     * source's word sum straight into wordSumStr, so getWordSumStr returns that value as-is unless
     * it is empty.
     */
    public HomeEight(ColumnListBean columnListBean) {
        bookId = columnListBean.getBookId();
        bookName = columnListBean.getBookName();
        imgPath = columnListBean.getImgPath();
        detail = columnListBean.getDetail();
        status = columnListBean.getStatus();
        wordSumStr  = columnListBean.getWordSum();
        firstTypeFullName = columnListBean.getFirstTypeName();
        authorName = columnListBean.getAuthorName();
    }

    /**
     * Purchase source: bookId, status and the word fields stay null, and the PurchaseInfo is kept
     * so getMoneyStr can delegate to it.
     */
    public HomeEight(PurchaseInfo purchaseInfo) {
        this.purchaseInfo = purchaseInfo;
        bookName = purchaseInfo.getBookName();
        detail = purchaseInfo.getDetail();
        imgPath = purchaseInfo.getImgPath();
        authorName = purchaseInfo.getAuthorName();
    }

    /**
     * Reward source: copies bookId but not status, so getStatusStr gives its default label for
     * these entries.
     */
    public HomeEight(UserRewardList.UserRewardInfo userRewardInfo) {
        this.userRewardInfo = userRewardInfo;
        bookId = userRewardInfo.getBookId();
        bookName = userRewardInfo.getBookName();
        authorName = userRewardInfo.getAuthorName();
        detail = userRewardInfo.getDetail();
        imgPath = userRewardInfo.getImgPath();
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

    public String getStatus() {
        return status;
    }

    /**
     * Only "2" maps to 完结 (finished); null or any other value maps to 连载 (ongoing).
     */
    public String getStatusStr() {
        return "2".equals(status)?"完结":"连载";
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getReadNumber() {
        return readNumber;
    }

    public void setReadNumber(String readNumber) {
        this.readNumber = readNumber;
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

    public String getChapterUpdateTime() {
        return chapterUpdateTime;
    }

    public void setChapterUpdateTime(String chapterUpdateTime) {
        this.chapterUpdateTime = chapterUpdateTime;
    }

    public String getFirstTypeFullName() {
        return firstTypeFullName;
    }

    public void setFirstTypeFullName(String firstTypeFullName) {
        this.firstTypeFullName = firstTypeFullName;
    }

    public String getWordSum() {
        return wordSum;
    }

    public String getWordSumStr() {
        // The label is built only when none is set yet and a raw wordSum exists. The result is
        // stored back, so a later setWordSum does not change a label that was already built. The
        // parsed count is divided by 10000 and followed by 万字; with an integer parse, 123456 gives
        // 12万字.
        if(TextUtils.isEmpty(wordSumStr)&& !TextUtils.isEmpty(wordSum)){
            wordSumStr = DataHelp.parseInt(wordSum)/10000+"万字";
        }
        return wordSumStr;
    }

    public void setWordSum(String wordSum) {
        this.wordSum = wordSum;
    }

    public PurchaseInfo getPurchaseInfo() {
        return purchaseInfo;
    }

    public String getMoneyStr() {
        // A purchase takes precedence. Otherwise a reward gives "打赏" + its book coin + "猫粮", and
        // an entry built from a column item has neither and gives null.
        return purchaseInfo != null ? purchaseInfo.getMoneyStr() : (userRewardInfo != null ? "打赏" + userRewardInfo.getBookCoin() + "猫粮" : null);
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }
}
