/*
 * Runs the recharge screen, where the user checks one MoneyInfo amount and one payment row, and
 * bt_next starts an Alipay or WeChat payment for that amount. checkedPay, changed only through
 * setPayType, records the chosen row. Otto events refresh the balance bindings, and after a
 * successful payment they close the screen and report the amount.
 */
package com.priritor.baiwancangshu.ui.my;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.MoneyInfo;
import com.priritor.baiwancangshu.databinding.ActivityBalanceBinding;
import com.priritor.baiwancangshu.event.BalanceChangeEvent;
import com.priritor.baiwancangshu.event.PaySuccessEvent;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.utlis.alipay.AliPay;
import com.priritor.baiwancangshu.viewmodel.BalanceViewModel;
import com.priritor.baiwancangshu.wxapi.WxPay;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.utlis.SPUtils;

public class BalanceActivity extends BaseActivity<ActivityBalanceBinding, BalanceViewModel> implements View.OnClickListener {
    /**
     * Stays null until initView calls setPayType; bt_next compares it with the two row bindings to
     * pick the channel.
     */
    private ViewGroup checkedPay;
    private String payType = "1";

    @Override
    public BalanceViewModel newViewModel() {
        return new BalanceViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_balance;
    }

    @Override
    protected void initView() {
        setTitleTv("我的余额");
        setBarButton(R.id.bt_right, 0, "充值记录", this);
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);
        // A stored "alipay" preselects Alipay; any other value, including the "" default,
        // preselects WeChat.
        if ("alipay".equals(SPUtils.get("last_pay_type", ""))) {
            setPayType(dataBinding.btAliPay);
        } else {
            setPayType(dataBinding.btWeichatPay);
        }
        // Replaces the "1" default with the starting intent's pay_type extra, which bt_next passes
        // to the payment call.
        payType = getIntent().getExtras().getString("pay_type");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_weichat_pay:
                if (checkedPay == v) {
                    return;
                }
                setPayType((ViewGroup) v);

                break;
            case R.id.bt_ali_pay:
                if (checkedPay == v) {
                    return;
                }
                setPayType((ViewGroup) v);
                break;
            case R.id.bt_next:
                // Each checked item starts a payment; bt_reward keeps at most one checked, so
                // normally one call is made, and none if no amount was picked.
                for (MoneyInfo item : viewModel.getMoneyInfoList()) {
                    if (item.isChecked()) {
                        if (checkedPay == dataBinding.btAliPay) {
                            AliPay.aliPay(this, DataHelp.floatStr2IntStr(item.getMoney()), payType,1);
                        } else if (checkedPay == dataBinding.btWeichatPay) {
                            WxPay.wxPay(this, DataHelp.floatStr2IntStr(item.getMoney()), payType,1);
                        }
                    }
                }
                break;
            case R.id.bt_reward:
                MoneyInfo tag = (MoneyInfo) v.getTag();
                // Unchecks the earlier choice before checking the tapped item, taken from the view
                // tag, so amount selection stays single-choice.
                for (MoneyInfo item : viewModel.getMoneyInfoList()) {
                    if (item.isChecked()) {
                        item.setChecked(false);
                        item.notifyPropertyChanged(BR.checked);
                    }
                }
                tag.setChecked(true);
                tag.notifyPropertyChanged(BR.checked);
                UmengUtils.rechargeChildOnClick(context,tag.getMoney());
                break;
            case R.id.bt_right:
                AppUtils.gotoRechargeRecordActivity(context);
                break;
        }
    }

    /**
     * Expects a CheckBox as each row's fourth child (index 3); the old row is unticked first, so
     * only one row shows ticked.
     */
    private void setPayType(ViewGroup v) {
        if (checkedPay != null) {
            ((CheckBox) checkedPay.getChildAt(3)).setChecked(false);
        }
        ((CheckBox) v.getChildAt(3)).setChecked(true);
        checkedPay = v;
    }


    @Subscribe
    public void moneyChange(BalanceChangeEvent changeEvent) {
        viewModel.notifyPropertyChanged(BR.bookCoin);
        viewModel.notifyPropertyChanged(BR.bookCouponStr);
    }

    @Subscribe
    public void paySuccessEvent(PaySuccessEvent successEvent) {
        // finish() only asks the activity to close, so the loop below still runs and reports the
        // checked amount.
        finish();
        for (MoneyInfo item : viewModel.getMoneyInfoList()) {
            if (item.isChecked()) {
                UmengUtils.rechargeChildSucceed(context,item.getMoney());
            }
        }
    }

}
