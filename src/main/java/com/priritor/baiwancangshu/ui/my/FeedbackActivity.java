/*
 * Collects one feedback entry for the category passed in as a Serializable FeedbackType under
 * "activity_type". Submitting sends the content and contact text to the view model. The other
 * buttons open the phone, mail or QQ contact channels, and the screen closes on AddFeedbackEvent.
 */
package com.priritor.baiwancangshu.ui.my;

import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.FeedbackType;
import com.priritor.baiwancangshu.databinding.ActivityFeedbackBinding;
import com.priritor.baiwancangshu.event.AddFeedbackEvent;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.viewmodel.FeedbackViewModel;
import com.squareup.otto.Subscribe;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> implements View.OnClickListener {

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_feedback;
    }


    @Override
    public FeedbackViewModel newViewModel() {
        return new FeedbackViewModel(this);
    }

    @Override
    protected void initView() {
        setTitleTv("我要反馈");
        // The extra must be a FeedbackType or the cast throws; FeedbackListActivity passes one
        // through gotoFeedbackActivity.
        viewModel.setFeedbackType((FeedbackType) getIntent().getExtras().getSerializable("activity_type"));
        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_next:
                // Passes the raw text of both fields, with no checks done here.
                viewModel.addFeedback(dataBinding.etContent.getText().toString(),dataBinding.etMobile.getText().toString());
                break;

            case R.id.bt_tel:
                AppUtils.callServiceTel(context);
                break;
            case R.id.bt_sevrice_email:
                AppUtils.mailTo(context,getResources().getString(R.string.sevrice_email));
                break;
            case R.id.bt_qq:
                // When gotoQQ returns false, the service QQ string is handed to copyString
                // instead.
                if(!AppUtils.gotoQQ(context)){
                    AppUtils.copyString(context,getResources().getString(R.string.sevrice_qq));
                }
                break;
        }
    }


    /**
     * Closes once the feedback has been added.
     */
    @Subscribe
    public void addFeedbackEvent(AddFeedbackEvent event) {
        finish();
    }
}
