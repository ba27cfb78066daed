/*
 * Checks and submits a rating and comment for a book from CommentActivity. On success, it builds a
 * local comment record from the logged-in user and posts it on AppBus as an AddCommentEvent. The
 * view model shows a wait dialog before the request and hides it on either success or error. The
 * activity is finished only after the event is posted, so a failed request leaves the screen open.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.text.TextUtils;

import com.priritor.baiwancangshu.bena.AddToComment;
import com.priritor.baiwancangshu.bena.CommentInfoBean;
import com.priritor.baiwancangshu.event.AddCommentEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.ui.book.CommentActivity;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import rx.Subscription;

public class CommentViewModel extends BaseViewModel<CommentActivity> {
    String bookId;

    public CommentViewModel(CommentActivity view) {
        super(view);
    }

    @Override
    public void start() {

    }

    public void addToComment(final String bookId, final float commentRank, String commentTitle, final String comment) {
        // A rank of zero counts as no rating chosen, and the method returns before any request is
        // made.
        if (commentRank == 0) {
            TUtils.show("未评价");
            return;
        }
        // Only the body is measured, not the title: a title "Great" with body "ok!" (3 chars) is
        // rejected.
        if (comment.length() < 6) {
            TUtils.show("评论字数不少于6个字");
            return;
        }
        // A non-empty title is joined to the body as "Title\nBody". This combined text is both
        // sent to the server and stored locally.
        final String finalComment;
        if (!TextUtils.isEmpty(commentTitle)) {
            finalComment = commentTitle + "\n" + comment;
        } else {
            finalComment = comment;
        }
        view.showWaitDialog();
        // The float rank is sent as text, so 4f becomes "4.0".
        Subscription addToComment = ApiService.getInstance().addToComment(bookId, commentRank + "", finalComment, "0", new AppSubscriber<AddToComment>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(AddToComment data) {
                view.hideWaitDialog();
                TUtils.show("评论成功");
                // The local record starts with zero likes and zero replies.
                CommentInfoBean infoBean = new CommentInfoBean();
                infoBean.setIsLiked("2");
                infoBean.setAvatarPic(DbUtil.getUser().getAvatarPic());
                infoBean.setComment(finalComment);
                infoBean.setCommentId(data.getCommentId());
                infoBean.setCommentRank(commentRank + "");
                infoBean.setCommentLiked("0");
                // The time is stored in Unix seconds, so 1234567 ms becomes "1234".
                infoBean.setCommentTime("" + (System.currentTimeMillis() / 1000));
                infoBean.setReplyNum("0");
                infoBean.setCommentUser(DbUtil.getUser().getNickName());
                infoBean.setCommentUserId(DbUtil.getUser().getUserId());
                AppBus.getInstance().post(new AddCommentEvent(infoBean));
                view.finish();
                UmengUtils.commentSucceed(view.getContext());
            }

        });
        addSubscription(addToComment);
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }
}
