/*
 * Binds the auto-pay settings layout to an AutoPaySettingViewModel, plus a layout manager and
 * adapter supplied by the caller, and fills a summary TextView and a RecyclerView from it. The
 * view-model, layout-manager and adapter setters, and the view-model property changes being
 * watched, only set bits in mDirtyFlags and ask for a rebind. executeBindings later copies and
 * clears those bits and updates just the views whose inputs changed. The included title-bar
 * binding is held as a child, and it is invalidated and executed along with this one.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.SubscribesList;
import com.priritor.baiwancangshu.viewmodel.AutoPaySettingViewModel;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;
import com.talratra.baselib.utlis.BindingAdapters;

import java.util.List;

public class ActivityAutoPaySettingBinding extends ViewDataBinding {
    /**
     * Describes the one include: the root (slot 0) includes layout_title_bar, and its binding is
     * placed at index 3 of the mapped-views array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView recyclerView;
    private final LayoutTitleBarBinding mboundView0;
    private final LinearLayout mboundView01;
    private final TextView mboundView1;
    private AutoPaySettingViewModel mViewModel;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    private View.OnClickListener mOnClick;
    /**
     * Pending-change bits: 0x1 view model, 0x2 layout manager, 0x4 adapter, 0x10 totalStr, 0x20
     * list, 0x40 full invalidation. The field starts with every bit set, and the constructor's
     * invalidateAll replaces that with 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {3}, new int[] {R.layout.layout_title_bar});
        sViewsWithIds = null;
    }

    public ActivityAutoPaySettingBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-object slot, which setViewModel fills as local
        // field id 0.
        super(bindingComponent, root, 1);
        // mapBindings collects the tagged views into a four-entry array: 0 is the root
        // LinearLayout, 1 the total TextView, 2 the RecyclerView and 3 the included title-bar
        // binding.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutTitleBarBinding) bindings[3];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        // Schedules the first full bind so every view receives its initial value.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x40, so the next pass refreshes all
            // views. The child title bar is invalidated as well.
            this.mDirtyFlags = 0x40L;
        }
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title bar also counts, because executeBindings runs it
        // too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Maps a binding variable id to its typed setter. An unknown id returns false so the
        // caller can tell it was not handled, and a value of the wrong type throws
        // ClassCastException at the cast.
        switch (variableId) {
            case 53 :
                setLayoutManager((RecyclerView.LayoutManager) variable);
                break;
            case 95 :
                setViewModel((AutoPaySettingViewModel) variable);
                break;
            case 2 :
                setAdapter((RecyclerView.Adapter) variable);
                break;
            case 67 :
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the manager and sets bit 0x2, so the next pass passes it to
     * recyclerView.setLayoutManager, even if it is null.
     */
    public void setLayoutManager(RecyclerView.LayoutManager LayoutManager) {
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
    /**
     * Sets bit 0x4, so the next pass installs this adapter on the RecyclerView.
     */
    public void setAdapter(RecyclerView.Adapter Adapter) {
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
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setViewModel(AutoPaySettingViewModel viewModel) {
        // Registers the model in observed slot 0, replacing any earlier registration, so its
        // property-change callbacks reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public AutoPaySettingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AutoPaySettingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AutoPaySettingViewModel ViewModel, int fieldId) {
        // Each watched property sets its own bit, so executeBindings re-reads only that value.
        // BR._all marks the whole model with bit 0x1. Any other property returns false and causes
        // no rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.list: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.totalStr: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a change that arrives during the pass
        // sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.LayoutManager LayoutManager = mLayoutManager;
        String viewModelTotalStr = null;
        RecyclerView.Adapter Adapter = mAdapter;
        List<SubscribesList.ListBean> viewModelList = null;
        AutoPaySettingViewModel viewModel = mViewModel;

        // 0x71 groups the bits that need data from the model. For example, after only setAdapter
        // the flags are 0x4: this test fails, no getter is called, and only the 0x44 branch below
        // runs.
        if ((dirtyFlags & 0x71L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // If there is no model, the list and the text stay null and are written to the
                // views as null.
                if (viewModel != null) {
                    viewModelList = viewModel.getList();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    viewModelTotalStr = viewModel.getTotalStr();
                }
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTotalStr);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.recyclerView.setAdapter(Adapter);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.recyclerView.setLayoutManager(LayoutManager);
        }
        // Runs on a change to the list (0x20) or a whole-model change (0x1), after the adapter and
        // layout manager have been applied above.
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelList);
        }
        // The included title bar runs its own pending bindings last.
        executeBindingsOn(mboundView0);
    }
    public static ActivityAutoPaySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAutoPaySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAutoPaySettingBinding>inflate(inflater, R.layout.activity_auto_pay_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivityAutoPaySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAutoPaySettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_auto_pay_setting, null, false), bindingComponent);
    }
    public static ActivityAutoPaySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAutoPaySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated from this layout, including a view with no tag,
        // by throwing RuntimeException.
        if (!"layout/activity_auto_pay_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAutoPaySettingBinding(bindingComponent, view);
    }
}
