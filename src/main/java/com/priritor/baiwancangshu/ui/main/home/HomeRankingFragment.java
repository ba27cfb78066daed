/*
 * Ranking list fragment. initView binds a HomeRankingViewModel, a single-layout adapter of
 * item_home_book_min rows and a linear layout manager, and it registers the fragment for
 * pull-to-load. Each pull asks the view model for the next page, and hideWaitDialog resets the
 * pull loading flag afterwards. Book clicks open the details screen.
 */
package com.priritor.baiwancangshu.ui.main.home;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseFragment;
import com.priritor.baiwancangshu.databinding.FragmentHomeRankingBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.HomeRankingViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.zalmefen.recyclerview.BaseViewAdapter;
import com.github.zalmefen.recyclerview.SingleTypeAdapter;

public class HomeRankingFragment extends BaseFragment<FragmentHomeRankingBinding, HomeRankingViewModel>
        implements PullRecyclerView.OnPullListener, BaseViewAdapter.Presenter, View.OnClickListener {

    SingleTypeAdapter adapter;

    @Override
    protected boolean isPaddingStatusBar() {
        return false;
    }

    @Override
    public HomeRankingViewModel newViewModel() {
        return new HomeRankingViewModel(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_home_ranking;
    }

    @Override
    protected void initView() {
        dataBinding.setViewModel(viewModel);
        adapter = new SingleTypeAdapter<>(context, R.layout.item_home_book_min);
        adapter.setPresenter(this);
        dataBinding.setAdapter(adapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.recyclerView.setOnPullListener(this);
    }

    @Override
    public void onLoad() {
        // A true result from nextPage shows the loading footer; false shows the end footer
        // instead.
        if(viewModel.nextPage()){
            dataBinding.recyclerView.showLoadView();
        }else{
            dataBinding.recyclerView.showEndView();
        }
    }

    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        // Resets the pull adapter's loading flag each time the wait dialog closes, which ends the
        // current pull cycle.
        dataBinding.recyclerView.getPullAdapter().setLoading(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_book:
                UmengUtils.bookDetailsOnClick(v.getContext());
                // The row tag must be the book id as a String.
                AppUtils.gotoBookDetailsActivity(context, (String) v.getTag());
                break;
        }
    }
}
