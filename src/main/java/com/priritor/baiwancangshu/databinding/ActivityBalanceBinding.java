/*
 * Binds the balance and top-up layout to a BalanceViewModel and a shared click listener. It fills
 * a coin figure, a coupon figure, five tip texts and a grid of money options, and connects the two
 * payment buttons and the next button. The view-model setter, the listener setter and the
 * view-model properties being watched each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then copies and clears the bits, reads only the values those bits need and
 * updates the matching views. It finishes by running the included title-bar binding.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.MoneyInfo;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.priritor.baiwancangshu.viewmodel.BalanceViewModel;
import com.priritor.baiwancangshu.widget.BalanceGridLayout;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;

import java.util.List;

public class ActivityBalanceBinding extends ViewDataBinding {
    /**
     * The root (slot 0) includes layout_title_bar, and its binding is placed at index 12 of the
     * mapped-views array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout btAliPay;
    public final TextView btNext;
    public final LinearLayout btWeichatPay;
    public final BalanceGridLayout gridLayout;
    public final ImageView imageView;
    private final LayoutTitleBarBinding mboundView0;
    private final LinearLayout mboundView01;
    private final TextView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView2;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    private BalanceViewModel mViewModel;
    private View.OnClickListener mOnClick;
    /**
     * Pending-change bits: 0x1 view model, 0x2 click listener, 0x4 bookCoin, 0x8 bookCouponStr,
     * 0x10 moneyInfoList, 0x20 full invalidation. The field starts with every bit set until the
     * constructor's invalidateAll sets it to 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{12}, new int[]{R.layout.layout_title_bar});
        // imageView has an id but no binding expression, so it is found by id and stored at index
        // 13, and its tag is not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 13);
    }

    public ActivityBalanceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // There are fourteen slots: 0 is the root, 1, 2 and 6 to 10 are text views, 3 is the grid,
        // 4 and 5 are the payment buttons, 11 is the next button, 12 is the title bar and 13 is
        // the image.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btAliPay = (LinearLayout) bindings[5];
        this.btAliPay.setTag(null);
        this.btNext = (TextView) bindings[11];
        this.btNext.setTag(null);
        this.btWeichatPay = (LinearLayout) bindings[4];
        this.btWeichatPay.setTag(null);
        this.gridLayout = (BalanceGridLayout) bindings[3];
        this.gridLayout.setTag(null);
        this.imageView = (ImageView) bindings[13];
        this.mboundView0 = (LayoutTitleBarBinding) bindings[12];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.setRootTag(root);
        // Schedules the first full bind, so the texts, listeners and grid all get their initial
        // values.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x20, so this forces every view to refresh.
            // The title bar is invalidated along with it.
            this.mDirtyFlags = 0x20L;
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
        // Work pending in the included title bar also counts, since executeBindings runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown variable id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        switch (variableId) {
            case 95 :
                setViewModel((BalanceViewModel) variable);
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
     * Bit 0x2 controls both the three button listeners and the grid rebuild, since the grid is
     * built with this listener.
     */
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return mOnClick;
    }

    public void setViewModel(BalanceViewModel viewModel) {
        // Registers the model in observed slot 0, replacing any earlier registration, so its
        // property changes reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public BalanceViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only the view model in slot 0 is observed; any other slot reports no change.
                return onChangeViewModel((BalanceViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(BalanceViewModel ViewModel, int fieldId) {
        // The tip texts have no case here, so they refresh only on a whole-model change (bit 0x1)
        // or a full invalidation. A property not listed returns false and causes no rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.bookCoin: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.bookCouponStr: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.moneyInfoList: {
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
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets new bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTip3 = null;
        String viewModelBookCoin = null;
        SpannableStringBuilder viewModelTip4 = null;
        String viewModelTip1 = null;
        List<MoneyInfo> viewModelMoneyInfoList = null;
        String viewModelTip2 = null;
        View.OnClickListener onClick = mOnClick;
        String viewModelBookCouponStr = null;
        BalanceViewModel viewModel = mViewModel;
        String viewModelTip5 = null;

        // 0x3f covers every bit, so any pending change enters this block. Each inner mask then
        // selects which getters to call.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x21 means the tips are read only for a new or wholly changed model, or on full
            // invalidation.
            if ((dirtyFlags & 0x21L) != 0) {
                // If there is no model, every value stays null, and the text views are later set
                // to null.
                if (viewModel != null) {
                    viewModelTip2 = viewModel.getTip2();
                    viewModelTip3 = viewModel.getTip3();
                    viewModelTip4 = viewModel.getTip4();
                    viewModelTip1 = viewModel.getTip1();
                    viewModelTip5 = viewModel.getTip5();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    viewModelBookCoin = viewModel.getBookCoin();
                }
            }
            // 0x33 includes the listener bit 0x2. For example, setOnClick alone leaves flags at
            // 0x2, which passes this test and the 0x33 branch below, so the list is read again and
            // the grid rebuilt, while the 0x21, 0x25 and 0x29 text branches are skipped.
            if ((dirtyFlags & 0x33L) != 0) {
                if (viewModel != null) {
                    viewModelMoneyInfoList = viewModel.getMoneyInfoList();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    viewModelBookCouponStr = viewModel.getBookCouponStr();
                }
            }
        }
        // Runs only when the listener changed or everything was invalidated. The same listener
        // serves all three buttons.
        if ((dirtyFlags & 0x22L) != 0) {
            this.btAliPay.setOnClickListener(onClick);
            this.btNext.setOnClickListener(onClick);
            this.btWeichatPay.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // The grid gets both the money options and the click listener, so a change to either
            // one rebuilds it.
            BindingAdapters.setViewList(this.gridLayout, viewModelMoneyInfoList, onClick);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelBookCoin);
        }
        // The five tips are applied together, because they share one condition.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelTip5);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelTip1);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelTip2);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelTip3);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelTip4);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelBookCouponStr);
        }
        // The included title bar runs its pending bindings last.
        executeBindingsOn(mboundView0);
    }

    public static ActivityBalanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBalanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBalanceBinding>inflate(inflater, R.layout.activity_balance, root, attachToRoot, bindingComponent);
    }

    public static ActivityBalanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBalanceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.activity_balance, null, false), bindingComponent);
    }

    public static ActivityBalanceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBalanceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag does not match this layout, including an untagged one, causes a
        // RuntimeException instead of a binding.
        if (!"layout/activity_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalanceBinding(bindingComponent, view);
    }
}
