/*
 * Binds a book card made of an image view and a label TextView to a ColumnListBean item. setItem
 * stores the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2. On either bit,
 * executeBindings reads the image path, read-count text and label background from the item and
 * applies them. No property of the item is observed, so later changes inside the same bean show
 * only after setItem or invalidateAll runs again.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import com.github.zalmefen.recyclerview.BR;

public class ViewTurnCardImgBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id lookups are needed, because all three views are found by binding tag in slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final android.widget.ImageView ivBook;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private com.priritor.baiwancangshu.bena.ColumnListBean mItem;
    /**
     * All bits set means work is pending until the constructor's invalidateAll narrows the flags
     * to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewTurnCardImgBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivBook = (android.widget.ImageView) bindings[1];
        this.ivBook.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
     * Only id 47 is accepted and passed to setItem. Any other id returns false and the value is
     * ignored.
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
        // Copies and clears the flags under the lock, so an item set during the pass triggers a
        // further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemReadNumberStr = null;
        java.lang.String itemImgPath = null;
        com.priritor.baiwancangshu.bena.ColumnListBean item = mItem;
        int itemLabelBg = 0;

        // With a null item the path and text stay null and the background resource stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.getReadNumberStr()
                    itemReadNumberStr = item.getReadNumberStr();
                    // read item.getImgPath()
                    itemImgPath = item.getImgPath();
                    // read item.getLabelBg()
                    itemLabelBg = item.getLabelBg();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Hands the path to BindingAdapters.loadImage on every pass, including when it is
            // null.
            com.talratra.baselib.utlis.BindingAdapters.loadImage(this.ivBook, itemImgPath);
            // Background resource 0, from a null item or a bean returning 0, removes the label's
            // background.
            this.mboundView2.setBackgroundResource(itemLabelBg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemReadNumberStr);
        }
    }

    public static ViewTurnCardImgBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewTurnCardImgBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewTurnCardImgBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.view_turn_card_img, root, attachToRoot, bindingComponent);
    }
    public static ViewTurnCardImgBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and binds through bind, which checks the root tag.
     */
    public static ViewTurnCardImgBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.view_turn_card_img, null, false), bindingComponent);
    }
    public static ViewTurnCardImgBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewTurnCardImgBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, throwing a RuntimeException that
        // names the tag found.
        if (!"layout/view_turn_card_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTurnCardImgBinding(bindingComponent, view);
    }
}
