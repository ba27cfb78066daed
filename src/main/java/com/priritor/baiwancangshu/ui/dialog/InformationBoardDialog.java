/*
 * Bottom sheet for choosing the screen-off time used while reading. Rows `cb_1` to `cb_5` map to
 * 0, 120000, 300000, 600000 and `Integer.MAX_VALUE` milliseconds, and the choice is saved with
 * `ReadConfig.setScreenOffTime`. `checkedView` holds the marked row, and `setCheckedView` shows or
 * hides that row's second child. Every choice except the first also calls `applyPermission`, which
 * opens the system settings page when this app may not write system settings.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.databinding.DialogInformationBoardBinding;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.base.BaseDialog;

public class InformationBoardDialog extends BaseDialog<DialogInformationBoardBinding> implements View.OnClickListener {
    /**
     * Remains null if the stored time matches none of the five cases, so no row starts marked.
     */
    ViewGroup checkedView;

    public InformationBoardDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_information_board;
    }

    @Override
    protected void initView() {
        dataBinding.setOnClick(this);
        // Stored values are in milliseconds: 120000 is 2 minutes, 300000 is 5 and 600000 is 10.
        // `Integer.MAX_VALUE` is 2147483647 ms, about 35791 minutes, which matches the analytics
        // label below.
        switch (ReadConfig.getScreenOffTime()) {
            case 0:
                setCheckedView(dataBinding.cb1, true);
                break;
            case 120000:
                setCheckedView(dataBinding.cb2, true);
                break;
            case 300000:
                setCheckedView(dataBinding.cb3, true);
                break;
            case 600000:
                setCheckedView(dataBinding.cb4, true);
                break;
            case Integer.MAX_VALUE:
                setCheckedView(dataBinding.cb5, true);
                break;
        }
    }

    @Override
    protected void setWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        DisplayMetrics d = getContext().getResources().getDisplayMetrics();
        lp.width = d.widthPixels;
        dialogWindow.setWindowAnimations(R.style.dialog_bottom_anim);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_1:
                // The old mark is cleared before the new one is set. The clicked view is cast to
                // `ViewGroup`, so each row must be a `ViewGroup` with its indicator at child index
                // 1.
                setCheckedView(checkedView, false);
                setCheckedView((ViewGroup) v, true);
                // 0 is logged as "系统" and is the only choice that does not ask for the settings
                // permission.
                ReadConfig.setScreenOffTime(0);
                UmengUtils.informationBoardOnClick(v.getContext(), "系统");
                break;
            case R.id.cb_2:
                setCheckedView(checkedView, false);
                setCheckedView((ViewGroup) v, true);
                ReadConfig.setScreenOffTime(120000);
                // The time is saved before the permission check, so it stays saved even if the
                // user declines on the settings page.
                applyPermission();
                UmengUtils.informationBoardOnClick(v.getContext(), "2分钟");
                break;
            case R.id.cb_3:
                setCheckedView(checkedView, false);
                setCheckedView((ViewGroup) v, true);
                ReadConfig.setScreenOffTime(300000);
                applyPermission();
                UmengUtils.informationBoardOnClick(v.getContext(), "5分钟");
                break;
            case R.id.cb_4:
                setCheckedView(checkedView, false);
                setCheckedView((ViewGroup) v, true);
                ReadConfig.setScreenOffTime(600000);
                applyPermission();
                UmengUtils.informationBoardOnClick(v.getContext(), "10分钟");
                break;
            case R.id.cb_5:
                setCheckedView(checkedView, false);
                setCheckedView((ViewGroup) v, true);
                ReadConfig.setScreenOffTime(Integer.MAX_VALUE);
                applyPermission();
                UmengUtils.informationBoardOnClick(v.getContext(), "35791分钟");
                break;
        }
    }

    private void setCheckedView(ViewGroup v, boolean checked) {
        // `INVISIBLE` rather than `GONE` keeps the indicator's space, so the row layout does not
        // shift.
        v.getChildAt(1).setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        // Only a checked call updates `checkedView`; unchecking leaves the field unchanged until
        // the next check replaces it.
        if (checked)
            checkedView = v;
    }

    public void applyPermission() {
        // Only on API 23 and above is write access checked at runtime; on older versions nothing
        // happens.
        if (Build.VERSION.SDK_INT >= 23) {
            boolean b = Settings.System.canWrite(getContext());
            if (!b) {
                //若没有权限，提示用户去设置中开启此权限
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                // The `package:` URI with this app's package name opens the permission page for
                // this app.
                Uri uri = Uri.parse("package:" + getContext().getPackageName());
                intent.setData(uri);
                // `FLAG_ACTIVITY_NEW_TASK` is needed because the start goes through the dialog's
                // `Context`, which is not necessarily an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        }
    }
}
