/*
 * Binds the feedback screen's layout: the clickable views btNext, btTel, btSevriceEmail and btQq,
 * two EditTexts and an included title bar. mDirtyFlags uses 0x1 for the view model, 0x2 for the
 * click listener and 0x4 for a full refresh. A single OnClickListener is attached to all four
 * clickable views in executeBindings, so the handler has to tell them apart by the View it
 * receives. The view model is held and observed, but no view is updated from it. Every static
 * inflate and bind path reaches the constructor, which maps eight slots and schedules the first
 * pass.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.priritor.baiwancangshu.viewmodel.FeedbackViewModel;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

public class ActivityFeedbackBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The eight slots are: 0 the root, 1 to 4 the clickable views, 5 and 6 the text fields
        // from the id table, and 7 the included title bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{7}, new int[]{R.layout.layout_title_bar});
        // The two input fields have no binding expression, so they are found by id at slots 5 and
        // 6 and keep their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.et_mobile, 6);
    }

    public final TextView btNext;
    public final LinearLayout btQq;
    public final LinearLayout btSevriceEmail;
    public final LinearLayout btTel;
    public final EditText etContent;
    public final EditText etMobile;
    private final LinearLayout mboundView0;
    private final LayoutTitleBarBinding layoutTitleBar;
    private FeedbackViewModel mViewModel;
    private OnClickListener mOnClick;
    /**
     * All bits set at first; invalidateAll in the constructor replaces this with 0x4 alone.
     */
    private long mDirtyFlags = -1L;

    public ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field, the view model at slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btNext = (TextView) bindings[1];
        // Tagged views have their binding tag cleared once they are mapped.
        this.btNext.setTag(null);
        this.btQq = (LinearLayout) bindings[4];
        this.btQq.setTag(null);
        // Slot order is not field order: btTel is at 2, btSevriceEmail at 3 and btQq at 4. Each
        // cast must match the layout's numbering.
        this.btSevriceEmail = (LinearLayout) bindings[3];
        this.btSevriceEmail.setTag(null);
        this.btTel = (LinearLayout) bindings[2];
        this.btTel.setTag(null);
        this.etContent = (EditText) bindings[5];
        this.etMobile = (EditText) bindings[6];
        this.layoutTitleBar = (LayoutTitleBarBinding) bindings[7];
        // Makes the title bar part of this binding's invalidate and rebind passes.
        setContainedBinding(this.layoutTitleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes the 0x6 mask in executeBindings, so a full refresh resets every
            // listener; the title bar is refreshed too.
            mDirtyFlags = 0x4L;
        }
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
        // Pending work in the included title bar counts as pending for this binding as well.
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
                setViewModel((FeedbackViewModel) variable);
                break;
            case BR.onClick:
                setOnClick((OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FeedbackViewModel ViewModel) {
        // Observes the new view model as local field 0, so that its notifications come back
        // through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public FeedbackViewModel getViewModel() {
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
        switch (localFieldId) {
            case 0:
                // Only local field 0 exists; any other id returns false.
                return onChangeViewModel((FeedbackViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(FeedbackViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification sets bit 0x1; any other property id is ignored.
            case BR._all: {
                synchronized (this) {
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
        synchronized (this) {
            // Copying and clearing the bits under one lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackViewModel viewModel = mViewModel;
        OnClickListener onClick = mOnClick;
        // Mask 0x6 means a new listener (0x2) or a full refresh (0x4). A view-model change alone
        // (0x1 & 0x6 = 0) skips this block. All four views get the same object, null included.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btNext.setOnClickListener(onClick);
            this.btQq.setOnClickListener(onClick);
            this.btSevriceEmail.setOnClickListener(onClick);
            this.btTel.setOnClickListener(onClick);
        }
        // Runs the title bar's pending bindings after this binding's own.
        executeBindingsOn(layoutTitleBar);
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding; attachToRoot decides
        // whether the view is added to root.
        return DataBindingUtil.<ActivityFeedbackBinding>inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated and then bound directly.
        return bind(inflater.inflate(R.layout.activity_feedback, null, false), bindingComponent);
    }

    public static ActivityFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's binding tag, throwing a RuntimeException
        // that shows the tag it found.
        if (!"layout/activity_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFeedbackBinding(bindingComponent, view);
    }
}
