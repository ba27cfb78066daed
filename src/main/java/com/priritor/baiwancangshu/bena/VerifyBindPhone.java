/*
 * Result of checking a code for the bound phone, returning its number.
 */
package com.priritor.baiwancangshu.bena;

/**
 * 校验已绑定手机的验证码
 */
public class VerifyBindPhone {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
