/*
 * Shows a book's bookmarks as one tab of the chapter list screen. It borrows the host
 * ChapterListActivity's ChapterListViewModel, so both share one bookmark state. Tapping a bookmark
 * opens the reader there and closes the host screen. The more view deletes a bookmark, and a
 * BookMarkChangeEvent reloads the list when the user is logged in.
 */
package com.priritor.baiwancangshu.ui.book;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.BookMarkAdapter;
import com.priritor.baiwancangshu.base.BaseFragment;
import com.priritor.baiwancangshu.bena.BookMark;
import com.priritor.baiwancangshu.databinding.FragmentBookMarkListBinding;
import com.priritor.baiwancangshu.event.BookMarkChangeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.ChapterListViewModel;
import com.github.zalmefen.recyclerview.BaseViewAdapter;
import com.squareup.otto.Subscribe;

public class BookMarkListFragment extends BaseFragment<FragmentBookMarkListBinding, ChapterListViewModel>
        implements View.OnClickListener, BaseViewAdapter.Presenter {

    BookMarkAdapter adapter;

    @Override
    protected boolean isPaddingStatusBar() {
        return false;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_book_mark_list;
    }

    @Override
    protected void initView() {
        // The adapter is kept if initView runs again, so its list survives.
        if (adapter == null) {
            adapter = new BookMarkAdapter();
        }
        adapter.setPresenter(this);
        dataBinding.setViewModel(viewModel);
        dataBinding.setAdapter(adapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.setOnClick(this);
        // The empty state is chosen from the bookmark list as it stands when initView runs.
        if (viewModel.getBookMarkList().isEmpty()) {
            showEmpty("本书您还没有添加过书签", null);
        } else {
            hideVaryView();
        }
    }

    @Override
    public ChapterListViewModel newViewModel() {
        // The host must be a ChapterListActivity, or this cast throws.
        return ((ChapterListActivity) getActivity()).getChapterListViewModel();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_book_mark:
                UmengUtils.markReadOnClick(context);
                AppUtils.gotoReadActivity(context, viewModel.getBookMark(), (BookMark.ListBean) view.getTag(), viewModel.getBookName(), viewModel.isShelf());
                // The chapter list screen is closed once the reader opens.
                getActivity().finish();
                break;
            case R.id.more_view:
                // This view's tag holds the adapter position; the bookmark id is read from that
                // list entry.
                viewModel.deleteBookmark(((BookMark.ListBean) adapter.getList().get((Integer) view.getTag())).getBookmarkId());
                break;
        }

    }

    @Override
    protected View getTargetView() {
        return dataBinding.recyclerView;
    }

    @Subscribe
    public void bookMarkChangeEvent(BookMarkChangeEvent event) {
        if (DbUtil.isLogin()) {
            viewModel.bookmarksList();
        }
    }
}
