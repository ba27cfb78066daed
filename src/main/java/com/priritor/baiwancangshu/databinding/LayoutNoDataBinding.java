/*
 * Binds the empty-state layout: a root and one text view that shows the message of a NoData item.
 * The item and presenter setters store their value, set their own dirty bit and request a rebind.
 * executeBindings reads the item's message only when the item bit or the full-rebind bit is set.
 * The inflate and bind factories build the binding either from a fresh inflation or from an
 * existing view, and the tag check guards the latter.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.NoData;

public class LayoutNoDataBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private NoData mItem;
    private OnClickListener mPresenter;
    /**
     * Dirty bits: 0x1 is the item, 0x2 is the presenter and 0x4 is a full rebind from
     * invalidateAll. The starting value of -1 is replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public LayoutNoDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two views are mapped: index 0 is the root layout and index 1 is the message text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 instead of ORing collapses any earlier variable bits into one
            // full-rebind request.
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
        // Unknown variable ids fall through and return false, and the stored item and presenter
        // stay unchanged.
        switch (variableId) {
            case BR.item:
                setItem((NoData) variable);
                break;
            case BR.presenter:
                setPresenter((OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(NoData Item) {
        this.mItem = Item;
        synchronized (this) {
            // The item is stored first and its bit set second, so executeBindings never sees the
            // bit without the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public NoData getItem() {
        return mItem;
    }

    public void setPresenter(OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            // The copy and clear happen under one lock, so a setter that runs during binding marks
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        NoData item = mItem;
        OnClickListener presenter = mPresenter;
        String itemMsg = null;
        // Mask 0x5 is the item bit plus the full-rebind bit. A null item leaves itemMsg null, so a
        // cleared item still pushes null text rather than keeping the old message.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            itemMsg = item.getMsg();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The text is written only when the same mask matched, so a call that changed only the
            // presenter (bit 0x2) leaves the text view untouched.
            TextViewBindingAdapter.setText(this.mboundView1, itemMsg);
        }
    }

    public static LayoutNoDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutNoDataBinding>inflate(inflater, R.layout.layout_no_data, root, attachToRoot, bindingComponent);
    }

    public static LayoutNoDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind, so the layout's root tag is verified
        // before any views are mapped.
        return bind(inflater.inflate(R.layout.layout_no_data, null, false), bindingComponent);
    }

    public static LayoutNoDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact tag. A view from a different layout throws a
        // RuntimeException here.
        if (!"layout/layout_no_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutNoDataBinding(bindingComponent, view);
    }
}
