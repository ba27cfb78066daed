/*
 * Binds a home list layout in which a recycler view sits inside a custom swipe-refresh container.
 * The recycler view is fed from a view model's list, an adapter, a layout manager and an item
 * typer. Each setter stores its value, sets a bit in the shared mDirtyFlags mask and requests a
 * rebind, and the observed view model adds bits through onFieldChange. executeBindings copies and
 * clears the mask, then applies only the values whose bits are set. The swipe container gets a
 * fixed horizontal offset setting on full invalidation passes only.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;

public class FragmentHomeListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are found by id alone; both views carry binding tags.
        sViewsWithIds = null;
    }
    // views
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.priritor.baiwancangshu.widget.XiaoMaoSwipeRefreshLayout swipeRefresh;
    // variables
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    private com.github.zalmefen.recyclerview.MultiTypeAdapter.MultiViewTyper mMultiViewTyper;
    private com.priritor.baiwancangshu.viewmodel.HomeListViewModel mViewModel;

    public FragmentHomeListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1);
        // Two slots: 0 is the swipe-refresh root and 1 is the recycler view; both tags are cleared
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.swipeRefresh = (com.priritor.baiwancangshu.widget.XiaoMaoSwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is included in every mask in executeBindings (0x33, 0x28, 0x24, 0x20),
                // so one pass applies everything, including the swipe offset.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Known ids go to the typed setters; an unknown id returns false and a wrong value type
        // throws ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (95 == variableId) {
            setViewModel((com.priritor.baiwancangshu.viewmodel.HomeListViewModel) variable);
        }
        else if (53 == variableId) {
            setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (61 == variableId) {
            setMultiViewTyper((com.github.zalmefen.recyclerview.MultiTypeAdapter.MultiViewTyper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMultiViewTyper(com.github.zalmefen.recyclerview.MultiTypeAdapter.MultiViewTyper MultiViewTyper) {
        this.mMultiViewTyper = MultiViewTyper;
        synchronized(this) {
            // Bit 0x2 lies in mask 0x33, so a new typer reruns the list read and the adapter data
            // call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.multiViewTyper);
        super.requestRebind();
    }
    public com.github.zalmefen.recyclerview.MultiTypeAdapter.MultiViewTyper getMultiViewTyper() {
        return mMultiViewTyper;
    }
    public void setLayoutManager(android.support.v7.widget.RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            // Bit 0x4 is tested only by mask 0x24, so only the layout manager is reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // Bit 0x8 is tested only by mask 0x28, so only the recycler adapter is reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setViewModel(com.priritor.baiwancangshu.viewmodel.HomeListViewModel ViewModel) {
        // Moves the slot 0 observer to the new view model so its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.viewmodel.HomeListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.HomeListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.HomeListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets 0x1 and a list change sets 0x10; any other property
            // returns false and causes no rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.list: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.github.zalmefen.recyclerview.MultiTypeAdapter.MultiViewTyper multiViewTyper = mMultiViewTyper;
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        java.util.List viewModelList = null;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        com.priritor.baiwancangshu.viewmodel.HomeListViewModel viewModel = mViewModel;
        // 0x33 is 0x20 | 0x10 | 0x2 | 0x1: full invalidation, a list change, a new typer or a new
        // view model; the list stays null when there is no view model.
        if ((dirtyFlags & 0x33L) != 0) {
            if (viewModel != null) {
                // read viewModel.list
                viewModelList = viewModel.getList();
            }
        }
        // 0x28 is 0x20 | 0x8: full invalidation or setAdapter.
        if ((dirtyFlags & 0x28L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // 0x24 is 0x20 | 0x4: full invalidation or setLayoutManager.
        if ((dirtyFlags & 0x24L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // Shares the read's mask, so the helper always gets the freshly read list. For example, a
        // list notification sets 0x10; 0x10 & 0x33 is nonzero, while 0x10 & 0x28 and 0x10 & 0x24
        // are 0, so the adapter and layout manager are not touched.
        if ((dirtyFlags & 0x33L) != 0) {
            com.talratra.baselib.utlis.BindingAdapters.multiTypeAdapterData(this.recyclerView, viewModelList, multiViewTyper);
        }
        // No setter or notification sets 0x20; only invalidateAll does, so this constant call runs
        // only on full passes such as the first one.
        if ((dirtyFlags & 0x20L) != 0) {
            this.swipeRefresh.setHorizontalOffset(true);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): multiViewTyper
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel.list
        flag 5 (0x20L): null
    flag mapping end*/

    public static FragmentHomeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_home_list and returns its binding, which is cast to
        // this type.
        return (FragmentHomeListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through the tag check.
        return bind(inflater.inflate(R.layout.fragment_home_list, null, false), bindingComponent);
    }
    public static FragmentHomeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or mismatched root tag throws RuntimeException, so no binding is built for a view
        // from another layout.
        if (!"layout/fragment_home_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeListBinding(bindingComponent, view);
    }
}
