/*
 * Refreshes the logged-in user's book-coin and coupon balances from the server, and exposes the
 * stored balances as bindable text. start simply runs userInfo. userInfo does nothing unless
 * DbUtil reports a login and a stored user. Otherwise it requests user info for the user's login
 * mode, hands the two returned amounts to AppUtils.balanceChange, and registers the subscription
 * with the base view model.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.bena.UserInfo;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import rx.Subscription;

public class AccountViewModel extends BaseViewModel {
    public AccountViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        userInfo();
    }

    //刷新余额
    public void userInfo() {
        User user = DbUtil.getUser();
        if (!DbUtil.isLogin() || user == null) {
            return;
        }
        Subscription subscription = ApiService.getInstance().userInfo(user.getLoginMode(), new AppSubscriber<UserInfo>() {
            @Override
            public void onNext(UserInfo data) {
                // A null response is ignored, so the stored balances are left unchanged.
                if (data != null) {
                    AppUtils.balanceChange(data.getBookCoin(), data.getBookCoupon());
                }
            }
        });
        addSubscription(subscription);
    }

    @Bindable
    public String getBookCoin() {
        // This reads DbUtil on every call rather than caching, and appending "" turns the number
        // into a string for binding.
        return DbUtil.getBookCoin() + "";
    }

    @Bindable
    public String getBookCoupon() {
        return DbUtil.getBookCoupon() + "";
    }
}
