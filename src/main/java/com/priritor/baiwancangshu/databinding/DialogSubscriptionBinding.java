/*
 * Binds the dialog_subscription layout, plus an included no-money layout, to a
 * SubscriptionViewModel and one shared click listener. Setters and observable change callbacks
 * mark what changed as bits in mDirtyFlags and then request a rebind. executeBindings takes a
 * snapshot of those bits and clears them. From the bits it works out which view-model values to
 * read and which views to update, then pushes the new values to the views and to the nested
 * binding. Bit 0x1000 stands for a full refresh and is part of every mask the rebind checks.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.BuyInfo;
import com.priritor.baiwancangshu.bena.DebtPay;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.priritor.baiwancangshu.viewmodel.SubscriptionViewModel;

import java.util.List;

public class DialogSubscriptionBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the included layout_no_money (binding index 8) and which view is found by its id
     * rather than by a binding tag (tv_tip, index 9).
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the table for the 10 binding slots; only the root (index 0) includes another
        // layout.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_money"},
            new int[] {8},
            new int[] {com.priritor.baiwancangshu.R.layout.layout_no_money});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priritor.baiwancangshu.R.id.tv_tip, 9);
    }
    // views
    public final com.priritor.baiwancangshu.widget.RatioRelativeLayout btChapter6;
    public final android.widget.TextView btNext;
    public final com.priritor.baiwancangshu.widget.BatchChapterGridLayout gridLayout;
    public final android.widget.ImageView ivChecked;
    /**
     * Nested binding for the included layout; it gets its own click listener and view model from
     * this class and is executed at the end of each pass.
     */
    public final com.priritor.baiwancangshu.databinding.LayoutNoMoneyBinding layoutNoMoney;
    /**
     * Views with a binding but no id, held only to push values into them.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.TextView mboundView6;
    public final android.widget.TextView tvTip;
    // variables
    private android.view.View.OnClickListener mOnClick;
    private com.priritor.baiwancangshu.viewmodel.SubscriptionViewModel mViewModel;

    public DialogSubscriptionBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 5 is the number of observed sources, local ids 0 to 4, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 5);
        // Walks the view tree once and fills a 10-slot array, indexed by each view's binding tag
        // or by sViewsWithIds, with includes resolved to their bindings.
        final Object[] bindings = com.priritor.baiwancangshu.databinding.DialogSubscriptionBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btChapter6 = (com.priritor.baiwancangshu.widget.RatioRelativeLayout) bindings[1];
        // Clears each bound view's binding tag once it has been found, so the tag no longer holds
        // a binding marker.
        this.btChapter6.setTag(null);
        this.btNext = (android.widget.TextView) bindings[7];
        this.btNext.setTag(null);
        this.gridLayout = (com.priritor.baiwancangshu.widget.BatchChapterGridLayout) bindings[4];
        this.gridLayout.setTag(null);
        this.ivChecked = (android.widget.ImageView) bindings[2];
        this.ivChecked.setTag(null);
        this.layoutNoMoney = (com.priritor.baiwancangshu.databinding.LayoutNoMoneyBinding) bindings[8];
        // Links the nested binding to this one so its lifecycle and pending state follow the outer
        // binding.
        setContainedBinding(this.layoutNoMoney);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTip = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Sets the dirty bits to the full-refresh bit, so the first pass reads every value.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and of the nested no-money binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, because 0x1000 is already part of every mask
                // checked in executeBindings.
                mDirtyFlags = 0x1000L;
        }
        layoutNoMoney.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has unapplied bits or the nested binding still has work
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNoMoney.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to the typed setter. An unknown id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (67 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (95 == variableId) {
            setViewModel((com.priritor.baiwancangshu.viewmodel.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing a new listener marks bit 0x20, which rewires the three click targets and rebuilds
     * the grid, because the grid mask 0x10b0 contains 0x20.
     */
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Replacing the view model marks bit 0x10, which is part of every value-reading mask, so every
     * view-model-derived view is recomputed.
     */
    public void setViewModel(com.priritor.baiwancangshu.viewmodel.SubscriptionViewModel viewModel) {
        // Moves observation from the old view model to the new one under local id 4, so its
        // property changes reach onChangeViewModel.
        updateRegistration(4, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.viewmodel.SubscriptionViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when an observed object reports a change. The local id says which object changed, and
     * the result tells the caller whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDebtPay((com.priritor.baiwancangshu.bena.DebtPay) object, fieldId);
            case 1 :
                return onChangeViewModelBuyInfo((com.priritor.baiwancangshu.bena.BuyInfo) object, fieldId);
            case 2 :
                return onChangeLayoutNoMoney((com.priritor.baiwancangshu.databinding.LayoutNoMoneyBinding) object, fieldId);
            case 3 :
                return onChangeViewModelFreeBuyInfo((com.priritor.baiwancangshu.bena.BuyInfo.BuyInfoBean) object, fieldId);
            case 4 :
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.SubscriptionViewModel) object, fieldId);
        }
        // Ids outside 0 to 4 are not observed by this binding, so no rebind is needed.
        return false;
    }
    /**
     * A change of the whole object (field 0) marks debtPay, and field 34 marks debt only. Either
     * bit reaches the debt visibility mask 0x1051, but only 0x1 reaches the nested view-model mask
     * 0x1011.
     */
    private boolean onChangeViewModelDebtPay(com.priritor.baiwancangshu.bena.DebtPay ViewModelDebtPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuyInfo(com.priritor.baiwancangshu.bena.BuyInfo ViewModelBuyInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the nested binding sets 0x4. That bit is outside mask 0x1ffb, so the
     * view model is not re-read and only executeBindingsOn runs.
     */
    private boolean onChangeLayoutNoMoney(com.priritor.baiwancangshu.databinding.LayoutNoMoneyBinding LayoutNoMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFreeBuyInfo(com.priritor.baiwancangshu.bena.BuyInfo.BuyInfoBean ViewModelFreeBuyInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps view-model property ids to the bit of the value they feed. For example, field 19 sets
     * 0x2, which makes the next pass re-read buyInfo and the chapter name text.
     */
    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.SubscriptionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // A debtPay property change reuses the debtPay bit, so the object is fetched and
        // re-registered.
        if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes on the main thread, reading only values whose masks intersect the
     * snapshot of the dirty bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means that changes arriving during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelBuying = false;
        int ViewModelDebtPayDebt0ViewVISIBLEViewGONE = 0;
        DebtPay ViewModelDebtPay = null;
        BuyInfo ViewModelBuyInfo = null;
        int ViewModelDebtPayDebt0ViewGONEViewVISIBLE = 0;
        String ViewModelMoneyStr = null;
        List<String> ViewModelDownLoadChapters = null;
        String ViewModelBuyInfoChapterName = null;
        boolean ViewModelFreeBuyInfoChecked = false;
        int ViewModelFreeBuyInfoCheckedViewVISIBLEViewINVISIBLE = 0;
        int ViewModelDownLoadChaptersSize = 0;
        boolean ViewModelDownLoadChaptersSize0 = false;
        int DbUtilLoginViewVISIBLEViewGONE = 0;
        String ViewModelProgressStr = null;
        float ViewModelDebtPayDebt = 0f;
        Drawable ViewModelFreeBuyInfoCheckedBtChapter6CircularStrokeDefaultGrayBtChapter6CircularGray = null;
        View.OnClickListener onClick = mOnClick;
        boolean ViewModelNotBuying = false;
        BuyInfo.BuyInfoBean ViewModelFreeBuyInfo = null;
        boolean ViewModelDownLoadChaptersSize0ViewModelNotBuyingBooleanFalse = false;
        List<BuyInfo.BuyInfoBean> ViewModelBuyInfoBeanList = null;
        SubscriptionViewModel ViewModel = mViewModel;

        // Login state is read only on a full refresh. A later login change does not update
        // mboundView5 until invalidateAll runs again.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read DbUtil.isLogin()
            boolean DbUtilLogin = DbUtil.isLogin();
            if ((dirtyFlags & 0x1000L) != 0) {
                if (DbUtilLogin) {
                        // Branch bits above 0x1000 are set only in the local copy and only record
                        // which branch was taken.
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if (DbUtilLogin) {
                DbUtilLoginViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                DbUtilLoginViewVISIBLEViewGONE = View.GONE;
            }
        }
        // Mask 0x1ffb is every bit except 0x4, so a change inside the nested layout alone skips
        // all view-model reads.
        if ((dirtyFlags & 0x1ffbL) != 0) {
            // Mask 0x1051 combines full refresh, view model, debt and debtPay.
            if ((dirtyFlags & 0x1051L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.debtPay
                    ViewModelDebtPay = ViewModel.getDebtPay();
                }
                // Registers the current debtPay under local id 0, replacing any earlier object, so
                // its changes reach onChangeViewModelDebtPay.
                updateRegistration(0, ViewModelDebtPay);
                if (ViewModelDebtPay != null) {
                    // read viewModel.debtPay.debt
                    ViewModelDebtPayDebt = ViewModelDebtPay.getDebt();
                }
                // read viewModel.debtPay.debt > 0
                boolean ViewModelDebtPayDebt0;
                // A null view model or null debtPay leaves debt at 0f and counts as no debt, as
                // does a negative debt. Debt 12.5 gives true, which shows the no-money layout and
                // hides btNext.
                if (ViewModelDebtPayDebt > 0f) {
                    ViewModelDebtPayDebt0 = true;
                } else {
                    ViewModelDebtPayDebt0 = false;
                }
                if ((dirtyFlags & 0x1051L) != 0) {
                    if (ViewModelDebtPayDebt0) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModel.debtPay.debt > 0 ? View.VISIBLE : View.GONE
                if (ViewModelDebtPayDebt0) {
                    ViewModelDebtPayDebt0ViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    ViewModelDebtPayDebt0ViewVISIBLEViewGONE = View.GONE;
                }
                // read viewModel.debtPay.debt > 0 ? View.GONE : View.VISIBLE
                if (ViewModelDebtPayDebt0) {
                    ViewModelDebtPayDebt0ViewGONEViewVISIBLE = View.GONE;
                } else {
                    ViewModelDebtPayDebt0ViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
            // Mask 0x1012 covers full refresh, view model and buyInfo. Field 19 of the view model
            // also lands here through bit 0x2.
            if ((dirtyFlags & 0x1012L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.buyInfo
                    ViewModelBuyInfo = ViewModel.getBuyInfo();
                }
                // Registers buyInfo under local id 1, so a change of the whole object refreshes
                // the chapter name.
                updateRegistration(1, ViewModelBuyInfo);
                if (ViewModelBuyInfo != null) {
                    // read viewModel.buyInfo.chapterName
                    ViewModelBuyInfoChapterName = ViewModelBuyInfo.getChapterName();
                }
            }
            // With a null view model the text stays null, which clears the text view.
            if ((dirtyFlags & 0x1110L) != 0 && ViewModel != null) {
                // read viewModel.moneyStr
                ViewModelMoneyStr = ViewModel.getMoneyStr();
            }
            // Mask 0x1610 includes the buying bit 0x400, because the enabled state of btNext
            // depends on both the chapter list and buying.
            if ((dirtyFlags & 0x1610L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.downLoadChapters
                    ViewModelDownLoadChapters = ViewModel.getDownLoadChapters();
                }
                // A null list is treated like an empty one, because the size stays 0.
                if (ViewModelDownLoadChapters != null) {
                    // read viewModel.downLoadChapters.size()
                    ViewModelDownLoadChaptersSize = ViewModelDownLoadChapters.size();
                }
                // read viewModel.downLoadChapters.size() == 0
                if (ViewModelDownLoadChaptersSize == 0) {
                    ViewModelDownLoadChaptersSize0 = true;
                } else {
                    ViewModelDownLoadChaptersSize0 = false;
                }
                if ((dirtyFlags & 0x1610L) != 0) {
                    // Bit 0x1000000 records an empty list. The buying value is read only in that
                    // case.
                    if (ViewModelDownLoadChaptersSize0) {
                            dirtyFlags |= 0x1000000L;
                    } else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1810L) != 0 && ViewModel != null) {
                // read viewModel.progressStr
                ViewModelProgressStr = ViewModel.getProgressStr();
            }
            // Mask 0x1018 covers full refresh, view model and freeBuyInfo.
            if ((dirtyFlags & 0x1018L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.freeBuyInfo
                    ViewModelFreeBuyInfo = ViewModel.getFreeBuyInfo();
                }
                // Registers freeBuyInfo under local id 3. A null view model or null freeBuyInfo
                // counts as unchecked.
                updateRegistration(3, ViewModelFreeBuyInfo);
                if (ViewModelFreeBuyInfo != null) {
                    // read viewModel.freeBuyInfo.checked
                    ViewModelFreeBuyInfoChecked = ViewModelFreeBuyInfo.isChecked();
                }
                if ((dirtyFlags & 0x1018L) != 0) {
                    if (ViewModelFreeBuyInfoChecked) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    } else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read viewModel.freeBuyInfo.checked ? View.VISIBLE : View.INVISIBLE
                if (ViewModelFreeBuyInfoChecked) {
                    ViewModelFreeBuyInfoCheckedViewVISIBLEViewINVISIBLE = View.VISIBLE;
                } else {
                    ViewModelFreeBuyInfoCheckedViewVISIBLEViewINVISIBLE = View.INVISIBLE;
                }
                // read viewModel.freeBuyInfo.checked ? R.drawable.circular_stroke_default_gray : R.drawable.circular_gray
                if (ViewModelFreeBuyInfoChecked) {
                    // Checked gives the stroked background with the check icon visible. Unchecked
                    // gives the plain gray background with the icon INVISIBLE, so it still takes
                    // up its space.
                    ViewModelFreeBuyInfoCheckedBtChapter6CircularStrokeDefaultGrayBtChapter6CircularGray = getDrawableFromResource(btChapter6, R.drawable.circular_stroke_default_gray);
                } else {
                    ViewModelFreeBuyInfoCheckedBtChapter6CircularStrokeDefaultGrayBtChapter6CircularGray = getDrawableFromResource(btChapter6, R.drawable.circular_gray);
                }
            }
            // The bean list is re-read when the listener changes too, because both are passed to
            // the grid together.
            if ((dirtyFlags & 0x10b0L) != 0 && ViewModel != null) {
                // read viewModel.buyInfoBeanList
                ViewModelBuyInfoBeanList = ViewModel.getBuyInfoBeanList();
            }
        }
        // This runs only when the chapter list was found empty, so buying is not fetched
        // otherwise.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (ViewModel != null) {
                // read viewModel.buying
                ViewModelBuying = ViewModel.isBuying();
            }
            // read !viewModel.buying
            if (!ViewModelBuying) {
                ViewModelNotBuying = true;
            } else {
                ViewModelNotBuying = false;
            }
        }
        // btNext is enabled only with an empty or null chapter list and no purchase in progress.
        // For example, 2 chapters gives false whatever buying is, and 0 chapters with buying false
        // gives true.
        if ((dirtyFlags & 0x1610L) != 0) {
            // read viewModel.downLoadChapters.size() == 0 ? !viewModel.buying : false
            if (ViewModelDownLoadChaptersSize0) {
                ViewModelDownLoadChaptersSize0ViewModelNotBuyingBooleanFalse = ViewModelNotBuying;
            } else {
                ViewModelDownLoadChaptersSize0ViewModelNotBuyingBooleanFalse = false;
            }
        }

        if ((dirtyFlags & 0x1018L) != 0) {
            ViewBindingAdapter.setBackground(this.btChapter6, ViewModelFreeBuyInfoCheckedBtChapter6CircularStrokeDefaultGrayBtChapter6CircularGray);
            this.ivChecked.setVisibility(ViewModelFreeBuyInfoCheckedViewVISIBLEViewINVISIBLE);
        }
        // The same listener goes to both buttons and to the nested layout, so handlers must tell
        // the clicks apart by view.
        if ((dirtyFlags & 0x1020L) != 0) {
            this.btChapter6.setOnClickListener(onClick);
            this.btNext.setOnClickListener(onClick);
            this.layoutNoMoney.setOnClick(onClick);
        }
        if ((dirtyFlags & 0x1610L) != 0) {
            this.btNext.setEnabled(ViewModelDownLoadChaptersSize0ViewModelNotBuyingBooleanFalse);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.btNext, ViewModelProgressStr);
        }
        // The two views have opposite visibility: with debt above 0 btNext is GONE and the
        // no-money root is VISIBLE, otherwise the reverse.
        if ((dirtyFlags & 0x1051L) != 0) {
            this.btNext.setVisibility(ViewModelDebtPayDebt0ViewGONEViewVISIBLE);
            this.layoutNoMoney.getRoot().setVisibility(ViewModelDebtPayDebt0ViewVISIBLEViewGONE);
        }
        // Hands the grid the current bean list and listener. The grid is rebuilt on a list change,
        // a listener change or a new view model.
        if ((dirtyFlags & 0x10b0L) != 0) {
            BindingAdapters.setViewList(this.gridLayout, ViewModelBuyInfoBeanList, onClick);
        }
        // Mask 0x1011 does not contain the debt bit 0x40, so a debt-only change does not pass
        // debtPay again to the nested binding.
        if ((dirtyFlags & 0x1011L) != 0) {
            this.layoutNoMoney.setViewModel(ViewModelDebtPay);
        }
        if ((dirtyFlags & 0x1012L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, ViewModelBuyInfoChapterName);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            this.mboundView5.setVisibility(DbUtilLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1110L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, ViewModelMoneyStr);
        }
        // Runs last so the nested binding applies the listener and view model set on it in this
        // pass.
        executeBindingsOn(this.layoutNoMoney);
    }

    /**
     * Inflates with the default binding component, optionally into a parent.
     */
    public static DialogSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogSubscriptionBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_subscription, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root has no layout params until it is added somewhere.
     */
    public static DialogSubscriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogSubscriptionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_subscription, null, false), bindingComponent);
    }
    public static DialogSubscriptionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view. The root tag must equal the layout's binding tag, otherwise
     * a RuntimeException is thrown before any binding is built.
     */
    public static DialogSubscriptionBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_subscription_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSubscriptionBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.debtPay
        flag 1 (0x2L): viewModel.buyInfo
        flag 2 (0x4L): layoutNoMoney
        flag 3 (0x8L): viewModel.freeBuyInfo
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): onClick
        flag 6 (0x40L): viewModel.debtPay.debt
        flag 7 (0x80L): viewModel.buyInfoBeanList
        flag 8 (0x100L): viewModel.moneyStr
        flag 9 (0x200L): viewModel.downLoadChapters
        flag 10 (0x400L): viewModel.buying
        flag 11 (0x800L): viewModel.progressStr
        flag 12 (0x1000L): invalidate all
        flags 13 and up: branches of the conditional expressions
    flag mapping end*/
}
