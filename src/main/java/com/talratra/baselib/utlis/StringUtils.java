/*
 * String helpers for text layout: spotting punctuation that may not start a line, and trimming
 * spaces including full-width ones.
 */
package com.talratra.baselib.utlis;

/**
 * 排版用字符串工具
 */
public class StringUtils {

    private static final String ILLEGALITY_LINE_START = "，。、；：？！）》」』”’,.;:?!)]}>%";

    /**
     * 行首是否为不能出现在行首的标点
     */
    public static boolean lineFirstIsIllegalityPunctuation(String line) {
        return line != null && line.length() > 0 && ILLEGALITY_LINE_START.indexOf(line.charAt(0)) >= 0;
    }

    /**
     * 去掉首尾空格（含全角空格）
     */
    public static String trim(String str) {
        if (str == null) {
            return null;
        }
        int start = 0;
        int end = str.length();
        while (start < end && isSpace(str.charAt(start))) {
            start++;
        }
        while (end > start && isSpace(str.charAt(end - 1))) {
            end--;
        }
        return str.substring(start, end);
    }

    private static boolean isSpace(char c) {
        return c == ' ' || c == '\t' || c == '\u3000' || c == '\u00A0';
    }
}
