/*
 * Keeps one row's views, a LinearLayout container, an ImageView and a TextView, in step with a
 * TabMoreItem and a click listener. Each setter stores its value, sets its bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits and pushes into the views
 * only the values whose bits are set. Bit 0x1 marks the item, 0x2 the presenter and 0x4 a full
 * rebind, so every view mask includes 0x4. The static inflate and bind methods create the views or
 * check an existing root before the binding is built around them.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.TabMoreItem;
import com.talratra.baselib.utlis.BindingAdapters;

public class ItemTabMoreBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private TabMoreItem mItem;
    private OnClickListener mPresenter;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x4 alone. It is
     * read and written only while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ItemTabMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three views are collected from the layout, and their indexes decide which field each one
        // fills.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag leaves each view's tag free for values executeBindings stores later,
        // such as the item on the container.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views show the initial null values before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone already matches every mask in executeBindings, so
            // earlier bits add nothing.
            mDirtyFlags = 0x4L;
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
        // Unknown ids return false, which tells the caller that this layout has no such variable.
        switch (variableId) {
            case BR.item:
                setItem((TabMoreItem) variable);
                break;
            case BR.presenter:
                setPresenter((OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(TabMoreItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // An item change is picked up only by the 0x5 masks and leaves the click listener
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public TabMoreItem getItem() {
        return mItem;
    }

    public void setPresenter(OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // A presenter change is matched only by the 0x6 mask. Example: flags 0x2 give 0x2 &
            // 0x5 = 0, so icon, text and tag are skipped and only setOnClickListener runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a setter running during the pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabMoreItem item = mItem;
        OnClickListener presenter = mPresenter;
        int itemIconResId = 0;
        String itemName = null;
        // A null item leaves the icon id at 0 and the name null. These are still written below, so
        // the views are reset instead of keeping the previous item's values.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            itemIconResId = item.getIconResId();
        }
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            itemName = item.getName();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The container carries the whole item as its tag, where a click listener can read it
            // from the View passed to onClick.
            this.mboundView0.setTag(item);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setSrc(this.mboundView1, itemIconResId);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }

    public static ItemTabMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTabMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemTabMoreBinding>inflate(inflater, R.layout.item_tab_more, root, attachToRoot, bindingComponent);
    }

    public static ItemTabMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTabMoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so the root's XML layout params are not resolved
        // against any parent.
        return bind(inflater.inflate(R.layout.item_tab_more, null, false), bindingComponent);
    }

    public static ItemTabMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTabMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root whose tag is not exactly this layout's marker, including a null tag, is
        // rejected with a RuntimeException.
        if (!"layout/item_tab_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTabMoreBinding(bindingComponent, view);
    }
}
