/*
 * Binds one book-comment row to a CommentInfoBean and a click listener. It fills avatar, user
 * name, rating, text, time, reply count and like count, and colours the like button by whether the
 * comment is already liked. The like button stays clickable only while the comment is not liked.
 * The row and the like button carry the comment id and the item as tags, so the shared presenter
 * can tell which comment was tapped. Dirty bits from the two setters and a whole-item notification
 * decide which of these views executeBindings touches.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.CommentInfoBean;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.talratra.baselib.widget.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class ItemBookDetailsCommentBinding extends ViewDataBinding {
    private static ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Set to null because every view here is reached through a binding tag and none by id.
     */
    private static SparseIntArray sViewsWithIds;
    public final TextView btLike;
    public final LinearLayout itemComment;
    private CommentInfoBean mItem;
    /**
     * Bits: 0x1 item set, 0x2 presenter set, 0x4 full invalidation.
     */
    private long mDirtyFlags;
    private View.OnClickListener mPresenter;
    private final CircleImageView mboundView1;
    private final TextView mboundView2;
    private final EmojiconTextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView7;
    public final RatingBar ratingBar;

    static void __clinit__() {
        sIncludes = null;
        sViewsWithIds = null;
    }

    static {
        fixHelper.fixfunc(new int[]{705, 706, 707, 708, 709, 710, 711, 712, 713, 714});
        __clinit__();
    }

    public ItemBookDetailsCommentBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used by setItem for the comment.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Fills 8 slots, from the root (0) to the reply count (7).
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btLike = (TextView) bindings[6];
        this.btLike.setTag(null);
        this.itemComment = (LinearLayout) bindings[0];
        this.itemComment.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (EmojiconTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.ratingBar = (RatingBar) bindings[3];
        this.ratingBar.setTag(null);
        setRootTag(root);
        // Sets only 0x4, which every mask below includes, so the first pass binds all views.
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
     * Unknown ids return false and leave the binding unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.item:
                setItem((CommentInfoBean) variable);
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

    public void setItem(CommentInfoBean Item) {
        // Observes the new comment in slot 0 so that its BR._all notifications reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public CommentInfoBean getItem() {
        return this.mItem;
    }

    /**
     * The presenter is not observed, so only this setter's 0x2 bit updates the listeners.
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

    public static ItemBookDetailsCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBookDetailsCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemBookDetailsCommentBinding) DataBindingUtil.inflate(inflater, R.layout.item_book_details_comment, root, attachToRoot, bindingComponent);
    }

    public static ItemBookDetailsCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBookDetailsCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_book_details_comment, null, false), bindingComponent);
    }

    public static ItemBookDetailsCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any root that does not carry this layout's tag, with a RuntimeException that names
     * the actual tag.
     */
    public static ItemBookDetailsCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_book_details_comment_0".equals(view.getTag())) {
            return new ItemBookDetailsCommentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((CommentInfoBean) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all dirties the row. A notification for one property, such as liked, returns false
     * and does not refresh the views.
     */
    private boolean onChangeItem(CommentInfoBean commentInfoBean, int fieldId) {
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
            // Takes and clears the flags under the lock, so setters called during the pass
            // schedule another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String itemCommentId = null;
        String itemAvatarPic = null;
        String itemCommentUser = null;
        int itemCommentRankInt = 0;
        String itemComment = null;
        String itemCommentTimeStr = null;
        String itemCommentLiked = null;
        String itemReplyNum = null;
        boolean itemLiked = false;
        int itemLikedBtLikeLikeOrangeBtLikeFontTheme = 0;
        CommentInfoBean item = this.mItem;
        View.OnClickListener presenter = this.mPresenter;
        // 0x7 covers every bit. liked is read even on a presenter-only change, because the
        // clickable state set with the listener depends on it.
        if ((dirtyFlags & 0x7L) != 0 && item != null) {
            // read item.liked
            itemLiked = item.isLiked();
        }
        // 0x5 covers item set or full invalidation. A null item leaves the strings null, the
        // rating 0 and liked false, which selects the font_theme colour.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemCommentId = item.getCommentId();
                itemAvatarPic = item.getAvatarPic();
                itemCommentUser = item.getCommentUser();
                itemCommentRankInt = item.getCommentRankInt();
                itemComment = item.getComment();
                itemCommentTimeStr = item.getCommentTimeStr();
                itemCommentLiked = item.getCommentLiked();
                itemReplyNum = item.getReplyNum();
            }
            // read item.liked ? @color/like_orange : @color/font_theme
            itemLikedBtLikeLikeOrangeBtLikeFontTheme = itemLiked ? getColorFromResource(this.btLike, R.color.like_orange) : getColorFromResource(this.btLike, R.color.font_theme);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Sets the listener together with clickable = !liked. A liked comment, for example,
            // gets the listener but cannot be clicked again.
            ViewBindingAdapter.setOnClick(this.btLike, presenter, !itemLiked);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Stores the comment on the like button so that the listener can read which comment to
            // like.
            this.btLike.setTag(item);
            TextViewBindingAdapter.setText(this.btLike, itemCommentLiked);
            this.btLike.setTextColor(itemLikedBtLikeLikeOrangeBtLikeFontTheme);
            // The row is tagged with the comment id string, not the item, so a row click carries
            // only the id.
            this.itemComment.setTag(itemCommentId);
            BindingAdapters.loadImage(this.mboundView1, itemAvatarPic);
            TextViewBindingAdapter.setText(this.mboundView2, itemCommentUser);
            // The integer rank is passed to the RatingBar, so a rank of 4 shows four filled steps.
            this.ratingBar.setRating(itemCommentRankInt);
            TextViewBindingAdapter.setText(this.mboundView4, itemComment);
            TextViewBindingAdapter.setText(this.mboundView5, itemCommentTimeStr);
            TextViewBindingAdapter.setText(this.mboundView7, itemReplyNum);
        }
        // 0x6 covers presenter set or full invalidation. The row and the like button share one
        // listener and are told apart by their tags.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemComment.setOnClickListener(presenter);
        }
    }

    /**
     * Assigns the 0x4 bit, which makes the next pass refresh every view.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
