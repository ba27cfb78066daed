/*
 * Shows a book's chapter list in one RecyclerView that mixes volume header rows (String items) and
 * chapter rows (ChapterInfoBean items), using the ChapterListViewModel owned by the hosting
 * ChapterListActivity. initView binds the adapter, layout manager, view typer and click handler
 * into the layout, and attaches the quick-scroll view to the same list. Clicks either open a
 * SubscriptionDialog for the whole chapter list or store the tapped chapter id and open the
 * reader. Otto subscribers redraw the list on download progress and scroll toward a highlighted
 * chapter.
 */
package com.priritor.baiwancangshu.ui.book;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseFragment;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.databinding.FragmentChapterListBinding;
import com.priritor.baiwancangshu.event.DownloadProgressEvent;
import com.priritor.baiwancangshu.event.HighChapterEvent;
import com.priritor.baiwancangshu.ui.dialog.SubscriptionDialog;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.ChapterListViewModel;
import com.github.zalmefen.recyclerview.BaseViewAdapter;
import com.github.zalmefen.recyclerview.MultiTypeAdapter;
import com.squareup.otto.Subscribe;

public class ChapterListFragment extends BaseFragment<FragmentChapterListBinding, ChapterListViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter {

    MultiTypeAdapter chapterListAdapter;

    @Override
    protected boolean isPaddingStatusBar() {
        return false;
    }


    /**
     * 分卷标尺;
     */
    public static final int VIEW_VOLUME = 1;

    /**
     * 分卷内容;
     */
    public static final int VIEW_CONTENT = 2;
    /**
     * Chooses the row layout by item class, so the list passed to the adapter may hold both types
     * in any order.
     */
    MultiTypeAdapter.MultiViewTyper multiViewTyper = new MultiTypeAdapter.MultiViewTyper() {
        @Override
        public int getViewType(Object item) {
            if(item instanceof ChapterInfoBean){
                return VIEW_CONTENT;
            }else if (item instanceof String){
                return VIEW_VOLUME;
            }
            // Any other item type gets 0, which initView maps to no layout.
            return 0;
        }
    };
    @Override
    public int getLayoutResID() {
        return R.layout.fragment_chapter_list;
    }



    @Override
    protected void initView() {
        dataBinding.setViewModel(viewModel);
        chapterListAdapter = new MultiTypeAdapter(context);
        chapterListAdapter.addViewTypeToLayoutMap(VIEW_VOLUME, R.layout.item_volume);
        chapterListAdapter.addViewTypeToLayoutMap(VIEW_CONTENT, R.layout.item_chapter);
        chapterListAdapter.setPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // The same LinearLayoutManager instance is set here and handed to the binding, so the
        // layout and this fragment share one manager.
        dataBinding.recyclerView.setLayoutManager(linearLayoutManager);
        dataBinding.setAdapter(chapterListAdapter);
        dataBinding.setLayoutManager(linearLayoutManager);
        dataBinding.setMultiViewTyper(multiViewTyper);
        dataBinding.setOnClick(this);
        dataBinding.quickRollView.setRecyclerView(dataBinding.recyclerView);
    }

    @Override
    public ChapterListViewModel newViewModel() {
        // The fragment must be hosted by ChapterListActivity; any other host makes this cast throw
        // ClassCastException.
        return ((ChapterListActivity)getActivity()).getChapterListViewModel();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_bottom:
                UmengUtils.catalogDownloadOnClick(context);
                // The dialog receives the book id and the full chapter list held by the shared
                // view model.
                new SubscriptionDialog(getActivity(),viewModel.getBookId(),viewModel.getChapterList()).show();
                break;
            case R.id.bt_chapter:
                UmengUtils.catalogReadOnClick(view.getContext());
                // The chapter row carries its chapter id as a String tag; it is saved on the view
                // model before the reader is opened with the same id.
                viewModel.setChapterId((String) view.getTag());
                AppUtils.gotoReadActivity(context,viewModel.getBookId(),(String) view.getTag(), viewModel.getBookName(), 0,viewModel.isShelf());
                break;
        }
    }

    /**
     * Written only by highChapterEvent.
     */
    int position;
    @Subscribe
    public void notifyProgress(DownloadProgressEvent event) {
        // Redraws every row on each progress event.
        chapterListAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void highChapterEvent(HighChapterEvent event) {
        // Targets four rows before the event's position and clamps at the top, e.g. position 10
        // scrolls to 6 and position 2 scrolls to 0.
        position = event.getPosition()- 4;
        if(position < 0){
            position = 0;
        }
        dataBinding.recyclerView.scrollToPosition(position);
    }

    @Override
    protected View getTargetView() {
        return dataBinding.recyclerView;
    }
}
