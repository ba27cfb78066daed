/*
 * Settings screen whose buttons all report to one onClick, because initView sets the activity as
 * the binding's click handler. Auto-pay settings need a logged-in user, and the logout button is
 * hidden when nobody is logged in. The three reading and shelf options open dialogs, and cache
 * clearing goes to SettingViewModel. An Otto UserChangeEvent handler closes the screen once a user
 * is logged in.
 */
package com.priritor.baiwancangshu.ui.my;

import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivitySettingBinding;
import com.priritor.baiwancangshu.event.UserChangeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.dialog.ReadPageSettingDialog;
import com.priritor.baiwancangshu.ui.dialog.ReadTipSettingDialog;
import com.priritor.baiwancangshu.ui.dialog.SheifSettingDialog;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.SettingViewModel;
import com.squareup.otto.Subscribe;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> implements View.OnClickListener {
    @Override
    public SettingViewModel newViewModel() {
        return new SettingViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        setTitleTv("设置");
        dataBinding.setOnClick(this);
        dataBinding.setViewModel(viewModel);
        // Login state is checked only here; nothing in this class shows the button again later.
        if (!DbUtil.isLogin()){
            dataBinding.btLogout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.bt_auto_pay:
                // Without a login, tapping auto-pay opens the login screen instead of the auto-pay
                // settings.
                if (!DbUtil.isLogin())
                    AppUtils.gotoLoginActivity(context);
                else
                    AppUtils.gotoAutoPaySettingActivity(context);
                break;
            case R.id.bt_read_tip:
                new ReadTipSettingDialog(context).show();
                break;
            case R.id.bt_read_page:
                new ReadPageSettingDialog(context).show();
                break;
            case R.id.bt_sheif_setting:
                new SheifSettingDialog(context).show();
                break;
            case R.id.bt_cache:
                viewModel.clearCache();
                break;
            case R.id.bt_about:
                AppUtils.gotoAboutActivity(context);
                break;
            // Logout reports the click through UmengUtils and then opens the login screen.
            case R.id.bt_logout:
                UmengUtils.settingLoginOnClick(context);
                AppUtils.gotoLoginActivity(context);
                break;
        }
    }

    @Subscribe
    public void userChangeEvent(UserChangeEvent event){
        if (DbUtil.isLogin())
            finish();
    }
}
