/*
 * Loads the user's reward/consumption history in pages, starting from start() with page "1". Each
 * UserRewardInfo is wrapped in a HomeEight item. The first page replaces the list and switches
 * between the empty view and the content, while later pages append; nextPage continues from the
 * last Page received.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.bena.UserRewardList;
import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class ConsumptionHistoryViewModel extends BaseViewModel {
    Page page;
    List<HomeEight> list = new ArrayList<>();

    public ConsumptionHistoryViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        view.showWaitDialog();
        userRewardList("1");
    }

    public void userRewardList(String pageStr) {
        Subscription userRewardList = ApiService.getInstance().userRewardList(pageStr, new AppSubscriber<UserRewardList>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(UserRewardList data) {
                // Only page "1" resets the list and updates the empty state; other pages just
                // append.
                if ("1".equals(pageStr)) {
                    setUserRewardList(data);
                } else {
                    addUserRewardList(data);
                }
                page = data.getPage();
                // The wait dialog is hidden after the list has been updated and, for page "1",
                // after the empty or content view was chosen.
                view.hideWaitDialog();
            }
        });
        addSubscription(userRewardList);
    }

    @Bindable
    public List<HomeEight> getList() {
        return list;
    }

    private void setUserRewardList(UserRewardList data) {
        list.clear();
        addUserRewardList(data);
        // Checked after the refill, so a first page with no records shows the empty message and
        // anything else hides it.
        if (list.isEmpty()) {
            view.showEmpty("暂无消费记录", null);
        } else {
            view.hideVaryView();
        }

    }

    private void addUserRewardList(UserRewardList data) {
        for (UserRewardList.UserRewardInfo userRewardInfo : data.getList()) {
            list.add(new HomeEight(userRewardInfo));
        }
        // The bound list is refreshed here, so both the first-page and the appended paths notify
        // once per response.
        notifyPropertyChanged(BR.list);
    }

    /**
     * Returns true only when a further page exists and its request was sent.
     */
    public boolean nextPage() {
        if (page != null && page.isNextPage()) {
            String pageStr = page.nextPage() + "";
            userRewardList(pageStr);
            return true;
        } else {
            return false;
        }
    }
}
