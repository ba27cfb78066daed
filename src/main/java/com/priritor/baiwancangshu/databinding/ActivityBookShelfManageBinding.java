/*
 * Binds the bookshelf-management screen, made of a title text, a left and a right button, a list
 * and a bottom bar, to a layout manager, an adapter, a click listener and a BookShelfViewModel.
 * Setters and view-model property changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings reads the view model's list and selectNumStr only when their bits call for it,
 * then feeds the list data and the title text. There is no included layout, so each pass touches
 * only this layout's own views.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.priritor.baiwancangshu.viewmodel.BookShelfViewModel;
import com.talratra.baselib.utlis.BindingAdapters;

import java.util.List;

public class ActivityBookShelfManageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final TextView btLeft;
    public final TextView btRight;
    public final LinearLayout layoutBottom;
    public final RelativeLayout layoutTitleBar;
    public final RecyclerView recyclerView;
    public final TextView tvTitle;
    private final LinearLayout rootLayout;
    private RecyclerView.Adapter mAdapter;
    private View.OnClickListener mOnClick;
    private BookShelfViewModel mViewModel;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Bit meanings: 0x1 means the view model was replaced or all its fields changed, 0x2 the
     * layout manager, 0x4 the adapter, 0x8 the click listener, 0x10 selectNumStr, 0x20 list and
     * 0x40 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    static {
        // The title bar container and the left button are found by id, in slots 5 and 6. They are
        // the only mapped views whose tags the constructor does not clear, and they get no
        // bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title_bar, 5);
        sViewsWithIds.put(R.id.bt_left, 6);
    }

    public ActivityBookShelfManageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Seven slots: 0 is the root, 1 the title text, 2 the right button, 3 the list, 4 the
        // bottom bar, and 5 and 6 hold the views found by id. sIncludes is null because nothing is
        // included.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btLeft = (TextView) bindings[6];
        this.btRight = (TextView) bindings[2];
        this.btRight.setTag(null);
        this.layoutBottom = (LinearLayout) bindings[4];
        this.layoutBottom.setTag(null);
        this.layoutTitleBar = (RelativeLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so this forces each view update
                // on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no contained binding, only this binding's own bits decide whether work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Literal variable ids are routed to the typed setters. An unknown id returns false and
        // leaves every field as it was.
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
                setViewModel((BookShelfViewModel) variable);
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
    public void setViewModel(BookShelfViewModel ViewModel) {
        // Re-targets the observation at local id 0 to the new view model, so that only its list
        // and selectNumStr changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public BookShelfViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BookShelfViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each observed property has its own bit, so a change to one does not re-read the other. Any
     * other field id returns false.
     */
    private boolean onChangeViewModel(BookShelfViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.list: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.selectNumStr: {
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
        // The snapshot-and-reset under the lock lets bits set during the pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        List<ShelfInfoBean> viewModelList = null;
        RecyclerView.Adapter adapter = mAdapter;
        java.lang.String viewModelSelectNumStr = null;
        View.OnClickListener onClick = mOnClick;
        BookShelfViewModel viewModel = mViewModel;

        // The outer mask 0x71 skips both view-model reads when none of the view-model bits is set.
        // Example: a selectNumStr change alone gives 0x10. 0x10 & 0x61 is zero, so the list is not
        // read or pushed, and 0x10 & 0x51 is nonzero, so only the title text is refreshed.
        if ((dirtyFlags & 0x71L) != 0) {
                // A missing view model leaves the list null, and that null is still passed to the
                // data helper.
                if ((dirtyFlags & 0x61L) != 0 && viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
                if ((dirtyFlags & 0x51L) != 0 && viewModel != null) {
                    // read viewModel.selectNumStr
                    viewModelSelectNumStr = viewModel.getSelectNumStr();
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // One listener serves both the right button and the bottom bar, so it is called
                // with whichever of the two views was clicked.
                this.btRight.setOnClickListener(onClick);
                this.layoutBottom.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                this.recyclerView.setLayoutManager(layoutManager);
        }
        // The list data is pushed after the adapter and the layout manager have been applied in
        // the same pass.
        if ((dirtyFlags & 0x61L) != 0) {
                BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelList);
        }
        if ((dirtyFlags & 0x51L) != 0) {
                // The title text shows selectNumStr, which is null when there is no view model.
                TextViewBindingAdapter.setText(this.tvTitle, viewModelSelectNumStr);
        }
    }

    public static ActivityBookShelfManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBookShelfManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBookShelfManageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_book_shelf_manage, root, attachToRoot, bindingComponent);
    }
    public static ActivityBookShelfManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBookShelfManageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_book_shelf_manage, null, false), bindingComponent);
    }
    public static ActivityBookShelfManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBookShelfManageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must mark the view as inflated from activity_book_shelf_manage. Any other
        // view throws a RuntimeException.
        if (!"layout/activity_book_shelf_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBookShelfManageBinding(bindingComponent, view);
    }
}
