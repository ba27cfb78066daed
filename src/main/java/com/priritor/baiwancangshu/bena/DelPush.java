/*
 * Result holding the id of the deleted notification, read through its getter.
 */
package com.priritor.baiwancangshu.bena;

/**
 * 删除通知
 */
public class DelPush {
    private String id;

    public String getId() {
        return id;
    }
}
