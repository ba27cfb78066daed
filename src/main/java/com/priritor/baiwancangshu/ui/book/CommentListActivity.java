/*
 * Lists a book's comments with paged loading, likes, new-comment entry and reply navigation.
 * initView binds CommentListViewModel with the book id from the intent and hooks
 * PullRecyclerView's load callback to onLoad. Like and comment actions check DbUtil.isLogin first
 * and open the login screen otherwise. Otto subscriber methods patch the loaded beans in place
 * when like, new-comment or reply events arrive, so the list reflects those changes without
 * reloading.
 */
package com.priritor.baiwancangshu.ui.book;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.AddReplyEvent;
import com.priritor.baiwancangshu.bena.CommentInfoBean;
import com.priritor.baiwancangshu.databinding.ActivityCommentListBinding;
import com.priritor.baiwancangshu.event.AddCommentEvent;
import com.priritor.baiwancangshu.event.CommentLikeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.CommentListViewModel;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.github.zalmefen.recyclerview.BaseViewAdapter;
import com.github.zalmefen.recyclerview.SingleTypeAdapter;
import com.squareup.otto.Subscribe;

public class CommentListActivity extends BaseActivity<ActivityCommentListBinding, CommentListViewModel> implements View.OnClickListener, PullRecyclerView.OnPullListener, BaseViewAdapter.Presenter {


    @Override
    public CommentListViewModel newViewModel() {
        return new CommentListViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_comment_list;
    }
    /**
     * Raw SingleTypeAdapter: items are bound from the view model's list through the layout
     * binding, not typed here.
     */
    SingleTypeAdapter commentAdapter;

    @Override
    protected void initView() {
        dataBinding.setViewModel(viewModel);
        viewModel.setBookId(getIntent().getExtras().getString("book_id"));
        setTitleTv("精彩评论");
        commentAdapter = new SingleTypeAdapter<>(context,R.layout.item_book_details_comment);
        commentAdapter.setPresenter(this);
        dataBinding.setAdapter(commentAdapter);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.setOnClick(this);
        dataBinding.recyclerView.setOnPullListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.bt_next:
                UmengUtils.commentListCommentOnClick(context);
                if(DbUtil.isLogin()){
                    AppUtils.gotoCommentActivity(context,viewModel.getBookId());
                }else {
                    AppUtils.gotoLoginActivity(context);
                }
                break;
            case R.id.bt_like:
                UmengUtils.commentListLikedOnClick(context);
                if(DbUtil.isLogin()){
                    // The like button's tag holds the whole CommentInfoBean, while the item row's
                    // tag below holds a String passed straight on as the detail target.
                    viewModel.commentLike(((CommentInfoBean)view.getTag()).getCommentId());
                }else {
                    AppUtils.gotoLoginActivity(context);
                }
                break;
            case R.id.item_comment:
                UmengUtils.commentListReplyOnClick(context);
                AppUtils.gotoCommentDetailsActivity(context,(String)view.getTag());
                break;
        }
    }

    @Override
    public void onLoad() {
        // nextPage reports whether another page can be requested. When it cannot, the end footer
        // is shown and the loading flag cleared so pulls stop showing a spinner.
        if (viewModel.nextPage()) {
            dataBinding.recyclerView.showLoadView();
        } else {
            dataBinding.recyclerView.showEndView();
            dataBinding.recyclerView.setLoading(false);
        }
    }
    @Override
    public void hideWaitDialog() {
        super.hideWaitDialog();
        // Clearing the loading flag whenever the wait dialog closes lets the next pull trigger
        // onLoad again after a page request finishes.
        dataBinding.recyclerView.setLoading(false);

    }

    @Subscribe
    public void commentLikeEvent(CommentLikeEvent event){
        // Only the first bean with the event's comment id is updated. The like count is kept as a
        // string, so it is parsed, incremented and turned back into text, for example "12"
        // becoming "13".
        for (CommentInfoBean bean : viewModel.getList()){
            if(bean.getCommentId().equals(event.getCommentId())){
                bean.setIsLiked("1");
                bean.setCommentLiked(DataHelp.parseInt(bean.getCommentLiked())+1+"");
                bean.notifyChange();
                break;
            }
        }
    }

    @Subscribe
    public void addCommentEvent(AddCommentEvent event){
        CommentInfoBean commentInfoBean =  event.getCommentInfoBean();
        // A new comment is put at index 0 so it shows at the top, and the list property is
        // notified to rebind the adapter.
        viewModel.getList().add(0,commentInfoBean);
        viewModel.notifyPropertyChanged(BR.list);
    }

    @Subscribe
    public void addReplyEvent(AddReplyEvent event){
        // Unlike the like handler there is no break: every bean with a matching comment id has its
        // reply count raised by one, for example "0" becoming "1".
        for (CommentInfoBean bean : viewModel.getList()){
            if(bean.getCommentId().equals(event.getCommentId())){
                bean.setReplyNum(DataHelp.parseInt(bean.getReplyNum())+1+"");
                bean.notifyChange();
            }
        }
    }
}
