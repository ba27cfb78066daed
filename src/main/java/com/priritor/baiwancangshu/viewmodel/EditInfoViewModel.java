/*
 * Backs the profile-editing screen. Each method shows the screen's wait dialog, starts an
 * ApiService request with an AppSubscriber callback, and registers the returned Subscription
 * through addSubscription. On success, the user record from DbUtil is updated and written back,
 * and an event is posted on AppBus for listeners to pick up. On error, the base subscriber's
 * onError runs before the dialog is hidden.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.text.TextUtils;

import com.priritor.baiwancangshu.bena.ModifyNickName;
import com.priritor.baiwancangshu.bena.ModifyNickNameEvent;
import com.priritor.baiwancangshu.bena.SetCredential;
import com.priritor.baiwancangshu.event.SetCredentialEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.my.EditInfoActivity;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import rx.Subscription;

public class EditInfoViewModel extends BaseViewModel<EditInfoActivity> {

    public EditInfoViewModel(EditInfoActivity view) {
        super(view);
    }

    @Override
    public void start() {

    }

    public void modifyNickName(final String nickName){
        // TextUtils.isEmpty treats null and the empty string alike, so neither opens the dialog or
        // reaches the server; only the message is shown.
        if (TextUtils.isEmpty(nickName)){
            TUtils.show("昵称不能为空");
        }else {
            view.showWaitDialog();
            Subscription subscription=ApiService.getInstance().modifyNickName(nickName,new AppSubscriber<ModifyNickName>(){

                @Override
                public void onError(ApiException e) {
                    // Calling super first keeps the base subscriber's error handling, and the
                    // dialog is hidden on both outcomes so it never stays open.
                    super.onError(e);
                    view.hideWaitDialog();
                }

                @Override
                public void onNext(ModifyNickName modifyNickName) {
                    view.hideWaitDialog();
                    // The new value is the nickName argument rather than anything in the response,
                    // which is why the parameter is declared final for use in this callback.
                    DbUtil.getUser().setNickName(nickName);
                    DbUtil.setUser(DbUtil.getUser());
                    AppBus.getInstance().post(new ModifyNickNameEvent());
                }

            });
            addSubscription(subscription);
        }
    }

    /**
     * Neither credential is checked locally, so empty input is still sent and left to the server's
     * answer.
     */
    public void setCredential(String oldCredential,String credential){
        view.showWaitDialog();
        Subscription subscription=ApiService.getInstance().setCredential(oldCredential, credential, new AppSubscriber<SetCredential>(){

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(SetCredential setCredential) {
                view.hideWaitDialog();
                TUtils.show("修改密码成功");
                // Unlike the nickname, the stored credential is taken from the response's
                // getCredential, so the local record holds what the server returned.
                DbUtil.getUser().setCredential(setCredential.getCredential());
                DbUtil.setUser(DbUtil.getUser());
                AppBus.getInstance().post(new SetCredentialEvent());
            }
        });
        addSubscription(subscription);
    }

}
