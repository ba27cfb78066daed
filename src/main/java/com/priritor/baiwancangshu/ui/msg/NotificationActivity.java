/*
 * Shows the system notification list and handles taps on it. initView puts a NotificationAdapter,
 * the view model, a linear layout manager and this activity, as click handler and pull listener,
 * into the data binding. Tapping a message opens a screen chosen by its jump type, then marks the
 * message read, saves it through DbUtil and posts a SavePushEvent on AppBus. The delete view
 * passes the message id to the view model. Pulling to the end of the list asks the view model for
 * the next page.
 */
package com.priritor.baiwancangshu.ui.msg;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.NotificationAdapter;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.PushMsg;
import com.priritor.baiwancangshu.databinding.ActivityNotificationBinding;
import com.priritor.baiwancangshu.event.SavePushEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.viewmodel.NotificationViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.zalmefen.recyclerview.BaseViewAdapter;
import com.talratra.baselib.mvvm.AppBus;

public class NotificationActivity extends BaseActivity<ActivityNotificationBinding, NotificationViewModel>
        implements View.OnClickListener, BaseViewAdapter.Presenter, PullRecyclerView.OnPullListener {
    /**
     * The adapter's list is also what onClick reads to turn a delete view's position tag into a
     * message id.
     */
    NotificationAdapter notificationAdapter;

    @Override
    public NotificationViewModel newViewModel() {
        return new NotificationViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_notification;
    }

    @Override
    protected void initView() {
        setTitleTv("系统通知");
        notificationAdapter = new NotificationAdapter();
        notificationAdapter.setPresenter(this);
        dataBinding.setViewModel(viewModel);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.setAdapter(notificationAdapter);
        dataBinding.setOnClick(this);
        dataBinding.recyclerView.setOnPullListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_notification:
                // The item view carries its own PushMsg as its tag, so no list lookup is needed
                // here.
                PushMsg item = (PushMsg) v.getTag();

                //jumpType 跳转页面信息
                if ("1".equals(item.getJumpType())) {//  1:APP 内部页面 :跳转到对应的页面
                    AppUtils.gotoMsgActivity(context, item);
                } else if ("2".equals(item.getJumpType())) {// 2 : 外部链接
                    AppUtils.gotoWebActivity(context, item.getJumpUrl());
                } else if ("3".equals(item.getJumpType())) {// 3: 内部跳转到书籍详情
                    AppUtils.gotoBookDetailsActivity(
                            context, item.getJumpUrl());
                } else if ("4".equals(item.getJumpType())) {// 4:跳转到会员中心
                    // Jump type 4 sends users who are not logged in to the login screen instead of
                    // the VIP screen.
                    if (!DbUtil.isLogin()) {
                        AppUtils.gotoLoginActivity(context);
                    } else {
                        AppUtils.gotoVipActivity(context);
                    }
                }

                // These steps run after any navigation: mark the message read, notify its bound
                // views, save it, then post a SavePushEvent so other bus subscribers see the
                // change.
                item.setRead(true);
                item.notifyChange();
                DbUtil.savePush(item);
                AppBus.getInstance().post(new SavePushEvent(item));
                break;
            case R.id.more_view:
                // Here the tag is the row position as an Integer, for example tag 2 deletes the
                // third message in the adapter's list by its id.
                viewModel.delPush(notificationAdapter.getList().get((Integer) v.getTag()).getId());
                break;
        }
    }

    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        // The pull list's loading flag is cleared each time the wait dialog is hidden, so both end
        // together.
        dataBinding.recyclerView.setLoading(false);
    }

    @Override
    public void onLoad() {
        // When nextPage returns true the loading footer is shown, otherwise the end-of-list
        // footer.
        if (viewModel.nextPage()) {
            dataBinding.recyclerView.showLoadView();
        } else {
            dataBinding.recyclerView.showEndView();
        }
    }

    @Override
    protected View getTargetView() {
        return dataBinding.recyclerView;
    }
}
