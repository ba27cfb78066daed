/*
 * Shows a BookMark.ListBean as chapter name, add time and position in three TextViews under a
 * clickable LinearLayout root. setItem and setPresenter record what changed as bits 0x1 and 0x2 in
 * mDirtyFlags and request a rebind. executeBindings then copies the bean's strings onto the views
 * and attaches the listener, touching only the parts whose bits are set. The bean is not observed,
 * so changes inside it need a new setItem or invalidateAll to appear.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.BookMark;

public class ItemBookMarkBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout btBookMark;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // item
    private BookMark.ListBean mItem;
    // presenter
    private View.OnClickListener mPresenter;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with 0 observed slots there is nothing to react to.
        return false;
    }

    /**
     * Every bit is set so the constructor's first pass covers all views.
     */
    private long mDirtyFlags = -1L;

    public ItemBookMarkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three TextViews at 1–3. Their marker tags are cleared
        // right after.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btBookMark = (LinearLayout) bindings[0];
        this.btBookMark.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Requests the initial bind so the row does not show layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks used in executeBindings, 0x5 and 0x6, so it alone forces
                // a full refresh.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 47 goes to the item and 71 to the listener; a wrong type throws ClassCastException. Any
        // other id returns false to report it as not handled.
        if (47 == variableId) {
            setItem((BookMark.ListBean) variable);
        }
        else if (71 == variableId) {
            setPresenter((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(BookMark.ListBean Item) {
        // Stored without observer registration, so later edits to the bean are not seen here.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public BookMark.ListBean getItem() {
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
            // Snapshot and reset are atomic, so setter calls made during the pass mark their bits
            // again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAddTimeStr = null;
        java.lang.String itemChapterName = null;
        com.priritor.baiwancangshu.bena.BookMark.ListBean item = mItem;
        android.view.View.OnClickListener presenter = mPresenter;
        java.lang.String itemPosition = null;

        // Example: after only setItem the flags are 0x1. 0x1 & 0x5 is 1, so the strings are read;
        // 0x1 & 0x6 is 0, so the listener is not reassigned.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null bean leaves all three strings null, which clears the texts.
                if (item != null) {
                    itemAddTimeStr = item.getAddTimeStr();
                    itemChapterName = item.getChapterName();
                    itemPosition = item.getPosition();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btBookMark.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The whole bean is placed on the root's tag, where a click listener receiving
            // btBookMark can fetch it.
            this.btBookMark.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemChapterName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAddTimeStr);
            // The position comes back from the bean as a String and is shown unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPosition);
        }
    }
    // Inflate and Bind methods including dynamic variants.
    public static ItemBookMarkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBookMarkBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemBookMarkBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.item_book_mark, root, attachToRoot, bindingComponent);
    }
    public static ItemBookMarkBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBookMarkBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then applies the tag check in bind.
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.item_book_mark, null, false), bindingComponent);
    }
    public static ItemBookMarkBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBookMarkBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws when the root tag is not the item_book_mark marker, so a view from another layout
        // cannot be bound.
        if (!"layout/item_book_mark_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBookMarkBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
