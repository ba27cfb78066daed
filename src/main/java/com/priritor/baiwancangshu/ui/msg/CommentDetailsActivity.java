/*
 * Comment detail screen. A multi-type list shows the comment, its replies or a no-data row, and it
 * pages through pull-to-load. A bottom bar swaps to a reply input that has an emoji panel. The
 * reply, like and send clicks each check login first and otherwise open the login screen. The
 * kpswitch utilities coordinate the keyboard with the emoji panel, a touch on the list closes the
 * input, and an AddReplyEvent from Otto closes the input and empties the field.
 */
package com.priritor.baiwancangshu.ui.msg;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.AddReplyEvent;
import com.priritor.baiwancangshu.bena.Comment;
import com.priritor.baiwancangshu.bena.NoData;
import com.priritor.baiwancangshu.bena.Reply;
import com.priritor.baiwancangshu.databinding.ActivityCommentDetailsBinding;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.viewmodel.CommentDetailsViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.zalmefen.recyclerview.MultiTypeAdapter;
import com.squareup.otto.Subscribe;

public class CommentDetailsActivity extends BaseActivity<ActivityCommentDetailsBinding, CommentDetailsViewModel>
        implements View.OnClickListener, PullRecyclerView.OnPullListener {

    MultiTypeAdapter adapter;

    @Override
    public CommentDetailsViewModel newViewModel() {
        return new CommentDetailsViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_comment_details;
    }

    @Override
    protected void initView() {
        setTitleTv("书评详情");

        dataBinding.setViewModel(viewModel);

        // The launching intent must carry a comment_id string extra, which is handed to the view
        // model.
        viewModel.setCommentId(getIntent().getExtras().getString("comment_id"));

        adapter = new MultiTypeAdapter(context);
        adapter.addViewTypeToLayoutMap(1, R.layout.item_comment);
        adapter.addViewTypeToLayoutMap(2, R.layout.item_reply);
        // These view types must match the numbers returned by multiViewTyper. Type 0, which any
        // other item class gets, has no layout registered here.
        adapter.addViewTypeToLayoutMap(-1, R.layout.layout_no_data);
        dataBinding.setAdapter(adapter);
        dataBinding.setMultiViewTyper(multiViewTyper);

        dataBinding.setLayoutManager(new LinearLayoutManager(context));

        dataBinding.setOnClick(this);

        dataBinding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the reply input is open, the first touch on the list only closes it;
                // returning true consumes that touch, so the list does not also handle it.
                if (event.getAction() == MotionEvent.ACTION_DOWN && dataBinding.layoutInput.getVisibility() == View.VISIBLE) {
                    hideInput();
                    return true;
                }
                return false;
            }
        });
        dataBinding.recyclerView.setOnPullListener(this);


        dataBinding.emojiconsView.addOnPageChangeListener(dataBinding.indicatorView);
        // The page indicator takes its dot count from the emoji pager and follows its page
        // changes; emojis that are picked go into etReply.
        dataBinding.indicatorView.setCount(dataBinding.emojiconsView.getCount());
        dataBinding.emojiconsView.setEmojEt(dataBinding.etReply);


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


        // Attaches keyboard tracking to the emoji panel layout, then links the emoji button and
        // the reply field to it so the panel and the soft keyboard can switch with each other.
        KeyboardUtil.attach(this, dataBinding.layoutEmoj);
        KPSwitchConflictUtil.attach(dataBinding.layoutEmoj, dataBinding.btEmoj, dataBinding.etReply);
        // For a logged-in user, a click on the reply button is replayed 500 ms after setup, which
        // opens the input automatically. The null checks cover a binding that is gone by then.
        if (DbUtil.isLogin()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (dataBinding != null && dataBinding.btReply != null) {
                        onClick(dataBinding.btReply);
                    }
                }
            }, 500);
        }
    }


    /**
     * Undoes the bt_reply branch of onClick: the bottom bar comes back, the input and emoji panel
     * are hidden, and hideKey is called.
     */
    public void hideInput() {
        dataBinding.layoutBottom.setVisibility(View.VISIBLE);
        dataBinding.layoutInput.setVisibility(View.GONE);
        dataBinding.layoutEmoj.setVisibility(View.GONE);
        hideKey();
    }

    MultiTypeAdapter.MultiViewTyper multiViewTyper = new MultiTypeAdapter.MultiViewTyper() {
        @Override
        public int getViewType(Object item) {
            int type = 0;
            if (item instanceof Comment) {
                type = 1;
            } else if (item instanceof Reply) {
                type = 2;
            } else if (item instanceof NoData) {
                type = -1;
            }
            return type;
        }
    };

    int inputMethodHeight;
    boolean isInputMethodHeightDirty;


    @Override
    protected void onPause() {
        super.onPause();
        // Records the window's keyboard status in the emoji panel layout on each pause.
        dataBinding.layoutEmoj.recordKeyboardStatus(getWindow());
    }

    @Override
    public void onClick(View v) {
        // Each action repeats the login check and returns early to the login screen, so from here
        // a logged-out user cannot open the input, like or send.
        switch (v.getId()) {
            case R.id.bt_reply:
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                    return;
                }
                dataBinding.layoutBottom.setVisibility(View.GONE);
                dataBinding.layoutInput.setVisibility(View.VISIBLE);
                KPSwitchConflictUtil.showKeyboard(dataBinding.layoutEmoj, dataBinding.etReply);
                break;
            case R.id.bt_like:
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                    return;
                }
                viewModel.commentLike();
                break;
            case R.id.bt_send:
                if (!DbUtil.isLogin()) {
                    AppUtils.gotoLoginActivity(context);
                    return;
                }
                // Sends the raw field text. The field is cleared and the input closed only when an
                // AddReplyEvent arrives.
                viewModel.addToComment(dataBinding.etReply.getText().toString());
                break;
        }
    }


    @Override
    public void onLoad() {
        // When nextPage returns false, the loading state is reset and the footer is removed, so no
        // end marker is shown.
        if (viewModel.nextPage()) {
            dataBinding.recyclerView.showLoadView();
        } else {
            dataBinding.recyclerView.setLoading(false);
            dataBinding.recyclerView.hideBottomView();
        }
    }

    /**
     * Does the same footer reset as the false branch of onLoad, but it can be called from outside
     * onLoad.
     */
    public void loadingEnd() {
        dataBinding.recyclerView.setLoading(false);
        dataBinding.recyclerView.hideBottomView();
    }

    @Subscribe
    public void addReplyEvent(AddReplyEvent event) {
        // On each AddReplyEvent the input closes and the typed text is cleared, so the next reply
        // starts empty.
        hideInput();
        dataBinding.etReply.setText("");
    }
}
