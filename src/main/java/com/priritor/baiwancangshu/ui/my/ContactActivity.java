/*
 * Shows the contact page and sends each contact button to its channel: phone, service email,
 * Weibo, cooperation email or QQ. The two email buttons share mailTo and differ only in which
 * address string resource they pass.
 */
package com.priritor.baiwancangshu.ui.my;

import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityContactBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.talratra.baselib.mvvm.BaseViewModel;

/**
 * 联系页面
 */

public class ContactActivity extends BaseActivity<ActivityContactBinding, BaseViewModel>
        implements View.OnClickListener {

    @Override
    public BaseViewModel newViewModel() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_contact;
    }

    @Override
    protected void initView() {
        setTitleTv("联系我们");
        // The layout's buttons use this activity as their click handler, so onClick sees each
        // button id.
        dataBinding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_tel:
                AppUtils.callServiceTel(context);
                break;
            case R.id.bt_sevrice_email:
                AppUtils.mailTo(context, getResources().getString(R.string.sevrice_email));
                break;
            case R.id.bt_weibo:
                AppUtils.gotoWeibo(context);
                break;
            case R.id.bt_cooperation_email:
                AppUtils.mailTo(context, getResources().getString(R.string.cooperation_email));
                break;
            case R.id.bt_qq:
                // If gotoQQ returns false, the service QQ string is passed to copyString as a
                // fallback.
                if (!AppUtils.gotoQQ(context)) {
                    AppUtils.copyString(context, getResources().getString(R.string.sevrice_qq));
                }
                break;
        }
    }
}
