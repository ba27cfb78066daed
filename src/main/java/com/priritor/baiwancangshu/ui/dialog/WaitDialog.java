/*
 * Shows a centered loading dialog with a frame animation and an optional message line, and it
 * cannot be dismissed by touching outside it. initView shows the message passed at construction.
 * setMessage can change that message later, once the binding exists.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.databinding.DialogWaitBinding;
import com.talratra.baselib.base.BaseDialog;

public class WaitDialog extends BaseDialog<DialogWaitBinding> {


    String message;

    public WaitDialog(@NonNull Context context,String message) {
        super(context);
        this.message=message;

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_wait;
    }

    @Override
    protected void setWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }


    @Override
    protected void initView() {
        // An empty or null message hides the text view instead of showing a blank line.
        if (!TextUtils.isEmpty(message)){
            dataBinding.tvMessage.setText(message);
            dataBinding.tvMessage.setVisibility(View.VISIBLE);
        }else {
            dataBinding.tvMessage.setVisibility(View.GONE);
        }
        dataBinding.ivLoading.setBackgroundResource(R.drawable.loading_pageturning);
        // The cast succeeds only if the loading_pageturning resource inflates as an
        // AnimationDrawable; start then begins its frame sequence.
        AnimationDrawable anim = (AnimationDrawable) dataBinding.ivLoading.getBackground();
        anim.start();
    }

    public void setMessage(String message) {
        // Before the binding exists this call does nothing. It never updates the message field, so
        // initView still uses the message from the constructor.
        if (dataBinding != null){
            if (!TextUtils.isEmpty(message)){
                dataBinding.tvMessage.setText(message);
                dataBinding.tvMessage.setVisibility(View.VISIBLE);
            }else {
                dataBinding.tvMessage.setVisibility(View.GONE);
            }
        }
    }
}
