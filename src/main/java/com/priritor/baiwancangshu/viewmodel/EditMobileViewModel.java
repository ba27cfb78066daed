/*
 * Runs the phone binding screens: sending SMS codes, checking a code for the current number,
 * binding a number, and replacing a bound number with a new one. The mobile and code fields hold
 * the first number and its code, set through setMobile and setCode. verifyBindPhone reads the
 * mobile field. resetBindPhone sends both fields as the old pair alongside its new arguments, so
 * those setters must run first. Every request validates its input locally, shows a wait dialog,
 * hides it on both success and error, and registers its Subscription with the base class.
 * Successful sends and binds are announced on AppBus.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.BindPhone;
import com.priritor.baiwancangshu.bena.MessageCode;
import com.priritor.baiwancangshu.bena.ResetBindPhone;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.bena.VerifyBindPhone;
import com.priritor.baiwancangshu.event.BindPhoneEvent;
import com.priritor.baiwancangshu.event.SendCodeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.my.EditMobileActivity;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import rx.Subscription;

public class EditMobileViewModel extends BaseViewModel<EditMobileActivity> {
    /**
     * Only setMobile and setCode write these. The parameters of bindPhone and resetBindPhone
     * shadow them.
     */
    String mobile,code;
    /**
     * Message built by setMobile. It is null until setMobile has run.
     */
    SpannableString mobileStr;
    public EditMobileViewModel(EditMobileActivity view) {
        super(view);
    }

    @Override
    public void start() {

    }

    /**
     * An invalid number only shows a toast and sends no request. type is passed through unchanged.
     * On success, a SendCodeEvent is posted for whoever listens on AppBus.
     */
    public void messageCode(String mobile,String type){
        if (!DataHelp.mobileValidate(mobile)){
            TUtils.show("请输入正确的手机号码");
        }else {
            view.showWaitDialog("正在发送验证码");
            Subscription subscription= ApiService.getInstance().messageCode(mobile, type, new AppSubscriber<MessageCode>(){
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

    }

    /**
     * Codes shorter than four characters are rejected locally; for example, "123" never reaches
     * the server. A successful response with an empty phone is still treated as a wrong code.
     */
    public void verifyBindPhone(final String code){
        if (TextUtils.isEmpty(code)){
            TUtils.show("验证码不能为空");
        }else if(code.length()<4){
            TUtils.show("验证码不少于4位字符");
        }else {
            view.showWaitDialog();
            Subscription subscription= ApiService.getInstance().verifyBindPhone(mobile, code,new AppSubscriber<VerifyBindPhone>() {
                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    view.hideWaitDialog();
                }

                @Override
                public void onNext(VerifyBindPhone verifyBindPhone) {
                    super.onNext(verifyBindPhone);
                    view.hideWaitDialog();
                    if (!TextUtils.isEmpty(verifyBindPhone.getPhone())){
                        // Passes the checked number and code on with value 3. finish then removes
                        // this screen from the back stack.
                        AppUtils.gotoEditMobileActivity(view,3,mobile,code);
                        view.finish();
                    }else {
                        TUtils.show("验证码错误");
                    }
                }
            });
            addSubscription(subscription);
        }
    }

    /**
     * Unlike verifyBindPhone, this has no minimum code length here. The local mobile, not the
     * field, is what ends up saved.
     */
    public void bindPhone(final String mobile,String code){
        if (!DataHelp.mobileValidate(mobile)){
            TUtils.show("请输入正确的手机号码");
        }else if (TextUtils.isEmpty(code)){
            TUtils.show("验证码不能为空");
        }else {
            view.showWaitDialog();
            Subscription subscription=ApiService.getInstance().bindPhone(mobile, code, new AppSubscriber<BindPhone>(){

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    view.hideWaitDialog();
                }

                @Override
                public void onNext(BindPhone bindPhone) {
                    view.hideWaitDialog();
                    // Updates the cached User with the new number so local state matches without
                    // fetching the user again.
                    User user= DbUtil.getUser();
                    user.setBindMobile(mobile);
                    DbUtil.setUser(user);
                    AppBus.getInstance().post(new BindPhoneEvent());
                }
            });
            addSubscription(subscription);
        }
    }

    public void resetBindPhone(final String mobile,String code){
        if (!DataHelp.mobileValidate(mobile)){
            TUtils.show("请输入正确的手机号码");
        }else if (TextUtils.isEmpty(code)){
            TUtils.show("验证码不能为空");
        }else {
            view.showWaitDialog();
            // this.mobile and this.code are the earlier pair. The unqualified mobile and code are
            // the new number and its code.
            Subscription subscription=ApiService.getInstance().resetBindPhone(this.mobile,this.code,mobile, code,new AppSubscriber<ResetBindPhone>(){

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    view.hideWaitDialog();
                }

                @Override
                public void onNext(ResetBindPhone resetBindPhone) {
                    view.hideWaitDialog();
                    // Saves the new number, not the earlier one held in the field.
                    User user= DbUtil.getUser();
                    user.setBindMobile(mobile);
                    DbUtil.setUser(user);
                    AppBus.getInstance().post(new BindPhoneEvent());
                }
            });
            addSubscription(subscription);
        }
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Builds the "code sent to" sentence and colours the number within it. indexOf finds where the
     * number starts; an 11-character number gives a span of 11 characters from fstart. A null
     * mobile throws at mobile.length(). With SPAN_EXCLUSIVE_INCLUSIVE, text inserted right after
     * the number would take the colour too.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
        String str= "短信验证码已发送至"+mobile+"手机上";
        int fstart=str.indexOf(mobile);
        int fend = fstart + mobile.length();
        mobileStr=new SpannableString(str);
        mobileStr.setSpan(new ForegroundColorSpan(0xffd14b4b), fstart, fend, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Refreshes views bound to getSpanndble.
        notifyPropertyChanged(BR.spanndble);
    }

    /**
     * Stored only for resetBindPhone. No binding notification is sent.
     */
    public void setCode(String code) {
        this.code = code;
    }

    @Bindable
    public SpannableString getSpanndble() {
        return mobileStr;
    }
}
