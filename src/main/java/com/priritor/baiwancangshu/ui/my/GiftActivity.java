/*
 * Welfare screen with two actions: bt_get_gift asks the view model for the new-user prize, and
 * bt_exchange opens ExchangeVipActivity to redeem a code. The view model is bound into the layout
 * for display.
 */
package com.priritor.baiwancangshu.ui.my;

import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityGiftBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.viewmodel.GiftViewModel;

public class GiftActivity extends BaseActivity<ActivityGiftBinding, GiftViewModel> implements View.OnClickListener {

    @Override
    public GiftViewModel newViewModel() {
        return new GiftViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_gift;
    }

    @Override
    protected void initView() {
        setTitleTv("福利中心");
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_get_gift:
                viewModel.getNewUserPrize();
                break;
            case R.id.bt_exchange:
                AppUtils.gotoExchangeVipActivity(context);
                break;
        }
    }
}
