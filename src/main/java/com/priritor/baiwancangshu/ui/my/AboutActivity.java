/*
 * Shows the About screen, titled with the app name and filled with the installed package's version
 * name, and uses no view model.
 */
package com.priritor.baiwancangshu.ui.my;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityAboutBinding;
import com.talratra.baselib.mvvm.BaseViewModel;

public class AboutActivity extends BaseActivity<ActivityAboutBinding, BaseViewModel> {

    @Override
    public BaseViewModel newViewModel() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        setTitleTv("关于"+getResources().getString(R.string.app_name));
        PackageManager pm = context.getPackageManager();//context为当前Activity上下文
        PackageInfo pi = null;
        try {
            // Looks up this app's own package. For a versionName of 2.1.0 the bound text becomes
            // "V 2.1.0".
            pi = pm.getPackageInfo(context.getPackageName(), 0);
            dataBinding.setVersion("V " + pi.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the error is only printed and the version text is never set.
            e.printStackTrace();
        }
    }
}
