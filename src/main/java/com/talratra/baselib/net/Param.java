/*
 * Request parameter holding a key with either a single string value or a list of nested Param
 * arrays; the field that the chosen constructor does not set stays null.
 */
package com.talratra.baselib.net;

import java.util.List;

/**
 * 请求参数：键值，或一组参数列表
 */
public class Param {

    private String key;

    private String value;

    private List<Param[]> valueList;

    public Param(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public Param(String key, List<Param[]> valueList) {
        this.key = key;
        this.valueList = valueList;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public List<Param[]> getValueList() {
        return valueList;
    }
}
