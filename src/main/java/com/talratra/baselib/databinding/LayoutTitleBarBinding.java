/*
 * Data binding for layout_title_bar. The constructor maps the inflated views into fields: the root
 * RelativeLayout plus the left button, title and right button text views. The static inflate and
 * bind methods create the binding. The layout has no variables, so setVariable accepts none and
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.talratra.baselib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talratra.baselib.R;

public class LayoutTitleBarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array filled by mapBindings; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_left, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.bt_right, 3);
    }

    public final TextView btLeft;
    public final TextView btRight;
    public final RelativeLayout layoutTitleBar;
    public final TextView tvTitle;
    /**
     * Starting with every bit set leaves a binding pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutTitleBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btLeft = (TextView) bindings[1];
        this.btRight = (TextView) bindings[3];
        this.layoutTitleBar = (RelativeLayout) bindings[0];
        // The root's plain tag is cleared after mapping; bind checks that same tag, so the check
        // happens before this point.
        this.layoutTitleBar.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is nothing to track beyond whether a rebind is
            // needed.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for any id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }

    public static LayoutTitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutTitleBarBinding>inflate(inflater, R.layout.layout_title_bar, root, attachToRoot, bindingComponent);
    }

    public static LayoutTitleBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTitleBarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent means the root's XML layout parameters are not applied against
        // a container.
        return bind(inflater.inflate(R.layout.layout_title_bar, null, false), bindingComponent);
    }

    public static LayoutTitleBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTitleBarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view is this layout's root, identified by the tag set at inflation.
        if (!"layout/layout_title_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTitleBarBinding(bindingComponent, view);
    }
}
