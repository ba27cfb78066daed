/*
 * Binds a search-record row to an observable SearchMatchInfoBean and a click listener. The row
 * shows a type label, with its text and background taken from the item, and highlighted match
 * text. The item is observed in slot 0. typeText, typeBg and spanndble each have their own dirty
 * bit, so a single property notification updates just one view setting. The root view holds the
 * item as its tag and the presenter as its listener.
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
import com.priritor.baiwancangshu.bena.search.SearchMatchInfoBean;

public class ItemSearchRecordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final LinearLayout btSearchRecord;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private SearchMatchInfoBean mItem;
    private OnClickListener mPresenter;
    /**
     * Dirty bits: 0x1 item, 0x2 presenter, 0x4 typeText, 0x8 typeBg, 0x10 spanndble, 0x20 full
     * invalidate.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchRecordBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, filled by setItem.
        super(bindingComponent, root, 1);
        // Three slots: root 0, type label 1, match text 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btSearchRecord = (LinearLayout) bindings[0];
        this.btSearchRecord.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
                setItem((SearchMatchInfoBean) variable);
                break;
            case BR.presenter:
                setPresenter((OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(SearchMatchInfoBean Item) {
        // Moves observation to the new item, so later property notifications come from it alone.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public SearchMatchInfoBean getItem() {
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
        switch (localFieldId) {
            case 0:
                return onChangeItem((SearchMatchInfoBean) object, fieldId);
        }
        return false;
    }

    /**
     * Unrecognised property ids return false and set no bit, so their views are not refreshed by
     * that notification.
     */
    private boolean onChangeItem(SearchMatchInfoBean Item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.typeText: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.typeBg: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.spanndble: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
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
            // Snapshot and clear under the lock; bits set meanwhile trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchMatchInfoBean item = mItem;
        OnClickListener presenter = mPresenter;
        String itemTypeText = null;
        // A null item leaves 0 here. setBackgroundResource(0) then removes the label's background.
        int itemTypeBg = 0;
        CharSequence itemSpanndble = null;
        // Example: a typeBg notification sets 0x8. The test 0x8 & 0x25 is 0, so the text is
        // skipped, while 0x8 & 0x29 is non-zero, so only the background is re-read.
        if ((dirtyFlags & 0x25L) != 0 && item != null) {
            itemTypeText = item.getTypeText();
        }
        if ((dirtyFlags & 0x29L) != 0 && item != null) {
            itemTypeBg = item.getTypeBg();
        }
        if ((dirtyFlags & 0x31L) != 0 && item != null) {
            itemSpanndble = item.getSpanndble();
        }
        // 0x22 means a presenter change or full refresh.
        if ((dirtyFlags & 0x22L) != 0) {
            this.btSearchRecord.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The tag lets the shared presenter find which record was tapped. It is refreshed only
            // when the item itself changes.
            this.btSearchRecord.setTag(item);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemTypeText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The getter's int is used as a drawable resource id.
            this.mboundView1.setBackgroundResource(itemTypeBg);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A CharSequence keeps any spans that the item's text carries.
            TextViewBindingAdapter.setText(this.mboundView2, itemSpanndble);
        }
    }

    public static ItemSearchRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSearchRecordBinding>inflate(inflater, R.layout.item_search_record, root, attachToRoot, bindingComponent);
    }

    public static ItemSearchRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, before binding.
        return bind(inflater.inflate(R.layout.item_search_record, null, false), bindingComponent);
    }

    public static ItemSearchRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view raises a
        // RuntimeException.
        if (!"layout/item_search_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchRecordBinding(bindingComponent, view);
    }
}
