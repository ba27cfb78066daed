/*
 * Represents one chapter row: a composite id, the owning book and chapter ids, the name and word
 * text, two charge fields held as strings, a selection flag and an expiry. Every field has a
 * setter, so a row can be filled after the empty constructor.
 */
package com.priritor.baiwancangshu.bena;

/**
 * 章节(本地数据库), id 为 bookId:chapterId
 */
public class Chapter {
    /**
     * Keep id in step with bookId and chapterId. Each has its own setter, so changing chapterId
     * alone leaves, for example, id "12:305" naming the old chapter.
     */
    private String id;
    private String bookId;
    private String chapterId;
    private String chapterName;
    private String words;
    /**
     * isCharge and needCharge are stored as text. No code here interprets their values.
     */
    private String isCharge;
    private String needCharge;
    /**
     * checked defaults to false after the empty constructor and is toggled only through
     * setChecked.
     */
    private boolean checked;
    /**
     * expireTime is kept as an unparsed string, and no expiry check happens in this class.
     */
    private String expireTime;

    /**
     * Copies all nine values as given. It neither builds id from bookId and chapterId nor checks
     * that they match.
     */
    public Chapter(String id, String bookId, String chapterId, String chapterName, String words, String isCharge, String needCharge, boolean checked, String expireTime) {
        this.id = id;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.words = words;
        this.isCharge = isCharge;
        this.needCharge = needCharge;
        this.checked = checked;
        this.expireTime = expireTime;
    }

    public Chapter() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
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

    public void setIsCharge(String isCharge) {
        this.isCharge = isCharge;
    }

    public String getNeedCharge() {
        return needCharge;
    }

    public void setNeedCharge(String needCharge) {
        this.needCharge = needCharge;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
}
