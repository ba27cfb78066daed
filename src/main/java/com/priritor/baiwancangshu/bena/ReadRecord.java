/*
 * One page of History entries for the reading history, with Page telling whether more remain.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;
import java.util.List;

/**
 * 阅读记录
 */
public class ReadRecord implements Serializable {
    private Page page;
    private List<History> list;

    public Page getPage() {
        return page;
    }

    public List<History> getList() {
        return list;
    }
}
