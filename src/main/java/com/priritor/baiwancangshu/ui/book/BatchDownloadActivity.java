/*
 * Lets the user pick chapter groups of one book to download in bulk and pay for them, with the
 * list in a ChapterGroupAdapter and the purchase logic in BatchDownloadViewModel. initView passes
 * the book id from the launching intent to the view model, binds the adapter and click handler,
 * and listens for select-all changes. Each such change makes the view model recalculate the price
 * and switches the right bar button between its select and deselect labels. Every click goes
 * through onClick, which buys through the view model, toggles the selection, starts Alipay or
 * WeChat payment, or opens the balance or login screen.
 */
package com.priritor.baiwancangshu.ui.book;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.ChapterGroupAdapter;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityBatchDownloadBinding;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.NoAlphaItemAnimator;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.utlis.alipay.AliPay;
import com.priritor.baiwancangshu.viewmodel.BatchDownloadViewModel;
import com.priritor.baiwancangshu.wxapi.WxPay;

public class BatchDownloadActivity extends BaseActivity<ActivityBatchDownloadBinding, BatchDownloadViewModel>
        implements View.OnClickListener {

    ChapterGroupAdapter adapter;

    @Override
    public BatchDownloadViewModel newViewModel() {
        return new BatchDownloadViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_batch_download;
    }

    @Override
    protected void initView() {
        setTitleTv("批量下载");
        setBarButton(R.id.bt_right, 0, "全选", this);
        dataBinding.setViewModel(viewModel);
        // The launching intent must carry extras with a book_id string, since getExtras returns
        // null when an intent has no extras.
        viewModel.setBookId(getIntent().getExtras().getString("book_id"));
        adapter = new ChapterGroupAdapter(context);
        dataBinding.setMultiViewTyper(adapter.getMultiViewTyper());
        dataBinding.setOnClick(this);
        dataBinding.setAdapter(adapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.recyclerView.setItemAnimator(new NoAlphaItemAnimator());
        adapter.setSelectAllListener(new ChapterGroupAdapter.SelectAllListener() {
            @Override
            public void isSelectAll(boolean isSelectAll) {
                // The price is recalculated on every selection change, before the button label is
                // updated.
                viewModel.calculateMoney();
                if(isSelectAll){
                    setBarButton(R.id.bt_right, 0, "取消全选", BatchDownloadActivity.this);
                }else{
                    setBarButton(R.id.bt_right, 0, "全选", BatchDownloadActivity.this);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                UmengUtils.downloadOtherOnClick(context);
                viewModel.buyPurchase();
                break;
            case R.id.bt_right:
                adapter.selectAll();
                break;
            case R.id.bt_pay:
                UmengUtils.downloadMoneyOnClick(view.getContext());
                // The payment channel follows the view model's debt pay type: 1 means Alipay and 2
                // means WeChat Pay, and any other type starts no payment. The clicked view's tag
                // is turned into a string and passed on.
                if(viewModel.getDebtPay().getType() == 1){
                    AliPay.aliPay(getActivity(),view.getTag() + "", "3", 1);
                }else if(viewModel.getDebtPay().getType() == 2){
                    WxPay.wxPay(getActivity(),view.getTag() + "", "3", 1);
                }
                break;
            case R.id.bt_other:
                // The balance screen is only reachable when logged in; otherwise the user is sent
                // to log in.
                if (DbUtil.isLogin()) {
                    AppUtils.gotoBalanceActivity(context, "3");
                } else {
                    AppUtils.gotoLoginActivity(context);
                }
                break;
        }
    }

}
