/*
 * Binds the batch-download screen's views to a BatchDownloadViewModel and to four screen-level
 * values: a click listener, a RecyclerView adapter, a layout manager and a list item typer. Each
 * setter or observed change ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes the gathered bits, reads just the view-model properties those bits call for, and
 * pushes the results into the views and the included layout_no_money binding. The view model and
 * its DebtPay object are watched through updateRegistration, so their change notifications reach
 * onFieldChange as per-property bits. Instances come from the static inflate and bind factories,
 * and bind checks that the root view belongs to activity_batch_download.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.bena.DebtPay;
import com.priritor.baiwancangshu.viewmodel.BatchDownloadViewModel;
import com.github.zalmefen.recyclerview.MultiTypeAdapter;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;
import com.talratra.baselib.utlis.BindingAdapters;

import java.util.List;

public class ActivityBatchDownloadBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots: indexes 0 to 6 hold this layout's own views, and the two setIncludes
        // calls put the title bar at slot 7 inside the root (slot 0) and the no-money layout at
        // slot 8 inside moneyContainer (slot 2).
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {7}, new int[] {R.layout.layout_title_bar});
        sIncludes.setIncludes(2, new String[] {"layout_no_money"}, new int[] {8}, new int[] {R.layout.layout_no_money});
        // No views are looked up by id, so the constructor finds every view only by its slot in
        // the mapBindings result.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView btNext;
    /**
     * Child binding for the included no-money layout; executeBindings hands it the DebtPay object
     * and the click listener, and shows or hides its root.
     */
    @NonNull
    public final LayoutNoMoneyBinding layoutNoMoney;
    @Nullable
    private final LayoutTitleBarBinding titleBar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout moneyContainer;
    @NonNull
    private final TextView selectNumText;
    @NonNull
    private final TextView moneyText;
    @NonNull
    private final TextView balanceText;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    private MultiTypeAdapter.MultiViewTyper mMultiViewTyper;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    private View.OnClickListener mOnClick;
    private BatchDownloadViewModel mViewModel;
    /**
     * One bit per source of change: 0x1 DebtPay, 0x2 no-money layout, 0x4 view model, 0x8 to 0x40
     * the four plain variables, 0x80 to 0x4000 single properties, and 0x8000 means rebind
     * everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityBatchDownloadBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the observed-field slots to match the local ids 0, 1 and 2 that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 3);
        // Walks the inflated tree and returns the views and included bindings at the slot indexes
        // that the casts below depend on.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btNext = (TextView) bindings[6];
        this.btNext.setTag(null);
        this.layoutNoMoney = (LayoutNoMoneyBinding) bindings[8];
        // Registers the included binding as a child, so its own pending work counts toward this
        // binding and it rebinds along with it.
        setContainedBinding(this.layoutNoMoney);
        this.titleBar = (LayoutTitleBarBinding) bindings[7];
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moneyContainer = (LinearLayout) bindings[2];
        this.moneyContainer.setTag(null);
        this.selectNumText = (TextView) bindings[3];
        this.selectNumText.setTag(null);
        this.moneyText = (TextView) bindings[4];
        this.moneyText.setTag(null);
        this.balanceText = (TextView) bindings[5];
        this.balanceText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets up the first full pass, so the views are filled before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because 0x8000 appears in every mask that
                // executeBindings tests, so a full pass covers all views.
                mDirtyFlags = 0x8000L;
        }
        // Included bindings keep their own dirty state, so they are invalidated as well for the
        // full pass to reach the title bar and no-money views.
        titleBar.invalidateAll();
        layoutNoMoney.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here, or in either included binding, means the screen is not yet up to
            // date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (layoutNoMoney.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setMultiViewTyper((MultiTypeAdapter.MultiViewTyper) variable);
        }
        else if (53 == variableId) {
            setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (2 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (67 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (95 == variableId) {
            setViewModel((com.priritor.baiwancangshu.viewmodel.BatchDownloadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each plain setter stores the value, sets its own bit, announces the change and requests a
     * rebind; views only change later, in executeBindings.
     */
    public void setMultiViewTyper(@Nullable MultiTypeAdapter.MultiViewTyper MultiViewTyper) {
        this.mMultiViewTyper = MultiViewTyper;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.multiViewTyper);
        super.requestRebind();
    }
    public MultiTypeAdapter.MultiViewTyper getMultiViewTyper() {
        return mMultiViewTyper;
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setViewModel(@Nullable BatchDownloadViewModel ViewModel) {
        // Moves observation slot 2 to the new view model, so its property notifications reach
        // onChangeViewModel and a replaced model is no longer observed.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public BatchDownloadViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDebtPay((DebtPay) object, fieldId);
            case 1 :
                return onChangeLayoutNoMoney((LayoutNoMoneyBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((BatchDownloadViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A change of the whole DebtPay object sets 0x1, while a change of just its debt sets 0x80;
     * both bits fall inside mask 0x8085, which redoes visibility and the no-money binding.
     */
    private boolean onChangeViewModelDebtPay(DebtPay ViewModelDebtPay, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.debt: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only a whole-object change of the included layout is acted on, and its 0x2 bit is in none of
     * executeBindings' masks.
     */
    private boolean onChangeLayoutNoMoney(LayoutNoMoneyBinding LayoutNoMoney, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Maps each view-model property to its own bit so that executeBindings reads back only that
     * property; for example, a moneyStr change sets 0x400 and refreshes just moneyText, through
     * mask 0x8404.
     */
    private boolean onChangeViewModel(BatchDownloadViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.balanceStr: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case BR.debtPay: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.downLoadChapters: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case BR.list: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.moneyStr: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case BR.progressStr: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case BR.selectChapterList: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case BR.selectNumStr: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            int layoutNoMoneyVisibility = 0;
            DebtPay viewModelDebtPay = null;
            MultiTypeAdapter.MultiViewTyper multiViewTyper = mMultiViewTyper;
            int btNextVisibility = 0;
            String viewModelMoneyStr = null;
            List<String> viewModelDownLoadChapters = null;
            RecyclerView.LayoutManager layoutManager = mLayoutManager;
            boolean btNextEnabled = false;
            int viewModelSelectChapterListSize = 0;
            int viewModelDownLoadChaptersSize = 0;
            List viewModelList = null;
            boolean viewModelDownLoadChaptersEmpty = false;
            String viewModelProgressStr = null;
            float viewModelDebtPayDebt = 0f;
            RecyclerView.Adapter adapter = mAdapter;
            View.OnClickListener onClick = mOnClick;
            boolean viewModelSelectChapterListNotEmpty = false;
            List<ChapterInfoBean> viewModelSelectChapterList = null;
            String viewModelBalanceStr = null;
            String selectNumStr = null;
            BatchDownloadViewModel viewModel = mViewModel;

        // 0xff8d gathers every bit that needs a view-model read; 0x2, 0x10, 0x20 and 0x40 are left
        // out because those changes are applied without touching the view model.
        if ((dirtyFlags & 0xff8dL) != 0) {
            // 0x8085 is full rebind, debt, view model or DebtPay. The DebtPay is read again and
            // re-registered in slot 0, so notifications from the current object reach
            // onChangeViewModelDebtPay.
            if ((dirtyFlags & 0x8085L) != 0) {
                if (viewModel != null) {
                    // read viewModel.debtPay
                    viewModelDebtPay = viewModel.getDebtPay();
                }
                updateRegistration(0, viewModelDebtPay);
                if (viewModelDebtPay != null) {
                    // read viewModel.debtPay.debt
                    viewModelDebtPayDebt = viewModelDebtPay.getDebt();
                }

                // read viewModel.debtPay.debt > 0
                boolean viewModelDebtPayDebtPositive = viewModelDebtPayDebt > 0f;
                // The extra bits from 0x10000 up go into the local copy only and record which
                // branch of a condition was taken; they are never written back to mDirtyFlags.
                if ((dirtyFlags & 0x8085L) != 0) {
                    if (viewModelDebtPayDebtPositive) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read viewModel.debtPay.debt > 0 ? View.VISIBLE : View.GONE
                layoutNoMoneyVisibility = ((viewModelDebtPayDebtPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.debtPay.debt > 0 ? View.GONE : View.VISIBLE
                btNextVisibility = ((viewModelDebtPayDebtPositive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Each string below is read only when its own bit, the view-model bit 0x4 or the
            // full-rebind bit is set, and it stays null when there is no view model.
            if ((dirtyFlags & 0x8404L) != 0 && viewModel != null) {
                // read viewModel.moneyStr
                viewModelMoneyStr = viewModel.getMoneyStr();
            }
            // 0xb004 covers downLoadChapters, selectChapterList, the view model and full rebind. A
            // null list counts as size 0, so empty then records 0x200000 and non-empty records
            // 0x100000.
            if ((dirtyFlags & 0xb004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.downLoadChapters
                    viewModelDownLoadChapters = viewModel.getDownLoadChapters();
                }
                if (viewModelDownLoadChapters != null) {
                    // read viewModel.downLoadChapters.size()
                    viewModelDownLoadChaptersSize = viewModelDownLoadChapters.size();
                }

                // read viewModel.downLoadChapters.size() == 0
                viewModelDownLoadChaptersEmpty = (viewModelDownLoadChaptersSize) == (0);
                if ((dirtyFlags & 0xb004L) != 0) {
                    if (viewModelDownLoadChaptersEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // 0x810c also includes the typer bit 0x8, because the list data is bound together with
            // multiViewTyper and must be pushed again when the typer changes.
            if ((dirtyFlags & 0x810cL) != 0 && viewModel != null) {
                // read viewModel.list
                viewModelList = viewModel.getList();
            }
            if ((dirtyFlags & 0xc004L) != 0 && viewModel != null) {
                // read viewModel.progressStr
                viewModelProgressStr = viewModel.getProgressStr();
            }
            if ((dirtyFlags & 0x8804L) != 0 && viewModel != null) {
                // read viewModel.balanceStr
                viewModelBalanceStr = viewModel.getBalanceStr();
            }
            if ((dirtyFlags & 0x8204L) != 0 && viewModel != null) {
                // read viewModel.selectNumStr
                selectNumStr = viewModel.getSelectNumStr();
            }
        }
        // The selected chapters are read only when nothing is downloading, since the enabled state
        // below ignores them in the other case.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (viewModel != null) {
                // read viewModel.selectChapterList
                viewModelSelectChapterList = viewModel.getSelectChapterList();
            }
            if (viewModelSelectChapterList != null) {
                // read viewModel.selectChapterList.size()
                viewModelSelectChapterListSize = viewModelSelectChapterList.size();
            }

            // read viewModel.selectChapterList.size() != 0
            viewModelSelectChapterListNotEmpty = (viewModelSelectChapterListSize) != (0);
        }
        if ((dirtyFlags & 0xb004L) != 0) {
            // nothing downloading and something selected
            btNextEnabled = ((viewModelDownLoadChaptersEmpty) ? (viewModelSelectChapterListNotEmpty) : (false));
        }

        if ((dirtyFlags & 0xb004L) != 0) {
            this.btNext.setEnabled(btNextEnabled);
        }
        // The same listener serves the next button and the no-money layout, so both are updated
        // from one onClick change.
        if ((dirtyFlags & 0x8040L) != 0) {
            this.btNext.setOnClickListener(onClick);
            this.layoutNoMoney.setOnClick(onClick);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // The next button's label is the progress text, so it is refreshed on a progressStr
            // change as well as on a view-model change.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btNext, viewModelProgressStr);
        }
        if ((dirtyFlags & 0x8085L) != 0) {
            this.btNext.setVisibility(btNextVisibility);
            this.layoutNoMoney.getRoot().setVisibility(layoutNoMoneyVisibility);
        }
        if ((dirtyFlags & 0x8005L) != 0) {
            // Passes the current DebtPay, which may be null, into the included layout; it is bound
            // later in this pass by executeBindingsOn.
            this.layoutNoMoney.setViewModel(viewModelDebtPay);
        }
        if ((dirtyFlags & 0x8204L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.selectNumText, selectNumStr);
        }
        if ((dirtyFlags & 0x8404L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, viewModelMoneyStr);
        }
        if ((dirtyFlags & 0x8804L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, viewModelBalanceStr);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            // Adapter and layout manager are set only when their own bits or the full-rebind bit
            // are set, so the RecyclerView does not swap them on unrelated changes.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x810cL) != 0) {
            // Passes the list and the typer together to the shared binding adapter; either one may
            // be null when it has not been set.
            BindingAdapters.multiTypeAdapterData(this.recyclerView, viewModelList, multiViewTyper);
        }
        // The included bindings run last, so they already see the DebtPay and listener that were
        // set into them earlier in this pass.
        executeBindingsOn(titleBar);
        executeBindingsOn(layoutNoMoney);
    }
    public static ActivityBatchDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component; passing a parent with attachToRoot false
        // gives layout parameters without adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBatchDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityBatchDownloadBinding>inflate(inflater, R.layout.activity_batch_download, root, attachToRoot, bindingComponent);
    }
    public static ActivityBatchDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBatchDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the result through
        // bind.
        return bind(inflater.inflate(R.layout.activity_batch_download, null, false), bindingComponent);
    }
    public static ActivityBatchDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBatchDownloadBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from activity_batch_download; any other view causes a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_batch_download_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBatchDownloadBinding(bindingComponent, view);
    }
}
