/*
 * Searches within a book and lists matches so the reader can jump to one. initView stores the
 * "book_id" and "chapter_id" extras on the view model, copies every edit of the search field into
 * the view model's key and raises a change for BR.key so bindings observing it refresh. Results
 * appear through a SingleTypeAdapter using item_native_search rows, and this activity is the
 * presenter for their clicks. onClick finishes on bt_next, opens the reader at a tapped result's
 * progress on bt_search, and copies a tapped label into the search field on tv_lable.
 */
package com.priritor.baiwancangshu.ui.book;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.NativeSearchInfo;
import com.priritor.baiwancangshu.databinding.ActivityNativeSearchBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.NativeSearchViewModel;
import com.github.zalmefen.recyclerview.BaseViewAdapter;
import com.github.zalmefen.recyclerview.SingleTypeAdapter;

public class NativeSearchActivity extends BaseActivity<ActivityNativeSearchBinding, NativeSearchViewModel> implements View.OnClickListener, BaseViewAdapter.Presenter {
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_native_search;
    }
    SingleTypeAdapter<String> recordAdapter;

    @Override
    protected void initView() {
        initSystemBarTint(true,getResources().getColor(R.color.colorTheme));
        dataBinding.setViewModel(viewModel);
        // The launching intent must carry extras, or getExtras() returns null and this throws.
        viewModel.setBookIdChaperId(getIntent().getExtras().getString("book_id"),getIntent().getExtras().getString("chapter_id"));
        dataBinding.btNext.setOnClickListener(this);
        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, so the key always matches the field's current text.
                viewModel.setKey(s.toString());
                // The key setter alone does not notify the layout; this explicit change event lets
                // views bound to key update.
                viewModel.notifyPropertyChanged(BR.key);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        recordAdapter = new SingleTypeAdapter<>(context,R.layout.item_native_search);
        recordAdapter.setPresenter(this);
        dataBinding.setAdapter(recordAdapter);
        dataBinding.setOnClick(this);
        dataBinding.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public NativeSearchViewModel newViewModel() {
        return new NativeSearchViewModel(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                finish();
                break;
            case R.id.bt_search:
                UmengUtils.search2ReadOnClick(context);
                // Each result row is tagged with its NativeSearchInfo, whose progress picks the
                // reading position.
                NativeSearchInfo nativeSearchInfo = (NativeSearchInfo) v.getTag();
                // is_shelf is read from the intent at click time; getBoolean yields false when
                // that extra is absent.
                AppUtils.gotoReadActivity(context,viewModel.getBookId(),viewModel.getChapterId(),nativeSearchInfo.getProgress(),getIntent().getExtras().getBoolean("is_shelf"));
                break;
            case R.id.tv_lable:
                // Setting the text fires onTextChanged, so the tapped label also becomes the view
                // model's key.
                dataBinding.etSearch.setText(((TextView)v).getText());
                break;
        }
    }
}
