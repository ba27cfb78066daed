/*
 * Binds the book details screen's layout to a BookDetailsViewModel and to an adapter, layout
 * manager, click listener and page listener supplied from outside. Setters and observed property
 * changes OR bits into a shared dirty mask under a lock and then request a rebind. executeBindings
 * later takes and clears that mask and writes only to the views whose bits are set. The view
 * model's book details fill the book, reward and add-to-shelf views, its comment list drives the
 * comment RecyclerView and two views that swap on empty, and its homeSeven object feeds an
 * included recommendation binding.
 */
package com.priritor.baiwancangshu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.BookDetails;
import com.priritor.baiwancangshu.bena.BookInfo;
import com.priritor.baiwancangshu.bena.CommentInfoBean;
import com.priritor.baiwancangshu.bena.RewardListBean;
import com.priritor.baiwancangshu.bena.home.HomeSeven;
import com.priritor.baiwancangshu.utlis.BindingAdapters;
import com.priritor.baiwancangshu.viewmodel.BookDetailsViewModel;
import com.talratra.baselib.widget.ObservableScrollView;
import com.talratra.baselib.widget.CircleImageView;

import java.util.List;

/**
 * Holds one field per view in the layout; the public ones are for callers, and the private ones
 * are written only from executeBindings.
 */
public class ActivityBookDetailsBinding extends ViewDataBinding {
    /**
     * Describes the single included layout; it is filled in the static block and read by
     * mapBindings in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 32 to 39, for views that have an id but no bound
     * expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit map: 0x1 included layout changed, 0x2 view model replaced or all of its properties
     * changed, 0x4 homeSeven, 0x8 layout manager, 0x10 adapter, 0x20 onClick, 0x40 page listener,
     * 0x80 bookDetails, 0x100 commentList, 0x200 full invalidate; higher bits are set only on the
     * local copy inside executeBindings. The starting value of -1 is replaced by 0x200 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView barBgBook;
    @NonNull
    public final ImageView bgBook;
    @NonNull
    public final TextView btAddComment;
    @NonNull
    public final LinearLayout btAddRack;
    @NonNull
    public final LinearLayout btChapterList;
    /**
     * These values are read once per pass by executeBindings; each has a setter that stores it and
     * marks its own dirty bit.
     */
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private View.OnClickListener mOnClick;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private BookDetailsViewModel mViewModel;
    @NonNull
    public final TextView btComment;
    @NonNull
    public final LinearLayout btDownload;
    @NonNull
    public final TextView btLeft;
    @NonNull
    public final TextView btReading;
    @NonNull
    public final LinearLayout btReward;
    @NonNull
    public final TextView btRight;
    @NonNull
    public final ImageView ivBook;
    @NonNull
    public final ImageView ivBookArrow;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final LinearLayout layoutHead;
    /**
     * Binding of the included recommendation layout in slot 31; executeBindings pushes its item
     * and page listener, and it is invalidated, checked for pending work and executed together
     * with this binding.
     */
    @NonNull
    public final ItemHomeSevenBinding layoutRecommend;
    @NonNull
    public final RelativeLayout layoutTitleBar;
    @NonNull
    private final TextView tvAuthor;
    @NonNull
    private final RatingBar ratingBar;
    @NonNull
    private final TextView tvCommentRank;
    @NonNull
    private final TextView tvType;
    @NonNull
    private final TextView tvStatus;
    @NonNull
    private final TextView tvChapterName;
    @NonNull
    private final TextView tvChapterTime;
    @NonNull
    private final CircleImageView ivReward0;
    @NonNull
    private final CircleImageView ivReward1;
    @NonNull
    private final CircleImageView ivReward2;
    @NonNull
    private final CircleImageView ivReward3;
    @NonNull
    private final TextView tvRewardMore;
    @NonNull
    private final TextView tvRewardTotal;
    @NonNull
    private final RecyclerView rvComment;
    @NonNull
    private final LinearLayout layoutComment;
    @NonNull
    private final ImageView ivAddRack;
    @NonNull
    private final TextView tvAddRack;
    @NonNull
    private final LinearLayout layoutAddRack;
    @NonNull
    public final ObservableScrollView scrollView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvBookName;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final TextView tvTitle;

