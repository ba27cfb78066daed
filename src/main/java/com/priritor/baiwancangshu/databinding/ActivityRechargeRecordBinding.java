/*
 * Binds the recharge-record screen: a RecyclerView whose adapter, layout manager and item list
 * come from two plain variables and a RechargeRecordViewModel, plus an included title bar. Setters
 * and view model callbacks only OR bits into mDirtyFlags and request a rebind. Those bits are 0x1
 * for the view model, 0x2 for the adapter, 0x4 for the layout manager, 0x8 for the list property
 * and 0x10 for a full invalidation. executeBindings then applies the adapter, the layout manager
 * and finally the list data, each only when its bits are set.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.viewmodel.RechargeRecordViewModel;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;
import com.talratra.baselib.utlis.BindingAdapters;

public class ActivityRechargeRecordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the RecyclerView and 2 the included title bar. No view is
        // located by id alone, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{2}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;
    private final LayoutTitleBarBinding layoutTitleBar;
    private RechargeRecordViewModel mViewModel;
    private Adapter mAdapter;
    private LayoutManager mLayoutManager;
    /**
     * The initial all-ones value is overwritten by invalidateAll in the constructor with 0x10,
     * which every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public ActivityRechargeRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fills the array by index from the tagged views and the include, as laid out in
        // sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutTitleBar = (LayoutTitleBarBinding) bindings[2];
        // Makes the title bar a child binding, so that invalidateAll, hasPendingBindings and
        // executeBindings can reach it.
        setContainedBinding(this.layoutTitleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone re-applies the adapter (0x12), the layout manager (0x14) and the list
            // (0x19) on the next pass.
            mDirtyFlags = 0x10L;
        }
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((RechargeRecordViewModel) variable);
                break;
            case BR.adapter:
                setAdapter((Adapter) variable);
                break;
            case BR.layoutManager:
                setLayoutManager((LayoutManager) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RechargeRecordViewModel ViewModel) {
        // Only the view model is observed, through local field slot 0. The adapter and layout
        // manager change only through their setters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public RechargeRecordViewModel getViewModel() {
        return mViewModel;
    }

    public void setAdapter(Adapter Adapter) {
        // Sets bit 0x2, which only triggers the setAdapter step. The list is not re-sent unless
        // its own bits are dirty too.
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    public LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration, so every other id is reported as not handled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RechargeRecordViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(RechargeRecordViewModel ViewModel, int fieldId) {
        // BR._all marks the whole view model (0x1). BR.list marks only the list (0x8). Other
        // property ids return false and cause no rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.list: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside one lock keeps a change made during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RechargeRecordViewModel viewModel = mViewModel;
        Adapter adapter = mAdapter;
        LayoutManager layoutManager = mLayoutManager;
        java.util.List viewModelList = null;
        // 0x19 is 0x10|0x8|0x1, so the list is fetched on a full invalidation, a list change or a
        // new view model. A null view model leaves it null, and that null is still passed on
        // below.
        if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
            viewModelList = viewModel.getList();
        }
        // 0x12 covers a full invalidation or a new adapter; 0x14 likewise covers a new layout
        // manager.
        if ((dirtyFlags & 0x12L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // Runs after setAdapter in the same pass. When the adapter and the list change together,
        // the list is handed over with the new adapter already on the RecyclerView.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelList);
        }
        // Flushes the title bar's own pending updates in the same pass.
        executeBindingsOn(layoutTitleBar);
    }

    public static ActivityRechargeRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRechargeRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRechargeRecordBinding>inflate(inflater, R.layout.activity_recharge_record, root, attachToRoot, bindingComponent);
    }

    public static ActivityRechargeRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRechargeRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The detached inflate goes through bind, so it gets the same tag check as any other view.
        return bind(inflater.inflate(R.layout.activity_recharge_record, null, false), bindingComponent);
    }

    public static ActivityRechargeRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRechargeRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's, including a null tag, is refused with a
        // RuntimeException before any binding is built.
        if (!"layout/activity_recharge_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRechargeRecordBinding(bindingComponent, view);
    }
}
