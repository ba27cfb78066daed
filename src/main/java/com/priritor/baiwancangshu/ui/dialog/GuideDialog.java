/*
 * Full-screen overlay showing one image, chosen by resource id at construction; tapping the image
 * closes it.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.databinding.DialogGuideBinding;
import com.talratra.baselib.base.BaseDialog;
import com.talratra.baselib.utlis.ScreenUtils;

public class GuideDialog extends BaseDialog<DialogGuideBinding> implements View.OnClickListener {
    /**
     * Drawable resource id set on `ivGuide` in `initView`.
     */
    private int res;

    public GuideDialog(@NonNull Context context, int res) {
        super(context);
        this.res = res;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_guide;
    }

    @Override
    protected void setWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        DisplayMetrics d = getContext().getResources().getDisplayMetrics();
        // The window is sized to the display's full pixel width and height.
        lp.width = d.widthPixels;
        lp.height = d.heightPixels;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void initView() {
        dataBinding.ivGuide.setImageResource(res);
        dataBinding.ivGuide.setOnClickListener(this);
        // A negative top padding equal to the status bar height moves the image up by that amount.
        // For example, a 24 px status bar gives a top padding of -24.
        dataBinding.ivGuide.setPadding(0, -ScreenUtils.getStatusBarHeight(getContext()), 0, 0);
    }
}
