/*
 * Feeds chapter pages into a list that uses one row layout, backed by the superclass's
 * mCollection. setChapterList swaps the whole list and refreshes it. get and getIndex translate
 * between adapter positions and chapters.
 */
package com.priritor.baiwancangshu.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ChapterContent;
import com.priritor.baiwancangshu.databinding.ItemRollPageBinding;
import com.github.zalmefen.recyclerview.BindingViewHolder;
import com.github.zalmefen.recyclerview.SingleTypeAdapter;
import com.talratra.baselib.utlis.ScreenUtils;

import java.util.List;

public class RollPageReadAdapter extends SingleTypeAdapter<ChapterContent> {

    public RollPageReadAdapter(Context context) {
        super(context, R.layout.item_roll_page);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindingViewHolder bindingViewHolder = super.onCreateViewHolder(parent, viewType);

        // Each page is at least the screen height minus 28dp. For example, a 1920 px screen with
        // dpToPx(28f) returning 84 gives a 1836 px minimum.
        bindingViewHolder.getBinding().getRoot().setMinimumHeight(((int) (ScreenUtils.getScreenHeight() - ScreenUtils.dpToPx(28f))));
        return bindingViewHolder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemRollPageBinding binding = (ItemRollPageBinding) holder.getBinding();
        // Both buttons are tagged with the row position, so a click handler can map a tapped
        // button back to its chapter through get.
        binding.btRetry.setTag(position);
        binding.btPay.setTag(position);

    }

    public ChapterContent get(int position) {
        return mCollection.get(position);
    }


    public void setChapterList(List<ChapterContent> chapterList) {
        // The list is stored by reference, not copied, and notifyDataSetChanged redraws every row.
        this.mCollection = chapterList;
        notifyDataSetChanged();
    }

    public int getIndex(ChapterContent chapter) {
        // Matches by chapter id and returns the first match. An empty list or no match yields 0,
        // the same value as the first row.
        for (int i = 0; i < mCollection.size(); i++) {
            if (mCollection.get(i).getChapterId() == chapter.getChapterId()) {
                return i;
            }
        }
        return 0;
    }

    public List<ChapterContent> getChapterList() {
        return mCollection;
    }
}
