/*
 * Manages daily check-in data: the user's sign status, the list of sign-reward books and the sign
 * reminder flag. Sign status is cached per user id and reused only on the day it was fetched;
 * otherwise it is requested again. The books list is cached under a single key and is stored only
 * while logged in. A successful `sign` updates the local status and coupon balance, then calls
 * `signinSuccws`, which broadcasts the event and reloads the books. `setSignInfo` also triggers
 * loading of the books when none are held.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.bena.Sign;
import com.priritor.baiwancangshu.bena.SignBooks;
import com.priritor.baiwancangshu.bena.SignInfo;
import com.priritor.baiwancangshu.bena.SignTip;
import com.priritor.baiwancangshu.event.SigninSuccwsEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.Date;

import rx.Subscription;

public class SigninViewModel extends BaseViewModel {
    SignInfo signInfo;
    SignBooks signBooks;
    Sign sign;

    public SigninViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {


    }

    /**
     * Does nothing when no user is logged in, since the cache key needs the user id.
     */
    public void initSignInfo() {
        if (DbUtil.isLogin()) {
            SignInfo signInfo = (SignInfo) BaiWanApp.getCacheHelper().getAsSerializable("sign_info_" + DbUtil.getUser().getUserId());
            if (signInfo != null) {
                // the cached sign info is only valid on the day it was fetched
                Date date = new Date(signInfo.getData());
                Date c = new Date(System.currentTimeMillis());
                // Compares year, month and day in the device's time zone, so data fetched
                // yesterday at 23:59 is requested again today at 00:01.
                if (date.getYear() == c.getYear() && date.getMonth() == c.getMonth() && date.getDate() == c.getDate()) {
                    setSignInfo(signInfo);
                    notifyPropertyChanged(BR.signInfo);
                } else {
                    signInfo();
                }
            } else {
                signInfo();
            }
        }
    }

    public void initSignBooks() {
        // Reads the shared cached copy first and goes to the server only when there is none.
        signBooks = (SignBooks) BaiWanApp.getCacheHelper().getAsSerializable("sign_books");
        if (signBooks == null) {
            signBooks();
        }else {
            notifyPropertyChanged(BR.signBooks);
        }
    }

    public void signInfo() {
        Subscription subscription = ApiService.getInstance().signInfo(new AppSubscriber<SignInfo>() {

            // Errors are dropped here, leaving any existing sign info unchanged and skipping the
            // base error handling.
            @Override
            protected void onError(ApiException e) {
            }

            @Override
            public void onNext(SignInfo data) {
                setSignInfo(data);
                // Timestamped after being set on the view model; it is the same object, so the
                // cached copy carries the time that `initSignInfo` checks.
                data.setData(System.currentTimeMillis());
                BaiWanApp.getCacheHelper().put("sign_info_" + DbUtil.getUser().getUserId(), data);
                notifyPropertyChanged(BR.signInfo);
            }
        });
        addSubscription(subscription);
    }

    public void sign() {
        Subscription subscription = ApiService.getInstance().sign(new AppSubscriber<Sign>() {
            @Override
            protected void onError(ApiException e) {
                // With error code 50003 it goes through the same success steps as `onNext`,
                // without changing the local sign info.
                if (e.getCode() == 50003) {
                    signinSuccws();
                }

            }

            @Override
            public void onNext(Sign data) {
                sign = data;
                // Creates sign info if none was loaded, so the status can still be shown after
                // signing.
                if (signInfo == null) {
                    signInfo = new SignInfo();
                }
                signInfo.setIsSign("1");
                signInfo.setSignNum(data.getSignNum());
                signInfo.setBookCoupon(data.getBookCoupon());
                // Adds the coupons from this sign to the stored coupon balance: 10 stored plus "5"
                // gives "15". The coin balance is passed on unchanged.
                AppUtils.balanceChange(DbUtil.getBookCoin() + "", (DbUtil.getBookCoupon() + DataHelp.parseInt(data.getBookCoupon())) + "");

                notifyPropertyChanged(BR.signInfo);
                signinSuccws();
            }
        });
        addSubscription(subscription);
    }

    /**
     * Called on both the success and the 50003 paths, so listeners hear of the sign and the books
     * are refreshed in both.
     */
    public void signinSuccws() {
        AppBus.getInstance().post(new SigninSuccwsEvent());
        signBooks();
    }

    public void signBooks() {
        Subscription subscription = ApiService.getInstance().signBooks(new AppSubscriber<SignBooks>() {
            @Override
            public void onNext(SignBooks data) {
                if (data != null) {
                    signBooks = data;
                    // Written to the cache only when logged in, while the field is updated either
                    // way.
                    if (DbUtil.isLogin()) {
                        BaiWanApp.getCacheHelper().put("sign_books", signBooks);
                    }
                    notifyPropertyChanged(BR.signBooks);
                }
            }
        });
        addSubscription(subscription);
    }

    public void signTip() {
        Subscription subscription = ApiService.getInstance().signTip(new AppSubscriber<SignTip>() {
            @Override
            public void onNext(SignTip data) {
                if (data != null) {
                    // Writes the flag onto the stored user and saves it, so `isSignTip` reads the
                    // new value after the notification.
                    DbUtil.getUser().setIsSignTip(data.getIsSignTip());
                    DbUtil.setUser(DbUtil.getUser());
                    notifyPropertyChanged(BR.signTip);
                }
            }
        });
        addSubscription(subscription);
    }

    @Bindable
    public SignBooks getSignBooks() {
        return signBooks;
    }

    public void setSignBooks(SignBooks signBooks) {
        this.signBooks = signBooks;
    }

    @Bindable
    public SignInfo getSignInfo() {
        return signInfo;
    }

    /**
     * A null argument starts a new load through `initSignInfo`, and a missing books list is loaded
     * or fetched as well.
     */
    public void setSignInfo(SignInfo signInfo) {
        this.signInfo = signInfo;
        if(signInfo==null){
            initSignInfo();
        }
        if (signBooks == null) {
            initSignBooks();
        }
    }

    @Bindable
    public boolean isSignTip() {
        // True only when the stored user's flag is exactly "1".
        return "1".equals(DbUtil.getUser().getIsSignTip());
    }
}
