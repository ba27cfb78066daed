/*
 * A bottom-anchored dialog lets the user choose how many following chapters of a book to get: only
 * free and already-subscribed chapters, or a paid batch. It can also send the user to top up their
 * balance or to pay. The constructor creates a SubscriptionViewModel and initView gives it the
 * book id and chapter list before binding it to the layout. Every click is routed through onClick,
 * which toggles the checked state on the option beans and passes the chosen count and charge to
 * the view model. Otto @Subscribe handlers react to balance and download-progress events by
 * refreshing bound properties and enabling or disabling the options.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.LoadingDialog;
import com.priritor.baiwancangshu.bena.BuyInfo;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.databinding.DialogSubscriptionBinding;
import com.priritor.baiwancangshu.event.BalanceChangeEvent;
import com.priritor.baiwancangshu.event.DownloadProgressEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.utlis.alipay.AliPay;
import com.priritor.baiwancangshu.viewmodel.SubscriptionViewModel;
import com.priritor.baiwancangshu.wxapi.WxPay;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.List;

public class SubscriptionDialog extends LoadingDialog<DialogSubscriptionBinding> implements View.OnClickListener, BaseView {


    /**
     * The view model is constructed with this dialog as its BaseView, so its wait-dialog calls
     * reach showWaitDialog and hideWaitDialog below.
     */
    SubscriptionViewModel viewModel;
    String bookId;
    Activity activity;
    List<ChapterInfoBean> chapterList;

    public SubscriptionDialog(Activity activity, String bookId, List<ChapterInfoBean> chapterList) {
        super(activity);
        this.activity = activity;
        viewModel = new SubscriptionViewModel(this);
        this.bookId = bookId;
        this.chapterList = chapterList;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_subscription;
    }

    @Override
    protected void initView() {
        // The book id and chapters are given to the view model before it is bound, so the layout's
        // first reads of its properties see them.
        viewModel.setBookId(bookId);
        viewModel.setChapterList(chapterList);
        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);
    }

    @Override
    protected void setWindow() {
        // The window is pinned to the bottom and stretched to the full screen width; setAttributes
        // at the end applies the changed params.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        DisplayMetrics d = getContext().getResources().getDisplayMetrics(); // 获取屏幕解析度
        lp.width = d.widthPixels; // 宽度

        dialogWindow.setWindowAnimations(R.style.dialog_bottom_anim);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_other:
                // Topping up requires a login; without one the user is sent to the login screen
                // and this dialog stays open.
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(getContext());
                    return;
                }
                AppUtils.gotoBalanceActivity(getContext(), "3");
                break;
            case R.id.bt_next:
                // A purchase count of zero is what bt_chapter_6 sets, so it means the
                // free/subscribed option is selected; any other count goes to buyPurchase.
                if (viewModel.getPurchaseNum() == 0)
                    viewModel.downloadFree();
                else
                    viewModel.buyPurchase();
                break;
            case R.id.bt_chapter:
                // Each grid option carries its BuyInfoBean as the view tag. A null purchase count
                // marks the entry that opens the batch download screen and dismisses this dialog
                // instead of being selected.
                BuyInfo.BuyInfoBean buyInfoBean = (BuyInfo.BuyInfoBean) v.getTag();
                if (buyInfoBean.getPurchaseNum() == null) {
                    UmengUtils.downloadChildOnClick(getContext(),"其他");
                    AppUtils.gotoBatchDownloadActivity(getContext(), viewModel.getBookId());
                    dismiss();
                } else {
                    if (!DbUtil.isLogin()) {
                        AppUtils.gotoLoginActivity(getContext());
                        return;
                    }
                    // Only one option can be checked: every option and the free option are
                    // unchecked and notified before the tapped one is checked. For example, a bean
                    // whose purchaseNum is "10" logs "后续10章" and calls setPurchaseNum(10, its
                    // needCharge).
                    for (BuyInfo.BuyInfoBean infoBean : viewModel.getBuyInfo().getBuyInfo()) {
                        infoBean.setChecked(false);
                        infoBean.notifyChange();
                    }
                    buyInfoBean.setChecked(true);
                    buyInfoBean.notifyChange();
                    UmengUtils.downloadChildOnClick(getContext(),"后续"+buyInfoBean.getPurchaseNum()+"章");
                    viewModel.getFreeBuyInfo().setChecked(false);
                    viewModel.getFreeBuyInfo().notifyChange();
                    viewModel.setPurchaseNum(DataHelp.parseInt(buyInfoBean.getPurchaseNum()), buyInfoBean.getNeedCharge());
                }
                break;
            case R.id.bt_chapter_6:
                // The option list may not be loaded yet, so it is null-checked before every entry
                // is cleared.
                if (viewModel.getBuyInfo() != null && viewModel.getBuyInfo().getBuyInfo() != null) {
                    for (BuyInfo.BuyInfoBean infoBean : viewModel.getBuyInfo().getBuyInfo()) {
                        infoBean.setChecked(false);
                        infoBean.notifyChange();
                    }
                }
                UmengUtils.downloadChildOnClick(getContext(),"免费、已订阅章节");
                viewModel.getFreeBuyInfo().setChecked(true);
                viewModel.getFreeBuyInfo().notifyChange();
                // A count and charge of zero select the free download path that bt_next takes.
                viewModel.setPurchaseNum(0, 0);
                break;
            case R.id.bt_pay:
                UmengUtils.downloadMoneyOnClick(v.getContext());
                // Payment type 1 goes through AliPay and type 2 through WxPay, each given the
                // button's tag as a string; any other type does nothing.
                if (viewModel.getDebtPay().getType() == 1) {
                    AliPay.aliPay(activity, v.getTag() + "", "3", 1);
                } else if (viewModel.getDebtPay().getType() == 2) {
                    WxPay.wxPay(activity, v.getTag() + "", "3", 1);
                }
                break;
        }
    }

    @Override
    public BaseViewModel newViewModel() {
        return null;
    }

    @Override
    public void hideWaitDialog() {
        hideLoading();
    }

    @Override
    public Dialog showWaitDialog() {
        // This dialog's own loading indicator is shown, and null is returned because no separate
        // Dialog is created.
        showLoading();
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
    public void showLoading(String msg) {

    }

    @Override
    public void hideVaryView() {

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

    @Override
    public void showLoading(String msg, int marginTop) {

    }

    /**
     * Reloads the purchase options and re-enables the free option, which downloadProgressEvent may
     * have disabled.
     */
    public void refresh() {
        viewModel.buyInfo();
        dataBinding.btChapter6.setEnabled(true);
    }

    @Subscribe
    public void moneyChange(BalanceChangeEvent event) {
        // The balance text is refreshed on every event, but the payment prompt is refreshed only
        // when no chapters are queued for download and no purchase is running.
        viewModel.notifyPropertyChanged(BR.moneyStr);
        if (viewModel.getDownLoadChapters().size() == 0 && !viewModel.isBuying()) {
            viewModel.notifyPropertyChanged(BR.debtPay);
            viewModel.getDebtPay().notifyChange();
        }
    }

    @Subscribe
    public void downloadProgressEvent(DownloadProgressEvent event){
        // The options are enabled only when the download queue is empty and no purchase is in
        // progress. The free option and each child of the grid follow this flag, so the selection
        // cannot change during a download or purchase.
        Boolean enabled = viewModel.getDownLoadChapters().size() == 0 && !viewModel.isBuying();
        if (enabled) {
            viewModel.notifyPropertyChanged(BR.debtPay);
            viewModel.getDebtPay().notifyChange();
        }
        dataBinding.btChapter6.setEnabled(enabled);
        for (int i = 0; i < dataBinding.gridLayout.getChildCount(); i++) {
            dataBinding.gridLayout.getChildAt(i).setEnabled(enabled);
        }
    }
}
