/*
 * Connects the activity_gift layout, which includes the title bar, to a click listener and a
 * GiftViewModel. The view model is observed at slot 0, and onChangeViewModel maps its
 * whole-object, actionStr and newcomer notifications onto separate dirty bits. executeBindings
 * therefore calls only the getters whose bits are set. The newcomer flag enables the get-gift
 * button and shows or hides the dot on the DotImageView, actionStr becomes the button text, and
 * the dot's hot radius is set only on a full invalidation. The included title bar is invalidated
 * and rebound together with this binding.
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

public class ActivityGiftBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the DotImageView, 2 btGetGift, 3 btExchange and 4 the title
        // bar included inside slot 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {4},
            new int[] {com.priritor.baiwancangshu.R.layout.layout_title_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout btExchange;
    @NonNull
    public final android.widget.TextView btGetGift;
    private final com.talratra.baselib.databinding.LayoutTitleBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.priritor.baiwancangshu.widget.DotImageView mboundView1;
    // variables
    @Nullable
    private android.view.View.OnClickListener mOnClick;
    @Nullable
    private com.priritor.baiwancangshu.viewmodel.GiftViewModel mViewModel;

    public ActivityGiftBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, taken by the view model through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btExchange = (android.widget.LinearLayout) bindings[3];
        this.btExchange.setTag(null);
        this.btGetGift = (android.widget.TextView) bindings[2];
        this.btGetGift.setTag(null);
        this.mboundView0 = (com.talratra.baselib.databinding.LayoutTitleBarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.priritor.baiwancangshu.widget.DotImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x10 appears in every mask that executeBindings tests, so
                // this forces every view update, including the hot radius.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the included title bar counts, because executeBindings runs it last.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (95 == variableId) {
            setViewModel((com.priritor.baiwancangshu.viewmodel.GiftViewModel) variable);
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
    public void setViewModel(@Nullable com.priritor.baiwancangshu.viewmodel.GiftViewModel ViewModel) {
        // Registers the new view model at slot 0 and drops the listener on any earlier one, so
        // that only the current model's notifications arrive at onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.priritor.baiwancangshu.viewmodel.GiftViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.GiftViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1, which is in both read masks, so both getters rerun. An
     * actionStr change sets 0x8, which reruns only the button text. A newcomer change sets 0x4,
     * which reruns only the enabled state and the dot. Any other property id returns false and
     * causes no rebind.
     */
    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.GiftViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.actionStr: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.newcomer: {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNewcomerViewVISIBLEViewGONE = 0;
        boolean viewModelNewcomer = false;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String viewModelActionStr = null;
        com.priritor.baiwancangshu.viewmodel.GiftViewModel viewModel = mViewModel;

        // Mask 0x1D joins the view model, newcomer, actionStr and invalidate-all bits; when only
        // the listener has changed (0x2) no getter is called.
        if ((dirtyFlags & 0x1DL) != 0) {
            // Mask 0x19 is view model, actionStr and invalidate-all.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.actionStr
                    viewModelActionStr = viewModel.getActionStr();
                }
            }
            // Mask 0x15 is view model, newcomer and invalidate-all.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.newcomer
                    viewModelNewcomer = viewModel.isNewcomer();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelNewcomer) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.newcomer ? View.VISIBLE : View.GONE
                viewModelNewcomerViewVISIBLEViewGONE = viewModelNewcomer ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Mask 0x12 is the listener bit plus invalidate-all; btExchange and btGetGift share the
        // same listener.
        if ((dirtyFlags & 0x12L) != 0) {
            this.btExchange.setOnClickListener(onClick);
            this.btGetGift.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The button's enabled state and the dot's visibility follow the same newcomer value,
            // so they always change together.
            this.btGetGift.setEnabled(viewModelNewcomer);
            this.mboundView1.setDotVisibility(viewModelNewcomerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null view model leaves the text null, which clears the button label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btGetGift, viewModelActionStr);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when the invalidate-all bit is set, so setting a new view model or
            // listener does not apply it again.
            this.mboundView1.setHotRadius(10);
        }
        // The title bar binding runs after this layout's own views.
        executeBindingsOn(mboundView0);
    }

    public static ActivityGiftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGiftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityGiftBinding) DataBindingUtil.inflate(inflater, R.layout.activity_gift, root, attachToRoot,
                bindingComponent);
    }

    public static ActivityGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGiftBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.activity_gift, null, false), bindingComponent);
    }

    public static ActivityGiftBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGiftBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag throws, and the message shows the tag it found, which
        // may be null.
        if (!"layout/activity_gift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGiftBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: onClick
        0x4L: viewModel.newcomer
        0x8L: viewModel.actionStr
        0x10L: invalidate all
        0x20L / 0x40L: viewModel.newcomer false / true
    */
}
