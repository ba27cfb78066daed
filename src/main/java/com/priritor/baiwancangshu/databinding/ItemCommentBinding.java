/*
 * Binds one comment row to a Comment item: avatar image, commenter name, time text, star rating
 * and comment text. setItem and whole-object item notifications set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, then reads every item getter and
 * writes all five views together, because one item bit covers all of them. The static inflate and
 * bind helpers all end in the constructor, which maps six views and invalidates everything so the
 * first pass fills the row.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.ViewDataBinding;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;

public class ItemCommentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 means the item changed and 0x4 a full rebind; executeBindings tests only their
     * union, 0x5. Starts at -1 until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1;
    public final com.talratra.baselib.widget.CircleImageView ivHead;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView3;
    private final android.widget.RatingBar mboundView4;
    private final io.github.rockerhieu.emojicon.EmojiconTextView mboundView5;
    public final android.widget.TextView tvName;
    // variables
    private com.priritor.baiwancangshu.bena.Comment mItem;
    private android.view.View.OnClickListener mPresenter;

    public ItemCommentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 1);
        // Fills six slots from binding tags; sViewsWithIds is null because every mapped view has a
        // binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivHead = (com.talratra.baselib.widget.CircleImageView) bindings[1];
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RatingBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (io.github.rockerhieu.emojicon.EmojiconTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every view even with no item set, giving empty
        // texts and zero stars.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone passes the only mask tested in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 47 :
                setItem((com.priritor.baiwancangshu.bena.Comment) variable);
                break;
            case 71 :
                setPresenter((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.priritor.baiwancangshu.bena.Comment Item) {
        // Registers the item as observed slot 0, replacing the previous item's registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public com.priritor.baiwancangshu.bena.Comment getItem() {
        return mItem;
    }
    public void setPresenter(android.view.View.OnClickListener Presenter) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mPresenter = Presenter;
    }
    public android.view.View.OnClickListener getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.priritor.baiwancangshu.bena.Comment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.priritor.baiwancangshu.bena.Comment Item, int fieldId) {
        // Only BR._all marks the item dirty; a notification naming one property returns false, so
        // the row keeps its old values.
        switch (fieldId) {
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
            // Reading and clearing under the lock lets a concurrent setItem set new bits for the
            // next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemComment = null;
        com.priritor.baiwancangshu.bena.Comment item = mItem;
        java.lang.String itemAvatarPic = null;
        int itemCommentRankInt = 0;
        java.lang.String itemReplyUser = null;
        java.lang.String itemCommentTimeStr = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves every value at its default, so the texts are cleared and the
                // rating becomes 0.
                if (item != null) {
                    // read item.comment
                    itemComment = item.getComment();
                    // read item.avatarPic
                    itemAvatarPic = item.getAvatarPic();
                    // read item.commentRankInt
                    itemCommentRankInt = item.getCommentRankInt();
                    // read item.replyUser
                    itemReplyUser = item.getReplyUser();
                    // read item.commentTimeStr
                    itemCommentTimeStr = item.getCommentTimeStr();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the avatar path to the image loader in the app's utlis BindingAdapters; a
            // null item passes null.
            com.priritor.baiwancangshu.utlis.BindingAdapters.loadImage(this.ivHead, itemAvatarPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCommentTimeStr);
            // The int rank widens to the float that setRating takes; a rank of 4 shows four stars.
            this.mboundView4.setRating(itemCommentRankInt);
            // An EmojiconTextView can go through TextViewBindingAdapter because the call compiles
            // only for a TextView subclass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemComment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemReplyUser);
        }
    }
    public static ItemCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCommentBinding>inflate(inflater, R.layout.item_comment, root, attachToRoot, bindingComponent);
    }
    public static ItemCommentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_comment, null, false), bindingComponent);
    }
    public static ItemCommentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for item_comment is accepted; any other view throws before any slot
        // is cast.
        if (!"layout/item_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentBinding(bindingComponent, view);
    }
}
