/*
 * Runs the sign-in screen in two in-place modes, account and password or mobile and SMS code, plus
 * third-party sign-in through ShareSDK for QQ, WeChat and Sina Weibo. The mode switches
 * reconfigure the same two input fields and set type, which is sent as a string with the
 * credentials to LoginViewModel.login. Third-party taps set loginMode, run the platform
 * authorization, then pass the platform's stored token and profile to the other login overload.
 * Bus events close the screen after registration or a login, start the code countdown, and prefill
 * the number after a password reset.
 */
package com.priritor.baiwancangshu.ui.login;

import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityLoginBinding;
import com.priritor.baiwancangshu.event.RegisterEvent;
import com.priritor.baiwancangshu.event.SendCodeEvent;
import com.priritor.baiwancangshu.event.SetPasswdEvent;
import com.priritor.baiwancangshu.event.UserChangeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.viewmodel.LoginViewModel;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.utlis.CountDown;
import com.talratra.baselib.utlis.SPUtils;
import com.talratra.baselib.utlis.TUtils;

import java.util.HashMap;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> implements View.OnClickListener {
    @Override
    public LoginViewModel newViewModel() {
        return new LoginViewModel(this);
    }

    /**
     * Created once in initView for both modes, though its button is visible only in SMS mode;
     * SendCodeEvent starts it.
     */
    CountDown mCountDown;
    /**
     * Holds PASSWORD_LOGIN or SMS_LOGIN, set by the mode switches; the third-party constants go to
     * loginMode instead.
     */
    int type;
    public static final int PASSWORD_LOGIN = 1;
    public static final int WECHAT_LOGIN = 2;
    public static final int QQ_LOGIN = 3;
    public static final int SINA_LOGIN = 4;
    public static final int SMS_LOGIN = 5;
    /**
     * The platform being authorized; login(Platform) reads it after the callback, so it must be
     * set before authorize runs.
     */
    int loginMode = PASSWORD_LOGIN;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // ShareSDK is initialized here, before any getPlatform call in onClick.
        ShareSDK.initSDK(context);

        // Restores the number saved under "last_mobile", or leaves the field empty when none is
        // stored.
        String lastPhoneNum= (String) SPUtils.get("last_mobile","");
        dataBinding.etMobile.setText(lastPhoneNum);
        dataBinding.setOnClick(this);
        // Password mode is the default, so type is 1 before any tap.
        toPasswordLoing();
        mCountDown = new CountDown(dataBinding.btGetCode, "%ss 后重新获取", 60);

        mCountDown.setCountDownListener(new CountDown.OnCountDownListener() {
            @Override
            public void onStart() {
                dataBinding.btGetCode.setEnabled(false);
            }

            @Override
            public void onUpdate(int remindSecond) {

            }

            @Override
            public void onStop() {
                if (dataBinding != null && dataBinding.btGetCode != null)
                    dataBinding.btGetCode.setEnabled(true);
            }
        });
    }

    /**
     * Mobile mode limits the number to 11 characters and the code to 4 digits, and clears the
     * field so a typed password is not sent as a code.
     */
    private void toMobileLoing() {
        setTitleTv("手机验证码登录");
        dataBinding.etMobile.setHint("请输入手机号码");
        dataBinding.etMobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        dataBinding.etPw.setHint("验证码");
        dataBinding.btForgetPw.setVisibility(View.INVISIBLE);
        dataBinding.layoutBottom.setVisibility(View.GONE);
        dataBinding.btPwLogin.setVisibility(View.VISIBLE);
        dataBinding.btGetCode.setVisibility(View.VISIBLE);
        dataBinding.etPw.setInputType(InputType.TYPE_CLASS_NUMBER);
        dataBinding.etPw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        dataBinding.etPw.setText("");
        type = SMS_LOGIN;
    }

    private void toPasswordLoing() {
        setTitleTv("账号密码登录");
        dataBinding.etMobile.setHint("手机号/小猫账号");
        // setFilters replaces the earlier filters, so switching back lifts the 11 and 4 limits to
        // 16 and 18.
        dataBinding.etMobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        dataBinding.etPw.setHint("密码");
        dataBinding.btForgetPw.setVisibility(View.VISIBLE);
        dataBinding.layoutBottom.setVisibility(View.VISIBLE);
        dataBinding.btPwLogin.setVisibility(View.INVISIBLE);
        dataBinding.btGetCode.setVisibility(View.GONE);
        // The password variation takes effect only together with the text class, so both flags are
        // combined.
        dataBinding.etPw.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        dataBinding.etPw.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        dataBinding.etPw.setText("");
        type = PASSWORD_LOGIN;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_get_code:
                String mobile = dataBinding.etMobile.getText().toString();
                // The number is validated before a code is requested, so an invalid one only shows
                // a toast.
                if (DataHelp.mobileValidate(mobile))
                    viewModel.messageCode(mobile);
                else
                    TUtils.show("请输入正确的手机号码");
                break;
            case R.id.tv_next:
                // Both fields must be non-empty or the tap does nothing, with no message; type is
                // sent as a string, so SMS mode sends "5".
                String mobile2 = dataBinding.etMobile.getText().toString();
                String pw = dataBinding.etPw.getText().toString();
                if (!TextUtils.isEmpty(mobile2) && !TextUtils.isEmpty(pw))
                    viewModel.login("" + type, mobile2, pw);
                break;
            case R.id.bt_forget_pw:
                AppUtils.gotoFindPasswordActivity(context);
                break;
            case R.id.bt_register:
                AppUtils.gotoRegisterActivity(context);
                break;
            case R.id.bt_pw_login:
                toPasswordLoing();
                break;
            case R.id.bt_mobile_login:
                toMobileLoing();
                break;
            // QQ and Sina go straight to authorization; only WeChat first checks that its app is
            // installed.
            case R.id.bt_qq_login:
                loginMode = QQ_LOGIN;
                showWaitDialog();
                Platform plat = ShareSDK.getPlatform(QQ.NAME);
                authorize(plat);
                break;
            case R.id.bt_wechat_login:
                if (AppUtils.isWeixinAvilible(getContext())) {
                    showWaitDialog();
                    loginMode = WECHAT_LOGIN;
                    plat = ShareSDK.getPlatform(Wechat.NAME);
                    authorize(plat);
                } else
                    TUtils.show("您没有安装微信");
                break;
            case R.id.bt_sina_login:
                showWaitDialog();
                loginMode = SINA_LOGIN;
                plat = ShareSDK.getPlatform(SinaWeibo.NAME);
                authorize(plat);
                break;
        }
    }

    /**
     * Reuses a still-valid stored authorization that holds a user id and logs in at once;
     * otherwise it registers the listener and calls showUser, whose result comes back through
     * onComplete, onError or onCancel.
     */
    private void authorize(Platform plat) {
        if (plat.isAuthValid()) {
            String userId = plat.getDb().getUserId();
            if (!TextUtils.isEmpty(userId)) {
                login(plat);
                return;
            }
        }
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Sex is copied into the platform's local store only when the result carries it,
                // so login can read it back with the other stored fields.
                if (hashMap.get("sex") != null) {
                    platform.getDb().put("sex", hashMap.get("sex").toString());
                }
                // The callback arrives off the main thread; log in on the main thread
                new Handler(getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        login(plat);
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Failure and cancel only dismiss the waiting dialog opened in onClick.
                hideWaitDialog();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                hideWaitDialog();
            }
        });
        plat.SSOSetting(false);
        plat.showUser(null);
    }

    /**
     * Starts the countdown once a code has been sent; onStop re-enables the button.
     */
    @Subscribe
    public void sendCodeEvent(SendCodeEvent event) {
        if (mCountDown != null)
            mCountDown.start();
    }

    /**
     * Reads the token, user id, name, icon, union id and sex from the platform's store and sends
     * them with loginMode; a null platform only dismisses the waiting dialog.
     */
    private void login(Platform plat) {
        if (plat == null)
            hideWaitDialog();
        else {
            String accessToken = plat.getDb().getToken();
            String openId = plat.getDb().getUserId();
            String nickname = plat.getDb().getUserName();
            String headimgurl = plat.getDb().getUserIcon();
            String unionid = plat.getDb().get("unionid");
            String sex = plat.getDb().get("sex");
            // If the view model is gone, no login is sent and this method leaves the waiting
            // dialog open.
            if (viewModel != null)
                viewModel.login("" + loginMode, openId, accessToken,nickname,headimgurl,sex,unionid);
        }
    }

    /**
     * A completed registration also ends this screen.
     */
    @Subscribe
    public void registerEvent(RegisterEvent event) {
        finish();
    }

    @Subscribe
    public void userChangeEvent(UserChangeEvent event) {
        // Closes only when DbUtil.isLogin() holds, so a change to logged out keeps the screen
        // open.
        if (DbUtil.isLogin())
            finish();
    }

    /**
     * After a password reset, the event's mobile number replaces whatever is in the account field.
     */
    @Subscribe
    public void setPasswdEvent(SetPasswdEvent event) {
        dataBinding.etMobile.setText(event.getMobile());
    }

}
