/*
 * Holds the SMS code check result as a string, exposed only through its getter.
 */
package com.priritor.baiwancangshu.bena;

/**
 * 校验短信验证码, isRight 1:正确
 */
public class SmsCode {
    private String isRight;

    public String getIsRight() {
        return isRight;
    }
}
