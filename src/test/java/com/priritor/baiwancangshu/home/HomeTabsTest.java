/*
 * Robolectric tests for the home screen of MainActivity and its six tab fragments. They check what
 * each tab renders from the inherited test service and which activity each tap launches. Each test
 * starts MainActivity through tab(), waits for a known text, then taps views and reads the
 * launched Intent's component and extras. Tests share the main field, the inherited service (its
 * users, page size and running state are changed in some tests) and the app cache. The class
 * config gives a tall screen so lists lay out whole, and one test overrides it with a short screen
 * to force paging.
 */
package com.priritor.baiwancangshu.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.search.TypeInfoBean;
import com.priritor.baiwancangshu.event.NewPushEvent;
import com.priritor.baiwancangshu.ui.dialog.GuideDialog;
import com.priritor.baiwancangshu.ui.dialog.TabMoreDialog;
import com.priritor.baiwancangshu.ui.main.HomeFragment;
import com.priritor.baiwancangshu.ui.main.MainActivity;
import com.priritor.baiwancangshu.ui.main.home.ChoicenessFragment;
import com.priritor.baiwancangshu.ui.main.home.ClassifyFragment;
import com.priritor.baiwancangshu.ui.main.home.FemaleFragment;
import com.priritor.baiwancangshu.ui.main.home.FreeFragment;
import com.priritor.baiwancangshu.ui.main.home.HomeRankingFragment;
import com.priritor.baiwancangshu.ui.main.home.MaleFragment;
import com.priritor.baiwancangshu.widget.PullRecyclerView;
import com.priritor.baiwancangshu.widget.TimeLimit;
import com.talratra.baselib.mvvm.AppBus;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.*;

/** J04 home container and its tabs J05–J10 (on a tall screen, so the lists show whole). */
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
public class HomeTabsTest extends HomeTest {
    private MainActivity main;

    /**
     * Starts MainActivity, takes the view of the given tab fragment and asserts that the text
     * appears, with every visible text as the failure message. It then calls opened() once and
     * ignores the result, so a test's later opened() calls read only what its own taps launch.
     */
    private View tab(Class<? extends Fragment> cls, String shows) {
        main = start(MainActivity.class, null);
        View v = fragment(main, cls).getView();
        assertTrue(texts(v).toString(), waitShows(v, shows));
        opened();
        return v;
    }

    /** Scrolls the tab's list to its end, as a person would to see its last rows. */
    private static void toEnd(View v) {
        // The list must use the recycler_view id; an empty adapter would give position -1 here.
        RecyclerView rv = (RecyclerView) v.findViewById(R.id.recycler_view);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        // Lets the scroll and the binding of the last rows run before the test looks for their
        // texts.
        idle();
    }

