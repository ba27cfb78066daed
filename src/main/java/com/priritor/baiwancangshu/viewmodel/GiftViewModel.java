/*
 * Tracks whether the user can still claim the newcomer gift and exposes it as two bindable
 * properties: the flag and the button label built from it. start first sets the flag from the
 * stored user when logged in, then asks the server through isGetNewUserPrize. getNewUserPrize
 * claims the gift and clears both the field and the stored user's flag. Both requests register
 * their subscriptions through addSubscription, and each result fires change events for both
 * properties, since the label depends on the flag.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.IsGetNewUserPrize;
import com.priritor.baiwancangshu.bena.VerifyCdkey;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import rx.Subscription;

public class GiftViewModel extends BaseViewModel {

    /**
     * 是否有新手礼包
     */
    boolean newcomer=false;

    public GiftViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        if (DbUtil.isLogin()){
            // The locally stored value is what the UI shows until the server reply arrives; a
            // guest keeps the default false here.
            newcomer=DbUtil.getUser().isNewcomer();
        }
        isGetNewUserPrize();

    }

    /**
     * 领取新人福利
     */
    public void getNewUserPrize(){

        // The wait dialog is hidden again in both onNext and onError, so every reply closes it.
        view.showWaitDialog();

        Subscription subscription = ApiService.getInstance().getNewUserPrize(new AppSubscriber<VerifyCdkey>() {
            @Override
            public void onNext(VerifyCdkey data) {
                TUtils.show(data.getMessage());
                // Only a receive value of "1" counts as claimed; any other value still shows the
                // server message but leaves the flag unchanged.
                if ("1".equals(data.getReceive())){
                    newcomer=false;
                    // Updating the stored user as well means a later start while logged in reads
                    // false.
                    DbUtil.getUser().setNewcomer(false);

                    notifyPropertyChanged(BR.newcomer);
                    notifyPropertyChanged(BR.actionStr);
                }
                view.hideWaitDialog();
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }
        });
        addSubscription(subscription);

    }

    /**
     * 是否有新手礼包没有领取
     */
    public void isGetNewUserPrize(){

        Subscription subscription = ApiService.getInstance().isGetNewUserPrize(new AppSubscriber<IsGetNewUserPrize>() {
            @Override
            public void onNext(IsGetNewUserPrize data) {
                // A guest always gets true whatever the reply says, so the claim label is shown; a
                // logged-in reply other than "0" or "1" keeps the current flag, but both
                // notifications still fire.
                if ("0".equals(data.getIs()) || !DbUtil.isLogin()){
                    newcomer=true;
                } else if ("1".equals(data.getIs())) {
                    newcomer=false;
                }
                notifyPropertyChanged(BR.newcomer);
                notifyPropertyChanged(BR.actionStr);
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);
            }
        });
        addSubscription(subscription);

    }

    @Bindable
    public boolean isNewcomer() {
        return newcomer;
    }

    /**
     * No change event is fired here, so bound views do not refresh until something else notifies.
     */
    public void setNewcomer(boolean newcomer) {
        this.newcomer = newcomer;
    }


    @Bindable
    public String getActionStr(){
       // A true flag gives the claim-now text and false gives the already-claimed text.
       return newcomer ? "立即领取" : "已领取";
   }
}
