/*
 * One page of PushMsg entries, with Page deciding whether more can be loaded.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;
import java.util.List;

/**
 * 通知列表
 */
public class PushList implements Serializable {
    private Page page;
    private List<PushMsg> list;

    public Page getPage() {
        return page;
    }

    public List<PushMsg> getList() {
        return list;
    }
}
