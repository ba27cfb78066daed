/*
 * Binds one row of a batch chapter-purchase list to a BuyInfo.BuyInfoBean and a click listener.
 * setItem and setPresenter record dirty bits, and executeBindings converts the item's fields into
 * label text, check-mark visibility, a background drawable and price or discount text. Login state
 * comes from DbUtil.isLogin() and decides whether the price or the discount text is shown. That
 * state is read only on a full invalidation, which happens in the constructor and in any later
 * invalidateAll. The item is observed in slot 0, but only a whole-object notification marks it
 * dirty.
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
import com.priritor.baiwancangshu.bena.BuyInfo;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.widget.RatioRelativeLayout;

public class ItemBatchChapterBinding extends ViewDataBinding {
    private static ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only layout_pay_chapter is found by id, in slot 5. It is exposed but receives no bound
     * values.
     */
    private static SparseIntArray sViewsWithIds;
    public final RatioRelativeLayout btChapter;
    public final ImageView ivChecked;
    public final LinearLayout layoutPayChapter;
    private BuyInfo.BuyInfoBean mItem;
    /**
     * Bits: 0x1 item set, 0x2 presenter set, 0x4 full invalidation, including the login-state
     * read.
     */
    private long mDirtyFlags;
    private View.OnClickListener mPresenter;
    private final TextView mboundView1;
    private final TextView mboundView3;
    public final TextView tvPayChapter;

    static void __clinit__() {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_pay_chapter, 5);
    }

    static {
        fixHelper.fixfunc(new int[]{8284, 8285, 8286, 8287, 8288, 8289, 8290, 8291, 8292, 8293});
        __clinit__();
    }

    public ItemBatchChapterBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used by setItem for the item.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Fills 6 slots from binding tags plus the one id entry above.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btChapter = (RatioRelativeLayout) bindings[0];
        this.btChapter.setTag(null);
        this.ivChecked = (ImageView) bindings[4];
        this.ivChecked.setTag(null);
        this.layoutPayChapter = (LinearLayout) bindings[5];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPayChapter = (TextView) bindings[2];
        this.tvPayChapter.setTag(null);
        setRootTag(root);
        // Sets only 0x4, which every mask below includes, so the first pass both reads login state
        // and binds the item.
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
     * Returns false for any id other than item or presenter, so the caller knows the value was not
     * used.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.item:
                setItem((BuyInfo.BuyInfoBean) variable);
                break;
            case BR.presenter:
                setPresenter((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(BuyInfo.BuyInfoBean Item) {
        // Observes the new item in slot 0 so that its BR._all notifications reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public BuyInfo.BuyInfoBean getItem() {
        return this.mItem;
    }

    /**
     * The presenter is not observed, so only this setter's 0x2 bit makes the listener update.
     */
    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public View.OnClickListener getPresenter() {
        return this.mPresenter;
    }

    public static ItemBatchChapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBatchChapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemBatchChapterBinding) DataBindingUtil.inflate(inflater, R.layout.item_batch_chapter, root, attachToRoot, bindingComponent);
    }

    public static ItemBatchChapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBatchChapterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_batch_chapter, null, false), bindingComponent);
    }

    public static ItemBatchChapterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view inflated from another layout lacks this tag and makes this throw.
     */
    public static ItemBatchChapterBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_batch_chapter_0".equals(view.getTag())) {
            return new ItemBatchChapterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((BuyInfo.BuyInfoBean) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all dirties the row (0x1). Notifications for single properties return false and
     * leave the views as they are.
     */
    private boolean onChangeItem(BuyInfo.BuyInfoBean buyInfoBean, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, so changes made during the pass schedule
            // another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean itemChecked = false;
        boolean itemOrder = false;
        String itemPurchaseNum = null;
        String itemMoneyStr = null;
        String itemDiscountStr = null;
        String itemOrderStringOtherStringAfterItemPurchaseNumStringChapter = null;
        int itemCheckedViewVISIBLEViewINVISIBLE = 0;
        Drawable itemCheckedBtChapterCircularStrokeDefaultGrayBtChapterCircularGray = null;
        int dbUtilLoginViewVISIBLEViewGONE = 0;
        int dbUtilLoginViewGONEViewVISIBLE = 0;
        BuyInfo.BuyInfoBean item = this.mItem;
        View.OnClickListener presenter = this.mPresenter;
        // 0x4 is set only by invalidateAll. A new item or presenter therefore does not re-read
        // login state, and a login change shows only after a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            // read DbUtil.isLogin()
            boolean dbUtilLogin = DbUtil.isLogin();
            // Logged in, the price text is visible and the discount text is gone; logged out, the
            // reverse. The two values are always opposites.
            dbUtilLoginViewVISIBLEViewGONE = dbUtilLogin ? View.VISIBLE : View.GONE;
            dbUtilLoginViewGONEViewVISIBLE = dbUtilLogin ? View.GONE : View.VISIBLE;
        }
        // 0x5 covers item set or full invalidation. With a null item every field keeps its
        // default: checked and order are false and the strings are null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.checked
                itemChecked = item.isChecked();
                // read item.order
                itemOrder = item.isOrder();
                // read item.purchaseNum
                itemPurchaseNum = item.getPurchaseNum();
                // read item.moneyStr
                itemMoneyStr = item.getMoneyStr();
                // read item.discountStr
                itemDiscountStr = item.getDiscountStr();
            }
            // read item.order ? "其他" : "后续" + item.purchaseNum + "章"
            itemOrderStringOtherStringAfterItemPurchaseNumStringChapter = itemOrder ? "其他" : "后续" + itemPurchaseNum + "章";
            // read item.checked ? View.VISIBLE : View.INVISIBLE
            itemCheckedViewVISIBLEViewINVISIBLE = itemChecked ? View.VISIBLE : View.INVISIBLE;
            // read item.checked ? @drawable/circular_stroke_default_gray : @drawable/circular_gray
            itemCheckedBtChapterCircularStrokeDefaultGrayBtChapterCircularGray = itemChecked ? getDrawableFromResource(this.btChapter, R.drawable.circular_stroke_default_gray) : getDrawableFromResource(this.btChapter, R.drawable.circular_gray);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.btChapter, itemCheckedBtChapterCircularStrokeDefaultGrayBtChapterCircularGray);
            // Stores the row's item on the clickable view so that the shared listener can read
            // which purchase option was tapped.
            this.btChapter.setTag(item);
            this.ivChecked.setVisibility(itemCheckedViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView1, itemOrderStringOtherStringAfterItemPurchaseNumStringChapter);
            TextViewBindingAdapter.setText(this.mboundView3, itemDiscountStr);
            TextViewBindingAdapter.setText(this.tvPayChapter, itemMoneyStr);
        }
        // 0x6 covers presenter set or full invalidation. Every row can share one listener because
        // each view carries its own item tag.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btChapter.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // slot 3 shows the discount string and tvPayChapter the money string, so logged-in
            // users see the price and logged-out users see the discount.
            this.mboundView3.setVisibility(dbUtilLoginViewGONEViewVISIBLE);
            this.tvPayChapter.setVisibility(dbUtilLoginViewVISIBLEViewGONE);
        }
    }

    /**
     * Assigns the 0x4 bit, replacing any pending ones, and schedules a pass that re-reads login
     * state and rebinds everything.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
