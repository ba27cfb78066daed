/*
 * Lets the user rate and review a book: the book id comes from the "book_id" intent extra, and the
 * title bar's right button submits the rating bar value, title field and body field through
 * CommentViewModel.addToComment.
 */
package com.priritor.baiwancangshu.ui.book;

import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityCommentBinding;
import com.priritor.baiwancangshu.viewmodel.CommentViewModel;

public class CommentActivity extends BaseActivity<ActivityCommentBinding, CommentViewModel> implements View.OnClickListener {
    @Override
    public CommentViewModel newViewModel() {
        return new CommentViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initView() {
        setTitleTv("我要评论");
        setBarButton(R.id.bt_right,0,"发布",this);
        dataBinding.setViewModel(viewModel);
        // The launching intent must carry extras; getExtras() returns null otherwise and this line
        // throws.
        viewModel.setBookId(getIntent().getExtras().getString("book_id"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.bt_right:
                // Sends the book id stored in initView with the current star rating and both text
                // fields as typed.
                viewModel.addToComment(viewModel.getBookId(),dataBinding.ratingBar.getRating(),dataBinding.etCommtentTitle.getText().toString(),dataBinding.etCommtent.getText().toString());
                break;
        }
    }
}
