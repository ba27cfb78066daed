/*
 * Binds the comment-details screen to a CommentDetailsViewModel, plus an adapter, layout manager,
 * click listener and MultiViewTyper that the caller supplies. Each setter stores its value, ORs
 * one bit into mDirtyFlags and requests a rebind. Changes reported by the observed view model, or
 * by the Comment nested inside it, set bits through onFieldChange instead. executeBindings then
 * takes and clears the bits in one step and updates only the views whose mask they hit. It reads
 * viewModel.comment.comment.liked for the like views and viewModel.commentList for the recycler
 * view, and the included title bar binding is invalidated, checked and executed together with this
 * one.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.utlis.BindingAdapters;

/**
 * One field per bound or id-located view and one per layout variable; mDirtyFlags, guarded by
 * synchronized(this), is the state shared by the setters, the change callbacks and
 * executeBindings.
 */
public class ActivityCommentDetailsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 14 binding slots; the root in slot 0 holds one include of
        // layout_title_bar, whose binding is stored in slot 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {6},
            new int[] {R.layout.layout_title_bar});
        // Views with no binding expression are found by id rather than by tag and placed in slots
        // 7 to 13; the constructor reads them back from those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom, 7);
        sViewsWithIds.put(R.id.layout_input, 8);
        sViewsWithIds.put(R.id.et_reply, 9);
        sViewsWithIds.put(R.id.bt_emoj, 10);
        sViewsWithIds.put(R.id.layout_emoj, 11);
        sViewsWithIds.put(R.id.emojicons_view, 12);
        sViewsWithIds.put(R.id.indicator_view, 13);
    }
    // views
    @NonNull
    public final android.widget.ImageView btEmoj;
    @NonNull
    public final android.widget.LinearLayout btLike;
    @NonNull
    public final android.widget.LinearLayout btReply;
    @NonNull
    public final android.widget.TextView btSend;
    @NonNull
    public final com.priritor.baiwancangshu.widget.EmojiconView emojiconsView;
    @NonNull
    public final io.github.rockerhieu.emojicon.EmojiconEditText etReply;
    @NonNull
    public final com.priritor.baiwancangshu.widget.IndicatorView indicatorView;
    @NonNull
    public final android.widget.LinearLayout layoutBottom;
    @NonNull
    public final cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout layoutEmoj;
    @NonNull
    public final android.widget.LinearLayout layoutInput;
    /**
     * Binding of the included title bar; setContainedBinding, invalidateAll, hasPendingBindings
     * and executeBindingsOn keep it in step with this binding.
     */
    @Nullable
    private final com.talratra.baselib.databinding.LayoutTitleBarBinding mboundView0;
    @NonNull
    private final cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout mboundView01;
    /**
     * Text view whose text, colour and enabled state all follow viewModel.comment.comment.liked.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final com.priritor.baiwancangshu.widget.PullRecyclerView recyclerView;
    // variables
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private android.view.View.OnClickListener mOnClick;
    @Nullable
    private com.priritor.baiwancangshu.viewmodel.CommentDetailsViewModel mViewModel;
    @Nullable
    private com.github.zalmefen.recyclerview.MultiTypeAdapter.MultiViewTyper mMultiViewTyper;
    // dirty flags, see the flag mapping at the end of the class
    private long mDirtyFlags = -1L;

    public ActivityCommentDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 for the nested Comment and slot 1 for
        // the view model, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the inflated hierarchy and returns a 14-entry array indexed by the slots fixed in
        // the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.btEmoj = (android.widget.ImageView) bindings[10];
        this.btLike = (android.widget.LinearLayout) bindings[3];
        // Views found by tag have that tag reset to null once captured; id-located views such as
        // btEmoj keep theirs.
        this.btLike.setTag(null);
        this.btReply = (android.widget.LinearLayout) bindings[2];
        this.btReply.setTag(null);
        this.btSend = (android.widget.TextView) bindings[5];
        this.btSend.setTag(null);
        this.emojiconsView = (com.priritor.baiwancangshu.widget.EmojiconView) bindings[12];
        this.etReply = (io.github.rockerhieu.emojicon.EmojiconEditText) bindings[9];
        this.indicatorView = (com.priritor.baiwancangshu.widget.IndicatorView) bindings[13];
        this.layoutBottom = (android.widget.LinearLayout) bindings[7];
        this.layoutEmoj = (cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout) bindings[11];
        this.layoutInput = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (com.talratra.baselib.databinding.LayoutTitleBarBinding) bindings[6];
        // Registers the title bar binding as a child so that it follows this binding's
        // invalidation and execution.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (com.priritor.baiwancangshu.widget.PullRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 alone is enough, because every mask tested in executeBindings contains
                // it, so every view rebinds.
                mDirtyFlags = 0x100L;
        }
        // The title bar is invalidated too, so it does a full pass when executeBindingsOn reaches
        // it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any local bit is set or the title bar still has work; it
            // returns false only when both are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by numeric variable id to the matching setter. A value of the wrong type
        // makes the cast throw ClassCastException, and an unknown id changes nothing and returns
        // false.
        if (2 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (53 == variableId) {
            setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (67 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (95 == variableId) {
            setViewModel((com.priritor.baiwancangshu.viewmodel.CommentDetailsViewModel) variable);
        }
        else if (61 == variableId) {
            setMultiViewTyper((com.github.zalmefen.recyclerview.MultiTypeAdapter.MultiViewTyper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMultiViewTyper(@Nullable com.github.zalmefen.recyclerview.MultiTypeAdapter.MultiViewTyper MultiViewTyper) {
        this.mMultiViewTyper = MultiViewTyper;
        synchronized(this) {
            // Bit 0x4 feeds only mask 0x146, so a new typer re-sends the list data to
            // recyclerView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.multiViewTyper);
        super.requestRebind();
    }
    @Nullable
    public com.github.zalmefen.recyclerview.MultiTypeAdapter.MultiViewTyper getMultiViewTyper() {
        return mMultiViewTyper;
    }
    public void setLayoutManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x8 feeds only mask 0x108, which sets the layout manager on the recycler view
            // again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 feeds only mask 0x110, which sets the recycler view's adapter again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x20 falls in masks 0x120 and 0x1a3, so the new listener goes on btReply and
            // btSend and is also applied to btLike again with its clickable state.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public void setViewModel(@Nullable com.priritor.baiwancangshu.viewmodel.CommentDetailsViewModel ViewModel) {
        // Moves the slot-1 observation to the new view model, or drops it for null, so that its
        // property changes arrive through onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every liked mask and in the list mask, so switching view models
            // refreshes both the like views and the comment list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.priritor.baiwancangshu.viewmodel.CommentDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true means a bit was set
        // and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentComment((com.priritor.baiwancangshu.bena.Comment) object, fieldId);
            case 1 :
                return onChangeViewModel((com.priritor.baiwancangshu.viewmodel.CommentDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCommentComment(com.priritor.baiwancangshu.bena.Comment ViewModelCommentComment, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change on the Comment is tracked; a notification for any single
            // field returns false and causes no rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.priritor.baiwancangshu.viewmodel.CommentDetailsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // A commentList change sets 0x40, which only mask 0x146 contains, so the list is
            // re-sent without touching the like views.
            case BR.commentList: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // A comment change sets 0x80, which masks 0x1a3 and 0x183 contain, so the liked chain
            // is re-read and the nested Comment is registered again.
            case BR.comment: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter or callback that arrives during
        // binding sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCommentCommentLiked = false;
        java.lang.String javaLangStringViewModelCommentCommentLiked = null;
        boolean viewModelCommentCommentLiked1 = false;
        com.github.zalmefen.recyclerview.MultiTypeAdapter.MultiViewTyper multiViewTyper = mMultiViewTyper;
        com.priritor.baiwancangshu.bena.Comment viewModelComment = null;
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        java.util.List viewModelCommentList = null;
        int boxViewModelCommentCommentLikedViewColorLikeOrangeViewColorFontTheme = 0;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        android.view.View.OnClickListener onClick = mOnClick;
        com.priritor.baiwancangshu.viewmodel.CommentDetailsViewModel viewModel = mViewModel;
        com.priritor.baiwancangshu.bena.CommentDetail viewModelComment1 = null;

        // 0x1e7 is the union of every bit whose views need a value read through the view model;
        // when none is set, nothing is read.
        if ((dirtyFlags & 0x1e7L) != 0) {


                // Mask 0x1a3 covers invalidate-all, comment, onClick, viewModel and
                // comment.comment. A null anywhere along viewModel.comment.comment leaves liked
                // false. Example: with no view model set, the label shows R.string.like in
                // R.color.font_theme, mboundView4 stays enabled and btLike stays clickable.
                if ((dirtyFlags & 0x1a3L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.comment
                            viewModelComment1 = viewModel.getComment();
                        }
                        if (viewModelComment1 != null) {
                            // read viewModel.comment.comment
                            viewModelComment = viewModelComment1.getComment();
                        }


                        // Registers slot 0 on whichever Comment is now reachable, or clears it
                        // when null, so that later whole-object changes on that Comment set bit
                        // 0x1.
                        updateRegistration(0, viewModelComment);


                        if (viewModelComment != null) {
                            // read viewModel.comment.comment.liked
                            viewModelCommentCommentLiked = viewModelComment.isLiked();
                        }
                        if((dirtyFlags & 0x183L) != 0) {
                            if(viewModelCommentCommentLiked) {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // Text and colour are resolved through mboundView4's resources. Example:
                        // liked true gives R.string.have_like in R.color.like_orange.
                        if((dirtyFlags & 0x183L) != 0) {
                            // read viewModel.comment.comment.liked ? @color/like_orange : @color/font_theme
                            boxViewModelCommentCommentLikedViewColorLikeOrangeViewColorFontTheme = ((viewModelCommentCommentLiked) ? (getColorFromResource(mboundView4, R.color.like_orange)) : (getColorFromResource(mboundView4, R.color.font_theme)));
                            // read viewModel.comment.comment.liked ? @string/have_like : @string/like
                            javaLangStringViewModelCommentCommentLiked = ((viewModelCommentCommentLiked) ? (mboundView4.getResources().getString(R.string.have_like)) : (mboundView4.getResources().getString(R.string.like)));
                        }
                        // read !viewModel.comment.comment.liked
                        viewModelCommentCommentLiked1 = !viewModelCommentCommentLiked;
                }

                if ((dirtyFlags & 0x146L) != 0) {




                        // commentList is reached only through the view model; with a null view
                        // model, a null list is passed on.
                        if (viewModel != null) {
                            // read viewModel.commentList
                            viewModelCommentList = viewModel.getCommentList();
                        }


                }
        }
        // batch finished
        if ((dirtyFlags & 0x1a3L) != 0) {

            // Sets the listener and passes the inverted liked flag as the clickable state, so a
            // comment already liked leaves btLike not clickable.
            ViewBindingAdapter.setOnClick(this.btLike, onClick, viewModelCommentCommentLiked1);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // The reply and send buttons receive the same listener instance that btLike gets.
            this.btReply.setOnClickListener(onClick);
            this.btSend.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            // Disabled once the comment is liked, enabled otherwise.
            this.mboundView4.setEnabled(viewModelCommentCommentLiked1);
            TextViewBindingAdapter.setText(this.mboundView4, javaLangStringViewModelCommentCommentLiked);
            this.mboundView4.setTextColor(boxViewModelCommentCommentLikedViewColorLikeOrangeViewColorFontTheme);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x146L) != 0) {

            // Runs when the view model, its commentList or the typer changes; the list and typer
            // are always handed over together.
            BindingAdapters.multiTypeAdapterData(this.recyclerView, viewModelCommentList, multiViewTyper);
        }
        // The title bar runs its own pass at the end of every execution, even when no local bit
        // was set.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static ActivityCommentDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_comment_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCommentDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root, attaching only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityCommentDetailsBinding>inflate(inflater, R.layout.activity_comment_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommentDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // RuntimeException before any field is set.
        if (!"layout/activity_comment_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentDetailsBinding(bindingComponent, view);
    }
   /* flag mapping
        flag 0 (0x1L): viewModel.comment.comment
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): multiViewTyper
        flag 3 (0x8L): layoutManager
        flag 4 (0x10L): adapter
        flag 5 (0x20L): onClick
        flag 6 (0x40L): viewModel.commentList
        flag 7 (0x80L): viewModel.comment
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): !viewModel.comment.comment.liked
        flag 10 (0x400L): viewModel.comment.comment.liked
        flag 11 (0x800L): !viewModel.comment.comment.liked
        flag 12 (0x1000L): viewModel.comment.comment.liked
    flag mapping end*/
}
