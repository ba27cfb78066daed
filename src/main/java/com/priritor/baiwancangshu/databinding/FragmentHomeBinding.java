/*
 * Binds the home screen layout. One click listener is shared by the search button, the tab-more
 * button and the right-hand icon, and the dot on that icon is shown or hidden from the view
 * model's newPush value. Setters and view model notifications set bits in mDirtyFlags and request
 * a rebind; executeBindings takes and clears the mask and updates only the views whose bits are
 * set. The search area, tabs and view pager are only located and exposed as fields, with nothing
 * bound to them. Instances come from the static inflate and bind factories, which check the root's
 * layout tag.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;

public class FragmentHomeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views are found by id into slots 4 to 6, and the constructor does not clear
        // their tags.
        sViewsWithIds.put(R.id.layout_search, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    public final android.widget.TextView btSearch;
    public final android.widget.ImageView btTabMore;
    public final com.priritor.baiwancangshu.widget.DotImageView ivRight;
    public final android.widget.LinearLayout layoutSearch;
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    public final com.flyco.tablayout.SlidingTabLayout tabs;
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    private android.view.View.OnClickListener mOnClick;
    private com.priritor.baiwancangshu.viewmodel.HomeViewModel mViewModel;

    public FragmentHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1);
        // Seven slots: 0 is the root, 1 to 3 are the tagged views that receive bindings, and 4 to
        // 6 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btSearch = (android.widget.TextView) bindings[1];
        this.btSearch.setTag(null);
        this.btTabMore = (android.widget.ImageView) bindings[3];
        this.btTabMore.setTag(null);
        this.ivRight = (com.priritor.baiwancangshu.widget.DotImageView) bindings[2];
        this.ivRight.setTag(null);
        this.layoutSearch = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabs = (com.flyco.tablayout.SlidingTabLayout) bindings[5];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks 0xd and 0xa, so the first pass sets the listeners and
                // the dot.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes the two known ids to their setters; any other id returns false, and a wrong value
        // type throws ClassCastException at the cast.
        if (67 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (95 == variableId) {
            setViewModel((com.priritor.baiwancangshu.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x2 is tested only by mask 0xa, which sets the listener on the three views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setViewModel(com.priritor.baiwancangshu.viewmodel.HomeViewModel ViewModel) {
        // Registers the new view model in slot 0 and drops the previous one, so its notifications
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.viewmodel.HomeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.HomeViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets 0x1 and a newPush change sets 0x4, both inside mask 0xd;
            // other properties return false and trigger no rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.newPush: {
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
        int viewModelNewPushViewVISIBLEViewGONE = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock so bits set during this pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelNewPush = false;
        android.view.View.OnClickListener onClick = mOnClick;
        com.priritor.baiwancangshu.viewmodel.HomeViewModel viewModel = mViewModel;
        // 0xd is 0x8 | 0x4 | 0x1, so newPush is read after invalidateAll, a newPush change or a
        // new view model; a null view model leaves it false, which later hides the dot.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.newPush
                viewModelNewPush = viewModel.isNewPush();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelNewPush) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.newPush ? View.VISIBLE : View.GONE
                viewModelNewPushViewVISIBLEViewGONE = ((viewModelNewPush) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa is 0x8 | 0x2. One listener receives clicks from all three views, and a null listener
        // leaves all three with none.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btSearch.setOnClickListener(onClick);
            this.btTabMore.setOnClickListener(onClick);
            this.ivRight.setOnClickListener(onClick);
        }
        // Same mask as the read, so the dot follows each recomputed value. For example, a newPush
        // notification sets 0x4; 0x4 & 0xd is nonzero but 0x4 & 0xa is 0, so only the dot is
        // updated.
        if ((dirtyFlags & 0xdL) != 0) {
            this.ivRight.setDotVisibility(viewModelNewPushViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): onClick
        flag 2 (0x4L): viewModel.newPush
        flag 3 (0x8L): null
    flag mapping end*/

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_home and returns its binding, which is cast to this
        // type.
        return (FragmentHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    public static FragmentHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or mismatched root tag throws RuntimeException before any binding is built.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
