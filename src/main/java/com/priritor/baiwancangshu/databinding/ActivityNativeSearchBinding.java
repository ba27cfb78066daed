/*
 * Binds the local search screen to a NativeSearchViewModel: the view model's list goes into a
 * RecyclerView and its size into a count text, while the host supplies the layout manager and
 * adapter. Setters and the view model's list notification OR bits into mDirtyFlags and request a
 * rebind. executeBindings then applies only the parts whose bits are set. The search bar, its edit
 * field and the next button carry no expressions; they are only located by id and exposed as
 * fields. No layouts are included, so pending state and rebinding involve this binding alone.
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
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.NativeSearchInfo;
import com.priritor.baiwancangshu.viewmodel.NativeSearchViewModel;
import com.priritor.baiwancangshu.widget.ClearEditText;
import com.talratra.baselib.utlis.BindingAdapters;

import java.util.List;

public class ActivityNativeSearchBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView btNext;
    public final ClearEditText etSearch;
    public final LinearLayout layoutSearch;
    /**
     * Bits: 1 view model replaced or fully changed, 2 layout manager, 4 adapter, 0x10 list, 0x20
     * full invalidation. The field holds -1 until the constructor's invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private View.OnClickListener mOnClick;
    private NativeSearchViewModel mViewModel;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    public final RecyclerView recyclerView;

    /**
     * A whole-object change and a list notification both lead to the list and count being
     * refreshed, since both bits are in mask 0x31. Any other field id returns false.
     */
    private boolean onChangeViewModel(NativeSearchViewModel viewModel, int fieldId) {
        boolean changed = true;
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    break;
                }
            case BR.list:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                    break;
                }
            default:
                changed = false;
                break;
        }
        return changed;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = onChangeViewModel((NativeSearchViewModel) object, fieldId);
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        List<NativeSearchInfo> viewModelList = null;
        int viewModelListSize = 0;
        RecyclerView.Adapter adapter = mAdapter;
        String viewModelListSizeString = null;
        NativeSearchViewModel viewModel = mViewModel;
        // Mask 0x31 is the list bit, the view-model bit or invalidation. The count comes from the
        // same list: a null view model or null list gives size 0 and the text "0", and a list of 3
        // entries gives "3".
        if ((0x31L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                viewModelList = viewModel.getList();
            }
            if (viewModelList != null) {
                viewModelListSize = viewModelList.size();
            }
            // Concatenating with the empty string turns the int into its decimal text.
            viewModelListSizeString = "" + viewModelListSize;
        }
        if ((0x31L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(mboundView1, viewModelListSizeString);
            // The list itself, which may be null, is handed to the baselib adapter helper.
            BindingAdapters.setSingleTypeAdapterData(recyclerView, viewModelList);
        }
        // 0x24 is the adapter bit or invalidation, and 0x22 is the layout-manager bit or
        // invalidation. These two values are re-applied only when their own setter ran or on a
        // full pass.
        if ((0x24L & dirtyFlags) != 0L) {
            recyclerView.setAdapter(adapter);
        }
        if ((0x22L & dirtyFlags) != 0L) {
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    static {
        // Views found by id with no expressions: search bar in slot 3, edit field in slot 4, next
        // button in slot 5. They follow the root in slot 0, the count text in slot 1 and the list
        // in slot 2.
        sViewsWithIds.put(R.id.layout_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.bt_next, 5);
    }

    public ActivityNativeSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Six slots in total; with no includes, the include table is null.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        btNext = (TextView) bindings[5];
        etSearch = (ClearEditText) bindings[4];
        layoutSearch = (LinearLayout) bindings[3];
        mboundView0 = (LinearLayout) bindings[0];
        // Only views with binding expressions are cleared here; the id-only views are left as they
        // are.
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        recyclerView = (RecyclerView) bindings[2];
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x20 instead of ORing it. That bit passes all three masks in executeBindings, so the
     * next pass rewrites the count, list, adapter and layout manager.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Only this binding's flags count, since there is no included layout.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for an id this layout does not declare; a value of the wrong type fails on the
     * cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case BR.adapter:
                setAdapter((RecyclerView.Adapter) variable);
                break;
            case BR.layoutManager:
                setLayoutManager((RecyclerView.LayoutManager) variable);
                break;
            case BR.onClick:
                setOnClick((View.OnClickListener) variable);
                break;
            case BR.viewModel:
                setViewModel((NativeSearchViewModel) variable);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    public static ActivityNativeSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNativeSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNativeSearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_native_search, root, attachToRoot, bindingComponent);
    }

    public static ActivityNativeSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNativeSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_native_search, null, false), bindingComponent);
    }

    public static ActivityNativeSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNativeSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as the root of activity_native_search, including an untagged
        // one.
        if (!"layout/activity_native_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNativeSearchBinding(bindingComponent, view);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setOnClick(View.OnClickListener onClick) {
        mOnClick = onClick;
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Moves the change listener in slot 0 from the old view model to the new one, so only the
     * current model's list notifications reach onChangeViewModel.
     */
    public void setViewModel(NativeSearchViewModel viewModel) {
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public NativeSearchViewModel getViewModel() {
        return mViewModel;
    }
}
