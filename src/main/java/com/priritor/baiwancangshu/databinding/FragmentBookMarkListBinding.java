/*
 * Binds a layout whose root LinearLayout holds one SlideRecyclerView to a layout manager, an
 * adapter and a ChapterListViewModel, plus a click listener that is only stored. Unlike the other
 * setters, setViewModel also registers the view model as observed field 0, so its property-change
 * events return through onFieldChange and onChangeViewModel as dirty bits. executeBindings clears
 * the bits and applies the adapter, the layout manager and the view model's bookmark list to the
 * RecyclerView, each only when its bits are set. The static inflate and bind factories require a
 * root view tagged for fragment_book_mark_list.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;

public class FragmentBookMarkListBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    private android.view.View.OnClickListener mOnClick;
    private com.priritor.baiwancangshu.viewmodel.ChapterListViewModel mViewModel;

    /**
     * Declares one observed field, the view model, to the base class. It maps the root and the
     * recycler view from indices 0 and 1, clears their tags and invalidates all values for the
     * first pass.
     */
    public FragmentBookMarkListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (com.priritor.baiwancangshu.widget.SlideRecyclerView.SlideRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x20 belongs to no variable but is part of every mask in executeBindings, so the next
     * pass rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Routes a variable id to its typed setter. Unknown ids return false, and a value of the wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
            case 53 :
                setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
                return true;
            case 2 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                return true;
            case 67 :
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
            case 95 :
                setViewModel((com.priritor.baiwancangshu.viewmodel.ChapterListViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x2 feeds the 0x22 mask that sets the layout manager; setAdapter uses bit 0x4 and the
     * 0x24 mask.
     */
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
    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    /**
     * Stores the listener only, with no dirty bit and no rebind.
     */
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * updateRegistration moves observed field 0 from any previous view model to the new one before
     * the field changes. Bit 0x1 makes the next pass re-read the bookmark list from the new model.
     */
    public void setViewModel(com.priritor.baiwancangshu.viewmodel.ChapterListViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.viewmodel.ChapterListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Only local field 0, the view model, is watched. The return value tells the base class
     * whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.ChapterListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) sets bit 0x1 and a bookMarkList change sets bit 0x10; both
     * fall within the 0x31 mask, so either one re-reads the list. Any other property id returns
     * false and causes no rebind.
     */
    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.ChapterListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.bookMarkList: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes that arrive during the pass are kept
     * for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        java.util.List<com.priritor.baiwancangshu.bena.BookMark.ListBean> viewModelBookMarkList = null;
        com.priritor.baiwancangshu.viewmodel.ChapterListViewModel viewModel = mViewModel;
        // The list is read only when the model, its bookMarkList or the invalidate bit changed.
        // With a null view model it stays null, and that null is still passed to the adapter data
        // below.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                // read viewModel.bookMarkList
                viewModelBookMarkList = viewModel.getBookMarkList();
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // For example, a bookMarkList event leaves the flags at 0x10. 0x10 & 0x31 passes while
        // 0x10 & 0x24 and 0x10 & 0x22 do not, so only the list data is pushed and the adapter and
        // layout manager stay as they were.
        if ((dirtyFlags & 0x31L) != 0) {
            com.priritor.baiwancangshu.utlis.BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelBookMarkList);
        }
    }

    public static FragmentBookMarkListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBookMarkListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FragmentBookMarkListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_book_mark_list, root,
                attachToRoot, bindingComponent);
    }

    public static FragmentBookMarkListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then passes through bind's tag check.
     */
    public static FragmentBookMarkListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_book_mark_list, null, false), bindingComponent);
    }

    public static FragmentBookMarkListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the view carries the layout's expected tag; a null tag fails
     * as well.
     */
    public static FragmentBookMarkListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_book_mark_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBookMarkListBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public handle to the SlideRecyclerView, taken from binding index 1.
     */
    public final com.priritor.baiwancangshu.widget.SlideRecyclerView.SlideRecyclerView recyclerView;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): adapter
        flag 3 (0x8L): onClick
        flag 4 (0x10L): viewModel.bookMarkList
    flag mapping end*/
}
