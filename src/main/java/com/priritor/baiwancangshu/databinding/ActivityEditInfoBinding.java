/*
 * Binds an edit form with three text inputs and a next button. Its only variable is an
 * OnClickListener, which is placed on the next button. The inputs and the two containers are
 * public fields for direct use and receive no bound values. The included title bar binding is
 * invalidated, checked and executed together with this one.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

public class ActivityEditInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{7}, new int[]{R.layout.layout_title_bar});
        // These views have ids but no bound values, so mapBindings finds them by id and stores
        // them at the given slots. Unlike the bound views, their tags are not cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_info1, 2);
        sViewsWithIds.put(R.id.layout_edit2, 3);
        sViewsWithIds.put(R.id.et_info2, 4);
        sViewsWithIds.put(R.id.layout_edit3, 5);
        sViewsWithIds.put(R.id.et_info3, 6);
    }

    public final TextView btNext;
    public final EditText etInfo1;
    public final EditText etInfo2;
    public final EditText etInfo3;
    public final LinearLayout layoutEdit2;
    public final LinearLayout layoutEdit3;
    private final LinearLayout mboundView0;
    private final LayoutTitleBarBinding layoutTitleBar;
    private OnClickListener mOnClick;
    /**
     * Bits: 0x1 listener changed, 0x2 everything invalid.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields: nothing here listens for property events.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btNext = (TextView) bindings[1];
        this.btNext.setTag(null);
        this.etInfo1 = (EditText) bindings[2];
        this.etInfo2 = (EditText) bindings[4];
        this.etInfo3 = (EditText) bindings[6];
        this.layoutEdit2 = (LinearLayout) bindings[3];
        this.layoutEdit3 = (LinearLayout) bindings[5];
        this.layoutTitleBar = (LayoutTitleBarBinding) bindings[7];
        setContainedBinding(this.layoutTitleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone covers the only mask used in executeBindings, 0x3.
            mDirtyFlags = 0x2L;
        }
        // The title bar is invalidated too, so one call refreshes both.
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here as well.
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.onClick:
                setOnClick((OnClickListener) variable);
                break;
            default:
                // Any id except onClick returns false, so callers can tell the variable is not
                // declared by this layout.
                variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The button does not change here; the new listener is applied in the executeBindings that
        // this schedules.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no event can mark a bit here, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps a concurrent setOnClick from
            // being lost.
            mDirtyFlags = 0;
        }
        OnClickListener onClick = mOnClick;
        // Example: setOnClick gives 0x1, and 0x1 & 0x3 = 0x1, so the button receives the listener;
        // a null listener is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btNext.setOnClickListener(onClick);
        }
        // The title bar's pending changes run in the same pass, after the button.
        executeBindingsOn(layoutTitleBar);
    }

    public static ActivityEditInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates activity_edit_info and creates the
        // binding.
        return DataBindingUtil.<ActivityEditInfoBinding>inflate(inflater, R.layout.activity_edit_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityEditInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_edit_info, null, false), bindingComponent);
    }

    public static ActivityEditInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the tag layout/activity_edit_info_0, or with no tag at all, causes a
        // RuntimeException.
        if (!"layout/activity_edit_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditInfoBinding(bindingComponent, view);
    }
}
