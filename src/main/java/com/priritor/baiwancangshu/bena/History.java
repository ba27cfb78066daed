/*
 * Reading-history entry used as a bound list item. checked supports selection, and isHaveSheif
 * turns the text shelf flag into a boolean for data binding.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * 阅读记录, isShelf 1:已在书架
 */
public class History extends BaseObservable implements Serializable {
    private String recordId;
    private String bookId;
    private String bookName;
    private String imgPath;
    private String authorName;
    private String firstTypeName;
    private String status;
    private String wordSum;
    /**
     * isShelf is text. Only "1" counts as on the shelf, and any other value, including null, reads
     * as false.
     */
    private String isShelf;
    private boolean checked;

    public String getRecordId() {
        return recordId;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getFirstTypeName() {
        return firstTypeName;
    }

    public String getStatus() {
        return status;
    }

    public String getWordSum() {
        return wordSum;
    }

    public void setIsShelf(String isShelf) {
        this.isShelf = isShelf;
    }

    /**
     * Neither setChecked nor setIsShelf calls notifyPropertyChanged, so bound views see new values
     * only when the binding is evaluated again.
     */
    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Bindable
    public boolean isHaveSheif() {
        // Calling equals on the literal keeps a null isShelf from throwing; for example "0" or
        // null both give false.
        return "1".equals(isShelf);
    }
}
