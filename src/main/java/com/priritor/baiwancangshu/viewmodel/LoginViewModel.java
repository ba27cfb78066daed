/*
 * Handles sign-in and SMS code requests for a login screen. Each request shows a wait dialog, goes
 * through ApiService, hides the dialog in both callbacks and registers its subscription with the
 * base view model. Success reaches other components as a UserChangeEvent or SendCodeEvent posted
 * on AppBus, not as a return value.
 */
package com.priritor.baiwancangshu.viewmodel;

import com.priritor.baiwancangshu.bena.MessageCode;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.event.SendCodeEvent;
import com.priritor.baiwancangshu.event.UserChangeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.umeng.analytics.MobclickAgent;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.SPUtils;
import com.talratra.baselib.utlis.TUtils;

import rx.Subscription;

public class LoginViewModel extends BaseViewModel {
    public LoginViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {

    }

    /**
     * Short form for account login. It passes empty nickname, avatar, sex and unionid, and saves
     * identify as last_mobile on every call, whatever the sign-in result.
     */
    public void login(String loginMode, String identify, String credential) {
        login(loginMode, identify, credential, "", "", "", "");
        SPUtils.put("last_mobile", identify);
    }

    public void login(String loginMode, String identify, String credential,
                      String nickName, String avatarPic, String sex, String unionid) {
        view.showWaitDialog("正在登录...");
        Subscription subscription = ApiService.getInstance().signIn(loginMode, identify, credential
                , nickName, avatarPic, sex, unionid, new AppSubscriber<User>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(User user) {
                view.hideWaitDialog();
                // The user is stored and marked as logged in before the event is posted, so
                // listeners that read DbUtil after the event find the new user.
                DbUtil.setUser(user);
                DbUtil.userLogin();
                // Any earlier analytics profile is ended before a new one starts with the user's
                // login mode and account.
                MobclickAgent.onProfileSignOff();
                MobclickAgent.onProfileSignIn(user.getLoginMode(), user.getUserAccount());
                AppBus.getInstance().post(new UserChangeEvent());
            }
        });
        addSubscription(subscription);
    }

    public void messageCode(String mobile) {
        view.showWaitDialog("正在发送验证码");
        Subscription subscription = ApiService.getInstance().messageCode(mobile, "2", new AppSubscriber<MessageCode>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(MessageCode data) {
                super.onNext(data);
                view.hideWaitDialog();
                // After the toast, SendCodeEvent lets any listening screen react to the sent code.
                TUtils.show("验证码发送成功请注意查收");
                AppBus.getInstance().post(new SendCodeEvent());

            }
        });
        addSubscription(subscription);
    }
}
