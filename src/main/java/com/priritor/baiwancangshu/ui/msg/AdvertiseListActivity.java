/*
 * Announcement list screen. initView sets the title, builds a single-layout adapter of
 * item_advertise rows and binds it with a linear layout manager and an AdvertiseListViewModel.
 * Clicks from both the adapter presenter and the layout binding go to onClick, which opens the
 * page for the chosen announcement.
 */
package com.priritor.baiwancangshu.ui.msg;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.databinding.ActivityAdvertiseListBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.viewmodel.AdvertiseListViewModel;
import com.github.zalmefen.recyclerview.BaseViewAdapter;
import com.github.zalmefen.recyclerview.SingleTypeAdapter;

public class AdvertiseListActivity extends BaseActivity<ActivityAdvertiseListBinding, AdvertiseListViewModel>
        implements View.OnClickListener, BaseViewAdapter.Presenter {

    SingleTypeAdapter adapter;

    @Override
    public AdvertiseListViewModel newViewModel() {
        return new AdvertiseListViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_advertise_list;
    }

    @Override
    protected void initView() {
        setTitleTv("公告列表");
        adapter = new SingleTypeAdapter<>(context, R.layout.item_advertise);
        adapter.setPresenter(this);
        // This is the same listener as the adapter presenter, so layout buttons and row buttons
        // share the switch in onClick.
        dataBinding.setOnClick(this);
        dataBinding.setAdapter(adapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.setViewModel(viewModel);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_advertise:
                // The clicked view's tag must be the AdvertiseInfoBean of that row; it is passed
                // on to the announcement screen.
                AppUtils.gotoAdvertiseActivity(context,(AdvertiseInfoBean)v.getTag());
                break;
        }
    }
}
