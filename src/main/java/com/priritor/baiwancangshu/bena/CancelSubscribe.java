/*
 * Holds a single text result field that can be read only through its getter.
 */
package com.priritor.baiwancangshu.bena;

/**
 * 取消自动订阅, cancelSubscribe 1:成功
 */
public class CancelSubscribe {
    private String cancelSubscribe;

    public String getCancelSubscribe() {
        return cancelSubscribe;
    }
}
