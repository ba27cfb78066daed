/*
 * Shows a full-width menu at the top of the screen for the bookshelf, leading to batch management
 * of the given shelf list or to the reading history. Every click handled by onClick closes the
 * dialog afterwards.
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
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.priritor.baiwancangshu.databinding.DialogShelfManageBinding;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.base.BaseDialog;

import java.util.List;

public class ShelfManageDialog extends BaseDialog<DialogShelfManageBinding> implements View.OnClickListener {

    /**
     * Shelf entries given by the caller and handed on to the batch management screen.
     */
    List<ShelfInfoBean> list;

    public ShelfManageDialog(@NonNull Context context, List<ShelfInfoBean> list) {
        super(context);
        this.list = list;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.dialog_shelf_manage;
    }

    @Override
    protected void setWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP;
        DisplayMetrics d = this.getContext().getResources().getDisplayMetrics();
        // The width is the display's full pixel width, so the dialog spans the screen from edge to
        // edge.
        lp.width = d.widthPixels;
        dialogWindow.setWindowAnimations(R.style.dialog_top_anim);
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void initView() {
        dataBinding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_batch:
                UmengUtils.shelfManageOnClick(v.getContext());
                AppUtils.gotoBookShelfManageActivity(getContext(),list);
                break;
            case R.id.bt_history:
                // History opens only for a logged-in user; otherwise the login screen opens
                // instead.
                if (DbUtil.isLogin()){
                    AppUtils.gotoHistoryActivity(getContext());
                }else {
                    AppUtils.gotoLoginActivity(getContext());
                }
                break;
        }
        // Runs for every click, including ids not listed above.
        dismiss();
    }
}
