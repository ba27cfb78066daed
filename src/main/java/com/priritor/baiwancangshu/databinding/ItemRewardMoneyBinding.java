/*
 * Binds one reward-amount option to a MoneyInfo item and a click listener. It shows the money,
 * coin and coupon texts, a check mark, and a stroked or plain background that depends on the
 * item's checked state. The item is observed, and a checked notification dirties its own bit.
 * Toggling the selection therefore refreshes only the check mark and the background, and the texts
 * are not re-read. The setters, the observer callback and invalidateAll all feed one dirty-bit
 * field, which executeBindings consumes under a lock.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.MoneyInfo;
import com.priritor.baiwancangshu.widget.CircularLinearLayout;

public class ItemRewardMoneyBinding extends ViewDataBinding {
    private static ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because all six views are reached through binding tags.
     */
    private static SparseIntArray sViewsWithIds;
    public final ImageView bgChecked;
    public final LinearLayout btReward;
    public final CircularLinearLayout layoutMoney;
    private MoneyInfo mItem;
    /**
     * Bits: 0x1 item set, 0x2 click listener set, 0x4 the item's checked property changed, 0x8
     * full invalidation.
     */
    private long mDirtyFlags;
    private View.OnClickListener mOnClick;
    public final TextView tvCoin;
    public final TextView tvCoupon;
    public final TextView tvMoney;

    static void __clinit__() {
        sIncludes = null;
        sViewsWithIds = null;
    }

    static {
        fixHelper.fixfunc(new int[]{11893, 11894, 11895, 11896, 11897, 11898, 11899, 11900, 11901, 11902});
        __clinit__();
    }

    public ItemRewardMoneyBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used by setItem for the money option.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Fills 6 slots, from the root (0) to the check-mark image (5).
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bgChecked = (ImageView) bindings[5];
        this.bgChecked.setTag(null);
        this.btReward = (LinearLayout) bindings[0];
        this.btReward.setTag(null);
        this.layoutMoney = (CircularLinearLayout) bindings[1];
        this.layoutMoney.setTag(null);
        this.tvCoin = (TextView) bindings[4];
        this.tvCoin.setTag(null);
        this.tvCoupon = (TextView) bindings[2];
        this.tvCoupon.setTag(null);
        this.tvMoney = (TextView) bindings[3];
        this.tvMoney.setTag(null);
        setRootTag(root);
        // Sets only 0x8, which every mask below includes, so the first pass binds all views.
        invalidateAll();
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
     * Unknown BR ids return false and leave the binding unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.item:
                setItem((MoneyInfo) variable);
                break;
            case BR.onClick:
                setOnClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(MoneyInfo Item) {
        // Observes the new item in slot 0 so that its _all and checked notifications reach
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public MoneyInfo getItem() {
        return this.mItem;
    }

    /**
     * The listener is not observed, so only this setter's 0x2 bit updates it.
     */
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    public static ItemRewardMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRewardMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemRewardMoneyBinding) DataBindingUtil.inflate(inflater, R.layout.item_reward_money, root, attachToRoot, bindingComponent);
    }

    public static ItemRewardMoneyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRewardMoneyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_reward_money, null, false), bindingComponent);
    }

    public static ItemRewardMoneyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any root without this layout's tag, with a RuntimeException that names the tag
     * found.
     */
    public static ItemRewardMoneyBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_reward_money_0".equals(view.getTag())) {
            return new ItemRewardMoneyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((MoneyInfo) object, fieldId);
        }
        return false;
    }

    /**
     * _all dirties the whole item (0x1), and checked dirties only 0x4, so a selection toggle skips
     * the text fields. Other properties return false and cause no rebind.
     */
    private boolean onChangeItem(MoneyInfo moneyInfo, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            case BR.checked:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change made during the pass
            // schedules another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean itemChecked = false;
        int itemCheckedViewVISIBLEViewINVISIBLE = 0;
        Drawable itemCheckedLayoutMoneyCircularStrokeDefaultGrayLayoutMoneyCircularGray = null;
        String itemMoneyStr = null;
        String itemBookCoin = null;
        String itemBookCouponStr = null;
        MoneyInfo item = this.mItem;
        View.OnClickListener onClick = this.mOnClick;
        // 0xd covers item set, checked changed or full invalidation. A checked item gets a VISIBLE
        // mark and the stroked background, and an unchecked or null item gets INVISIBLE and plain
        // gray.
        if ((dirtyFlags & 0xdL) != 0) {
            if (item != null) {
                // read item.checked
                itemChecked = item.isChecked();
            }
            // read item.checked ? View.VISIBLE : View.INVISIBLE
            itemCheckedViewVISIBLEViewINVISIBLE = itemChecked ? View.VISIBLE : View.INVISIBLE;
            // read item.checked ? @drawable/circular_stroke_default_gray : @drawable/circular_gray
            itemCheckedLayoutMoneyCircularStrokeDefaultGrayLayoutMoneyCircularGray = itemChecked ? getDrawableFromResource(this.layoutMoney, R.drawable.circular_stroke_default_gray) : getDrawableFromResource(this.layoutMoney, R.drawable.circular_gray);
            // 0x9 covers item set or full invalidation, so a checked-only change (0x4) leaves the
            // texts null here and skips setting them below.
            if ((dirtyFlags & 0x9L) != 0 && item != null) {
                // read item.moneyStr
                itemMoneyStr = item.getMoneyStr();
                // read item.bookCoin
                itemBookCoin = item.getBookCoin();
                // read item.bookCouponStr
                itemBookCouponStr = item.getBookCouponStr();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.bgChecked.setVisibility(itemCheckedViewVISIBLEViewINVISIBLE);
            ViewBindingAdapter.setBackground(this.layoutMoney, itemCheckedLayoutMoneyCircularStrokeDefaultGrayLayoutMoneyCircularGray);
        }
        // 0xa covers listener set or full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btReward.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Tags the clickable root with its item so that a shared listener can read which
            // amount was picked. For example, a bookCoin of "100" shows "100猫粮".
            this.btReward.setTag(item);
            TextViewBindingAdapter.setText(this.tvCoin, itemBookCoin + "猫粮");
            TextViewBindingAdapter.setText(this.tvCoupon, itemBookCouponStr);
            TextViewBindingAdapter.setText(this.tvMoney, itemMoneyStr);
        }
    }

    /**
     * Assigns the 0x8 bit, replacing any pending bits, and schedules a pass that refreshes all
     * views.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
