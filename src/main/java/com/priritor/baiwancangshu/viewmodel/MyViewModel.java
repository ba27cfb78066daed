/*
 * Backs a user profile screen. When logged in, start refreshes the user's profile, sign-in status
 * and new-user prize flag from the API. It always fetches the push list to work out whether an
 * unread notification exists. Results go back into the stored user or into fields behind bindable
 * getters, and other screens hear about them through AppBus events. For VIP users the profile is
 * requested again at membership expiry, through a delayed runnable on the handler.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.os.Handler;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.bena.IsGetNewUserPrize;
import com.priritor.baiwancangshu.bena.PushList;
import com.priritor.baiwancangshu.bena.PushMsg;
import com.priritor.baiwancangshu.bena.SignInfo;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.bena.UserInfo;
import com.priritor.baiwancangshu.event.NewPushEvent;
import com.priritor.baiwancangshu.event.SignInfoEvent;
import com.priritor.baiwancangshu.event.UserInfoEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.dialog.SigninDialog;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.umeng.analytics.MobclickAgent;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscription;

public class MyViewModel extends BaseViewModel {
    /**
     * Posts vipRun; bound to the looper of the thread that constructs the view model.
     */
    Handler handler = new Handler();

    public MyViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        // Profile, analytics sign-in, sign and prize requests need a stored user, so they run only
        // when logged in; the push list is fetched either way, keyed by the device's push
        // registration id.
        if (DbUtil.isLogin()) {
            userInfo();
            MobclickAgent.onProfileSignIn(getUser().getLoginMode(), getUser().getUserAccount());
            this.signInfo();
            this.isGetNewUserPrize();
        }
        pushList();
    }

    @Bindable
    public User getUser() {
        User user = null;
        if (DbUtil.isLogin()) {
            user = DbUtil.getUser();
        }
        return user;
    }


    /**
     * Latest first page of push messages, replaced on each successful fetch and compared against
     * the read records by notificationPush.
     */
    List<PushMsg> pushList = new ArrayList<>();
    List<PushMsg> readPushList;
    boolean isNewPush = false;

    public void pushList() {
        String id = JPushInterface.getRegistrationID(view.getContext());
        Subscription subscription = ApiService.getInstance().pushList("1", id, new AppSubscriber<PushList>() {
            @Override
            protected void onError(ApiException e) {
            }

            @Override
            public void onNext(PushList data) {
                pushList.clear();
                pushList.addAll(data.getList());
                notificationPush();
            }
        });
        addSubscription(subscription);
    }

    public void notificationPush() {
        // Reset first so an earlier true cannot linger. The flag becomes true if no read records
        // are stored, or if any fetched id has no match among them. For example, fetched ids 1,2,3
        // against read ids 1,3 gives true, while an empty fetched list with stored records gives
        // false.
        isNewPush = false;
        readPushList = DbUtil.getReadPush();
        if (readPushList == null) {
            isNewPush = true;
        } else {
            for (PushMsg pushMsg : pushList) {
                boolean isR = false;
                for (PushMsg read : readPushList) {
                    if (pushMsg.getId().equals(read.getId())) {
                        isR = true;
                        break;
                    }
                }
                if (!isR) {
                    isNewPush = true;
                }
            }
        }
        // Posted whether or not the value changed, so listeners always get the current state.
        AppBus.getInstance().post(new NewPushEvent(isNewPush));
    }

    SignInfo signInfo;

    public void signInfo() {
        Subscription subscription = ApiService.getInstance().signInfo(new AppSubscriber<SignInfo>() {
            @Override
            protected void onError(ApiException e) {
            }

            @Override
            public void onNext(SignInfo data) {
                setSignInfo(data);
                // The fetch time overwrites the data field before caching, so the copy cached
                // under "sign_info_" plus the user id records when it was retrieved.
                data.setData(System.currentTimeMillis());
                BaiWanApp.getCacheHelper().put("sign_info_" + getUser().getUserId(), data);
                notifyPropertyChanged(BR.signInfo);
                AppBus.getInstance().post(new SignInfoEvent(data));
                //判断签到状态并显示签到dialog
                if (DbUtil.isLogin()
                        && "1".equals(DbUtil.getUser().getIsSignTip())
                        && !"1".equals(data.getIsSign())) {
                    new SigninDialog(view.getContext(), signInfo).show();
                }
            }
        });
        addSubscription(subscription);
    }

    /**
     * 是否领取新用户奖励金
     */
    public void isGetNewUserPrize() {
        Subscription subscription = ApiService.getInstance().isGetNewUserPrize(new AppSubscriber<IsGetNewUserPrize>() {
            @Override
            protected void onError(ApiException e) {
            }

            @Override
            public void onNext(IsGetNewUserPrize data) {
                // Reloads the stored user, changes only the prize flag and saves it back before
                // notifying the user binding.
                User user = DbUtil.getUser();
                user.setIsGetNewUserPrize(data.getIsGetNewUserPrize());
                DbUtil.setUser(user);
                notifyPropertyChanged(BR.user);
            }
        });
        addSubscription(subscription);
    }

    public void userInfo() {
        // This captured instance is the one DataHelp fills from the response, so bindings reading
        // the same user see the new values.
        User user = getUser();
        Subscription subscription = ApiService.getInstance().userInfo(user.getLoginMode(), new AppSubscriber<UserInfo>() {
            @Override
            public void onNext(UserInfo data) {
                if (data != null) {
                    DataHelp.userInfo2User(data, user);
                    AppBus.getInstance().post(new UserInfoEvent());
                    if (user.isVip()) {
                        // Removing any pending run first keeps at most one scheduled refresh,
                        // however often userInfo runs.
                        handler.removeCallbacks(vipRun);
                        handler.postDelayed(vipRun, getTimeOut(data.getExpire()));
                    }
                    notifyPropertyChanged(BR.user);
                }
            }
        });
        addSubscription(subscription);
    }

    Runnable vipRun = new Runnable() {
        @Override
        public void run() {
            userInfo();
        }
    };

    /**
     * Turns an expiry in epoch seconds into milliseconds from now: with expire "2000" and a
     * current time of 1,500,000 ms the result is 2,000,000 minus 1,500,000, i.e. 500,000. An empty
     * string gives 0, a past expiry gives a negative value, and a non-numeric string makes
     * Long.valueOf throw NumberFormatException.
     */
    public long getTimeOut(String expire) {
        long l = 0;
        if (TextUtils.isEmpty(expire)) {
            l = 0;
        } else {
            Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
            Date startTime = new Date(Long.valueOf(expire) * 1000);
            l = startTime.getTime() - curDate.getTime();
        }
        return l;
    }

    @Bindable
    public SignInfo getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(SignInfo signInfo) {
        this.signInfo = signInfo;
    }

    @Bindable
    public boolean isNewPush() {
        return isNewPush;
    }

    public void setNewPush(boolean newPush) {
        isNewPush = newPush;
    }
}
