/*
 * Binding for the activity_wxpay_entry layout, which has a single LinearLayout root and no
 * variables, observables or expressions. Apart from the dirty-flag bookkeeping the base class
 * requires, it only maps the root view and offers the same inflate and bind entry points as a
 * data-carrying binding.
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

public class ActivityWxpayEntryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1 is ever set, meaning a full refresh is pending; -1 covers the window before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        // With no includes and no id-only views, mapBindings relies solely on binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityWxpayEntryBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since the layout binds no data.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings pass.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark anything dirty.
        return false;
    }

    protected void executeBindings() {
        // This only clears the pending flag, since there are no views to update. Clearing it makes
        // hasPendingBindings report false afterwards.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityWxpayEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWxpayEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWxpayEntryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_wxpay_entry, root, attachToRoot, bindingComponent);
    }

    public static ActivityWxpayEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWxpayEntryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_wxpay_entry, null, false), bindingComponent);
    }

    public static ActivityWxpayEntryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWxpayEntryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; otherwise the method throws, naming the
        // tag it found.
        if ("layout/activity_wxpay_entry_0".equals(view.getTag())) {
            return new ActivityWxpayEntryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
