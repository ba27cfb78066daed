/*
 * Shows a book's chapters as one continuous vertical RecyclerView and coordinates their loading
 * with a ChapterChangedListener. The scroll listener tracks the first visible chapter, shows its
 * name, and reports it to the listener. While scrolling down or back up, it asks the listener to
 * load an adjacent chapter that has no content yet. Requests already sent are kept in loadIdSet,
 * so the same chapter is not requested twice. The OnChapterChangedListener callbacks remove a
 * chapter from that set once it arrives or fails and redraw its row. A touch listener turns a
 * short tap in the middle of the screen into the center click callback.
 */
package com.priritor.baiwancangshu.widget.readview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.RollPageReadAdapter;
import com.priritor.baiwancangshu.bena.ChapterContent;
import com.priritor.baiwancangshu.databinding.ItemRollPageBinding;
import com.priritor.baiwancangshu.databinding.LayoutRollPageBinding;
import com.priritor.baiwancangshu.event.ReadEndEvent;
import com.priritor.baiwancangshu.manage.ReadConfig;
import com.priritor.baiwancangshu.viewmodel.ReadViewModel;
import com.github.zalmefen.recyclerview.BaseViewAdapter;
import com.github.zalmefen.recyclerview.BindingViewHolder;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.utlis.ScreenUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 滚动视图
 */

public class RollPageView implements BasePageView  , ReadViewModel.OnChapterChangedListener, View.OnTouchListener,View.OnClickListener, BaseViewAdapter.Presenter {
    private LayoutRollPageBinding dataBinding;
    private Context context;
    private RollPageReadAdapter rollAdapter;
    /**
     * Ids of chapters whose load has been requested but not yet answered by one of the on*Chapter
     * callbacks.
     */
    Set<Integer> loadIdSet=new HashSet<>();
    /**
     * This stays true until the first onScrolled call completes, so that first call never triggers
     * a load.
     */
    private  boolean isInIt=true;
    /**
     * This is the first visible position from the last completed scroll or from onCurrentChapter.
     * Comparing against it tells whether an upward scroll has reached an earlier chapter.
     */
    private int currentVisibleItem=0;

    private ChapterChangedListener chapterChangedListener;
    protected int mScreenWidth;
    protected int mScreenHeight;
    protected float actiondownX, actiondownY;
    private View.OnClickListener centerOnClickListener;
    /**
     * center is set on finger down when the press lands in the middle third of the screen on both
     * axes; et holds the time of that press in milliseconds.
     */
    protected boolean center = false;
    protected long et = 0;


    public RollPageView(Context context) {
        mScreenWidth=ScreenUtils.getScreenWidth();
        mScreenHeight=ScreenUtils.getScreenHeight();
        this.context=context;
        init();
    }

