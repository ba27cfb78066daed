/*
 * Search suggestion for a category, labeled as such on an orange press background. Its first-level
 * full name is the text the base class highlights.
 */
package com.priritor.baiwancangshu.bena.search;

import com.priritor.baiwancangshu.R;

/**
 * 搜索联想: 分类
 */
public class TypeInfoBean extends SearchMatchInfoBean {
    private String ftypeId;
    private String firstTypeFullName;

    /**
     * The no-argument constructor leaves both fields null. getMatchName then returns null, and the
     * base class shows an empty string.
     */
    public TypeInfoBean() {
    }

    public TypeInfoBean(String ftypeId, String firstTypeFullName) {
        this.ftypeId = ftypeId;
        this.firstTypeFullName = firstTypeFullName;
    }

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

    @Override
    public String getTypeText() {
        return "分类";
    }

    @Override
    public int getTypeBg() {
        return R.drawable.round_orange_press;
    }

    @Override
    protected String getMatchName() {
        return firstTypeFullName;
    }
}
