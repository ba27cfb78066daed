/*
 * Drives a book's reward (tip) screen: it loads the paged list of rewards for `bookId` and lets
 * the current user send a reward. `start` requests page "1`"; each response stores the server's
 * `Page`, and `nextPage` uses it to ask for the following page, which is appended to the bound
 * list. `forReward` posts a reward and, on success, puts a locally built entry at the top of the
 * same list. It also broadcasts a `RewardEvent` and updates the stored balance. `bookId` must be
 * set before `start` or `forReward` is called, since both send it in their requests.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.ForReward;
import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.bena.RewardList;
import com.priritor.baiwancangshu.bena.RewardListBean;
import com.priritor.baiwancangshu.event.RewardEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class RewardViewModel extends BaseViewModel {


    /**
     * Backing list for the bound `list` property, shared by the paging loader and the local insert
     * in `forReward`.
     */
    List<RewardListBean> list = new ArrayList<>();
    String bookId;

    String bookName;
    /**
     * Paging state from the most recent list response; it stays null until the first response
     * arrives.
     */
    Page page;


    public RewardViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        rewardList("1");
    }

    RewardList rewardList;

    public void rewardList(final String pageStr) {
        // No wait dialog is shown here, but both callbacks hide it, so a dialog opened elsewhere
        // is closed once the list loads.
        Subscription subscription = ApiService.getInstance().rewardList(bookId, pageStr, new AppSubscriber<RewardList>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(RewardList data) {
                view.hideWaitDialog();
                page = data.getPage();
                // Page "1" replaces the list and can show the empty state; any other page is only
                // appended.
                if ("1".equals(pageStr)) {
                    setRewardList(data);
                } else {
                    addRewardList(data);
                }
            }
        });
        addSubscription(subscription);

    }

    public void forReward(final int bookCoin) {
        view.showWaitDialog();
        // The coin amount is sent as text, so 20 becomes "20".
        Subscription subscription = ApiService.getInstance().forReward(bookId, bookCoin + "", new AppSubscriber<ForReward>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
                // With error code 50002 it opens the balance screen, passing "4".
                if (e.getCode() == 50002) {
                    AppUtils.gotoBalanceActivity(view.getContext(), "4");
                }
            }

            @Override
            public void onNext(ForReward data) {
                view.hideWaitDialog();
                // The entry is built locally from the stored user and the amount rather than
                // reloaded from the server, so the list updates at once.
                RewardListBean listBean = new RewardListBean();
                listBean.setBookCoin(bookCoin + "");
                listBean.setAvatarPic(DbUtil.getUser().getAvatarPic());
                listBean.setUserAccount(DbUtil.getUser().getUserAccount());
                // Timestamp in whole seconds, for example 1700000000123 ms becomes "1700000000".
                listBean.setAddTime("" + (System.currentTimeMillis() / 1000));
                // Inserted at index 0 so the newest reward is shown first.
                list.add(0, listBean);
                notifyPropertyChanged(BR.list);

                TUtils.show("打赏成功");
                // Clears an empty-state view that may have been showing before this first reward.
                view.hideVaryView();
                AppBus.getInstance().post(new RewardEvent(bookId, listBean));
                // Subtracts the reward from the stored coin balance, so 100 coins minus 30 leaves
                // 70; the coupon balance is passed on unchanged.
                AppUtils.balanceChange(DbUtil.getBookCoin()-bookCoin, DbUtil.getBookCoupon());
                UmengUtils.rewardSucceedOnClick(view.getContext());
            }
        });
        addSubscription(subscription);

    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    @Bindable
    public List getList() {
        return list;
    }


    /**
     * Clears the list before appending, so the empty check below reflects only this response.
     */
    public void setRewardList(RewardList rewardList) {
        this.rewardList = rewardList;
        list.clear();
        addRewardList(rewardList);
        if (list.isEmpty()) {
            view.showEmpty("暂无打赏记录", null);
        } else {
            view.hideVaryView();
        }
    }

    public void addRewardList(RewardList rewardList) {
        this.rewardList = rewardList;
        list.addAll(rewardList.getList());
        notifyPropertyChanged(BR.list);
    }

    @Bindable
    public RewardList getRewardList() {
        return rewardList;
    }


    /**
     * Returns false before the first response (page is null) or when the server reports no further
     * page; otherwise it starts the request and returns true.
     */
    public boolean nextPage() {
        if (page != null && page.isNextPage()) {
            String pageStr = page.nextPage() + "";
            rewardList(pageStr);
            return true;
        } else {
            return false;
        }
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }
}
