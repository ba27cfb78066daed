/*
 * Binds one book row of the home list: it fills a cover image and five text views from a
 * ColumnListBean and attaches a click listener to the row container. setItem and setPresenter
 * store their values, set one dirty bit each and request a rebind. executeBindings then reads and
 * clears those bits and updates only the views whose inputs changed. The book id is left in the
 * row container's tag, where the shared click listener can read it from the clicked view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.widget.CircularImageView;
import com.talratra.baselib.utlis.BindingAdapters;

public class ItemHomeBookMinBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout layoutBook;
    private final CircularImageView mBookImage;
    private final TextView mBookName;
    private final TextView mBookDetail;
    private final TextView mAuthorName;
    private final TextView mFirstTypeName;
    private final TextView mWordSum;
    private ColumnListBean mItem;
    private View.OnClickListener mPresenter;
    /**
     * Dirty bits: 0x1 means the item changed, 0x2 means the presenter changed and 0x4 means rebind
     * everything; the constructor's invalidateAll replaces the starting value of all ones with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeBookMinBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the 7 tagged views of the layout; index 0 is the root container and 1 to 6
        // follow the layout's binding order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutBook = (LinearLayout) bindings[0];
        // Each view's layout tag is cleared once it has been mapped; layoutBook's tag is filled
        // again with the book id on every item rebind.
        this.layoutBook.setTag(null);
        this.mBookImage = (CircularImageView) bindings[1];
        this.mBookImage.setTag(null);
        this.mBookName = (TextView) bindings[2];
        this.mBookName.setTag(null);
        this.mBookDetail = (TextView) bindings[3];
        this.mBookDetail.setTag(null);
        this.mAuthorName = (TextView) bindings[4];
        this.mAuthorName.setTag(null);
        this.mFirstTypeName = (TextView) bindings[5];
        this.mFirstTypeName.setTag(null);
        this.mWordSum = (TextView) bindings[6];
        this.mWordSum.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even if no variable is ever set.
        invalidateAll();
    }

    public static ItemHomeBookMinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeBookMinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeBookMinBinding>inflate(inflater, R.layout.item_home_book_min, root, attachToRoot, bindingComponent);
    }

    public static ItemHomeBookMinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeBookMinBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_home_book_min, null, false), bindingComponent);
    }

    public static ItemHomeBookMinBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeBookMinBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from this layout, because the tag encodes the
        // layout name and the casts in the constructor depend on it.
        if (!"layout/item_home_book_min_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeBookMinBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 instead of OR-ing it in; this is still a full rebind because both masks
            // in executeBindings, 0x5 and 0x6, include 0x4.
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
        // Unknown variable ids return false so the caller can see that this layout has no such
        // variable; a value of the wrong type for item or presenter fails the cast.
        switch (variableId) {
            case BR.item:
                setItem((ColumnListBean) variable);
                break;
            case BR.presenter:
                setPresenter((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ColumnListBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a binding pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public ColumnListBean getItem() {
        return mItem;
    }

    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags in one step means each change is consumed exactly
            // once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imgPath = null;
        ColumnListBean item = mItem;
        String bookName = null;
        String authorName = null;
        java.lang.String detail = null;
        android.view.View.OnClickListener presenter = mPresenter;
        String bookId = null;
        String wordSum = null;
        String firstTypeName = null;

        // 0x5 covers an item change (0x1) and a full rebind (0x4); a presenter-only change (0x2)
        // gives 0x2 & 0x5 = 0, so the item getters are not called.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null item every string stays null, so the cover and all text views are reset
            // instead of keeping the previous row's data.
            if (item != null) {
                // read item.imgPath
                imgPath = item.getImgPath();
                // read item.bookName
                bookName = item.getBookName();
                // read item.authorName
                authorName = item.getAuthorName();
                // read item.detail
                detail = item.getDetail();
                // read item.bookId
                bookId = item.getBookId();
                // read item.wordSum
                wordSum = item.getWordSum();
                // read item.firstTypeName
                firstTypeName = item.getFirstTypeName();
            }
        }
        // 0x6 covers a presenter change or a full rebind; a null presenter removes any earlier
        // listener from the row.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutBook.setOnClickListener(presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Stores the book id as the row's tag, so one shared listener can tell which book was
            // clicked.
            this.layoutBook.setTag(bookId);
            BindingAdapters.loadImage(this.mBookImage, imgPath);
            TextViewBindingAdapter.setText(this.mBookName, bookName);
            TextViewBindingAdapter.setText(this.mBookDetail, detail);
            TextViewBindingAdapter.setText(this.mAuthorName, authorName);
            TextViewBindingAdapter.setText(this.mFirstTypeName, firstTypeName);
            TextViewBindingAdapter.setText(this.mWordSum, wordSum);
        }
    }
}
