/*
 * Binds a single TextView to a ColumnListBean, showing the book name and storing the book id as
 * the view's tag. setItem sets bit 0x1 and requests a rebind, and executeBindings applies both
 * values whenever bit 0x1 or the full-refresh bit 0x2 is set. Nothing in the bean is observed, so
 * edits to it appear only after setItem or invalidateAll.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import com.github.zalmefen.recyclerview.BR;

public class ViewTurnCardTvBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The single view is found by tag in slot 0, so no id table is needed.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final android.widget.TextView tvBookName;
    private com.priritor.baiwancangshu.bena.ColumnListBean mItem;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewTurnCardTvBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvBookName = (android.widget.TextView) bindings[0];
        // Clears the marker tag; executeBindings later reuses this same tag to hold the book id.
        this.tvBookName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 47 is the only variable, and it goes to setItem; other ids return false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
            case 47 :
                setItem((com.priritor.baiwancangshu.bena.ColumnListBean) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.priritor.baiwancangshu.bena.ColumnListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.bena.ColumnListBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a concurrent setItem from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBookName = null;
        java.lang.String itemBookId = null;
        com.priritor.baiwancangshu.bena.ColumnListBean item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both the name and the id null.
                if (item != null) {
                    // read item.getBookName()
                    itemBookName = item.getBookName();
                    // read item.getBookId()
                    itemBookId = item.getBookId();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The tag is overwritten with the book id on every pass and becomes null for a null
            // item, so code reading it back must allow for null.
            this.tvBookName.setTag(itemBookId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookName, itemBookName);
        }
    }

    public static ViewTurnCardTvBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewTurnCardTvBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewTurnCardTvBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.view_turn_card_tv, root, attachToRoot, bindingComponent);
    }
    public static ViewTurnCardTvBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then runs the tag check in bind.
     */
    public static ViewTurnCardTvBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.view_turn_card_tv, null, false), bindingComponent);
    }
    public static ViewTurnCardTvBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewTurnCardTvBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Because executeBindings stores the book id in this same tag, a view that has already
        // been bound no longer passes this check and throws.
        if (!"layout/view_turn_card_tv_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTurnCardTvBinding(bindingComponent, view);
    }
}
