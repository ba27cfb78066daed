/*
 * Connects the activity_feedback_list layout to four bindable variables: a layout manager, a list,
 * an adapter and a click listener. The layout manager, list and adapter setters each store the
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock, pushes only the matching values onto the RecyclerView, and
 * then runs the included title bar binding. The constructor calls invalidateAll, so the first pass
 * applies the adapter, layout manager and list even when they are still null. Instances come from
 * the static inflate and bind helpers, which require the root view to carry this layout's tag.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;

public class ActivityFeedbackListBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots in all: 0 is the root LinearLayout, 1 is the RecyclerView, and 2
        // holds the title bar included inside slot 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {com.priritor.baiwancangshu.R.layout.layout_title_bar});
        // No view is looked up by id here; every view is reached through its binding tag or
        // through the include.
        sViewsWithIds = null;
    }
    // views
    private final com.talratra.baselib.databinding.LayoutTitleBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView1;
    // variables
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private java.util.List mList;
    @Nullable
    private android.view.View.OnClickListener mOnClick;
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;

    /**
     * Passes 0 to the superclass because this binding observes none of its variables.
     */
    public ActivityFeedbackListBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree once and fills the array by slot, so the casts below
        // depend on the slot order declared in sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.talratra.baselib.databinding.LayoutTitleBarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag once the view has been mapped; the root keeps a tag of its own
        // through setRootTag.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just the invalidate-all bit, which every mask
        // in executeBindings contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The title bar binding is invalidated too, so that both refresh in the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, because executeBindings runs it at
        // the end.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a numeric variable id to the matching typed setter and returns false for any other
     * id; a value of the wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (56 == variableId) {
            setList((java.util.List) variable);
        }
        else if (67 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayoutManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public void setList(@Nullable java.util.List List) {
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.list);
        super.requestRebind();
    }
    @Nullable
    public java.util.List getList() {
        return mList;
    }
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and resets them inside the lock, so a setter that runs during binding
        // sets fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        java.util.List list = mList;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;

        // Mask 0x14 is the adapter bit 0x4 plus invalidate-all 0x10; for example, after setAdapter
        // alone the flags are 0x4, so only this call runs and the layout manager and list are left
        // untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView1.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView1.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs when the list bit 0x2 or invalidate-all is set, and comes after setAdapter so
            // that an adapter from this same pass is already on the view.
            com.talratra.baselib.utlis.BindingAdapters.setSingleTypeAdapterData(this.mboundView1, list);
        }
        executeBindingsOn(mboundView0);
    }

    public static ActivityFeedbackListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedbackListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityFeedbackListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_feedback_list, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityFeedbackListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedbackListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then goes through
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_feedback_list, null, false), bindingComponent);
    }

    public static ActivityFeedbackListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedbackListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with no tag, or with another layout's tag, throws here; the message then shows
        // that tag, or null.
        if (!"layout/activity_feedback_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedbackListBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layoutManager
        0x2L: list
        0x4L: adapter
        0x10L: invalidate all
    */
}
