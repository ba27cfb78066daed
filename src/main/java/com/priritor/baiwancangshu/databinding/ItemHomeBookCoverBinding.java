/*
 * Binds one ColumnListBean to a book-cover tile: a clickable container, a cover image, a
 * read-count label and a book name. setItem and setPresenter store a value, set a dirty bit and
 * queue a rebind, and executeBindings takes and clears the bits to refresh only the affected
 * views. Nothing inside the bean is observed, so changing its fields has no effect until setItem
 * is called again. The inflate and bind overloads create instances, and bind checks the root tag
 * against the item_home_book_cover layout.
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

public class ItemHomeBookCoverBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no includes and no id-only views, all four views are found by binding index.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout btBook;
    public final CircularImageView ivBook;
    private final TextView readNumber;
    private final TextView bookName;
    /**
     * Not registered for change notices; only setItem makes the tile refresh.
     */
    private com.priritor.baiwancangshu.bena.ColumnListBean mItem;
    // variables;
    private View.OnClickListener mPresenter;
    /**
     * Bit 0x1 is the item, 0x2 the presenter and 0x4 a full refresh; it starts at -1 until
     * invalidateAll runs in the constructor and is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemHomeBookCoverBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument, 0, means no observed-field slots, which matches the onFieldChange
        // below that always returns false.
        super(bindingComponent, root, 0);
        // Index 0 is the root container btBook, and indices 1 to 3 are the image and two labels.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btBook = (LinearLayout) bindings[0];
        this.btBook.setTag(null);
        this.ivBook = (CircularImageView) bindings[1];
        this.ivBook.setTag(null);
        this.readNumber = (TextView) bindings[2];
        this.readNumber.setTag(null);
        this.bookName = (TextView) bindings[3];
        this.bookName.setTag(null);
        setRootTag(root);
        // Queues the first full bind so the tile is filled even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone is enough because both masks in executeBindings (0x5 and 0x6) include
                // it.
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
        // object type throws ClassCastException on the cast.
        if (47 == variableId) {
            setItem((com.priritor.baiwancangshu.bena.ColumnListBean) variable);
        }
        else if (71 == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.priritor.baiwancangshu.bena.ColumnListBean Item) {
        // Unlike the history row, no updateRegistration call is made here, so later changes to the
        // bean's fields are not seen.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.bena.ColumnListBean getItem() {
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
        // There are no observed slots, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so any setter that runs during this
            // pass queues its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemLabelBg = 0;
        java.lang.String itemBookId = null;
        java.lang.String itemReadNumberStr = null;
        java.lang.String itemBookName = null;
        com.priritor.baiwancangshu.bena.ColumnListBean item = mItem;
        java.lang.String itemImgPath = null;
        android.view.View.OnClickListener presenter = mPresenter;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves itemLabelBg at 0 and every string null, so the tile is
                // blanked.
                if (item != null) {
                    // read item.labelBg
                    itemLabelBg = item.getLabelBg();
                    // read item.bookId
                    itemBookId = item.getBookId();
                    // read item.readNumberStr
                    itemReadNumberStr = item.getReadNumberStr();
                    // read item.bookName
                    itemBookName = item.getBookName();
                    // read item.imgPath
                    itemImgPath = item.getImgPath();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The container's tag holds the book id, so the click listener on btBook can tell
            // which book was tapped from the view.
            this.btBook.setTag(itemBookId);
            com.talratra.baselib.utlis.BindingAdapters.loadImage(this.ivBook, itemImgPath);
            // itemLabelBg is used as a drawable resource id; for a null item it is 0, which
            // removes the label's background.
            this.readNumber.setBackgroundResource(itemLabelBg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.readNumber, itemReadNumberStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookName, itemBookName);
        }
        // Mask 0x6 is presenter or full refresh, so swapping the listener does not reload the
        // image or the text.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btBook.setOnClickListener(presenter);
        }
    }
    public static ItemHomeBookCoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeBookCoverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHomeBookCoverBinding>inflate(inflater, R.layout.item_home_book_cover, root, attachToRoot, bindingComponent);
    }
    public static ItemHomeBookCoverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeBookCoverBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then calls bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_home_book_cover, null, false), bindingComponent);
    }
    public static ItemHomeBookCoverBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHomeBookCoverBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for item_home_book_cover passes; anything else throws with the tag it
        // found.
        if (!"layout/item_home_book_cover_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ItemHomeBookCoverBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
