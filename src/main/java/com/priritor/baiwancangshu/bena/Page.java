/*
 * Holds paging state. isNextPage is true while currentPage < totalPage, for example page 2 of 3,
 * and nextPage adds one without checking that bound.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;

/**
 * 分页信息
 */
public class Page implements Serializable {
    private int currentPage;
    private int totalPage;

    public boolean isNextPage() {
        return currentPage < totalPage;
    }

    public int nextPage() {
        return currentPage + 1;
    }
}
