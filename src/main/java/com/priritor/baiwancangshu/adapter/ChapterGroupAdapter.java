/*
 * Two-level chapter purchase list in which each ChapterGroup row is followed by its
 * ChapterInfoBean rows only while the group is expanded. The adapter acts as its own presenter and
 * click listener. onBindViewHolder tags the clickable views with their position, and onClick uses
 * that tag to toggle a group's expansion, a group's check or a single chapter's check. After a
 * check change, the select-all state is recomputed and reported through SelectAllListener.
 * Select-all means every chapter not yet saved is checked.
 */
package com.priritor.baiwancangshu.adapter;

import android.content.Context;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ChapterGroup;
import com.priritor.baiwancangshu.bena.ChapterInfoBean;
import com.priritor.baiwancangshu.databinding.ItemPayChapterBinding;
import com.priritor.baiwancangshu.databinding.ItemPayChapterGroupBinding;
import com.github.zalmefen.recyclerview.BaseViewAdapter;
import com.github.zalmefen.recyclerview.BindingViewHolder;
import com.github.zalmefen.recyclerview.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChapterGroupAdapter extends MultiTypeAdapter implements BaseViewAdapter.Presenter, View.OnClickListener {
    public static final int CHAPTER_GROUP = 1;
    public static final int CHAPTER = 2;

    private SelectAllListener selectAllListener;

    /**
     * Any item that is not a ChapterGroup is typed as a chapter row.
     */
    private MultiViewTyper multiViewTyper = new MultiViewTyper() {
        @Override
        public int getViewType(Object item) {
            return item instanceof ChapterGroup ? CHAPTER_GROUP : CHAPTER;
        }
    };

    public ChapterGroupAdapter(Context context) {
        super(context);
        addViewTypeToLayoutMap(CHAPTER_GROUP, R.layout.item_pay_chapter_group);
        addViewTypeToLayoutMap(CHAPTER, R.layout.item_pay_chapter);
        setPresenter(this);
    }

    public MultiViewTyper getMultiViewTyper() {
        return multiViewTyper;
    }

    //展开的分组后面插入它的章节
    @Override
    public void set(List viewModels, MultiViewTyper viewTyper) {
        // Chapter rows in the input are dropped and rebuilt from each expanded group. This lets
        // the current flattened list be passed back in without duplicating chapters. Example: [G1
        // open with c1,c2, c1, c2, G2 closed] becomes [G1, c1, c2, G2], and once G1 is closed it
        // becomes [G1, G2].
        List list = new ArrayList();
        for (Object o : viewModels) {
            if (o instanceof ChapterInfoBean) {
                continue;
            }
            list.add(o);
            if (o instanceof ChapterGroup && ((ChapterGroup) o).isVisibility()) {
                list.addAll(((ChapterGroup) o).getChapterList());
            }
        }
        super.set(list, viewTyper);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // onClick only receives the view, so the position is stored in view tags. Tags are reset
        // on every bind, so a recycled row always points at its current position.
        if (getItemViewType(position) == CHAPTER_GROUP) {
            ItemPayChapterGroupBinding binding = (ItemPayChapterGroupBinding) holder.getBinding();
            binding.btChapterGroup.setTag(position);
            binding.btCheck.setTag(position);
        } else {
            ((ItemPayChapterBinding) holder.getBinding()).btChapter.setTag(position);
        }
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        Object item = mCollection.get(position);
        switch (v.getId()) {
            case R.id.bt_chapter_group:
                // Expansion is rebuilt from a copy of mCollection. The early return skips
                // notifySelectAll because no check state changed.
                ChapterGroup group = (ChapterGroup) item;
                group.setVisibility(!group.isVisibility());
                set(new ArrayList<>(mCollection), multiViewTyper);
                return;
            case R.id.bt_check:
                checkGroup((ChapterGroup) item, !((ChapterGroup) item).isChecked());
                break;
            case R.id.bt_chapter:
                ChapterInfoBean chapter = (ChapterInfoBean) item;
                chapter.setCheck(!chapter.isCheck());
                chapter.notifyChange();
                // Walks back to the nearest group above the chapter, which in the flattened list
                // is the group that owns it, so that group can refresh its check display.
                for (int i = position; i >= 0; i--) {
                    if (mCollection.get(i) instanceof ChapterGroup) {
                        ((ChapterGroup) mCollection.get(i)).notifyCheck();
                        break;
                    }
                }
                break;
        }
        notifySelectAll();
    }

    public void selectAll() {
        // Works as a toggle: if every selectable chapter is already checked, all groups are
        // unchecked; otherwise all are checked.
        boolean select = !isSelectAll();
        // Only groups are visited. checkGroup then reaches each group's chapters whether the group
        // is expanded or not.
        for (Object o : mCollection) {
            if (o instanceof ChapterGroup) {
                checkGroup((ChapterGroup) o, select);
            }
        }
        notifySelectAll();
    }

    private void checkGroup(ChapterGroup group, boolean checked) {
        group.setChecked(checked);
        for (ChapterInfoBean chapter : group.getChapterList()) {
            // Each chapter of the group is notified so that any bound chapter rows redraw.
            chapter.notifyChange();
        }
        group.notifyCheck();
    }

    private boolean isSelectAll() {
        // Saved chapters are skipped. The method returns false at the first unchecked unsaved
        // chapter, and true only if at least one unsaved chapter exists. If every chapter is
        // saved, it returns false.
        boolean have = false;
        for (Object o : mCollection) {
            if (o instanceof ChapterGroup) {
                for (ChapterInfoBean chapter : ((ChapterGroup) o).getChapterList()) {
                    if (!chapter.isSave()) {
                        if (!chapter.isCheck()) {
                            return false;
                        }
                        have = true;
                    }
                }
            }
        }
        return have;
    }

    private void notifySelectAll() {
        if (selectAllListener != null) {
            selectAllListener.isSelectAll(isSelectAll());
        }
    }

    public void setSelectAllListener(SelectAllListener selectAllListener) {
        this.selectAllListener = selectAllListener;
    }

    public interface SelectAllListener {
        void isSelectAll(boolean isSelectAll);
    }
}
