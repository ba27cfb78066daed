/*
 * Binds one feedback-type row: a clickable root LinearLayout and a TextView showing the item's
 * name. setItem and setPresenter each set their own dirty bit and request a rebind.
 * executeBindings then sets the name text and stores the item as the root's tag when the item or
 * full-rebind bit is set. It installs the presenter as the root's click listener when the
 * presenter or full-rebind bit is set. A listener that receives the root view can thus read the
 * bound item from its tag. The static inflate and bind helpers create instances from the
 * item_feedback layout, and bind checks the root tag first.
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
import com.priritor.baiwancangshu.bena.FeedbackType;

public class ItemFeedbackBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: item, bit 1: presenter, bit 2: full rebind
    private long mDirtyFlags = -1;
    
    public final LinearLayout btFeedbackType;
    
    private final TextView mboundView1;
    
    private FeedbackType mItem;
    
    private View.OnClickListener mPresenter;
    
    public ItemFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 2 bound views: the root at index 0 and the name TextView at index 1.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btFeedbackType = (LinearLayout) bindings[0];
        // Clears the tag used to find the root; executeBindings later reuses the tag to hold the
        // item.
        this.btFeedbackType.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, and it matches both the 0x5 and 0x6 masks, so
                // text, tag and listener are all rewritten.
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
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.item:
                setItem((com.priritor.baiwancangshu.bena.FeedbackType) variable);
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
    public void setItem(FeedbackType Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 redoes the text and tag on the next pass but leaves the click listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public FeedbackType getItem() {
        return mItem;
    }
    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 1 redoes only the click listener; 0x2 & 0x5 is 0, so the text and tag are
            // untouched.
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
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass schedule a new
            // one instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.priritor.baiwancangshu.bena.FeedbackType item = mItem;
        android.view.View.OnClickListener presenter = mPresenter;
    
        // 0x5 is item or full rebind; a null item leaves the name null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // 0x6 is presenter or full rebind; a null presenter is passed on as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btFeedbackType.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The item is stored even when null, so after an item pass the tag matches the bound
            // item.
            this.btFeedbackType.setTag(item);
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }

    public static ItemFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.item_feedback, root, attachToRoot,
                bindingComponent);
    }

    public static ItemFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_feedback, null, false), bindingComponent);
    }

    public static ItemFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the item_feedback root carries this tag; any other view throws a RuntimeException
        // naming the tag found.
        if (!"layout/item_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFeedbackBinding(bindingComponent, view);
    }
}
