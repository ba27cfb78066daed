/*
 * Lets the user pick one of two bookshelf layouts, stored as types 1 and 2 in ReadConfig. Clicking
 * a row only moves the check mark. The choice is saved, reported and announced with a
 * ShelfTypeEvent on the bus only when bt_next is pressed, and cancel closes without saving.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.databinding.DialogSheifSettingBinding;
import com.priritor.baiwancangshu.event.ShelfTypeEvent;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.base.BaseDialog;
import com.talratra.baselib.mvvm.AppBus;

public class SheifSettingDialog extends BaseDialog<DialogSheifSettingBinding> implements View.OnClickListener {


    CheckBox selectCb;

    public SheifSettingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_sheif_setting;
    }

    @Override
    protected void initView() {
        dataBinding.setOnClick(this);
        // A saved type other than 1 or 2 leaves both rows unchecked.
        switch (ReadConfig.getSheifType()) {
            case 1:
                setSelect(dataBinding.cb1);
                break;
            case 2:
                setSelect(dataBinding.cb2);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                // Reads the first row's box directly instead of selectCb, so any state other than
                // row one checked, including nothing checked, saves type 2.
                if (((CheckBox) dataBinding.cb1.getChildAt(1)).isChecked()) {
                    ReadConfig.setSheifType(1);
                    UmengUtils.shelfTypeOnClick(getContext(), "推荐视图");
                } else {
                    ReadConfig.setSheifType(2);
                    UmengUtils.shelfTypeOnClick(getContext(), "经典视图");
                }
                // Posted after the new type is saved, so subscribers that read ReadConfig see the
                // new value.
                AppBus.getInstance().post(new ShelfTypeEvent());
                dismiss();
                break;
            case R.id.cb_1:
                setSelect((ViewGroup) v);
                break;
            case R.id.cb_2:
                setSelect((ViewGroup) v);
                break;
            case R.id.bt_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Single-selection helper: unchecks the previous box and checks the clicked row's second
     * child.
     */
    private void setSelect(ViewGroup v) {
        if (selectCb != null) {
            selectCb.setChecked(false);
        }
        selectCb = (CheckBox) v.getChildAt(1);
        selectCb.setChecked(true);
    }
}
