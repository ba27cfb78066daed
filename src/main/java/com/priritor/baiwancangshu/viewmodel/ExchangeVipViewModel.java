/*
 * Redeems a code entered by the user. Empty input is rejected locally; otherwise the wait dialog
 * is shown, ApiService.verifyCdkey is called, and the Subscription is registered through
 * addSubscription. The dialog is hidden whether the request succeeds or fails.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.text.TextUtils;

import com.priritor.baiwancangshu.bena.VerifyCdkey;
import com.priritor.baiwancangshu.event.GetGiftEvent;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import rx.Subscription;

public class ExchangeVipViewModel extends BaseViewModel {

    public ExchangeVipViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {

    }

    public void verifyCdkey(String code){
        // Null and empty codes are both caught here, so neither opens a dialog or starts a
        // request.
        if (TextUtils.isEmpty(code)){
            TUtils.show("邀请码不能为空");
        }else {
            view.showWaitDialog();
            Subscription subscription= ApiService.getInstance().verifyCdkey(code,new AppSubscriber<VerifyCdkey>(){
                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    view.hideWaitDialog();
                }

                @Override
                public void onNext(VerifyCdkey verifyCdkey) {
                    view.hideWaitDialog();
                    // The prize text from the response is appended to the success message, then
                    // GetGiftEvent is posted so listeners can react to the redemption.
                    TUtils.show("已成功领取 "+verifyCdkey.getPrize());
                    AppBus.getInstance().post(new GetGiftEvent());
                }
            });
            addSubscription(subscription);
        }

    }

}
