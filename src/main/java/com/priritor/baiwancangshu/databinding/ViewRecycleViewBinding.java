/*
 * Binds four values onto the single RecyclerView of view_recycle_view: an adapter, a layout
 * manager, and a list plus a MultiViewTyper that are passed together to
 * BindingAdapters.multiTypeAdapterData. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings copies and clears the bits under the instance lock and runs
 * only the calls whose masks match. The list and the typer share one mask, so changing either one
 * re-sends both. The static inflate and bind methods construct instances and reject views whose
 * tag does not match.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;

@SuppressWarnings("unchecked")
public class ViewRecycleViewBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private com.github.zalmefen.recyclerview.MultiTypeAdapter.MultiViewTyper mMultiViewTyper;
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    /**
     * Raw List with no element type; any List is accepted and passed on unchanged, together with
     * mMultiViewTyper, to multiTypeAdapterData.
     */
    private java.util.List mList;
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;

    public ViewRecycleViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There is one tagged view, the RecyclerView at index 0, which is also the root; its tag
        // is cleared after the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x10, so the first pass runs all three view calls
        // with whatever values are set, null included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit and is contained in all three masks: 0x18, 0x12 and
                // 0x15.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 61 :
                setMultiViewTyper((com.github.zalmefen.recyclerview.MultiTypeAdapter.MultiViewTyper) variable);
                break;
            case 53 :
                setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
                break;
            case 56 :
                setList((java.util.List) variable);
                break;
            case 2 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setMultiViewTyper(com.github.zalmefen.recyclerview.MultiTypeAdapter.MultiViewTyper MultiViewTyper) {
        this.mMultiViewTyper = MultiViewTyper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.multiViewTyper);
        super.requestRebind();
    }
    public com.github.zalmefen.recyclerview.MultiTypeAdapter.MultiViewTyper getMultiViewTyper() {
        return mMultiViewTyper;
    }
    public void setLayoutManager(android.support.v7.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    /**
     * Sets bit 0x4, which only the 0x15 mask tests, so a new list triggers only
     * multiTypeAdapterData and never resets the adapter or the layout manager.
     */
    public void setList(java.util.List List) {
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.list);
        super.requestRebind();
    }
    public java.util.List getList() {
        return mList;
    }
    /**
     * Bit 0x8 is tested only by mask 0x18, so replacing the adapter does not by itself re-send the
     * list data.
     */
    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so views are refreshed only through the setters or
        // invalidateAll.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called while this pass runs leaves
        // its bit for the next pass rather than having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.github.zalmefen.recyclerview.MultiTypeAdapter.MultiViewTyper multiViewTyper = mMultiViewTyper;
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        java.util.List list = mList;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        // data binding execute bindings
        if ((dirtyFlags & 0x18L) != 0) {
            // Within one pass the calls run in a fixed order: adapter, then layout manager, then
            // data. With 0x10 all three run; otherwise only those whose bits are set.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // Example: setList alone gives dirtyFlags 0x4. 0x4 & 0x18 and 0x4 & 0x12 are zero, while
        // 0x4 & 0x15 is 0x4, so only this call runs, with the new list and the last stored typer,
        // which may be null.
        if ((dirtyFlags & 0x15L) != 0) {
            com.talratra.baselib.utlis.BindingAdapters.multiTypeAdapterData(this.recyclerView, list, multiViewTyper);
        }
    }

    public static ViewRecycleViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewRecycleViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewRecycleViewBinding) DataBindingUtil.inflate(inflater, R.layout.view_recycle_view, root, attachToRoot, bindingComponent);
    }
    public static ViewRecycleViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewRecycleViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the tag in bind.
        return bind(inflater.inflate(R.layout.view_recycle_view, null, false), bindingComponent);
    }
    public static ViewRecycleViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewRecycleViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal also handles a null tag: it fails the check and throws,
        // with the tag printed as null.
        if (!"layout/view_recycle_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewRecycleViewBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): multiViewTyper
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): list
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
