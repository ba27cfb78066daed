/*
 * Binds the VIP success dialog layout, whose single next button takes the OnClickListener
 * variable. setOnClick and invalidateAll set dirty bits and schedule executeBindings, which clears
 * them and applies the current listener to the button. Nothing is observed, so the listener
 * changes only through these calls.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;

public class DialogGetVipSucceedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes or id lookups; both views are found by binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final TextView btNext;
    private final LinearLayout mboundView0;
    private OnClickListener mOnClick;
    private long mDirtyFlags = -1L;

    public DialogGetVipSucceedBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slot 1 the next button, whose tag is cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btNext = (TextView) bindings[1];
        this.btNext.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass; if setOnClick has not run by then, that pass applies a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces pending bits with the invalidate-all bit 0x2.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The starting value -1 already counts as pending before the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids other than BR.onClick; a value of another type throws
        // ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.onClick:
                setOnClick((OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // ORs in bit 0x1, so a pending 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a later setOnClick starts a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListener onClick = mOnClick;
        // Either bit passes the 0x3 mask; for example, 0x1 & 0x3 is 1, so the button gets the
        // current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btNext.setOnClickListener(onClick);
        }
    }

    public static DialogGetVipSucceedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogGetVipSucceedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogGetVipSucceedBinding>inflate(inflater, R.layout.dialog_get_vip_succeed, root, attachToRoot, bindingComponent);
    }

    public static DialogGetVipSucceedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogGetVipSucceedBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_get_vip_succeed, null, false), bindingComponent);
    }

    public static DialogGetVipSucceedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogGetVipSucceedBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root not tagged as this layout fails with a RuntimeException naming the tag it found.
        if (!"layout/dialog_get_vip_succeed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogGetVipSucceedBinding(bindingComponent, view);
    }
}
