/*
 * Lists nine fixed feedback categories and opens FeedbackActivity for the one tapped. Each
 * FeedbackType pairs a label with an id from "1" to "9" and is bound into item_feedback rows. The
 * adapter's presenter routes row clicks back to onClick, which reads the FeedbackType from the
 * clicked view's tag. The screen also closes on AddFeedbackEvent, the same event FeedbackActivity
 * finishes on.
 */
package com.priritor.baiwancangshu.ui.my;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.FeedbackType;
import com.priritor.baiwancangshu.databinding.ActivityFeedbackListBinding;
import com.priritor.baiwancangshu.event.AddFeedbackEvent;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.github.zalmefen.recyclerview.BaseViewAdapter;
import com.github.zalmefen.recyclerview.SingleTypeAdapter;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class FeedbackListActivity extends BaseActivity<ActivityFeedbackListBinding, BaseViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter {

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_feedback_list;
    }


    @Override
    public BaseViewModel newViewModel() {
        // The screen has no view model, so viewModel stays null and nothing here reads it.
        return null;
    }

    /**
     * Built in initView in display order, so each category's id matches its position plus one.
     */
    List<FeedbackType> feedbackList = new ArrayList<>();

    SingleTypeAdapter adapter;

    @Override
    protected void initView() {
        setTitleTv("我要反馈");

        feedbackList.add(new FeedbackType("阅读功能", "1"));
        feedbackList.add(new FeedbackType("充值与消费", "2"));
        feedbackList.add(new FeedbackType("签到", "3"));
        feedbackList.add(new FeedbackType("包月", "4"));
        feedbackList.add(new FeedbackType("登录", "5"));
        feedbackList.add(new FeedbackType("下载", "6"));
        feedbackList.add(new FeedbackType("内容问题", "7"));
        feedbackList.add(new FeedbackType("意见与建议", "8"));
        feedbackList.add(new FeedbackType("其他", "9"));

        adapter = new SingleTypeAdapter<>(context, R.layout.item_feedback);
        // Registering this activity as presenter is what routes the bt_feedback_type clicks inside
        // each row to onClick below.
        adapter.setPresenter(this);
        dataBinding.setAdapter(adapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.setList(feedbackList);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_feedback_type:
                // The tag is expected to hold the row's FeedbackType, which is passed straight to
                // the feedback form.
                AppUtils.gotoFeedbackActivity(context, ((FeedbackType) v.getTag()));
                break;
        }
    }

    @Subscribe
    public void addFeedbackEvent(AddFeedbackEvent event) {
        finish();
    }

}
