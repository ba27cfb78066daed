/*
 * Binds the account screen to an AccountViewModel and one shared OnClickListener. The text views
 * at slots 1 and 2 show the view model's bookCoin and bookCoupon, and the four button views all
 * get the same listener. The view model is observed through updateRegistration, so its
 * property-change events arrive in onFieldChange and set dirty bits, while the setters set their
 * bits directly. executeBindings applies only the parts whose bits are set, then runs the included
 * title bar binding.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.viewmodel.AccountViewModel;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

public class ActivityAccountBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight mapped slots: views 0 to 6 of this layout, plus the title bar binding at slot 7,
        // which is included under root view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{7}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds = null;
    }

    public final LinearLayout btConsumptionHistory;
    public final LinearLayout btCoupon;
    public final LinearLayout btPayBookList;
    public final TextView btRecharge;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final LayoutTitleBarBinding layoutTitleBar;
    private AccountViewModel mViewModel;
    private OnClickListener mOnClick;
    /**
     * Bits: 0x1 view model replaced, 0x2 listener, 0x4 bookCoin event, 0x8 bookCoupon event, 0x10
     * everything invalid.
     */
    private long mDirtyFlags = -1L;

    public ActivityAccountBinding(DataBindingComponent bindingComponent, View root) {
        // One local field is observed: slot 0, the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btConsumptionHistory = (LinearLayout) bindings[6];
        this.btConsumptionHistory.setTag(null);
        this.btCoupon = (LinearLayout) bindings[4];
        this.btCoupon.setTag(null);
        this.btPayBookList = (LinearLayout) bindings[5];
        this.btPayBookList.setTag(null);
        this.btRecharge = (TextView) bindings[3];
        this.btRecharge.setTag(null);
        this.layoutTitleBar = (LayoutTitleBarBinding) bindings[7];
        setContainedBinding(this.layoutTitleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone forces every update, because each mask in executeBindings contains it.
            mDirtyFlags = 0x10L;
        }
        // Invalidating the included title bar too means a single call refreshes the whole screen.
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
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // A value of the wrong type for a known id fails in the cast with a
            // ClassCastException.
            case BR.viewModel:
                setViewModel((AccountViewModel) variable);
                break;
            case BR.onClick:
                setOnClick((OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(AccountViewModel ViewModel) {
        // Moves the change listener for slot 0 from any previous view model to this one, so later
        // property events from it reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public AccountViewModel getViewModel() {
        return mViewModel;
    }

    public void setOnClick(OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public OnClickListener getOnClick() {
        return mOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so any other local id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AccountViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(AccountViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // An all-properties event is treated like replacing the view model: bit 0x1 lies in
            // both text masks, so both texts refresh.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Only the coin text is refreshed, because 0x4 is in mask 0x15 but not in 0x19.
            case BR.bookCoin: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.bookCoupon: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Events for any other property return false and mark nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountViewModel viewModel = mViewModel;
        OnClickListener onClick = mOnClick;
        String viewModelBookCoin = null;
        String viewModelBookCoupon = null;
        // Each getter runs only when its text will be rewritten. With a null view model the values
        // stay null, and those nulls are written to the views.
        if ((dirtyFlags & 0x15L) != 0 && viewModel != null) {
            viewModelBookCoin = viewModel.getBookCoin();
        }
        // Example: a bookCoupon event gives flags 0x8. Since 0x8 & 0x15 = 0 and 0x8 & 0x19 = 0x8,
        // only the coupon getter runs.
        if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
            viewModelBookCoupon = viewModel.getBookCoupon();
        }
        // A listener change (0x2) or a full invalidation puts the same listener, possibly null, on
        // all four buttons.
        if ((dirtyFlags & 0x12L) != 0) {
            this.btConsumptionHistory.setOnClickListener(onClick);
            this.btCoupon.setOnClickListener(onClick);
            this.btPayBookList.setOnClickListener(onClick);
            this.btRecharge.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelBookCoin);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelBookCoupon);
        }
        // The included title bar's pending changes are applied last, in the same pass.
        executeBindingsOn(layoutTitleBar);
    }

    public static ActivityAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates activity_account and creates the binding.
        return DataBindingUtil.<ActivityAccountBinding>inflate(inflater, R.layout.activity_account, root, attachToRoot, bindingComponent);
    }

    public static ActivityAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent routes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_account, null, false), bindingComponent);
    }

    public static ActivityAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_account_0 is accepted; anything else, a missing tag
        // included, throws a RuntimeException.
        if (!"layout/activity_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountBinding(bindingComponent, view);
    }
}
