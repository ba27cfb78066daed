/*
 * Lists the user's reading history in a pull-to-load RecyclerView and lets the user open a book.
 * The user can also switch into a select mode to check entries, then delete them or add them to
 * the shelf. The adapter's select-action flag holds the mode: bar buttons, the bottom action bar
 * and what a row click does all depend on it, and switchoverMode is the way back out. Further
 * pages load through onLoad and viewModel.nextPage. Otto events for shelf additions and record
 * deletions either leave select mode or refresh the select-all label.
 */
package com.priritor.baiwancangshu.ui.showbook;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.HistoryAdapter;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.History;
import com.priritor.baiwancangshu.databinding.ActivityHistoryBinding;
import com.priritor.baiwancangshu.event.AddToShelfEvent;
import com.priritor.baiwancangshu.event.DelReadRecordEvent;
import com.priritor.baiwancangshu.utlis.AnimatorHelp;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.HistoryViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.zalmefen.recyclerview.BaseViewAdapter;
import com.squareup.otto.Subscribe;

import java.util.List;

public class HistoryActivity extends BaseActivity<ActivityHistoryBinding, HistoryViewModel> implements View.OnClickListener, PullRecyclerView.OnPullListener, BaseViewAdapter.Presenter {

    HistoryAdapter adapter;

    @Override
    public HistoryViewModel newViewModel() {
        return new HistoryViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_history;
    }

    @Override
    protected void initView() {
        setTitleTv("浏览记录");
        setBarButton(R.id.bt_left, R.mipmap.ic_back_default, "返回", this);
        setBarButton(R.id.bt_right, 0, "编辑", this);
        dataBinding.setViewModel(viewModel);
        adapter = new HistoryAdapter(context);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.setAdapter(adapter);
        dataBinding.setOnClick(this);
        adapter.setPresenter(this);
        dataBinding.recyclerView.setOnPullListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_left:
                // In select mode, Back only leaves the mode instead of closing the screen.
                if (adapter.isSelectAction()) {
                    switchoverMode();
                } else {
                    finish();
                }
                break;
            case R.id.bt_right:
                if (!adapter.isSelectAction()) {
                    adapter.setSelectAction(true);
                    setBarButton(R.id.bt_right, 0, "全选", this);
                    setBarButton(R.id.bt_left, 0, "返回", this);
                    // Slides in the bottom bar holding the delete and add-to-shelf actions over
                    // 300 ms; switchoverMode slides it back out.
                    AnimatorHelp.getBottomAnimator(dataBinding.layoutBottom, true, 300).start();
                } else {
                    // Pressing this button again in select mode toggles select-all. The label is
                    // then read back from the view model, so it shows the new state.
                    viewModel.selectAll();
                    setBarButton(R.id.bt_right, 0, viewModel.isSelectAll() ? "取消全选" : "全选", this);
                }
                break;
            case R.id.bt_del:
                UmengUtils.historyDelOnClick(context);
                viewModel.delReadRecord(viewModel.getSelectHistory());
                break;
            case R.id.bt_add_shelf:
                UmengUtils.historyShelfOnClick(context);
                viewModel.addToShelf(viewModel.getSelectHistory());
                break;
            case R.id.layout_book:
                // Row views carry their adapter position as an Integer tag, while tv_status views
                // carry the History object itself.
                int position = (int) v.getTag();
                History bean = adapter.get(position);
                if (adapter.isSelectAction()) {
                    bean.setChecked(!bean.isChecked());
                    setBarButton(R.id.bt_right, 0, viewModel.isSelectAll() ? "取消全选" : "全选", this);
                    viewModel.notifyPropertyChanged(BR.numStr);
                } else {
                    AppUtils.gotoBookDetailsActivity(context, bean.getBookId());
                }
                // Runs in both branches, so the bound row redraws after its checked flag toggles.
                bean.notifyChange();
                break;
            case R.id.tv_status:
                viewModel.addToShelf((History) v.getTag());
                break;

        }
    }


    /**
     * Does nothing outside select mode. Otherwise it restores the normal bar buttons, hides the
     * bottom bar and unchecks every entry in the view model's list, notifying each entry so rows
     * redraw without their check marks.
     */
    public void switchoverMode() {
        if (adapter.isSelectAction()) {
            adapter.setSelectAction(false);
            setBarButton(R.id.bt_right, 0, "编辑", this);
            setBarButton(R.id.bt_left, R.mipmap.ic_back_default, "返回", this);
            AnimatorHelp.getBottomAnimator(dataBinding.layoutBottom, false, 300).start();
            List<History> bookList = viewModel.getBookList();
            for (History history : bookList) {
                history.setChecked(false);
                history.notifyChange();
            }
        }
    }

    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();

        // Also clears the pull list's loading state whenever the wait dialog is hidden.
        dataBinding.recyclerView.setLoading(false);
    }

    @Override
    public void onLoad() {
        // The result of nextPage picks the footer: true shows the loading view, false shows the
        // end-of-list view.
        if (viewModel.nextPage()) {
            dataBinding.recyclerView.showLoadView();
        } else {
            dataBinding.recyclerView.showEndView();
        }
    }

    /**
     * Called through Otto when an AddToShelfEvent is posted. Leaving select mode here also
     * unchecks all entries.
     */
    @Subscribe
    public void addToShelfEvent(AddToShelfEvent event) {
        switchoverMode();
    }

    @Subscribe
    public void delReadRecordEvent(DelReadRecordEvent event) {
        // The label is refreshed only while still in select mode, because after deletion the
        // remaining entries may or may not all be checked.
        if (adapter.isSelectAction()) {
            setBarButton(R.id.bt_right, 0, viewModel.isSelectAll() ? "取消全选" : "全选", this);
        }
    }

    @Override
    protected View getTargetView() {
        return dataBinding.recyclerView;
    }
}
