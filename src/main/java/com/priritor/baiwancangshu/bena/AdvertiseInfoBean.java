/*
 * Holds one advertisement record as String fields with getters and setters, covering the image,
 * jump target, placement, timing, and a group of doc and share text fields. The only derived value
 * is getAddTimeStr, which passes addTime to FormatCurrentData.getTimeRange. Because the record is
 * Serializable it can be passed as one value, as HomeAdapter does when a banner click sends an
 * entry to AppUtils.gotoAdvertiseActivity.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;

import com.priritor.baiwancangshu.utlis.FormatCurrentData;

import java.io.Serializable;

/**
 * 广告
 */
public class AdvertiseInfoBean extends BaseObservable implements Serializable{

    /**
     * These are string codes "1" and "2". This class never compares against them, so their use
     * lies with callers.
     */
    public static final String BOOK_TYPE = "1";
    public static final String WEB_TYPE = "2";

    private String advertiseId;
    private String advertiseTitle;
    private String srcimg;
    private String jumpType;
    private String jumpUrl;
    private String place;
    private String advertiseType;
    private String advertiseRemark;
    private String upTime;
    private String shelfTime;
    private String sort;

    /**
     * A second group of text fields, stored and returned exactly as given, with no derived forms.
     */
    private String docTitle;
    private String docSrcimg;
    private String shareTitle;
    private String docContent;

    public String getAdvertiseId() {
        return advertiseId;
    }

    public void setAdvertiseId(String advertiseId) {
        this.advertiseId = advertiseId;
    }

    public String getAdvertiseTitle() {
        return advertiseTitle;
    }

    public void setAdvertiseTitle(String advertiseTitle) {
        this.advertiseTitle = advertiseTitle;
    }

    public String getSrcimg() {
        return srcimg;
    }

    public void setSrcimg(String srcimg) {
        this.srcimg = srcimg;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getAdvertiseType() {
        return advertiseType;
    }

    public void setAdvertiseType(String advertiseType) {
        this.advertiseType = advertiseType;
    }

    public String getAdvertiseRemark() {
        return advertiseRemark;
    }

    public void setAdvertiseRemark(String advertiseRemark) {
        this.advertiseRemark = advertiseRemark;
    }

    public String getUpTime() {
        return upTime;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }

    public String getShelfTime() {
        return shelfTime;
    }

    public void setShelfTime(String shelfTime) {
        this.shelfTime = shelfTime;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getDocTitle() {
        return docTitle;
    }

    public void setDocTitle(String docTitle) {
        this.docTitle = docTitle;
    }

    public String getDocSrcimg() {
        return docSrcimg;
    }

    public void setDocSrcimg(String docSrcimg) {
        this.docSrcimg = docSrcimg;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getDocContent() {
        return docContent;
    }

    public void setDocContent(String docContent) {
        this.docContent = docContent;
    }


    public String getAddTime() {
        return addTime;
    }

    public String getAddTimeStr() {
        // The output depends entirely on FormatCurrentData.getTimeRange; addTime is passed as the
        // raw string, even when it is null.
        return FormatCurrentData.getTimeRange(addTime);
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    /**
     * Declared after the accessors, but it is an ordinary instance field like the others and is
     * written during serialization.
     */
    private String addTime;


}
