/*
 * A base RxJava subscriber that turns any failure from the Api calls into one ApiException and
 * shows its message. Subclasses override onNext for results and may override onError(ApiException)
 * to handle failures; onCompleted and onNext do nothing by default.
 */
package com.priritor.baiwancangshu.http;

import android.net.ParseException;

import com.priritor.baiwancangshu.event.LoginConflictEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.google.gson.JsonParseException;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.net.NetUtils;
import com.talratra.baselib.utlis.TUtils;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

import timber.log.Timber;

public abstract class AppSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    /**
     * onError(Throwable) is final so that every failure passes through the classification below.
     * Each branch passes an ApiException, so Java picks the onError(ApiException) overload and the
     * call never loops back here.
     */
    @Override
    public final void onError(Throwable e) {
        Timber.e(e);
        e.printStackTrace();

        //沿cause链向下查找，e停在最底层异常的上一层
        Throwable throwable = e;
        // Example: for error A caused by B caused by C, the loop ends with e set to B. An error
        // with no cause is classified as it stands.
        while (throwable.getCause() != null) {
            e = throwable;
            throwable = throwable.getCause();
        }

        if (e instanceof HttpException) {     //HTTP错误
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            switch (code) {
                // Both 401 and 403 become code 403 with the permission message.
                case 401:
                case 403:
                    Timber.e("权限错误PermissionExpireException...");
                    onError(new ApiException(403, ApiException.permissionExpireErrorMsg));
                    break;
                default:
                    Timber.e("网络错误HttpException...");

                    // Other HTTP statuses keep their code; only the message depends on whether the
                    // device is connected.
                    if (!NetUtils.isNetworkConnected()) {
                        onError(new ApiException(code, ApiException.networkMsg));
                    } else {
                        onError(new ApiException(code, ApiException.normalError));
                    }
                    break;
            }
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            Timber.e("解析错误ParseException...");
            onError(new ApiException(1001, ApiException.normalError));
        } else if (e instanceof ApiException) {
            Timber.e("服务器返回的错误ApiException...");
            ApiException apiException = (ApiException) e;
            onError(apiException);
        } else {
            Timber.e("未知错误UnknownException..." + e.getMessage());
            onError(new ApiException(1000, ApiException.normalError));
        }

    }

    /**
     * 全局处理异常，10001为登录冲突
     *
     * @param e
     */
    protected void onError(ApiException e) {
        // Code 10001 clears the login flag and posts the conflict event only while logged in.
        // Later 10001 errors find the user logged out and return without a toast.
        if (10001 == e.getCode()) {
            if (!DbUtil.isLogin()) return;
            DbUtil.setUserLogin(false);
            AppBus.getInstance().post(new LoginConflictEvent());
            TUtils.show(ApiException.loginError);
        } else {
            TUtils.show(e.getMsg());
        }
    }

    @Override
    public void onNext(T t) {
    }
}
