/*
 * Shows the user's bookshelf as a three-column grid inside a scroll view with a header area, tying
 * the layout binding to BookShelfViewModel and handling taps, long presses and Otto bus events.
 * initView sets up the header, toolbar, adapter and listeners, applies the current shelf type and
 * starts the first shelfsList load; pull-to-refresh and user or add-to-shelf events run that load
 * again. The view model's list is handed to the manage dialog and the manage activity, and the
 * read-progress and newest-chapter handlers edit its items in place before notifying bindings.
 * ReadConfig.getSheifType picks between type 2, with the header hidden and an opaque toolbar, and
 * the other layout, where the toolbar fades in as the user scrolls.
 */
package com.priritor.baiwancangshu.ui.main;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.BookShelfAdapter;
import com.priritor.baiwancangshu.base.BaseFragment;
import com.priritor.baiwancangshu.bena.AdvertiseInfoBean;
import com.priritor.baiwancangshu.bena.BookReadRecord;
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.priritor.baiwancangshu.databinding.FragmentBookShelfBinding;
import com.priritor.baiwancangshu.databinding.ItemBookShelfBinding;
import com.priritor.baiwancangshu.event.AddToShelfEvent;
import com.priritor.baiwancangshu.event.ReadChangeEvent;
import com.priritor.baiwancangshu.event.SaveNewestChapterEvent;
import com.priritor.baiwancangshu.event.ShelfTypeEvent;
import com.priritor.baiwancangshu.event.SignInfoEvent;
import com.priritor.baiwancangshu.event.UserChangeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.ui.dialog.ShelfManageDialog;
import com.priritor.baiwancangshu.ui.dialog.SigninDialog;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.BookShelfViewModel;
import com.github.zalmefen.recyclerview.BaseViewAdapter;
import com.github.zalmefen.recyclerview.BindingViewHolder;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.utlis.ScreenUtils;
import com.talratra.baselib.widget.ObservableScrollView;

