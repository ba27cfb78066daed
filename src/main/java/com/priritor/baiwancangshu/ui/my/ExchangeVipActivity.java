/*
 * Redeems a code typed into etCode by passing it to verifyCdkey. A text watcher keeps the submit
 * button enabled only while the field holds text. When GetGiftEvent arrives, the field is cleared
 * and the button is disabled, ready for another code.
 */
package com.priritor.baiwancangshu.ui.my;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityExchangeVipBinding;
import com.priritor.baiwancangshu.event.GetGiftEvent;
import com.priritor.baiwancangshu.viewmodel.ExchangeVipViewModel;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.utlis.TUtils;

public class ExchangeVipActivity extends BaseActivity<ActivityExchangeVipBinding, ExchangeVipViewModel> implements View.OnClickListener {


    @Override
    public ExchangeVipViewModel newViewModel() {
        return new ExchangeVipViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_exchange_vip;
    }

    @Override
    protected void initView() {
        setTitleTv("使用邀请码");
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);
        // Sets the starting state here because the watcher only reacts to later edits.
        dataBinding.btNext.setEnabled(!TextUtils.isEmpty(dataBinding.etCode.getText()));

        dataBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluated on every edit, so clearing the field disables the button at once.
                dataBinding.btNext.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                String code = dataBinding.etCode.getText().toString();
                // Still checked at click time even though an empty field keeps the button
                // disabled.
                if (TextUtils.isEmpty(code)) {
                    TUtils.show("邀请码不能为空");
                    return;
                }
                viewModel.verifyCdkey(code);
                break;
        }
    }

    @Subscribe
    public void getGiftEvent(GetGiftEvent event) {
        // Clearing the text already fires the watcher, and the explicit disable below keeps the
        // button off regardless.
        dataBinding.etCode.setText("");
        dataBinding.btNext.setEnabled(false);
    }
}
