/*
 * Binds a CBPageAdapter to a ConvenientBanner that is itself the layout root, by passing the
 * adapter to BindingAdapters.setBannerDannerData. Nothing is observed here: the base class is told
 * of zero observable fields, setItem registers no listener, and onFieldChange ignores every slot.
 * As a result, the banner is refreshed only by setItem or invalidateAll. The presenter is stored
 * and returned by its getter.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.adapter.CBPageAdapter;

public class ItemHomeOneBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final ConvenientBanner bannerView;
    // variables
    private CBPageAdapter mItem;
    private View.OnClickListener mPresenter;
    /**
     * Bit 0x1 means the adapter was set and 0x4 means a full invalidation; the banner refresh mask
     * 0x5 combines the two.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One tagged view, the root, so bannerView and the root view are the same object.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.bannerView = (ConvenientBanner) bindings[0];
        this.bannerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x5 mask, so the first pass hands the current adapter, possibly
                // null, to the banner.
                mDirtyFlags = 0x4L;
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
            case 47 :
                setItem((com.bigkoo.convenientbanner.adapter.CBPageAdapter) variable);
                break;
            case 71 :
                setPresenter((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * With no registration, changes inside the adapter do not mark this binding dirty; only a new
     * setItem call refreshes the banner.
     */
    public void setItem(CBPageAdapter Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public CBPageAdapter getItem() {
        return mItem;
    }

    /**
     * Only stores the listener; nothing is marked dirty.
     */
    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
    }
    public View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, so this returns false for every change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.bigkoo.convenientbanner.adapter.CBPageAdapter item = mItem;
        // Passes the adapter, null included, whenever it was set or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            com.priritor.baiwancangshu.utlis.BindingAdapters.setBannerDannerData(this.bannerView, item);
        }
    }

    public static ItemHomeOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeOneBinding>inflate(inflater, R.layout.item_home_one, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeOneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_one, null, false), bindingComponent);
    }
    public static ItemHomeOneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws unless the view carries the root tag of item_home_one.
     */
    public static ItemHomeOneBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_home_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeOneBinding(bindingComponent, view);
    }
}
