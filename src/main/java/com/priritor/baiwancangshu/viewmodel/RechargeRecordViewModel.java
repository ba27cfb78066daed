/*
 * Loads the user's recharge records in one unpaged request, replacing the bound list and showing
 * an empty message when none come back. Each call shows the wait dialog, and both success and
 * failure hide it.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.Recharge;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class RechargeRecordViewModel extends BaseViewModel {
    public RechargeRecordViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        recharge();
    }

    List<Recharge> list = new ArrayList<>();


    public void recharge() {
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().recharge(new AppSubscriber<List<Recharge>>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(List<Recharge> data) {
                super.onNext(data);
                view.hideWaitDialog();
                // Replaced rather than appended, so calling recharge again refreshes the list in
                // place.
                list.clear();
                list.addAll(data);

                // The empty view or content is chosen before bindings are told about the new list.
                if (list.isEmpty()) {
                    view.showEmpty("暂无充值记录", null);
                } else {
                    view.hideVaryView();
                }
                notifyPropertyChanged(BR.list);

            }
        });
        addSubscription(subscription);
    }
    @Bindable
    public List<Recharge> getList() {
        return list;
    }
}
