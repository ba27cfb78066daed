/*
 * RecyclerView for SlideLayout rows: it leaves sideways swipes to the rows, and it closes open
 * rows when the list or another row is touched. It also supplies an adapter that wraps each item
 * in the view_slide layout. SlideAdapter builds the caller's own view holder and places its
 * itemView inside content_view. Clicks on more_view come back through onClick, which closes the
 * row before passing the click on.
 */
package com.priritor.baiwancangshu.widget.SlideRecyclerView;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.widget.PullRecyclerView;

import java.util.List;

public class SlideRecyclerView extends PullRecyclerView {
    public SlideRecyclerView(Context context) {
        super(context);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()){
            case MotionEvent.ACTION_DOWN:
                firstX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int)(ev.getX()-firstX);
                // Returning false once sideways travel passes 20 px keeps the list from taking the
                // swipe that SlideLayout intercepts at the same threshold.
                if (Math.abs(dx)>20){
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                firstX = 0;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }


    float firstX;
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Any touch the list handles itself closes all open rows, since null matches no row.
        withdraw(null);
        return super.onTouchEvent(e);
    }

    /**
     * Checks only attached children; the given view, normally the row being touched, is left as it
     * is while every other open SlideLayout animates shut.
     */
    public void withdraw(View view){
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof  SlideLayout){
                SlideLayout slideLayout = (SlideLayout) getChildAt(i);
                if (slideLayout.isUnfold()&& slideLayout!=view) {
                    slideLayout.withdraw();
                }
            }
        }
    }

    /**
     * Subclasses implement the onSlide methods against their own holder type VH, while
     * RecyclerView works with the outer ViewHolder that carries it.
     */
    public static abstract class SlideAdapter <VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<SlideAdapter.ViewHolder>
            implements View.OnClickListener{


    public abstract void set(List slideBeanList);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_slide,parent,false);
        // The inner holder is built first so its itemView can be added to content_view in the
        // ViewHolder constructor. That itemView must not already have a parent, because addView
        // throws if it does.
        return new ViewHolder(view,onSlideCreateViewHolder(parent,viewType));
    }
    public abstract VH onSlideCreateViewHolder(ViewGroup parent, int viewType) ;
    @Override
    public void onBindViewHolder(SlideAdapter.ViewHolder holder, int position) {
        // Stores the position on moreView, the same view the click listener receives, so the
        // listener can read the item's position from the tag.
        holder.moreView.setTag(position);
        // Unchecked cast back to VH; it holds because every outer holder is created around the
        // result of onSlideCreateViewHolder.
        onSlideBindViewHolder((VH) holder.getViewHolder(),position);
    }

    public abstract void onSlideBindViewHolder(VH holder, int position);

    public class  ViewHolder extends RecyclerView.ViewHolder{
            ViewGroup contentView;
            View moreView;
            VH viewHolder;
            public ViewHolder(View view,VH viewHolder) {
                super(view);
                this.viewHolder = viewHolder;
                contentView = view.findViewById(R.id.content_view);
                moreView = view.findViewById(R.id.more_view);
                contentView.addView(viewHolder.itemView);
                moreView.setOnClickListener(SlideAdapter.this);
            }
            public VH getViewHolder(){
                return viewHolder;
            }
        }
        public abstract View.OnClickListener getMoreOnClickListener() ;

        @Override
        public void onClick(View v) {

            switch (v.getId()){
                case R.id.more_view:
                    // Closes the row only when more_view sits directly inside a SlideLayout, then
                    // forwards the click if a listener is supplied.
                    if (v.getParent() instanceof SlideLayout){
                        ((SlideLayout)v.getParent()).withdraw();
                    }
                    if (getMoreOnClickListener()!=null)
                     getMoreOnClickListener().onClick(v);
                    break;
            }
        }
    }
}
