/*
 * Shows one Recharge record in a row made of a LinearLayout, an ImageView and three TextViews.
 * Callers get an instance from inflate or bind, then pass a Recharge through setItem or
 * setVariable. setItem marks the item bit dirty and asks for a rebind. executeBindings later
 * copies the item's pay icon, payment text, amount and paid time into the views. The setters and
 * executeBindings share only a long dirty-flag mask, which they guard by locking on the instance.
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
import com.priritor.baiwancangshu.bena.Recharge;
import com.talratra.baselib.utlis.BindingAdapters;

public class ItemRechargeRecordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private Recharge mItem;
    private View.OnClickListener mPresenter;
    /**
     * Bit 1 means the item changed and bit 4 means a full invalidation. Starting at -1 sets every
     * bit until the constructor's invalidateAll replaces the mask with 4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;

    public ItemRechargeRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 5 is the count of tagged views. Index 0 is the root and indices 1 to 4 are the icon
        // and three text views, matching the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 rather than OR-ing drops a pending item bit. That is harmless because 4
            // alone passes the mask of 5 in executeBindings, so every view is still rewritten.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for any id other than item or presenter, so the caller learns that this layout
     * has no such variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.item:
                setItem((Recharge) variable);
                return true;
            case BR.presenter:
                setPresenter((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(Recharge Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 is what executeBindings tests. With flags 1, 1 & 5 is 1, so the views refresh.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public Recharge getItem() {
        return this.mItem;
    }

    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
    }

    public View.OnClickListener getPresenter() {
        return this.mPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        int itemPayIcon = 0;
        String itemAmountStr = null;
        long dirtyFlags = 0;
        // The mask is read and zeroed under the same lock the setters use. A setItem that lands
        // after this point therefore keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Recharge item = this.mItem;
        String itemPaidTimeStr = null;
        String itemPaymentShow = null;
        // With a null item the locals keep their defaults, so the icon gets 0 and all three text
        // views get null.
        if ((dirtyFlags & 5) != 0 && item != null) {
            itemPaidTimeStr = item.getPaidTimeStr();
            itemPaymentShow = item.getPaymentShow();
            itemPayIcon = item.getPayIcon();
            itemAmountStr = item.getAmountStr();
        }
        if ((dirtyFlags & 5) != 0) {
            BindingAdapters.setSrc(this.mboundView1, itemPayIcon);
            TextViewBindingAdapter.setText(this.mboundView2, itemPaymentShow);
            TextViewBindingAdapter.setText(this.mboundView3, itemAmountStr);
            TextViewBindingAdapter.setText(this.mboundView4, itemPaidTimeStr);
        }
    }

    public static ItemRechargeRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRechargeRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRechargeRecordBinding) DataBindingUtil.inflate(inflater, R.layout.item_recharge_record, root, attachToRoot, bindingComponent);
    }

    public static ItemRechargeRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then goes through bind, so the layout tag check below still
     * applies.
     */
    public static ItemRechargeRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_recharge_record, null, false), bindingComponent);
    }

    public static ItemRechargeRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals this layout's marker string. Any other view, such as
     * one from a different layout, raises a RuntimeException that quotes its tag.
     */
    public static ItemRechargeRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_recharge_record_0".equals(view.getTag())) {
            return new ItemRechargeRecordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
