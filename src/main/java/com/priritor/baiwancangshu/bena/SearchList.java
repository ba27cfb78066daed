/*
 * Observable, serializable page of search results: a category name, a Page object and a list of
 * HomeEight entries. All three start null and are replaced as a whole through the setters, and
 * nothing here checks that the page and the list agree.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;

import com.priritor.baiwancangshu.bena.home.HomeEight;

import java.io.Serializable;
import java.util.List;

public class SearchList extends BaseObservable implements Serializable {

    private String ftypeName;
    private Page page;
    private List<HomeEight> columnList;

    public String getFtypeName() {
        return ftypeName;
    }

    public void setFtypeName(String ftypeName) {
        this.ftypeName = ftypeName;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public List<HomeEight> getColumnList() {
        return columnList;
    }

    public void setColumnList(List<HomeEight> columnList) {
        this.columnList = columnList;
    }
}
