/*
 * Pages through a book's comments. setBookId loads page "1", nextPage asks for the page after the
 * last Page received, and each response either replaces list (page "1") or is appended to it,
 * followed by one bound refresh. commentLike only posts a CommentLikeEvent after the server
 * succeeds and leaves the items in list unchanged.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.databinding.Bindable;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.bena.CommentInfoBean;
import com.priritor.baiwancangshu.bena.CommentLike;
import com.priritor.baiwancangshu.bena.CommentsList;
import com.priritor.baiwancangshu.bena.Page;
import com.priritor.baiwancangshu.event.CommentLikeEvent;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class CommentListViewModel extends BaseViewModel {
    String bookId;
    /**
     * Null until the first response, so nextPage returns false until a page has loaded.
     */
    Page page;
    List<CommentInfoBean> list = new ArrayList<>();

    public CommentListViewModel(BaseView view) {
        super(view);
    }

    @Override
    public void start() {

    }

    public void commentsList(String pageStr) {
        Subscription commentsList = ApiService.getInstance().commentsList(bookId, pageStr, new AppSubscriber<CommentsList>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                view.hideWaitDialog();
            }

            @Override
            public void onNext(CommentsList data) {
                view.hideWaitDialog();
                // The page string decides the mode: "1" clears and refills the list, and any other
                // value appends.
                if ("1".equals(pageStr)) {
                    setCommentsList(data);
                } else {
                    addCommentsList(data);
                }
                page = data.getPage();
                // A single notification after either path refreshes the bound list, because
                // neither helper notifies by itself.
                notifyPropertyChanged(BR.list);
            }
        });
        addSubscription(commentsList);
    }

    private void setCommentsList(CommentsList data) {
        list.clear();
        addCommentsList(data);
    }

    private void addCommentsList(CommentsList data) {
        list.addAll(data.getList());
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
        commentsList("1");
    }

    public String getBookId() {
        return bookId;
    }

    @Bindable
    public List<CommentInfoBean> getList() {
        return list;
    }

    /**
     * true means a request for the following page was sent; false means there are no more pages or
     * no page is known yet.
     */
    public boolean nextPage() {
        if (page != null && page.isNextPage()) {
            String pageStr = page.nextPage() + "";
            commentsList(pageStr);
            return true;
        } else {
            return false;
        }
    }

    public void commentLike(String commentId) {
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
                // Other listeners receive the liked comment's id.
                AppBus.getInstance().post(new CommentLikeEvent(commentId));
            }
        });
        addSubscription(commentLike);
    }
}
