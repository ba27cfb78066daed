/*
 * Shows one book's details screen. It reads the book id from the link that opened it or from the
 * intent extras, hands that id to the view model, and wires up the buttons, the comment list,
 * pull-to-refresh and the scroll effects. Scrolling slides the header background up and moves the
 * title from under the book name into the title bar. Clicks are routed by view id to other
 * screens, to dialogs or to view model actions. Otto subscriptions update already loaded comments,
 * rewards and shelf state in place, except a new comment, which reloads the details.
 */
package com.priritor.baiwancangshu.ui.book;

import android.animation.LayoutTransition;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.AddReplyEvent;
import com.priritor.baiwancangshu.bena.BookReadRecord;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.bena.CommentInfoBean;
import com.priritor.baiwancangshu.databinding.ActivityBookDetailsBinding;
import com.priritor.baiwancangshu.event.AddCommentEvent;
import com.priritor.baiwancangshu.event.AddToShelfEvent;
import com.priritor.baiwancangshu.event.CommentLikeEvent;
import com.priritor.baiwancangshu.event.RewardEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.dialog.SubscriptionDialog;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.BookDetailsViewModel;
import com.github.zalmefen.recyclerview.BaseViewAdapter;
import com.github.zalmefen.recyclerview.SingleTypeAdapter;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.utlis.ScreenUtils;
import com.talratra.baselib.widget.ObservableScrollView;

import java.util.List;