    private static TypeInfoBean typeOpened() {
        Intent i = opened();
        // The greedy pattern removes everything up to the last dot, so "a.b.BookListActivity"
        // becomes "BookListActivity".
        assertEquals("BookListActivity", i.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // Type 2 marks a list opened from a category, while column lists use 1; a missing extra
        // reads as the default 0 and fails.
        assertEquals(2, i.getIntExtra("activity_type", 0));
        return (TypeInfoBean) i.getSerializableExtra("type_info");
    }

    @Test
    public void homeOffersSearchNoticesTabsAndNewPushDot() throws Exception {
        View v = tab(HomeFragment.class, "精选");
        // All six tab titles must be present at once, which the tall screen allows.
        assertTrue(texts(v).containsAll(java.util.Arrays.asList("精选", "男频", "女频", "分类", "排行", "免费")));
        tap(v, "搜索书名或作者");
        assertEquals("SearchActivity", openedClass());
        final View bell = v.findViewById(R.id.iv_right);
        bell.performClick();
        assertEquals("NotificationActivity", openedClass());
        // The bell's dot state is read through its dotVisibility field by reflection and compared
        // with View constants.
        final java.lang.reflect.Field dot = bell.getClass().getDeclaredField("dotVisibility");
        dot.setAccessible(true);
        assertTrue(waitFor(new java.util.concurrent.Callable<Boolean>() { // the unread pushes the 我的 page fetched
            public Boolean call() throws Exception { return dot.getInt(bell) == View.VISIBLE; }
        }));
        // A false event hides the dot and a true event shows it again; idle() lets the bus
        // delivery and the view update run before each check.
        AppBus.getInstance().post(new NewPushEvent(false));
        idle();
        assertEquals(View.GONE, dot.getInt(bell));
        AppBus.getInstance().post(new NewPushEvent(true));
        idle();
        assertEquals(View.VISIBLE, dot.getInt(bell));
                tap(v, "免费");
        // "免费" is the sixth title, so the pager moves to index 5; the first switch also leaves a
        // GuideDialog as the latest dialog.
        assertEquals(5, ((ViewPager) v.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(ShadowDialog.getLatestDialog() instanceof GuideDialog);
        v.findViewById(R.id.bt_tab_more).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TabMoreDialog);
    }

    @Test
    public void featuredShowsTheServiceColumnsAndOpensBooksAndColumns() {
        View v = tab(ChoicenessFragment.class, "主编力荐");
        // Loading the featured tab stores its data under "index_data", the cache that the offline
        // test later relies on.
        assertNotNull(BaiWanApp.getCacheHelper().getAsSerializable("index_data"));
        tap(v, "穿越之锦绣农女");
        Intent i = opened();
        assertEquals("BookDetailsActivity", i.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("8", i.getStringExtra("book_id"));
        tap(v, "更多 >");
        i = opened();
        // A column opens its list with activity_type 1, and its ColumnInfoBean carries list id
        // "102".
        assertEquals(1, i.getIntExtra("activity_type", 0));
        assertEquals("102", ((ColumnInfoBean) i.getSerializableExtra("book_data")).getListId());
    }

    @Test
    public void changeTurnsTheFeaturedCardsToTheNextBooksAndBack() {
        View v = tab(ChoicenessFragment.class, "穿越之锦绣农女");
        View cards = v.findViewById(R.id.layout_book_turn);
        tap(v, "换一换");
        // The one-second advance lets the card change finish before the texts are read. Each card
        // gives a reader count followed by a title, so three cards give six texts.
        advance(1000);
        assertEquals("[5200人在看, 星河剑主, 3500人在看, 那年夏天的单车, 8900人在看, 青衫问道]", texts(cards).toString());
        tap(cards, "那年夏天的单车");
        assertEquals("7", opened().getStringExtra("book_id"));
        tap(v, "换一换");
        advance(1000);
        // A second tap moves on to another set of three books, none repeated from the first set.
        assertEquals("[6100人在看, 穿越之锦绣农女, 7300人在看, 都市最强医仙, 6600人在看, 第二次心动]", texts(cards).toString());
    }

    @Test
    public void aVipMemberSeesTheVipRowWhichOpensTheVipPage() throws Exception {
        login("13800000002");
        // Member "1" with an expiry three days ahead (now in seconds plus 259200) makes the user
        // an active VIP when the tab loads.
        service.userByMobile("13800000002").member = "1";
        service.userByMobile("13800000002").expire = System.currentTimeMillis() / 1000 + 86400 * 3;
        View v = tab(ChoicenessFragment.class, "主编力荐");
        assertTrue(waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() { return v.findViewById(R.id.layout_vip_tip) != null; }
        }));
        idle();
        // Any launch made while the VIP row appears is taken off first, so the next check sees
        // only the row's own tap.
        opened();
        v.findViewById(R.id.layout_vip_tip).performClick();
        assertEquals("VipActivity", openedClass());
    }

    @Test
    public void maleShowsItsColumnsAndCategories() {
        View v = tab(MaleFragment.class, "男生热读");
        toEnd(v);
        // Passing the id limits the tap to a bt_category view with that text, since the same words
        // may also appear elsewhere in the list.
        tap(v, R.id.bt_category, "武侠仙侠");
        TypeInfoBean t = typeOpened();
        assertEquals("3", t.getFtypeId());
        assertEquals("武侠仙侠", t.getFirstTypeFullName());
    }

    @Test
    public void femaleShowsItsColumnsAndCategories() {
        View v = tab(FemaleFragment.class, "女生热读");
        toEnd(v);
        tap(v, R.id.bt_category, "箐箐校园");
        assertEquals("10", typeOpened().getFtypeId());
    }

    @Test
    public void categoriesListBothChannelsAndOpenAType() {
        View v = tab(ClassifyFragment.class, "男生频道");
        assertNotNull(BaiWanApp.getCacheHelper().getAsSerializable("classify_data"));
        tap(v, "都市异能");
        TypeInfoBean t = typeOpened();
        assertEquals("6", t.getFtypeId());
        assertEquals("都市异能", t.getFirstTypeFullName());
        toEnd(v);
        assertTrue(waitShows(v, "女生频道"));
    }

    @Test
    public void rankingSelectsTheFirstTabAndSwitchesLists() {
        View v = tab(HomeRankingFragment.class, "人气榜");
        assertTrue(waitShows(v, "凤栖梧桐"));
        List<String> t = texts(v);
        // Each book must come before the next one in the popularity ranking, which shows the list
        // is in service order.
        assertTrue(t.toString(), t.indexOf("凤栖梧桐") < t.indexOf("青衫问道") && t.indexOf("青衫问道") < t.indexOf("都市最强医仙"));
        tap(v, "新书榜");
        // Switching tabs reloads the list asynchronously, so this polls until the new ranking's
        // top book comes before the other book.
        assertTrue(waitFor(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                List<String> t = texts(v);
                return t.indexOf("穿越之锦绣农女") >= 0 && t.indexOf("穿越之锦绣农女") < t.indexOf("都市最强医仙");
            }
        }));
        tap(v, "穿越之锦绣农女");
        assertEquals("8", opened().getStringExtra("book_id"));
    }

    @Test
    public void freeShowsOnlyFreeBooks() {
        View v = tab(FreeFragment.class, "限时免费");
        assertNotNull(BaiWanApp.getCacheHelper().getAsSerializable("free_data"));
        assertTrue(texts(v).contains("凤栖梧桐"));
        assertFalse(texts(v).contains("星河剑主"));
        advance(1000);
        int hours = Integer.parseInt(((android.widget.TextView) v.findViewById(R.id.tv_time_h)).getText().toString());
        // The countdown shows whole hours left, so a week-long offer gives more than 144 and at
        // most 168.
        assertTrue("free for " + hours + " h", hours > 6 * 24 && hours <= 7 * 24);
        View limit = v.findViewById(R.id.tv_time_h);
        while (!(limit instanceof TimeLimit)) limit = (View) limit.getParent();
        ((TimeLimit) limit).setEndTime(System.currentTimeMillis() - 3600000);
        advance(1000);
        assertEquals("00", ((android.widget.TextView) limit.findViewById(R.id.tv_time_h)).getText().toString());
        assertEquals("00", ((android.widget.TextView) limit.findViewById(R.id.tv_time_s)).getText().toString());
        tap(v, "青衫问道");
        assertEquals("2", opened().getStringExtra("book_id"));
        v.findViewById(R.id.bt_column_right).performClick();
        // In the free tab this button launches exactly one activity, the details of book "8".
        List<Intent> l = openedAll();
        assertEquals(1, l.size());
        assertEquals("8", l.get(0).getStringExtra("book_id"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h400dp")
    public void rankingPagesTheChosenTabToTheEnd() {
        // With three items per page, eight ranking items arrive as pages of 3, 3 and 2, giving
        // counts 3, 6 and 8.
        service.pageSize = 3;
        View v = tab(HomeRankingFragment.class, "凤栖梧桐");
        final RecyclerView rv = (RecyclerView) v.findViewById(R.id.recycler_view);
        for (final int n : new int[]{3, 6, 8}) {
            assertTrue(waitFor(new java.util.concurrent.Callable<Boolean>() {
                public Boolean call() { return rv.getAdapter().getItemCount() == n; }
            }));
            idle();
            // Scrolling far past the end on the short screen pulls the next page; after the last
            // page the end marker is expected.
            rv.scrollBy(0, 10000);
        }
        idle();
        assertTrue(waitShows(rv, "没有更多了"));
        assertEquals(8, rv.getAdapter().getItemCount());
        ((PullRecyclerView) rv).hideBottomView();
        ((PullRecyclerView) rv).showEndView();
        advance(1000);
        assertTrue(texts(rv).contains("没有更多了"));
    }

    @Test
    public void tabsShowTheirLastDataWhileTheServiceIsDown() throws Exception {
        main = start(MainActivity.class, null);
        // Five tabs are paired by index with a text each one shows; the ranking tab is not part of
        // this check.
        final Class<?>[] tabs = {ChoicenessFragment.class, MaleFragment.class, FemaleFragment.class, ClassifyFragment.class, FreeFragment.class};
        final String[] shows = {"主编力荐", "男生热读", "女生热读", "男生频道", "限时免费"};
        java.util.concurrent.Callable<Boolean> all = new java.util.concurrent.Callable<Boolean>() {
            @SuppressWarnings("unchecked")
            public Boolean call() {
                for (int i = 0; i < tabs.length; i++)
                    if (find(fragment(main, (Class<Fragment>) tabs[i]).getView(), shows[i]) == null) return false;
                return true;
            }
        };
        assertTrue(waitFor(all));
        main.finish();
        // The service is stopped only after every tab has loaded once, so each tab's cache has
        // been filled.
        service.stop();
        main = start(MainActivity.class, null);
        // Called once with no waiting: after the restart, each tab must show its text at once
        // while the service is down.
        assertTrue(all.call());
    }

    @Test
    public void featuredAdsOpenTheirBookOrPageAndTheFreeTileAlsoTheFreeTab() {
        View v = tab(ChoicenessFragment.class, "主编力荐");
        assertTrue(waitShows(v, "新用户注册即送500猫券"));
        tap(v, R.id.bt_advertise, "新用户注册即送500猫券");
        Intent i = opened();
        assertEquals("WebActivity", i.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // The advert's link is passed to WebActivity as "loadUrl" and points at the local address
        // 127.0.0.1.
        assertEquals("http://127.0.0.1/notice/1", i.getStringExtra("loadUrl"));
        v.findViewById(R.id.bt_advertise_list).performClick();
        assertEquals("AdvertiseListActivity", openedClass());
        v.findViewById(R.id.bt_column_right).performClick();
        List<Intent> l = openedAll();
        // On the featured tab this button launches two activities: a list with fragment_type 5
        // first, then the details of book "5".
        assertEquals(2, l.size());
        assertEquals(1, l.get(0).getIntExtra("activity_type", 0));
        assertEquals(5, l.get(0).getIntExtra("fragment_type", 0));
        assertEquals("5", l.get(1).getStringExtra("book_id"));
        v.findViewById(R.id.bt_column_left).performClick();
        // The left column button opens the details of book "3".
        assertEquals("3", opened().getStringExtra("book_id"));
    }
}
