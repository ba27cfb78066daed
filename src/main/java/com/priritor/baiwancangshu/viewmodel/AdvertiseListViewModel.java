/*
 * Loads the notice list when the view model starts. A wait dialog is shown before the service call
 * and hidden on both error and success. On success the bound list is refilled, the view switches
 * between its empty placeholder and the content, and a change on the list property makes data
 * binding read getList again.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class AdvertiseListViewModel extends BaseViewModel {
    List<AdvertiseInfoBean> list = new ArrayList<>();

    public AdvertiseListViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        noticeInfo();
    }

    public void noticeInfo() {
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().noticeInfo(new AppSubscriber<List<AdvertiseInfoBean>>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(List<AdvertiseInfoBean> data) {
                view.hideWaitDialog();
                // The list object is cleared and refilled rather than replaced, so getList returns
                // the same reference after every reload. A null response leaves the list empty,
                // which then shows the empty placeholder.
                list.clear();
                if (data != null) list.addAll(data);
                if (list.isEmpty()) {
                    view.showEmpty("暂无公告", null);
                } else {
                    view.hideVaryView();
                }
                notifyPropertyChanged(BR.list);
            }
        });
        addSubscription(subscription);
    }

    @Bindable
    public List<AdvertiseInfoBean> getList() {
        return list;
    }
}
