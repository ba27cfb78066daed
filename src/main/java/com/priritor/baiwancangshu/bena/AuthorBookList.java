/*
 * Serializable page of an author's books: page information plus a list of ColumnListBean entries,
 * with getters only.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;
import java.util.List;

/**
 * 作者的书籍列表
 */
public class AuthorBookList implements Serializable {
    private Page page;
    private List<ColumnListBean> list;

    public Page getPage() {
        return page;
    }

    public List<ColumnListBean> getList() {
        return list;
    }
}
