/*
 * Maps a response to its data, which may be null, or throws ApiException with the server's code
 * and message when the code isn't 200, so the RxJava stream errors instead of emitting.
 */
package com.priritor.baiwancangshu.http;

import rx.functions.Func1;

/**
 * 取出HttpResult中的data, code不是成功时抛出ApiException
 */
public class HttpResultFunc<T> implements Func1<HttpResult<T>, T> {

    @Override
    public T call(HttpResult<T> httpResult) {
        if (!httpResult.isSuccess()) {
            throw new ApiException(httpResult.getCode(), httpResult.getMessage());
        }
        return httpResult.getData();
    }
}
