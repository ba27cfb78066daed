/*
 * Holds one row of a chapter list for data-bound views: name, word count, id, and charge status
 * and price as strings, plus local flags for saved, selected and highlighted. The price is stored
 * as text and parsed on every read. getNeedChargeStr maps the charge status to the label shown for
 * the row.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class ChapterInfoBean extends BaseObservable implements Serializable{
    boolean checked;
    private String chapterName;
    private String words;
    private String chapterId;
    private String isCharge;
    private String needCharge;
    private String expireTime;

    private boolean isSave;  //是否已经保存
    private boolean isCheck; //是否被选择
    private boolean isHigh;

    public ChapterInfoBean() {
    }

    /**
     * Copies seven values from the given Chapter; isSave, isCheck and isHigh stay false.
     */
    public ChapterInfoBean(Chapter chapter){
            chapterName = chapter.getChapterName();
            words = chapter.getWords();
            chapterId = chapter.getChapterId();
            isCharge = chapter.getIsCharge();
            needCharge = chapter.getNeedCharge();
            checked = chapter.isChecked();
            expireTime = chapter.getExpireTime();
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

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getIsCharge() {
        return isCharge;
    }

    public void setIsCharge(String isCharge) {
        this.isCharge = isCharge;
    }

    /**
     * Parses the stored text on each call: "3.5" gives 3.5f, while a null value throws
     * NullPointerException and non-numeric text throws NumberFormatException.
     */
    public float getNeedCharge() {
        float n = Float.valueOf(needCharge);
        return n;
    }


    /**
     * Parses needCharge before it checks isCharge, so the field must hold a number even for free
     * or subscribed rows. Status "0" gives 免费. Status "1" gives the price with its fraction
     * dropped plus 猫粮, so "12.8" gives "12猫粮". Status "2" gives 已订阅, and any other status gives
     * "".
     */
    public String getNeedChargeStr() {
        float n = Float.valueOf(needCharge);
        String s = "";
        if("0".equals(isCharge)){
            s= "免费";
        }else if("1".equals(isCharge)){
            s= (int)n+"猫粮";
        }else if("2".equals(isCharge)){
            s = "已订阅";
        }
        return s;
    }

    public void setNeedCharge(int needCharge) {
        this.needCharge = ""+needCharge;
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

    @Bindable
    public boolean isSave() {
        return isSave;
    }

    public void setSave(boolean save) {
        isSave = save;
    }

    @Bindable
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isHigh() {
        return isHigh;
    }

    public void setHigh(boolean high) {
        isHigh = high;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }
}
