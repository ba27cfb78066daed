/*
 * Shows the user's account screen. The BaseActivity hooks supply the AccountViewModel and the
 * layout, and initView binds both the view model and this activity as click handler. onClick sends
 * four buttons to other screens, and an Otto BalanceChangeEvent makes the bound coin and coupon
 * values refresh.
 */
package com.priritor.baiwancangshu.ui.my;

import android.view.View;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityAccountBinding;
import com.priritor.baiwancangshu.event.BalanceChangeEvent;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.AccountViewModel;
import com.squareup.otto.Subscribe;

/**
 * 账户页面
 */

public class AccountActivity extends BaseActivity<ActivityAccountBinding, AccountViewModel> implements View.OnClickListener {

    @Override
    public AccountViewModel newViewModel() {
        return new AccountViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_account;
    }

    @Override
    protected void initView() {
        setTitleTv("账户");
        dataBinding.setViewModel(viewModel);
        // Passing this as the layout's click variable routes button taps to onClick below, which
        // dispatches on view id; ids not listed are ignored.
        dataBinding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_recharge:
                // The recharge tap is reported to analytics before the balance screen opens with
                // "1" as its argument.
                UmengUtils.rechargeOnClick(context);
                AppUtils.gotoBalanceActivity(context,"1");
                break;
            case R.id.bt_coupon:
                AppUtils.gotoCouponActivity(context);
                break;
            case R.id.bt_pay_book_list:
                AppUtils.gotoPayBookListActivity(context);
                break;
            case R.id.bt_consumption_history:
                AppUtils.gotoConsumptionHistoryActivity(context);
                break;
        }
    }


    @Subscribe
    public void moneyChange(BalanceChangeEvent changeEvent) {
        // Only signals the two bound properties; the layout rereads them from the view model, so
        // no data is loaded here.
        viewModel.notifyPropertyChanged(BR.bookCoin);
        viewModel.notifyPropertyChanged(BR.bookCoupon);
    }
}
