/*
 * Binds the consumption-history screen's views to a layout manager, an adapter and an observable
 * view model, and applies changes lazily through a bitmask of dirty flags. Setters and view-model
 * property callbacks only set bits and request a rebind. executeBindings later reads and clears
 * the bits under a lock and touches only the views whose inputs changed. The included title-bar
 * binding is invalidated, checked for pending work and executed together with this one.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.viewmodel.ConsumptionHistoryViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

public class ActivityConsumptionHistoryBinding extends ViewDataBinding {

    private final LinearLayout rootLayout;
    public final PullRecyclerView recyclerView;
    private final LayoutTitleBarBinding layoutTitleBar;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit meanings: 0x1 view model replaced, 0x2 layout manager, 0x4 adapter, 0x8 view-model list,
     * 0x10 full invalidation. The all-ones start value is overwritten when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;


    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private ConsumptionHistoryViewModel mViewModel;
    @Nullable
    private RecyclerView.Adapter mAdapter;



    public ActivityConsumptionHistoryBinding(DataBindingComponent bindingComponent,
                                             View root) {
        // The final 1 reserves one observable slot, which is the slot setViewModel registers as
        // index 0.
        super(bindingComponent, root, 1);
        // Three binding slots are filled: 0 the root layout, 1 the recycler view and 2 the
        // included title bar placed by sIncludes. The views were found by binding tag, so their
        // tags are cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.recyclerView = (PullRecyclerView)bindings[1];
        this.recyclerView.setTag((Object)null);
        this.layoutTitleBar = (LayoutTitleBarBinding)bindings[2];
        // Registers the included title bar as a child binding of this one.
        setContainedBinding(this.layoutTitleBar);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);


        this.setRootTag(root);
        // Forces the first executeBindings pass to apply every input, including nulls.
        this.invalidateAll();

    }

    public void invalidateAll() {
        synchronized(this) {
            // Only 0x10 is set, but every mask in executeBindings contains 0x10, so the next pass
            // rewrites the adapter, layout manager and list.
            this.mDirtyFlags = 16L;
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

        // Work pending in the included title bar also counts as pending for this binding.
        if(this.layoutTitleBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Unknown ids return false so a generic caller can tell the variable does not belong to this
     * layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        switch (variableId) {
            case BR.layoutManager:
                setLayoutManager((RecyclerView.LayoutManager) variable);
                break;
            case BR.viewModel:
                setViewModel((ConsumptionHistoryViewModel) variable);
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
            // Only the layout-manager bit is set, so the next pass reapplies the layout manager
            // without re-pushing the adapter or the list.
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
    public void setViewModel(@Nullable ConsumptionHistoryViewModel ConsumptionHistoryViewModel) {
        // Moves observable slot 0 to the new view model, so its property notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ConsumptionHistoryViewModel);
        this.mViewModel = ConsumptionHistoryViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public ConsumptionHistoryViewModel getViewModel() {
        return mViewModel;
    }

        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ConsumptionHistoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ConsumptionHistoryViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object change is treated like replacing the view model, which re-reads the
            // list.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.list: {
                synchronized(this) {
                    // A list change sets 0x8, which only the 0x19 mask tests, so adapter and
                    // layout manager are left alone.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the same lock the setters use, so a change made
            // during this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<HomeEight> viewModelList = null;
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        com.priritor.baiwancangshu.viewmodel.ConsumptionHistoryViewModel viewModel = mViewModel;

        // 0x19 covers view model, list and full invalidation. After setAdapter only 0x4 is set,
        // and 0x4 & 0x19 = 0, so the list is not read.
        if ((dirtyFlags & 0x19L) != 0) {



                // With no view model the list stays null and is still handed to the binding
                // adapter below.
                if (viewModel != null) {
                    // read viewModel.list
                    viewModelList = viewModel.getList();
                }
        }
        // 0x14 is adapter or full invalidation. After setAdapter, 0x4 & 0x14 = 0x4, so the adapter
        // is applied.
        if ((dirtyFlags & 0x14L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The list goes to the shared binding adapter after the adapter and layout manager of
            // the same pass have been applied.
            com.priritor.baiwancangshu.utlis.BindingAdapters.setSingleTypeAdapterData(this.recyclerView, viewModelList);
        }
        // The title bar runs its own pending bindings after this layout's views.
        executeBindingsOn(layoutTitleBar);
    }
    static {
        // Three binding slots in all. The title-bar include sits under the root at index 0 and
        // takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{2}, new int[]{R.layout.layout_title_bar});

        sViewsWithIds = null;
    }
    public static ActivityConsumptionHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConsumptionHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_consumption_history, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityConsumptionHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConsumptionHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityConsumptionHistoryBinding>inflate(inflater, R.layout.activity_consumption_history, root, attachToRoot, bindingComponent);
    }


    public static ActivityConsumptionHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConsumptionHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout makes bind throw a RuntimeException and not
        // build a binding.
        if (!"layout/activity_consumption_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConsumptionHistoryBinding(bindingComponent, view);
    }
}
