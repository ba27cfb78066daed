/*
 * Centred, non-cancelable dialog confirming a successful claim; only its `bt_next` button closes
 * it.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.databinding.DialogGetVipSucceedBinding;
import com.talratra.baselib.base.BaseDialog;

/**
 * 领取成功
 */
public class GetVipSucceedDialog extends BaseDialog<DialogGetVipSucceedBinding> implements View.OnClickListener {

    public GetVipSucceedDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_get_vip_succeed;
    }

    @Override
    protected void initView() {
        dataBinding.setOnClick(this);
        // Back and outside taps are ignored, so the user must press `bt_next`.
        setCancelable(false);
    }

    @Override
    protected void setWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window's attributes are read, changed to centre gravity and written back, and it
        // opens with the scale animation.
        lp.gravity = Gravity.CENTER;
        dialogWindow.setWindowAnimations(R.style.dialog_scale_anim);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                dismiss();
                break;
        }
    }
}
