/*
 * Binds a HomeSeven item onto a row made of an included title layout, a WrapContentHeightViewPager
 * and an IndicatorView. The item's adapter feeds the pager and sets the indicator's count, its
 * show flag picks the indicator's visibility, and its HomeTitle goes to the nested
 * LayoutHomeTitleBinding. Two objects are watched: the item in slot 0 and, once read, its
 * HomeTitle in slot 1; each change ORs a bit into mDirtyFlags. executeBindings reads only the
 * properties whose bits are set, re-registers the title, writes the views, then runs the nested
 * binding's pending work.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.home.HomeSeven;
import com.priritor.baiwancangshu.bena.home.HomeTitle;
import com.priritor.baiwancangshu.widget.IndicatorView;
import com.priritor.baiwancangshu.widget.WrapContentHeightViewPager;

public class ItemHomeSevenBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares that the root, binding index 0, contains one include of layout_home_title whose
        // binding lands at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_title"},
            new int[] {3},
            new int[] { com.priritor.baiwancangshu.R.layout.layout_home_title});
        sViewsWithIds = null;
    }
    // views
    public final IndicatorView indicatorView;
    /**
     * mboundView0 is the nested title binding, while mboundView01 is the root LinearLayout.
     */
    private final LayoutHomeTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    public final WrapContentHeightViewPager viewPager;
    // variables
    private HomeSeven mItem;
    private View.OnClickListener mPresenter;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    /**
     * Bits: 0x1 item replaced, 0x2 title changed, 0x8 page listener set, 0x10 adapter property
     * changed, 0x20 full invalidation. During a pass, 0x40 and 0x80 are added to the local copy
     * only.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeSevenBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the item and 1 for its HomeTitle.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.indicatorView = (IndicatorView) bindings[2];
        this.indicatorView.setTag(null);
        this.mboundView0 = (LayoutHomeTitleBinding) bindings[3];
        // Makes this binding the container of the title binding, whose own pass is run from
        // executeBindings below.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.viewPager = (WrapContentHeightViewPager) bindings[1];
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The nested title binding is invalidated too, so the first pass redraws the title as
        // well.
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
        // Pending work in the nested title binding counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 47 is the item, 71 the presenter and 68 the page listener; other ids return false.
        switch (variableId) {
            case 47 :
                setItem((com.priritor.baiwancangshu.bena.home.HomeSeven) variable);
                break;
            case 71 :
                setPresenter((android.view.View.OnClickListener) variable);
                break;
            case 68 :
                setOnPageChangeListener((android.support.v4.view.ViewPager.OnPageChangeListener) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItem(HomeSeven Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public HomeSeven getItem() {
        return mItem;
    }

    public void setPresenter(View.OnClickListener Presenter) {
        // Only stores the listener; no bit is set and no rebind is requested.
        this.mPresenter = Presenter;
    }
    public View.OnClickListener getPresenter() {
        return mPresenter;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener OnPageChangeListener) {
        this.mOnPageChangeListener = OnPageChangeListener;
        synchronized(this) {
            // 0x8 reaches a view only through the 0x28 mask, so a listener change leaves the
            // adapter, indicator and title untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onPageChangeListener);
        super.requestRebind();
    }
    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return mOnPageChangeListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((HomeSeven) object, fieldId);
            // Slot 1 holds whichever HomeTitle executeBindings last registered.
            case 1 :
                return onChangeItemHomeTitle((HomeTitle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(HomeSeven Item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // A new homeTitle on the item sets 0x2, so the next pass reads and registers it again.
            // An adapter change sets 0x10, which resets only the pager and the indicator count.
            case BR.homeTitle: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.adapter: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Any change on the title object sets 0x2, so the title is handed to the nested binding again.
     */
    private boolean onChangeItemHomeTitle(HomeTitle ItemHomeTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.priritor.baiwancangshu.bena.home.HomeSeven item = mItem;
            boolean itemIsShowIndicator = false;
            int itemShowIndicatorViewVISIBLEViewGONE = 0;
            int itemAdapterCount = 0;
            com.priritor.baiwancangshu.adapter.ViewPagerAdapter itemAdapter = null;
            com.priritor.baiwancangshu.bena.home.HomeTitle itemHomeTitle = null;
            android.support.v4.view.ViewPager.OnPageChangeListener onPageChangeListener = mOnPageChangeListener;

        // 0x33 covers every bit that needs an item property: 0x1, 0x2, 0x10 and 0x20.
        if (((dirtyFlags & 0x33L) != 0)) {

                // Visibility is recomputed only when the item was replaced or on full
                // invalidation. A change inside the item arrives here only through its _all
                // notification, which sets 0x1.
                if (((dirtyFlags & 0x21L) != 0)) {
                    if (item != null) {
                        // read item.isShowIndicator
                        itemIsShowIndicator = item.isShowIndicator();
                    }
                    if((dirtyFlags & 0x21L) != 0) {
                        if(itemIsShowIndicator) {
                                // Records the branch on the local copy of the flags: 0x80 for
                                // shown and 0x40 for hidden.
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                // 0 is View.VISIBLE and 8 is View.GONE. A null item leaves the flag false, so the
                // indicator is hidden.
                if (itemIsShowIndicator) {
                        itemShowIndicatorViewVISIBLEViewGONE = 0;
                    } else {
                        itemShowIndicatorViewVISIBLEViewGONE = 8;
                    }
                }
                // Example: an adapter reporting 5 pages gives the indicator a count of 5. A null
                // item or adapter leaves the count at 0 and the adapter null.
                if (((dirtyFlags & 0x31L) != 0)) {
                    if (item != null) {
                        // read item.adapter
                        itemAdapter = item.getAdapter();
                    }


                    if (itemAdapter != null) {
                        // read item.adapter.count
                        itemAdapterCount = itemAdapter.getCount();
                    }
                }
                if (((dirtyFlags & 0x23L) != 0)) {
                    if (item != null) {
                        // read item.homeTitle
                        itemHomeTitle = item.getHomeTitle();
                    }
                    // Moves slot 1 to the title just read, or to null, so later title changes come
                    // from the current object.
                    updateRegistration(1, itemHomeTitle);
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.indicatorView.setVisibility(itemShowIndicatorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The indicator count is written before the pager gets its adapter; both come from the
            // same read.
            this.indicatorView.setCount(itemAdapterCount);
            this.viewPager.setAdapter(itemAdapter);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Hands the title, possibly null, to the nested binding; that binding's views are
            // written by executeBindingsOn below.
            this.mboundView0.setItem(itemHomeTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Set only when the listener changed or on full invalidation (mask 0x28).
            this.viewPager.setOnPageChangeListener(onPageChangeListener);
        }
        // Runs the nested title binding's pending work now, after it has received its new item.
        executeBindingsOn(mboundView0);
    }

    public static ItemHomeSevenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeSevenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeSevenBinding>inflate(inflater, R.layout.item_home_seven, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeSevenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeSevenBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_seven, null, false), bindingComponent);
    }
    public static ItemHomeSevenBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws unless the view carries the root tag of item_home_seven.
     */
    public static ItemHomeSevenBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_home_seven_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeSevenBinding(bindingComponent, view);
    }
}
