/*
 * Backs the user profile screen. start loads the stored user, then refreshes its profile and its
 * third-party bindings from the server. Each edit (sex, avatar, account binding) sends a request
 * and, on success, applies the change to the user, writes it back through DbUtil.setUser and
 * notifies the bound user property. Requests that show a wait dialog hide it on both success and
 * error.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.Bind;
import com.priritor.baiwancangshu.bena.BindInfo;
import com.priritor.baiwancangshu.bena.ModifyAvatar;
import com.priritor.baiwancangshu.bena.ModifySex;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.bena.UserInfo;
import com.priritor.baiwancangshu.event.ModifyAvatarEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import java.io.File;
import java.util.List;

import rx.Subscription;

public class UserInfoViewModel extends BaseViewModel {
    /**
     * Loaded in start; the methods and getters that read it expect start to have run first.
     */
    User user;

    public UserInfoViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {
        // The user must be loaded before userInfo, which reads its login mode.
        user = DbUtil.getUser();
        userInfo();
        bindInfo();
    }


    /**
     * 修改性别
     *
     * @param sex 性别
     */
    public void modifySex(final String sex) {
        // Nothing is sent when the requested sex equals the current one.
        if (!user.getSex().equals(sex)) {

            view.showWaitDialog();
            Subscription subscription = ApiService.getInstance().modifySex(sex, new AppSubscriber<ModifySex>() {
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    view.hideWaitDialog();
                }

                @Override
                public void onNext(ModifySex data) {
                    view.hideWaitDialog();
                    user.setSex(sex);
                    DbUtil.setUser(user);
                    notifyPropertyChanged(BR.user);
                }
            });
            addSubscription(subscription);
        }
    }


    public void modifyAvatar(File file) {
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().modifyAvatar(file, new AppSubscriber<ModifyAvatar>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(ModifyAvatar data) {
                view.hideWaitDialog();

                // The avatar value from the reply replaces the local one, and ModifyAvatarEvent
                // tells other bus subscribers to refresh.
                user.setAvatarPic(data.getAvatar());
                DbUtil.setUser(user);
                notifyPropertyChanged(BR.user);
                AppBus.getInstance().post(new ModifyAvatarEvent());
            }
        });

        addSubscription(subscription);
    }

    /**
     * 用户信息
     */
    public void userInfo() {
        Subscription subscription = ApiService.getInstance().userInfo(user.getLoginMode(), new AppSubscriber<UserInfo>() {
            @Override
            public void onNext(UserInfo data) {
                // A null reply changes nothing. Otherwise server fields are merged into the
                // existing user, and bindMobileStr is notified separately because it is derived
                // from that user.
                if (data != null) {
                    DataHelp.userInfo2User(data, user);
                    notifyPropertyChanged(BR.user);
                    notifyPropertyChanged(BR.bindMobileStr);
                }
            }
        });

        addSubscription(subscription);
    }

    /**
     * 绑定信息
     */
    public void bindInfo() {
        Subscription subscription = ApiService.getInstance().bindInfo( new AppSubscriber<List<BindInfo>>() {
            @Override
            public void onNext(List<BindInfo> data) {
                // All three flags are cleared first, so bindings missing from the reply end up
                // false and an empty list clears them all. Modes 2, 3 and 4 map to setBindWechat,
                // setBindQQ and setBindSina, and other modes are ignored. This works on the user
                // from DbUtil.getUser, not on the field, and stores it back.
                DbUtil.getUser().setBindWechat(false);
                DbUtil.getUser().setBindQQ(false);
                DbUtil.getUser().setBindSina(false);
                for (BindInfo bindInfo : data) {
                    switch (bindInfo.getBindMode()) {
                        case "2":
                            DbUtil.getUser().setBindWechat(true);
                            break;
                        case "3":
                            DbUtil.getUser().setBindQQ(true);
                            break;
                        case "4":
                            DbUtil.getUser().setBindSina(true);
                            break;
                    }
                }
                DbUtil.setUser(DbUtil.getUser());
                notifyPropertyChanged(BR.user);
            }
        });

        addSubscription(subscription);
    }

    public void bind(String bindMode, String identify, String credential, String nickName, String avatarPic, String sex, String unionid) {
        view.showWaitDialog();
        Subscription subscription = ApiService.getInstance().bind(bindMode, identify, credential, nickName, avatarPic, sex, unionid, new AppSubscriber<Bind>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(Bind bind) {
                view.hideWaitDialog();
                // Only the flag for the returned mode is set; the other flags keep their values.
                switch (bind.getBindMode()) {
                    case "2":
                        DbUtil.getUser().setBindWechat(true);
                        break;
                    case "3":
                        DbUtil.getUser().setBindQQ(true);
                        break;
                    case "4":
                        DbUtil.getUser().setBindSina(true);
                        break;
                }
                DbUtil.setUser(DbUtil.getUser());
                notifyPropertyChanged(BR.user);
                TUtils.show("绑定成功");
            }
        });

        addSubscription(subscription);
    }
    @Bindable
    public User getUser() {
        return user;
    }

    public String getSexStr() {
        return DataHelp.getSexStr(user.getSex());
    }
    @Bindable
    public boolean isHavePassword() {
        // True when the user has a non-empty credential.
        return !TextUtils.isEmpty(user.getCredential());
    }
    @Bindable
    public String getBindMobileStr(){
        // Falls back to a not-yet-bound label when no mobile is stored; getBindMobile below
        // returns the raw value instead.
        String mobile=user.getBindMobile();
        if (TextUtils.isEmpty(mobile)){
            mobile="暂未绑定";
        }
        return mobile;
    }

    public String getBindMobile(){
         String mobile=user.getBindMobile();
        return mobile;
    }
}
