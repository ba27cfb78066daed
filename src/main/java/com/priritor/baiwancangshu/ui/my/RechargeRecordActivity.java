/*
 * Shows the recharge history as a vertical list, with each row inflated from item_recharge_record.
 * initView puts the view model from newViewModel, the adapter and a LinearLayoutManager into the
 * binding, so the layout's binding expressions can attach them to the list.
 */
package com.priritor.baiwancangshu.ui.my;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityRechargeRecordBinding;
import com.priritor.baiwancangshu.viewmodel.RechargeRecordViewModel;
import com.github.zalmefen.recyclerview.SingleTypeAdapter;

public class RechargeRecordActivity extends BaseActivity<ActivityRechargeRecordBinding,RechargeRecordViewModel> {
    SingleTypeAdapter adapter;
    @Override
    public RechargeRecordViewModel newViewModel() {
        return new RechargeRecordViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_recharge_record;
    }

    @Override
    protected void initView() {
        setTitleTv("充值记录");
        dataBinding.setViewModel(viewModel);
        // The adapter is kept in a field as well as passed to the binding, so other code in this
        // class can reach it.
        adapter = new SingleTypeAdapter<>(context,R.layout.item_recharge_record);
        dataBinding.setAdapter(adapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected View getTargetView() {
        // Hands the recycler view to the base class as this screen's target view.
        return dataBinding.recyclerView;
    }
}
