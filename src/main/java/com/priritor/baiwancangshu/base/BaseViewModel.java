/*
 * Gives view models a shared way to show an error state. dealError4StatusView shows the offline
 * view when there is no network connection and the message view otherwise. A tap on either view
 * calls onStatusViewClick, which by default hides the status view and which subclasses can
 * override.
 */
package com.priritor.baiwancangshu.base;

import android.view.View;

import com.ali.fixHelper;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.net.NetUtils;

public abstract class BaseViewModel<V extends BaseView> extends com.talratra.baselib.mvvm.BaseViewModel<V> {
    static {
        fixHelper.fixfunc(new int[]{413, 414});
    }

    public BaseViewModel(V view) {
        super(view);
    }

    protected void dealError4StatusView(String msg, int errorType) {
        if (!NetUtils.isNetworkConnected()) {
            view.showNetworkError(new StatusViewOnclickListener());
        } else {
            view.showError(msg, new StatusViewOnclickListener());
        }
    }

    protected void onStatusViewClick() {
        view.hideVaryView();
    }

    /**
     * This is a non-static inner class, so each listener calls back into the view model instance
     * that created it.
     */
    private class StatusViewOnclickListener implements View.OnClickListener {
        StatusViewOnclickListener() {
        }

        public void onClick(View v) {
            BaseViewModel.this.onStatusViewClick();
        }
    }
}