public class BookShelfFragment extends BaseFragment<FragmentBookShelfBinding, BookShelfViewModel> implements
        View.OnClickListener, BaseViewAdapter.Presenter, View.OnLongClickListener {

    /**
     * Grid adapter built in initView and set on the binding, with this fragment as its presenter.
     */
    BookShelfAdapter myBookAdapter;

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_book_shelf;
    }

    @Override
    public BookShelfViewModel newViewModel() {
        return new BookShelfViewModel(this);
    }

    @Override
    protected void initView() {
        LinearLayout headBookShelf = dataBinding.headBookShelf;
        //适配沉浸式状态栏，toolbar样式处理
        int left = dataBinding.headBookShelf.getPaddingLeft();
        int top = dataBinding.headBookShelf.getPaddingTop();
        int right = dataBinding.headBookShelf.getPaddingRight();
        int bottom = dataBinding.headBookShelf.getPaddingBottom();
        headBookShelf.setPadding(left, top + ScreenUtils.getStatusBarHeight(context), right, bottom);
        dataBinding.headBookShelf.getLayoutParams().height = ScreenUtils.dpToPxInt(200.7f) + ScreenUtils.getStatusBarHeight(context);

        // Gives the toolbar an opaque theme background, so setShelfType and the scroll listener
        // only need to change its alpha.
        barLayout.setBackgroundColor(getResources().getColor(R.color.colorTheme));

        // Applies the saved shelf type before any event arrives; the handler never reads its
        // parameter, so null is accepted.
        setShelfType(null);

        viewModel.shelfsList();

        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);

        setTitleTv("小猫阅读");
        setBarButton(R.id.bt_left, R.mipmap.ic_book_shelf_other, "管理", this);
        setBarButton(R.id.bt_right, R.mipmap.ic_search_white, "搜索", this);
        myBookAdapter = new BookShelfAdapter(context);
        myBookAdapter.setPresenter(this);
        dataBinding.setAdapter(myBookAdapter);
        // Three columns; the decorator's spanCount below has to stay equal to this or the
        // alignment goes wrong.
        dataBinding.setLayoutManager(new GridLayoutManager(context, 3));
        myBookAdapter.setDecorator(new BaseViewAdapter.Decorator() {
            int spanCount = 3;

            @Override
            public void decorator(BindingViewHolder holder, int position, int viewType) {
                // For example, position 4 gives column 1 and is centred, position 5 gives column 2
                // and is right-aligned, and position 6 gives column 0 and is left-aligned.
                int column = position % spanCount;
                ItemBookShelfBinding binding = (ItemBookShelfBinding) holder.getBinding();
                if (column == 0) {
                    ((LinearLayout.LayoutParams) binding.btBook.getLayoutParams()).gravity = Gravity.LEFT;
                } else if (column == spanCount - 1) {
                    ((LinearLayout.LayoutParams) binding.btBook.getLayoutParams()).gravity = Gravity.RIGHT;
                } else {
                    ((LinearLayout.LayoutParams) binding.btBook.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
                }
                // Every bound book button long-presses into onLongClick.
                binding.btBook.setOnLongClickListener(BookShelfFragment.this);
            }
        });
        dataBinding.scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldx, int oldy) {
                //按比例来改变toolbar的透明度
                double per = scrollY / 450f;
                if (per >= 1) {
                    per = 1;
                }
                if (per <= 0) {
                    per = 0;
                }
                // Only shelf type 1 fades the toolbar; type 2 keeps the alpha of 255 that
                // setShelfType gave it.
                if (ReadConfig.getSheifType() == 1) {
                    barLayout.getBackground().setAlpha((int) (255 * per));
                }
                // When the header has scrolled under the toolbar (scrollY at least header height
                // minus toolbar height), the second banner takes the first banner's visibility.
                // With the header gone, height is 0, so any scrollY of 0 or more passes.
                int height = 0;
                if (dataBinding.headBookShelf.getVisibility() != View.GONE) {
                    height = dataBinding.headBookShelf.getHeight();
                }
                if (scrollY >= height - barLayout.getHeight()) {
                    dataBinding.floatRecommend2.setVisibility(dataBinding.floatRecommend1.getVisibility());
                } else {
                    dataBinding.floatRecommend2.setVisibility(View.INVISIBLE);
                }
            }
        });
        dataBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.shelfsList();
            }
        });
        dataBinding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
            }
        });
    }

    @Subscribe
    public void setShelfType(ShelfTypeEvent event) {
        // Type 2 hides the header and pads the scroll view by the status bar plus 44dp so the
        // books start below the opaque toolbar; any other type shows the header, removes the
        // padding and makes the toolbar transparent. Both branches hide the second banner and
        // scroll to the top so the scroll listener starts again from zero.
        if (ReadConfig.getSheifType() == 2) {
            dataBinding.headBookShelf.setVisibility(View.GONE);
            dataBinding.floatRecommend2.setVisibility(View.INVISIBLE);
            dataBinding.scrollView.setPadding(0, ScreenUtils.getStatusBarHeight(context) + ScreenUtils.dpToPxInt(44), 0, 0);
            barLayout.getBackground().setAlpha(255);
            dataBinding.scrollView.scrollTo(0, 0);
        } else {
            dataBinding.headBookShelf.setVisibility(View.VISIBLE);
            dataBinding.floatRecommend2.setVisibility(View.INVISIBLE);
            dataBinding.scrollView.setPadding(0, 0, 0, 0);
            barLayout.getBackground().setAlpha(0);
            dataBinding.scrollView.scrollTo(0, 0);
        }
    }

    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        // Also stops the pull-to-refresh spinner, since the refresh listener only calls
        // shelfsList.
        dataBinding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_left:
                new ShelfManageDialog(context, viewModel.getList()).show();
                break;
            case R.id.bt_right:
                AppUtils.gotoSearchActivity(context);
                break;
            case R.id.bt_read_recod:
                // The tag holds a book id string, and a null or empty tag does nothing.
                String rId = (String) view.getTag();
                if (!TextUtils.isEmpty(rId)) {
                    AppUtils.gotoBookDetailsActivity(context, rId);
                }
                break;
            case R.id.bt_today_free:
                String tId = (String) view.getTag();
                if (!TextUtils.isEmpty(tId)) {
                    AppUtils.gotoBookDetailsActivity(context, tId);
                }
                break;
            case R.id.bt_sign_in:
                // Signing in needs a logged-in user; otherwise the login screen opens.
                if (DbUtil.isLogin()) {
                    UmengUtils.signOnClick(context);
                    new SigninDialog(context, viewModel.getSignInfo()).show();
                } else {
                    AppUtils.gotoLoginActivity(context);
                }
                break;
            case R.id.float_recommend_1:
            case R.id.float_recommend_2:
                AdvertiseInfoBean recommend = viewModel.getRecommendInfo();
                AppUtils.gotoAdvertiseActivity(context, recommend);
                UmengUtils.recommendOnClick(context);
                break;
            case R.id.iv_close_1:
            case R.id.iv_close_2:
                // Clearing the recommend text and notifying BR.recommend lets the binding update
                // the banners; both close buttons do the same.
                viewModel.setRecommend("");
                viewModel.notifyPropertyChanged(BR.recommend);
                UmengUtils.recommendCloseOnClick(context);
                break;
            case R.id.bt_book:
                // The tag is the item's ShelfInfoBean. A saved local read record wins and resumes
                // its chapter and page; otherwise reading starts at the bean's chapter on page 0,
                // and a chapter of "0" or an empty one is replaced by "1".
                ShelfInfoBean cBook = (ShelfInfoBean) view.getTag();
                BookReadRecord bookReadRecord1 = DbUtil.getBookReadRecord(cBook.getBookId());
                if (bookReadRecord1 == null) {
                    String chapterId = cBook.getChapterId();
                    if ("0".equals(chapterId) || TextUtils.isEmpty(chapterId)) {
                        chapterId = "1";
                    }
                    AppUtils.gotoReadActivity(context, cBook.getBookId(), chapterId, cBook.getBookName(), 0, true);
                } else {
                    AppUtils.gotoReadActivity(context, bookReadRecord1.getBookId(), bookReadRecord1.getChapterId(), cBook.getBookName(), bookReadRecord1.getPage(), true);
                }
                break;
        }
    }

    @Subscribe
    public void readChangeEvent(ReadChangeEvent event) {
        // A book whose id matches the event takes the event's chapter, page and progress, becomes
        // the read record and is moved to the front of the list. BR.readRecod is notified after
        // the loop even when nothing matched.
        for (int i = 0; i < viewModel.getList().size(); i++) {
            ShelfInfoBean bookBean = viewModel.getList().get(i);
            if (bookBean.getBookId().equals(event.getBookId())) {
                bookBean.setChapterId(event.getChapterId());
                bookBean.setPage(event.getPage());
                bookBean.setProgress(event.getProgress());
                viewModel.setReadRecod(bookBean);
                viewModel.getList().remove(i);
                viewModel.getList().add(0, bookBean);
                viewModel.notifyChange();
            }
        }
        viewModel.notifyPropertyChanged(BR.readRecod);
    }

    @Subscribe
    public void userChangeEvent(UserChangeEvent event) {
        // The user changed, so the shelf is reloaded through the view model.
        viewModel.shelfsList();
    }

    @Subscribe
    public void addToShelfEvent(AddToShelfEvent event) {
        // A book was added elsewhere, so the shelf is reloaded.
        viewModel.shelfsList();
    }

    @Subscribe
    public void signInfoEvent(SignInfoEvent event) {
        // Stores the new sign-in info for the sign-in dialog and refreshes the views bound to
        // BR.signInfo.
        viewModel.setSignInfo(event.getSignInfo());
        viewModel.notifyPropertyChanged(BR.signInfo);
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.bt_book:
                // Any long-pressed book opens the manage screen with the whole list; returning
                // true uses up the press so no normal click follows.
                AppUtils.gotoBookShelfManageActivity(context, viewModel.getList());
                return true;
        }
        return false;
    }

    @Subscribe
    public void saveNewestChapterEvent(SaveNewestChapterEvent event) {
        // Sets the newest-chapter tip on each matching book and refreshes only that bean's
        // bindings, without reloading the list.
        for (ShelfInfoBean bean : viewModel.getList()) {
            if (bean.getBookId().equals(event.getBookId())) {
                viewModel.upNewestTip(bean);
                bean.notifyChange();
            }
        }
    }

}
