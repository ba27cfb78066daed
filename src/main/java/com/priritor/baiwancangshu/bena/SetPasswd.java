/*
 * Holds the single result field of setting a password, read through getIsSuccess.
 */
package com.priritor.baiwancangshu.bena;

/**
 * 设置新密码, isSuccess 1:成功
 */
public class SetPasswd {
    private String isSuccess;

    public String getIsSuccess() {
        return isSuccess;
    }
}
