/*
 * Binds the settings screen: seven clickable rows and buttons share one click listener, a TextView
 * shows the view model's cache text, and a title bar layout is included. mDirtyFlags records what
 * changed: 0x1 a new or wholly changed SettingViewModel, 0x2 the listener, 0x4 the cache property
 * and 0x8 a full invalidation. Setters and the change callback only set bits and request a rebind.
 * executeBindings then applies just the affected updates and finishes by running the title bar's
 * bindings.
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
import com.priritor.baiwancangshu.viewmodel.SettingViewModel;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

public class ActivitySettingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 to 8 are tagged views of this layout, and 9 holds the included title bar
        // binding. No views are found by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{9}, new int[]{R.layout.layout_title_bar});
        sViewsWithIds = null;
    }

    public final LinearLayout btAbout;
    public final LinearLayout btAutoPay;
    public final LinearLayout btCache;
    public final TextView btLogout;
    public final LinearLayout btReadPage;
    public final LinearLayout btReadTip;
    public final LinearLayout btSheifSetting;
    private final LinearLayout mboundView0;
    private final TextView mboundView6;
    private final LayoutTitleBarBinding layoutTitleBar;
    private SettingViewModel mViewModel;
    private OnClickListener mOnClick;
    /**
     * The all-ones start is replaced with 0x8 by the constructor's invalidateAll. 0x8 is in both
     * masks used in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The slot numbers read below must match the tags written into this layout's views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btAbout = (LinearLayout) bindings[7];
        this.btAbout.setTag(null);
        this.btAutoPay = (LinearLayout) bindings[1];
        this.btAutoPay.setTag(null);
        this.btCache = (LinearLayout) bindings[5];
        this.btCache.setTag(null);
        this.btLogout = (TextView) bindings[8];
        this.btLogout.setTag(null);
        this.btReadPage = (LinearLayout) bindings[3];
        this.btReadPage.setTag(null);
        this.btReadTip = (LinearLayout) bindings[2];
        this.btReadTip.setTag(null);
        this.btSheifSetting = (LinearLayout) bindings[4];
        this.btSheifSetting.setTag(null);
        this.layoutTitleBar = (LayoutTitleBarBinding) bindings[9];
        // Makes the title bar a child binding, so it is invalidated, checked and executed along
        // with this one.
        setContainedBinding(this.layoutTitleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone covers both the listener mask (0xa) and the cache mask (0xd). The title
            // bar is invalidated on its own because it has separate flags.
            mDirtyFlags = 0x8L;
        }
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in the included title bar both count.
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
            case BR.viewModel:
                setViewModel((SettingViewModel) variable);
                break;
            case BR.onClick:
                setOnClick((OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SettingViewModel ViewModel) {
        // Switches observation in slot 0 to the new view model, so cache changes from the old one
        // no longer reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public SettingViewModel getViewModel() {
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
        // Slot 0 is the only observed field; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SettingViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SettingViewModel ViewModel, int fieldId) {
        // BR._all dirties the whole view model (0x1), and BR.cache dirties only the cache text
        // (0x4). Any other property is ignored.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.cache: {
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
        // Flags are taken and zeroed under one lock, so a change during the pass triggers another
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel viewModel = mViewModel;
        OnClickListener onClick = mOnClick;
        String viewModelCache = null;
        // 0xd is 0x8|0x4|0x1: the cache text is re-read on a full invalidation, a cache change or
        // a new view model. A null view model leaves it null.
        if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
            viewModelCache = viewModel.getCache();
        }
        // 0xa is 0x8|0x2. The seven clickable views get the same listener, which must distinguish
        // them by the view it receives.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btAbout.setOnClickListener(onClick);
            this.btAutoPay.setOnClickListener(onClick);
            this.btCache.setOnClickListener(onClick);
            this.btLogout.setOnClickListener(onClick);
            this.btReadPage.setOnClickListener(onClick);
            this.btReadTip.setOnClickListener(onClick);
            this.btSheifSetting.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The cache text goes into mboundView6, the TextView that has no public field. With no
            // view model, null text is applied.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelCache);
        }
        // Runs the title bar's own pending updates at the end of this pass.
        executeBindingsOn(layoutTitleBar);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A detached inflate is routed through bind, so it is checked against this layout's tag.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root's tag names this layout; a null tag fails too.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
