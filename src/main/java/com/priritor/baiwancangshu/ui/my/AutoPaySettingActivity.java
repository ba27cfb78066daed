/*
 * Lists the user's automatic purchase subscriptions and lets each one be cancelled. A button tap
 * sends that row's subscribe id to the view model. When a CancelSubscribeEvent arrives on the Otto
 * bus, the matching row is removed from both the adapter's list and the view model's list. Both
 * lists must keep the same order for this to work.
 */
package com.priritor.baiwancangshu.ui.my;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.AutoPaySettingAdapter;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.SubscribesList;
import com.priritor.baiwancangshu.databinding.ActivityAutoPaySettingBinding;
import com.priritor.baiwancangshu.event.CancelSubscribeEvent;
import com.priritor.baiwancangshu.viewmodel.AutoPaySettingViewModel;
import com.github.zalmefen.recyclerview.BaseViewAdapter;
import com.squareup.otto.Subscribe;

public class AutoPaySettingActivity extends BaseActivity<ActivityAutoPaySettingBinding, AutoPaySettingViewModel>
        implements View.OnClickListener, BaseViewAdapter.Presenter {

    AutoPaySettingAdapter adapter;

    @Override
    public AutoPaySettingViewModel newViewModel() {
        return new AutoPaySettingViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_auto_pay_setting;
    }

    @Override
    protected void initView() {
        setTitleTv("自动购买设置");
        // Each row is inflated from item_auto_pay_setting, and this activity is the presenter for
        // its bindings.
        adapter = new AutoPaySettingAdapter(context, R.layout.item_auto_pay_setting);
        adapter.setPresenter(this);
        dataBinding.setAdapter(adapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                // The button's tag holds the subscribe id of its row as a String.
                viewModel.cancelSubscribe((String) v.getTag());
                break;
        }
    }

    /**
     * Otto calls this when a CancelSubscribeEvent is posted on a bus this object is registered
     * with.
     */
    @Subscribe
    public void cancelSubscribeEvent(CancelSubscribeEvent event) {
        // The index is found in the view model's list and then reused on the adapter's list. Only
        // the first match is removed, because the loop breaks. With no match, nothing changes.
        for (int i = 0; i < viewModel.getList().size(); i++) {
            SubscribesList.ListBean item = viewModel.getList().get(i);
            if (item.getSubscribeId().equals(event.getSubscribeId())) {
                adapter.getList().remove(i);
                // The adapter's list is changed before notifyItemRemoved, so the RecyclerView
                // animates a removal that has already happened.
                adapter.notifyItemRemoved(i);
                viewModel.getList().remove(i);
                break;
            }
        }
    }

}
