/*
 * A ViewPager that pages through the People emoji set, thirty per page. init slices People.DATA
 * into EmojiconGridLayout pages kept in viewList and hands that same list to EmojiconPagerAdapter,
 * which adds and removes those prebuilt views as pages. The target EditText is still unset during
 * construction, so setEmojEt must be called afterwards to pass it into every existing page.
 */
package com.priritor.baiwancangshu.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import io.github.rockerhieu.emojicon.emoji.Emojicon;
import io.github.rockerhieu.emojicon.emoji.People;

import java.util.ArrayList;
import java.util.List;

public class EmojiconView extends ViewPager {
    EmojiconPagerAdapter adapter;
    List<View> viewList = new ArrayList<>();
    EditText emojEt;

    public EmojiconView(Context context) {
        super(context);
        init();
    }

    public EmojiconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public void init() {

        int page;
        // The page count is the ceiling of DATA.length / 30. For 95 emojis, 95 % 30 is 5, so there
        // are 3 + 1 = 4 pages.
        if (People.DATA.length % 30 == 0) {
            page = People.DATA.length / 30;
        } else {
            page = People.DATA.length / 30 + 1;
        }
        for (int i = 0; i < page; i++) {
            // Full pages get 30 entries and the last page gets the remainder: with 95 emojis, page
            // 3 takes 95 - 90 = 5.
            int count = People.DATA.length > i * 30 + 30 ? 30 : People.DATA.length - i * 30;
            Emojicon[] emojicons = new Emojicon[count];
            for (int j = 0; j < count; j++) {
                emojicons[j] = People.DATA[i * 30 + j];
            }
            viewList.add(new EmojiconGridLayout(getContext()).setEmojicons(emojicons).setEmojEt(emojEt));
        }
        adapter = new EmojiconPagerAdapter(viewList);
        setAdapter(adapter);
    }

    public int getCount() {
        return adapter.getCount();
    }

    public void setEmojEt(EditText emojEt) {
        this.emojEt = emojEt;
        for (int i = 0; i < viewList.size(); i++) {
            View view = viewList.get(i);
            // Only grid pages receive the field; init builds the list solely from them.
            if (view instanceof EmojiconGridLayout) {
                ((EmojiconGridLayout) view).setEmojEt(emojEt);
            }
        }
    }

    public static class EmojiconPagerAdapter extends PagerAdapter {
        List<View> viewList = new ArrayList<>();

        public EmojiconPagerAdapter(List<View> lists) {
            viewList = lists;
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Matching by identity works because instantiateItem returns the page view itself as
            // its key.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }
    }
}
