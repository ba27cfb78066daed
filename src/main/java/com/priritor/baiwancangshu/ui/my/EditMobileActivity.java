/*
 * Runs the phone binding screens, with the int extra "activity_type" picking one of four modes.
 * DEFAULT binds a typed number with a typed code. FIRST shows the current number and moves on to
 * SECOND. SECOND sends a code (scene "6") to the stored number and verifies what the user types.
 * THIRD rebinds to a new number, carrying a code passed in the extras. The code button's countdown
 * starts only when the view model reports a sent code through SendCodeEvent, and the screen closes
 * on BindPhoneEvent.
 */
package com.priritor.baiwancangshu.ui.my;

import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityEditMobileBinding;
import com.priritor.baiwancangshu.event.BindPhoneEvent;
import com.priritor.baiwancangshu.event.SendCodeEvent;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.viewmodel.EditMobileViewModel;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.utlis.CountDown;

public class EditMobileActivity extends BaseActivity<ActivityEditMobileBinding, EditMobileViewModel> implements View.OnClickListener {


    /**
     * Mode values read from "activity_type"; 0 is also what getInt returns when the key is absent.
     */
    public final static int DEFAULT_TYPE = 0x0000;

    public final static int FIRST_TYPE = 0x0001;

    public final static int SECOND_TYPE = 0x0002;

    public final static int THIRD_TYPE = 0x0003;

    @Override
    public EditMobileViewModel newViewModel() {
        return new EditMobileViewModel(this);
    }

    int type;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_edit_mobile;
    }

    CountDown mCountDown;

    @Override
    protected void initView() {
        setTitleTv("绑定手机");
        // Counts down 60 seconds on the code button using the "%ss" text format.
        mCountDown = new CountDown(dataBinding.btCode, "%ss", 60);
        mCountDown.setCountDownListener(new CountDown.OnCountDownListener() {
            @Override
            public void onStart() {
                // Disables the button while counting so a new code cannot be requested until the
                // countdown stops.
                dataBinding.btCode.setEnabled(false);
            }

            @Override
            public void onUpdate(int second) {

            }

            @Override
            public void onStop() {
                // Guards against the binding or its button being gone by the time the countdown
                // stops.
                if (dataBinding != null && dataBinding.btCode != null) {
                    dataBinding.btCode.setEnabled(true);
                }
            }
        });
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);
        type = getIntent().getExtras().getInt("activity_type");
        switch (type) {
            case DEFAULT_TYPE:
                break;
            case FIRST_TYPE:
                // Each mode first shows or hides its layout rows, then loads the number (and in
                // THIRD the code) passed in the extras into the view model.
                toFirst();
                viewModel.setMobile(getIntent().getExtras().getString("mobile"));
                break;
            case SECOND_TYPE:
                toSecond();
                viewModel.setMobile(getIntent().getExtras().getString("mobile"));

                // Entering SECOND sends the code straight away, and bt_code later resends to this
                // same stored number.
                viewModel.messageCode(viewModel.getMobile(), "6");
                break;
            case THIRD_TYPE:
                toThird();
                viewModel.setMobile(getIntent().getExtras().getString("mobile"));
                viewModel.setCode(getIntent().getExtras().getString("code"));
                break;
        }
    }

    private void toThird() {
        dataBinding.layoutTip.setVisibility(View.GONE);
        dataBinding.tvMobileTip.setVisibility(View.GONE);
        dataBinding.tvTip.setVisibility(View.VISIBLE);
        dataBinding.layoutCode.setVisibility(View.VISIBLE);
        dataBinding.etCode.setVisibility(View.VISIBLE);
        dataBinding.btNext.setText("完成");
    }

    private void toSecond() {
        dataBinding.layoutTip.setVisibility(View.GONE);
        dataBinding.tvMobileTip.setVisibility(View.VISIBLE);
        dataBinding.tvTip.setVisibility(View.GONE);
        dataBinding.layoutCode.setVisibility(View.VISIBLE);
        dataBinding.etCode.setVisibility(View.GONE);
        dataBinding.btNext.setText("下一步");
        // In SECOND, etMobile is reused as the code input, which is why the bt_next branch for
        // SECOND reads the code from etMobile.
        dataBinding.etMobile.setHint("请输入验证码");
    }

    private void toFirst() {
        dataBinding.layoutTip.setVisibility(View.VISIBLE);
        dataBinding.tvMobileTip.setVisibility(View.GONE);
        dataBinding.tvTip.setVisibility(View.GONE);
        dataBinding.layoutCode.setVisibility(View.GONE);
        dataBinding.etCode.setVisibility(View.GONE);
        dataBinding.btNext.setText("更换手机号");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_code: {
                if (type == SECOND_TYPE) {
                    viewModel.messageCode(viewModel.getMobile(), "6");
                    break;
                }
                String mobile = dataBinding.etMobile.getText().toString();
                // All modes other than SECOND send the code to the number typed in etMobile, with
                // scene "3".
                viewModel.messageCode(mobile, "3");
                break;
            }
            case R.id.bt_next:
                switch (type) {
                    case FIRST_TYPE:
                        // Starts a fresh instance in SECOND mode with the same number, then closes
                        // this one so FIRST does not stay underneath.
                        AppUtils.gotoEditMobileActivity(context, EditMobileActivity.SECOND_TYPE, viewModel.getMobile());
                        finish();
                        break;
                    case SECOND_TYPE:
                        String code = dataBinding.etMobile.getText().toString();
                        viewModel.verifyBindPhone(code);
                        break;
                    case DEFAULT_TYPE:
                        String mobile = dataBinding.etMobile.getText().toString();
                        String code2 = dataBinding.etCode.getText().toString();
                        viewModel.bindPhone(mobile, code2);
                        break;
                    case THIRD_TYPE:
                        String mobile3 = dataBinding.etMobile.getText().toString();
                        String code3 = dataBinding.etCode.getText().toString();
                        viewModel.resetBindPhone(mobile3, code3);
                        break;
                }
                break;

        }
    }


    /**
     * The countdown starts only after the request succeeds, not on the click, so a failed send
     * leaves the button enabled.
     */
    @Subscribe
    public void sendCodeEvent(SendCodeEvent event) {
        if (mCountDown != null) {
            mCountDown.start();
        }
    }

    @Subscribe
    public void bindPhoneEvent(BindPhoneEvent event) {
        finish();
    }
}
