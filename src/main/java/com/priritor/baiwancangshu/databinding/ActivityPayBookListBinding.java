/*
 * Connects the paid book list screen's layout to a view model that supplies a list, to a layout
 * manager and adapter for a pull RecyclerView, and to an included title bar binding. Each setter
 * records its value, marks a bit in mDirtyFlags and requests a rebind. A list change in the
 * observed view model marks a bit through onFieldChange. executeBindings snapshots and clears the
 * flags, applies only the values marked dirty, and then binds the title bar. The static inflate
 * and bind methods build instances after checking the root tag.
 */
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

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.priritor.baiwancangshu.viewmodel.PayBookListViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

public class ActivityPayBookListBinding extends ViewDataBinding {
    /**
     * Tells mapBindings to create the title bar binding in slot 2 from R.layout.layout_title_bar.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final PullRecyclerView recyclerView;
    private final LayoutTitleBarBinding titleBarBinding;
    // views
    private final LinearLayout rootLayout;
    // variables
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    private PayBookListViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root LinearLayout, slot 1 the RecyclerView and slot 2 the title bar
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"layout_title_bar"},
                new int[]{2},
                new int[]{R.layout.layout_title_bar});
        sViewsWithIds = null;
    }

    public ActivityPayBookListBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, local field 0, holds the view model registered by setViewModel.
        super(bindingComponent, root, 1);
        // The casts that follow depend on this slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.titleBarBinding = (LayoutTitleBarBinding) bindings[2];
        setContainedBinding(this.titleBarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 with the full-refresh bit, so that the first pass applies
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4 and sits in every mask below (0x19, 0x14, 0x12), so setting it
                // alone refreshes the adapter, the layout manager and the list.
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the title bar, because executeBindings runs its bindings.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from either this binding's flags or the title bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 53, 2 and 95 go to their setters; an unknown id gives false and changes nothing.
        if (53 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (2 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (95 == variableId) {
            setViewModel((PayBookListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayoutManager(RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Flag 1, matched by mask 0x12 in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public void setAdapter(RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Flag 2, matched by mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setViewModel(PayBookListViewModel ViewModel) {
        // Re-points observation slot 0 to the new view model before storing it, so that later list
        // changes call onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public PayBookListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the view model in slot 0 is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PayBookListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PayBookListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets 0x1 and a list change sets 0x8; both fall in mask 0x19
            // (0x1 | 0x8 | 0x10), so getList is called again.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.list: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Other view model properties leave this layout unchanged, so nothing is marked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock keeps changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        java.util.List<com.priritor.baiwancangshu.bena.home.HomeEight> viewModelList = null;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        com.priritor.baiwancangshu.viewmodel.PayBookListViewModel viewModel = mViewModel;

        // With a null view model the list stays null, and that null is still passed to the adapter
        // helper below.
        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                // read viewModel.getList()
                viewModelList = viewModel.getList();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
        // Uses the same mask as the read, so the list passed is always the one fetched in this
        // pass.
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelList);
        }
        // The title bar binds in the same pass.
        executeBindingsOn(titleBarBinding);
    }

    public static ActivityPayBookListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayBookListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityPayBookListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_book_list, root,
                attachToRoot, bindingComponent);
    }
    public static ActivityPayBookListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayBookListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates unattached and without a parent, then routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_pay_book_list, null, false), bindingComponent);
    }
    public static ActivityPayBookListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPayBookListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binding any view other than this layout's root throws, and the message shows the actual
        // tag.
        if (!"layout/activity_pay_book_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayBookListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel.list
        flag 4 (0x10L): null
    flag mapping end*/
}
