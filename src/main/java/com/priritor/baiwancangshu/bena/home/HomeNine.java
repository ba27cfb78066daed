/*
 * Turns a list of categories into one inflated category view each, built once in the constructor
 * and handed to data binding as a view list. Each view's category button shares this object as its
 * click listener, and a tap opens the book list for the tapped category.
 */
package com.priritor.baiwancangshu.bena.home;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.Category;
import com.priritor.baiwancangshu.bena.search.TypeInfoBean;
import com.priritor.baiwancangshu.databinding.LayoutCategoryBigBinding;
import com.priritor.baiwancangshu.utlis.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeNine extends BaseObservable implements View.OnClickListener {
    List<View> viewList = new ArrayList<>();

    Context context;
    /**
     * The context must be set before the loop, because getCategoryView inflates with it; an empty
     * category list leaves the view list empty.
     */
    public HomeNine(Context context, List<Category> categoryList) {
        this.context = context;
        for(Category category:categoryList){
            viewList.add(getCategoryView(category));
        }
    }

    @Bindable
    public List<View> getViewList() {
        return viewList;
    }

    public View getCategoryView(Category category){
        LayoutCategoryBigBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.layout_category_big,null,false);
        binding.setItem(category);
        binding.btCategory.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_category:
                // The category is read back from the button's tag, so the layout must set that tag
                // to the bound Category for this cast and the calls below to work.
                Category bean = (Category) v.getTag();
                TypeInfoBean typeInfoBean = new TypeInfoBean();
                typeInfoBean.setFirstTypeFullName(bean.getTitle());
                typeInfoBean.setFtypeId(bean.getType());
                AppUtils.gotoBookListActivity(v.getContext(), typeInfoBean);
                break;
        }
    }
}
