/*
 * Binds the register screen's layout to a click listener and a RegisterViewModel, keeping typed
 * references to its views. The constructor pulls the views out of the inflated tree through
 * mapBindings and marks everything dirty. The setters record which input changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits, then
 * reapplies only the listener, the mobile text, or both. The inflate and bind factories all end in
 * the constructor, reached through bind or through DataBindingUtil.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.viewmodel.RegisterViewModel;

public class ActivityRegisterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression; they use slots 6 to 15, after the bound views in 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the view model changed, 2 means the click listener changed, and 4 means rebind
     * everything; -1 sets every bit until the constructor's invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1L;
    public final TextView btAgreement;
    public final TextView btGetCode;
    public final TextView btLeft;
    public final TextView btRight;
    public final EditText etCode;
    public final EditText etMobile;
    public final EditText etPw;
    public final ImageView ivBg;
    public final LinearLayout layoutCode;
    public final LinearLayout layoutRegisterTip;
    public final RelativeLayout layoutTitleBar;
    private final LinearLayout mboundView0;
    private final TextView mboundView3;
    private OnClickListener mOnClick;
    private RegisterViewModel mViewModel;
    public final TextView tvMobile;
    public final TextView tvNext;
    public final TextView tvTitle;

    static {
        sViewsWithIds.put(R.id.layout_title_bar, 6);
        sViewsWithIds.put(R.id.bt_left, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.bt_right, 9);
        sViewsWithIds.put(R.id.iv_bg, 10);
        sViewsWithIds.put(R.id.layout_code, 11);
        sViewsWithIds.put(R.id.et_code, 12);
        sViewsWithIds.put(R.id.et_pw, 13);
        sViewsWithIds.put(R.id.et_mobile, 14);
        sViewsWithIds.put(R.id.layout_register_tip, 15);
    }

    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots, matching the single slot 0 that setViewModel
        // registers.
        super(bindingComponent, root, 1);
        // 16 is the total number of slots: the bound views found by their layout tags plus the ten
        // id-only views from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btAgreement = (TextView) bindings[4];
        // Clears the marker tag that mapBindings used to locate this bound view; the id-only views
        // never had one, so they are not cleared.
        this.btAgreement.setTag(null);
        this.btGetCode = (TextView) bindings[2];
        this.btGetCode.setTag(null);
        this.btLeft = (TextView) bindings[7];
        this.btRight = (TextView) bindings[9];
        this.etCode = (EditText) bindings[12];
        this.etMobile = (EditText) bindings[14];
        this.etPw = (EditText) bindings[13];
        this.ivBg = (ImageView) bindings[10];
        this.layoutCode = (LinearLayout) bindings[11];
        this.layoutRegisterTip = (LinearLayout) bindings[15];
        this.layoutTitleBar = (RelativeLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMobile = (TextView) bindings[1];
        this.tvMobile.setTag(null);
        this.tvNext = (TextView) bindings[5];
        this.tvNext.setTag(null);
        this.tvTitle = (TextView) bindings[8];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies both the listener and
        // the text.
        invalidateAll();
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }

    public static ActivityRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_register is accepted; any other view, including one with
        // a null tag, throws.
        if ("layout/activity_register_0".equals(view.getTag())) {
            return new ActivityRegisterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is included in both masks tested in executeBindings (5 and 6), so both the
            // listener block and the text block run on the next pass.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare, so the caller can tell the variable was
     * not applied.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.onClick:
                setOnClick((OnClickListener) variable);
                break;
            case BR.viewModel:
                setViewModel((RegisterViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOnClick(OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    public void setViewModel(RegisterViewModel ViewModel) {
        // Observes the new view model in slot 0, which is how its notifications reach
        // onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public RegisterViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RegisterViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(RegisterViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the view model dirty; a notification for one named
            // field returns false and schedules nothing.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String viewModelMobileStr = null;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener onClick = this.mOnClick;
        RegisterViewModel viewModel = this.mViewModel;
        // Mask 5 is the view model bit plus the full-rebind bit. With a null view model the text
        // stays null, so the mobile field is cleared.
        if (!((dirtyFlags & 5) == 0 || viewModel == null)) {
            viewModelMobileStr = viewModel.getMobileStr();
        }
        // Mask 6 is the listener bit plus the full-rebind bit. After only setOnClick the flags are
        // 2, so 2 & 6 = 2 reapplies the listener, while 2 & 5 = 0 leaves the text alone.
        if ((dirtyFlags & 6) != 0) {
            this.btAgreement.setOnClickListener(onClick);
            this.btGetCode.setOnClickListener(onClick);
            this.mboundView3.setOnClickListener(onClick);
            this.tvMobile.setOnClickListener(onClick);
            this.tvNext.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.tvMobile, viewModelMobileStr);
        }
    }
}
