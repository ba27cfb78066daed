/*
 * Binds a HomeNine item onto a row whose root LinearLayout holds a GridLayout, filled by
 * BindingAdapters.setViewList with the item's view list and the argument 1. Setters and the item's
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings consumes those
 * bits and refreshes the grid when any relevant bit is set. The presenter listener is kept in a
 * field and exposed through its getter.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.home.HomeNine;

public class ItemHomeNineBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final GridLayout gridLayout;
    private final LinearLayout mboundView0;
    // variables
    private HomeNine mItem;
    private View.OnClickListener mPresenter;
    /**
     * Bit 0x1 marks a replaced item, 0x4 a change to its viewList property, and 0x8 a full
     * invalidation. The mask 0xd in executeBindings is exactly these three bits.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeNineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two tagged views: the root at index 0 and the grid at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.gridLayout = (GridLayout) bindings[1];
        this.gridLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xd mask, so the next pass rebuilds the grid.
                mDirtyFlags = 0x8L;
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
        // Id 47 routes to setItem and 71 to setPresenter. Any other id returns false, so the
        // caller knows this layout has no such variable.
        switch (variableId) {
            case 47 :
                setItem((com.priritor.baiwancangshu.bena.home.HomeNine) variable);
                break;
            case 71 :
                setPresenter((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItem(HomeNine Item) {
        // Tracks the new item under local slot 0, so its property changes reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public HomeNine getItem() {
        return mItem;
    }

    /**
     * Only stores the listener; no dirty bit is set and no rebind is requested.
     */
    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
    }
    public View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((HomeNine) object, fieldId);
        }
        return false;
    }
    /**
     * _all treats the change like a replaced item (0x1), while viewList sets 0x4. Either way the
     * grid is rebuilt, since both bits lie in 0xd.
     */
    private boolean onChangeItem(HomeNine Item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.viewList: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Snapshots and clears under the lock; changes made during the pass land in the field
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.priritor.baiwancangshu.bena.home.HomeNine item = mItem;
            java.util.List<android.view.View> itemViewList = null;

        // Example: a viewList change sets 0x4, and 0x4 & 0xd is 4, so the list is read again. A
        // null item leaves the list null.
        if (((dirtyFlags & 0xdL) != 0)) {
                if (item != null) {
                    // read item.viewList
                    itemViewList = item.getViewList();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Called even when the list is null, for example after the item has been set to null.
            com.priritor.baiwancangshu.utlis.BindingAdapters.setViewList(this.gridLayout, itemViewList, 1);
        }
    }

    public static ItemHomeNineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeNineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeNineBinding>inflate(inflater, R.layout.item_home_nine, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeNineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeNineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_nine, null, false), bindingComponent);
    }
    public static ItemHomeNineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws unless the view carries the root tag of item_home_nine.
     */
    public static ItemHomeNineBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_home_nine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeNineBinding(bindingComponent, view);
    }
}
