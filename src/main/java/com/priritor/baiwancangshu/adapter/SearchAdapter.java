/*
 * Registers three search result view types with their layouts for the superclass to inflate.
 * Unlike HomeAdapter, it adds no per-holder setup, and SEARCH_AUTHOR and SEARCH_BOOK share one
 * layout.
 */
package com.priritor.baiwancangshu.adapter;

import android.content.Context;

import com.priritor.baiwancangshu.R;
import com.github.zalmefen.recyclerview.MultiTypeAdapter;

public class SearchAdapter extends MultiTypeAdapter {

    public static final int SEARCH_CLASS = 1;
    public static final int SEARCH_AUTHOR = 2;
    public static final int SEARCH_BOOK = 3;


    public SearchAdapter(Context context) {
        super(context);
        addViewTypeToLayoutMap(SEARCH_CLASS, R.layout.item_home_one);
        addViewTypeToLayoutMap(SEARCH_AUTHOR, R.layout.item_home_two);
        addViewTypeToLayoutMap(SEARCH_BOOK, R.layout.item_home_two);
    }
}
