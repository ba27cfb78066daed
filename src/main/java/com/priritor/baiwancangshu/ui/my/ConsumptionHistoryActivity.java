/*
 * Shows the user's consumption history as a paged list of books, built on the shared
 * item_home_book_mid row layout. A decorator changes that layout for this screen. Tapping a book
 * with an id logs a Umeng click and opens its detail page. Pulling to the end asks the view model
 * for the next page. Hiding the wait dialog also clears the list's loading flag.
 */
package com.priritor.baiwancangshu.ui.my;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityConsumptionHistoryBinding;
import com.priritor.baiwancangshu.databinding.ItemHomeBookMidBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.ConsumptionHistoryViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.zalmefen.recyclerview.BaseViewAdapter;
import com.github.zalmefen.recyclerview.BindingViewHolder;
import com.github.zalmefen.recyclerview.SingleTypeAdapter;

/**
 * 消费记录
 */

public class ConsumptionHistoryActivity extends BaseActivity<ActivityConsumptionHistoryBinding, ConsumptionHistoryViewModel>
        implements View.OnClickListener, PullRecyclerView.OnPullListener,BaseViewAdapter.Presenter {
    /**
     * A single-layout adapter. The decorator set in initView changes every row it binds.
     */
    SingleTypeAdapter adapter;

    @Override
    public ConsumptionHistoryViewModel newViewModel() {
        return new ConsumptionHistoryViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_consumption_history;
    }

    @Override
    protected void initView() {
        setTitleTv("消费记录");
        dataBinding.setViewModel(viewModel);
        adapter = new SingleTypeAdapter(context, R.layout.item_home_book_mid);
        // The row layout is shared with other lists. For each bound row the decorator shows
        // tvReward and hides layoutLabel, so every row here looks the same whatever its position
        // or view type.
        adapter.setDecorator(new BaseViewAdapter.Decorator() {
            @Override
            public void decorator(BindingViewHolder holder, int position, int viewType) {
                // The cast holds because the adapter only inflates item_home_book_mid.
                ItemHomeBookMidBinding binding = (ItemHomeBookMidBinding) holder.getBinding();
                binding.tvReward.setVisibility(View.VISIBLE);
                binding.layoutLabel.setVisibility(View.GONE);
            }
        });
        adapter.setPresenter(this);
        dataBinding.setAdapter(adapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        // Registers onLoad as the callback when the list is pulled.
        dataBinding.recyclerView.setOnPullListener(this);
    }

    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        // Ends the list's loading state together with the wait dialog.
        dataBinding.recyclerView.setLoading(false);
    }

    @Override
    public void onLoad() {
        // When nextPage returns true the loading footer is shown, otherwise the end-of-list
        // footer.
        if(viewModel.nextPage()){
            dataBinding.recyclerView.showLoadView();
        }else {
            dataBinding.recyclerView.showEndView();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_book:
                // The book row's tag is its book id. TextUtils.isEmpty treats null and "" alike,
                // so a row with no id does nothing: no Umeng event and no navigation.
                String bookId = (String) v.getTag();
                if (!TextUtils.isEmpty(bookId)) {
                    UmengUtils.consumptionHistoryBookOnClick(context);
                    AppUtils.gotoBookDetailsActivity(context, bookId);

                }
                break;
        }
    }

    @Override
    protected View getTargetView() {
        return dataBinding.recyclerView;
    }
}
