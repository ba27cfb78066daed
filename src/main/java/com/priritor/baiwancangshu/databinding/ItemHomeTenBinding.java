/*
 * Binds a home-list row that shows a HomeTen item's name in a TextView inside a root LinearLayout.
 * Setting the item marks a dirty bit and requests a rebind; executeBindings then reads and clears
 * the bits and pushes the name into the text view. The item is not observed for property changes,
 * so onFieldChange never triggers a rebind, and the presenter listener is held for getPresenter.
 * Static inflate and bind methods build instances from the item_home_ten layout.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.home.HomeTen;

public class ItemHomeTenBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private HomeTen mItem;
    @Nullable
    private OnClickListener mPresenter;
    /**
     * Dirty bits: 1 = item set, 4 = full invalidation; accessed under the instance lock.
     */
    private long mDirtyFlags = -1L;


    public ItemHomeTenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observation slots, so nothing is registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // bindings[0] is the root LinearLayout and bindings[1] the name TextView.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone reaches every update, because executeBindings tests mask 5.
            mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }

    }

    /**
     * Accepts the item and presenter ids; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.item:
                this.setItem((HomeTen)variable);
                break;
            case BR.presenter:
                this.setPresenter((OnClickListener)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable HomeTen Item) {
        // There is no updateRegistration here, so later changes inside the same HomeTen are not
        // shown until setItem or invalidateAll runs again.
        this.mItem = Item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public HomeTen getItem() {
        return this.mItem;
    }

    public void setPresenter(@Nullable OnClickListener Presenter) {
        this.mPresenter = Presenter;
    }

    @Nullable
    public OnClickListener getPresenter() {
        return this.mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String itemName = null;
        long dirtyFlags;
        synchronized(this) {
            // Copy and reset under the lock, so bits set during binding survive for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeTen item = this.mItem;

        // Mask 5 is item bit 1 plus invalidation bit 4; with a null item, itemName stays null.
        if ((dirtyFlags & 5L) != 0L && item != null) {
            itemName = item.getName();
        }

        if ((dirtyFlags & 5L) != 0L) {
            // Runs even for a null name, so clearing the item also clears the shown text.
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }

    }

    @NonNull
    public static ItemHomeTenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeTenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemHomeTenBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_ten, root, attachToRoot, component);
    }

    public static ItemHomeTenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeTenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.item_home_ten, (ViewGroup)null, false), component);
    }

    public static ItemHomeTenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeTenBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Rejects any view lacking this layout's root binding tag with RuntimeException.
        if (!"layout/item_home_ten_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemHomeTenBinding(component, view);
        }
    }
}
