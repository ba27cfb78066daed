/*
 * Single-layout adapter that binds ShelfInfoBean items to the item_book_shelf row.
 */
package com.priritor.baiwancangshu.adapter;

import android.content.Context;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ShelfInfoBean;
import com.github.zalmefen.recyclerview.SingleTypeAdapter;

public class BookShelfAdapter extends SingleTypeAdapter<ShelfInfoBean> {

    public BookShelfAdapter(Context context) {
        super(context, R.layout.item_book_shelf);
    }
}
