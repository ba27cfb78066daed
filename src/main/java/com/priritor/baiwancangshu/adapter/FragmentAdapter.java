/*
 * Pager adapter over a fixed list of fragments, with optional page titles set fluently through
 * setTitleList.
 */
package com.priritor.baiwancangshu.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titleList;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public FragmentAdapter setTitleList(List<String> titleList) {
        this.titleList = titleList;
        return this;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Gives null when no titles are set or the position lies beyond the title list, so there
        // may be fewer titles than pages.
        return titleList == null || position >= titleList.size() ? null : titleList.get(position);
    }
}
