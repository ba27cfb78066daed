/*
 * Binds the coupon screen: a text view showing the view model's coupon string and a
 * pull-to-refresh recycler view fed from the view model's list. Setters and view-model property
 * callbacks set separate dirty bits, so a text change and a list change refresh independently.
 * executeBindings snapshots and clears the bits under a lock, reads only the getters whose bits
 * are set, and then updates the matching views. The included title bar is invalidated, checked and
 * executed together with this binding.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.priritor.baiwancangshu.viewmodel.CouponViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

public class ActivityCouponBinding extends ViewDataBinding {


    private final TextView bookCouponText;
    public final PullRecyclerView recyclerView;
    private final LinearLayout rootLayout;
    private final LayoutTitleBarBinding layoutTitleBar;


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 view model replaced, 0x2 layout manager, 0x4 adapter, 0x10 coupon text, 0x20 list,
     * 0x40 full invalidation.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private View.OnClickListener mOnClick;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private CouponViewModel mViewModel;
    public ActivityCouponBinding(DataBindingComponent bindingComponent,
                                             View root) {
        // One observable slot, used as index 0 by setViewModel.
        super(bindingComponent, root, 1);
        // Four slots: 0 root, 1 coupon text, 2 recycler view and 3 the title-bar include from
        // sIncludes.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutTitleBar = (LayoutTitleBarBinding)bindings[3];
        setContainedBinding(this.layoutTitleBar);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.bookCouponText = (TextView)bindings[1];
        this.bookCouponText.setTag((Object)null);
        this.recyclerView = (PullRecyclerView)bindings[2];
        this.recyclerView.setTag((Object)null);

        this.setRootTag(root);
        this.invalidateAll();

    }

    public void invalidateAll() {
        synchronized(this) {
            // 64 is 0x40, which every mask in executeBindings contains, so the next pass refreshes
            // the text, the adapter, the layout manager and the list.
            this.mDirtyFlags = 64L;
        }

        this.layoutTitleBar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included title bar also makes this binding report pending work.
        if(this.layoutTitleBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Unknown ids return false so a caller can tell the variable is not part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        switch (variableId) {
            case BR.onClick:
                setOnClick((View.OnClickListener) variable);
                break;
            case BR.layoutManager:
                setLayoutManager((RecyclerView.LayoutManager) variable);
                break;
            case BR.viewModel:
                setViewModel((CouponViewModel) variable);
                break;
            case BR.adapter:
                setAdapter((RecyclerView.Adapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }

        return variableSet;
    }
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setViewModel(@Nullable CouponViewModel CouponViewModel) {
        // Moves observable slot 0 to the new view model so its notifications arrive in
        // onFieldChange as localFieldId 0.
        updateRegistration(0, CouponViewModel);
        this.mViewModel = CouponViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public CouponViewModel getViewModel() {
        return mViewModel;
    }

        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CouponViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CouponViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets the same bit as replacing the view model, which refreshes
            // both text and list.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.bookCoupon: {
                synchronized(this) {
                    // A coupon-text change sets 0x10. Only the 0x51 masks test it, so the list is
                    // not re-pushed.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.list: {
                synchronized(this) {
                    // A list change sets 0x20. Only the 0x61 masks test it, so the text is not
                    // rewritten.
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset share the setters' lock, so changes arriving during the pass
            // set bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBookCoupon = null;
        java.util.List<com.priritor.baiwancangshu.bena.BookCouponList.ListBean> viewModelList = null;
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        com.priritor.baiwancangshu.viewmodel.CouponViewModel viewModel = mViewModel;

        // 0x71 joins both reads below: view model, text, list and full invalidation. Each inner
        // test then narrows to its own getter.
        if ((dirtyFlags & 0x71L) != 0) {



                // 0x51 is view model, text or full invalidation. If only the list changed, 0x20 &
                // 0x51 = 0, so getBookCoupon is not called.
                if ((dirtyFlags & 0x51L) != 0 && viewModel != null) {
                    // read viewModel.bookCoupon
                    viewModelBookCoupon = viewModel.getBookCoupon();
                }
                // 0x61 is view model, list or full invalidation. If only the text changed, 0x10 &
                // 0x61 = 0, so getList is not called.
                if ((dirtyFlags & 0x61L) != 0 && viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
        }
        // The text is written only when its own mask matches. With no view model, null is passed.
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.bookCouponText, viewModelBookCoupon);
        }
        // 0x44 is adapter or full invalidation.
        if ((dirtyFlags & 0x44L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        // 0x42 is layout manager or full invalidation.
        if ((dirtyFlags & 0x42L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }

        // The list reaches the shared binding adapter after the adapter and layout manager of the
        // same pass, and is null when no view model is set.
        if ((dirtyFlags & 0x61L) != 0) {

            BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelList);
        }
        executeBindingsOn(layoutTitleBar);
    }
    static {
        // Four slots. The title-bar include sits under the root at index 0 and takes slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{3}, new int[]{R.layout.layout_title_bar});

        sViewsWithIds = null;
    }
    public static ActivityCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_coupon, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCouponBinding>inflate(inflater, R.layout.activity_coupon, root, attachToRoot, bindingComponent);
    }


    public static ActivityCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view tagged for any other layout makes bind throw a RuntimeException.
        if (!"layout/activity_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCouponBinding(bindingComponent, view);
    }
}
