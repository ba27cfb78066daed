/*
 * Binding for a roll page layout that holds a title text view and a recycler view under a relative
 * layout root. Both children are public so callers can fill them in. Nothing is bound by
 * expression, so the dirty-flag cycle runs without touching any view. Use the inflate or bind
 * factories, which check that the root carries this layout's tag before constructing.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.priritor.baiwancangshu.R;

public class LayoutRollPageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        // tv_name maps to slot 1 and recycler_view to slot 2. The casts in the constructor rely on
        // these indexes.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    private final RelativeLayout mboundView0;
    public final RecyclerView recyclerView;
    public final TextView tvName;
    /**
     * All bits start set, which marks the binding as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutRollPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 3 slots: the tagged root at 0 plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.tvName = (TextView) bindings[1];
        // Attaches this binding to the root view after the root's layout tag has been cleared
        // above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variable ids, so every call returns false.
        return false;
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
            // Resetting the flags inside the same lock as invalidateAll keeps a concurrent
            // invalidation from being wiped out.
            mDirtyFlags = 0;
        }
    }

    public static LayoutRollPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutRollPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutRollPageBinding>inflate(inflater, R.layout.layout_roll_page, root, attachToRoot, bindingComponent);
    }

    public static LayoutRollPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutRollPageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_roll_page, null, false), bindingComponent);
    }

    public static LayoutRollPageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutRollPageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout has a different tag and throws a RuntimeException that names
        // that tag.
        if (!"layout/layout_roll_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutRollPageBinding(bindingComponent, view);
    }
}
