/*
 * One page of column book entries for a book list or ranking, with Page telling whether more pages
 * remain.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;
import java.util.List;

/**
 * 书单/排行的书籍列表
 */
public class BookList implements Serializable {
    private Page page;
    private List<ColumnListBean> list;

    public Page getPage() {
        return page;
    }

    public List<ColumnListBean> getList() {
        return list;
    }
}
