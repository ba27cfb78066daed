/*
 * Binds the insufficient-balance panel to a DebtPay view model and a click listener. It shows the
 * shortfall text and styles the pay button with the model's label, background and left icon. The
 * view model is registered as an observable at local field 0, so each of its property
 * notifications sets a dedicated dirty bit. executeBindings then recomputes and writes only the
 * views tied to the bits that are set. The static factories inflate the layout or wrap an existing
 * view after a tag check.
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
import com.priritor.baiwancangshu.bena.DebtPay;
import com.priritor.baiwancangshu.utlis.BindingAdapters;

public class LayoutNoMoneyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final TextView btOther;
    public final TextView btPay;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private DebtPay mViewModel;
    private OnClickListener mOnClick;
    /**
     * Dirty bits: 0x1 is the whole view model (set or replaced), 0x2 is onClick, 0x4 is debt, 0x8
     * is payStr, 0x10 is bgResId, 0x20 is iconResId and 0x40 is a full rebind. The constructor
     * replaces the starting -1 with 0x40.
     */
    private long mDirtyFlags = -1L;

    public LayoutNoMoneyBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument 1 reserves one observable slot. setViewModel fills it through
        // updateRegistration(0, ...), and onFieldChange receives it as localFieldId 0.
        super(bindingComponent, root, 1);
        // Four views are mapped: index 0 is the root, 1 is the shortfall text, 2 is the pay button
        // and 3 is the other button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btOther = (TextView) bindings[3];
        this.btOther.setTag(null);
        this.btPay = (TextView) bindings[2];
        this.btPay.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setViewModel((DebtPay) variable);
                break;
            case BR.onClick:
                setOnClick((OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(DebtPay ViewModel) {
        // Registering first moves the property-change observation from the old model to the new
        // one, so notifications from a replaced model no longer mark this binding dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public DebtPay getViewModel() {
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
        // Only slot 0, the view model, is observed. Any other slot returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DebtPay) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(DebtPay ViewModel, int fieldId) {
        // Each known property sets its own bit and returns true so the base class requests a
        // rebind. Unknown property ids return false and change nothing.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.debt: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.payStr: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.bgResId: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.iconResId: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed under the lock, so a notification that arrives during
            // this pass is kept for the next one.
            mDirtyFlags = 0;
        }
        DebtPay viewModel = mViewModel;
        OnClickListener onClick = mOnClick;
        String viewModelDebtStr = null;
        Integer viewModelDebtCeil = null;
        String viewModelPayStr = null;
        int viewModelBgResId = 0;
        int viewModelIconResId = 0;
        // Mask 0x45 is the full rebind, debt or the whole model. The debt is rounded up before
        // formatting: for example, a debt of 12.3 becomes 13 in the text.
        if ((dirtyFlags & 0x45L) != 0) {
            if (viewModel != null) {
                viewModelDebtCeil = (int) Math.ceil(viewModel.getDebt());
                viewModelDebtStr = "余额不足，还差" + viewModelDebtCeil + "元";
            }
        }
        // Mask 0x4d adds the debt bit to the payStr bit, so a debt change also re-reads the pay
        // label.
        if ((dirtyFlags & 0x4dL) != 0) {
            if (viewModel != null) {
                viewModelPayStr = viewModel.getPayStr();
            }
        }
        // With a null model, the resource ids stay 0 and the shortfall and pay strings stay null.
        if ((dirtyFlags & 0x51L) != 0) {
            if (viewModel != null) {
                viewModelBgResId = viewModel.getBgResId();
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                viewModelIconResId = viewModel.getIconResId();
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelDebtStr);
            // The rounded shortfall is also stored as the pay button's tag, so the click handler
            // can read the amount from the view. With a null model, the tag is set to null.
            this.btPay.setTag(viewModelDebtCeil);
        }
        if ((dirtyFlags & 0x4dL) != 0) {
            TextViewBindingAdapter.setText(this.btPay, viewModelPayStr);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // A zero id from a null model is still passed to setBackgroundResource.
            this.btPay.setBackgroundResource(viewModelBgResId);
        }
        // The icon is applied only for a non-zero id. A zero id leaves whatever left drawable the
        // button already shows.
        if ((dirtyFlags & 0x61L) != 0 && viewModelIconResId != 0) {
            BindingAdapters.setDrawableLeft(this.btPay, viewModelIconResId);
        }
        // Mask 0x42 is onClick or a full rebind. Both buttons share the listener, so the handler
        // has to tell them apart by view.
        if ((dirtyFlags & 0x42L) != 0) {
            this.btOther.setOnClickListener(onClick);
            this.btPay.setOnClickListener(onClick);
        }
    }

    public static LayoutNoMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutNoMoneyBinding>inflate(inflater, R.layout.layout_no_money, root, attachToRoot, bindingComponent);
    }

    public static LayoutNoMoneyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoMoneyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check still runs.
        return bind(inflater.inflate(R.layout.layout_no_money, null, false), bindingComponent);
    }

    public static LayoutNoMoneyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutNoMoneyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must match this layout. Otherwise a RuntimeException is thrown before any
        // view is mapped.
        if (!"layout/layout_no_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutNoMoneyBinding(bindingComponent, view);
    }
}
