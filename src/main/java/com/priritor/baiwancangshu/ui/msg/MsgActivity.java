/*
 * Notification detail screen with no view model: newViewModel returns null. initView sets the
 * title and binds the PushMsg passed in as the serializable push_msg extra of the launching
 * intent.
 */
package com.priritor.baiwancangshu.ui.msg;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.PushMsg;
import com.priritor.baiwancangshu.databinding.ActivityMsgBinding;
import com.talratra.baselib.mvvm.BaseViewModel;

public class MsgActivity extends BaseActivity<ActivityMsgBinding, BaseViewModel> {
    @Override
    public BaseViewModel newViewModel() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_msg;
    }

    @Override
    protected void initView() {
        setTitleTv("通知");
        PushMsg pushMsg = (PushMsg) getIntent().getExtras().getSerializable("push_msg");
        dataBinding.setPushMsg(pushMsg);
    }
}
