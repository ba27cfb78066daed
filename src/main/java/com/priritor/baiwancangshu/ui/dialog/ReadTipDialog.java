/*
 * Shows a centered reading reminder whose text states the reminder interval currently saved in
 * ReadConfig, with a close button as its only action.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.databinding.DialogReadTipBinding;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.talratra.baselib.base.BaseDialog;

public class ReadTipDialog extends BaseDialog<DialogReadTipBinding> implements View.OnClickListener {

    public ReadTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_read_tip;
    }

    @Override
    protected void initView() {
        dataBinding.setOnClick(this);
        // Saved values are minutes times 60000, for example 6000000 / 60000 = 100, so the labels
        // read 0, 60, 100 and 150 minutes; any other value leaves the layout's text unchanged.
        switch (ReadConfig.getTipTime()) {
            case 0:
                dataBinding.tvTime.setText("0分钟");
                break;
            case 3600000:
                dataBinding.tvTime.setText("60分钟");
                break;
            case 6000000:
                dataBinding.tvTime.setText("100分钟");
                break;
            case 9000000:
                dataBinding.tvTime.setText("150分钟");
                break;
        }
    }


    @Override
    protected void setWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setWindowAnimations(R.style.dialog_top_anim);
        dialogWindow.setAttributes(lp);
    }


    @Override
    public void onClick(View v) {
        // Only iv_close is handled; clicks from other ids do nothing.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
