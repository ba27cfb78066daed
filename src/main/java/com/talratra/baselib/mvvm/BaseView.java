/*
 * Contract for a screen: it creates its view model, shows and hides wait dialogs, and shows
 * loading, empty, error and network-error states. BaseFragment implements it and passes dialogs on
 * to an activity that also implements it.
 */
package com.talratra.baselib.mvvm;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * View机制 View 基类
 */
public interface BaseView<VM extends BaseViewModel> {
    /**
     * May return null; BaseFragment then skips start and detachView.
     */
    VM newViewModel();

    Context getContext();

    Dialog showWaitDialog();

    Dialog showWaitDialog(int resid);

    Dialog showWaitDialog(String message);

    void hideWaitDialog();

    void showLoading(String msg);

    void showLoading(String msg,int marginTop);

    void hideVaryView();

    void showEmpty(String msg, View.OnClickListener onClickListener);

    void showEmpty(String msg, View.OnClickListener onClickListener, int img);

    void showError(String msg, View.OnClickListener onClickListener);

    void showNetworkError(View.OnClickListener onClickListener);
}
