/*
 * Binds a section header, made of a root LinearLayout, a plain View, a title TextView, a TimeLimit
 * view and a second TextView, to an observable HomeTitle. setItem also registers a listener on the
 * item in slot 0. Later property changes on the item therefore arrive through onFieldChange and
 * onChangeItem, which map each property to its own dirty bit. executeBindings then updates only
 * the views tied to the bits it finds, and 0x10 is the full-rebind bit contained in every mask. A
 * view is touched only when the item was replaced, the full bit is set, or the property it shows
 * changed.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.home.HomeTitle;
import com.priritor.baiwancangshu.widget.TimeLimit;

public class LayoutHomeTitleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final View mboundView1;
    private final TextView mboundView2;
    /**
     * A TimeLimit view whose visibility and end time both come from the item.
     */
    private final TimeLimit mboundView3;
    private final TextView mboundView4;
    private HomeTitle mItem;
    /**
     * Bits: 0x1 item replaced or all properties changed, 0x2 showTime, 0x4 onClick, 0x8 endTime,
     * 0x10 full rebind. It starts with all bits set until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeTitleBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which is slot 0, used by setItem for the item.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TimeLimit) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so this single bit redraws all views.
            mDirtyFlags = 0x10L;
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
                setItem((HomeTitle) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(HomeTitle Item) {
        // Moves the change listener from any previous item to this one, so onFieldChange only
        // hears from the current item. A null item simply leaves the slot unobserved.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public HomeTitle getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered object, the item.
            case 0:
                return onChangeItem((HomeTitle) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property change on the item into a dirty bit: the all-properties notification gives
     * 0x1, showTime 0x2, onClick 0x4, endTime 0x8. Returning true reports that views depend on the
     * change, so the base class schedules a rebind. Unknown properties return false and trigger
     * nothing.
     */
    private boolean onChangeItem(HomeTitle Item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.showTime: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.onClick: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.endTime: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a change notification arriving mid-pass keeps
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        HomeTitle item = mItem;
        String itemTitle = null;
        int itemShowPartitionVisibility = 0;
        int itemShowMoreVisibility = 0;
        int itemShowTimeVisibility = 0;
        View.OnClickListener itemOnClick = null;
        long itemEndTime = 0;
        // Title, partition and more-link depend only on bits 0x1 or 0x10. With a null item the two
        // visibilities stay 0, which is View.VISIBLE, and the title becomes null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
                itemShowPartitionVisibility = item.isShowPartition() ? View.VISIBLE : View.GONE;
                itemShowMoreVisibility = item.isShowMore() ? View.VISIBLE : View.GONE;
            }
        }
        // Falls back to GONE when there is no item. Example: a showTime change sets 0x2; 0x2 &
        // 0x13 is nonzero, while 0x2 & 0x11, 0x15 and 0x19 are all 0, so only this visibility is
        // recomputed and applied.
        if ((dirtyFlags & 0x13L) != 0) {
            if (item != null) {
                itemShowTimeVisibility = item.isShowTime() ? View.VISIBLE : View.GONE;
            } else {
                itemShowTimeVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            if (item != null) {
                itemOnClick = item.getOnClick();
            }
        }
        // A missing item gives an end time of 0.
        if ((dirtyFlags & 0x19L) != 0) {
            if (item != null) {
                itemEndTime = item.getEndTime();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView1.setVisibility(itemShowPartitionVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            this.mboundView4.setVisibility(itemShowMoreVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.mboundView3.setVisibility(itemShowTimeVisibility);
        }
        // The end time is pushed whenever its own mask matches, regardless of whether the
        // TimeLimit is currently visible.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView3.setEndTime(itemEndTime);
        }
        // The same listener, or null to remove it, goes on both the root and the second TextView.
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView0.setOnClickListener(itemOnClick);
            this.mboundView4.setOnClickListener(itemOnClick);
        }
    }

    public static LayoutHomeTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHomeTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutHomeTitleBinding>inflate(inflater, R.layout.layout_home_title, root, attachToRoot, bindingComponent);
    }

    public static LayoutHomeTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHomeTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind.
        return bind(inflater.inflate(R.layout.layout_home_title, null, false), bindingComponent);
    }

    public static LayoutHomeTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutHomeTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException with the actual tag when the view has no tag or not this
        // layout's marker.
        if (!"layout/layout_home_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHomeTitleBinding(bindingComponent, view);
    }
}
