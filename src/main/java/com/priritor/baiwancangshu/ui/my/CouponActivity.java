/*
 * Shows the user's coupons as a paged list built from item_coupon rows, bound to the view model's
 * data. Pulling to the end asks the view model for the next page. The list's loading flag is
 * cleared in two places: when the wait dialog is hidden, and when there is no next page.
 */
package com.priritor.baiwancangshu.ui.my;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityCouponBinding;
import com.priritor.baiwancangshu.viewmodel.CouponViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.zalmefen.recyclerview.SingleTypeAdapter;

/**
 * The activity only listens for pulls. It sets no click handler and no presenter on the adapter.
 */
public class CouponActivity extends BaseActivity<ActivityCouponBinding, CouponViewModel> implements  PullRecyclerView.OnPullListener  {
    SingleTypeAdapter adapter;
    @Override
    public CouponViewModel newViewModel() {
        return new CouponViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {
        setTitleTv("猫券");
        dataBinding.setViewModel(viewModel);
        // The adapter uses one row layout, item_coupon, for every coupon.
        adapter = new SingleTypeAdapter(context, R.layout.item_coupon);
        dataBinding.setAdapter(adapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.recyclerView.setOnPullListener(this);

    }

    @Override
    public void onLoad() {
        // When nextPage returns true the loading footer is shown.
        if(viewModel.nextPage()){
            dataBinding.recyclerView.showLoadView();
        }else {
            // When nextPage returns false, the end footer is shown and the loading flag is cleared
            // here directly, as well as in hideWaitDialog.
            dataBinding.recyclerView.showEndView();
            dataBinding.recyclerView.setLoading(false);
        }
    }

    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        // Clears the list's loading flag whenever the wait dialog is hidden.
        dataBinding.recyclerView.setLoading(false);
    }

    @Override
    protected View getTargetView() {
        return dataBinding.recyclerView;
    }
}
