package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.viewmodel.HistoryViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

public class ActivityHistoryBinding extends ViewDataBinding {
    private static IncludedLayouts sIncludes;
    private static SparseIntArray sViewsWithIds;
    public final TextView btAddShelf;
    public final TextView btDel;
    public final LinearLayout layoutBottom;
    private long mDirtyFlags = -1;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private View.OnClickListener mOnClick;
    private HistoryViewModel mViewModel;
    private final LinearLayout mboundView01;
    private final TextView mboundView2;
    private final LayoutTitleBarBinding mboundView0;
    public final PullRecyclerView recyclerView;

    private native boolean onChangeViewModel(HistoryViewModel viewModel, int fieldId);

    protected native boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected native void executeBindings();

    static {
        // Registers the methods whose bodies are supplied natively by the hotfix helper
        fixHelper.fixfunc(new int[]{309, 310, 311, 312, 313, 314, 315, 316, 317, 318, 319, 320, 321, 322});
        __clinit__();
    }

    static void __clinit__() {
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{5}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom, 6);
    }

    public ActivityHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        btAddShelf = (TextView) bindings[4];
        btAddShelf.setTag(null);
        btDel = (TextView) bindings[3];
        btDel.setTag(null);
        layoutBottom = (LinearLayout) bindings[6];
        mboundView0 = (LayoutTitleBarBinding) bindings[5];
        setContainedBinding(mboundView0);
        mboundView01 = (LinearLayout) bindings[0];
        mboundView01.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        recyclerView = (PullRecyclerView) bindings[1];
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public native void invalidateAll();

    public native boolean hasPendingBindings();

    public native boolean setVariable(int variableId, Object variable);

    public static ActivityHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_history, root, attachToRoot, bindingComponent);
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_history, null, false), bindingComponent);
    }

    public static ActivityHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHistoryBinding(bindingComponent, view);
    }

    public native void setLayoutManager(RecyclerView.LayoutManager layoutManager);

    public native RecyclerView.LayoutManager getLayoutManager();

    public native void setAdapter(RecyclerView.Adapter adapter);

    public native RecyclerView.Adapter getAdapter();

    public native void setOnClick(View.OnClickListener onClick);

    public native View.OnClickListener getOnClick();

    public native void setViewModel(HistoryViewModel viewModel);

    public native HistoryViewModel getViewModel();
}
