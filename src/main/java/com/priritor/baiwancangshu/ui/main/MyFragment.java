/*
 * Drives the user's personal screen. It offsets its header views for the status bar, sends button
 * taps to other screens and refreshes MyViewModel when bus events arrive. initView adds the status
 * bar height to two layouts' top padding, gives the info and head views to the root MyLayout, and
 * then binds this fragment as click handler and the view model as data source. onClick sends
 * logged-out users to login for most actions, and logs analytics through UmengUtils for some of
 * them. The Otto @Subscribe methods either ask the view model to reload data or call
 * notifyPropertyChanged so bound views re-read user or newPush.
 */
package com.priritor.baiwancangshu.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseFragment;
import com.priritor.baiwancangshu.bena.ModifyNickNameEvent;
import com.priritor.baiwancangshu.databinding.FragmentMyBinding;
import com.priritor.baiwancangshu.event.BalanceChangeEvent;
import com.priritor.baiwancangshu.event.GetGiftEvent;
import com.priritor.baiwancangshu.event.ModifyAvatarEvent;
import com.priritor.baiwancangshu.event.NewPushEvent;
import com.priritor.baiwancangshu.event.PaySuccessEvent;
import com.priritor.baiwancangshu.event.SavePushEvent;
import com.priritor.baiwancangshu.event.SigninSuccwsEvent;
import com.priritor.baiwancangshu.event.UserChangeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.dialog.SigninDialog;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.MyViewModel;
import com.priritor.baiwancangshu.widget.MyLayout;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.utlis.ScreenUtils;

public class MyFragment extends BaseFragment<FragmentMyBinding, MyViewModel> implements View.OnClickListener {

    /**
     * Returns false, so the status bar offset is not left to the base class; initView adds it to
     * two layouts itself.
     */
    @Override
    protected boolean isPaddingStatusBar() {
        return false;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_my;
    }

    @Override
    public MyViewModel newViewModel() {
        return new MyViewModel(this);
    }

    @Override
    protected void initView() {
        LinearLayout layoutHead = dataBinding.layoutHead;
        // Keeps the existing top padding and adds the status bar height, e.g. 16px of padding with
        // a 24px bar gives 40px; the same is done for layoutInfo below.
        layoutHead.setPadding(layoutHead.getPaddingLeft(), layoutHead.getPaddingTop() + ScreenUtils.getStatusBarHeight(context),
                layoutHead.getPaddingRight(), layoutHead.getPaddingBottom());
        RelativeLayout layoutInfo = dataBinding.layoutInfo;
        layoutInfo.setPadding(layoutInfo.getPaddingLeft(), layoutInfo.getPaddingTop() + ScreenUtils.getStatusBarHeight(context),
                layoutInfo.getPaddingRight(), layoutInfo.getPaddingBottom());
        ((MyLayout) dataBinding.getRoot()).setContentView(dataBinding.layoutInfo);
        ((MyLayout) dataBinding.getRoot()).setHeadView(dataBinding.layoutIvHead);
        // After these two bindings, clicks on layout views wired to onClick reach the switch
        // below, and the layout reads its values from viewModel.
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);
    }

    @Override
    public void onClick(View v) {
        // Only the ids listed here do anything; a click from any other view falls through the
        // switch with no effect.
        switch (v.getId()) {
            // Recharge logs a separate analytics event for logged-out and logged-in taps, then
            // opens either login or the balance screen with the argument "1".
            case R.id.bt_recharge:
                if (!DbUtil.isLogin()) {
                    UmengUtils.notLoginRechargeOnClick(context);
                    AppUtils.gotoLoginActivity(context);
                } else {
                    UmengUtils.rechargeOnClick(context);
                    AppUtils.gotoBalanceActivity(context, "1");
                }
                break;
            case R.id.bt_contact_serve:
                AppUtils.gotoContactActivity(context);
                break;
            // Tapping the avatar opens login when logged out, otherwise the user info screen.
            case R.id.iv_head:
                if (!DbUtil.isLogin()) {
                    UmengUtils.myLoginOnClick(context);
                    AppUtils.gotoLoginActivity(context);
                } else {
                    AppUtils.gotoUserInfoActivity(context);
                }
                break;
            case R.id.bt_history:
                if (!DbUtil.isLogin()) {
                    UmengUtils.notLoginHistoryOnClick(context);
                    AppUtils.gotoLoginActivity(context);
                } else {
                    AppUtils.gotoHistoryActivity(context);
                }
                break;
            // The login test is not negated here, so the logged-in branch comes first; the dialog
            // is built from whatever sign info the view model holds at tap time.
            case R.id.bt_sign_in:
                if (DbUtil.isLogin()) {
                    UmengUtils.signOnClick(context);

                    new SigninDialog(context, viewModel.getSignInfo()).show();
                } else {
                    UmengUtils.notLoginSignOnClick(context);
                    AppUtils.gotoLoginActivity(context);
                }
                break;
            // Notification and settings open without any login check.
            case R.id.iv_right:
                AppUtils.gotoNotificationActivity(context);
                break;
            case R.id.iv_left:
                AppUtils.gotoSettingActivity(context);
                break;
            // Account, VIP, gift and feedback send logged-out users to login without logging
            // analytics.
            case R.id.bt_account:
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                } else {
                    AppUtils.gotoAccountActivity(context);
                }
                break;
            case R.id.bt_vip:
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                } else {
                    AppUtils.gotoVipActivity(context);
                }
                break;
            case R.id.bt_gift:
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                } else {
                    AppUtils.gotoGiftActivity(context);
                }
                break;
            case R.id.bt_feedback:
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                } else {
                    AppUtils.gotoFeedbackListActivity(context);
                }
                break;
        }
    }

    @Subscribe
    public void moneyChange(BalanceChangeEvent event) {
        // Only re-notifies the bound user property and starts no reload.
        viewModel.notifyPropertyChanged(BR.user);
    }

    @Subscribe
    public void userChange(UserChangeEvent event) {
        // A user change reloads both sign info and user info, then notifies user so bound views
        // re-read it.
        viewModel.signInfo();
        viewModel.userInfo();
        viewModel.notifyPropertyChanged(BR.user);
    }

    @Subscribe
    public void signinSuccwsEvent(SigninSuccwsEvent event) {
        // A successful sign-in reloads only the sign info.
        viewModel.signInfo();
    }

    @Subscribe
    public void modifyAvatarEvent(ModifyAvatarEvent event) {
        viewModel.notifyPropertyChanged(BR.user);
    }

    @Subscribe
    public void modifyNickNameEvent(ModifyNickNameEvent event) {
        viewModel.notifyPropertyChanged(BR.user);
    }

    @Subscribe
    public void paySuccessEvent(PaySuccessEvent event) {
        // After payment, user info is fetched again.
        viewModel.userInfo();
    }

    @Subscribe
    public void getGiftEvent(GetGiftEvent event) {
        // Claiming a gift reloads user info and checks the new-user prize state again.
        viewModel.userInfo();
        viewModel.isGetNewUserPrize();
    }

    @Subscribe
    public void newPushEvent(NewPushEvent event) {
        // The flag is stored before the notify call, so bindings read the new value.
        viewModel.setNewPush(event.isNewPush());
        viewModel.notifyPropertyChanged(BR.newPush);
    }

    @Subscribe
    public void save(SavePushEvent event){
        // Saving push settings asks the view model to refresh its notification push state.
        viewModel.notificationPush();
    }
}
