/*
 * Binds the chapter list layout to its variables. A recycler view is fed from a view model's
 * chapter list, an adapter, a layout manager and an item typer, and a click listener goes on a
 * bottom bar. Each setter stores its value, sets one bit in the shared mDirtyFlags mask and
 * requests a rebind. Changes reported by the observed view model set bits through onFieldChange.
 * executeBindings later takes and clears the mask under the object lock and pushes only the values
 * whose bits are set into the views. Callers get instances from the static inflate and bind
 * factories, which first check the root view's layout tag.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;

public class FragmentChapterListBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts, so null is passed on to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that are found by id rather than by a binding tag, each with its slot in the
     * bindings array; quick_roll_view goes to slot 3, which the constructor casts to
     * QuickRollView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.quick_roll_view, 3);
    }
    // views
    public final android.widget.LinearLayout layoutBottom;
    private final android.widget.LinearLayout mboundView0;
    public final com.priritor.baiwancangshu.widget.QuickRollView quickRollView;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    private com.github.zalmefen.recyclerview.MultiTypeAdapter.MultiViewTyper mMultiViewTyper;
    private android.view.View.OnClickListener mOnClick;
    private com.priritor.baiwancangshu.viewmodel.ChapterListViewModel mViewModel;

    public FragmentChapterListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots, matching the single slot 0 that setViewModel
        // registers.
        super(bindingComponent, root, 1);
        // Four slots: 0 is the root layout, 1 the recycler view, 2 the bottom layout and 3 the
        // quick roll view; the views with binding tags get their tags cleared below, while
        // quickRollView, located through sViewsWithIds, is left as is.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutBottom = (android.widget.LinearLayout) bindings[2];
        this.layoutBottom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quickRollView = (com.priritor.baiwancangshu.widget.QuickRollView) bindings[3];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view later.
        setRootTag(root);
        // Schedules a first pass that binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only bit 0x40 and drops any other pending bits, but every mask tested
                // in executeBindings (0x63, 0x50, 0x48, 0x44) includes 0x40, so one pass refreshes
                // all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or view model notification until the next executeBindings
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a generic variable id to its typed setter; a value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false without changing
        // anything.
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (95 == variableId) {
            setViewModel((com.priritor.baiwancangshu.viewmodel.ChapterListViewModel) variable);
        }
        else if (53 == variableId) {
            setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (61 == variableId) {
            setMultiViewTyper((com.github.zalmefen.recyclerview.MultiTypeAdapter.MultiViewTyper) variable);
        }
        else if (67 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMultiViewTyper(com.github.zalmefen.recyclerview.MultiTypeAdapter.MultiViewTyper MultiViewTyper) {
        this.mMultiViewTyper = MultiViewTyper;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x63, so a new typer reruns the list read and the adapter
            // data call.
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
            // Bit 0x4 is tested only by mask 0x44, so only the layout manager is reapplied.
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
            // Bit 0x8 is tested only by mask 0x48, so only the recycler adapter is reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x10 is tested only by mask 0x50, which sets the listener on layoutBottom.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setViewModel(com.priritor.baiwancangshu.viewmodel.ChapterListViewModel ViewModel) {
        // Moves the observer in slot 0 from the previous view model to this one, so later property
        // changes arrive at onFieldChange with localFieldId 0; this happens before the field is
        // stored.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; slot 0 is the only one used, and any other slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.ChapterListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.ChapterListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object change is handled like a new view model (bit 0x1), and a chapterList
            // change sets bit 0x20; other properties return false and are ignored.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.chapterList: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.github.zalmefen.recyclerview.MultiTypeAdapter.MultiViewTyper multiViewTyper = mMultiViewTyper;
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        java.util.List<com.priritor.baiwancangshu.bena.ChapterInfoBean> viewModelChapterList = null;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        android.view.View.OnClickListener onClick = mOnClick;
        com.priritor.baiwancangshu.viewmodel.ChapterListViewModel viewModel = mViewModel;
        // 0x63 is 0x40 | 0x20 | 0x2 | 0x1, so the list is read again after invalidateAll, a
        // chapterList change, a new typer or a new view model; with a null view model the list
        // stays null.
        if ((dirtyFlags & 0x63L) != 0) {
            if (viewModel != null) {
                // read viewModel.chapterList
                viewModelChapterList = viewModel.getChapterList();
            }
        }
        // 0x50 is 0x40 | 0x10: full invalidation or setOnClick.
        if ((dirtyFlags & 0x50L) != 0) {
            this.layoutBottom.setOnClickListener(onClick);
        }
        // 0x48 is 0x40 | 0x8: full invalidation or setAdapter.
        if ((dirtyFlags & 0x48L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // 0x44 is 0x40 | 0x4: full invalidation or setLayoutManager.
        if ((dirtyFlags & 0x44L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // Uses the same mask as the read above, so the helper always receives a freshly read list.
        // For example, setMultiViewTyper alone sets 0x2; 0x2 & 0x63 is 0x2, so this call runs,
        // while 0x2 & 0x48 and 0x2 & 0x44 are 0 and the adapter and layout manager are left alone.
        if ((dirtyFlags & 0x63L) != 0) {
            com.talratra.baselib.utlis.BindingAdapters.multiTypeAdapterData(this.recyclerView, viewModelChapterList, multiViewTyper);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): multiViewTyper
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): adapter
        flag 4 (0x10L): onClick
        flag 5 (0x20L): viewModel.chapterList
        flag 6 (0x40L): null
    flag mapping end*/

    public static FragmentChapterListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChapterListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_chapter_list and returns the binding for it, which is
        // cast to this type.
        return (FragmentChapterListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_chapter_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentChapterListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChapterListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.fragment_chapter_list, null, false), bindingComponent);
    }
    public static FragmentChapterListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChapterListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag; a null tag or a view from another layout
        // throws RuntimeException before any binding is built.
        if (!"layout/fragment_chapter_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChapterListBinding(bindingComponent, view);
    }
}
