/*
 * Holds the auto-subscribe reply: a text flag to compare against "1" and the subscription id, both
 * read-only.
 */
package com.priritor.baiwancangshu.bena;

/**
 * 本书自动订阅状态, subscribe 1:已开启
 */
public class BookSubscribe {
    private String subscribe;
    private String subscribeId;

    public String getSubscribe() {
        return subscribe;
    }

    public String getSubscribeId() {
        return subscribeId;
    }
}
