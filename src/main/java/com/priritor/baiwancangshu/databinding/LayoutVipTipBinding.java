/*
 * Binds a VipInfo item and a click listener onto the layout_vip_tip view tree: the item's expire
 * string becomes the text of the inner TextView, and the listener goes on the LinearLayout. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings later copies
 * and clears the bits under the instance lock and updates only the views whose masks match. The
 * static inflate and bind methods build an instance from a view and check its tag first.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;

@SuppressWarnings("unchecked")
public class LayoutVipTipBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout layoutVipTip;
    /**
     * mboundView0 is the root and is only untagged here; mboundView2 receives the item's expire
     * string in executeBindings.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    // variables
    private com.priritor.baiwancangshu.bena.VipInfo mItem;
    private android.view.View.OnClickListener mPresenter;

    public LayoutVipTipBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the tagged views by index, and the casts below depend on that order:
        // 0 is the root, 1 is the LinearLayout and 2 is the TextView. Each view's tag is cleared
        // after its cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutVipTip = (android.widget.LinearLayout) bindings[1];
        this.layoutVipTip.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with 0x4. That bit matches both masks in
        // executeBindings, so the first pass sets the listener and the text even while item and
        // presenter are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit: 0x4 & 0x5 and 0x4 & 0x6 are both non-zero, so every
                // view binding is redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 47 :
                setItem((com.priritor.baiwancangshu.bena.VipInfo) variable);
                break;
            case 71 :
                setPresenter((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before bit 0x1 is set, so a pass that sees the bit reads the new item.
     * The setter only requests a rebind and does not touch the view itself.
     */
    public void setItem(com.priritor.baiwancangshu.bena.VipInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.bena.VipInfo getItem() {
        return mItem;
    }
    public void setPresenter(android.view.View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so only the setters and invalidateAll mark views for
        // rebinding.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets a fresh bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemExpireStr = null;
        com.priritor.baiwancangshu.bena.VipInfo item = mItem;
        android.view.View.OnClickListener presenter = mPresenter;
        // data binding execute bindings
        if ((dirtyFlags & 0x5L) != 0) {
            // read item.expireStr
            if (item != null) {
                // A null item leaves itemExpireStr null, so the TextView text is set to null
                // rather than kept.
                itemExpireStr = item.getExpireStr();
            }
        }
        // Example: after only setPresenter, dirtyFlags is 0x2. 0x2 & 0x6 is non-zero, so the
        // listener is set, while 0x2 & 0x5 is zero, so the text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // read presenter
            this.layoutVipTip.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemExpireStr);
        }
    }

    public static LayoutVipTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutVipTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutVipTipBinding) DataBindingUtil.inflate(inflater, R.layout.layout_vip_tip, root, attachToRoot, bindingComponent);
    }
    public static LayoutVipTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutVipTipBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then checks the tag
        // through bind.
        return bind(inflater.inflate(R.layout.layout_vip_tip, null, false), bindingComponent);
    }
    public static LayoutVipTipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutVipTipBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal also rejects a missing tag, so any view whose tag is null
        // or differs throws instead of being bound.
        if (!"layout/layout_vip_tip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutVipTipBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
