/*
 * One page of PurchaseInfo entries, with Page deciding whether more can be loaded.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;
import java.util.List;

/**
 * 已购买的书籍
 */
public class PurchaseList implements Serializable {
    private Page page;
    private List<PurchaseInfo> list;

    public Page getPage() {
        return page;
    }

    public List<PurchaseInfo> getList() {
        return list;
    }
}
