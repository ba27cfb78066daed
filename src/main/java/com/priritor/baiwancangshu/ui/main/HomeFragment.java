/*
 * Hosts the home screen's six-page ViewPager, each page a child fragment, with a tab strip whose
 * titles come from titleList. initView builds the pages in a fixed order, attaches the adapter and
 * the page listener, and then initTabLayout fills the titles and binds the tabs, so each page
 * index matches its title index. setCurrentItem lets other code switch pages once the binding
 * exists, and an Otto bus event updates the new-push flag in HomeViewModel.
 */
package com.priritor.baiwancangshu.ui.main;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.github.zalmefen.recyclerview.BR;
import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.FragmentAdapter;
import com.priritor.baiwancangshu.base.BaseFragment;
import com.priritor.baiwancangshu.databinding.FragmentHomeBinding;
import com.priritor.baiwancangshu.event.NewPushEvent;
import com.priritor.baiwancangshu.ui.dialog.GuideDialog;
import com.priritor.baiwancangshu.ui.dialog.TabMoreDialog;
import com.priritor.baiwancangshu.ui.main.home.ChoicenessFragment;
import com.priritor.baiwancangshu.ui.main.home.ClassifyFragment;
import com.priritor.baiwancangshu.ui.main.home.FemaleFragment;
import com.priritor.baiwancangshu.ui.main.home.FreeFragment;
import com.priritor.baiwancangshu.ui.main.home.HomeRankingFragment;
import com.priritor.baiwancangshu.ui.main.home.MaleFragment;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.viewmodel.HomeViewModel;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> implements View.OnClickListener {

    /**
     * Page order here has to match the title order in initTabLayout.
     */
    private List<Fragment> fragments;
    Fragment choicenessFragment;
    Fragment maleFragment;
    Fragment femaleFragment;
    Fragment classifyFragment;
    Fragment rankingFragment;
    Fragment freeFragment;
    /**
     * Static, so the free-page guide is shown at most once for as long as the class stays loaded,
     * across all HomeFragment instances.
     */
    static boolean isGiude;
    List<String> titleList = new ArrayList<>();

    @Override
    protected boolean isUmeng() {
        return false;
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_home;
    }

    @Override
    public HomeViewModel newViewModel() {
        return new HomeViewModel(this);
    }

    @Override
    protected void initView() {
        dataBinding.setViewModel(viewModel);
        dataBinding.setOnClick(this);
        fragments = new ArrayList<>();
        choicenessFragment = new ChoicenessFragment();
        maleFragment = new MaleFragment();
        femaleFragment = new FemaleFragment();
        classifyFragment = new ClassifyFragment();
        rankingFragment = new HomeRankingFragment();
        freeFragment = new FreeFragment();
        fragments.add(choicenessFragment);
        fragments.add(maleFragment);
        fragments.add(femaleFragment);
        fragments.add(classifyFragment);
        fragments.add(rankingFragment);
        fragments.add(freeFragment);
        // With a limit of 6 and six pages, every page stays created while the user switches tabs.
        dataBinding.viewPager.setOffscreenPageLimit(6);
        // titleList is still empty at this point and is filled afterwards by initTabLayout.
        dataBinding.viewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments)
                .setTitleList(titleList));
        dataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 5 is the FreeFragment page; the guide appears only while
                // BaiWanApp.getIsFirst() is true and the static flag is unset.
                if (BaiWanApp.getIsFirst() && position == 5) {
                    if (!isGiude) {
                        isGiude = true;
                        new GuideDialog(context, R.mipmap.bg_guide_freebook).show();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initTabLayout();
    }

    private void initTabLayout() {
        titleList.add("精选");
        titleList.add("男频");
        titleList.add("女频");
        titleList.add("分类");
        titleList.add("排行");
        titleList.add("免费");
        // The tab strip receives its own array built from the six titles just added.
        dataBinding.tabs.setViewPager(dataBinding.viewPager, titleList.toArray(new String[0]));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_search://搜索
                AppUtils.gotoSearchActivity(context);
                UmengUtils.searchEditOnClick(context);
                break;
            case R.id.iv_right:
                UmengUtils.notificationOnClick(context);
                AppUtils.gotoNotificationActivity(context);
                break;
            case R.id.bt_tab_more:
                new TabMoreDialog(context).show();
                break;
        }
    }

    public void setCurrentItem(int index) {
        // Returns without doing anything when called before the binding or its pager exists.
        if (dataBinding == null || dataBinding.viewPager == null) {
            return;
        }
        dataBinding.viewPager.setCurrentItem(index);
        // An index outside 0 to 5 makes titleList.get throw, so callers must pass a valid page
        // index.
        UmengUtils.homeChildOnClick(context,titleList.get(index));
    }

    @Subscribe
    public void newPushEvent(NewPushEvent event) {
        // Stores the push flag and notifies BR.newPush so the bound views update.
        viewModel.setNewPush(event.isNewPush());
        viewModel.notifyPropertyChanged(BR.newPush);
    }
}
