/*
 * Drives one step of a three-step password recovery screen, chosen by the "activity_type" extra:
 * enter a mobile number, then enter the SMS code sent to it, then enter and confirm a new
 * password. initView shows and hides views for the chosen step. In later steps it also passes the
 * mobile and code from the extras to FindPasswordViewModel, which receives each step's input from
 * onClick. The resend countdown exists only in step 2 and starts when a SendCodeEvent arrives, and
 * a SetPasswdEvent closes the screen.
 */
package com.priritor.baiwancangshu.ui.login;

import android.text.TextUtils;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityFindPasswordBinding;
import com.priritor.baiwancangshu.event.SendCodeEvent;
import com.priritor.baiwancangshu.event.SetPasswdEvent;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.viewmodel.FindPasswordViewModel;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.utlis.CountDown;
import com.talratra.baselib.utlis.TUtils;

public class FindPasswordActivity extends BaseActivity<ActivityFindPasswordBinding, FindPasswordViewModel> implements View.OnClickListener {
    @Override
    public FindPasswordViewModel newViewModel() {
        return new FindPasswordViewModel(this);
    }

    /**
     * Created only in step 2 and left null in steps 1 and 3, which is why sendCodeEvent checks it
     * before starting.
     */
    CountDown mCountDown;
    /**
     * Step read from the extras; onClick branches on it so the same "next" button does different
     * work in each step.
     */
    int type;
    public static final int FIRST_TYPE = 1;
    public static final int SECOND_TYPE = 2;
    public static final int THIRD_TYPE = 3;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_find_password;
    }

    @Override
    protected void initView() {
        setTitleTv("找回密码");
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);

        // Each step of the recovery flow is a separate instance of this activity
        type = getIntent().getExtras().getInt("activity_type");
        // Bundle.getInt returns 0 for a missing key, and 0 matches no case, so no step layout is
        // applied then.
        switch (type) {
            case FIRST_TYPE:
                toFirst();
                break;
            case SECOND_TYPE:
                toSecond();
                viewModel.setMobile(getIntent().getExtras().getString("mobile"));
                // The button text shows the remaining seconds, counting down from 60, and the
                // button stays disabled while the countdown runs.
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
                        // The null checks cover the countdown finishing after the binding or its
                        // button is gone.
                        if (dataBinding != null && dataBinding.btGetCode != null)
                            dataBinding.btGetCode.setEnabled(true);
                    }
                });
                // Step 2 requests a code as soon as it opens, without a tap on the button; the
                // countdown waits for a SendCodeEvent rather than starting here.
                viewModel.messageCode();
                break;
            case THIRD_TYPE:
                toThird();
                viewModel.setMobile(getIntent().getExtras().getString("mobile"));
                viewModel.setCode(getIntent().getExtras().getString("code"));
                break;
        }

    }

    private void toFirst() {
        dataBinding.etMobile.setVisibility(View.VISIBLE);
        dataBinding.layoutCode.setVisibility(View.GONE);
        dataBinding.tvMobile.setVisibility(View.GONE);
        dataBinding.layoutContactTip.setVisibility(View.GONE);
        dataBinding.etPw.setVisibility(View.GONE);
        dataBinding.etPw2.setVisibility(View.GONE);
        dataBinding.ivBg.setImageResource(R.mipmap.bg_small_card);
        dataBinding.tvNext.setText("下一步");
    }

    private void toSecond() {
        dataBinding.etMobile.setVisibility(View.GONE);
        dataBinding.layoutCode.setVisibility(View.VISIBLE);
        dataBinding.tvMobile.setVisibility(View.VISIBLE);
        dataBinding.layoutContactTip.setVisibility(View.VISIBLE);
        dataBinding.etPw.setVisibility(View.GONE);
        dataBinding.etPw2.setVisibility(View.GONE);
        dataBinding.ivBg.setImageResource(R.mipmap.bg_small_card);
        dataBinding.tvNext.setText("下一步");
    }

    private void toThird() {
        dataBinding.etMobile.setVisibility(View.GONE);
        dataBinding.layoutCode.setVisibility(View.GONE);
        dataBinding.tvMobile.setVisibility(View.VISIBLE);
        dataBinding.layoutContactTip.setVisibility(View.VISIBLE);
        dataBinding.etPw.setVisibility(View.VISIBLE);
        dataBinding.etPw2.setVisibility(View.VISIBLE);
        dataBinding.ivBg.setImageResource(R.mipmap.bg_big_card);
        dataBinding.tvNext.setText("确认");
        // Only this step sets the view model's verify flag.
        viewModel.setVerify(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_get_code:
                viewModel.messageCode();
                break;
            case R.id.tv_next:
                switch (type) {
                    case FIRST_TYPE:
                        String mobile = dataBinding.etMobile.getText().toString();
                        // The number is checked locally first, so an invalid one never reaches the
                        // view model and only a toast is shown.
                        if (DataHelp.mobileValidate(mobile))
                            viewModel.isMobile(mobile);
                        else
                            TUtils.show("请输入正确的手机号码");
                        break;
                    case SECOND_TYPE:
                        String code = dataBinding.etCode.getText().toString();
                        // The code is handed over as typed, with no local check on emptiness or
                        // length.
                        viewModel.smsCode(code);
                        break;
                    case THIRD_TYPE:
                        String credential = dataBinding.etPw.getText().toString();
                        // The empty check runs before the match check, so two empty fields show
                        // the empty-password message instead of passing as equal.
                        if (!TextUtils.isEmpty(credential)) {
                            String credential2 = dataBinding.etPw2.getText().toString();
                            if (credential.equals(credential2))
                                viewModel.setPasswd(credential);
                            else
                                TUtils.show("两次输入的密码不一致");
                        } else
                            TUtils.show("密码不能为空");
                        break;
                }
                break;
            case R.id.bt_contact_serve:
                AppUtils.callServiceTel(context);
                break;
        }
    }

    /**
     * Starts the resend countdown once a code has been sent; in steps 1 and 3 there is no
     * countdown, so the event is ignored.
     */
    @Subscribe
    public void sendCodeEvent(SendCodeEvent event) {
        if (mCountDown != null)
            mCountDown.start();
    }

    /**
     * A successful password reset closes this step; LoginActivity reacts to the same event by
     * filling in the mobile number.
     */
    @Subscribe
    public void setPasswdEvent(SetPasswdEvent event) {
        finish();
    }
}
