/*
 * Binds a list screen made of the included title bar and one RecyclerView. Four variables can be
 * set: an AdvertiseListViewModel, an OnClickListener, a RecyclerView adapter and a layout manager.
 * The adapter and layout manager go straight onto the RecyclerView, and the view model's list is
 * handed to BindingAdapters.setSingleTypeAdapterData, while the listener is kept and returned by
 * getOnClick. Because the view model is observed under slot 0, a list event marks the list dirty
 * without the view model being set again. executeBindings applies only the dirty parts, then runs
 * the title bar binding.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.viewmodel.AdvertiseListViewModel;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;
import com.talratra.baselib.utlis.BindingAdapters;

public class ActivityAdvertiseListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: root 0, the RecyclerView at 1, and the included title bar binding at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{2}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;
    private final LayoutTitleBarBinding layoutTitleBar;
    private AdvertiseListViewModel mViewModel;
    private OnClickListener mOnClick;
    private Adapter mAdapter;
    private LayoutManager mLayoutManager;
    /**
     * Bits: 0x1 view model, 0x2 listener, 0x4 adapter, 0x8 layout manager, 0x10 list event, 0x20
     * everything invalid.
     */
    private long mDirtyFlags = -1L;

    public ActivityAdvertiseListBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, slot 0, holds the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutTitleBar = (LayoutTitleBarBinding) bindings[2];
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
            // 0x20 is part of every mask in executeBindings, so this single bit re-applies
            // adapter, layout manager and list.
            mDirtyFlags = 0x20L;
        }
        // The included title bar is invalidated in the same call.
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
        // A pending change in the title bar counts, even when this binding has none.
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A variable id not listed here returns false. A known id with a value of the wrong type
        // throws ClassCastException in the cast.
        switch (variableId) {
            case BR.viewModel:
                setViewModel((AdvertiseListViewModel) variable);
                break;
            case BR.onClick:
                setOnClick((OnClickListener) variable);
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

    public void setViewModel(AdvertiseListViewModel ViewModel) {
        // Re-registers slot 0 on the new view model, dropping the listener on any previous one, so
        // its list events come to onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public AdvertiseListViewModel getViewModel() {
        return mViewModel;
    }

    public void setOnClick(OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setAdapter(Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        // The adapter is only stored and flagged here; the RecyclerView receives it in the next
        // executeBindings.
        super.requestRebind();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.layoutManager);
        // As with the adapter, the layout manager reaches the RecyclerView only on the next pass.
        super.requestRebind();
    }

    public LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so other local ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AdvertiseListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(AdvertiseListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // A list event sets 0x10, which lies in mask 0x31, so the list is re-read and re-sent
            // even though the view model object is the same.
            case BR.list: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Other property events mark nothing and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under one lock means a change made during this pass
            // sets new bits and schedules another one.
            mDirtyFlags = 0;
        }
        AdvertiseListViewModel viewModel = mViewModel;
        OnClickListener onClick = mOnClick;
        Adapter adapter = mAdapter;
        LayoutManager layoutManager = mLayoutManager;
        java.util.List viewModelList = null;
        // Example: setAdapter alone gives 0x4. Since 0x4 & 0x31 = 0, the list is not re-read, and
        // only the 0x24 branch runs.
        if ((dirtyFlags & 0x31L) != 0 && viewModel != null) {
            viewModelList = viewModel.getList();
        }
        // In a full pass the adapter and layout manager are set before the list call below, so the
        // RecyclerView already holds them when the data arrives.
        if ((dirtyFlags & 0x24L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // With a null view model, the list passed here is null.
            BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelList);
        }
        // The title bar binding runs after the RecyclerView updates.
        executeBindingsOn(layoutTitleBar);
    }

    public static ActivityAdvertiseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAdvertiseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates activity_advertise_list and creates the
        // binding.
        return DataBindingUtil.<ActivityAdvertiseListBinding>inflate(inflater, R.layout.activity_advertise_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityAdvertiseListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAdvertiseListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent still goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_advertise_list, null, false), bindingComponent);
    }

    public static ActivityAdvertiseListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAdvertiseListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must be tagged layout/activity_advertise_list_0, or a RuntimeException is
        // thrown; a null tag fails too.
        if (!"layout/activity_advertise_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAdvertiseListBinding(bindingComponent, view);
    }
}
