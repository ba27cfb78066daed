/*
 * Base for data-bound fragments. In onCreateView it inflates the layout, creates and starts the
 * view model, registers with AppBus and pads the title bar or the root by the status bar height,
 * then calls the subclass initView. Loading, empty and error states go to a
 * VaryViewHelperController, which exists only when a subclass returns a target view. Wait dialogs
 * are passed on to the host activity when it is also a BaseView. onDestroy unregisters from the
 * bus and detaches the view model.
 */
package com.talratra.baselib.base;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.baselib.BaseApp;
import com.talratra.baselib.R;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.net.NetUtils;
import com.talratra.baselib.utlis.ScreenUtils;
import com.talratra.baselib.widget.loading.VaryViewHelperController;

/**
 * Fragment 基类 包含 AppBus , VaryViewHelperController
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements BaseView<VM> {

    /**
     * Null unless getTargetView returned a view during onCreateView. Every state method below
     * checks for null first, so without a target view they do nothing.
     */
    protected VaryViewHelperController mVaryViewHelperController;  //界面空布局

    /**
     * Set to the host activity in onCreateView and returned by getContext, so it is null before
     * the first onCreateView.
     */
    protected Context context;
    /**
     * 布局View
     */
    protected V dataBinding;

    /**
     * 布局Model
     */
    protected VM viewModel;

    /**
     * Optional view with id layout_title_bar in the inflated layout, or null when the layout has
     * none; it decides which view gets the status bar padding.
     */
    protected View barLayout;

    /**
     * 设置 layoutID
     */
    public abstract int getLayoutResID();

    /**
     * 界面初始化
     */
    protected abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns the root and the framework adds it to
        // container.
        dataBinding = DataBindingUtil.inflate(inflater,
                getLayoutResID(), container, false);
        barLayout = dataBinding.getRoot().findViewById(R.id.layout_title_bar);
        // Assigned before newViewModel and the padding step, both of which may need the context
        // through getContext or ScreenUtils.
        context = getActivity();
        // A subclass may return null; then start is skipped here and detachView is skipped in
        // onDestroy.
        viewModel = newViewModel();
        // Paired with unregister in onDestroy.
        AppBus.getInstance().register(this);
        if (viewModel != null) {
            viewModel.start();
        }
        // The status bar height is added to the existing top padding, for example 10px plus 24px
        // gives 34px. Only the title bar is padded when the layout has one; otherwise the whole
        // root is.
        if(isPaddingStatusBar()){
            if(barLayout != null) {
                barLayout.setPadding(barLayout.getPaddingLeft(), barLayout.getPaddingTop() + ScreenUtils.getStatusBarHeight(context)
                        , barLayout.getPaddingRight(), barLayout.getPaddingBottom());
            }else {
                dataBinding.getRoot().setPadding(dataBinding.getRoot().getPaddingLeft(), dataBinding.getRoot().getPaddingTop() + ScreenUtils.getStatusBarHeight(context)
                        , dataBinding.getRoot().getPaddingRight(), dataBinding.getRoot().getPaddingBottom());
            }
        }
        // Built before initView so that state calls such as showLoading made inside initView
        // already reach the controller.
        initVaryViewHelperController();
        initView();
        return dataBinding.getRoot();
    }



    protected void initVaryViewHelperController() {
        // The null check keeps the first controller if the view is created again, so the target
        // view is read only once.
        if(getTargetView()!=null && mVaryViewHelperController == null) {
            mVaryViewHelperController = new VaryViewHelperController(getTargetView());
        }
    }

    /**
     * Subclasses override this to name the view whose area is swapped for loading, empty and error
     * views. The default null turns those states off.
     */
    protected View getTargetView(){return null;}

    /**
     * 是否根据系统状态栏设置Padding
     */
    protected boolean isPaddingStatusBar(){
        // Override to return false for layouts that must not be pushed down by the status bar
        // height.
        return true;
    }

    @Override
    public Dialog showWaitDialog() {
        // Goes through the int overload to the string overload, using the default loading text.
        return showWaitDialog(R.string.loading);
    }

    @Override
    public Dialog showWaitDialog(int resid) {
        return showWaitDialog(BaseApp.getInstance().getResources().getString(resid));
    }

    @Override
    public Dialog showWaitDialog(String message) {
        // The fragment shows no dialog of its own. It returns null when it is detached
        // (getActivity is null) or when the host is not a BaseView.
        return getActivity() instanceof BaseView ? ((BaseView) getActivity()).showWaitDialog(message) : null;
    }

    @Override
    public void hideWaitDialog() {
        if(getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).hideWaitDialog();
        }
    }


    @Override
    public void showLoading(String msg) {
        // Forwards to the controller; does nothing when no target view was given.
        if(mVaryViewHelperController != null) {
            final boolean toggle = true;
            if(toggle){
                mVaryViewHelperController.showLoading(msg);
            }else{
                mVaryViewHelperController.restore();
            }
        }
    }

    @Override
    public void showLoading(String msg,int marginTop) {
        if(mVaryViewHelperController != null) {
            final boolean toggle = true;
            if(toggle){
                mVaryViewHelperController.showLoading(msg,marginTop);
            }else{
                mVaryViewHelperController.restore();
            }
        }
    }

    @Override
    public void hideVaryView() {
        if(mVaryViewHelperController != null) {
            mVaryViewHelperController.restore();
        }
    }

    @Override
    public void showEmpty(String msg, View.OnClickListener onClickListener) {
        if(mVaryViewHelperController != null) {
            final boolean toggle = true;
            if(toggle){
                mVaryViewHelperController.showEmpty(msg,onClickListener);
            }else{
                mVaryViewHelperController.restore();
            }
        }
    }

    @Override
    public void showEmpty(String msg, View.OnClickListener onClickListener,int img) {
        if(mVaryViewHelperController != null) {
            final boolean toggle = true;
            if(toggle){
                mVaryViewHelperController.showEmpty(msg,onClickListener,img);
            }else{
                mVaryViewHelperController.restore();
            }
        }
    }

    @Override
    public void showError(String msg, View.OnClickListener onClickListener) {
        if(mVaryViewHelperController != null) {
            final boolean toggle = true;
            if(toggle){
                mVaryViewHelperController.showError(msg,onClickListener);
            }else{
                mVaryViewHelperController.restore();
            }
        }
    }

    @Override
    public void showNetworkError(View.OnClickListener onClickListener) {
        if(mVaryViewHelperController != null) {
            final boolean toggle = true;
            if(toggle){
                // The message depends on connectivity: the no-network text when disconnected,
                // otherwise the load-error, click-to-refresh text. The same listener is used
                // either way.
                if(!NetUtils.isNetworkConnected())
                    mVaryViewHelperController.showNetworkError(getString(R.string.common_no_network_msg),onClickListener);
                else
                    mVaryViewHelperController.showNetworkError(getString(R.string.error_view_load_error_click_to_refresh),onClickListener);
            }else{
                mVaryViewHelperController.restore();
            }
        }
    }
    /**
     * Configures a TextView with the given id as a bar button. A drawId of 0 means no icon. The
     * icon sits on the right for bt_right and on the left for any other id. The 8dp gap between
     * icon and text is set only when text is non-empty. Does nothing if the id is not in the
     * layout.
     */
    protected void setBarButton(int id, int drawId, String text, View.OnClickListener onClickListener) {
        TextView bt = (TextView) dataBinding.getRoot().findViewById(id);
        if (bt != null) {
            Drawable drawable = null;
            if (drawId != 0) {
                drawable = getResources().getDrawable(drawId);
                // Bounds are required because setCompoundDrawables, unlike the WithIntrinsicBounds
                // variant, draws nothing without them.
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
            bt.setText(text);
            bt.setOnClickListener(onClickListener);
        }
    }

    protected void setTitleTv(String str){
        // Makes the title visible before setting its text; does nothing when the layout lacks
        // tv_title.
        TextView tvTitle=(TextView) dataBinding.getRoot().findViewById(R.id.tv_title);
        if(tvTitle!=null){
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(str);
        }
    }

    protected void setTitleTv(int resID){
        TextView tvTitle=(TextView) dataBinding.getRoot().findViewById(R.id.tv_title);
        if(tvTitle!=null){
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(resID);
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreateView.
        AppBus.getInstance().unregister(this);
        if (viewModel != null) {
            viewModel.detachView();
        }
        // Cleared so that any later code sees null and skips the view model.
        viewModel = null;
    }

    @Override
    public Context getContext() {
        // Returns the stored activity rather than the framework lookup, so it is null until
        // onCreateView runs.
        return context;
    }
}
