/*
 * Binds the reward screen's layout, which embeds an included title bar, to a view model, a click
 * listener, a RecyclerView adapter and a layout manager. Each setter, and the view model's list
 * notification, sets its own bit in mDirtyFlags and requests a rebind. executeBindings reads and
 * clears the bits under a lock, then applies only the listeners, adapter, layout manager or list
 * data that changed. It finishes by running the included title bar binding. invalidateAll and
 * hasPendingBindings also forward to the included binding, so the two are treated as one unit.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.priritor.baiwancangshu.viewmodel.RewardViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

import java.util.List;

public class ActivityRewardBinding extends ViewDataBinding {
    /**
     * Sized for 9 slots; the static block registers layout_title_bar as an include under the root
     * at slot 0, to be stored in slot 8.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout btMoney0;
    public final LinearLayout btMoney1;
    public final LinearLayout btMoney2;
    public final LinearLayout btMoney3;
    public final LinearLayout btMoney4;
    public final LinearLayout btMoney5;
    private Adapter mAdapter;
    /**
     * Bit 1 means the view model changed, 2 the layout manager, 4 the adapter, 8 the click
     * listener, 16 the view model's list, and 32 rebind everything; -1 sets every bit until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private LayoutManager mLayoutManager;
    private final LayoutTitleBarBinding mboundView0;
    private final LinearLayout mboundView01;
    private OnClickListener mOnClick;
    private RewardViewModel mViewModel;
    public final PullRecyclerView recyclerView;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{8}, new int[]{R.layout.layout_title_bar});
    }

    public static ActivityRewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRewardBinding) DataBindingUtil.inflate(inflater, R.layout.activity_reward, root, attachToRoot, bindingComponent);
    }

    public static ActivityRewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRewardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_reward, null, false), bindingComponent);
    }

    public static ActivityRewardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRewardBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_reward_0".equals(view.getTag())) {
            return new ActivityRewardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public ActivityRewardBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the single observable slot, used by setViewModel as slot 0.
        super(bindingComponent, root, 1);
        // Slots 0 to 7 hold the views tagged in this layout, and slot 8 holds the binding that
        // mapBindings creates for the included title bar.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btMoney0 = (LinearLayout) bindings[1];
        this.btMoney0.setTag(null);
        this.btMoney1 = (LinearLayout) bindings[2];
        this.btMoney1.setTag(null);
        this.btMoney2 = (LinearLayout) bindings[3];
        this.btMoney2.setTag(null);
        this.btMoney3 = (LinearLayout) bindings[4];
        this.btMoney3.setTag(null);
        this.btMoney4 = (LinearLayout) bindings[5];
        this.btMoney4.setTag(null);
        this.btMoney5 = (LinearLayout) bindings[6];
        this.btMoney5.setTag(null);
        this.mboundView0 = (LayoutTitleBarBinding) bindings[8];
        // Registers the included binding as a child of this binding, which the forwarding in
        // invalidateAll, hasPendingBindings and executeBindings relies on.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[7];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        // The included title bar is invalidated too, so its own bindings rerun on the next pass.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending if the included title bar has work left, even when this
        // binding's own flags are clear.
        return this.mboundView0.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.layoutManager:
                setLayoutManager((LayoutManager) variable);
                break;
            case BR.adapter:
                setAdapter((Adapter) variable);
                break;
            case BR.onClick:
                setOnClick((OnClickListener) variable);
                break;
            case BR.viewModel:
                setViewModel((RewardViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLayoutManager(LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    public LayoutManager getLayoutManager() {
        return this.mLayoutManager;
    }

    public void setAdapter(Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public Adapter getAdapter() {
        return this.mAdapter;
    }

    public void setOnClick(OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public OnClickListener getOnClick() {
        return this.mOnClick;
    }

    public void setViewModel(RewardViewModel ViewModel) {
        // Observes the new view model in slot 0, so its list and whole-object notifications reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public RewardViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RewardViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(RewardViewModel ViewModel, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                break;
            // A list notification sets only bit 16, so only the list data is rebound; the
            // listeners, adapter and layout manager are left alone.
            case BR.list:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                    // This break sits inside the synchronized block but still leaves the switch
                    // after the lock is released, so result stays true instead of falling into
                    // default.
                    break;
                }
            default:
                result = false;
                break;
        }
        return result;
    }

    protected void executeBindings() {
        long dirtyFlags;
        List list;
        LayoutManager layoutManager;
        Adapter adapter;
        OnClickListener onClick;
        RewardViewModel viewModel;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copy-and-clear under the lock keeps setter calls made during this pass for the next
            // pass.
            this.mDirtyFlags = 0;
        }
        list = null;
        layoutManager = this.mLayoutManager;
        adapter = this.mAdapter;
        onClick = this.mOnClick;
        viewModel = this.mViewModel;
        // Mask 49 is 1 + 16 + 32. After setViewModel followed by a list notification the flags are
        // 17, and 17 & 49 = 17 fetches the list, while 17 & 40, 17 & 36 and 17 & 34 are all 0.
        if (!((49 & dirtyFlags) == 0 || viewModel == null)) {
            list = viewModel.getList();
        }
        // Mask 40 is the listener bit 8 plus the full-rebind bit 32; the same listener goes to all
        // six money buttons.
        if ((40 & dirtyFlags) != 0) {
            this.btMoney0.setOnClickListener(onClick);
            this.btMoney1.setOnClickListener(onClick);
            this.btMoney2.setOnClickListener(onClick);
            this.btMoney3.setOnClickListener(onClick);
            this.btMoney4.setOnClickListener(onClick);
            this.btMoney5.setOnClickListener(onClick);
        }
        // Mask 36 is the adapter bit 4 plus 32.
        if ((36 & dirtyFlags) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // Mask 34 is the layout manager bit 2 plus 32.
        if ((34 & dirtyFlags) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((49 & dirtyFlags) != 0) {
            // Runs after the adapter and layout manager steps of the same pass. A null view model
            // hands a null list to the adapter helper.
            BindingAdapters.setSingleTypeAdapterData(this.recyclerView, list);
        }
        // The included title bar runs its pending bindings last, after this layout's own views are
        // updated.
        executeBindingsOn(this.mboundView0);
    }
}
