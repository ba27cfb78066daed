/*
 * Drives the password-recovery flow across FindPasswordActivity screens, keeping the phone number
 * and verification code as state on the view model. isMobile checks a number and, when the
 * response's canRegister is "1", opens the next screen with it. messageCode sends a code to the
 * stored mobile. smsCode verifies an entered code and opens the next screen with mobile and code.
 * setPasswd submits the new password with the stored mobile and code, and posts SetPasswdEvent on
 * success. Because requests read the fields, setMobile must be called first, and setCode must be
 * called before setPasswd. Every request shows the wait dialog, hides it on both outcomes and
 * registers its Subscription.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.text.TextUtils;

import com.priritor.baiwancangshu.bena.IsMobile;
import com.priritor.baiwancangshu.bena.MessageCode;
import com.priritor.baiwancangshu.bena.SetPasswd;
import com.priritor.baiwancangshu.bena.SmsCode;
import com.priritor.baiwancangshu.event.SendCodeEvent;
import com.priritor.baiwancangshu.event.SetPasswdEvent;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.login.FindPasswordActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import rx.Subscription;

public class FindPasswordViewModel extends BaseViewModel<FindPasswordActivity> {
    /**
     * Both fields are filled from outside through setMobile and setCode; none of the request
     * methods assigns them.
     */
    String mobile,code;
    /**
     * Switches getMobileStr between the password-changed text and the code-entry prompt.
     */
    boolean isVerify;

    public FindPasswordViewModel(FindPasswordActivity view) {
        super(view);
    }

    @Override
    public void start() {

    }


    public void messageCode(){
        view.showWaitDialog("正在发送验证码");
        // Sends the stored mobile with the literal "5", the same value that smsCode and setPasswd
        // pass.
        Subscription subscription= ApiService.getInstance().messageCode(mobile, "5", new AppSubscriber<MessageCode>(){
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(MessageCode messageCode) {
                super.onNext(messageCode);
                view.hideWaitDialog();
                TUtils.show("验证码发送成功请注意查收");
                AppBus.getInstance().post(new SendCodeEvent());
            }
        });
        addSubscription(subscription);
    }

    public void smsCode(final String code){
        if (TextUtils.isEmpty(code)){
            TUtils.show("验证码不能为空");
        }else if(code.length()<4){
            TUtils.show("验证码不少于4位字符");
        }else {
            view.showWaitDialog();
            Subscription subscription= ApiService.getInstance().smsCode(mobile, code,"5",new AppSubscriber<SmsCode>() {
                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    view.hideWaitDialog();
                }

                @Override
                public void onNext(SmsCode smsCode) {
                    super.onNext(smsCode);
                    view.hideWaitDialog();
                    // Only an isRight of exactly "1" counts as correct, and any other value shows
                    // the error. Writing "1".equals avoids dereferencing a null field.
                    if ("1".equals(smsCode.getIsRight())){
                        // Passes this method's code argument on; the code field is not changed by
                        // this call.
                        AppUtils.gotoFindPasswordActivity(view,mobile,code);
                    }else {
                        TUtils.show("验证码错误");
                    }
                }
            });
            addSubscription(subscription);
        }
    }

    public void setPasswd(String credential){
        if (TextUtils.isEmpty(credential)){
            TUtils.show("密码不能为空");
        }else {
            view.showWaitDialog();
            // Uses this.code as stored by setCode, so the verified code must already be set when
            // the new password is submitted.
            Subscription subscription=ApiService.getInstance().setPasswd(mobile, credential,this.code,"5",new AppSubscriber<SetPasswd>(){
                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    view.hideWaitDialog();
                }

                @Override
                public void onNext(SetPasswd setPasswd) {
                    super.onNext(setPasswd);
                    view.hideWaitDialog();
                    if ("1".equals(setPasswd.getIsSuccess())){
                        AppBus.getInstance().post(new SetPasswdEvent(mobile));
                    }else {
                        TUtils.show("设置新密码失败");
                    }
                }
            });
            addSubscription(subscription);
        }
    }

    public void isMobile(final String mobile){
        view.showWaitDialog();
        Subscription subscription=ApiService.getInstance().mobile(mobile,new AppSubscriber<IsMobile>(){
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(IsMobile isMobile) {
                super.onNext(isMobile);
                view.hideWaitDialog();
                // When canRegister is "1", the flow continues to FindPasswordActivity with the
                // given number; any other value shows the message that the number is not
                // registered.
                if ("1".equals(isMobile.getCanRegister())){
                    AppUtils.gotoFindPasswordActivity(view,mobile);
                }else {
                    TUtils.show("该手机号码没有注册");
                }
            }
        });
        addSubscription(subscription);
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileStr() {
        // Masks the middle digits by keeping characters 0–2 and 7–10, so "12345678901" becomes
        // "123****8901". An empty or null mobile returns "", and any other mobile must have at
        // least 11 characters for the substring calls.
        return TextUtils.isEmpty(mobile)?"":isVerify?"尊敬的 "+mobile.substring(0,3)+"****"+mobile.substring(7,11)+" 用户您好，您的账户已修改密码，下次登录时使用新密码":"请输入 "+mobile.substring(0,3)+"****"+mobile.substring(7,11)+" 收到的短信验证码";
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setVerify(boolean verify) {
        isVerify = verify;
    }
}
