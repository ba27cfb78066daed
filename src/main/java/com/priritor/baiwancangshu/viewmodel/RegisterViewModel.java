/*
 * Drives the registration flow for RegisterActivity. It checks whether a mobile number can
 * register, requests a verification code and submits the registration, each as an ApiService call
 * whose AppSubscriber hides the wait dialog on both error and success. The stored mobile number is
 * what messageCode and register send, so setMobile should run before either. Outcomes reach other
 * components as AppBus events, and every subscription is handed to addSubscription.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.priritor.baiwancangshu.bena.IsMobile;
import com.priritor.baiwancangshu.bena.MessageCode;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.event.RegisterEvent;
import com.priritor.baiwancangshu.event.SendCodeEvent;
import com.priritor.baiwancangshu.event.UserChangeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.login.RegisterActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import rx.Subscription;

public class RegisterViewModel extends BaseViewModel<RegisterActivity> {

    /**
     * Null until setMobile is called; read by messageCode, register and both getters.
     */
    String mobile;

    public RegisterViewModel(RegisterActivity view) {
        super(view);
    }

    @Override
    public void start() {

    }

    public void messageCode() {
        view.showWaitDialog("正在发送验证码");
        // On success the user is told the code was sent and a SendCodeEvent is posted, so
        // listeners can react to the send.
        Subscription subscription = ApiService.getInstance().messageCode(mobile, "1", new AppSubscriber<MessageCode>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(MessageCode data) {
                super.onNext(data);
                view.hideWaitDialog();
                TUtils.show("验证码发送成功请注意查收");
                AppBus.getInstance().post(new SendCodeEvent());
            }
        });
        addSubscription(subscription);
    }

    /**
     * Uses its own parameter rather than the field, and never stores it, so the field stays
     * unchanged.
     */
    public void isMobile( final String mobile) {
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().mobile(mobile, new AppSubscriber<IsMobile>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(IsMobile data) {
                super.onNext(data);
                view.hideWaitDialog();
                // Any value other than "1", including null, opens the register screen with this
                // number.
                if (!"1".equals(data.getCanRegister())) {//是否已注册，0:未注册，1:已注册
                    AppUtils.gotoRegisterActivity((Context) view, mobile);
                } else {
                    TUtils.show("该手机号码已被注册");
                }
            }
        });
        addSubscription(subscription);
    }

    /**
     * The checks run in order and the first failure shows its message and sends nothing. For
     * example, a credential that passes pswValidate but has only 4 characters reaches the length
     * check and is rejected there.
     */
    public void register(String code, String credential) {
        if (TextUtils.isEmpty(code)) {
            TUtils.show("验证码不能为空");
        } else if (TextUtils.isEmpty(credential)) {
            TUtils.show("密码不能为空");
        } else if (!DataHelp.pswValidate(credential)) {
            TUtils.show("密码只含数字、字母、下划线，下划线位置不限");
        } else if (credential.length() < 6) {
            TUtils.show("密码不能少于6个字符");
        } else {
            view.showWaitDialog("正在注册...");
            Subscription subscription = ApiService.getInstance().register(mobile, code, credential, new AppSubscriber<User>() {
                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    view.hideWaitDialog();
                }

                @Override
                public void onNext(User data) {
                    view.hideWaitDialog();
                    // The user is stored and logged in before either event is posted, so both
                    // events follow the saved state.
                    DbUtil.setUser(data);
                    DbUtil.userLogin();
                    AppBus.getInstance().post(new UserChangeEvent());
                    AppBus.getInstance().post(new RegisterEvent(mobile));
                }
            });
            addSubscription(subscription);
        }
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Prefixes the number with a label for display; a null field yields the text "null".
     */
    public String getMobileStr() {
        return "手机号：" + mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
