/*
 * Lets the user buy or renew VIP: a pay method (Alipay or WeChat) and one of four amounts are
 * chosen, then the next button starts the matching payment with the selected amount and remembers
 * the method for the next visit. The chosen method is held in checkedPay, and setPayType keeps its
 * CheckBox ticked. On start the last used method is restored from SPUtils, and a prompt is shown
 * if VIP has expired. UserInfoEvent makes the view model reload the user.
 */
package com.priritor.baiwancangshu.ui.my;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityVipBinding;
import com.priritor.baiwancangshu.event.UserInfoEvent;
import com.priritor.baiwancangshu.ui.dialog.TipDialog;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.alipay.AliPay;
import com.priritor.baiwancangshu.viewmodel.VipViewModel;
import com.priritor.baiwancangshu.wxapi.WxPay;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.utlis.SPUtils;

public class VipActivity extends BaseActivity<ActivityVipBinding, VipViewModel> implements View.OnClickListener {
    /**
     * Null only until initView sets it; it is compared by identity with the two pay buttons.
     */
    private ViewGroup checkedPay;
    /**
     * The same value is passed to both payment calls.
     */
    String payType = "1";
    @Override
    public VipViewModel newViewModel() {
        return new VipViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_vip;
    }

    @Override
    protected void initView() {
        setTitleTv("我的超级VIP");
        setBarButton(R.id.bt_right, 0, "兑换", this);
        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);
        // Any stored value other than "alipay", including the empty default, selects WeChat.
        if ("alipay".equals(SPUtils.get("last_pay_type","")))
            setPayType(dataBinding.btAliPay);
        else
            setPayType(dataBinding.btWeichatPay);
        if (viewModel.getUser().isVipTimeOut())
            showTipDialog();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.bt_weichat_pay:
                // Tapping the method that is already checked does nothing.
                if (checkedPay!=view)
                    setPayType((ViewGroup) view);
                break;
            case R.id.bt_ali_pay:
                if (checkedPay!=view)
                    setPayType((ViewGroup) view);
                break;
            case R.id.bt_next:
                // If neither button matches, nothing happens; the method is stored only after its
                // payment call has been made.
                if (checkedPay==dataBinding.btAliPay){
                    // The amount is turned into a string by appending "".
                    AliPay.aliPay(this,viewModel.getSelectMoney().getMoney()+"",payType,2);
                    SPUtils.put("last_pay_type","alipay");
                }else if (checkedPay==dataBinding.btWeichatPay){
                    WxPay.wxPay(this,viewModel.getSelectMoney().getMoney()+"",payType,2);
                    SPUtils.put("last_pay_type","wxpay");
                }
                break;
            case R.id.bt_right:
                AppUtils.gotoExchangeVipActivity(context);
                break;
            case R.id.bt_money_0:
            case R.id.bt_money_1:
            case R.id.bt_money_2:
            case R.id.bt_money_3:
                // Single choice: every amount is cleared and refreshed first, then the Money held
                // in the tapped button's tag is checked.
                for (VipViewModel.Money money : viewModel.getMoneys()) {
                    money.setChecked(false);
                    money.notifyChange();
                }
                VipViewModel.Money money = (VipViewModel.Money) view.getTag();
                money.setChecked(true);
                money.notifyChange();
                // Refreshes the bindings that show the selected amount after the checked flags
                // change.
                viewModel.notifyPropertyChanged(BR.selectMoney);
                break;
            case R.id.bt_vip_tip:
                AppUtils.gotoWebActivity(context,"http://book.example/vip/AndroidVip.html");
                break;
        }
    }

    private void setPayType(ViewGroup v){
        // The CheckBox is the fourth child of each pay button; the old one is unticked before the
        // new one is ticked.
        if (checkedPay!=null){
            ((CheckBox)checkedPay.getChildAt(3)).setChecked(false);
        }
        ((CheckBox)v.getChildAt(3)).setChecked(true);
        checkedPay = v;
    }

    /**
     * 打开提示对话框
     */
    public void showTipDialog() {
        // A tip with a single confirm button that only dismisses it.
        final TipDialog tipDialog = new TipDialog(context,"您的超级VIP已到期，是否与小猫再续前缘")
                .setDescTextGravity(Gravity.CENTER)
                .setRightTextColor(R.color.bt_orange)
                .setDescTextColor(R.color.font_black)
                .setShowTitle(false);
        tipDialog.setRightBtnOnClickListener("确认",new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
            }
        }).show();
    }

    @Subscribe
    public void userInfoEvent(UserInfoEvent event){
        viewModel.initUser();
    }
}
