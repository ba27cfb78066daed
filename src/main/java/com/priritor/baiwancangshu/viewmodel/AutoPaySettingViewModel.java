/*
 * Lists the books that have automatic purchase turned on, and lets one be switched off. start
 * fetches the list, and the result refills the shared list. showList then picks the empty
 * placeholder or the content and refreshes the count text, and the list property is announced to
 * data binding again. cancelSubscribe sends one id to the service. When the reply flag equals "1",
 * it posts a CancelSubscribeEvent carrying that id on the app bus and runs showList again against
 * the list as it stands.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.CancelSubscribe;
import com.priritor.baiwancangshu.bena.SubscribesList;
import com.priritor.baiwancangshu.event.CancelSubscribeEvent;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class AutoPaySettingViewModel extends BaseViewModel {
    List<SubscribesList.ListBean> list = new ArrayList<>();

    public AutoPaySettingViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        subscribesList();
    }

    public void subscribesList() {
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().subscribesList(new AppSubscriber<SubscribesList>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(SubscribesList data) {
                view.hideWaitDialog();
                list.clear();
                // A null response and a null inner list both leave the list empty, and showList
                // turns that into the empty placeholder.
                if (data != null && data.getList() != null) list.addAll(data.getList());
                showList();
                notifyPropertyChanged(BR.list);
            }
        });
        addSubscription(subscription);
    }

    public void cancelSubscribe(final String subscribeId) {
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().cancelSubscribe(subscribeId, new AppSubscriber<CancelSubscribe>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(CancelSubscribe data) {
                view.hideWaitDialog();
                // Only the exact string "1" counts as success. Any other value, including null,
                // shows the failure toast instead of posting the event.
                if ("1".equals(data.getCancelSubscribe())) {
                    AppBus.getInstance().post(new CancelSubscribeEvent(subscribeId));
                    showList();
                } else {
                    TUtils.show("取消自动购买失败");
                }
            }
        });
        addSubscription(subscription);
    }

    private void showList() {
        if (list.isEmpty()) {
            view.showEmpty("暂无自动购买的书籍", null);
        } else {
            view.hideVaryView();
        }
        // The count text is derived from list.size(), so it is announced again every time the
        // empty or content state is re-evaluated. Both the load path and the cancel path reach it
        // through showList.
        notifyPropertyChanged(BR.totalStr);
    }

    @Bindable
    public List<SubscribesList.ListBean> getList() {
        return list;
    }

    @Bindable
    public String getTotalStr() {
        // The number in the parentheses is the current size of the list. For example, three
        // entries put 3 between the full-width parentheses.
        return "已开启自动购买的书籍（" + list.size() + "本）";
    }
}
