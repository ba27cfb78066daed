/*
 * Connects the read-more window layout to a root LinearLayout and four button LinearLayouts, and
 * gives all four buttons one shared click listener. The static inflate and bind methods build an
 * instance; the constructor picks the views by index and calls invalidateAll. invalidateAll and
 * setOnClick both mark bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock, then applies the current listener. mDirtyFlags is the
 * only shared state and is always read or written inside synchronized(this).
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;

public class WindowReadMoreBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a changed onClick and bit 0x2 marks a full invalidation; the constructor's
     * invalidateAll call replaces this -1 with 2.
     */
    private long mDirtyFlags = -1L;
    private View.OnClickListener mOnClick;
    public final LinearLayout btBook;
    public final LinearLayout btOverautobuy;
    public final LinearLayout btSearch;
    public final LinearLayout btShare;

    private final LinearLayout mboundView0;

    public WindowReadMoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Five views come back indexed 0 to 4, with 0 the root and 1 to 4 the buttons, and each
        // view's tag is cleared once it is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btBook = (LinearLayout) bindings[1];
        this.btBook.setTag(null);
        this.btOverautobuy = (LinearLayout) bindings[4];
        this.btOverautobuy.setTag(null);
        this.btSearch = (LinearLayout) bindings[2];
        this.btSearch.setTag(null);
        this.btShare = (LinearLayout) bindings[3];
        this.btShare.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops a pending 0x1 bit, but 2 still passes
                // the 0x3 test in executeBindings, so no update is lost.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // onClick variable id
            case 67 :
                setOnClick((View.OnClickListener) variable);
                break;
            // Returning false for any id other than 67 tells the caller this binding did not
            // accept the variable.
            default:
                variableSet = false;
                break;
                }
        return variableSet;
        }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // ORing keeps any pending 0x2 bit, so a full invalidation is not lost before the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a setOnClick that runs during the bind sets
            // its bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;

        // Either bit triggers an update, e.g. flags 2 give 2 & 3 = 2 and flags 1 give 1. A null
        // listener is applied as well, which removes the buttons' click handling.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btBook.setOnClickListener(onClick);
            this.btOverautobuy.setOnClickListener(onClick);
            this.btSearch.setOnClickListener(onClick);
            this.btShare.setOnClickListener(onClick);
        }
    }
    public static WindowReadMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WindowReadMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WindowReadMoreBinding>inflate(inflater, R.layout.window_read_more, root, attachToRoot, bindingComponent);
    }
    public static WindowReadMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WindowReadMoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.window_read_more, null, false), bindingComponent);
    }
    public static WindowReadMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WindowReadMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with a null or different tag fails this check, because equals returns false for
        // it.
        if (!"layout/window_read_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WindowReadMoreBinding(bindingComponent, view);
    }
}
