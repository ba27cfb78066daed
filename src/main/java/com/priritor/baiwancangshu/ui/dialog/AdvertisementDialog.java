/*
 * Dialog promoting a newcomer gift. The next button sends a logged-out user to login and leaves
 * the dialog open. A logged-in user goes to the gift screen if still a newcomer, or sees a toast,
 * and then the dialog closes. It also implements `BaseView` so that a `LoginViewModel` can report
 * through it. Wait-dialog calls are forwarded to the host activity, and the other view-state
 * callbacks do nothing. `authorize` and `login` turn a ShareSDK platform's stored profile into a
 * `LoginViewModel.login` call. The Otto subscriber `userChangeEvent` repeats the newcomer check
 * after a user change and then always dismisses.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.DialogAdvertisementBinding;
import com.priritor.baiwancangshu.event.UserChangeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.viewmodel.LoginViewModel;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.base.BaseDialog;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import java.util.HashMap;

/**
 * 广告
 */
public class AdvertisementDialog extends BaseDialog<DialogAdvertisementBinding> implements View.OnClickListener, BaseView {
    BaseActivity activity;
    LoginViewModel viewModel;
    /**
     * Sent to the server as the string "1" in `login`.
     */
    int loginMode = 1;

    public AdvertisementDialog(BaseActivity activity) {
        super(activity);
        this.activity = activity;
        // The view model gets this dialog as its view, so its wait-dialog calls end up on the host
        // activity.
        viewModel = new LoginViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_advertisement;
    }

    @Override
    protected void initView() {
        dataBinding.setOnClick(this);
        // Back and outside taps cannot close the dialog; only `iv_close` or a logged-in tap on
        // `bt_next` dismisses it.
        setCancelable(false);
    }

    @Override
    protected void setWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setWindowAnimations(R.style.dialog_scale_anim);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                // Only the logged-in branch dismisses; the logged-out branch leaves the dialog
                // showing while the login screen opens.
                if (!DbUtil.isLogin()) { // 未登录
                    AppUtils.gotoLoginActivity(getContext());
                } else {
                    if (DbUtil.getUser().isNewcomer()) {
                        AppUtils.gotoGiftActivity(getContext());
                    } else {
                        TUtils.show("您已领取过该礼包");
                    }
                    dismiss();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    private void authorize(final Platform plat) {
        // A still-valid cached authorization that has a user id skips the profile request and logs
        // in at once.
        if (plat.isAuthValid()) {
            String userId = plat.getDb().getUserId();
            if (!TextUtils.isEmpty(userId)) {
                login(plat);
                return;
            }
        }
        // The listener is set before `showUser`, so the result of that request reaches it.
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The returned sex value is copied into the platform's store so that `login` can
                // read it back with `get("sex")`.
                if (hashMap.get("sex") != null) {
                    platform.getDb().put("sex", hashMap.get("sex").toString());
                }

                // 跳转到UI线程
                Handler handler = new Handler(getContext().getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // `login` is posted to the main looper so that the view-model call runs on
                        // the UI thread, whatever thread `onComplete` arrives on.
                        login(plat);
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Failure and cancel only hide the wait dialog; no login is attempted.
                hideWaitDialog();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                hideWaitDialog();
            }
        });
        // true不使用SSO授权，false使用SSO授权
        plat.SSOSetting(false);
        // 获取用户资料
        plat.showUser(null);
    }

    /**
     * 登录
     */
    private void login(Platform plat) {
        // A null platform only hides the wait dialog.
        if (plat == null) {
            hideWaitDialog();
            return;
        }
        String accessToken = plat.getDb().getToken();// 授权token
        String openId = plat.getDb().getUserId();// 联合登录id
        String nickname = plat.getDb().getUserName();// 用户昵称
        String headimgurl = plat.getDb().getUserIcon();// 用户头像
        String unionid = plat.getDb().get("unionid");//联合登陆id
        String sex = plat.getDb().get("sex");//性别

        // `"" + loginMode` turns the int into a string; the arguments follow the order
        // `LoginViewModel.login` takes.
        viewModel.login("" + loginMode, openId, accessToken, nickname, headimgurl, sex,unionid);
    }

    @Override
    public BaseViewModel newViewModel() {
        // Returns null; the dialog builds its `LoginViewModel` in the constructor instead.
        return null;
    }

    @Override
    public void hideWaitDialog() {
        // This and the three `showWaitDialog` overloads delegate to the host activity's wait
        // dialog.
        activity.hideWaitDialog();
    }

    @Override
    public Dialog showWaitDialog() {
        return activity.showWaitDialog();
    }

    @Override
    public Dialog showWaitDialog(int resid) {
        return activity.showWaitDialog(resid);
    }

    @Override
    public Dialog showWaitDialog(String text) {
        return activity.showWaitDialog(text);
    }

    @Override
    public void hideVaryView() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showLoading(String msg, int marginTop) {

    }

    @Override
    public void showError(String msg, View.OnClickListener onRetryClickListener) {

    }

    @Override
    public void showEmpty(String msg, View.OnClickListener onRetryClickListener) {

    }

    @Override
    public void showEmpty(String msg, View.OnClickListener onRetryClickListener, int emptyImageId) {

    }

    @Override
    public void showNetworkError(View.OnClickListener onRetryClickListener) {

    }

    @Subscribe
    public void userChangeEvent(UserChangeEvent event) {
        if (DbUtil.isLogin()) {
            if (DbUtil.getUser().isNewcomer()) {
                AppUtils.gotoGiftActivity(getContext());
            } else {
                TUtils.show("您已领取过该礼包");
            }
        }
        dismiss();
    }
}
