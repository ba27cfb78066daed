/*
 * Asks the user to pick a sex code, "1" or "2" for the first two rows and "0" for the third. The
 * chosen row is tracked in selectCb and the code in sex. The result goes out through
 * SelectSexListener when the dialog is dismissed, unless the cancel button closed it.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.databinding.DialogSexBinding;
import com.talratra.baselib.base.BaseDialog;

public class SexDialog extends BaseDialog<DialogSexBinding> implements View.OnClickListener {

    CheckBox selectCb;
    String sex;
    SelectSexListener selectSexListener;
    /**
     * Cleared only by the cancel button and never set back to true, so once it is false this
     * instance reports nothing.
     */
    boolean isChange = true;

    public SexDialog(@NonNull Context context, String sex) {
        super(context);
        this.sex = sex;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_sex;
    }

    @Override
    protected void initView() {
        dataBinding.setOnClick(this);
        // Any value other than "1" or "2", including null, checks the third row, but sex keeps
        // that value until a row is clicked.
        if ("1".equals(sex)) {
            setSelect(dataBinding.cb1);
        } else if ("2".equals(sex)) {
            setSelect(dataBinding.cb2);
        } else {
            setSelect(dataBinding.cb3);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_1:
                setSelect((ViewGroup) v);
                sex = "1";
                break;
            case R.id.cb_2:
                setSelect((ViewGroup) v);
                sex = "2";
                break;
            case R.id.cb_3:
                setSelect((ViewGroup) v);
                sex = "0";
                break;
            case R.id.bt_cancel:
                isChange = false;
                dismiss();
                break;
        }
    }

    private void setSelect(ViewGroup v) {
        if (selectCb != null) {
            selectCb.setChecked(false);
        }
        selectCb = (CheckBox) v.getChildAt(1);
        selectCb.setChecked(true);
    }


    public interface SelectSexListener {
        void selectSex(String sex);
    }

    /**
     * Returns this so the listener can be set in the same chained call that creates the dialog.
     */
    public SexDialog setSelectSexListener(SelectSexListener selectSexListener) {
        this.selectSexListener = selectSexListener;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (selectSexListener != null && isChange) {
            selectSexListener.selectSex(sex);
        }
    }
}
