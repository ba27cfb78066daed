/*
 * Deals a column's books into three lists, one per turn-card slot, and handles taps on the book
 * and change buttons. The constructor fills the lists once, and the bindable getters hand them to
 * the layout. A book tap reads the book from the name card's visible child. A change tap flips
 * every slot's cover and name cards in a staggered sequence, while the touch listener consumes
 * every event it receives.
 */
package com.priritor.baiwancangshu.bena.home;

import android.databinding.Bindable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.priritor.baiwancangshu.widget.TurnCardView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class HomeTwo  extends HomeColumnInfo implements View.OnClickListener,View.OnTouchListener {
    List<ColumnListBean> columnList1 = new ArrayList<>();
    List<ColumnListBean> columnList2 = new ArrayList<>();
    List<ColumnListBean> columnList3 = new ArrayList<>();

    public HomeTwo(ColumnInfoBean columnInfo) {
        super(columnInfo);
        homeTitle.setShowPartition(false);
        homeTitle.setShowMore(false);
        // Books are dealt round-robin by index modulo 3, so seven books give the lists 0,3,6 then
        // 1,4 then 2,5.
        for (int i = 0; i < columnInfo.getColumnList().size(); i ++){
            if (i % 3 == 0){
                columnList1.add(columnInfo.getColumnList().get(i));
            }
            if (i % 3 == 1){
                columnList2.add(columnInfo.getColumnList().get(i));
            }
            if (i % 3 == 2){
                columnList3.add(columnInfo.getColumnList().get(i));
            }
        }

        // After reversing and the prepend below, those lists become 0,6,3,0 and 1,4,1 and 2,5,2,
        // so each one starts and ends on its column's first book.
        Collections.reverse(columnList1);
        Collections.reverse(columnList2);
        Collections.reverse(columnList3);

        // prepend each list's last item so the turn cards can cycle
        if (columnList1.size() > 0){
            columnList1.add(0,columnList1.get(columnList1.size() - 1));
        }
        if (columnList2.size() > 0){
            columnList2.add(0,columnList2.get(columnList2.size() - 1));
        }
        if (columnList3.size() > 0){
            columnList3.add(0,columnList3.get(columnList3.size() - 1));
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()){
            case R.id.bt_book:
                // The visible book is whichever child of the name card sits at the card's current
                // position, and that child's tag is the string passed to the details screen.
                TurnCardView tcv = (TurnCardView) v.findViewById(R.id.tcv_name);
                UmengUtils.bookDetailsOnClick(v.getContext());
                AppUtils.gotoBookDetailsActivity(v.getContext(),(String) tcv.getChildAt(tcv.getPosition()).getTag());
                break;
            case R.id.bt_change:
                // The turn layout is looked up through the button's parent, so the change button
                // has to share a parent with it.
                ViewGroup vg = (ViewGroup) ((ViewGroup)v.getParent()).findViewById(R.id.layout_book_turn);
                int duration = 50;
                int p = 0;
                for (int i = 0;i < vg.getChildCount(); i ++){
                    View view = vg.getChildAt(i);
                    final TurnCardView tcv_book = (TurnCardView) view.findViewById(R.id.tcv_cover);
                    final TurnCardView tcv_name = (TurnCardView) view.findViewById(R.id.tcv_name);

                    // Children without both turn cards are skipped before p is incremented, so
                    // they take no delay slot.
                    if (tcv_book == null || tcv_name == null){
                        continue;
                    }
                    // Each qualifying child flips p times 50 ms after the tap, giving delays of 0,
                    // 50, 100 ms and so on; isPrePositionFirst decides whether each card moves
                    // forward or back.
                    view.postDelayed(new  Runnable() {
                        public void run() {
                            if (tcv_book.isPrePositionFirst()){
                                tcv_book.showNext();
                            }else {
                                tcv_book.showPrev();
                            }

                            if (tcv_name.isPrePositionFirst()){
                                tcv_name.showNext();
                            }else {
                                tcv_name.showPrev();
                            }
                        }
                    }, p * duration);
                    p ++;
                }
                UmengUtils.changeButtonOnClick(v.getContext());
                break;
        }
    }

    @Bindable
    public List<ColumnListBean> getColumnList1() {
        return columnList1;
    }

    @Bindable
    public List<ColumnListBean> getColumnList2() {
        return columnList2;
    }

    @Bindable
    public List<ColumnListBean> getColumnList3() {
        return columnList3;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true marks every event as consumed, so the view's own touch handling is never
        // reached.
        return true;
    }

    // reverses the list in place: iterators for large sequential lists, index swaps otherwise
    public static void reverse(List<?> list) {
        int size = list.size();
        // Only lists of 18 or more elements that lack RandomAccess take the two-iterator path,
        // which avoids an indexed lookup per swap.
        if (size >= 18 && !(list instanceof RandomAccess)) {
            ListIterator fwd = list.listIterator();
            ListIterator rev = list.listIterator(size);
            int mid = list.size() >> 1;
            for (int i = 0; i < mid; i++) {
                Object tmp = fwd.next();
                fwd.set(rev.previous());
                rev.set(tmp);
            }
        } else {
            int mid = size >> 1;
            // For size 5, mid is 2, so positions 0 and 4 and then 1 and 3 are swapped while
            // position 2 stays put; empty and one-element lists skip the loop.
            for (int i = 0, j = size - 1; i < mid; i++, j--) {
                Collections.swap(list, i, j);
            }
        }
    }
}
