/*
 * Describes one first-level channel with its id, full name, image path and list of second-level
 * type names, and can join those names into one display string.
 */
package com.priritor.baiwancangshu.bena;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ChannelListBean implements Serializable {

    private String ftypeId;
    private String firstTypeFullName;
    private String imgPath;
    private List<String> secondTypeName;

    public String getFtypeId() {
        return ftypeId;
    }

    public void setFtypeId(String ftypeId) {
        this.ftypeId = ftypeId;
    }

    public String getFirstTypeFullName() {
        return firstTypeFullName;
    }

    public void setFirstTypeFullName(String firstTypeFullName) {
        this.firstTypeFullName = firstTypeFullName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public List<String> getSecondTypeName() {
        return secondTypeName;
    }

    /**
     * Appends each name followed by a full-width bar, then drops the last character: ["A","B"]
     * builds "A｜B｜" and returns "A｜B". An empty list leaves "" and skips the cut, which would
     * throw on an empty string. secondTypeName must be set before this is called, because the loop
     * reads it.
     */
    public String getSecondTypeNameStr() {
        String s = "";
        for(String s1: secondTypeName){
            s += s1+"｜";
        }
        if(!TextUtils.isEmpty(s)) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    public void setSecondTypeName(List<String> secondTypeName) {
        this.secondTypeName = secondTypeName;
    }
}
