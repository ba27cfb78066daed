/*
 * Shows the daily sign-in panel and drives it through SigninViewModel, which is created with this
 * dialog as its view. The panel starts in the sign-in state, or in the result state when the given
 * SignInfo says the user has already signed. Tapping the sign-in image requires a login, spins a
 * background image and asks the view model to sign. The result state is entered through
 * signinSuccws, either from initView or when a SigninSuccwsEvent arrives. The BaseView loading,
 * error and wait-dialog hooks return null or do nothing.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.SignInfo;
import com.priritor.baiwancangshu.databinding.DialogSigninBinding;
import com.priritor.baiwancangshu.event.SigninSuccwsEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.AnimatorHelp;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.SigninViewModel;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.base.BaseDialog;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.utlis.ScreenUtils;
import com.talratra.baselib.utlis.TUtils;

public class SigninDialog extends BaseDialog<DialogSigninBinding> implements View.OnClickListener, BaseView<SigninViewModel> {


    SigninViewModel viewModel;

    Animation animation;

    /**
     * Builds the view model and a rotate animation from the arguments 0, 360 and 1000 before any
     * view exists; signInfo may be null, and initView allows for that.
     */
    public SigninDialog(@NonNull Context context, SignInfo signInfo) {
        super(context);
        viewModel = new SigninViewModel(this);
        animation = AnimatorHelp.getRotateAction(0, 360, 1000);
        viewModel.setSignInfo(signInfo);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_signin;
    }

    @Override
    protected void initView() {
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);
        // An isSign value of "1" switches straight to the result layout; a null SignInfo keeps the
        // sign-in layout.
        if (viewModel.getSignInfo()!=null&&"1".equals(viewModel.getSignInfo().getIsSign())){
             signinSuccws();
        }
        // All listener callbacks are empty, so the end of the animation triggers nothing; the
        // result layout comes only from signinSuccws.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    protected void setWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Placed at the top and centered horizontally, with a fixed width of 260 dp converted to
        // pixels.
        lp.gravity = Gravity.TOP|Gravity.CENTER;
        this.getContext().getResources().getDisplayMetrics();
        lp.width = ScreenUtils.dpToPxInt(260);
        dialogWindow.setWindowAnimations(R.style.dialog_top_anim);
        dialogWindow.setAttributes(lp);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_cancel:
                dismiss();
                break;
            case R.id.view_signin_tip:
                viewModel.signTip();
                break;
            case R.id.view_coupon:
                UmengUtils.signCouponOnClick(getContext());
                AppUtils.gotoCouponActivity(getContext());
                dismiss();
                break;
            case R.id.bt_book_1:
            case R.id.bt_book_2:
            case R.id.bt_book_3:
                dismiss();
                UmengUtils.signBookOnClick(getContext());
                // The three book buttons carry the book id in their view tag, which is cast to
                // String here.
                AppUtils.gotoBookDetailsActivity(getContext(),(String) v.getTag());
                break;
            case R.id.iv_signin:
                // Without a login the user sees a prompt, is taken to the login screen, and the
                // dialog closes before any sign request is made.
                if (!DbUtil.isLogin()){
                    TUtils.show("请先登录！");
                    AppUtils.gotoLoginActivity(getContext());
                    dismiss();
                    return;
                }

                // The background starts spinning before sign() is called, so the tap gets visible
                // feedback at once.
                dataBinding.bgSignin.startAnimation(animation);
                viewModel.sign();

                break;
        }
    }

    /**
     * Swaps the sign-in controls for the result views by hiding four views and showing five;
     * calling it again changes nothing.
     */
    private void signinSuccws(){
        dataBinding.ivSignin.setVisibility(View.GONE);
        dataBinding.viewDate.setVisibility(View.GONE);
        dataBinding.viewPresentTip.setVisibility(View.GONE);
        dataBinding.viewWeichat.setVisibility(View.GONE);
        dataBinding.viewPresent.setVisibility(View.VISIBLE);
        dataBinding.viewSigninTip.setVisibility(View.VISIBLE);
        dataBinding.viewSigninSucces.setVisibility(View.VISIBLE);
        dataBinding.viewRecommend.setVisibility(View.VISIBLE);
        dataBinding.viewCoupon.setVisibility(View.VISIBLE);
    }

    /**
     * Called by the Otto bus for each posted SigninSuccwsEvent while this object is registered
     * with the bus.
     */
    @Subscribe
    public void signinSuccwsEvent(SigninSuccwsEvent event) {
        signinSuccws();
    }

    @Override
    public SigninViewModel newViewModel() {
        return viewModel;
    }

    @Override
    public Dialog showWaitDialog() {
        return null;
    }

    @Override
    public Dialog showWaitDialog(int resid) {
        return null;
    }

    @Override
    public Dialog showWaitDialog(String text) {
        return null;
    }

    @Override
    public void hideWaitDialog() {

    }

    @Override
    public void hideVaryView() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showLoading(String msg, int marginTop) {

    }

    @Override
    public void showError(String msg, View.OnClickListener onClickListener) {

    }

    @Override
    public void showEmpty(String msg, View.OnClickListener onClickListener) {

    }

    @Override
    public void showEmpty(String msg, View.OnClickListener onClickListener, int imageId) {

    }

    @Override
    public void showNetworkError(View.OnClickListener onClickListener) {

    }
}
