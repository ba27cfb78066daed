/*
 * Filter option for word count, adding a wordId to BaseFiltrate.
 */
package com.priritor.baiwancangshu.bena.filtrate;

/**
 * 筛选: 字数
 */
public class WordBean extends BaseFiltrate {
    private String wordId;

    public String getWordId() {
        return wordId;
    }
}
