/*
 * Shows a single String in a TextView that is the layout's root, tracking pending work as bits in
 * mDirtyFlags. setItem and setPresenter store their value, set bit 0x1 or 0x2 and request a
 * rebind, while invalidateAll sets 0x4 to force everything. executeBindings takes and clears the
 * bits and writes the text when the item bit or the full-rebind bit is set. The static inflate and
 * bind methods create or verify the view before the binding is constructed.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;
import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;

public class ItemVolumeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final TextView mboundView0;
    private String mItem;
    private OnClickListener mPresenter;
    /**
     * All bits are set at first, and the constructor's invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemVolumeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only one view, at index 0, is bound, and it is the root itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 on its own satisfies the 0x5 text mask, so any earlier bits can be dropped.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        switch (variableId) {
            case BR.item:
                // A non-String value makes the cast throw ClassCastException. A null passes the
                // cast and later clears the text.
                setItem((String) variable);
                break;
            case BR.presenter:
                setPresenter((OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(String Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is one of the two bits in the 0x5 mask that drives the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public String getItem() {
        return mItem;
    }

    public void setPresenter(OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset happen under the lock, so a setter that runs while the view is being
            // updated marks the next pass rather than this one.
            mDirtyFlags = 0;
        }
        String item = mItem;
        OnClickListener presenter = mPresenter;
        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x5 = 0x1, so the text is
        // written. A null item writes null text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, item);
        }
    }

    public static ItemVolumeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVolumeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemVolumeBinding>inflate(inflater, R.layout.item_volume, root, attachToRoot, bindingComponent);
    }

    public static ItemVolumeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVolumeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the root's layout params are not resolved
        // against a parent.
        return bind(inflater.inflate(R.layout.item_volume, null, false), bindingComponent);
    }

    public static ItemVolumeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVolumeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException showing the actual tag when the view has no tag or was not
        // inflated with this layout's marker.
        if (!"layout/item_volume_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVolumeBinding(bindingComponent, view);
    }
}
