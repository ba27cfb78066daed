/*
 * Lets the reader pick one of five page-turn modes, stored through ReadConfig as a page type from
 * 0 to 4. initView checks the row that matches the saved type. Each row click moves the single
 * check mark, saves the new type at once and reports the choice label to UmengUtils. Cancel only
 * closes the dialog.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.databinding.DialogReadPageSettingBinding;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.base.BaseDialog;

public class ReadPageSettingDialog extends BaseDialog<DialogReadPageSettingBinding> implements View.OnClickListener {

    /**
     * The check box currently shown as selected, or null until a row has been selected; setSelect
     * uses it to clear the old mark.
     */
    CheckBox selectCb;

    public ReadPageSettingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_read_page_setting;
    }

    @Override
    protected void initView() {
        dataBinding.setOnClick(this);
        // Types 1 and 2 map crosswise to rows cb3 and cb2, the same way onClick writes them; a
        // type outside 0 to 4 leaves every row unchecked.
        switch (ReadConfig.getPageType()) {
            case 0:
                setSelect(dataBinding.cb1);
                break;
            case 1:
                setSelect(dataBinding.cb3);
                break;
            case 2:
                setSelect(dataBinding.cb2);
                break;
            case 3:
                setSelect(dataBinding.cb4);
                break;
            case 4:
                setSelect(dataBinding.cb5);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_1:
                // The cast relies on each clickable row being a ViewGroup that holds its check
                // box.
                setSelect((ViewGroup) v);
                ReadConfig.setPageType(0);
                UmengUtils.pageTypeOnClick(v.getContext(), "无");
                break;
            case R.id.cb_2:

                setSelect((ViewGroup) v);
                // Row cb_2 stores type 2 and row cb_3 stores type 1, the same crossing initView
                // reads back, so reopening the dialog checks the row that was clicked.
                ReadConfig.setPageType(2);
                UmengUtils.pageTypeOnClick(v.getContext(), "仿真翻页");
                break;
            case R.id.cb_3:
                setSelect((ViewGroup) v);
                ReadConfig.setPageType(1);
                UmengUtils.pageTypeOnClick(v.getContext(), "左右拖动");
                break;
            case R.id.cb_4:
                setSelect((ViewGroup) v);
                ReadConfig.setPageType(3);
                UmengUtils.pageTypeOnClick(v.getContext(), "上下拖动");
                break;
            case R.id.cb_5:
                setSelect((ViewGroup) v);
                ReadConfig.setPageType(4);
                UmengUtils.pageTypeOnClick(v.getContext(), "滚屏");
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Keeps at most one box checked: the previous box is cleared, then the second child (index 1)
     * of the clicked row is cast to CheckBox and checked, so every row must keep its CheckBox in
     * that position.
     */
    private void setSelect(ViewGroup v) {
        if (selectCb != null) {
            selectCb.setChecked(false);
        }
        selectCb = (CheckBox) v.getChildAt(1);
        selectCb.setChecked(true);
    }
}
