/*
 * Binds a LinearLayout-rooted layout where the btCancel TextView and three LinearLayout rows cb1
 * to cb3 share one click listener. inflate or bind builds the instance. The constructor maps the
 * five tagged views and marks everything dirty, so the first pass runs without any variable set.
 * setOnClick and setVariable store the listener, flag bit 0x1 and schedule a rebind.
 * executeBindings snapshots and clears the flags under the lock, then assigns the stored listener
 * to all four clickable views in one step.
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

public class DialogSexBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final TextView btCancel;
    public final LinearLayout cb1;
    public final LinearLayout cb2;
    public final LinearLayout cb3;
    private final LinearLayout mboundView0;
    private OnClickListener mOnClick;
    /**
     * Shared between setters and the binding pass, and read or written only inside synchronized
     * (this) blocks.
     */
    private long mDirtyFlags = -1L;

    public DialogSexBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 to 3 are the rows and 4 is btCancel.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btCancel = (TextView) bindings[4];
        this.btCancel.setTag(null);
        this.cb1 = (LinearLayout) bindings[1];
        this.cb1.setTag(null);
        this.cb2 = (LinearLayout) bindings[2];
        this.cb2.setTag(null);
        this.cb3 = (LinearLayout) bindings[3];
        this.cb3.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's binding tag is cleared as well, after it has been read for mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any bit set makes the next pass reapply the listener, so this value only needs to
            // fall inside the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the lock, so a flag set by another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.onClick:
                // The same path as calling setOnClick directly; this method returns true only for
                // BR.onClick.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        // Requests the pass through the base class. Several calls before it runs fold into one
        // pass, because the bits are OR-ed together.
        super.requestRebind();
    }

    public OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so nothing outside setOnClick and invalidateAll can
        // mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all four views get the same listener even if setOnClick runs again during
        // the pass.
        OnClickListener onClick = mOnClick;
        if ((dirtyFlags & 0x3L) != 0) {
            this.btCancel.setOnClickListener(onClick);
            this.cb1.setOnClickListener(onClick);
            this.cb2.setOnClickListener(onClick);
            this.cb3.setOnClickListener(onClick);
        }
    }

    public static DialogSexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSexBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the caller's parent, so the root's layout_
        // attributes are applied. Attaching happens only if attachToRoot is true.
        return DataBindingUtil.<DialogSexBinding>inflate(inflater, R.layout.dialog_sex, root, attachToRoot, bindingComponent);
    }

    public static DialogSexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSexBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parent is null and nothing is attached; the caller must add the root view to a container
        // itself.
        return bind(inflater.inflate(R.layout.dialog_sex, null, false), bindingComponent);
    }

    public static DialogSexBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSexBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails here, and its actual tag is included in the
        // message.
        if (!"layout/dialog_sex_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSexBinding(bindingComponent, view);
    }
}
