/*
 * Serializable result of a search match, grouped into three separate lists: author matches, type
 * matches and book matches. Each list starts null and is replaced as a whole through its setter.
 * The class itself never merges or orders them.
 */
package com.priritor.baiwancangshu.bena;

import com.priritor.baiwancangshu.bena.search.AutorInfoBean;
import com.priritor.baiwancangshu.bena.search.BookInfoBean;
import com.priritor.baiwancangshu.bena.search.TypeInfoBean;

import java.io.Serializable;
import java.util.List;

public class SearchMatch implements Serializable {

    private List<AutorInfoBean> autorInfo;
    private List<TypeInfoBean> typeInfo;
    private List<BookInfoBean> bookInfo;

    public List<AutorInfoBean> getAutorInfo() {
        return autorInfo;
    }

    public void setAutorInfo(List<AutorInfoBean> autorInfo) {
        this.autorInfo = autorInfo;
    }

    public List<TypeInfoBean> getTypeInfo() {
        return typeInfo;
    }

    public void setTypeInfo(List<TypeInfoBean> typeInfo) {
        this.typeInfo = typeInfo;
    }

    public List<BookInfoBean> getBookInfo() {
        return bookInfo;
    }

    public void setBookInfo(List<BookInfoBean> bookInfo) {
        this.bookInfo = bookInfo;
    }
}
