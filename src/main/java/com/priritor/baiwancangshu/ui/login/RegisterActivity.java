/*
 * Drives one of two registration steps chosen by the "activity_type" extra: entering a mobile
 * number, then entering the SMS code and a password. Step 2 takes the mobile from the extras,
 * builds a 60-second resend countdown and requests a code on open. The countdown starts when a
 * SendCodeEvent arrives. RegisterViewModel receives the number in step 1 and the code and password
 * in step 2, and a RegisterEvent closes the screen.
 */
package com.priritor.baiwancangshu.ui.login;

import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityRegisterBinding;
import com.priritor.baiwancangshu.event.RegisterEvent;
import com.priritor.baiwancangshu.event.SendCodeEvent;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.viewmodel.RegisterViewModel;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.utlis.CountDown;
import com.talratra.baselib.utlis.TUtils;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> implements View.OnClickListener {
    @Override
    public RegisterViewModel newViewModel() {
        return new RegisterViewModel(this);
    }

    /**
     * Exists only in step 2; in step 1 it is null, so sendCodeEvent does nothing there.
     */
    CountDown mCountDown;
    int type;
    public static final int FIRST_TYPE = 1;
    public static final int SECOND_TYPE = 2;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        setTitleTv("手机快速注册");
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);

        type = getIntent().getExtras().getInt("activity_type");
        // Any value other than 2, including the 0 that getInt returns for a missing key, shows the
        // step 1 layout.
        if (type == SECOND_TYPE) {
            toSecond();
            viewModel.setMobile(getIntent().getExtras().getString("mobile"));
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
                    // Guards against the countdown ending after the binding or button is gone.
                    if (dataBinding != null && dataBinding.btGetCode != null)
                        dataBinding.btGetCode.setEnabled(true);
                }
            });
            // A code is requested as soon as step 2 opens; the button is there for resends.
            viewModel.messageCode();
        }else
            toFirst();
    }

    private void toFirst() {
        dataBinding.etMobile.setVisibility(View.VISIBLE);
        dataBinding.layoutRegisterTip.setVisibility(View.VISIBLE);
        dataBinding.tvNext.setText("下一步");
        dataBinding.tvMobile.setVisibility(View.GONE);
        dataBinding.layoutCode.setVisibility(View.GONE);
        dataBinding.etPw.setVisibility(View.GONE);
        dataBinding.ivBg.setImageResource(R.mipmap.bg_small_card);

    }

    private void toSecond() {
        dataBinding.etMobile.setVisibility(View.GONE);
        dataBinding.layoutRegisterTip.setVisibility(View.GONE);
        dataBinding.tvNext.setText("注册");
        dataBinding.tvMobile.setVisibility(View.VISIBLE);
        dataBinding.layoutCode.setVisibility(View.VISIBLE);
        dataBinding.etPw.setVisibility(View.VISIBLE);
        dataBinding.ivBg.setImageResource(R.mipmap.bg_big_card);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_get_code:
                viewModel.messageCode();
                break;
            case R.id.tv_next:
                if (type==FIRST_TYPE){
                    String mobile = dataBinding.etMobile.getText().toString();
                    // Invalid numbers are stopped here with a toast and never reach the view
                    // model.
                    if (DataHelp.mobileValidate(mobile))
                        viewModel.isMobile(mobile);
                    else
                        TUtils.show("请输入正确的手机号码");
                }else {
                    // Code and password are passed as typed, with no local empty or length check
                    // and no confirmation field.
                    String code = dataBinding.etCode.getText().toString();
                    String pw = dataBinding.etPw.getText().toString();
                    viewModel.register(code, pw);
                }
                break;
            case R.id.bt_agreement:
                // Opens the user agreement page through AppUtils.gotoWebActivity.
                AppUtils.gotoWebActivity(context,"http://m.readerapp.example/agreement.html");
                break;
        }
    }

    @Subscribe
    public void sendCodeEvent(SendCodeEvent event) {
        if (mCountDown != null)
            mCountDown.start();
    }

    /**
     * LoginActivity also finishes on this event, so one successful registration closes both
     * screens when both are open and subscribed.
     */
    @Subscribe
    public void registerEvent(RegisterEvent event) {
       finish();
    }

}
