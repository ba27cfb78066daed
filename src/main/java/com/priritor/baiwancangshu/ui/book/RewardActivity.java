/*
 * Screen for tipping a book with a chosen number of coins, plus a paged list of past rewards.
 * `initView` copies the book id and name from the launching intent into `RewardViewModel` and
 * binds the list. Each amount button goes through `showRewardDialog`, which sends a logged-out
 * user to login and otherwise asks for confirmation before calling `viewModel.forReward`. Pulling
 * the list calls `onLoad`. `hideWaitDialog` also clears the list's loading footer, so every
 * finished request resets the pull state.
 */
package com.priritor.baiwancangshu.ui.book;

import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityRewardBinding;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.dialog.TipDialog;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.RewardViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.zalmefen.recyclerview.SingleTypeAdapter;

/**
 * 打赏
 */

public class RewardActivity extends BaseActivity<ActivityRewardBinding, RewardViewModel> implements View.OnClickListener, PullRecyclerView.OnPullListener {
    SingleTypeAdapter adapter;

    @Override
    public RewardViewModel newViewModel() {
        return new RewardViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_reward;
    }

    @Override
    protected void initView() {
        // `getExtras()` must not be null, or this throws a `NullPointerException`; a missing key
        // just yields a null id or name.
        viewModel.setBookId(getIntent().getExtras().getString("book_id"));
        viewModel.setBookName(getIntent().getExtras().getString("book_name"));
        setTitleTv(viewModel.getBookName());
        // Each row of the reward history list is inflated from `item_reward_history`.
        adapter = new SingleTypeAdapter(context, R.layout.item_reward_history);
        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.setAdapter(adapter);
        dataBinding.recyclerView.setOnPullListener(this);
    }

    @Override
    public void onClick(View v) {
        // Button ids map to fixed coin amounts: `bt_money_0` to 100, then 300, 500, 1000 and 5000,
        // up to `bt_money_5` for 10000. Any other id does nothing.
        switch (v.getId()) {
            case R.id.bt_money_0:
                showRewardDialog(100);
                break;
            case R.id.bt_money_1:
                showRewardDialog(300);
                break;
            case R.id.bt_money_2:
                showRewardDialog(500);
                break;
            case R.id.bt_money_3:
                showRewardDialog(1000);
                break;
            case R.id.bt_money_4:
                showRewardDialog(5000);
                break;
            case R.id.bt_money_5:
                showRewardDialog(10000);
                break;
        }
    }

    public void showRewardDialog(final int bookCoin) {
        // The analytics click is recorded before the login check, so it counts taps from
        // logged-out users too.
        UmengUtils.rewardOnClick(context);
        if (!DbUtil.isLogin()) {
            // A logged-out user gets no dialog and no reward, only the login screen.
            AppUtils.gotoLoginActivity(context);
        } else {
            final TipDialog tipDialog = new TipDialog(context, "打赏" + bookCoin + "猫粮",
                    "作者写的不错呦，小小打赏犒劳一下")
                    .setDescTextGravity(Gravity.CENTER)
                    .setRightTextColor(R.color.bt_orange);
            tipDialog.setRightBtnOnClickListener("确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // `bookCoin` is final so the anonymous listener can capture it; the reward
                    // request is sent before the dialog closes.
                    viewModel.forReward(bookCoin);
                    tipDialog.dismiss();
                }
            }).show();
        }
    }

    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        // Because this runs whenever a request ends, a finished page load also drops the list's
        // loading flag and hides its footer.
        dataBinding.recyclerView.setLoading(false);
        dataBinding.recyclerView.hideBottomView();
    }

    @Override
    public void onLoad() {
        // The load footer appears only when `nextPage()` returns true; on false the pull does
        // nothing visible.
        if (viewModel.nextPage()) {
            dataBinding.recyclerView.showLoadView();
        }
    }

    @Override
    protected View getTargetView() {
        // The recycler view is the view handed back to the base class as its target.
        return dataBinding.recyclerView;
    }
}
