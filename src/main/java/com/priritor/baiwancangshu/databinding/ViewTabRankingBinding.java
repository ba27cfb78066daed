package com.priritor.baiwancangshu.databinding;

import com.ali.fixHelper;

public class ViewTabRankingBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    @SuppressWarnings("UnusedDeclaration")
    private long mDirtyFlags = -1;
    public final android.widget.LinearLayout btRankingTab;
    private final android.widget.TextView mboundView2;
    public final android.view.View viewStatus;
    // variables
    private com.priritor.baiwancangshu.bena.ColumnInfoBean mItem;
    private android.view.View.OnClickListener mOnClick;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{1775, 1776, 1777, 1778, 1779, 1780, 1781, 1782, 1783, 1784});
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewTabRankingBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btRankingTab = (android.widget.LinearLayout) bindings[0];
        this.btRankingTab.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewStatus = (android.view.View) bindings[1];
        this.viewStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public native void invalidateAll();

    @Override
    public native boolean hasPendingBindings();

    @Override
    public native boolean setVariable(int variableId, Object variable);

    public native void setItem(com.priritor.baiwancangshu.bena.ColumnInfoBean item);

    public native com.priritor.baiwancangshu.bena.ColumnInfoBean getItem();

    public native void setOnClick(android.view.View.OnClickListener onClick);

    public native android.view.View.OnClickListener getOnClick();

    @Override
    protected native boolean onFieldChange(int localFieldId, Object object, int fieldId);

    private native boolean onChangeItem(com.priritor.baiwancangshu.bena.ColumnInfoBean item, int fieldId);

    @Override
    protected native void executeBindings();

    public static ViewTabRankingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewTabRankingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewTabRankingBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.view_tab_ranking, root, attachToRoot, bindingComponent);
    }
    public static ViewTabRankingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewTabRankingBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.view_tab_ranking, null, false), bindingComponent);
    }
    public static ViewTabRankingBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewTabRankingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/view_tab_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTabRankingBinding(bindingComponent, view);
    }
}
