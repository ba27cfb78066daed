/*
 * Lets the user pick books from a shelf list passed in through the intent, then either delete the
 * picked books or select or clear them all. initView loads the list into BookShelfViewModel and
 * binds a three-column grid whose cells always show their checkbox and mask. onClick is the single
 * handler for the bottom delete bar, the cancel and select-all bar buttons, and the book cells.
 * Each toggle flips the bean's checked flag and refreshes the bound views.
 */
package com.priritor.baiwancangshu.ui.book;

import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.priritor.baiwancangshu.databinding.ActivityBookShelfManageBinding;
import com.priritor.baiwancangshu.databinding.ItemBookShelfBinding;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.BookShelfViewModel;
import com.github.zalmefen.recyclerview.BaseViewAdapter;
import com.github.zalmefen.recyclerview.BindingViewHolder;
import com.github.zalmefen.recyclerview.SingleTypeAdapter;
import com.talratra.baselib.utlis.ScreenUtils;

import java.util.List;

public class BookShelfManageActivity extends BaseActivity<ActivityBookShelfManageBinding, BookShelfViewModel> implements BaseViewAdapter.Presenter,View.OnClickListener {


    @Override
    public BookShelfViewModel newViewModel() {
        return new BookShelfViewModel(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_shelf_manage;
    }
    SingleTypeAdapter<ShelfInfoBean> myBookAdapter;

    @Override
    protected void initView() {
        // The list arrives as a Serializable extra under "shelf_list" and is cast unchecked. It
        // must be set before setViewModel so the first binding pass sees it.
        viewModel.setList((List<ShelfInfoBean>) getIntent().getExtras().getSerializable("shelf_list"));
        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);
        // The title starts at zero selected. Later counts come from the selectNumStr property
        // refreshed in onClick.
        setTitleTv("已选0本");
        setBarButton(R.id.bt_left,0,"取消",this);
        myBookAdapter = new SingleTypeAdapter<>(context,R.layout.item_book_shelf);
        myBookAdapter.setPresenter(this);
        dataBinding.setAdapter(myBookAdapter);
        dataBinding.setLayoutManager(new GridLayoutManager(context, 3));
        myBookAdapter.setDecorator(new BaseViewAdapter.Decorator() {
            // Must match the 3 passed to the GridLayoutManager above, or the column and row maths
            // below would misplace cells.
            int spanCount = 3;
            @Override
            public void decorator(BindingViewHolder holder, int position, int viewType) {

                // Gravity is chosen by column within the row. For example, position 4 gives column
                // 1 (centred) and position 5 gives column 2 (right-aligned).
                int column = position%spanCount;
                //最左边
                ItemBookShelfBinding binding = (ItemBookShelfBinding)holder.getBinding();
                if(column == 0){
                    ((LinearLayout.LayoutParams)binding.btBook.getLayoutParams()).gravity = Gravity.LEFT;
                }else if(column == spanCount-1){//最右边
                    ((LinearLayout.LayoutParams)binding.btBook.getLayoutParams()).gravity = Gravity.RIGHT;
                }else {//中间
                    ((LinearLayout.LayoutParams)binding.btBook.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
                }

                // Only the first row (positions 0 to 2) gets 20dp of top padding. Other rows reset
                // it to 0, because recycled holders keep the padding from their last position.
                if(position/spanCount == 0){
                    binding.getRoot().setPadding(0,ScreenUtils.dpToPxInt(20),0,0);
                }else {
                    binding.getRoot().setPadding(0,0,0,0);
                }
                // Edit mode always shows the checkbox and mask on every cell, whatever it was
                // bound with before.
                binding.checkBox.setVisibility(View.VISIBLE);
                binding.viewMasking.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_bottom:
                UmengUtils.shelfDelOnClick(context);
                // Deletes the ids the view model reports as selected at the moment of the click.
                viewModel.delShelf(viewModel.getSelectBookId());
                break;
            case R.id.bt_left:
                finish();
                break;
            case R.id.bt_right:
                // After selectAll, the button text is re-read from isSelectAll rather than toggled
                // blindly, so it follows the view model's actual state.
                viewModel.selectAll();
                dataBinding.btRight.setText(viewModel.isSelectAll()?"取消全选":"全选");
                break;
            case R.id.bt_book:
                // The book view's tag carries its ShelfInfoBean. notifyChange redraws that cell's
                // bindings, and the selectNumStr notification refreshes the selected-count text.
                ShelfInfoBean bean = (ShelfInfoBean) view.getTag();
                bean.setChecked(!bean.isChecked());
                bean.notifyChange();
                dataBinding.btRight.setText(viewModel.isSelectAll()?"取消全选":"全选");
                viewModel.notifyPropertyChanged(BR.selectNumStr);
                break;
        }

    }

}
