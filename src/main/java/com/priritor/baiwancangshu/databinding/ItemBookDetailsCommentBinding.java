package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.CommentInfoBean;
import com.talratra.baselib.widget.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

public class ItemBookDetailsCommentBinding extends ViewDataBinding {
    private static ViewDataBinding.IncludedLayouts sIncludes;
    private static SparseIntArray sViewsWithIds;
    public final TextView btLike;
    public final LinearLayout itemComment;
    private CommentInfoBean mItem;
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
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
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
        invalidateAll();
    }

    public native boolean hasPendingBindings();

    public native boolean setVariable(int variableId, Object variable);

    public native void setItem(CommentInfoBean Item);

    public native CommentInfoBean getItem();

    public native void setPresenter(View.OnClickListener Presenter);

    public native View.OnClickListener getPresenter();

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

    public static ItemBookDetailsCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_book_details_comment_0".equals(view.getTag())) {
            return new ItemBookDetailsCommentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected native boolean onFieldChange(int localFieldId, Object object, int fieldId);

    private native boolean onChangeItem(CommentInfoBean commentInfoBean, int fieldId);

    protected native void executeBindings();

    public native void invalidateAll();
}
