/*
 * Reports the device's JPush registration ID to the server as soon as start runs. The type
 * parameter V lets any BaseView host this view model.
 */
package com.priritor.baiwancangshu.viewmodel;

import cn.jpush.android.api.JPushInterface;

import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import rx.Subscription;

public class MainViewModel<V extends BaseView> extends BaseViewModel<V> {

    public MainViewModel(V view) {
        super(view);
    }

    @Override
    public void start() {
        accessIndex();
    }

    // 上报极光推送注册ID，错误忽略
    public void accessIndex() {
        String registrationId = JPushInterface.getRegistrationID(view.getContext());
        Subscription subscription = ApiService.getInstance().accessIndex(registrationId, new AppSubscriber() {
            @Override
            protected void onError(ApiException e) {}
        });
        addSubscription(subscription);
    }
}
