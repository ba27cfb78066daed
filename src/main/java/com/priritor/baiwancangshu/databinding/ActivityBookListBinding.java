/*
 * Binds the book-list screen, made of an included title bar, a filter button and a pull-to-refresh
 * list, to a layout manager, an adapter, a click listener and a BookListViewModel. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. Property changes inside the
 * registered view model arrive through onFieldChange and set bits too. executeBindings snapshots
 * and clears the bits under the instance lock, pushes only the values whose bits are set, then
 * runs the contained title bar binding. The static inflate and bind factories all end in the
 * constructor, which maps the views and forces a first full pass.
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
import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.priritor.baiwancangshu.viewmodel.BookListViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

import java.util.List;

public class ActivityBookListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final LinearLayout btFiltrate;
    public final PullRecyclerView recyclerView;
    private final LayoutTitleBarBinding titleBarBinding;
    private final LinearLayout rootLayout;
    private RecyclerView.Adapter mAdapter;
    private View.OnClickListener mOnClick;
    private BookListViewModel mViewModel;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Bit meanings: 0x1 means the view model was replaced or all its fields changed, 0x2 the
     * layout manager, 0x4 the adapter, 0x8 the click listener, 0x10 the bookList field and 0x20 a
     * full invalidation. The constructor replaces the initial -1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    static {
        // Four slots are mapped: 0 is the root, 1 the filter button, 2 the list and 3 the title
        // bar binding, included under slot 0 from layout_title_bar. No view is found by id alone,
        // so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{3}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds = null;
    }

    public ActivityBookListBinding(DataBindingComponent bindingComponent, View root) {
        // The final 1 reserves a single observable local field id, which the view model uses as id
        // 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btFiltrate = (LinearLayout) bindings[1];
        // Once mapBindings has found the view, its binding tag is cleared. The same is done for
        // the root and the list.
        this.btFiltrate.setTag(null);
        this.titleBarBinding = (LayoutTitleBarBinding) bindings[3];
        this.setContainedBinding(this.titleBarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        // Sets flag 0x20 and schedules the first pass, which applies every value, including the
        // nulls held before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so the next pass re-applies each
                // binding. The include keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x20L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Numeric variable ids are routed to the typed setters. An unknown id changes nothing and
        // returns false, and a value of the wrong type fails its cast with ClassCastException.
        switch (variableId) {
            case 53 :
                setLayoutManager((RecyclerView.LayoutManager) variable);
                break;
            case 2 :
                setAdapter((RecyclerView.Adapter) variable);
                break;
            case 67 :
                setOnClick((View.OnClickListener) variable);
                break;
            case 95 :
                setViewModel((BookListViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLayoutManager(RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setViewModel(BookListViewModel ViewModel) {
        // Moves the observation at local id 0 from the previous view model to this one, so that
        // only the new model's property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public BookListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BookListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true reports the change as relevant, and any other field id returns false without
     * touching the flags. BR._all sets 0x1 rather than 0x10, but bookList is still re-read because
     * the list mask 0x31 includes 0x1.
     */
    private boolean onChangeViewModel(BookListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.bookList: {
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
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<HomeEight> viewModelBookList = null;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        RecyclerView.Adapter adapter = mAdapter;
        View.OnClickListener onClick = mOnClick;
        BookListViewModel viewModel = mViewModel;

        // Example: after only setAdapter the flags are 0x4. 0x4 & 0x24 is nonzero, so the adapter
        // is applied, while 0x4 & 0x31 is zero, so bookList is neither re-read nor pushed.
        if ((dirtyFlags & 0x31L) != 0) {
                // With no view model the list stays null, and null is what the data helper below
                // receives.
                if (viewModel != null) {
                    // read viewModel.bookList
                    viewModelBookList = viewModel.getBookList();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                this.btFiltrate.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelBookList);
        }
        // The include's pending bindings run after this binding's own views are updated.
        executeBindingsOn(titleBarBinding);
    }

    public static ActivityBookListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBookListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBookListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_book_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityBookListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBookListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_book_list, null, false), bindingComponent);
    }
    public static ActivityBookListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBookListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag does not mark it as inflated from activity_book_list is rejected
        // with a RuntimeException, so the wrong layout is never mapped.
        if (!"layout/activity_book_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBookListBinding(bindingComponent, view);
    }
}