public class BookDetailsActivity extends BaseActivity<ActivityBookDetailsBinding, BookDetailsViewModel> implements View.OnClickListener,
        BaseViewAdapter.Presenter {

    /**
     * Built on the first download click once a chapter list exists, then reused by later clicks
     * and refreshed in onResume.
     */
    SubscriptionDialog subscriptionDialog;
    SingleTypeAdapter commentAdapter;
    /**
     * Starts at 3. The first tap on the intro raises it to 100 and it never goes back, so
     * expanding works one way only.
     */
    int maxLines = 3;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_details;
    }

    @Override
    protected boolean isPaddingStatusBar() {
        return false;
    }

    /**
     * Copies the book_id query parameter of the opening URI into the extras, so initView reads the
     * id from the same place however the screen was opened. It must run before
     * viewModel.setBookId. A missing or empty parameter leaves the extras untouched.
     */
    public void fromH5() {
        Uri uri = getIntent().getData();
        if (uri != null) {
            String bookId = uri.getQueryParameter("book_id");
            if (!TextUtils.isEmpty(bookId)) {
                Bundle bundle = new Bundle();
                bundle.putString("book_id", bookId);
                getIntent().putExtras(bundle);
            }
        }
    }


    @Override
    protected void initView() {
        fromH5();
        // isPaddingStatusBar returns false, so the title bar height and the header's top padding
        // each grow by the status bar height to push their content below it.
        dataBinding.layoutTitleBar.getLayoutParams().height += ScreenUtils.getStatusBarHeight(context);
        dataBinding.layoutHead.setPadding(dataBinding.layoutHead.getPaddingLeft(),
                dataBinding.layoutHead.getPaddingTop() + ScreenUtils.getStatusBarHeight(context),
                dataBinding.layoutHead.getPaddingRight(),
                dataBinding.layoutHead.getPaddingBottom());
        dataBinding.setViewModel(viewModel);
        // Requires a book_id extra or link parameter; if the intent has no extras at all,
        // getExtras() returns null and this line throws.
        viewModel.setBookId(getIntent().getExtras().getString("book_id"));

        setBarButton(R.id.bt_right, R.mipmap.ic_share, "分享", this);
        setBarButton(R.id.bt_left, R.mipmap.ic_back_default, "返回", this);
        dataBinding.scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            // The location buffer is reused on every scroll. barY is measured when the listener is
            // created, possibly before layout, so it and the two cached heights are re-read while
            // still zero or negative.
            int[] location = new int[2];
            int barY = getBarY();
            int barHeight;
            int titleHeight;
            FrameLayout.LayoutParams lpIv = (FrameLayout.LayoutParams) dataBinding.barBgBook.getLayoutParams();
            RelativeLayout.LayoutParams lpTv = (RelativeLayout.LayoutParams) dataBinding.tvTitle.getLayoutParams();

            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {

                // Caps the scroll offset at the background height minus the title bar height, so
                // the background stops moving once only a bar-high strip of it is left. With a 600
                // px background and a 200 px bar, y stops at 400 and topMargin stays at -400.
                y = y > dataBinding.barBgBook.getHeight() - dataBinding.layoutTitleBar.getHeight() ?
                        dataBinding.barBgBook.getHeight() - dataBinding.layoutTitleBar.getHeight() : y;

                lpIv.topMargin = -y;
                dataBinding.barBgBook.setLayoutParams(lpIv);
                dataBinding.tvBookName.getLocationInWindow(location);
                if (barY <= 0) {
                    barY = getBarY();
                }
                if (barHeight <= 0) {
                    barHeight = barLayout.getHeight() - ScreenUtils.getStatusBarHeight(context);
                }
                if (titleHeight <= 0) {
                    titleHeight = dataBinding.tvTitle.getHeight();
                }
                // y is reused as the bar's bottom edge minus the book name's top edge minus the
                // title height. It is negative while the book name sits well below the bar and
                // grows as the content scrolls up.
                y = barY - location[1] - titleHeight;

                // The title's bottom margin follows y until y reaches half the bar height minus
                // half the title height. After that it is pinned at the value that centres the
                // title vertically in the bar below the status bar.
                if (y <= barHeight / 2 - titleHeight / 2) {
                    lpTv.bottomMargin = y;
                } else {
                    lpTv.bottomMargin = barLayout.getHeight() / 2 - dataBinding.tvTitle.getHeight() / 2 - ScreenUtils.getStatusBarHeight(context) / 2;
                }
                // While y is negative, the title lines up with the book name's x. Past that it
                // shifts right by y but stops at the horizontal centre: with a 720 px bar and a
                // 200 px title the cap is 260, so x 40 and y 100 give 140, and y 300 gives 260.
                if (y < 0) {
                    lpTv.leftMargin = location[0];
                } else {
                    lpTv.leftMargin = (location[0] + y) > (dataBinding.layoutTitleBar.getWidth() / 2 - dataBinding.tvTitle.getWidth() / 2) ? (dataBinding.layoutTitleBar.getWidth() / 2 - dataBinding.tvTitle.getWidth() / 2) : location[0] + y;
                }


                dataBinding.tvTitle.setLayoutParams(lpTv);
            }
        });
        //展开简介动画
        ViewGroup mGroupView = (ViewGroup) dataBinding.tvIntro.getParent();
        // Animates the parent's relayout over 100 ms, so expanding the intro grows smoothly
        // instead of jumping.
        LayoutTransition transition = new LayoutTransition();
        transition.setDuration(100);
        mGroupView.setLayoutTransition(transition);

        commentAdapter = new SingleTypeAdapter<>(context, R.layout.item_book_details_comment);
        // With this activity as presenter, item views such as bt_like and item_comment call back
        // into onClick, carrying their data in the view tag.
        commentAdapter.setPresenter(this);
        dataBinding.setAdapter(commentAdapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.setOnPageChangeListener(dataBinding.layoutRecommend.indicatorView);
        dataBinding.btDownload.setOnClickListener(this);
        dataBinding.btReading.setOnClickListener(this);
        dataBinding.btAddRack.setOnClickListener(this);
        dataBinding.btChapterList.setOnClickListener(this);
        dataBinding.btComment.setOnClickListener(this);
        // Views bound to onClick in the layout share the same id-based dispatch below.
        dataBinding.setOnClick(this);

        dataBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the details; the spinner is stopped in hideWaitDialog.
                viewModel.bookDetail();
            }
        });
        // Pull-to-refresh is enabled only when the scroll view is at the very top, so dragging
        // down from mid-page scrolls the content instead of refreshing.
        dataBinding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (dataBinding.scrollView.getScrollY() == 0) {
                    dataBinding.swipeRefresh.setEnabled(true);
                } else {
                    dataBinding.swipeRefresh.setEnabled(false);
                }
            }
        });


    }

    /**
     * Returns the bar's bottom edge in window coordinates. Before layout both the position and the
     * height can be 0, which is why the scroll listener retries.
     */
    private int getBarY() {
        int[] location = new int[2];
        barLayout.getLocationInWindow(location);
        return location[1] + barLayout.getHeight();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog, if one was ever created, is refreshed each time the screen resumes.
        if (subscriptionDialog != null) {
            subscriptionDialog.refresh();
        }
    }

    @Override
    public BookDetailsViewModel newViewModel() {
        return new BookDetailsViewModel(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_download:
                UmengUtils.bookDownloadOnClick(context);
                List<ChapterInfoBean> list = viewModel.getChapterList();
                // Nothing happens until the chapter list has loaded. Once built, the dialog keeps
                // the list it was created with.
                if (subscriptionDialog == null && list != null) {
                    subscriptionDialog = new SubscriptionDialog(this, viewModel.getBookId(), list);
                }
                if (list != null) {
                    subscriptionDialog.show();
                }
                break;
            case R.id.bt_reading:
                // A locally saved record wins and supplies both chapter and page. Without one, the
                // server's read record is used at page 0, with "0" mapped to chapter "1".
                BookReadRecord record = DbUtil.getBookReadRecord(viewModel.getBookId());
                // These click branches read getBookDetails() without a null check, so they rely on
                // the details having loaded.
                if ("0".equals(viewModel.getBookDetails().getBookInfo().getReadRecord())) {
                    UmengUtils.bookFreeOnClick(context);
                }
                if (record == null) {
                    String chapterId = viewModel.getBookDetails().getBookInfo().getReadRecord();
                    AppUtils.gotoReadActivity(context, viewModel.getBookId(), "0".equals(chapterId) ? "1" : chapterId,
                            viewModel.getBookDetails().getBookInfo().getBookName(), 0, viewModel.getBookDetails().getBookInfo().isShelf());
                } else {
                    AppUtils.gotoReadActivity(context, viewModel.getBookId(), record.getChapterId(),
                            viewModel.getBookDetails().getBookInfo().getBookName(), record.getPage(), viewModel.getBookDetails().getBookInfo().isShelf());
                }
                break;
            case R.id.bt_add_rack:
                UmengUtils.bookAddShelfOnClick(context);
                viewModel.addToShelf();
                break;
            case R.id.tv_intro:
                // The first tap widens the text to 100 lines and collapses the arrow's width to 0.
                // Later taps only reapply 100.
                if (maxLines <= 3) {
                    maxLines = 100;
                    dataBinding.ivBookArrow.getLayoutParams().width = 0;
                }
                dataBinding.tvIntro.setMaxLines(maxLines);
                // The arrow's width was changed through its layout params directly, so a new
                // layout pass is needed for it to take effect.
                dataBinding.ivBookArrow.requestLayout();
                break;
            case R.id.bt_chapter_list:
                UmengUtils.bookCatalogOnClick(context);
                AppUtils.gotoChapterListActivity(context, viewModel.getBookId(), viewModel.getBookDetails().getBookInfo().getBookName(),
                        viewModel.getBookDetails().getBookInfo().isShelf());
                break;
            case R.id.bt_reward:
                AppUtils.gotoRewardActivity(context, viewModel.getBookId(), viewModel.getBookDetails().getBookInfo().getBookName());
                break;
            case R.id.bt_add_comment:
                UmengUtils.commentOnClick(context);
                if (DbUtil.isLogin()) {
                    AppUtils.gotoCommentActivity(context, viewModel.getBookId());
                } else {
                    AppUtils.gotoLoginActivity(context);
                }
                break;
            case R.id.bt_comment:
                UmengUtils.commentMoreOnClick(context);
                AppUtils.gotoCommentListActivity(context, viewModel.getBookId());
                break;
            case R.id.bt_left:
                finish();
                UmengUtils.bookReturnOnClick(context);
                break;
            case R.id.bt_right:
                //文章内容的摘要
                AppUtils.showShare(context, viewModel.getBookDetails().getBookInfo().getImgPath(),
                        "http://m.novelshelf.example/bookdetails/" + viewModel.getBookId(), viewModel.getBookDetails().getBookInfo().getBookName(),
                        viewModel.getBookDetails().getBookInfo().getDetail(), 1);
                break;
            case R.id.bt_like:
                UmengUtils.bookLikedOnClick(context);
                if (DbUtil.isLogin()) {
                    // The like button's tag holds the CommentInfoBean, while item_comment's tag
                    // holds the comment id as a String.
                    viewModel.commentLike(((CommentInfoBean) view.getTag()).getCommentId());
                } else {
                    AppUtils.gotoLoginActivity(context);
                }
                break;
            case R.id.item_comment:
                UmengUtils.bookReplyOnClick(context);
                AppUtils.gotoCommentDetailsActivity(context, (String) view.getTag());
                break;
        }
    }

    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        // Also stops the refresh spinner, so a pull-to-refresh ends when the loading it started
        // ends.
        dataBinding.swipeRefresh.setRefreshing(false);
    }

    @Subscribe
    public void addCommentEvent(AddCommentEvent event) {
        viewModel.bookDetail();
    }

    @Subscribe
    public void commentLikeEvent(CommentLikeEvent event) {
        // Marks only the first comment whose id matches as liked and adds one to its count string,
        // so "12" becomes "13". notifyChange redraws only that item.
        for (CommentInfoBean comment : viewModel.getCommentList()) {
            if (comment.getCommentId().equals(event.getCommentId())) {
                comment.setIsLiked("1");
                comment.setCommentLiked(DataHelp.parseInt(comment.getCommentLiked()) + 1 + "");
                comment.notifyChange();
                break;
            }
        }
    }

    @Subscribe
    public void addReplyEvent(AddReplyEvent event) {
        // Unlike the like handler this loop does not break, so every comment with a matching id
        // gets one more reply.
        for (CommentInfoBean comment : viewModel.getCommentList()) {
            if (comment.getCommentId().equals(event.getCommentId())) {
                comment.setReplyNum(DataHelp.parseInt(comment.getReplyNum()) + 1 + "");
                comment.notifyChange();
            }
        }
    }

    @Subscribe
    public void rewardEvent(RewardEvent event) {
        // Ignores rewards for other books. The reward is appended to the loaded list, the total
        // string is incremented, and the whole view model is notified so every binding re-reads.
        if (viewModel.getBookId().equals(event.getBookId())) {
            viewModel.getBookDetails().getRewardInfo().getRewardList().add(event.getReward());
            int num = DataHelp.parseInt(viewModel.getBookDetails().getRewardInfo().getTotal());
            num++;
            viewModel.getBookDetails().getRewardInfo().setTotal(num + "");
            viewModel.notifyChange();
        }
    }

    @Subscribe
    public void addToShelfEvent(AddToShelfEvent event) {
        // Marks the loaded book as shelved and notifies only the bookDetails property, so views
        // bound to it redraw without a reload.
        if (viewModel.getBookId().equals(event.getBookId())) {
            viewModel.getBookDetails().getBookInfo().setIsShelf("1");
            viewModel.notifyPropertyChanged(BR.bookDetails);
        }
    }

    @Override
    protected View getTargetView() {
        return dataBinding.getRoot();
    }
}
