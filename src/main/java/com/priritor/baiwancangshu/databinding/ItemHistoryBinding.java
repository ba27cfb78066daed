/*
 * Binds one History record to a reading-history row: a check box, a cover image, four text fields
 * and a status button. The setters store the History or click listener and set a dirty bit, then
 * ask for a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views tied to them. The History is also registered for change notices, so a change
 * inside it marks the row dirty again. The static inflate and bind overloads create the binding,
 * and bind rejects any view whose root tag does not name the item_history layout.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.widget.CircularImageView;

public class ItemHistoryBinding extends ViewDataBinding {
    /**
     * Both are null because the layout has no included layouts and no view found only by id, so
     * mapBindings finds all nine views by their binding index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final CheckBox checkBox;
    public final LinearLayout layoutBook;
    private final CircularImageView bookImage;
    private final TextView bookName;
    private final TextView author;
    private final TextView firstType;
    private final TextView status;
    private final TextView wordSum;
    public final TextView tvStatus;
    /**
     * Held in observed-field slot 0 (see setItem), so changes inside the History come back through
     * onFieldChange.
     */
    private com.priritor.baiwancangshu.bena.History mItem;
    // variables;
    private View.OnClickListener mPresenter;
    /**
     * Bit 0x1 is the item, 0x2 is the presenter and 0x4 is a full refresh; the -1 start value
     * leaves everything pending until the constructor's invalidateAll sets it. It is only read or
     * written inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument, 1, reserves the single observed-field slot that setItem registers the
        // History into.
        super(bindingComponent, root, 1);
        // The nine views come back in an array, and the indices below must match the layout's
        // binding indices: 0 is the row container and 8 is the check box.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[8];
        // Each found view has its binding tag cleared, which frees the tag; tvStatus later gets
        // the History as its tag.
        this.checkBox.setTag(null);
        this.layoutBook = (LinearLayout) bindings[0];
        this.layoutBook.setTag(null);
        this.bookImage = (CircularImageView) bindings[1];
        this.bookImage.setTag(null);
        this.bookName = (TextView) bindings[2];
        this.bookName.setTag(null);
        this.author = (TextView) bindings[3];
        this.author.setTag(null);
        this.firstType = (TextView) bindings[4];
        this.firstType.setTag(null);
        this.status = (TextView) bindings[5];
        this.status.setTag(null);
        this.wordSum = (TextView) bindings[6];
        this.wordSum.setTag(null);
        this.tvStatus = (TextView) bindings[7];
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so a new row shows its data before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The 0x4 bit alone is enough because every mask tested in executeBindings (0x5,
                // 0x6, 0x7) includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh 0x4, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 47 routes to setItem and 71 to setPresenter; the cast throws
        // ClassCastException if the object has the wrong type, and any other id returns false so
        // the caller knows the variable was not taken.
        if (47 == variableId) {
            setItem((com.priritor.baiwancangshu.bena.History) variable);
        }
        else if (71 == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.priritor.baiwancangshu.bena.History Item) {
        // Registering before the field is stored moves slot 0 from the old History to the new one,
        // so only the current item's changes mark this row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told the item changed before the rebind is queued.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.bena.History getItem() {
        return mItem;
    }
    public void setPresenter(View.OnClickListener Presenter) {
        // The presenter is not observed, so replacing the listener is the only way its dirty bit
        // gets set.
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
        // Only slot 0 (the History) is observed; any other slot returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.priritor.baiwancangshu.bena.History) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.priritor.baiwancangshu.bena.History Item, int fieldId) {
        switch (fieldId) {
            // Only the field id in this case marks the item dirty and returns true to ask for a
            // rebind; any other field id is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs during
            // binding sets fresh bits and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStatus = null;
        boolean haveSheif = false;
        boolean itemChecked = false;
        java.lang.String itemFirstTypeName = null;
        java.lang.String itemAuthorName = null;
        java.lang.String itemWordSum = null;
        com.priritor.baiwancangshu.bena.History item = mItem;
        java.lang.String itemBookName = null;
        java.lang.String itemImgPath = null;
        android.view.View.OnClickListener presenter = mPresenter;
        boolean notHaveSheif = false;
        android.graphics.drawable.Drawable statusBackground = null;
        int statusMarginRight = 0;
        java.lang.String statusText = null;


        // 0x7 means any of item, presenter or full refresh is dirty; with no bit set the method
        // does nothing.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                // When item is null every value keeps its default (null strings, false), so the
                // row is cleared instead of throwing.
                if (item != null) {
                    // read item.status
                    itemStatus = item.getStatus();
                    // read item.checked
                    itemChecked = item.isChecked();
                    // read item.firstTypeName
                    itemFirstTypeName = item.getFirstTypeName();
                    // read item.authorName
                    itemAuthorName = item.getAuthorName();
                    // read item.wordSum
                    itemWordSum = item.getWordSum();
                    // read item.bookName
                    itemBookName = item.getBookName();
                    // read item.imgPath
                    itemImgPath = item.getImgPath();
                }
            }
            // haveSheif is read even when only the presenter changed, because the tvStatus click
            // binding at the end needs both. For example, with dirtyFlags 0x2 the text views are
            // skipped, but a History whose haveSheif is true still sets notHaveSheif to false.
            if (item != null) {
                // read item.haveSheif
                haveSheif = item.isHaveSheif();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // These bits sit above the three state flags and only record which branch of
                // haveSheif applies in this pass.
                if(haveSheif) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

            if ((dirtyFlags & 0x5L) != 0) {
                // read item.haveSheif ? @drawable/round_default : @drawable/round_orange_press
                statusBackground = haveSheif ? getDrawableFromResource(tvStatus, R.drawable.round_default) : getDrawableFromResource(tvStatus, R.drawable.round_orange_press);
                // read item.haveSheif ? @string/have_to_bookshelf : @string/add_to_bookshelf
                statusText = (haveSheif) ? tvStatus.getResources().getString(R.string.have_to_bookshelf) : tvStatus.getResources().getString(R.string.add_to_bookshelf);
                // read item.haveSheif ? -15 : 12
                statusMarginRight = (haveSheif) ? -15 : 12;
            }
                // A null item leaves haveSheif false, so notHaveSheif becomes true and the button
                // stays clickable.
                if (!haveSheif) {
                    // read !item.haveSheif
                        notHaveSheif = true;
                }
        }
        // All item-driven views are refreshed together whenever the item or the full-refresh bit
        // is set.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
            com.talratra.baselib.utlis.BindingAdapters.loadImage(this.bookImage, itemImgPath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookName, itemBookName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.author, itemAuthorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstType, itemFirstTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.status, itemStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.wordSum, itemWordSum);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvStatus, statusBackground);
            // A click handler on tvStatus can read the row's History from the view's tag.
            this.tvStatus.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, statusText);
            com.priritor.baiwancangshu.utlis.BindingAdapters.setMarginRight(this.tvStatus, statusMarginRight);
        }
        // layoutBook depends only on the presenter, so an item-only change (0x1) skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutBook.setOnClickListener(presenter);
        }
        // This check uses the widest mask because the binding uses both the presenter and the
        // item's haveSheif value.
        if ((dirtyFlags & 0x7L) != 0) {
            // the status button is only clickable while the book is not on the shelf
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvStatus, presenter, notHaveSheif);
        }
    }
    public static ItemHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_history and, when attachToRoot is true, adds it to root.
        return DataBindingUtil.<ItemHistoryBinding>inflate(inflater, R.layout.item_history, root, attachToRoot, bindingComponent);
    }
    public static ItemHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.item_history, null, false), bindingComponent);
    }
    public static ItemHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the item_history tag; a view from any other layout throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/item_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ItemHistoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
