/*
 * Binds a scrolling reader page to a ChapterContent item. It shows the chapter title and text, and
 * shows or hides an error panel, a hint line and a pay panel according to the item's error, isHave
 * and isCharge values. The item is not observed. Changes inside it show up only after setItem is
 * called again or the binding is fully invalidated. The presenter becomes the click listener of
 * both the pay and retry buttons.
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
import com.priritor.baiwancangshu.bena.ChapterContent;

public class ItemRollPageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final TextView btPay;
    public final TextView btRetry;
    public final LinearLayout layoutHint;
    public final LinearLayout layoutPay;
    private final LinearLayout mboundView0;
    public final TextView tvChapterName;
    public final TextView tvError;
    public final TextView tvHint;
    public final TextView tvRead;
    private ChapterContent mItem;
    private OnClickListener mPresenter;
    /**
     * Dirty bits: 0x1 item, 0x2 presenter, 0x4 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public ItemRollPageBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots. Unlike the other item bindings, setItem below registers nothing to
        // watch.
        super(bindingComponent, root, 0);
        // Nine slots, each mapped to a public or private view field below by its index.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btPay = (TextView) bindings[8];
        this.btPay.setTag(null);
        this.btRetry = (TextView) bindings[5];
        this.btRetry.setTag(null);
        this.layoutHint = (LinearLayout) bindings[3];
        this.layoutHint.setTag(null);
        this.layoutPay = (LinearLayout) bindings[7];
        this.layoutPay.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChapterName = (TextView) bindings[1];
        this.tvChapterName.setTag(null);
        this.tvError = (TextView) bindings[4];
        this.tvError.setTag(null);
        this.tvHint = (TextView) bindings[6];
        this.tvHint.setTag(null);
        this.tvRead = (TextView) bindings[2];
        this.tvRead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        switch (variableId) {
            case BR.item:
                setItem((ChapterContent) variable);
                break;
            case BR.presenter:
                setPresenter((OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Without registration, mutating the same ChapterContent does not trigger a rebind. The item
     * must be set again to refresh the page.
     */
    public void setItem(ChapterContent Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public ChapterContent getItem() {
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
        // Always false, since no object is ever registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so bits set during binding survive for
            // the next pass.
            mDirtyFlags = 0;
        }
        ChapterContent item = mItem;
        OnClickListener presenter = mPresenter;
        String itemChapterName = null;
        String itemChapterContent = null;
        String itemErrorMessage = null;
        // These defaults apply when the item is null: all three panels are GONE, and all three
        // texts are set to null.
        int layoutHintVisibility = View.GONE;
        int tvHintVisibility = View.GONE;
        int layoutPayVisibility = View.GONE;
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemChapterName = item.getChapterName();
                itemChapterContent = item.getChapterContent();
                // The error's message is shown in tvError. A null error leaves that text null.
                Throwable itemError = item.getError();
                if (itemError != null) {
                    itemErrorMessage = itemError.getMessage();
                }
                // The error panel is shown exactly when an error is present.
                layoutHintVisibility = itemError == null ? View.GONE : View.VISIBLE;
                // Example: isHave false and no error gives VISIBLE. If isHave is true, or an error
                // exists, the hint is hidden.
                tvHintVisibility = item.isHave() || itemError != null ? View.GONE : View.VISIBLE;
                // The pay panel needs both flags. For example, isCharge true with isHave false
                // hides it.
                layoutPayVisibility = item.isCharge() && item.isHave() ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // One presenter serves both buttons. It must tell them apart, for example by view id.
            this.btPay.setOnClickListener(presenter);
            this.btRetry.setOnClickListener(presenter);
        }
        // 0x5 means an item change or full refresh. A presenter-only change (0x2) leaves text and
        // visibility untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.layoutHint.setVisibility(layoutHintVisibility);
            this.layoutPay.setVisibility(layoutPayVisibility);
            TextViewBindingAdapter.setText(this.tvChapterName, itemChapterName);
            TextViewBindingAdapter.setText(this.tvError, itemErrorMessage);
            this.tvHint.setVisibility(tvHintVisibility);
            TextViewBindingAdapter.setText(this.tvRead, itemChapterContent);
        }
    }

    public static ItemRollPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRollPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRollPageBinding>inflate(inflater, R.layout.item_roll_page, root, attachToRoot, bindingComponent);
    }

    public static ItemRollPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRollPageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then binds the root view.
        return bind(inflater.inflate(R.layout.item_roll_page, null, false), bindingComponent);
    }

    public static ItemRollPageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRollPageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the view's tag does not match this layout.
        if (!"layout/item_roll_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRollPageBinding(bindingComponent, view);
    }
}
