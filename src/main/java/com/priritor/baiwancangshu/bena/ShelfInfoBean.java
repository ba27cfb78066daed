/*
 * Represents a shelf book: stored fields plus extended view state such as selection, page,
 * progress, read time and newest chapter. Progress text comes from progressStr when that is set,
 * and otherwise from progress. Setting progress clears the override, and getProgressColor follows
 * whichever source is active. Free-period status and its countdown label are derived from freeTime
 * through FormatCurrentData.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.utlis.FormatCurrentData;

import java.io.Serializable;

/**
 * 书架上的书(本地数据库保存未登录时加入的书)
 * isRead 2:未读; freeTime 限免结束时间(秒)
 */
public class ShelfInfoBean extends BaseObservable implements Serializable {
    private String bookId;
    private String bookName;
    private String imgPath;
    private String addTime;
    private String chapterId;
    private String chapterNum;
    private String isRead;
    /**
     * freeTime is kept as text, and isFree and getFreeTimeStr pass it to FormatCurrentData without
     * parsing it here.
     */
    private String freeTime;

    //扩展字段
    private boolean checked;
    /**
     * Neither constructor sets the extended fields, so they start as false, 0, 0f, null, 0L and
     * null until their setters run. page can be set but has no getter here.
     */
    private int page;
    private float progress;
    private String progressStr;
    private long readTime;
    private String newestChapter;

    public ShelfInfoBean(String bookId, String bookName, String imgPath, String addTime, String chapterId, String chapterNum, String isRead, String freeTime) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.imgPath = imgPath;
        this.addTime = addTime;
        this.chapterId = chapterId;
        this.chapterNum = chapterNum;
        this.isRead = isRead;
        this.freeTime = freeTime;
    }

    public ShelfInfoBean() {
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

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterNum() {
        return chapterNum;
    }

    public void setChapterNum(String chapterNum) {
        this.chapterNum = chapterNum;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(String freeTime) {
        this.freeTime = freeTime;
    }

    public boolean isFree() {
        // Negates FormatCurrentData.isTimeOut(freeTime), so what counts as expired is decided
        // entirely there.
        return !FormatCurrentData.isTimeOut(freeTime);
    }

    public String getFreeTimeStr() {
        // While free, it puts 限免 before the day and hour text from getDayHour. Otherwise it
        // returns "" so a bound label shows nothing.
        return isFree() ? "限免" + FormatCurrentData.getDayHour(freeTime) : "";
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    /**
     * Returns the same value as isChecked, so both accessor names resolve to one field.
     */
    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // Clearing the override lets a new progress value replace custom text. After
        // setProgressStr followed by setProgress(0.5f), the label becomes 已读 plus
        // DataHelp.percent2Str of 0.5.
        this.progressStr = null;
    }

    public String getProgressStr() {
        // Order matters: setProgressStr after setProgress keeps the custom text, while the reverse
        // order discards it.
        return progressStr != null ? progressStr : "已读" + DataHelp.percent2Str(progress);
    }

    public void setProgressStr(String progressStr) {
        this.progressStr = progressStr;
    }

    public int getProgressColor() {
        // Uses the theme color when custom progressStr text is set and the gray color when the
        // text is derived from progress, looking both up through BaiWanApp.getInstance resources.
        return BaiWanApp.getInstance().getResources().getColor(progressStr != null ? R.color.colorTheme : R.color.font_gray_9);
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public String getNewestChapter() {
        return newestChapter;
    }

    public void setNewestChapter(String newestChapter) {
        this.newestChapter = newestChapter;
    }
}