    /**
     * The 3 passed to super is the number of observable slots, matching localFieldId 0 to 2 in
     * onFieldChange.
     */
    public ActivityBookDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        // Fills a 40-slot array, slots 0 to 39, with the views found by binding tag, by the ids in
        // sViewsWithIds and by the include at slot 31; the casts below rely on each slot holding
        // that view type.
        Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.barBgBook = (ImageView) bindings[29];
        // Clearing the tag removes the binding marker that mapBindings read, so the view's tag is
        // free afterwards.
        this.barBgBook.setTag(null);
        this.bgBook = (ImageView) bindings[7];
        this.bgBook.setTag(null);
        this.btAddComment = (TextView) bindings[25];
        this.btAddComment.setTag(null);
        this.btAddRack = (LinearLayout) bindings[3];
        this.btAddRack.setTag(null);
        this.btChapterList = (LinearLayout) bindings[36];
        // Views reached through sViewsWithIds, such as this one, are left with their tags as they
        // were.
        this.btComment = (TextView) bindings[28];
        this.btComment.setTag(null);
        this.btDownload = (LinearLayout) bindings[1];
        this.btDownload.setTag(null);
        this.btLeft = (TextView) bindings[38];
        this.btReading = (TextView) bindings[2];
        this.btReading.setTag(null);
        this.btReward = (LinearLayout) bindings[18];
        this.btReward.setTag(null);
        this.btRight = (TextView) bindings[39];
        this.ivBook = (ImageView) bindings[8];
        this.ivBook.setTag(null);
        this.ivBookArrow = (ImageView) bindings[35];
        this.layoutBottom = (LinearLayout) bindings[32];
        this.layoutHead = (LinearLayout) bindings[34];
        this.layoutRecommend = (ItemHomeSevenBinding) bindings[31];
        // Links the included binding to this one so it is driven as part of this binding's passes.
        setContainedBinding(this.layoutRecommend);
        this.layoutTitleBar = (RelativeLayout) bindings[37];
        this.tvAuthor = (TextView) bindings[10];
        this.tvAuthor.setTag(null);
        this.ratingBar = (RatingBar) bindings[11];
        this.ratingBar.setTag(null);
        this.tvCommentRank = (TextView) bindings[12];
        this.tvCommentRank.setTag(null);
        this.tvType = (TextView) bindings[13];
        this.tvType.setTag(null);
        this.tvStatus = (TextView) bindings[14];
        this.tvStatus.setTag(null);
        this.tvChapterName = (TextView) bindings[16];
        this.tvChapterName.setTag(null);
        this.tvChapterTime = (TextView) bindings[17];
        this.tvChapterTime.setTag(null);
        this.ivReward0 = (CircleImageView) bindings[19];
        this.ivReward0.setTag(null);
        this.ivReward1 = (CircleImageView) bindings[20];
        this.ivReward1.setTag(null);
        this.ivReward2 = (CircleImageView) bindings[21];
        this.ivReward2.setTag(null);
        this.ivReward3 = (CircleImageView) bindings[22];
        this.ivReward3.setTag(null);
        this.tvRewardMore = (TextView) bindings[23];
        this.tvRewardMore.setTag(null);
        this.tvRewardTotal = (TextView) bindings[24];
        this.tvRewardTotal.setTag(null);
        this.rvComment = (RecyclerView) bindings[26];
        this.rvComment.setTag(null);
        this.layoutComment = (LinearLayout) bindings[27];
        this.layoutComment.setTag(null);
        this.ivAddRack = (ImageView) bindings[4];
        this.ivAddRack.setTag(null);
        this.tvAddRack = (TextView) bindings[5];
        this.tvAddRack.setTag(null);
        this.layoutAddRack = (LinearLayout) bindings[6];
        this.layoutAddRack.setTag(null);
        this.scrollView = (ObservableScrollView) bindings[33];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        this.tvBookName = (TextView) bindings[9];
        this.tvBookName.setTag(null);
        this.tvIntro = (TextView) bindings[15];
        this.tvIntro.setTag(null);
        this.tvTitle = (TextView) bindings[30];
        this.tvTitle.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // Runs after every field is assigned, so the first pass sees all views and binds
        // everything.
        invalidateAll();
    }

    /**
     * Also invalidates the included recommendation binding, so both redraw fully on the next pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any earlier bits; 512 is 0x200, which is part of
            // every mask tested in executeBindings, so every block runs.
            this.mDirtyFlags = 512L;
        }
        this.layoutRecommend.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has dirty bits; otherwise it asks the included binding.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.layoutRecommend.hasPendingBindings();
    }

    /**
     * Dispatches a variable by its BR id to the typed setter; the cast throws ClassCastException
     * if the value has the wrong type. Unknown ids return false and change nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.adapter:
                setAdapter((RecyclerView.Adapter) variable);
                break;

            case BR.layoutManager:
                setLayoutManager((RecyclerView.LayoutManager) variable);
                break;

            case BR.onClick:
                setOnClick((View.OnClickListener) variable);
                break;

            case BR.onPageChangeListener:
                setOnPageChangeListener((ViewPager.OnPageChangeListener) variable);
                break;

            case BR.viewModel:
                setViewModel((BookDetailsViewModel) variable);
                break;

            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the manager and marks bit 0x8, so only the setLayoutManager step in executeBindings
     * reruns, not the book or comment blocks.
     */
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return this.mLayoutManager;
    }

    /**
     * updateRegistration puts the listener in observable slot 1 on the new view model, so its
     * property changes come back through onFieldChange case 1; bit 0x2 then reruns every
     * view-model-driven block.
     */
    public void setViewModel(@Nullable BookDetailsViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public BookDetailsViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Marks bit 0x10, which drives only the rvComment.setAdapter step.
     */
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return this.mAdapter;
    }

    /**
     * Marks bit 0x20; on the next pass the same listener goes to all four clickable views.
     */
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClick() {
        return this.mOnClick;
    }

    /**
     * Marks bit 0x40; the listener is forwarded to the included binding, not kept by a view here.
     */
    public void setOnPageChangeListener(@Nullable ViewPager.OnPageChangeListener OnPageChangeListener) {
        this.mOnPageChangeListener = OnPageChangeListener;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(BR.onPageChangeListener);
        super.requestRebind();
    }

    @Nullable
    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return this.mOnPageChangeListener;
    }

    /**
     * Routes a change from one of the three observable slots to its handler; returning true tells
     * the base class a rebind is needed, and an unknown slot returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutRecommend((ItemHomeSevenBinding) object, fieldId);
            case 1:
                return onChangeViewModel((BookDetailsViewModel) object, fieldId);
            case 2:
                return onChangeViewModelHomeSeven((HomeSeven) object, fieldId);
        }
        return false;
    }

    /**
     * Any change reported by the included binding sets bit 0x1; hasPendingBindings and the final
     * executeBindingsOn call handle its own redraw.
     */
    private boolean onChangeLayoutRecommend(ItemHomeSevenBinding LayoutRecommend, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Maps view model property ids to narrower bits, so a bookDetails change (0x80) reruns only
     * the book and reward block and a commentList change (0x100) only the comment block. A
     * property id not listed returns false and causes no rebind.
     */
    private boolean onChangeViewModel(BookDetailsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case BR.homeSeven:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            case BR.bookDetails:
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                }
                return true;
            case BR.commentList:
                synchronized (this) {
                    this.mDirtyFlags |= 256L;
                }
                return true;
        }
        return false;
    }

    /**
     * Changes on the HomeSeven object registered in slot 2 set the same bit 0x4 as the view
     * model's homeSeven property, so either refreshes the recommendation item.
     */
    private boolean onChangeViewModelHomeSeven(HomeSeven ViewModelHomeSeven, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Computes every bound value first, then writes the views, with each step guarded by the dirty
     * bits that feed it.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Takes and clears the mask under the lock, so changes that arrive during this pass land
        // in a fresh mask and bring another rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RewardListBean reward0 = null;
        RewardListBean reward1 = null;
        RewardListBean reward2 = null;
        RewardListBean reward3 = null;
        String reward0AvatarPic = null;
        String reward1AvatarPic = null;
        String reward2AvatarPic = null;
        String reward3AvatarPic = null;
        String rewardHead0 = null;
        String rewardHead1 = null;
        String rewardHead2 = null;
        String rewardHead3 = null;
        boolean rewardCountOver0 = false;
        boolean rewardCountOver1 = false;
        boolean rewardCountOver2 = false;
        boolean rewardCountOver3 = false;
        int rewardMoreVisibility = 0;
        int rewardListSize = 0;
        List<RewardListBean> rewardList = null;
        String rewardTotalStr = null;
        BookDetails bookDetails = null;
        BookInfo bookInfo = null;
        BookDetails.RewardInfoBean rewardInfo = null;
        BookDetails.NewChapterBean newChapter = null;
        String newChapterName = null;
        String newChapterAddTime = null;
        String readRecord = null;
        String authorName = null;
        String wordSum = null;
        String statusStr = null;
        boolean shelf = false;
        boolean notShelf = false;
        String bookName = null;
        String detail = null;
        String imgPath = null;
        String imgBg = null;
        String firstTypeFullName = null;
        float commentRankFloat = 0.0F;
        String commentBtStr = null;
        String commentNum = null;
        String statusText = null;
        String commentRankText = null;
        String addRackText = null;
        int addRackTextColor = 0;
        String readingText = null;
        List<CommentInfoBean> commentList = null;
        int commentListSize = 0;
        int commentEmptyVisibility = 0;
        int commentButtonVisibility = 0;
        HomeSeven viewModelHomeSeven = null;
        // Reads each variable once, so the whole pass uses one consistent set of values even if a
        // setter runs meanwhile.
        RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        RecyclerView.Adapter rvCommentAdapter = this.mAdapter;
        View.OnClickListener onClick = this.mOnClick;
        ViewPager.OnPageChangeListener onPageChangeListener = this.mOnPageChangeListener;
        BookDetailsViewModel viewModel = this.mViewModel;
        // 0x386 is the union of the three view model masks below (0x302, 0x282, 0x206), so the
        // view model is skipped entirely when none of them is dirty.
        if ((dirtyFlags & 0x386L) != 0L) {
            // 0x302 is full invalidate, view model or commentList; with a null view model or list
            // the size stays 0 and the empty-state views are shown.
            if ((dirtyFlags & 0x302L) != 0L) {
                if (viewModel != null) {
                    commentList = viewModel.getCommentList();
                }
                if (commentList != null) {
                    commentListSize = commentList.size();
                }
                boolean hasComments = commentListSize > 0;
                // Bits above 0x200 exist only in this local copy and record which branch was
                // taken.
                if ((dirtyFlags & 0x302L) != 0L) {
                    if (hasComments) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                    }
                }
                // For example, 3 comments give GONE for the empty-state layout and VISIBLE for
                // btComment, and 0 comments give the reverse.
                commentEmptyVisibility = hasComments ? View.GONE : View.VISIBLE;
                commentButtonVisibility = hasComments ? View.VISIBLE : View.GONE;
            }
            // 0x282 is full invalidate, view model or bookDetails; each null step in the chain
            // below leaves the defaults, for example false for shelf and 0.0 for the rating.
            if ((dirtyFlags & 0x282L) != 0L) {
                if (viewModel != null) {
                    bookDetails = viewModel.getBookDetails();
                }
                if (bookDetails != null) {
                    bookInfo = bookDetails.getBookInfo();
                    rewardInfo = bookDetails.getRewardInfo();
                    newChapter = bookDetails.getNewChapter();
                }
                if (bookInfo != null) {
                    readRecord = bookInfo.getReadRecord();
                    authorName = bookInfo.getAuthorName();
                    wordSum = bookInfo.getWordSum();
                    statusStr = bookInfo.getStatusStr();
                    shelf = bookInfo.isShelf();
                    bookName = bookInfo.getBookName();
                    detail = bookInfo.getDetail();
                    imgPath = bookInfo.getImgPath();
                    imgBg = bookInfo.getImgBg();
                    firstTypeFullName = bookInfo.getFirstTypeFullName();
                    commentRankFloat = bookInfo.getCommentRankFloat();
                    commentBtStr = bookInfo.getCommentBtStr();
                    commentNum = bookInfo.getCommentNum();
                }
                if ((dirtyFlags & 0x282L) != 0L) {
                    if (shelf) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if (rewardInfo != null) {
                    rewardList = rewardInfo.getRewardList();
                    rewardTotalStr = rewardInfo.getTotalStr();
                }
                if (newChapter != null) {
                    newChapterName = newChapter.getChapterName();
                    newChapterAddTime = newChapter.getAddTimeStr();
                }
                // A read record of "0" means the book was never opened
                boolean neverRead = "0".equals(readRecord);
                // Builds the status line, for example "Ongoing" and "120k" give "Ongoing | 120k".
                String statusPrefix = statusStr + " | ";
                // The button text comes from string resources and depends only on whether the book
                // is already on the shelf.
                if (shelf) {
                    addRackText = this.tvAddRack.getResources().getString(R.string.have_to_bookshelf);
                } else {
                    addRackText = this.tvAddRack.getResources().getString(R.string.add_bookshelf);
                }
                notShelf = !shelf;
                // The rank line is the float, two spaces and an opening parenthesis, then
                // commentNum, then a resource string; 4.5 and "120" give "4.5  (120" before the
                // resource text.
                String commentRankPrefix = commentRankFloat + "  (";
                if ((dirtyFlags & 0x282L) != 0L) {
                    if (neverRead) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x282L) != 0L) {
                    if (notShelf) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // A null reward list or reward info keeps the size at 0, which hides all four
                // avatars and the more label.
                if (rewardList != null) {
                    rewardListSize = rewardList.size();
                }
                // "0".equals is null-safe, so a null readRecord counts as read and shows the
                // resume text.
                if (neverRead) {
                    readingText = this.btReading.getResources().getString(R.string.start_read);
                } else {
                    readingText = this.btReading.getResources().getString(R.string.resume_read);
                }
                statusText = statusPrefix + wordSum;
                // The gray_6 color is used when the book can still be added, and the d1 color once
                // it is on the shelf.
                if (notShelf) {
                    addRackTextColor = getColorFromResource(this.tvAddRack, R.color.font_gray_6);
                } else {
                    addRackTextColor = getColorFromResource(this.tvAddRack, R.color.font_gray_d1);
                }
                String commentRankWithNum = commentRankPrefix + commentNum;
                // Slot n shows an avatar only when the list has more than n entries; for example a
                // size of 2 fills slots 0 and 1 and clears slots 2 and 3.
                rewardCountOver3 = rewardListSize > 3;
                rewardCountOver2 = rewardListSize > 2;
                rewardCountOver0 = rewardListSize > 0;
                rewardCountOver1 = rewardListSize > 1;
                // Bits 0x800, 0x800000, 0x2000 and 0x2000000 set here decide below which avatars
                // are read from the list.
                if ((dirtyFlags & 0x282L) != 0L) {
                    if (rewardCountOver3) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x282L) != 0L) {
                    if (rewardCountOver2) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x282L) != 0L) {
                    if (rewardCountOver0) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x282L) != 0L) {
                    if (rewardCountOver1) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                commentRankText = commentRankWithNum
                        + this.tvCommentRank.getResources().getString(R.string.bind_book_details_1);
                // The more label appears only when there are at least four rewards, that is, more
                // than the four avatar slots.
                rewardMoreVisibility = rewardCountOver3 ? View.VISIBLE : View.GONE;
            }
            // 0x206 is full invalidate, view model or homeSeven.
            if ((dirtyFlags & 0x206L) != 0L) {
                if (viewModel != null) {
                    viewModelHomeSeven = viewModel.getHomeSeven();
                }
                // Moves the slot-2 listener to the current HomeSeven, so changes on that object
                // reach onChangeViewModelHomeSeven.
                updateRegistration(2, viewModelHomeSeven);
            }
        }
        // Each avatar index is read only when its bit shows the list is longer than that index, so
        // getFromList is never asked for a position the size check ruled out.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (rewardList != null) {
                reward2 = getFromList(rewardList, 2);
            }
            if (reward2 != null) {
                reward2AvatarPic = reward2.getAvatarPic();
            }
        }
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (rewardList != null) {
                reward1 = getFromList(rewardList, 1);
            }
            if (reward1 != null) {
                reward1AvatarPic = reward1.getAvatarPic();
            }
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            if (rewardList != null) {
                reward3 = getFromList(rewardList, 3);
            }
            if (reward3 != null) {
                reward3AvatarPic = reward3.getAvatarPic();
            }
        }
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (rewardList != null) {
                reward0 = getFromList(rewardList, 0);
            }
            if (reward0 != null) {
                reward0AvatarPic = reward0.getAvatarPic();
            }
        }
        // Slots whose count check failed get null, so the adapter is handed null for unused reward
        // positions.
        if ((dirtyFlags & 0x282L) != 0L) {
            rewardHead3 = rewardCountOver3 ? reward3AvatarPic : null;
            rewardHead0 = rewardCountOver0 ? reward0AvatarPic : null;
            rewardHead2 = rewardCountOver2 ? reward2AvatarPic : null;
            rewardHead1 = rewardCountOver1 ? reward1AvatarPic : null;
        }
        // Both background images use the same imgBg, and the title and book name views below both
        // show bookName.
        if ((dirtyFlags & 0x282L) != 0L) {
            BindingAdapters.bgBookUrl(this.barBgBook, imgBg);
            BindingAdapters.bgBookUrl(this.bgBook, imgBg);
            // When the book is on the shelf, the add button stops taking clicks and its icon is
            // disabled, matching the grayer text color.
            this.btAddRack.setClickable(notShelf);
            TextViewBindingAdapter.setText(this.btComment, commentBtStr);
            TextViewBindingAdapter.setText(this.btReading, readingText);
            com.talratra.baselib.utlis.BindingAdapters.loadImage(this.ivBook, imgPath);
            TextViewBindingAdapter.setText(this.tvAuthor, authorName);
            RatingBarBindingAdapter.setRating(this.ratingBar, commentRankFloat);
            TextViewBindingAdapter.setText(this.tvCommentRank, commentRankText);
            TextViewBindingAdapter.setText(this.tvType, firstTypeFullName);
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
            TextViewBindingAdapter.setText(this.tvChapterName, newChapterName);
            TextViewBindingAdapter.setText(this.tvChapterTime, newChapterAddTime);
            BindingAdapters.rewardHeadUrl(this.ivReward0, rewardHead0);
            BindingAdapters.rewardHeadUrl(this.ivReward1, rewardHead1);
            BindingAdapters.rewardHeadUrl(this.ivReward2, rewardHead2);
            BindingAdapters.rewardHeadUrl(this.ivReward3, rewardHead3);
            this.tvRewardMore.setVisibility(rewardMoreVisibility);
            TextViewBindingAdapter.setText(this.tvRewardTotal, rewardTotalStr);
            this.ivAddRack.setEnabled(notShelf);
            TextViewBindingAdapter.setText(this.tvAddRack, addRackText);
            this.tvAddRack.setTextColor(addRackTextColor);
            TextViewBindingAdapter.setText(this.tvBookName, bookName);
            TextViewBindingAdapter.setText(this.tvIntro, detail);
            TextViewBindingAdapter.setText(this.tvTitle, bookName);
        }
        // 0x220 is full invalidate or onClick; the add-comment, download, reward and intro views
        // share one listener, which must tell them apart by view.
        if ((dirtyFlags & 0x220L) != 0L) {
            this.btAddComment.setOnClickListener(onClick);
            this.btDownload.setOnClickListener(onClick);
            this.btReward.setOnClickListener(onClick);
            this.tvIntro.setOnClickListener(onClick);
        }
        // The comment list is handed to the list adapter helper even when null or empty, with the
        // two views toggled from the size.
        if ((dirtyFlags & 0x302L) != 0L) {
            this.btComment.setVisibility(commentButtonVisibility);
            com.talratra.baselib.utlis.BindingAdapters.setSingleTypeAdapterData(this.rvComment, commentList);
            this.layoutComment.setVisibility(commentEmptyVisibility);
        }
        // A null view model or HomeSeven passes null to the included item.
        if ((dirtyFlags & 0x206L) != 0L) {
            this.layoutRecommend.setItem(viewModelHomeSeven);
        }
        if ((dirtyFlags & 0x240L) != 0L) {
            this.layoutRecommend.setOnPageChangeListener(onPageChangeListener);
        }
        // Adapter and layout manager have separate bits, so replacing one does not reset the
        // other.
        if ((dirtyFlags & 0x210L) != 0L) {
            this.rvComment.setAdapter(rvCommentAdapter);
        }
        if ((dirtyFlags & 0x208L) != 0L) {
            this.rvComment.setLayoutManager(layoutManager);
        }
        // Runs the included binding's own pending work at the end of every pass, after its item
        // and listener have been set.
        executeBindingsOn(this.layoutRecommend);
    }

    /**
     * Uses the default component.
     */
    @NonNull
    public static ActivityBookDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil with the parent and attach flag given, so layout params
     * come from root.
     */
    @Nullable
    public static ActivityBookDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBookDetailsBinding>inflate(inflater, R.layout.activity_book_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, then binds the resulting root view.
     */
    @NonNull
    public static ActivityBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_book_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBookDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the layout tag for this layout; any other tag, null included, throws
     * RuntimeException before a binding is built.
     */
    @NonNull
    public static ActivityBookDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_book_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBookDetailsBinding(bindingComponent, view);
    }
    static {
        // 40 matches the slot count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The include named item_home_seven sits inside the view in slot 6 and takes slot 31,
        // which the constructor reads as layoutRecommend.
        sIncludes.setIncludes(6, new String[]{"item_home_seven"}, new int[]{31}, new int[]{R.layout.item_home_seven});
        // Slots 32 to 39 are the ids-only views that the constructor reads without clearing tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bottom, 32);
        sViewsWithIds.put(R.id.scroll_view, 33);
        sViewsWithIds.put(R.id.layout_head, 34);
        sViewsWithIds.put(R.id.iv_book_arrow, 35);
        sViewsWithIds.put(R.id.bt_chapter_list, 36);
        sViewsWithIds.put(R.id.layout_title_bar, 37);
        sViewsWithIds.put(R.id.bt_left, 38);
        sViewsWithIds.put(R.id.bt_right, 39);
    }

}
