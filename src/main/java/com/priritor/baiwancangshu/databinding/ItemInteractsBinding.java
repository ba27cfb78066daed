/*
 * Binds the item_interacts layout, which has no variables and no observed objects. It only tracks
 * a single full-invalidate flag. That flag is set at construction and cleared by executeBindings,
 * which updates no views.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.priritor.baiwancangshu.R;

public class ItemInteractsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    /**
     * The only bit used is 0x1, which means a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ItemInteractsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-object slots, because nothing in this layout is watched.
        super(bindingComponent, root, 0);
        // There is one binding slot, the root LinearLayout at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag makes hasPendingBindings return true until the next executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because the layout declares no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never called with meaningful data, since no object is registered. It reports that
        // nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flag under the lock; no view depends on it, so nothing else happens.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemInteractsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInteractsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemInteractsBinding>inflate(inflater, R.layout.item_interacts, root, attachToRoot, bindingComponent);
    }

    public static ItemInteractsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInteractsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then checks and binds the root.
        return bind(inflater.inflate(R.layout.item_interacts, null, false), bindingComponent);
    }

    public static ItemInteractsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemInteractsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout by throwing a RuntimeException.
        if (!"layout/item_interacts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInteractsBinding(bindingComponent, view);
    }
}
