/*
 * Bottom sheet for choosing the reading font. Rows `cb_1` to `cb_3` save an empty string,
 * `fonts/hanyiqihei.ttf` or `fonts/hanyishusong.ttf` through `ReadConfig.setFontType`, and
 * `bt_return` closes the sheet. The row whose value matches the current setting starts marked.
 * Each click moves the single mark by hiding the old row's indicator and showing the new one.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.databinding.DialogReadFontSettingBinding;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.base.BaseDialog;

public class ReadFontSettingDialog extends BaseDialog<DialogReadFontSettingBinding> implements View.OnClickListener {
    /**
     * The row currently marked; null if the stored font matches none of the three cases.
     */
    ViewGroup checkedView;

    public ReadFontSettingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_read_font_setting;
    }

    @Override
    protected void initView() {
        dataBinding.setOnClick(this);
        // Switching on a String throws `NullPointerException` if `getFontType` returns null; any
        // other unmatched value leaves no row marked.
        switch (ReadConfig.getFontType()) {
            case "":
                setCheckedView(dataBinding.cb1, true);
                break;
            case "fonts/hanyiqihei.ttf":
                setCheckedView(dataBinding.cb2, true);
                break;
            case "fonts/hanyishusong.ttf":
                setCheckedView(dataBinding.cb3, true);
                break;
        }
    }

    @Override
    protected void setWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Anchored to the bottom at full display width, with the bottom slide animation.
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
                // The previous row's indicator is hidden before the clicked row is marked, so at
                // most one row is marked.
                setCheckedView(checkedView, false);
                setCheckedView((ViewGroup) v, true);
                // The empty string is the value logged as the system font ("系统字体").
                ReadConfig.setFontType("");
                UmengUtils.fontTypeOnClick(v.getContext(), "系统字体");
                break;
            case R.id.cb_2:
                setCheckedView(checkedView, false);
                setCheckedView((ViewGroup) v, true);
                // The path saved here must equal the case label in `initView`, or the row will not
                // be re-marked the next time the sheet opens.
                ReadConfig.setFontType("fonts/hanyiqihei.ttf");
                UmengUtils.fontTypeOnClick(v.getContext(), "汉仪旗黑");
                break;
            case R.id.cb_3:
                setCheckedView(checkedView, false);
                setCheckedView((ViewGroup) v, true);
                ReadConfig.setFontType("fonts/hanyishusong.ttf");
                UmengUtils.fontTypeOnClick(v.getContext(), "汉仪书宋");
                break;
            case R.id.bt_return:
                dismiss();
                break;
        }
    }

    private void setCheckedView(ViewGroup v, boolean checked) {
        // Child index 1 of each row is its indicator; `INVISIBLE` keeps the row's layout stable,
        // and only a checked call updates `checkedView`.
        v.getChildAt(1).setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        if (checked)
            checkedView = v;
    }
}
