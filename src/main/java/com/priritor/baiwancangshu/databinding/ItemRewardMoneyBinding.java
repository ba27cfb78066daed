package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.MoneyInfo;
import com.priritor.baiwancangshu.widget.CircularLinearLayout;

public class ItemRewardMoneyBinding extends ViewDataBinding {
    private static ViewDataBinding.IncludedLayouts sIncludes;
    private static SparseIntArray sViewsWithIds;
    public final ImageView bgChecked;
    public final LinearLayout btReward;
    public final CircularLinearLayout layoutMoney;
    private MoneyInfo mItem;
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
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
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
        invalidateAll();
    }

    public native boolean hasPendingBindings();

    public native boolean setVariable(int variableId, Object variable);

    public native void setItem(MoneyInfo Item);

    public native MoneyInfo getItem();

    public native void setOnClick(View.OnClickListener OnClick);

    public native View.OnClickListener getOnClick();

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

    public static ItemRewardMoneyBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_reward_money_0".equals(view.getTag())) {
            return new ItemRewardMoneyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected native boolean onFieldChange(int localFieldId, Object object, int fieldId);

    private native boolean onChangeItem(MoneyInfo moneyInfo, int fieldId);

    protected native void executeBindings();

    public native void invalidateAll();
}
