/*
 * Placeholder item carrying the message shown when a list is empty. msg is fixed at construction.
 */
package com.priritor.baiwancangshu.bena;

import android.databinding.BaseObservable;

/**
 * 列表为空时的提示项
 */
public class NoData extends BaseObservable {
    private String msg;

    public NoData(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
