/*
 * Backs a paged list of purchased books, wrapping each PurchaseInfo in a HomeEight item for
 * display. start shows a wait dialog and loads page "1", which replaces the list and picks the
 * empty view or content. Later pages from nextPage append, and the Page from the latest response
 * decides whether more exist.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.bena.PurchaseInfo;
import com.priritor.baiwancangshu.bena.PurchaseList;
import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class PayBookListViewModel extends BaseViewModel {
    public PayBookListViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        view.showWaitDialog();
        purchaseList("1");
    }

    Page page;
    List<HomeEight> list = new ArrayList<>();

    public void purchaseList(String pageStr) {
        Subscription subscription = ApiService.getInstance().purchaseList(pageStr,new AppSubscriber<PurchaseList>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(PurchaseList data) {
                if("1".equals(pageStr)){
                    setPurchaseList(data);
                }else {
                    addPurchaseList(data);
                }
                // Only successful responses move page forward, so after a failed load-more,
                // nextPage requests the same page again.
                page = data.getPage();
                view.hideWaitDialog();
            }
        });
        addSubscription(subscription);
    }

    private void setPurchaseList(PurchaseList data) {
        list.clear();
        addPurchaseList(data);
        if (list.isEmpty()) {
            view.showEmpty("暂无购买记录", null);
        } else {
            view.hideVaryView();
        }
    }

    private void addPurchaseList(PurchaseList data) {
        for (PurchaseInfo purchaseInfo : data.getList()) {
            list.add(new HomeEight(purchaseInfo));
        }
        // Notifies after every append, first page included.
        notifyPropertyChanged(BR.list);
    }

    @Bindable
    public List<HomeEight> getList() {
        return list;
    }

    /**
     * Returns true only when another page was requested; with no page info yet or on the last
     * page, nothing is sent.
     */
    public boolean nextPage() {
        if (page != null && page.isNextPage()) {
            String str = page.nextPage() + "";
            purchaseList(str);
            return true;
        }
        return false;
    }
}
