/*
 * Binds a ranking-tab layout, made of a clickable root LinearLayout, a status indicator view and a
 * label TextView, to a ColumnInfoBean item and a click listener. Setters and change callbacks from
 * the observed item only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and writes only the views whose inputs changed. The static bind and
 * inflate helpers build an instance only for a view that carries this layout's root tag.
 */
package com.priritor.baiwancangshu.databinding;

import com.ali.fixHelper;
import com.github.zalmefen.recyclerview.BR;

public class ViewTabRankingBinding extends android.databinding.ViewDataBinding {

    /**
     * Both tables stay null, so mapBindings only collects the tagged views and no included
     * layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 item replaced or fully changed, 0x2 listener set, 0x4 item's checked changed, 0x8
     * full invalidation; the constructor's invalidateAll replaces the initial -1 with 0x8.
     */
    @SuppressWarnings("UnusedDeclaration")
    private long mDirtyFlags = -1;
    public final android.widget.LinearLayout btRankingTab;
    private final android.widget.TextView mboundView2;
    public final android.view.View viewStatus;
    // variables
    private com.priritor.baiwancangshu.bena.ColumnInfoBean mItem;
    private android.view.View.OnClickListener mOnClick;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{1775, 1776, 1777, 1778, 1779, 1780, 1781, 1782, 1783, 1784});
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewTabRankingBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one observable slot, local field id 0, used by setItem for the item.
        super(bindingComponent, root, 1);
        // Three tagged views: index 0 is the root, 1 the status view and 2 the label.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btRankingTab = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags that mapBindings relied on; the root's tag is later reused to
        // hold the item.
        this.btRankingTab.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewStatus = (android.view.View) bindings[1];
        this.viewStatus.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x8 alone passes every mask that
                // executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Ids other than 47 and 67 return false, telling the caller this layout has no such
            // variable.
            case 47 :
                setItem((com.priritor.baiwancangshu.bena.ColumnInfoBean) variable);
                break;
            case 67 :
                setOnClick((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.priritor.baiwancangshu.bena.ColumnInfoBean item) {
        // Moves the change listener from the old bean to the new one under local field id 0, which
        // onFieldChange routes to onChangeItem.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public com.priritor.baiwancangshu.bena.ColumnInfoBean getItem() {
        return mItem;
    }

    public void setOnClick(android.view.View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.priritor.baiwancangshu.bena.ColumnInfoBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(com.priritor.baiwancangshu.bena.ColumnInfoBean item, int fieldId) {
        switch (fieldId) {
            // Any other fieldId returns false, so no rebind is requested.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Only the checked-dependent views are marked dirty; the label text is not re-read.
            case BR.checked: {
                synchronized(this) {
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
        synchronized(this) {
            // Taking and clearing under the lock means a change that arrives during binding sets
            // new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemChecked = false;
        int itemCheckedViewVISIBLEViewINVISIBLE = 0;
        int itemCheckedMboundView2BtOrangeMboundView2FontBlack = 0;
        java.lang.String itemListName = null;
        com.priritor.baiwancangshu.bena.ColumnInfoBean item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;

        // 0xd covers item, checked and full invalidation, e.g. flags 0x4 gives 0x4 & 0xd = 4, so
        // colour and visibility are recomputed, but 0x4 & 0x9 = 0, so the text is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
                // A null item leaves itemChecked false, so the status view becomes INVISIBLE and
                // the label font_black.
                if (item != null) {
                    // read item.checked
                    itemChecked = item.isChecked();
                }
                // read item.checked ? View.VISIBLE : View.INVISIBLE
                itemCheckedViewVISIBLEViewINVISIBLE = itemChecked ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read item.checked ? @color/bt_orange : @color/font_black
                itemCheckedMboundView2BtOrangeMboundView2FontBlack = itemChecked ? getColorFromResource(mboundView2, com.priritor.baiwancangshu.R.color.bt_orange) : getColorFromResource(mboundView2, com.priritor.baiwancangshu.R.color.font_black);
            if ((dirtyFlags & 0x9L) != 0) {
                    if (item != null) {
                        // read item.listName
                        itemListName = item.getListName();
                    }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa covers a new listener or full invalidation.
            this.btRankingTab.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Stores the bound item as the root view's tag.
            this.btRankingTab.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemListName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setTextColor(itemCheckedMboundView2BtOrangeMboundView2FontBlack);
            this.viewStatus.setVisibility(itemCheckedViewVISIBLEViewINVISIBLE);
        }
    }

    public static ViewTabRankingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewTabRankingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attached to root only if
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ViewTabRankingBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.view_tab_ranking, root, attachToRoot, bindingComponent);
    }
    public static ViewTabRankingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewTabRankingBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then relies on bind's tag check.
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.view_tab_ranking, null, false), bindingComponent);
    }
    public static ViewTabRankingBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewTabRankingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of this layout, so mapBindings never runs on a
        // foreign hierarchy.
        if (!"layout/view_tab_ranking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTabRankingBinding(bindingComponent, view);
    }
}
