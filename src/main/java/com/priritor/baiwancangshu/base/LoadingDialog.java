/*
 * Dialog base that can show a WaitDialog above itself. The wait dialog is created on first use and
 * then reused, and dismissing this dialog hides the wait dialog too, so it is not left on screen.
 */
package com.priritor.baiwancangshu.base;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.priritor.baiwancangshu.ui.dialog.WaitDialog;
import com.talratra.baselib.base.BaseDialog;

/**
 * 可以在自身之上显示等待框的对话框
 */
public abstract class LoadingDialog<V extends ViewDataBinding> extends BaseDialog<V> {
    private WaitDialog waitDialog;

    public LoadingDialog(Context context) {
        super(context);
    }

    public void showLoading() {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(getContext(), null);
        }
        if (!waitDialog.isShowing()) {
            waitDialog.show();
        }
    }

    public void hideLoading() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void dismiss() {
        hideLoading();
        super.dismiss();
    }
}
