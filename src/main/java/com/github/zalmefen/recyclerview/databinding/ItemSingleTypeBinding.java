/*
 * Binds the item_single_type layout, whose root LinearLayout is its only mapped view, to two
 * variables, item and presenter. The constructor maps the root and calls invalidateAll, which
 * marks the binding dirty and requests a rebind. executeBindings then only clears the dirty flags,
 * so the stored variables reach no view. Every static factory ends in the constructor, either
 * through DataBindingUtil or through bind, which checks the root's tag first. mDirtyFlags is
 * guarded by synchronized on this.
 */
package com.github.zalmefen.recyclerview.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.zalmefen.recyclerview.BR;
import com.github.zalmefen.recyclerview.Dummy;
import com.github.zalmefen.recyclerview.R;

public class ItemSingleTypeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private Dummy mItem;
    private Dummy mPresenter;
    /**
     * Starts as -1 so hasPendingBindings reports true even before the constructor's invalidateAll
     * runs; any nonzero value counts as pending.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ItemSingleTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With a count of 1 and no includes or id table, the returned array holds only the root at
        // index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, once the mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so a caller can tell that this layout has no such variable.
        switch (variableId) {
            case BR.item:
                setItem((Dummy) variable);
                break;
            case BR.presenter:
                setPresenter((Dummy) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only stores the value; it neither sets dirty flags nor requests a rebind.
     */
    public void setItem(Dummy Item) {
        this.mItem = Item;
    }

    public Dummy getItem() {
        return this.mItem;
    }

    public void setPresenter(Dummy Presenter) {
        this.mPresenter = Presenter;
    }

    public Dummy getPresenter() {
        return this.mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reads and clears under one lock, so an invalidateAll racing with this cannot be
            // half-applied.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        return;
    }

    public static ItemSingleTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSingleTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSingleTypeBinding) DataBindingUtil.inflate(inflater, R.layout.item_single_type, root, attachToRoot, bindingComponent);
    }

    public static ItemSingleTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSingleTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_single_type, null, false), bindingComponent);
    }

    public static ItemSingleTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSingleTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one whose tag was already cleared, is rejected here.
        if ("layout/item_single_type_0".equals(view.getTag())) {
            return new ItemSingleTypeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
