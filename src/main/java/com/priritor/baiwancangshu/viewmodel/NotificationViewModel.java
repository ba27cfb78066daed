/*
 * Backs a paged notification list fetched by device push registration id. Page "1" replaces the
 * list and picks the empty view or content, later pages append, and the returned Page drives
 * nextPage. Every add marks items as read against locally stored read records. delPush asks the
 * server to delete one notification, then removes the match from the local list.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.DelPush;
import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.bena.PushList;
import com.priritor.baiwancangshu.bena.PushMsg;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class NotificationViewModel extends BaseViewModel {
    public NotificationViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        // No wait dialog is shown here, though both callbacks hide one.
        pushList("1");
    }

    Page page;
    List<PushMsg> notificationList = new ArrayList<>();

    public void pushList(String pageStr) {
        String id = JPushInterface.getRegistrationID(view.getContext());
        Subscription subscription = ApiService.getInstance().pushList(pageStr, id, new AppSubscriber<PushList>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(PushList data) {
                // The string "1" is what tells a first-page load apart from a load-more.
                if("1".equals(pageStr)){
                    setNotificationList(data.getList());
                }else{
                    addNotificationList(data.getList());
                }
                // Set only on success, so nextPage works from the latest successful response.
                NotificationViewModel.this.page = data.getPage();
                view.hideWaitDialog();
            }
        });
        addSubscription(subscription);
    }

    public void delPush(String notificationId) {
        // An empty id is rejected with a toast and no request is sent.
        if(TextUtils.isEmpty(notificationId)){
            TUtils.show("通知Id为空");
            return;
        }
        String id = JPushInterface.getRegistrationID(view.getContext());
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().delPush(id,notificationId, new AppSubscriber<DelPush>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(DelPush data) {
                view.hideWaitDialog();
                // Removes only the first item whose id equals the id the server echoes back; if
                // none matches, the list is unchanged but the empty or content view is still
                // refreshed.
                for(int i = 0;i<notificationList.size();i++){
                    if(notificationList.get(i).getId().equals(data.getId())){
                        notificationList.remove(i);
                        break;
                    }
                }
                if (notificationList.isEmpty()) {
                    view.showEmpty("暂无通知", null);
                } else {
                    view.hideVaryView();
                }
                notifyPropertyChanged(BR.notificationList);
            }
        });
        addSubscription(subscription);
    }

    private void addNotificationList(List<PushMsg> list) {
        // Marks every item, not just the new page, so earlier items also pick up read records
        // stored since they loaded.
        notificationList.addAll(list);
        readPushList = DbUtil.getReadPush();
        if (readPushList != null) {
            for (PushMsg pushMsg : notificationList) {
                for (PushMsg read : readPushList) {
                    if (pushMsg.getId().equals(read.getId())) {
                        pushMsg.setRead(true);
                        break;
                    }
                }
            }
        }
        notifyPropertyChanged(BR.notificationList);
    }

    /**
     * Snapshot of the stored read records, reloaded on each add.
     */
    List<PushMsg> readPushList;

    private void setNotificationList(List<PushMsg> list) {
        // Cleared first so a first-page reload replaces rather than extends the list.
        notificationList.clear();
        addNotificationList(list);
        if (notificationList.isEmpty()) {
            view.showEmpty("暂无通知", null);
        } else {
            view.hideVaryView();
        }
    }

    @Bindable
    public List<PushMsg> getNotificationList() {
        return notificationList;
    }

    /**
     * Returns true only when another page was requested; with no page info yet or on the last
     * page, nothing is sent.
     */
    public boolean nextPage() {
        if (page != null && page.isNextPage()) {
            String str = page.nextPage() + "";
            pushList(str);
            return true;
        }
        return false;
    }
}
