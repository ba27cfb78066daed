/*
 * Lets the reader choose how often a reading reminder appears: off, 60, 100 or 150 minutes.
 * initView checks the row for the interval saved in ReadConfig. A row click moves the single check
 * mark, saves the interval immediately and reports the minute label. Cancel closes the dialog and
 * reports the cancel label.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.databinding.DialogReadTipSettingBinding;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.base.BaseDialog;

public class ReadTipSettingDialog extends BaseDialog<DialogReadTipSettingBinding> implements View.OnClickListener  {


    /**
     * The box currently checked; it stays null until setSelect first runs, which happens at open
     * only if the saved value matches a known interval.
     */
    CheckBox selectCb;

    public ReadTipSettingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_read_tip_setting;
    }

    @Override
    protected void initView() {
        dataBinding.setOnClick(this);
        // Matches the exact stored values that onClick writes; an unknown value leaves no row
        // checked.
        switch (ReadConfig.getTipTime()) {
            case 0:
                setSelect(dataBinding.cb1);
                break;
            case 3600000:
                setSelect(dataBinding.cb2);
                break;
            case 6000000:
                setSelect(dataBinding.cb3);
                break;
            case 9000000:
                setSelect(dataBinding.cb4);
                break;
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_1:
                setSelect((ViewGroup) v);
                ReadConfig.setTipTime(0);
                UmengUtils.readTipOnClick(v.getContext(), "0");
                break;
            case R.id.cb_2:
                setSelect((ViewGroup) v);
                // Intervals are stored as minutes times 60000, so 60 × 60000 = 3600000, while the
                // reported label is the plain minute count.
                ReadConfig.setTipTime(3600000);
                UmengUtils.readTipOnClick(v.getContext(), "60");
                break;
            case R.id.cb_3:
                setSelect((ViewGroup) v);
                ReadConfig.setTipTime(6000000);
                UmengUtils.readTipOnClick(v.getContext(), "100");
                break;
            case R.id.cb_4:
                setSelect((ViewGroup) v);
                ReadConfig.setTipTime(9000000);
                UmengUtils.readTipOnClick(v.getContext(), "150");
                break;
            case R.id.bt_cancel:
                // Cancel does not undo a row already clicked, since each row saves its value as
                // soon as it is tapped.
                dismiss();
                UmengUtils.readTipOnClick(v.getContext(),"取消");
                break;
        }
    }

    /**
     * Clears the previous mark, then checks the second child of the row, which must be the
     * CheckBox.
     */
    private void setSelect(ViewGroup v) {
        if (selectCb != null) {
            selectCb.setChecked(false);
        }
        selectCb = (CheckBox) v.getChildAt(1);
        selectCb.setChecked(true);
    }
}
