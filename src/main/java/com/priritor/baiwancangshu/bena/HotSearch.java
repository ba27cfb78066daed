/*
 * Holds the hot-search keyword list, where each entry turns its text hot flag into a boolean.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;
import java.util.List;

/**
 * 热门搜索
 */
public class HotSearch implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String hotKeywords;
        private String isHot;

        public String getHotKeywords() {
            return hotKeywords;
        }

        /**
         * Only the string "1" marks a keyword as hot. null or any other value gives false without
         * throwing.
         */
        public boolean isHot() {
            return "1".equals(isHot);
        }
    }
}
