/*
 * Binds a layout whose root LinearLayout holds two RecyclerViews to six settable values: an
 * adapter, a layout manager and a data list for each RecyclerView, plus a click listener that is
 * only stored. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, then pushes only the
 * changed values into the matching RecyclerView. Instances come from the static inflate and bind
 * factories, which require a root view tagged for the dialog_tab_more layout.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;

public class DialogTabMoreBinding extends android.databinding.ViewDataBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings finds the three bound views by
     * their tags alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager1;
    /**
     * These fields hold the last values given to the setters; executeBindings copies them into
     * locals before applying them.
     */
    private android.support.v7.widget.RecyclerView.Adapter mAdapter1;
    private java.util.List mList2;
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager2;
    private java.util.List mList1;
    private android.support.v7.widget.RecyclerView.Adapter mAdapter2;
    private android.view.View.OnClickListener mOnClick;

    /**
     * Passes zero observed fields to the base class and maps three tagged views: index 0 is the
     * root and indices 1 and 2 are the RecyclerViews. It clears their tags, then calls
     * invalidateAll so the first pass applies every value, nulls included.
     */
    public DialogTabMoreBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView1 = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView1.setTag(null);
        this.recyclerView2 = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, which no setter uses but every mask in executeBindings includes, so the
     * next pass reapplies all six values. It assigns the flags rather than ORing them because
     * every branch runs anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the 0x80 from invalidateAll, means executeBindings still has work to
     * do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns true. An unknown id returns false
     * and changes nothing, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
            case 54 :
                setLayoutManager1((android.support.v7.widget.RecyclerView.LayoutManager) variable);
                return true;
            case 3 :
                setAdapter1((android.support.v7.widget.RecyclerView.Adapter) variable);
                return true;
            case 58 :
                setList2((java.util.List) variable);
                return true;
            case 55 :
                setLayoutManager2((android.support.v7.widget.RecyclerView.LayoutManager) variable);
                return true;
            case 57 :
                setList1((java.util.List) variable);
                return true;
            case 4 :
                setAdapter2((android.support.v7.widget.RecyclerView.Adapter) variable);
                return true;
            case 67 :
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    /**
     * Each setter below follows the same order: store the field, set its bit under the lock so
     * executeBindings sees it, notify property listeners, then request a rebind. Bit 0x1 here is
     * tested by the 0x81 mask that sets recyclerView1's layout manager.
     */
    public void setLayoutManager1(android.support.v7.widget.RecyclerView.LayoutManager LayoutManager1) {
        this.mLayoutManager1 = LayoutManager1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.layoutManager1);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager1() {
        return mLayoutManager1;
    }
    public void setAdapter1(android.support.v7.widget.RecyclerView.Adapter Adapter1) {
        this.mAdapter1 = Adapter1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter1);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.Adapter getAdapter1() {
        return mAdapter1;
    }
    public void setList2(java.util.List List2) {
        this.mList2 = List2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.list2);
        super.requestRebind();
    }
    public java.util.List getList2() {
        return mList2;
    }
    public void setLayoutManager2(android.support.v7.widget.RecyclerView.LayoutManager LayoutManager2) {
        this.mLayoutManager2 = LayoutManager2;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.layoutManager2);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager2() {
        return mLayoutManager2;
    }
    public void setList1(java.util.List List1) {
        this.mList1 = List1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.list1);
        super.requestRebind();
    }
    public java.util.List getList1() {
        return mList1;
    }
    public void setAdapter2(android.support.v7.widget.RecyclerView.Adapter Adapter2) {
        this.mAdapter2 = Adapter2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter2);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.Adapter getAdapter2() {
        return mAdapter2;
    }
    /**
     * Only stores the listener; it sets no dirty bit, requests no rebind and is not read by
     * executeBindings.
     */
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    /**
     * Returns false because the constructor declared no observed fields, so no field event can
     * mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a setter that runs during this pass marks
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager1 = mLayoutManager1;
        android.support.v7.widget.RecyclerView.Adapter adapter1 = mAdapter1;
        java.util.List list2 = mList2;
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager2 = mLayoutManager2;
        java.util.List list1 = mList1;
        android.support.v7.widget.RecyclerView.Adapter adapter2 = mAdapter2;
        // Each mask joins one value's bit with 0x80. For example, after setList1 alone the flags
        // are 0x10, so only the 0x90 test passes and only recyclerView1's data is replaced. For
        // each view the adapter is set before the layout manager and the data.
        if ((dirtyFlags & 0x82L) != 0) {
            this.recyclerView1.setAdapter(adapter1);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.recyclerView1.setLayoutManager(layoutManager1);
        }
        // The list is handed to BindingAdapters.setSingleTypeAdapterData together with the view,
        // and a null list is passed through as is.
        if ((dirtyFlags & 0x90L) != 0) {
            com.talratra.baselib.utlis.BindingAdapters.setSingleTypeAdapterData(this.recyclerView1, list1);
        }
        // recyclerView2 gets the same three steps, driven by bits 0x20, 0x8 and 0x4.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.recyclerView2.setAdapter(adapter2);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.recyclerView2.setLayoutManager(layoutManager2);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            com.talratra.baselib.utlis.BindingAdapters.setSingleTypeAdapterData(this.recyclerView2, list2);
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    public static DialogTabMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTabMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (DialogTabMoreBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_tab_more, root, attachToRoot,
                bindingComponent);
    }

    public static DialogTabMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then goes through bind, so the tag check also applies on this
     * path.
     */
    public static DialogTabMoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_tab_more, null, false), bindingComponent);
    }

    public static DialogTabMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException before any binding is built unless the view's tag equals the
     * expected layout tag string; a null tag fails the check as well.
     */
    public static DialogTabMoreBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_tab_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogTabMoreBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public handles to the two RecyclerViews, assigned once in the constructor from binding
     * indices 1 and 2.
     */
    public final android.support.v7.widget.RecyclerView recyclerView1;
    public final android.support.v7.widget.RecyclerView recyclerView2;
    /* flag mapping
        flag 0 (0x1L): layoutManager1
        flag 1 (0x2L): adapter1
        flag 2 (0x4L): list2
        flag 3 (0x8L): layoutManager2
        flag 4 (0x10L): list1
        flag 5 (0x20L): adapter2
        flag 6 (0x40L): onClick
    flag mapping end*/
}
