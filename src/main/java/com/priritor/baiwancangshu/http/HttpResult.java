/*
 * Holds a response as a code, a message and a typed data payload; only code 200 counts as success,
 * and isSuccess is the check HttpResultFunc relies on to either unwrap data or throw.
 */
package com.priritor.baiwancangshu.http;

/**
 * 接口返回的外层数据: {"code":200,"message":"...","data":{...}}
 */
public class HttpResult<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String message;
    private T data;

    /**
     * Depends on the code alone, e.g. code 401 gives false even when data is present.
     */
    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
