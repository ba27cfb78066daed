/*
 * Shows one comment with its paged replies, and lets the user like the comment or post a reply.
 * setCommentId loads page "1", after which commentList holds the comment body at index 0, followed
 * by either a NoData placeholder or the replies; later pages append. nextPage asks for the page
 * after the Page from the last response. A posted reply is inserted into the list locally without
 * a reload, and likes and replies are broadcast on AppBus.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.AddReplyEvent;
import com.priritor.baiwancangshu.bena.AddToComment;
import com.priritor.baiwancangshu.bena.CommentDetail;
import com.priritor.baiwancangshu.bena.CommentLike;
import com.priritor.baiwancangshu.bena.NoData;
import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.bena.Reply;
import com.priritor.baiwancangshu.event.CommentLikeEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.msg.CommentDetailsActivity;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class CommentDetailsViewModel extends BaseViewModel<CommentDetailsActivity> {
    /**
     * Paging state from the latest response; it is null before the first response arrives, so
     * nextPage returns false until then.
     */
    Page page;
    String commentId;
    CommentDetail comment;
    /**
     * Mixed-type list: index 0 is the comment body, then either the NoData placeholder or Reply
     * items.
     */
    List commentList = new ArrayList();
    /**
     * The placeholder is kept so that the first posted reply can remove it from commentList.
     */
    NoData noData;

    public CommentDetailsViewModel(CommentDetailsActivity view) {
        super(view);
    }

    @Override
    public void start() {

    }

    public void commentDetail(String pageStr) {
        Subscription commentDetail = ApiService.getInstance().commentDetail(commentId, pageStr, new AppSubscriber<CommentDetail>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.loadingEnd();
                view.hideWaitDialog();
            }

            @Override
            public void onNext(CommentDetail data) {
                view.loadingEnd();
                view.hideWaitDialog();
                // Page "1" rebuilds the list from scratch; any other page string appends to it.
                if ("1".equals(pageStr)) {
                    setCommentDetail(data);
                } else {
                    addCommentDetail(data);
                }
                page = data.getReply().getPage();
                notifyPropertyChanged(BR.comment);
                notifyPropertyChanged(BR.commentList);
            }
        });
        addSubscription(commentDetail);
    }

    public void commentLike() {
        view.showWaitDialog();
        Subscription commentLike = ApiService.getInstance().commentLike(commentId, new AppSubscriber<CommentLike>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(CommentLike data) {
                view.hideWaitDialog();
                // The liked flag is set locally to "1" and the bean refreshed without fetching the
                // comment again.
                comment.getComment().setIsLiked("1");
                comment.getComment().notifyChange();
                AppBus.getInstance().post(new CommentLikeEvent(commentId));
            }
        });
        addSubscription(commentLike);
    }

    public void addToComment(final String comment) {
        // Empty or null text returns at once, with no dialog and no request.
        if (TextUtils.isEmpty(comment)) {
            return;
        }
        view.showWaitDialog();
        Subscription addToComment = ApiService.getInstance().addToComment("", "5", comment, commentId, new AppSubscriber<AddToComment>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(AddToComment data) {
                view.hideWaitDialog();
                Reply reply = new Reply();
                reply.setCommentId(data.getCommentId());
                reply.setComment(comment);
                reply.setAvatarPic(DbUtil.getUser().getAvatarPic());
                // The time is stored as whole seconds: 1700000000123 ms becomes "1700000000".
                reply.setCommentTime("" + (System.currentTimeMillis() / 1000));
                reply.setCommentUser(DbUtil.getUser().getNickName());
                reply.setCommentUserId(DbUtil.getUser().getUserId());
                // Index 1 places the new reply just under the comment body, ahead of older
                // replies. This needs page "1" to have loaded, since an empty list would make
                // index 1 out of range.
                commentList.add(1, reply);
                if (noData != null) {
                    commentList.remove(noData);
                    noData = null;
                }
                notifyPropertyChanged(BR.commentList);
                AppBus.getInstance().post(new AddReplyEvent(reply, commentId));
                UmengUtils.commentReplySucceed(view.getContext());
            }
        });
        addSubscription(addToComment);
    }


    private void addCommentDetail(CommentDetail data) {
        if (data.getReply().getList() != null) {
            commentList.addAll(data.getReply().getList());
        }
        // comment is replaced by each page's response, so it reflects the most recent page loaded.
        this.comment = data;
    }

    private void setCommentDetail(CommentDetail data) {
        commentList.clear();
        commentList.add(data.getComment());
        // The placeholder is added when the reply list is null or empty, and addCommentDetail then
        // appends nothing after it.
        if (data.getReply().getList() == null || data.getReply().getList().isEmpty()) {
            noData = new NoData("暂无回复");
            commentList.add(noData);
        }
        addCommentDetail(data);
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
        view.showWaitDialog();
        commentDetail("1");
    }

    @Bindable
    public CommentDetail getComment() {
        return comment;
    }

    public void setComment(CommentDetail comment) {
        this.comment = comment;
    }

    @Bindable
    public List getCommentList() {
        return commentList;
    }

    /**
     * Returns true only when a request for the next page was started; returns false when there are
     * no more pages or nothing has loaded yet.
     */
    public boolean nextPage() {
        if (page != null && page.isNextPage()) {
            String pageStr = page.nextPage() + "";
            commentDetail(pageStr);
            return true;
        } else {
            return false;
        }
    }
}
