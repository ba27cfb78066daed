/*
 * Binds one filter option row whose item is observable: a root LinearLayout and a TextView. The
 * binding listens to the item through local slot 0, so changes the item reports to its checked or
 * name property reach the views without a new setItem call. onFieldChange maps each notification
 * to its own dirty bit. executeBindings then updates only the views whose masks include a set bit.
 * The text shows the name, and the background is a white round stroke only when checked. The root
 * carries the click listener and the item as its tag. The static inflate and bind helpers create
 * instances from the item_filtrate layout.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.filtrate.BaseFiltrate;

public class ItemFiltrateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: item, bit 1: presenter, bit 2: item.checked, bit 3: item.name, bit 4: full rebind
    private long mDirtyFlags = -1;
    
    public final LinearLayout btFiltrate;
    
    private BaseFiltrate mItem;
    
    private View.OnClickListener mPresenter;
    
    public final TextView tvFiltrate;
    
    public ItemFiltrateBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 declares one observable slot, which updateRegistration(0, ...) uses for the item.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btFiltrate = (LinearLayout) bindings[0];
        this.btFiltrate.setTag(null);
        this.tvFiltrate = (TextView) bindings[1];
        this.tvFiltrate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit here, and it is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
                setItem((com.priritor.baiwancangshu.bena.filtrate.BaseFiltrate) variable);
                break;
            case BR.presenter:
                setPresenter((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    public void setItem(BaseFiltrate Item) {
        // Moves the listener from any previous item to the new one before storing it, so the old
        // item's notifications stop marking this row dirty; a null item just drops the
        // registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public BaseFiltrate getItem() {
        return mItem;
    }
    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public View.OnClickListener getPresenter() {
        return mPresenter;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((BaseFiltrate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(BaseFiltrate Item, int fieldId) {
        switch (fieldId) {
            // _all means the whole item changed, so it gets the same bit as setItem and every
            // item-dependent view is redone.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Only checked changed, so only the background is recomputed.
            case BR.checked: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Only name changed, so only the text is re-read.
            case BR.name: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Other item properties do not affect this layout; returning false means no rebind is
        // requested for them.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together under the lock means bits set during this
            // pass trigger another one.
            mDirtyFlags = 0;
        }
        boolean itemChecked = false;
        java.lang.String itemName = null;
        com.priritor.baiwancangshu.bena.filtrate.BaseFiltrate item = mItem;
        android.view.View.OnClickListener presenter = mPresenter;
        Drawable itemCheckedDrawable = null;
    
        // 0x1d is item, checked, name or full rebind, which is the union of the two reads below.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x15 is item, checked or full rebind. For example, a checked notification alone
            // gives 0x4; 0x4 & 0x15 is 4, so the background is redone, while 0x4 & 0x19 is 0, so
            // the name is neither read nor set.
            if ((dirtyFlags & 0x15L) != 0) {
                    // A null item reads as unchecked, which yields a null background.
                    if (item != null) {
                        // read item.checked
                        itemChecked = item.isChecked();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(itemChecked) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
    
                    // item.checked ? @drawable/round_stroke_white : no background
                    itemCheckedDrawable = itemChecked ? getDrawableFromResource(tvFiltrate, R.drawable.round_stroke_white) : null;
            }
            // 0x19 is item, name or full rebind; a null item leaves the name null.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // 0x12 is presenter or full rebind.
            this.btFiltrate.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // 0x11 is item or full rebind; the tag holds the current item so a listener given this
            // view can reach it.
            this.btFiltrate.setTag(item);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapter.setBackground(this.tvFiltrate, itemCheckedDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvFiltrate, itemName);
        }
    }

    public static ItemFiltrateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFiltrateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemFiltrateBinding) DataBindingUtil.inflate(inflater, R.layout.item_filtrate, root, attachToRoot,
                bindingComponent);
    }

    public static ItemFiltrateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFiltrateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the root through the tag check.
        return bind(inflater.inflate(R.layout.item_filtrate, null, false), bindingComponent);
    }

    public static ItemFiltrateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFiltrateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the item_filtrate root carries this tag; any other view throws a RuntimeException
        // naming the tag found.
        if (!"layout/item_filtrate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFiltrateBinding(bindingComponent, view);
    }
}
