/*
 * Connects the activity_vip layout to a VipViewModel and one shared click listener, copying user
 * details, four price buttons and the selected price into views. Setters and observed-object
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. The view
 * model, its selected Money and the first four entries of its money list are observed through
 * slots 0 to 5, so a change in any of them reaches onFieldChange and marks the matching bit. The
 * included title bar binding is invalidated, checked and executed along with this one.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.priritor.baiwancangshu.viewmodel.VipViewModel;
import com.talratra.baselib.databinding.LayoutTitleBarBinding;
import com.talratra.baselib.widget.CircleImageView;

import java.util.List;

public class ActivityVipBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout btAliPay;
    public final TextView btMoney0;
    public final TextView btMoney1;
    public final TextView btMoney2;
    public final TextView btMoney3;
    public final TextView btNext;
    public final TextView btVipTip;
    public final LinearLayout btWeichatPay;
    public final ImageView imageView;
    public final CircleImageView ivHead;
    /**
     * Bit set of inputs that need rebinding: 1 selected money, 2/8/16/4 list entries 0/1/2/3, 32
     * view model, 64 click listener, 128 user-related model property, 256 everything. It starts at
     * -1 so every bit is pending until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;
    private View.OnClickListener mOnClick;
    /**
     * Included title bar binding, mapped at index 15 and kept in step with this one.
     */
    private final LayoutTitleBarBinding mboundView0;
    private final LinearLayout mboundView01;
    private final TextView mboundView13;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private VipViewModel mViewModel;

    static {
        // Seventeen view slots. Slot 0, the root, includes layout_title_bar, whose binding is
        // stored at index 15.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_title_bar"}, new int[]{15}, new int[]{R.layout.layout_title_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only imageView is found by id rather than by binding tag, placing it at index 16. No
        // expression writes to it afterwards.
        sparseIntArray.put(R.id.imageView, 16);
    }

    public ActivityVipBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots, matching the ids 0 to 5 used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // Walks the inflated tree and fills an array indexed by the numbers in the layout's
        // binding tags, the include table and sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btAliPay = (LinearLayout) bindings[12];
        // Each bound view's tag is cleared after mapping, which frees the tag for later use; the
        // price buttons receive Money objects as tags during binding.
        this.btAliPay.setTag(null);
        this.btMoney0 = (TextView) bindings[7];
        this.btMoney0.setTag(null);
        this.btMoney1 = (TextView) bindings[8];
        this.btMoney1.setTag(null);
        this.btMoney2 = (TextView) bindings[9];
        this.btMoney2.setTag(null);
        this.btMoney3 = (TextView) bindings[10];
        this.btMoney3.setTag(null);
        this.btNext = (TextView) bindings[14];
        this.btNext.setTag(null);
        this.btVipTip = (TextView) bindings[4];
        this.btVipTip.setTag(null);
        this.btWeichatPay = (LinearLayout) bindings[11];
        this.btWeichatPay.setTag(null);
        this.imageView = (ImageView) bindings[16];
        this.ivHead = (CircleImageView) bindings[1];
        this.ivHead.setTag(null);
        this.mboundView0 = (LayoutTitleBarBinding) bindings[15];
        // Links the included title bar binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Bound views show nothing from the model until
        // executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 256 alone is enough because every block in
            // executeBindings tests a mask that contains 256.
            this.mDirtyFlags = 256;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending if the included title bar has its own unapplied changes.
        return this.mboundView0.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Ids 67 and 95 are the variable ids this binding accepts for the listener and the view
        // model. Any other id returns false, so the caller knows it was not consumed.
        if (67 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else if (95 != variableId) {
            return false;
        } else {
            setViewModel((VipViewModel) variable);
        }
        return true;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Bit 64 is only read by the listener block (mask 320), so changing the listener never
            // recomputes texts or colors.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    public void setViewModel(VipViewModel ViewModel) {
        // Moves the slot 5 observer from the previous view model to this one; a null model only
        // removes the observer.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 32 is part of every data mask in executeBindings, so a new model refreshes all
            // views derived from it, but not the click listeners.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public VipViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the selected money and 5 is
        // the view model. Slots 1 to 4 hold list entries 0, 3, 1 and 2 in that order. Returning
        // true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectMoney((VipViewModel.Money) object, fieldId);
            case 1:
                return onChangeViewModelMoneys0((VipViewModel.Money) object, fieldId);
            case 2:
                return onChangeViewModelMoneys3((VipViewModel.Money) object, fieldId);
            case 3:
                return onChangeViewModelMoneys1((VipViewModel.Money) object, fieldId);
            case 4:
                return onChangeViewModelMoneys2((VipViewModel.Money) object, fieldId);
            case 5:
                return onChangeViewModel((VipViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSelectMoney(VipViewModel.Money SelectMoney, int fieldId) {
        // For a Money, only fieldId 0, the catch-all "everything changed" id, is handled; any
        // single-property change returns false and marks nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelMoneys0(VipViewModel.Money Money0, int fieldId) {
        // A change to entry 0 marks bit 2, which mask 290 reads.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelMoneys3(VipViewModel.Money Money3, int fieldId) {
        // A change to entry 3 marks bit 4, which mask 292 reads.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelMoneys1(VipViewModel.Money Money1, int fieldId) {
        // A change to entry 1 marks bit 8, which mask 296 reads.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelMoneys2(VipViewModel.Money Money2, int fieldId) {
        // A change to entry 2 marks bit 16, which mask 304 reads.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModel(VipViewModel ViewModel, int fieldId) {
        // A whole-model change marks bit 32, which refreshes everything derived from the model.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 81) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 92) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving while views update sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String vipStatusText = null;
        int money3TextColor = 0;
        VipViewModel.Money selectMoney = null;
        int selectMoneyValue = 0;
        VipViewModel.Money money0 = null;
        boolean money0Checked = false;
        boolean userIsVip = false;
        VipViewModel.Money money3 = null;
        boolean money1Checked = false;
        String userExpireStr = null;
        boolean money3Checked = false;
        List<VipViewModel.Money> moneys = null;
        int money1TextColor = 0;
        boolean money2Checked = false;
        VipViewModel.Money money1 = null;
        User user = null;
        String userNickName = null;
        View.OnClickListener onClick = this.mOnClick;
        int vipVisibility = 0;
        String userAvatarPic = null;
        int money0TextColor = 0;
        int money2TextColor = 0;
        VipViewModel.Money money2 = null;
        String selectMoneyText = null;
        VipViewModel viewModel = this.mViewModel;
        // 447 is every bit except the listener bit 64, so a listener-only change skips all model
        // reads.
        if (!((dirtyFlags & 447) == 0)) {
            // Mask 289 = 256 | 32 | 1.
            if (!((dirtyFlags & 289) == 0)) {
                if (viewModel != null) {
                    selectMoney = viewModel.getSelectMoney();
                }
                // Re-registered on each pass so slot 0 follows whichever Money is currently
                // selected; a null selection just clears the observer.
                updateRegistration(0, selectMoney);
                if (selectMoney != null) {
                    selectMoneyValue = selectMoney.getMoney();
                }
                // Two zero decimals are appended to the integer amount: 30 becomes "30.00", and
                // with no selection the default 0 gives "0.00".
                selectMoneyText = new StringBuilder().append(selectMoneyValue).append(".00").toString();
            }
            // 318 combines 256, 32 and the four entry bits 2, 4, 8 and 16, so the list is fetched
            // once if any entry needs updating.
            if (!((dirtyFlags & 318) == 0)) {
                if (viewModel != null) {
                    moneys = viewModel.getMoneys();
                }
                // Each entry block runs only when its own bit, the model bit 32 or the full bit
                // 256 is set.
                if (!((dirtyFlags & 290) == 0)) {
                    if (moneys != null) {
                        // getFromList yields null for a null list or an index past its end, so a
                        // list with fewer than four entries leaves the extra buttons unchecked,
                        // orange and with a null tag.
                        money0 = getFromList(moneys, 0);
                    }
                    // Slot 1 follows entry 0. Re-registering moves the observer when the list
                    // holds a different object.
                    updateRegistration(1, money0);
                    if (money0 != null) {
                        money0Checked = money0.isChecked();
                    }
                    if (!((dirtyFlags & 290) == 0)) {
                        if (money0Checked) {
                            dirtyFlags |= 262144;
                        } else {
                            dirtyFlags |= 131072;
                        }
                    }
                    // A checked entry gets white text and an unchecked one orange; the same rule
                    // repeats for entries 3, 1 and 2 below.
                    if (money0Checked) {
                        money0TextColor = getColorFromResource(this.btMoney0, R.color.font_white);
                    } else {
                        money0TextColor = getColorFromResource(this.btMoney0, R.color.bt_orange);
                    }
                }
                // Entry 3 is handled before entries 1 and 2. The order has no effect because each
                // block writes only its own locals.
                if (!((dirtyFlags & 292) == 0)) {
                    if (moneys != null) {
                        money3 = getFromList(moneys, 3);
                    }
                    updateRegistration(2, money3);
                    if (money3 != null) {
                        money3Checked = money3.isChecked();
                    }
                    if (!((dirtyFlags & 292) == 0)) {
                        if (money3Checked) {
                            dirtyFlags |= 4096;
                        } else {
                            dirtyFlags |= 2048;
                        }
                    }
                    if (money3Checked) {
                        money3TextColor = getColorFromResource(this.btMoney3, R.color.font_white);
                    } else {
                        money3TextColor = getColorFromResource(this.btMoney3, R.color.bt_orange);
                    }
                }
                if (!((dirtyFlags & 296) == 0)) {
                    if (moneys != null) {
                        money1 = getFromList(moneys, 1);
                    }
                    updateRegistration(3, money1);
                    if (money1 != null) {
                        money1Checked = money1.isChecked();
                    }
                    if (!((dirtyFlags & 296) == 0)) {
                        if (money1Checked) {
                            dirtyFlags |= 16384;
                        } else {
                            dirtyFlags |= 8192;
                        }
                    }
                    if (money1Checked) {
                        money1TextColor = getColorFromResource(this.btMoney1, R.color.font_white);
                    } else {
                        money1TextColor = getColorFromResource(this.btMoney1, R.color.bt_orange);
                    }
                }
                if (!((dirtyFlags & 304) == 0)) {
                    if (moneys != null) {
                        money2 = getFromList(moneys, 2);
                    }
                    updateRegistration(4, money2);
                    if (money2 != null) {
                        money2Checked = money2.isChecked();
                    }
                    if (!((dirtyFlags & 304) == 0)) {
                        if (money2Checked) {
                            dirtyFlags |= 1048576;
                        } else {
                            dirtyFlags |= 524288;
                        }
                    }
                    if (money2Checked) {
                        money2TextColor = getColorFromResource(this.btMoney2, R.color.font_white);
                    } else {
                        money2TextColor = getColorFromResource(this.btMoney2, R.color.bt_orange);
                    }
                }
            }
            // 416 = 256 | 128 | 32, so the user is read on a full refresh, a new model, or a
            // change to property 92.
            if (!((dirtyFlags & 416) == 0)) {
                if (viewModel != null) {
                    user = viewModel.getUser();
                }
                // With no user, the defaults apply: not VIP, and null texts and picture.
                if (user != null) {
                    userIsVip = user.isVip();
                    userExpireStr = user.getExpireStr();
                    userNickName = user.getNickName();
                    userAvatarPic = user.getAvatarPic();
                }
                if (!((dirtyFlags & 416) == 0)) {
                    if (userIsVip) {
                        dirtyFlags |= 1024;
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 512;
                        dirtyFlags |= 32768;
                    }
                }
                // VIP status drives both the status string and the visibility of mboundView3 and
                // the expiry text. Non-VIP hides both with GONE, so they take no space.
                if (userIsVip) {
                    vipStatusText = this.mboundView5.getResources().getString(R.string.is_vip);
                } else {
                    vipStatusText = this.mboundView5.getResources().getString(R.string.no_vip);
                }
                if (userIsVip) {
                    vipVisibility = View.VISIBLE;
                } else {
                    vipVisibility = View.GONE;
                }
            }
        }
        // All eight clickable views share one listener, reapplied on a full refresh or a listener
        // change. A null listener removes their click handling.
        if (!((dirtyFlags & 320) == 0)) {
            this.btAliPay.setOnClickListener(onClick);
            this.btMoney0.setOnClickListener(onClick);
            this.btMoney1.setOnClickListener(onClick);
            this.btMoney2.setOnClickListener(onClick);
            this.btMoney3.setOnClickListener(onClick);
            this.btNext.setOnClickListener(onClick);
            this.btVipTip.setOnClickListener(onClick);
            this.btWeichatPay.setOnClickListener(onClick);
        }
        if (!((dirtyFlags & 290) == 0)) {
            this.btMoney0.setSelected(money0Checked);
            // The Money object is stored as the button's tag, so it travels with the view passed
            // to the shared click listener.
            this.btMoney0.setTag(money0);
            this.btMoney0.setTextColor(money0TextColor);
        }
        if (!((dirtyFlags & 296) == 0)) {
            this.btMoney1.setSelected(money1Checked);
            this.btMoney1.setTag(money1);
            this.btMoney1.setTextColor(money1TextColor);
        }
        if (!((dirtyFlags & 304) == 0)) {
            this.btMoney2.setSelected(money2Checked);
            this.btMoney2.setTag(money2);
            this.btMoney2.setTextColor(money2TextColor);
        }
        if (!((dirtyFlags & 292) == 0)) {
            this.btMoney3.setSelected(money3Checked);
            this.btMoney3.setTag(money3);
            this.btMoney3.setTextColor(money3TextColor);
        }
        if (!((dirtyFlags & 416) == 0)) {
            // Picture loading is delegated to BindingAdapters.loadImage with the possibly null
            // picture string.
            BindingAdapters.loadImage(this.ivHead, userAvatarPic);
            TextViewBindingAdapter.setText(this.mboundView2, userNickName);
            this.mboundView3.setVisibility(vipVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, vipStatusText);
            TextViewBindingAdapter.setText(this.mboundView6, userExpireStr);
            this.mboundView6.setVisibility(vipVisibility);
        }
        if (!((dirtyFlags & 289) == 0)) {
            // mboundView13 shows the formatted selected price.
            TextViewBindingAdapter.setText(this.mboundView13, selectMoneyText);
        }
        // The included title bar's bindings run last, after this layout's own views.
        executeBindingsOn(this.mboundView0);
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates its binding, attaching it to root only
        // if asked.
        return (ActivityVipBinding) DataBindingUtil.inflate(inflater, R.layout.activity_vip, root, attachToRoot, bindingComponent);
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied, then binds the
        // result.
        return bind(inflater.inflate(R.layout.activity_vip, null, false), bindingComponent);
    }

    public static ActivityVipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVipBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout tag that data binding writes for this layout. Any other
        // view, including a root from a different layout, is rejected.
        if ("layout/activity_vip_0".equals(view.getTag())) {
            return new ActivityVipBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
