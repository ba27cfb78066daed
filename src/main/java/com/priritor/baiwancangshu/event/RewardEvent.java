/*
 * Pairs a book id with a RewardListBean, both fixed at construction and read through separate
 * getters.
 */
package com.priritor.baiwancangshu.event;

import com.priritor.baiwancangshu.bena.RewardListBean;

public class RewardEvent {
    /**
     * Neither argument is checked, so either getter may return null.
     */
    public RewardEvent(String bookId, RewardListBean reward){
        this.bookId = bookId;
        this.reward = reward;
    }

    public String getBookId() {
        return bookId;
    }

    public RewardListBean getReward() {
        return reward;
    }

    String bookId;
    RewardListBean reward;
}
