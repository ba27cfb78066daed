/*
 * Binds an AdvertiseInfoBean and a click listener to a row made of a LinearLayout root and three
 * TextViews. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later clears those bits and updates only the views whose bits were set. The item
 * is also registered as observable slot 0, so an all-properties change notification from the bean
 * marks it dirty through onFieldChange. The static inflate and bind helpers build an instance from
 * the item_advertise layout.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;

public class ItemAdvertiseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout btAdvertise;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // item
    private AdvertiseInfoBean mItem;
    // presenter
    private View.OnClickListener mPresenter;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, matching the 1 passed to super and
        // updateRegistration(0, ...). Any other slot id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((AdvertiseInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(AdvertiseInfoBean Item, int fieldId) {
        switch (fieldId) {
            // Only the all-properties notification marks the item dirty. A change to one named
            // property returns false, so the row keeps its old text until the item is set again or
            // invalidateAll runs.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Starts with every bit set, so the first executeBindings applies the item, the presenter and
     * the full-refresh bit before any setter runs. Bit 0x1 is item, 0x2 is presenter and 0x4 is
     * full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemAdvertiseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings fills four slots: 0 for the root and 1–3 for the TextViews. The marker tags
        // it read are then cleared to null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btAdvertise = (LinearLayout) bindings[0];
        this.btAdvertise.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it the views show only layout defaults until a setter
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough because both masks tested in
                // executeBindings, 0x5 and 0x6, include it.
                mDirtyFlags = 0x4L;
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

    /**
     * Id 47 goes to setItem and 71 to setPresenter; a value of the wrong type fails the cast with
     * ClassCastException. Any other id returns false, telling the caller this layout has no such
     * variable.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setItem((AdvertiseInfoBean) variable);
        }
        else if (71 == variableId) {
            setPresenter((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(AdvertiseInfoBean Item) {
        // Moves the observer from the previous item to this one before storing it, so
        // notifications from a replaced bean stop reaching this binding.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public AdvertiseInfoBean getItem() {
        return mItem;
    }
    public void setPresenter(View.OnClickListener presenter) {
        this.mPresenter = presenter;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step. A setter that runs while views are
            // being updated sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAddTimeStr = null;
        java.lang.String itemAdvertiseRemark = null;
        com.priritor.baiwancangshu.bena.AdvertiseInfoBean item = mItem;
        java.lang.String itemAdvertiseTitle = null;
        android.view.View.OnClickListener presenter = mPresenter;

        // 0x5 means item or full refresh. Example: after only setPresenter the flags are 0x2; 0x2
        // & 0x5 is 0, so the texts are left alone, while 0x2 & 0x6 is 2, so the listener is
        // reattached.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the three strings null, so the TextViews are cleared rather
                // than keeping old text.
                if (item != null) {
                    itemAddTimeStr = item.getAddTimeStr();
                    itemAdvertiseRemark = item.getAdvertiseRemark();
                    itemAdvertiseTitle = item.getAdvertiseTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btAdvertise.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The root's tag becomes the bound bean, where a listener handed this view can read it
            // back.
            this.btAdvertise.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemAdvertiseTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAddTimeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAdvertiseRemark);
        }
    }
    // Inflate and Bind methods including dynamic variants.
    public static ItemAdvertiseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAdvertiseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemAdvertiseBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.item_advertise, root, attachToRoot, bindingComponent);
    }
    public static ItemAdvertiseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAdvertiseBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the result through
        // bind.
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.item_advertise, null, false), bindingComponent);
    }
    public static ItemAdvertiseBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAdvertiseBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Accepts only a root carrying the marker tag for item_advertise; a view from any other
        // layout throws.
        if (!"layout/item_advertise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdvertiseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
