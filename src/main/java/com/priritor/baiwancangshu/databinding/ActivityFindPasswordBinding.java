/*
 * Connects the activity_find_password layout to a click listener and a FindPasswordViewModel, of
 * which only the mobile string is shown. Setting either variable sets a dirty bit and requests a
 * rebind. The view model is also observed, so a whole-object change notification from it sets its
 * bit again through onFieldChange. executeBindings clears the bits under the lock, puts the one
 * listener on five views and writes the mobile text into tvMobile. Views that only carry ids are
 * exposed as public fields so the activity can use them directly.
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

public class ActivityFindPasswordBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps eleven view ids to slots 6 to 16, which follow the six tagged views at slots 0 to
        // 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priritor.baiwancangshu.R.id.layout_title_bar, 6);
        sViewsWithIds.put(com.priritor.baiwancangshu.R.id.bt_left, 7);
        sViewsWithIds.put(com.priritor.baiwancangshu.R.id.tv_title, 8);
        sViewsWithIds.put(com.priritor.baiwancangshu.R.id.bt_right, 9);
        sViewsWithIds.put(com.priritor.baiwancangshu.R.id.iv_bg, 10);
        sViewsWithIds.put(com.priritor.baiwancangshu.R.id.layout_code, 11);
        sViewsWithIds.put(com.priritor.baiwancangshu.R.id.et_code, 12);
        sViewsWithIds.put(com.priritor.baiwancangshu.R.id.et_pw, 13);
        sViewsWithIds.put(com.priritor.baiwancangshu.R.id.et_pw_2, 14);
        sViewsWithIds.put(com.priritor.baiwancangshu.R.id.et_mobile, 15);
        sViewsWithIds.put(com.priritor.baiwancangshu.R.id.layout_contact_tip, 16);
    }
    // views
    @NonNull
    public final android.widget.TextView btContactServe;
    @NonNull
    public final android.widget.TextView btGetCode;
    @NonNull
    public final android.widget.TextView btLeft;
    @NonNull
    public final android.widget.TextView btRight;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etMobile;
    @NonNull
    public final android.widget.EditText etPw;
    @NonNull
    public final android.widget.EditText etPw2;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.LinearLayout layoutCode;
    @NonNull
    public final android.widget.LinearLayout layoutContactTip;
    @NonNull
    public final android.widget.RelativeLayout layoutTitleBar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView tvMobile;
    @NonNull
    public final android.widget.TextView tvNext;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private android.view.View.OnClickListener mOnClick;
    @Nullable
    private com.priritor.baiwancangshu.viewmodel.FindPasswordViewModel mViewModel;

    public ActivityFindPasswordBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used by the view model at index 0.
        super(bindingComponent, root, 1);
        // Seventeen slots: 0 to 5 are found by binding tag and 6 to 16 by the ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btContactServe = (android.widget.TextView) bindings[5];
        this.btContactServe.setTag(null);
        this.btGetCode = (android.widget.TextView) bindings[2];
        this.btGetCode.setTag(null);
        // Views found by id are not cleared with setTag(null) here; only the tagged slots 0 to 5
        // are.
        this.btLeft = (android.widget.TextView) bindings[7];
        this.btRight = (android.widget.TextView) bindings[9];
        this.etCode = (android.widget.EditText) bindings[12];
        this.etMobile = (android.widget.EditText) bindings[15];
        this.etPw = (android.widget.EditText) bindings[13];
        this.etPw2 = (android.widget.EditText) bindings[14];
        this.ivBg = (android.widget.ImageView) bindings[10];
        this.layoutCode = (android.widget.LinearLayout) bindings[11];
        this.layoutContactTip = (android.widget.LinearLayout) bindings[16];
        this.layoutTitleBar = (android.widget.RelativeLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMobile = (android.widget.TextView) bindings[1];
        this.tvMobile.setTag(null);
        this.tvNext = (android.widget.TextView) bindings[3];
        this.tvNext.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is no included binding, so setting the invalidate-all bit 0x4 is enough to
                // force a full pass.
                mDirtyFlags = 0x4L;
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

    /**
     * Sends the id to setOnClick or setViewModel and returns false for any other id, so the caller
     * learns that the layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (95 == variableId) {
            setViewModel((com.priritor.baiwancangshu.viewmodel.FindPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setViewModel(@Nullable com.priritor.baiwancangshu.viewmodel.FindPasswordViewModel ViewModel) {
        // Moves the change listener from any earlier view model to this one at slot 0 before
        // storing it; a null argument simply leaves nothing observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.priritor.baiwancangshu.viewmodel.FindPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so every other slot id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.FindPasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.FindPasswordViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks the view model dirty; a notification for one
        // named property returns false and causes no rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
        // Stays null when the view model is null, so tvMobile is then cleared.
        java.lang.String viewModelMobileStr = null;
        android.view.View.OnClickListener onClick = mOnClick;
        com.priritor.baiwancangshu.viewmodel.FindPasswordViewModel viewModel = mViewModel;

        // Mask 0x5 is the view model bit 0x1 plus invalidate-all 0x4; a listener change alone
        // (0x2) skips the getter.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                // read viewModel.mobileStr
                viewModelMobileStr = viewModel.getMobileStr();
            }
        }
        // Mask 0x6 is the listener bit 0x2 plus invalidate-all 0x4; all five views share one
        // listener, which receives the clicked View.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btContactServe.setOnClickListener(onClick);
            this.btGetCode.setOnClickListener(onClick);
            this.mboundView4.setOnClickListener(onClick);
            // tvMobile takes both a listener and bound text, each guarded by its own mask.
            this.tvMobile.setOnClickListener(onClick);
            this.tvNext.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, viewModelMobileStr);
        }
    }

    public static ActivityFindPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil with the caller's component, so the parent and attach flag
     * are applied.
     */
    public static ActivityFindPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityFindPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_find_password, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityFindPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then bind checks the root tag.
     */
    public static ActivityFindPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_find_password, null, false), bindingComponent);
    }

    public static ActivityFindPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFindPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws, so this binding can only wrap a view from this
        // layout.
        if (!"layout/activity_find_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFindPasswordBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: onClick
        0x4L: invalidate all
    */
}
