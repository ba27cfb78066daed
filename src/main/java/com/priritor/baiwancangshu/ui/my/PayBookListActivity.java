/*
 * Shows the user's purchased books in a pull-to-load list. A decorator runs on each row bind to
 * store the book id as the row's tag and to show or hide the category label. Row clicks come back
 * through the presenter to onClick, which reads that tag and opens the book's details. onLoad asks
 * the view model for the next page, and hideWaitDialog clears the list's loading flag when a
 * request finishes.
 */
package com.priritor.baiwancangshu.ui.my;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.home.HomeEight;
import com.priritor.baiwancangshu.databinding.ActivityPayBookListBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.PayBookListViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.zalmefen.recyclerview.BaseViewAdapter;
import com.github.zalmefen.recyclerview.BindingViewHolder;
import com.github.zalmefen.recyclerview.SingleTypeAdapter;

public class PayBookListActivity extends BaseActivity<ActivityPayBookListBinding, PayBookListViewModel> implements PullRecyclerView.OnPullListener, View.OnClickListener, BaseViewAdapter.Presenter {

    @Override
    public PayBookListViewModel newViewModel() {
        return new PayBookListViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_pay_book_list;
    }

    SingleTypeAdapter adapter;

    @Override
    protected void initView() {
        setTitleTv("我的购买");
        dataBinding.setViewModel(viewModel);

        adapter = new SingleTypeAdapter<>(context, R.layout.item_home_book_mid);
        adapter.setDecorator(new BaseViewAdapter.Decorator() {
            @Override
            public void decorator(BindingViewHolder holder, int position, int viewType) {
                // Each item is a HomeEight, and the id comes from its purchase info rather than
                // the book object itself.
                HomeEight book = (HomeEight) adapter.getItem(position);
                // onClick later casts this tag to String, so it must stay a String id.
                holder.getBinding().getRoot().findViewById(R.id.layout_book).setTag(book.getPurchaseInfo().getBookId());
                TextView tv = (TextView) holder.getBinding().getRoot().findViewById(R.id.tv_book_category);
                // A book with no category name hides the label, and because rows are recycled the
                // label is made visible again when a name is present.
                if (TextUtils.isEmpty(book.getFirstTypeFullName())) {
                    tv.setVisibility(View.GONE);
                } else {
                    tv.setText(book.getFirstTypeFullName());
                    tv.setVisibility(View.VISIBLE);
                } if (position == 0) {
                    dataBinding.getRoot().findViewById(R.id.line).setVisibility(View.GONE);
                }
            }
        });
        adapter.setPresenter(this);
        dataBinding.setAdapter(adapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.recyclerView.setOnPullListener(this);
    }

    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        // Clears the list's loading state whenever a request ends, so another pull can trigger
        // onLoad.
        dataBinding.recyclerView.setLoading(false);
    }

    @Override
    public void onLoad() {
        // true means another page was requested, so the loading footer shows; false means no pages
        // are left, so the end footer shows.
        if (viewModel.nextPage()) {
            dataBinding.recyclerView.showLoadView();
        } else {
            dataBinding.recyclerView.showEndView();
        }
    }

    @Override
    protected View getTargetView() {
        return dataBinding.recyclerView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_book:
                String bookId = (String) v.getTag();
                // A row whose tag is empty is ignored, so no click event is logged and no
                // navigation happens.
                if (!TextUtils.isEmpty(bookId)) {
                    UmengUtils.payListBookOnClick(context);
                    AppUtils.gotoBookDetailsActivity(context, bookId);
                }
                break;
        }
    }
}
