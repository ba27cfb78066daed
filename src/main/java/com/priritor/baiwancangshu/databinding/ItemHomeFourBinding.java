/*
 * Binds a HomeFour item onto a row whose root LinearLayout holds a ScrollingTextLayout, filled
 * from the item's view list, and a TextView that uses the item itself as its click listener.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, then writes just the views whose inputs changed. Instances
 * come from the inflate or bind helpers, which end in the constructor, and the constructor's
 * invalidateAll makes the first pass write every view.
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
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.home.HomeFour;
import com.priritor.baiwancangshu.widget.ScrollingTextLayout;

public class ItemHomeFourBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final TextView btAdvertiseList;
    private final LinearLayout mboundView0;
    private final ScrollingTextLayout mboundView1;
    // variables
    private HomeFour mItem;
    /**
     * Bit 0x1 means the item was replaced, 0x2 that its views property changed, and 0x4 a full
     * invalidation. The constructor's invalidateAll overwrites the starting value of all ones.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeFourBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects the three tagged views of the layout into indices 0 to 2; the casts below
        // depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btAdvertiseList = (TextView) bindings[2];
        this.btAdvertiseList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ScrollingTextLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x4 alone passes both masks used in
                // executeBindings, every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 47 :
                setItem((com.priritor.baiwancangshu.bena.home.HomeFour) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItem(HomeFour Item) {
        // Moves change tracking to the new item under local slot 0, which onFieldChange routes to
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public HomeFour getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((HomeFour) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind; any other property id is ignored and
     * returns false.
     */
    private boolean onChangeItem(HomeFour Item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.views: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change arriving during the pass sets fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.priritor.baiwancangshu.bena.home.HomeFour item = mItem;
            java.util.List<android.view.View> itemViews = null;

        if (((dirtyFlags & 0x7L) != 0)) {
                // A null item leaves the list null, and that null is still passed to setViews
                // below.
                if (item != null) {
                    // read item.views
                    itemViews = item.getViews();
                }
        }
        // Mask 0x5 skips a views-only change, since 0x2 & 0x5 is 0. The listener is reset only
        // when the item is replaced or on full invalidation, and a null item sets a null listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btAdvertiseList.setOnClickListener(item);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setViews(itemViews);
        }
    }

    public static ItemHomeFourBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeFourBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeFourBinding>inflate(inflater, R.layout.item_home_four, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeFourBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeFourBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_home_four, null, false), bindingComponent);
    }
    public static ItemHomeFourBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeFourBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from item_home_four carries this root tag; anything else throws.
        if (!"layout/item_home_four_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeFourBinding(bindingComponent, view);
    }
}
