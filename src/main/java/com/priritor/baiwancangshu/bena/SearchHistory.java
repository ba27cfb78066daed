/*
 * Holds one saved search keyword. The empty constructor with setKey fills it field by field, and
 * the other constructor sets it directly.
 */
package com.priritor.baiwancangshu.bena;

/**
 * 搜索记录(本地数据库)
 */
public class SearchHistory {
    private String key;

    public SearchHistory(String key) {
        this.key = key;
    }

    public SearchHistory() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
