/*
 * Shows the end-of-reading screen for one book: the launching intent supplies its id and name,
 * which go to the view model bound to the layout, and the back key closes the screen.
 */
package com.priritor.baiwancangshu.ui.read;

import android.view.KeyEvent;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityReadEndBinding;
import com.priritor.baiwancangshu.viewmodel.ReadEndViewModel;

public class ReadEndActivity extends BaseActivity<ActivityReadEndBinding, ReadEndViewModel> {

    @Override
    public ReadEndViewModel newViewModel() {
        return new ReadEndViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_read_end;
    }

    @Override
    protected void initView() {
        initSystemBarTint(true, 0x33000000);
        // The intent must carry extras, since getExtras() returns null without them and this line
        // would then throw.
        viewModel.setBookId(getIntent().getExtras().getString("book_id"));
        viewModel.setBookName(getIntent().getExtras().getString("book_name"));
        dataBinding.setViewModel(viewModel);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            // Returning false reports the back key as not handled, even though finish() has
            // already been called.
            b = false;
        } else {
            b = super.onKeyDown(keyCode, event);
        }
        return b;
    }
}
