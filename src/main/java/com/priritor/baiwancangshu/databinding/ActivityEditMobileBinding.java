/*
 * Binds a phone-number edit screen to an EditMobileViewModel and one OnClickListener. The view
 * model's mobile string goes to the text view at slot 2, its spanndble SpannableString goes to
 * tvMobileTip, and the listener goes to the code and next buttons. The view model is observed
 * under slot 0, and only an all-properties event or a spanndble event marks it dirty. The inputs,
 * the tip text and the code row are public fields found by id and get no values from this binding.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.viewmodel.EditMobileViewModel;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

public class ActivityEditMobileBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 to 9 are views of this layout, of which 6 to 9 are found by id below,
        // and slot 10 is the included title bar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{10}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.et_mobile, 7);
        sViewsWithIds.put(R.id.layout_code, 8);
        sViewsWithIds.put(R.id.et_code, 9);
    }

    public final TextView btCode;
    public final TextView btNext;
    public final EditText etCode;
    public final EditText etMobile;
    public final LinearLayout layoutCode;
    public final LinearLayout layoutTip;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    public final TextView tvMobileTip;
    public final TextView tvTip;
    private final LayoutTitleBarBinding layoutTitleBar;
    private EditMobileViewModel mViewModel;
    private OnClickListener mOnClick;
    /**
     * Bits: 0x1 view model, 0x2 listener, 0x4 spanndble event, 0x8 everything invalid.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditMobileBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: slot 0, the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btCode = (TextView) bindings[4];
        this.btCode.setTag(null);
        this.btNext = (TextView) bindings[5];
        this.btNext.setTag(null);
        this.etCode = (EditText) bindings[9];
        this.etMobile = (EditText) bindings[7];
        this.layoutCode = (LinearLayout) bindings[8];
        this.layoutTip = (LinearLayout) bindings[1];
        this.layoutTip.setTag(null);
        this.layoutTitleBar = (LayoutTitleBarBinding) bindings[10];
        setContainedBinding(this.layoutTitleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvMobileTip = (TextView) bindings[3];
        this.tvMobileTip.setTag(null);
        this.tvTip = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks used in executeBindings (0xd and 0xa), so this single bit
            // refreshes every bound view.
            mDirtyFlags = 0x8L;
        }
        // Invalidating the included title bar as well means one call refreshes the whole screen.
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
                setViewModel((EditMobileViewModel) variable);
                break;
            case BR.onClick:
                setOnClick((OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(EditMobileViewModel ViewModel) {
        // Moves the slot 0 listener from any previous view model to this one, so its property
        // events reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public EditMobileViewModel getViewModel() {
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
        // Slot 0 is the only registered field; other local ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((EditMobileViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(EditMobileViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // spanndble is the only property with its own bit. An event naming any other property,
            // such as mobile, falls through and marks nothing.
            case BR.spanndble: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock, so a change during this pass
            // sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        EditMobileViewModel viewModel = mViewModel;
        OnClickListener onClick = mOnClick;
        SpannableString viewModelSpanndble = null;
        String viewModelMobile = null;
        // Both values are read together under mask 0xd, so a spanndble event also re-reads mobile.
        // Example: that event gives 0x4; 0x4 & 0xd = 0x4 runs both getters, while 0x4 & 0xa = 0
        // leaves the buttons alone.
        if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
            viewModelSpanndble = viewModel.getSpanndble();
            viewModelMobile = viewModel.getMobile();
        }
        // 0xa is the listener bit 0x2 plus the full-invalidation bit 0x8; the same listener,
        // possibly null, goes on both buttons.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btCode.setOnClickListener(onClick);
            this.btNext.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null view model both values stay null, and those nulls are written to the two
            // text views.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMobile);
            TextViewBindingAdapter.setText(this.tvMobileTip, viewModelSpanndble);
        }
        // The title bar binding runs last, in the same pass.
        executeBindingsOn(layoutTitleBar);
    }

    public static ActivityEditMobileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditMobileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates activity_edit_mobile and creates the
        // binding.
        return DataBindingUtil.<ActivityEditMobileBinding>inflate(inflater, R.layout.activity_edit_mobile, root, attachToRoot, bindingComponent);
    }

    public static ActivityEditMobileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditMobileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent still routes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_edit_mobile, null, false), bindingComponent);
    }

    public static ActivityEditMobileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditMobileBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_edit_mobile_0 is accepted; any other tag, or none,
        // throws a RuntimeException.
        if (!"layout/activity_edit_mobile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditMobileBinding(bindingComponent, view);
    }
}
