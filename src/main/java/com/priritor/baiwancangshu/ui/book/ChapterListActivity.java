/*
 * Shows a book's chapter list and bookmarks as two ViewPager pages with a two-button tab switch
 * and an order toggle. initView copies the book id, name, chapter id and shelf flag from the
 * intent into ChapterListViewModel and creates both fragments. Page index 0 is always chapters and
 * index 1 is always bookmarks, so swipes and button taps both go through currentItem to keep the
 * page and tab styling in step. Public show/hide methods forward empty and error states to
 * whichever fragment exists.
 */
package com.priritor.baiwancangshu.ui.book;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.FragmentAdapter;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityChapterListBinding;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.ChapterListViewModel;
import com.github.zalmefen.recyclerview.BaseViewAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChapterListActivity  extends BaseActivity<ActivityChapterListBinding, ChapterListViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter {

    /**
     * Page order is fixed: index 0 is chapters and index 1 is bookmarks, matching the cases in
     * currentItem.
     */
    private List<Fragment> fragments = new ArrayList<>();
    BookMarkListFragment bookMarkListFragment;
    ChapterListFragment chapterListFragment;
    @Override
    protected boolean isUmeng() {
        // Returns false, while onResume and onPause below report this screen to MobclickAgent
        // directly.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_chapter_list;
    }

    @Override
    protected void initView() {
        setTitleTv("章节目录");
        viewModel.setBookId(getIntent().getExtras().getString("book_id"));
        viewModel.setBookName(getIntent().getExtras().getString("book_name"));
        viewModel.setChapterId(getIntent().getExtras().getString("chapter_id"));
        // All four extras are read with getExtras(), so the launching intent must carry a bundle.
        viewModel.setShelf(getIntent().getExtras().getBoolean("is_shelf"));


        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);
        // Fragments are created only once. The list is cleared before refilling so a repeated
        // initView does not add duplicate pages.
        if(bookMarkListFragment == null){
            bookMarkListFragment = new BookMarkListFragment();
        }
        if(chapterListFragment == null){
            chapterListFragment = new ChapterListFragment();
        }
        fragments.clear();
        fragments.add(chapterListFragment);
        fragments.add(bookMarkListFragment);
        dataBinding.setPagerAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // 监听页面改变
        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping runs the same styling path as tapping a tab, so the highlighted button
                // always tracks the visible page.
                currentItem(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    /**
     * Moves the pager to the given page and swaps the tab styles: the chosen button gets the round
     * white background and theme text colour, the other gets white text on a transparent
     * background. Indexes other than 0 and 1 do nothing.
     */
    private void currentItem(int item) {
        switch (item) {
            case 0:
                dataBinding.viewPager.setCurrentItem(0);
                dataBinding.btChapterList.setBackgroundResource(R.drawable.round_white);
                dataBinding.btChapterList.setTextColor(getResources().getColor(R.color.font_theme));
                dataBinding.btBookMark.setTextColor(getResources().getColor(R.color.font_white));
                dataBinding.btBookMark.setBackgroundColor(Color.TRANSPARENT);
                break;
            case 1:
                dataBinding.viewPager.setCurrentItem(1);
                dataBinding.btBookMark.setBackgroundResource(R.drawable.round_white);
                dataBinding.btBookMark.setTextColor(getResources().getColor(R.color.font_theme));
                dataBinding.btChapterList.setTextColor(getResources().getColor(R.color.font_white));
                dataBinding.btChapterList.setBackgroundColor(Color.TRANSPARENT);
                // Reached by both a bookmark tab tap and a swipe to page 1, so the analytics event
                // counts every arrival on the bookmark page.
                UmengUtils.catalogMarkOnClick(context);
                break;
        }
    }
    @Override
    public ChapterListViewModel newViewModel() {
        return new ChapterListViewModel(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_chapter_list:
                currentItem(0);
                break;
            case R.id.bt_right:
                // Only acts once the chapter list is loaded. The label flips by comparing with
                // "倒序": that text becomes "正序", and anything else becomes "倒序".
                if(viewModel.getChapterList() != null){
                    dataBinding.btRight.setText("倒序".equals(dataBinding.btRight.getText())?"正序":"倒序");
                    // Reverses the view model's list in place, then notifies chapterList so the
                    // bound chapter page redraws in the new order.
                    Collections.reverse(viewModel.getChapterList());
                    viewModel.notifyPropertyChanged(BR.chapterList);
                }
                break;
            case R.id.bt_book_mark:
                currentItem(1);
                break;
        }
    }


    /**
     * Each empty or hide helper is a no-op until initView has created the matching fragment.
     */
    public void bookMarkListShowEmpty(String       message, View.OnClickListener onClickListener) {
        if(bookMarkListFragment != null){
            bookMarkListFragment.showEmpty(message,onClickListener);
        }
    }
    public void chapterListShowEmpty(String       message, View.OnClickListener onClickListener) {
        if(chapterListFragment != null){
            chapterListFragment.showEmpty(message,onClickListener);
        }
    }

    public void bookMarkListHideEmpty() {
        if(bookMarkListFragment != null){
            bookMarkListFragment.hideVaryView();
        }
    }
    public void chapterListHideEmpty() {
        if(chapterListFragment != null){
            chapterListFragment.hideVaryView();
        }
    }

    /**
     * The network-error state is forwarded only to the bookmark fragment.
     */
    @Override
    public void showNetworkError(View.OnClickListener onClickListener) {
        if(bookMarkListFragment != null){
            bookMarkListFragment.showNetworkError(onClickListener);
        }
    }

    /**
     * Exposes the activity's view model so callers holding the activity can share one
     * ChapterListViewModel.
     */
    public ChapterListViewModel getChapterListViewModel(){
        return viewModel;
    }
}