    private void init() {
        dataBinding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_roll_page,null,false);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = ((LinearLayoutManager)dataBinding.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                int firstVisibleItem = ((LinearLayoutManager)dataBinding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // The title and the current chapter follow the top-most visible row, not the last
                // one.
                final ChapterContent chapterContent=rollAdapter.get(firstVisibleItem);
                //设置当前章节变化、
                dataBinding.tvName.setText(chapterContent.getChapterName());
                if(chapterChangedListener!=null){
                    chapterChangedListener.changeCurrent(chapterContent);
                }
                //加载取消加载相邻章节
                if(chapterChangedListener!=null&&!isInIt &&firstVisibleItem<rollAdapter.getItemCount()-1){
                    ChapterContent nextChapter=rollAdapter.get(firstVisibleItem+1);
                    // The chapter after the top row gets skipped if it already has content, has
                    // failed, or is already requested. Each early return also leaves onScrolled
                    // before currentVisibleItem and isInIt are updated. Otherwise its id is
                    // recorded and nextChapter is called with the current chapter.
                    if(dy >0 ){//向下滚动需要加载下一章
                        if(nextChapter.isHave()){
                            return;
                        }
                        if(nextChapter.getError()!=null){
                            return ;
                        }
                        if( loadIdSet.contains(nextChapter.getChapterId())){
                            return ;
                        }
                        loadIdSet.add(nextChapter.getChapterId());
                        chapterChangedListener.nextChapter(chapterContent);
                    }
                    // When scrolling up reaches a row above the previous top, the top row itself
                    // gets the same three checks. If it passes, preChapter is called with the row
                    // after it.
                    if(dy <0&&firstVisibleItem<currentVisibleItem){ //向上滚动加载前一章
                        if( chapterContent.isHave()){
                            return;
                        }
                        if(chapterContent.getError()!=null){
                            return ;
                        }
                        if( loadIdSet.contains(chapterContent.getChapterId())){
                            return ;
                        }
                        loadIdSet.add(chapterContent.getChapterId());
                        chapterChangedListener.preChapter(nextChapter);

                    }
                }
                currentVisibleItem=firstVisibleItem;
                isInIt=false;
            }
        });
        rollAdapter=new RollPageReadAdapter(context);
        rollAdapter.setPresenter(this);
        dataBinding.recyclerView.setAdapter(rollAdapter);
        dataBinding.getRoot().setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        rollAdapter.setDecorator(new BaseViewAdapter.Decorator() {
            @Override
            public void decorator(BindingViewHolder holder, int position, int viewType) {
                // This runs on each bind, so a change in ReadConfig shows on rows as they rebind.
                // Title text is 10 units larger than body text, and the body line spacing is a
                // multiplier only.
                ItemRollPageBinding binding = (ItemRollPageBinding) holder.getBinding();

                binding.tvRead.setTextSize( ReadConfig.getFontSize());
                binding.tvChapterName.setTextSize( ReadConfig.getFontSize()+10);
                binding.tvRead.setTextColor(ReadConfig.getFontColor());
                binding.tvChapterName.setTextColor(ReadConfig.getFontColor());
                binding.tvRead.setLineSpacing(0f,ReadConfig.getLineSpacing());
            }
        });

        // The night bitmap overrides the chosen background. The cast below assumes the resource
        // decodes to a BitmapDrawable, which is then tiled in both directions instead of
        // stretched.
        dataBinding.getRoot().setBackgroundResource(ReadConfig.isNight() ? R.mipmap.bg_read_night : ReadConfig.getBgResID());
        BitmapDrawable bd = (BitmapDrawable) dataBinding.getRoot().getBackground();
        bd.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        // onTouch returns false, so the RecyclerView still receives every event and scrolls as
        // usual.
        dataBinding.recyclerView.setOnTouchListener(this);
    }

    public void setChapterChangedListener(ChapterChangedListener chapterChangedListener) {
        this.chapterChangedListener = chapterChangedListener;
    }
    //背景修改
    @Override
    public void refreshView() {
        // This rebinds every row so the decorator applies the current font settings, then reloads
        // the background the same way init does.
        rollAdapter.notifyDataSetChanged();
            dataBinding.getRoot().setBackgroundResource(ReadConfig.isNight() ? R.mipmap.bg_read_night : ReadConfig.getBgResID());
            BitmapDrawable bd = (BitmapDrawable) dataBinding.getRoot().getBackground();
            bd.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

    }

    @Override
    public void setCenterOnClickListener(View.OnClickListener centerOnClickListener) {
        this.centerOnClickListener=centerOnClickListener;
    }

    @Override
    public View getView() {
        return dataBinding.getRoot();
    }

    @Override
    public boolean isStartScroll() {
        return true;
    }

    @Override
    public void nextChapter() {
        // This scrolls one screen less 30 dp, leaving a strip of the previous text on screen. For
        // example, a 1920 px screen at density 3 moves 1920 - 90 = 1830 px.
        dataBinding.recyclerView.smoothScrollBy(0, mScreenHeight- ScreenUtils.dpToPxInt(30f));

    }

    @Override
    public void preChapter() {
        // This mirrors nextChapter, with the scroll distance negated.
        dataBinding.recyclerView.smoothScrollBy(0, ScreenUtils.dpToPxInt(30F)-mScreenHeight);
    }

    @Override
    public void readEnd() {
        AppBus.getInstance().post(new ReadEndEvent());
    }
    @Override
    public void onNextChapter(ChapterContent nextChapter) {
        if(nextChapter!=null){
            // The chapter is removed from the pending set whether it loaded or not, so a later
            // scroll may request it again if it is still empty.
            loadIdSet.remove(nextChapter.getChapterId());
            rollAdapter.notifyItemChanged(rollAdapter.getIndex(nextChapter));
        }


    }

    @Override
    public void onPreChapter(ChapterContent preChapter) {
        if(preChapter!=null){
            loadIdSet.remove(preChapter.getChapterId());
            int positon=rollAdapter.getIndex(preChapter);

            int firstVisibleItem = ((LinearLayoutManager)dataBinding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            int lastVisibleItem = ((LinearLayoutManager)dataBinding.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            rollAdapter.notifyItemChanged(positon);
            // If the loaded chapter is on screen, is not a charge chapter and has no error, the
            // list jumps to the row after it, when there is one.
            if(positon>=firstVisibleItem&&positon<=lastVisibleItem ){
                if((!rollAdapter.get(positon).isCharge())&&(rollAdapter.get(positon).getError()==null)){
                    if(positon<rollAdapter.getItemCount()-1){
                        dataBinding.recyclerView.scrollToPosition(positon+1);
                    }

                }

            }
        }
    }

    @Override
    public void onCurrentChapter(ChapterContent chapterContent) {
        if(chapterContent!=null){
            loadIdSet.remove(chapterContent.getChapterId());
            int positon=rollAdapter.getIndex(chapterContent);
            // This resets the reference for the upward-scroll check, so the next scroll compares
            // against the chapter just delivered.
            currentVisibleItem=positon;
            rollAdapter.notifyItemChanged(positon);
            int firstVisibleItem = ((LinearLayoutManager)dataBinding.recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            int lastVisibleItem = ((LinearLayoutManager)dataBinding.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            // The list scrolls only when the chapter is off screen; a visible chapter is redrawn
            // in place.
            if(positon<firstVisibleItem||positon>lastVisibleItem ){
                dataBinding.recyclerView.scrollToPosition(positon);
            }
        }
    }

    @Override
    public void onErrorChapter(ChapterContent errorChapter) {
        if(errorChapter!=null){
            loadIdSet.remove(errorChapter.getChapterId());
            rollAdapter.notifyItemChanged(rollAdapter.getIndex(errorChapter));
        }
    }

    public void setChapterList(List<ChapterContent> list) {
       rollAdapter.setChapterList(list);
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                et = System.currentTimeMillis();
                actiondownX = e.getX();
                actiondownY = e.getY();
                // The middle band covers the middle third on each axis; on a 1080 px wide screen,
                // x must lie between 360 and 720. Event coordinates are relative to the
                // RecyclerView but are compared with full-screen sizes.
                if (actiondownX < mScreenWidth / 3 || actiondownX > mScreenWidth * 2 / 3
                        || actiondownY < mScreenHeight / 3 || actiondownY > mScreenHeight * 2 / 3) {
                    center = false;
                } else {
                    center = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                long t = System.currentTimeMillis();
                int ux = (int) e.getX();
                int uy = (int) e.getY();
                // A tap counts when it started in the middle band, moved under 10 px on each axis,
                // and lasted under 1000 ms. A cancel is judged the same way as a lift.
                if (center
                        && Math.abs(ux - actiondownX) < 10
                        && Math.abs(uy - actiondownY) < 10
                        && t - et < 1000) {
                    if (centerOnClickListener != null) {
                        centerOnClickListener.onClick(v);
                    }
                }
                center = false;
                break;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_retry:{
                // The retry button's tag holds its row's adapter position, as an Integer.
                int position= (int) v.getTag();
                ChapterContent chapterContent=rollAdapter.get(position);
                chapterContent.setError(null);
                rollAdapter.notifyItemChanged(position);
                if(chapterChangedListener!=null){
                    // The chapter's error is cleared first so its row redraws without the error
                    // state before the listener reloads it.
                    chapterChangedListener.currentChapter(chapterContent);
                }
                // Clearing every chapter's error lets the scroll listener's error check request
                // those chapters again.
                for (ChapterContent content:rollAdapter.getChapterList()
                        ) {
                    content.setError(null);

                }
            }
            break;
            case R.id.bt_pay:{
                int position= (int) v.getTag();
                break;
            }
            default:break;
        }
    }
}
