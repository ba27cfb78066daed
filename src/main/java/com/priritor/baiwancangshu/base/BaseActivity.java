/*
 * Activity base for data-bound screens. onCreate sets the layout, finds an optional title bar,
 * creates the view model, registers with AppBus and pads for the status bar. It then creates the
 * VaryViewHelperController, wires the back button, calls initView and only then starts the view
 * model. It also provides the BaseView loading, empty, error and wait-dialog methods, title bar
 * helpers and MobclickAgent page tracking. onDestroy dismisses the wait dialog, unregisters from
 * AppBus and detaches the view model.
 */
package com.priritor.baiwancangshu.base;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.ui.dialog.WaitDialog;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.net.NetUtils;
import com.talratra.baselib.utlis.ScreenUtils;
import com.talratra.baselib.widget.loading.VaryViewHelperController;
import com.umeng.analytics.MobclickAgent;

/**
 * Activity 基类 包含 AppBus , VaryViewHelperController, 等待框
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements BaseView<VM> {

    /**
     * Stays null unless getTargetView returns a view. Until then, each show method and
     * hideVaryView does nothing.
     */
    protected VaryViewHelperController mVaryViewHelperController;  //界面空布局

    protected Context context;

    protected V dataBinding;

    protected VM viewModel;

    /**
     * The view with id layout_title_bar, or null if the layout has none.
     */
    protected View barLayout;

    /**
     * Created on the first show and reused afterwards, with only its message updated.
     */
    private WaitDialog waitDialog;

    protected abstract int getLayoutResID();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // A translucent status bar lets content draw beneath it, which is why the padding below
        // adds the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        barLayout = dataBinding.getRoot().findViewById(R.id.layout_title_bar);
        // May return null, and later code checks for null before start and detach.
        viewModel = newViewModel();
        // Unregistered in onDestroy.
        AppBus.getInstance().register(this);
        // The padding goes on the title bar if there is one, otherwise on the root view. Example:
        // a title bar with top padding 0 and a 24px status bar ends up with top padding 24px.
        if (isPaddingStatusBar()) {
            View view = barLayout != null ? barLayout : dataBinding.getRoot();
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + ScreenUtils.getStatusBarHeight(context)
                    , view.getPaddingRight(), view.getPaddingBottom());
        }
        // Runs before initView, so showLoading and similar calls made in initView already work.
        initVaryViewHelperController();
        setBackEnable(true);
        initView();
        // Started last, so the binding and the views that initView sets up exist before the view
        // model starts.
        if (viewModel != null) {
            viewModel.start();
        }
    }

    protected void initVaryViewHelperController() {
        // The null check keeps an existing controller if this method is called again.
        if (getTargetView() != null && mVaryViewHelperController == null) {
            mVaryViewHelperController = new VaryViewHelperController(getTargetView());
        }
    }

    /**
     * Override to return the view that the loading, empty and error states replace. Null disables
     * those states.
     */
    protected View getTargetView() {
        return null;
    }

    /**
     * 是否根据系统状态栏设置Padding
     */
    protected boolean isPaddingStatusBar() {
        return true;
    }

    /**
     * 是否参与友盟统计
     */
    protected boolean isUmeng() {
        return true;
    }

    /**
     * 标题栏左边按钮是否为返回
     */
    protected void setBackEnable(boolean enable) {
        // Screens without a bt_left view are left unchanged.
        View btLeft = dataBinding.getRoot().findViewById(R.id.bt_left);
        if (btLeft != null) {
            btLeft.setVisibility(enable ? View.VISIBLE : View.GONE);
            // Passing false also removes the click listener.
            btLeft.setOnClickListener(enable ? new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            } : null);
        }
    }

    /**
     * 设置状态栏颜色
     */
    protected void initSystemBarTint(boolean on, int color) {
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are needed
        // for setStatusBarColor to take effect. Below LOLLIPOP, or when on is false, nothing
        // changes.
        if (on && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(color);
        }
    }

    public BaseActivity getActivity() {
        return this;
    }

    /**
     * 隐藏软键盘
     */
    protected void hideKey() {
        // Uses the focused view's window token. With no focused view, nothing happens.
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Dialog showWaitDialog() {
        return showWaitDialog(R.string.loading);
    }

    @Override
    public Dialog showWaitDialog(int resid) {
        return showWaitDialog(getString(resid));
    }

    @Override
    public Dialog showWaitDialog(String message) {
        // No dialog is shown while the activity is finishing, so callers receive null in that
        // case.
        if (isFinishing()) {
            return null;
        }
        if (waitDialog == null) {
            waitDialog = new WaitDialog(this, message);
        } else {
            waitDialog.setMessage(message);
        }
        // Checking isShowing avoids calling show again on a dialog that is already visible.
        if (!waitDialog.isShowing()) {
            waitDialog.show();
        }
        return waitDialog;
    }

    @Override
    public void hideWaitDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    @Override
    public void showLoading(String msg) {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.showLoading(msg);
        }
    }

    @Override
    public void showLoading(String msg, int marginTop) {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.showLoading(msg, marginTop);
        }
    }

    @Override
    public void hideVaryView() {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.restore();
        }
    }

    @Override
    public void showEmpty(String msg, View.OnClickListener onClickListener) {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.showEmpty(msg, onClickListener);
        }
    }

    @Override
    public void showEmpty(String msg, View.OnClickListener onClickListener, int img) {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.showEmpty(msg, onClickListener, img);
        }
    }

    @Override
    public void showError(String msg, View.OnClickListener onClickListener) {
        if (mVaryViewHelperController != null) {
            mVaryViewHelperController.showError(msg, onClickListener);
        }
    }

    @Override
    public void showNetworkError(View.OnClickListener onClickListener) {
        if (mVaryViewHelperController != null) {
            // Without a connection, the no-network message is shown; otherwise the tap-to-refresh
            // load-error message is shown.
            if (!NetUtils.isNetworkConnected())
                mVaryViewHelperController.showNetworkError(getString(R.string.common_no_network_msg), onClickListener);
            else
                mVaryViewHelperController.showNetworkError(getString(R.string.error_view_load_error_click_to_refresh), onClickListener);
        }
    }

    /**
     * A drawId of 0 means no icon. The icon goes to the right of the text on bt_right and to the
     * left on other buttons. A gap of 8dp between icon and text is used only when there is text.
     */
    protected void setBarButton(int id, int drawId, String text, View.OnClickListener onClickListener) {
        TextView bt = (TextView) dataBinding.getRoot().findViewById(id);
        if (bt != null) {
            Drawable drawable = null;
            if (drawId != 0) {
                drawable = getResources().getDrawable(drawId);
                // setCompoundDrawables uses the drawable's bounds, so they are set here to its
                // minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            if (id == R.id.bt_right) {
                bt.setCompoundDrawables(null, null, drawable, null);
            } else {
                bt.setCompoundDrawables(drawable, null, null, null);
            }
            if (TextUtils.isEmpty(text)) {
                bt.setCompoundDrawablePadding(0);
            } else {
                bt.setCompoundDrawablePadding(ScreenUtils.dpToPxInt(8));
            }
            bt.setVisibility(View.VISIBLE);
            bt.setText(text);
            bt.setOnClickListener(onClickListener);
        }
    }

    protected void setTitleTv(String str) {
        TextView tvTitle = (TextView) dataBinding.getRoot().findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(str);
        }
    }

    protected void setTitleTv(int resID) {
        TextView tvTitle = (TextView) dataBinding.getRoot().findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(resID);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end and session resume and pause both check isUmeng, so they stay paired
        // for a given screen.
        if (isUmeng()) {
            MobclickAgent.onPageStart(getClass().getName());
            MobclickAgent.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isUmeng()) {
            MobclickAgent.onPageEnd(getClass().getName());
            MobclickAgent.onPause(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
        AppBus.getInstance().unregister(this);
        if (viewModel != null) {
            viewModel.detachView();
        }
        // Cleared so the destroyed activity no longer references the view model.
        viewModel = null;
    }
}
