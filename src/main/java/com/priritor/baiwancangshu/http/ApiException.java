/*
 * Carries a numeric error code together with a user-facing message, so handlers can branch on the
 * code and show the text; the static strings are ready-made messages for common cases.
 */
package com.priritor.baiwancangshu.http;

/**
 * 接口错误: code 为服务器返回的错误码或本地错误码, msg 为提示文字
 */
public class ApiException extends RuntimeException {
    public static final String permissionExpireErrorMsg = "登录已过期，请重新登录";
    public static final String networkMsg = "网络连接失败，请检查网络";
    public static final String normalError = "服务器繁忙，请稍后重试";
    public static final String loginError = "您的账号已在其他设备登录，请重新登录";

    private int code;
    private String msg;

    public ApiException(int code, String msg) {
        // Passing msg to super as well makes getMessage return the same text as getMsg.
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
