/*
 * One page of RewardListBean entries for a book's rewards, with Page for loading more.
 */
package com.priritor.baiwancangshu.bena;

import java.io.Serializable;
import java.util.List;

/**
 * 本书打赏记录
 */
public class RewardList implements Serializable {
    private Page page;
    private List<RewardListBean> list;

    public Page getPage() {
        return page;
    }

    public List<RewardListBean> getList() {
        return list;
    }
}
