/*
 * Binds one HomeEight record to a mid-size home-page book row: an image, a name, a detail line,
 * the author, the type, the status, the word count, a purchase label and a reward label. Setters
 * store the item or click listener, set a dirty bit and queue a rebind, and executeBindings takes
 * the bits under the lock and refreshes just the dependent views. The purchase label comes one
 * level deeper, from the item's PurchaseInfo, and is null when either object is missing. The
 * record is not observed, so only setItem refreshes the text. The static inflate and bind
 * overloads check the root tag against the item_home_book_mid layout.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.widget.CircularImageView;

public class ItemHomeBookMidBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * layout_label has no binding tag, so it is found by its id and stored at index 10, past the
     * ten tagged views at indices 0 to 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_label, 10);
    }
    // views
    public final LinearLayout layoutBook;
    public final LinearLayout layoutLabel;
    private final CircularImageView bookImage;
    private final TextView bookName;
    private final TextView detail;
    private final TextView author;
    private final TextView firstType;
    private final TextView status;
    private final TextView wordSum;
    public final TextView tvPayChapter;
    public final TextView tvReward;
    /**
     * Not registered for change notices; the row only changes when setItem is called again.
     */
    private com.priritor.baiwancangshu.bena.home.HomeEight mItem;
    // variables;
    private View.OnClickListener mPresenter;
    /**
     * Bit 0x1 is the item, 0x2 the presenter and 0x4 a full refresh; it starts at -1 and every
     * access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemHomeBookMidBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 11 slots are the ten tagged views plus layout_label. The indices follow the layout
        // order, not the field order: tvPayChapter is 3 and tvReward is 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.layoutBook = (LinearLayout) bindings[0];
        this.layoutBook.setTag(null);
        // layoutLabel's tag is left alone because it was found by id, not by a binding tag.
        this.layoutLabel = (LinearLayout) bindings[10];
        this.bookImage = (CircularImageView) bindings[1];
        this.bookImage.setTag(null);
        this.bookName = (TextView) bindings[2];
        this.bookName.setTag(null);
        this.detail = (TextView) bindings[4];
        this.detail.setTag(null);
        this.author = (TextView) bindings[5];
        this.author.setTag(null);
        this.firstType = (TextView) bindings[7];
        this.firstType.setTag(null);
        this.status = (TextView) bindings[8];
        this.status.setTag(null);
        this.wordSum = (TextView) bindings[9];
        this.wordSum.setTag(null);
        this.tvPayChapter = (TextView) bindings[3];
        this.tvPayChapter.setTag(null);
        this.tvReward = (TextView) bindings[6];
        this.tvReward.setTag(null);
        setRootTag(root);
        // Queues the first full bind so a new row is filled without waiting for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone is enough because both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 47 goes to setItem and 71 to setPresenter; any other id returns false, and a wrong
        // object type throws ClassCastException.
        if (47 == variableId) {
            setItem((com.priritor.baiwancangshu.bena.home.HomeEight) variable);
        }
        else if (71 == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.priritor.baiwancangshu.bena.home.HomeEight Item) {
        // No updateRegistration call is made here, so field changes inside HomeEight are not seen.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.bena.home.HomeEight getItem() {
        return mItem;
    }
    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so nothing outside the setters triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs during
            // binding queues a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priritor.baiwancangshu.bena.PurchaseInfo itemPurchaseInfo = null;
        java.lang.String itemDetail = null;
        java.lang.String itemMoneyStr = null;
        java.lang.String itemBookId = null;
        java.lang.String itemFirstTypeFullName = null;
        java.lang.String itemAuthorName = null;
        com.priritor.baiwancangshu.bena.home.HomeEight item = mItem;
        java.lang.String itemStatusStr = null;
        java.lang.String itemWordSumStr = null;
        java.lang.String itemBookName = null;
        java.lang.String itemImgPath = null;
        android.view.View.OnClickListener presenter = mPresenter;
        java.lang.String purchaseInfoPurchaseName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves every string and itemPurchaseInfo null, so all ten text and
                // image views are blanked together.
                if (item != null) {
                    // read item.purchaseInfo
                    itemPurchaseInfo = item.getPurchaseInfo();
                    // read item.detail
                    itemDetail = item.getDetail();
                    // read item.moneyStr
                    itemMoneyStr = item.getMoneyStr();
                    // read item.bookId
                    itemBookId = item.getBookId();
                    // read item.firstTypeFullName
                    itemFirstTypeFullName = item.getFirstTypeFullName();
                    // read item.authorName
                    itemAuthorName = item.getAuthorName();
                    // read item.statusStr
                    itemStatusStr = item.getStatusStr();
                    // read item.wordSumStr
                    itemWordSumStr = item.getWordSumStr();
                    // read item.bookName
                    itemBookName = item.getBookName();
                    // read item.imgPath
                    itemImgPath = item.getImgPath();
                }


                // This second null check covers an item with no PurchaseInfo. For example, a
                // HomeEight with purchaseInfo null still fills the name and author, but
                // tvPayChapter gets a null string.
                if (itemPurchaseInfo != null) {
                    // read item.purchaseInfo.purchaseName
                    purchaseInfoPurchaseName = itemPurchaseInfo.getPurchaseName();
                }
        }
        // Every item-derived view is refreshed together whenever the item or the full-refresh bit
        // is set.
        if ((dirtyFlags & 0x5L) != 0) {
            // The book id goes on the row's tag, where the shared click listener can read which
            // book was tapped.
            this.layoutBook.setTag(itemBookId);
            com.talratra.baselib.utlis.BindingAdapters.loadImage(this.bookImage, itemImgPath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookName, itemBookName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detail, itemDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.author, itemAuthorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstType, itemFirstTypeFullName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.status, itemStatusStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.wordSum, itemWordSumStr);
            // The purchase label shows the nested purchaseName, not a field of the item itself.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayChapter, purchaseInfoPurchaseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReward, itemMoneyStr);
        }
        // Mask 0x6 is presenter or full refresh, so replacing the listener leaves the text and
        // image untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutBook.setOnClickListener(presenter);
        }
    }
    public static ItemHomeBookMidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeBookMidBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeBookMidBinding>inflate(inflater, R.layout.item_home_book_mid, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeBookMidBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeBookMidBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_home_book_mid, null, false), bindingComponent);
    }
    public static ItemHomeBookMidBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeBookMidBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for item_home_book_mid passes; any other view throws with the tag it
        // found.
        if (!"layout/item_home_book_mid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ItemHomeBookMidBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
