/*
 * Data-binding adapters that turn bound lists, resource ids and URLs into views. Most list
 * adapters follow one pattern: for a non-null list they clear the container, inflate one layout
 * per item through DataBindingUtil, and set the item (and click listener) on the generated
 * binding. They then add the binding root with computed layout params; a null list leaves the
 * existing children as they are. Grid variants put item i at row i / columnCount and column i %
 * columnCount, with weight 1.0 so cells share the space. The list-to-RecyclerView adapters hand
 * new data to whatever adapter is already installed on the PullRecyclerView, and the image
 * adapters load URLs through Glide with their own placeholders.
 */
package com.priritor.baiwancangshu.utlis;

import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.adapter.PullSingleTypeAdapter;
import com.priritor.baiwancangshu.bena.BuyInfo;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.ColumnListBean;
import com.priritor.baiwancangshu.bena.HotSearch;
import com.priritor.baiwancangshu.bena.MoneyInfo;
import com.priritor.baiwancangshu.databinding.ItemBatchChapterBinding;
import com.priritor.baiwancangshu.databinding.ItemRewardMoneyBinding;
import com.priritor.baiwancangshu.databinding.ViewTabRankingBinding;
import com.priritor.baiwancangshu.databinding.ViewTurnCardImgBinding;
import com.priritor.baiwancangshu.databinding.ViewTurnCardTvBinding;
import com.priritor.baiwancangshu.widget.BalanceGridLayout;
import com.priritor.baiwancangshu.widget.BatchChapterGridLayout;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.priritor.baiwancangshu.widget.SlideRecyclerView.SlideRecyclerView;
import com.priritor.baiwancangshu.widget.TurnCardView;
import com.priritor.baiwancangshu.widget.WordWrapView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.bumptech.glide.Glide;
import com.github.zalmefen.recyclerview.MultiTypeAdapter;
import com.github.zalmefen.recyclerview.SingleTypeAdapter;
import com.talratra.baselib.utlis.ScreenUtils;

import java.util.List;

/**
 * Holds only static methods; data binding picks one by its attribute names and the declared view
 * type, so the setViewList overloads that share "viewList" are told apart by their GridLayout or
 * LinearLayout parameter.
 */
public class BindingAdapters {
    /**
     * banner数据
     */
    @BindingAdapter("bannerData")
    public static void setBannerDannerData(ConvenientBanner bannerView, CBPageAdapter adapter) {
        // Only installs the page adapter; the pages come from whatever adapter the layout binds.
        bannerView.setAdapter(adapter);
    }

