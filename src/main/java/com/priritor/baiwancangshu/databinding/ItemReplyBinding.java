/*
 * Shows one Reply in a row: the avatar in a CircleImageView, the user name, the comment time, and
 * the comment text in an EmojiconTextView. An instance comes from inflate or bind, and a Reply
 * arrives through setItem or setVariable. setItem sets the item dirty bit and requests a rebind,
 * and executeBindings then reads the Reply's fields into the four views. The avatar and name views
 * are public fields, while the root, time and comment views stay private. A dirty-flag mask
 * guarded by the instance lock is the only state shared between the setters and executeBindings.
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
import com.priritor.baiwancangshu.bena.Reply;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.talratra.baselib.widget.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class ItemReplyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final CircleImageView ivHead;
    public final TextView tvName;
    private Reply mItem;
    private View.OnClickListener mPresenter;
    /**
     * Bit 1 tracks the item and bit 4 a full invalidation. The initial -1 sets every bit and is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final TextView mboundView3;
    private final EmojiconTextView mboundView4;

    public ItemReplyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five views are looked up. The casts below take the root from index 0, the avatar from 1,
        // the name from 2, the time from 3 and the comment from 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivHead = (CircleImageView) bindings[1];
        this.ivHead.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (EmojiconTextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A value of 4 alone satisfies the 5 mask in executeBindings, so a full invalidation
            // rewrites all four views even when no item bit is pending.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Unknown variable ids return false without touching any state.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.item:
                setItem((Reply) variable);
                return true;
            case BR.presenter:
                setPresenter((View.OnClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(Reply Item) {
        this.mItem = Item;
        synchronized (this) {
            // ORs in bit 1 so that any pending invalidation bit survives. For example, 4 | 1 gives
            // 5, and executeBindings still refreshes the views.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public Reply getItem() {
        return this.mItem;
    }

    public void setPresenter(View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
    }

    public View.OnClickListener getPresenter() {
        return this.mPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        String itemComment = null;
        long dirtyFlags = 0;
        // The flags are copied and cleared inside one lock. An item set after this point leaves
        // its bit for the next pass rather than being swallowed by this one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String itemAvatarPic = null;
        Reply item = this.mItem;
        String itemCommentUser = null;
        String itemCommentTimeStr = null;
        // Getters run only when bit 1 or bit 4 is set and an item exists. A null item leaves all
        // four strings null.
        if ((dirtyFlags & 5) != 0 && item != null) {
            itemComment = item.getComment();
            itemAvatarPic = item.getAvatarPic();
            itemCommentUser = item.getCommentUser();
            itemCommentTimeStr = item.getCommentTimeStr();
        }
        if ((dirtyFlags & 5) != 0) {
            // The avatar string, possibly null, goes to the image loader, and the three text views
            // get their strings, possibly null.
            BindingAdapters.loadImage(this.ivHead, itemAvatarPic);
            TextViewBindingAdapter.setText(this.mboundView3, itemCommentTimeStr);
            TextViewBindingAdapter.setText(this.mboundView4, itemComment);
            TextViewBindingAdapter.setText(this.tvName, itemCommentUser);
        }
    }

    public static ItemReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemReplyBinding) DataBindingUtil.inflate(inflater, R.layout.item_reply, root, attachToRoot, bindingComponent);
    }

    public static ItemReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent and passes the result to bind, so the tag check there
     * decides success.
     */
    public static ItemReplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_reply, null, false), bindingComponent);
    }

    public static ItemReplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry this layout's marker tag. Otherwise a RuntimeException with the actual
     * tag is thrown instead of a binding that points at the wrong views.
     */
    public static ItemReplyBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_reply_0".equals(view.getTag())) {
            return new ItemReplyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
