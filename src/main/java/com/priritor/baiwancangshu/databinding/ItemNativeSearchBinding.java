/*
 * Binds one search-result row to a NativeSearchInfo item and a click listener. The item is
 * observed in slot 0, and its spanndble property has its own dirty bit. Chapter name and progress
 * text are refreshed only when the item itself changes. The highlighted text is also refreshed
 * when only spanndble changes. The root view carries the item as its tag and the presenter as its
 * click listener, so one shared listener can tell which row was tapped.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.NativeSearchInfo;

public class ItemNativeSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final LinearLayout btSearch;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private NativeSearchInfo mItem;
    private OnClickListener mPresenter;
    /**
     * Dirty bits: 0x1 item, 0x2 presenter, 0x4 spanndble, 0x8 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ItemNativeSearchBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, used by setItem for the item.
        super(bindingComponent, root, 1);
        // Four slots: root btSearch 0, and the three text views 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btSearch = (LinearLayout) bindings[0];
        this.btSearch.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask below, so a full invalidate rewrites every view.
            mDirtyFlags = 0x8L;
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
                setItem((NativeSearchInfo) variable);
                break;
            case BR.presenter:
                setPresenter((OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(NativeSearchInfo Item) {
        // Switches observation to the new item; notifications from the old one no longer reach
        // this binding.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public NativeSearchInfo getItem() {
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
                return onChangeItem((NativeSearchInfo) object, fieldId);
        }
        return false;
    }

    /**
     * Only _all and spanndble are recognised. A notification for any other property returns false
     * and sets no bit, so those views are not refreshed by it.
     */
    private boolean onChangeItem(NativeSearchInfo Item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.spanndble: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during binding are kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NativeSearchInfo item = mItem;
        OnClickListener presenter = mPresenter;
        String itemChapterName = null;
        String itemProgressStr = null;
        SpannableString itemSpanndble = null;
        // Chapter name and progress are read only for 0x9, that is an item change or full refresh.
        // A spanndble-only change (0x4) leaves them unread.
        if ((dirtyFlags & 0x9L) != 0 && item != null) {
            itemChapterName = item.getChapterName();
            itemProgressStr = item.getProgressStr();
        }
        // 0xd adds the spanndble bit. Example: a spanndble notification sets 0x4, and 0x4 & 0xd is
        // non-zero, so only this text is re-read.
        if ((dirtyFlags & 0xdL) != 0 && item != null) {
            itemSpanndble = item.getSpanndble();
        }
        // 0xa means a presenter change or full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btSearch.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Storing the item on the clicked view lets the shared presenter read the row's data
            // from view.getTag().
            this.btSearch.setTag(item);
            // A null item reaches here as null strings, so the text views are cleared.
            TextViewBindingAdapter.setText(this.mboundView1, itemChapterName);
            TextViewBindingAdapter.setText(this.mboundView2, itemProgressStr);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Passing a SpannableString keeps its styling spans on the displayed text.
            TextViewBindingAdapter.setText(this.mboundView3, itemSpanndble);
        }
    }

    public static ItemNativeSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNativeSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNativeSearchBinding>inflate(inflater, R.layout.item_native_search, root, attachToRoot, bindingComponent);
    }

    public static ItemNativeSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNativeSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_native_search, null, false), bindingComponent);
    }

    public static ItemNativeSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNativeSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check ensures the view was inflated from this layout; otherwise a
        // RuntimeException is thrown.
        if (!"layout/item_native_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNativeSearchBinding(bindingComponent, view);
    }
}