    @BindingAdapter("drawableLeft")
    public static void setDrawableLeft(TextView textView, int image) {
        // image is a drawable resource id; the bounds must be set because setCompoundDrawables
        // draws nothing for a drawable whose bounds are still empty.
        Drawable drawable = textView.getResources().getDrawable(image);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Builds one cover card per book, each fixed at 94×132 dp; a null list keeps the current
     * cards, while an empty list clears them.
     */
    @BindingAdapter("bookCover")
    public static void setBookCover(TurnCardView turnCardView, List<ColumnListBean> bookList) {
        if (bookList != null) {
            // Clearing first stops a second binding pass from appending duplicate cards.
            turnCardView.removeAllViews();
            for (ColumnListBean item : bookList) {
                // Inflated with no parent, so the size comes from lp below and not from the
                // layout's root attributes.
                ViewTurnCardImgBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(turnCardView
                        .getContext()), R.layout.view_turn_card_img, null, false);
                dataBinding.setItem(item);
                View view = dataBinding.getRoot();
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtils.dpToPxInt(94),
                        ScreenUtils.dpToPxInt(132));
                turnCardView.addView(view, lp);
            }
        }
    }

    /**
     * Same flow as setBookCover, but with name cells fixed at 94×40 dp.
     */
    @BindingAdapter("bookName")
    public static void setBookName(TurnCardView turnCardView, List<ColumnListBean> bookList) {
        if (bookList != null) {
            turnCardView.removeAllViews();
            for (ColumnListBean item : bookList) {
                ViewTurnCardTvBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(turnCardView
                        .getContext()), R.layout.view_turn_card_tv, null, false);
                dataBinding.setItem(item);
                View view = dataBinding.getRoot();
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ScreenUtils.dpToPxInt(94),
                        ScreenUtils.dpToPxInt(40));
                turnCardView.addView(view, lp);
            }
        }
    }

    /**
     * 批量价章节数据
     */
    @BindingAdapter(value = {"batch", "onClick"})
    public static void setViewList(BatchChapterGridLayout bcgl, List<BuyInfo.BuyInfoBean> batch,
                                   View.OnClickListener onClick) {
        // Both "batch" and "onClick" must be set in the layout for this adapter to apply; the same
        // listener becomes every cell's presenter.
        if (batch != null) {
            bcgl.removeAllViews();
            if (!batch.isEmpty()) {
                for (int i = 0; i < batch.size(); i++) {
                    BuyInfo.BuyInfoBean buyInfoBean = batch.get(i);
                    ItemBatchChapterBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(
                            bcgl.getContext()), R.layout.item_batch_chapter, null, false);
                    dataBinding.setItem(buyInfoBean);
                    dataBinding.setPresenter(onClick);
                    View view = dataBinding.getRoot();
                    // With 3 columns, item i = 4 goes to row 4 / 3 = 1 and column 4 % 3 = 1.
                    GridLayout.Spec rowSpec = GridLayout.spec(i / bcgl.getColumnCount(), 1.0f);
                    GridLayout.Spec columnSpec = GridLayout.spec(i % bcgl.getColumnCount(), 1.0f);
                    GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, columnSpec);
                    layoutParams.rightMargin = ScreenUtils.dpToPxInt(8);
                    layoutParams.bottomMargin = ScreenUtils.dpToPxInt(8);
                    layoutParams.height = ScreenUtils.dpToPxInt(56);
                    // A width of 0 plus the column weight makes GridLayout size the columns from
                    // the weights instead of from the content, so the columns come out equal; each
                    // cell also gets a fixed height of 56 dp and 8 dp right and bottom gaps.
                    layoutParams.width = 0;
                    bcgl.addView(view, layoutParams);
                }
            }
        }
    }

    /**
     * 金额数据
     */
    @BindingAdapter(value = {"moneyInfoList", "onClick"})
    public static void setViewList(BalanceGridLayout bgl, List<MoneyInfo> moneyInfoList, View.OnClickListener onClick) {
        // Uses the same grid placement as the batch grid, but with the layout's own size and no
        // margins.
        if (moneyInfoList != null) {
            bgl.removeAllViews();
            for (int i = 0; i < moneyInfoList.size(); i++) {
                MoneyInfo info = moneyInfoList.get(i);
                ItemRewardMoneyBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(bgl.getContext()),
                        R.layout.item_reward_money, null, false);
                dataBinding.setItem(info);
                dataBinding.setOnClick(onClick);
                View view = dataBinding.getRoot();
                GridLayout.Spec rowSpec = GridLayout.spec(i / bgl.getColumnCount(), 1.0f);
                GridLayout.Spec columnSpec = GridLayout.spec(i % bgl.getColumnCount(), 1.0f);
                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, columnSpec);
                bgl.addView(view, layoutParams);
            }
        }
    }


    /**
     * 多个view 网格列表
     */
    @BindingAdapter(value = {"viewList"})
    public static void setViewList(GridLayout gridLayout, List<View> viewList) {
        // Adds views that already exist instead of inflating them; addView throws
        // IllegalStateException if a view still has another parent.
        if (viewList != null) {
            gridLayout.removeAllViews();
            for (int i = 0; i < viewList.size(); i++) {
                View view = viewList.get(i);
                GridLayout.Spec rowSpec = GridLayout.spec(i / gridLayout.getColumnCount(), 1.0f);
                GridLayout.Spec columnSpec = GridLayout.spec(i % gridLayout.getColumnCount(), 1.0f);
                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, columnSpec);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = 0;
                gridLayout.addView(view, layoutParams);
            }
        }
    }

    /**
     * 频道小分类数据
     */
    @BindingAdapter(value = {"rankingTabList", "onClick"})
    public static void setRankingTab(LinearLayout linearLayout, List<ColumnInfoBean> rankingTabList, View.OnClickListener
            onClick) {
        // Adds one tab per bean in list order along the LinearLayout's own orientation, and every
        // tab shares onClick.
        if (rankingTabList != null) {
            linearLayout.removeAllViews();
            for (int i = 0; i < rankingTabList.size(); i++) {
                ColumnInfoBean tabInfo = rankingTabList.get(i);
                ViewTabRankingBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()),
                        R.layout.view_tab_ranking, null, false);
                dataBinding.setItem(tabInfo);
                dataBinding.setOnClick(onClick);
                linearLayout.addView(dataBinding.getRoot());
            }
        }
    }

    /**
     * 多个view 一行列表
     */
    @BindingAdapter(value = {"viewList"})
    public static void setViewList(LinearLayout linearLayout, List<View> viewList) {
        // Appends the views in order with the LinearLayout's default params.
        if (viewList != null) {
            linearLayout.removeAllViews();
            for (int i = 0; i < viewList.size(); i++) {
                View view = viewList.get(i);
                linearLayout.addView(view);
            }
        }
    }

    /**
     * 多个view 网格列表，带间距（最后一行、最后一列不留间距）
     */
    @BindingAdapter(value = {"viewList", "division"})
    public static void setViewList(GridLayout gridLayout, List<View> viewList, int division) {
        if (viewList != null) {
            gridLayout.removeAllViews();
            for (int i = 0; i < viewList.size(); i++) {
                View view = viewList.get(i);
                // Here column holds the row index (i / columnCount) and row holds the column index
                // (i % columnCount), and the specs below use them that way.
                int column = i / gridLayout.getColumnCount();
                int row = i % gridLayout.getColumnCount();
                GridLayout.Spec rowSpec = GridLayout.spec(column, 1.0f);
                GridLayout.Spec columnSpec = GridLayout.spec(row, 1.0f);
                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, columnSpec);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = 0;
                // division is used as raw pixels; it is not converted from dp as the other margins
                // are.
                layoutParams.setMargins(0, 0, division, division);
                // The last row index is ceil(size / columnCount) - 1; for 7 views in 3 columns
                // that is (7 + 2) / 3 - 1 = 2, so view 6 loses its bottom gap.
                if (column == ((viewList.size() + gridLayout.getColumnCount() - 1) / gridLayout.getColumnCount() - 1)) {
                    layoutParams.bottomMargin = 0;
                }
                // The last column gets no right gap; with 3 columns that means views 2, 5 and 8.
                if (row == (gridLayout.getColumnCount() - 1)) {
                    layoutParams.rightMargin = 0;
                }
                gridLayout.addView(view, layoutParams);
            }
        }
    }

    //WordWrapView添加TextView
    @BindingAdapter(value = {"labels"})
    public static void setViews(WordWrapView wwv, List<String> labels) {
        // Unlike the adapters above, this one clears before the null check, so a null list empties
        // the view.
        wwv.removeAllViews();
        if (labels != null) {
            for (int i = 0; i < labels.size(); i++) {
                String lable = labels.get(i);
                // Inflating without a parent drops the layout_ attributes on the root of
                // item_gray_lable.
                View view = LayoutInflater.from(wwv.getContext()).inflate(R.layout.item_gray_lable, null);
                TextView labelTv = (TextView) view.findViewById(R.id.tv_lable);
                labelTv.setText(lable);
                wwv.addView(view);
            }
        }
    }

    /**
     * 热门搜索
     */
    @BindingAdapter(value = {"hotLabels"})
    public static void setHotLabelsViews(WordWrapView wwv, List<HotSearch.ListBean> labels) {
        // Uses the same flow as setViews, but takes the text from getHotKeywords.
        wwv.removeAllViews();
        if (labels != null) {
            for (int i = 0; i < labels.size(); i++) {
                HotSearch.ListBean hotSearchListBean = labels.get(i);
                View view = LayoutInflater.from(wwv.getContext()).inflate(R.layout.item_gray_lable, null);
                TextView labelTv = (TextView) view.findViewById(R.id.tv_lable);
                labelTv.setText(hotSearchListBean.getHotKeywords());
                // Only hot entries are recolored; the others keep the layout's colour, and since
                // every view is newly inflated, no colour carries over from an earlier pass.
                if (hotSearchListBean.isHot()) {
                    labelTv.setTextColor(view.getResources().getColor(R.color.bt_orange));
                }
                wwv.addView(view);
            }
        }
    }

    /**
     * Avatar loading shows the same default head while loading and on failure; dontAnimate swaps
     * the image in without a crossfade.
     */
    @BindingAdapter(value = {"headUrl"})
    public static void loadImage(ImageView iv, String url) {
        Glide.with(iv.getContext())
                .load(url)
                .dontAnimate()
                .placeholder(R.mipmap.ic_head_default)
                .error(R.mipmap.ic_head_default)
                .into(iv);
    }

    /**
     * Checks the installed adapter in this order: SingleTypeAdapter, MultiTypeAdapter,
     * PullSingleTypeAdapter. The first two then refresh through rv.getPullAdapter(), and
     * multiViewTyper is used only by MultiTypeAdapter. Any other adapter, or none, ignores the
     * list, so the adapter must be installed before binding runs.
     */
    @BindingAdapter(value = {"list", "multiViewTyper"})
    public static void multiTypeAdapterData(PullRecyclerView rv, List list, MultiTypeAdapter.MultiViewTyper multiViewTyper) {
        if (list != null) {
            RecyclerView.Adapter adapter = rv.getAdapter();
            if (adapter instanceof SingleTypeAdapter) {
                ((SingleTypeAdapter) adapter).set(list);
                rv.getPullAdapter().notifyDataSetChanged();
            } else if (adapter instanceof MultiTypeAdapter) {
                ((MultiTypeAdapter) adapter).set(list, multiViewTyper);
                rv.getPullAdapter().notifyDataSetChanged();
            } else if (adapter instanceof PullSingleTypeAdapter) {              //PullSingleTypeAdapter不需要做更多
                ((PullSingleTypeAdapter) adapter).set(list);
            }
        }
    }

    /**
     * Uses the same dispatch for the single "list" attribute; it also accepts
     * SlideRecyclerView.SlideAdapter, but not MultiTypeAdapter.
     */
    @BindingAdapter(value = {"list"})
    public static void setSingleTypeAdapterData(PullRecyclerView rv, List list) {
        if (list != null) {
            RecyclerView.Adapter adapter = rv.getAdapter();
            if (adapter instanceof SingleTypeAdapter) {
                ((SingleTypeAdapter) adapter).set(list);
                rv.getPullAdapter().notifyDataSetChanged();
            } else if (adapter instanceof PullSingleTypeAdapter) {              //PullSingleTypeAdapter不需要做更多
                ((PullSingleTypeAdapter) adapter).set(list);
            } else if (adapter instanceof SlideRecyclerView.SlideAdapter) {
                ((SlideRecyclerView.SlideAdapter) adapter).set(list);
                rv.getPullAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * right is in dp and converted to pixels; the margin changes only when the parent gave
     * LinearLayout params, but requestLayout runs either way.
     */
    @BindingAdapter(value = {"marginRight"})
    public static void setMarginRight(View view, int right) {
        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) view.getLayoutParams()).rightMargin = ScreenUtils.dpToPxInt(right);
        }
        view.requestLayout();
    }

    /**
     * Reading-record covers show the book placeholder while loading and the shelf placeholder on
     * failure.
     */
    @BindingAdapter(value = {"readRecodUrl"})
    public static void readRecodUrl(ImageView iv, String url) {
        Glide.with(iv.getContext())
                .load(url)
                .dontAnimate()
                .placeholder(R.mipmap.bg_book_placeholder)
                .error(R.mipmap.bg_book_shelf_placeholder)
                .into(iv);
    }


    /**
     * Reward avatars use one placeholder both while loading and on failure.
     */
    @BindingAdapter(value = {"rewardHeadUrl"})
    public static void rewardHeadUrl(ImageView iv, String url) {
        Glide.with(iv.getContext())
                .load(url)
                .dontAnimate()
                .placeholder(R.mipmap.ic_reward_placeholder)
                .error(R.mipmap.ic_reward_placeholder)
                .into(iv);
    }


    /**
     * Book backgrounds use the book placeholder both while loading and on failure.
     */
    @BindingAdapter(value = {"bgBookUrl"})
    public static void bgBookUrl(ImageView iv, String url) {
        Glide.with(iv.getContext())
                .load(url)
                .dontAnimate()
                .placeholder(R.mipmap.bg_book_placeholder)
                .error(R.mipmap.bg_book_placeholder)
                .into(iv);
    }
}
