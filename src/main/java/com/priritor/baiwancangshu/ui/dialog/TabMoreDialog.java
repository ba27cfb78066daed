/*
 * Shows a full-screen dialog with two three-column grids of TabMoreItem entries. Each grid has its
 * own SingleTypeAdapter, and each adapter reports back to this dialog as its presenter. The
 * constructor builds both adapters and fills two item lists. initView then hands the adapters, the
 * grid layout managers and the lists to the data binding, and setWindow sizes the window to the
 * whole display.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.TabMoreItem;
import com.priritor.baiwancangshu.databinding.DialogTabMoreBinding;
import com.github.zalmefen.recyclerview.BaseViewAdapter;
import com.github.zalmefen.recyclerview.SingleTypeAdapter;
import com.talratra.baselib.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class TabMoreDialog extends BaseDialog<DialogTabMoreBinding> implements View.OnClickListener, BaseViewAdapter.Presenter {


    List<TabMoreItem> list1;
    List<TabMoreItem> list2;

    SingleTypeAdapter adapter1;
    SingleTypeAdapter adapter2;


    /**
     * Both adapters use the same item layout. Each list gets six entries, so each three-column
     * grid shows two rows of three.
     */
    public TabMoreDialog(@NonNull Context context) {
        super(context);
        adapter1 = new SingleTypeAdapter<TabMoreItem>(context, R.layout.item_tab_more);
        // Registering this dialog as presenter lets the item layouts send events back to it
        // through the BaseViewAdapter.Presenter interface.
        adapter1.setPresenter(this);
        adapter2 = new SingleTypeAdapter<TabMoreItem>(context, R.layout.item_tab_more);
        adapter2.setPresenter(this);
        list1 = new ArrayList<>();
        list2 = new ArrayList<>();
        list1.add(new TabMoreItem("首页", R.mipmap.ic_tab_more_home));
        list1.add(new TabMoreItem("首页", R.mipmap.ic_tab_more_home));
        list1.add(new TabMoreItem("首页", R.mipmap.ic_tab_more_home));
        list1.add(new TabMoreItem("首页", R.mipmap.ic_tab_more_home));
        list1.add(new TabMoreItem("首页", R.mipmap.ic_tab_more_home));
        list1.add(new TabMoreItem("首页", R.mipmap.ic_tab_more_home));

        list2.add(new TabMoreItem("书单", R.mipmap.ic_tab_more_home));
        list2.add(new TabMoreItem("书单", R.mipmap.ic_tab_more_home));
        list2.add(new TabMoreItem("书单", R.mipmap.ic_tab_more_home));
        list2.add(new TabMoreItem("书单", R.mipmap.ic_tab_more_home));
        list2.add(new TabMoreItem("书单", R.mipmap.ic_tab_more_home));
        list2.add(new TabMoreItem("书单", R.mipmap.ic_tab_more_home));
    }

    @Override
    protected int getLayoutResID() {

        return R.layout.dialog_tab_more;
    }

    @Override
    protected void initView() {
        dataBinding.setOnClick(this);
        dataBinding.setAdapter1(adapter1);
        // Each list gets its own three-column GridLayoutManager instead of sharing one instance
        // between the two grids.
        dataBinding.setLayoutManager1(new GridLayoutManager(getContext(), 3));
        dataBinding.setList1(list1);
        dataBinding.setAdapter2(adapter2);
        dataBinding.setLayoutManager2(new GridLayoutManager(getContext(), 3));
        dataBinding.setList2(list2);
    }

    @Override
    protected void setWindow() {
        // Centers the window and sets its width and height to the display's pixel size, so the
        // dialog covers the screen. The changed attributes take effect only when setAttributes is
        // called at the end.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        DisplayMetrics d = getContext().getResources().getDisplayMetrics(); // 获取屏幕解析度
        lp.width = d.widthPixels; // 宽度
        lp.height = d.heightPixels;
        dialogWindow.setWindowAnimations(R.style.dialog_bottom_anim);
        dialogWindow.setAttributes(lp);

    }

    @Override
    public void onClick(View v) {

    }

}
