/*
 * Fills a category tile, made of a LinearLayout root, two TextViews and an ImageView, from a
 * Category. setItem stores the item, sets bit 0x1 and asks for a rebind; invalidateAll uses bit
 * 0x2. When either bit is set, executeBindings clears the pending bits, reads title, book name and
 * image id from the item and writes all four views together. The root container is exposed as the
 * public btCategory, while the other views stay private.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.Category;

public class LayoutCategoryBigBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The public root container, which carries the current Category as its tag after each rebind.
     */
    public final LinearLayout btCategory;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    private Category mItem;
    /**
     * Begins with every bit set, and the constructor narrows it to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutCategoryBigBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four views are mapped, with index 0 being the root container.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btCategory = (LinearLayout) bindings[0];
        this.btCategory.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only two bits exist here, so 0x2 alone already matches the 0x3 mask.
            mDirtyFlags = 0x2L;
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
            // Only the item id is accepted; every other id returns false.
            case BR.item:
                setItem((Category) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(Category Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 joins 0x2 in the single 0x3 mask, so any item change rewrites all four
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public Category getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a setItem during the pass leaves its bit for
            // the next one.
            mDirtyFlags = 0;
        }
        Category item = mItem;
        String itemTitle = null;
        String itemBookName = null;
        int itemImgResId = 0;
        // Example: a null item with flags 0x1 gives 0x1 & 0x3 = 0x1, so the block below writes a
        // null tag, null texts and image id 0.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemTitle = item.getTitle();
            itemBookName = item.getBookName();
            itemImgResId = item.getImgResId();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Tagging the root with the item lets code holding btCategory read the Category back
            // from the view.
            this.btCategory.setTag(item);
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView2, itemBookName);
            // An id of 0 leaves the ImageView with no drawable instead of loading a resource.
            this.mboundView3.setImageResource(itemImgResId);
        }
    }

    public static LayoutCategoryBigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCategoryBigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutCategoryBigBinding>inflate(inflater, R.layout.layout_category_big, root, attachToRoot, bindingComponent);
    }

    public static LayoutCategoryBigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCategoryBigBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then passed through the tag check in bind.
        return bind(inflater.inflate(R.layout.layout_category_big, null, false), bindingComponent);
    }

    public static LayoutCategoryBigBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCategoryBigBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException carrying the actual tag when the view has no tag or one that
        // differs from this layout's marker.
        if (!"layout/layout_category_big_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCategoryBigBinding(bindingComponent, view);
    }
}
