/*
 * Subscriber for the membership page's user-info request. A non-null reply is merged into the view
 * model's package-visible user field and the bound user property is notified, while a null reply
 * changes nothing.
 */
package com.priritor.baiwancangshu.viewmodel;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.UserInfo;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.utlis.DataHelp;

/**
 * 用户信息返回后更新会员页的用户
 */
class VipViewModelClosure extends AppSubscriber<UserInfo> {
    final VipViewModel viewModel;

    VipViewModelClosure(VipViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(UserInfo data) {
        if (data != null) {
            DataHelp.userInfo2User(data, viewModel.user);
            viewModel.notifyPropertyChanged(BR.user);
        }
    }
}
