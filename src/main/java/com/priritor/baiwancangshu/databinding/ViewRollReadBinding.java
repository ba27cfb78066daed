/*
 * Binds one scrolling chapter page of the reader to three variables: a ChapterContent item, a
 * click listener and a ReadViewModel. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind. The view model is also observed, so changes to its autoPay, moneyStr and
 * payStr properties set their own bits through onFieldChange. executeBindings takes and clears the
 * flags under the lock, reads only the inputs whose bits are set, and pushes text, visibility,
 * checked state and listeners onto the views. Bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 stand for
 * viewModel, item, onClick, payStr, moneyStr and autoPay, and 0x40 stands for a full refresh.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;

public class ViewRollReadBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id instead of by binding tag fill slots 13 to 17 of the bindings
     * array, and the constructor leaves their tags untouched.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.roll_load, 13);
        sViewsWithIds.put(R.id.scroll_view, 14);
        sViewsWithIds.put(R.id.tv_pay_tip, 15);
        sViewsWithIds.put(R.id.iv_top, 16);
        sViewsWithIds.put(R.id.tv_name, 17);
    }
    public final android.widget.LinearLayout btAutoPay;
    public final android.widget.TextView btBatchDownload;
    public final android.widget.TextView btPay;
    public final android.widget.TextView btRetry;
    public final android.widget.CheckBox cbAutoPay;
    public final android.widget.ImageView ivTop;
    public final android.widget.RelativeLayout layoutHint;
    public final android.widget.LinearLayout layoutPay;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView9;
    public final com.priritor.baiwancangshu.widget.readview.RollLoadLinearLayout rollLoad;
    public final com.talratra.baselib.widget.ObservableScrollView scrollView;
    public final android.widget.TextView tvChapterName;
    public final android.widget.TextView tvError;
    public final android.widget.TextView tvHint;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvPayTip;
    public final com.priritor.baiwancangshu.widget.readview.AlignTextView tvRead;
    private com.priritor.baiwancangshu.bena.ChapterContent mItem;
    private android.view.View.OnClickListener mOnClick;
    private com.priritor.baiwancangshu.viewmodel.ReadViewModel mViewModel;
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows it to 0x40. Every read and write of it happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewRollReadBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        // Returns an 18-slot array indexed by each view's binding index: tagged views fill slots 0
        // to 12 and the sViewsWithIds entries fill 13 to 17. The 1 passed to super is the number
        // of observed fields, and field 0 is the view model.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btAutoPay = (android.widget.LinearLayout) bindings[10];
        // Each tagged view has its tag cleared once it is held in a field, which leaves setTag
        // free for other uses.
        this.btAutoPay.setTag(null);
        this.btBatchDownload = (android.widget.TextView) bindings[8];
        this.btBatchDownload.setTag(null);
        this.btPay = (android.widget.TextView) bindings[7];
        this.btPay.setTag(null);
        this.btRetry = (android.widget.TextView) bindings[5];
        this.btRetry.setTag(null);
        this.cbAutoPay = (android.widget.CheckBox) bindings[11];
        this.cbAutoPay.setTag(null);
        this.ivTop = (android.widget.ImageView) bindings[16];
        this.layoutHint = (android.widget.RelativeLayout) bindings[3];
        this.layoutHint.setTag(null);
        this.layoutPay = (android.widget.LinearLayout) bindings[6];
        this.layoutPay.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rollLoad = (com.priritor.baiwancangshu.widget.readview.RollLoadLinearLayout) bindings[13];
        this.scrollView = (com.talratra.baselib.widget.ObservableScrollView) bindings[14];
        this.tvChapterName = (android.widget.TextView) bindings[1];
        this.tvChapterName.setTag(null);
        this.tvError = (android.widget.TextView) bindings[4];
        this.tvError.setTag(null);
        this.tvHint = (android.widget.TextView) bindings[12];
        this.tvHint.setTag(null);
        this.tvName = (android.widget.TextView) bindings[17];
        this.tvPayTip = (android.widget.TextView) bindings[15];
        this.tvRead = (com.priritor.baiwancangshu.widget.readview.AlignTextView) bindings[2];
        this.tvRead.setTag(null);
        setRootTag(root);
        // Queues the first full bind; until a pass runs, no view shows bound data.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 alone rather than ORing it in. Every mask in executeBindings
     * includes 0x40, so the next pass refreshes all views and earlier bits add nothing.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter call or view model property change until executeBindings clears
     * the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its binding id to the typed setter and returns false for ids this layout
     * does not use. A value of the wrong type for a matching id fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        switch (variableId) {
            case 47 :
                setItem((com.priritor.baiwancangshu.bena.ChapterContent) variable);
                return true;
            case 67 :
                setOnClick((android.view.View.OnClickListener) variable);
                return true;
            case 95 :
                setViewModel((com.priritor.baiwancangshu.viewmodel.ReadViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * A null item is accepted; executeBindings then treats every item value as null or false.
     */
    public void setItem(com.priritor.baiwancangshu.bena.ChapterContent Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.bena.ChapterContent getItem() {
        return mItem;
    }
    /**
     * Bit 0x4 only reattaches the listener, and the same listener goes on all four buttons, so it
     * receives clicks from each of them.
     */
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * updateRegistration drops the observer on any previous view model and observes this one as
     * local field 0, which is how its later property changes reach onFieldChange. Bit 0x1 makes
     * the next pass reread payStr, moneyStr and autoPay.
     */
    public void setViewModel(com.priritor.baiwancangshu.viewmodel.ReadViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.viewmodel.ReadViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.ReadViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property to its own dirty bit so that only dependent views update: autoPay
     * to 0x20, moneyStr to 0x10, payStr to 0x8, and an all-properties notice to 0x1. Unknown
     * properties return false and leave the flags alone.
     */
    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.ReadViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.autoPay: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.moneyStr: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.payStr: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGetChapterName = null;
        boolean itemIsCharge = false;
        boolean viewModelAutoPay = false;
        java.lang.String viewModelMoneyStr = null;
        java.lang.String viewModelPayStr = null;
        // The fields are copied to locals once, so the whole pass works on one consistent set of
        // inputs.
        com.priritor.baiwancangshu.bena.ChapterContent item = mItem;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String itemErrorMessage = null;
        int layoutPayVoid2Visi0Visi8 = 0;
        boolean itemIsHave = false;
        int layoutHintVisi8Visi0 = 0;
        java.lang.Throwable itemError = null;
        boolean nullItemError1Null = false;
        boolean itemErrorNotNull = false;
        java.lang.String itemGetChapterContent = null;
        com.priritor.baiwancangshu.viewmodel.ReadViewModel viewModel = mViewModel;
        int tvHintVisi8Visi0 = 0;

        // An item change or a full refresh (mask 0x42 = 0x2 | 0x40) rereads the item. With a null
        // item, the name, content and error stay null and both flags stay false.
        if ((dirtyFlags & 0x42L) != 0) {
                if (item != null) {
                    // read item.getChapterName()
                    itemGetChapterName = item.getChapterName();
                    // read item.isCharge()
                    itemIsCharge = item.isCharge();
                    // read item.isHave()
                    itemIsHave = item.isHave();
                    // read item.getError()
                    itemError = item.getError();
                    // read item.getChapterContent()
                    itemGetChapterContent = item.getChapterContent();
                }
            if((dirtyFlags & 0x42L) != 0) {
                if(itemIsCharge) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(itemIsHave) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        // Bit 0x2000 is set only in the local copy, and only when isHave is false.
                        // It gates the itemError != null check further down.
                        dirtyFlags |= 0x2000L;
                }
            }

                // read itemError == null
                nullItemError1Null = itemError == null;
            if((dirtyFlags & 0x42L) != 0) {
                if(nullItemError1Null) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // The message is read only for a non-null error, so tvError gets null text when
                // there is no error.
                if (itemError != null) {
                    // read itemError.getMessage()
                    itemErrorMessage = itemError.getMessage();
                }
                // the hint layout is only shown when there is an error
                layoutHintVisi8Visi0 = nullItemError1Null ? View.GONE : View.VISIBLE;
        }

        // 0x79 is the union of the three view model masks below. Each nested mask pairs 0x1 and
        // 0x40 with one property bit, so a single property change reruns only that getter. A null
        // view model leaves both strings null and autoPay false.
        if ((dirtyFlags & 0x79L) != 0) {

                    if ((dirtyFlags & 0x51L) != 0) {

                            if (viewModel != null) {
                            // read viewModel.getMoneyStr()
                            viewModelMoneyStr = viewModel.getMoneyStr();
                        }
                    }
                    if ((dirtyFlags & 0x49L) != 0) {

                            if (viewModel != null) {
                            // read viewModel.getPayStr()
                            viewModelPayStr = viewModel.getPayStr();
                        }
                    }
                    if ((dirtyFlags & 0x61L) != 0) {

                            if (viewModel != null) {
                            // read viewModel.isAutoPay()
                            viewModelAutoPay = viewModel.isAutoPay();
                        }
                    }
        }

        // The pay layout is visible only when isCharge and isHave are both true. For example,
        // isCharge true with isHave false gives GONE, and a null item also gives GONE.
        if ((dirtyFlags & 0x42L) != 0) {
                    // read item.isCharge() && item.isHave()
                    boolean itemIsChargeAndHave = itemIsCharge && itemIsHave;
                if((dirtyFlags & 0x42L) != 0) {
                    if(itemIsChargeAndHave) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read item.isCharge() && item.isHave() ? View.VISIBLE : View.GONE
                layoutPayVoid2Visi0Visi8 = itemIsChargeAndHave ? View.VISIBLE : View.GONE;
        }

        // Runs only when isHave was false in this pass. Otherwise itemErrorNotNull stays false,
        // which does no harm because isHave alone then decides the hint.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read itemError != null
                itemErrorNotNull = itemError != null;
        }

        // tvHint is shown only when the item has neither isHave nor an error. Example: isHave
        // false with a null error gives VISIBLE. isHave false with an error gives GONE, while
        // layoutHint turns VISIBLE and tvError shows the message.
        if ((dirtyFlags & 0x42L) != 0) {
                // read item.isHave() ? true : itemError != null
                boolean itemIsHaveOrError = itemIsHave ? true : itemErrorNotNull;
                if((dirtyFlags & 0x42L) != 0) {
                    if(itemIsHaveOrError) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                tvHintVisi8Visi0 = itemIsHaveOrError ? View.GONE : View.VISIBLE;
        }

        // Mask 0x44 means only an onClick change or a full refresh rewires the buttons. Passing
        // null to setOnClick removes the listener from all four.
        if ((dirtyFlags & 0x44L) != 0) {
            this.btAutoPay.setOnClickListener(onClick);
            this.btBatchDownload.setOnClickListener(onClick);
            this.btPay.setOnClickListener(onClick);
            this.btRetry.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // btPay takes payStr under its own mask 0x49, so a moneyStr change does not rewrite
            // this text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btPay, viewModelPayStr);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Only pushes autoPay into the checkbox; nothing here copies a user toggle back into
            // the view model.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAutoPay, viewModelAutoPay);
        }
            if((dirtyFlags & 0x42L) != 0) {
                this.layoutHint.setVisibility(layoutHintVisi8Visi0);
                this.layoutPay.setVisibility(layoutPayVoid2Visi0Visi8);
            }
            if((dirtyFlags & 0x42L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapterName, itemGetChapterName);
            }
        if ((dirtyFlags & 0x51L) != 0) {
            // mboundView9 shows moneyStr under mask 0x51, independent of the payStr and autoPay
            // updates.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMoneyStr);
        }
            if((dirtyFlags & 0x42L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvError, itemErrorMessage);
                this.tvHint.setVisibility(tvHintVisi8Visi0);
            }
            if((dirtyFlags & 0x42L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRead, itemGetChapterContent);
            }
    }

    /**
     * Inflates view_roll_read with the default binding component; root and attachToRoot behave as
     * in LayoutInflater.
     */
    public static ViewRollReadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewRollReadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ViewRollReadBinding>inflate(inflater, com.priritor.baiwancangshu.R.layout.view_roll_read, root, attachToRoot, bindingComponent);
    }
    public static ViewRollReadBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then goes through bind, which checks the root tag.
     */
    public static ViewRollReadBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.priritor.baiwancangshu.R.layout.view_roll_read, null, false), bindingComponent);
    }
    public static ViewRollReadBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewRollReadBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string. Any other view fails with a
        // RuntimeException that names the tag it found.
        if (!"layout/view_roll_read_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewRollReadBinding(bindingComponent, view);
    }
}
