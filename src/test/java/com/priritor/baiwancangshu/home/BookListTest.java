/*
 * Opens BookListActivity the way its callers do: an activity_type number plus a bean extra. Column
 * lists use 1 with "book_data"; categories, keywords and authors use 2, 3 and 4 with "type_info".
 * Each test waits until the list shows either rows or the empty text, then checks titles, order,
 * the row count taken from the adapter, the filter popup, the end-of-list footer, or an error
 * toast. service.pageSize is lowered where paging must span several loads.
 */
package com.priritor.baiwancangshu.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ColumnInfoBean;
import com.priritor.baiwancangshu.bena.search.AutorInfoBean;
import com.priritor.baiwancangshu.bena.search.MoreInfoBean;
import com.priritor.baiwancangshu.bena.search.TypeInfoBean;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.showbook.BookListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J11 book list: its four kinds (column, category, keyword, author), filter, paging and the empty list. */
public class BookListTest extends HomeTest {
    /**
     * The wait's result is ignored, so a list that never loads fails at the caller's assertions.
     * idle then lets any pending UI work finish before those checks.
     */
    private static BookListActivity list(int type, String key, Serializable data) {
        final BookListActivity a = start(BookListActivity.class, new Intent().putExtra("activity_type", type).putExtra(key, data));
        waitFor(new Callable<Boolean>() {
            public Boolean call() { return shows(a, "暂无书籍") || rows(a) > 0; }
        });
        idle();
        return a;
    }

    private static int rows(Activity a) {
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.recycler_view);
        // Returns 0 when the layout has no recycler view, so a screen showing only the empty text
        // counts as zero rows.
        return rv == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static ColumnInfoBean column(String id, String name) {
        ColumnInfoBean c = new ColumnInfoBean();
        c.setListId(id);
        c.setListName(name);
        return c;
    }

    @Test
    public void columnListShowsItsBooksAndOpensOne() {
        BookListActivity a = list(1, "book_data", column("103", "完本精品"));
        assertTrue(shows(a, "完本精品"));
        // Column lists hide the filter button; the author list below does too.
        assertEquals(View.GONE, a.findViewById(R.id.bt_filtrate).getVisibility());
        assertEquals(3, rows(a));
        List<String> t = texts(a.getWindow().getDecorView());
        // Compares indexOf positions to check that the three titles appear in column order. The
        // assertion message prints all texts when it fails.
        assertTrue(t.toString(), t.indexOf("凤栖梧桐") < t.indexOf("青衫问道") && t.indexOf("青衫问道") < t.indexOf("王者归来之电竞之巅"));
        opened();
        tap(a.getWindow().getDecorView(), "青衫问道");
        assertEquals("2", opened().getStringExtra("book_id"));
    }

    @Test
    public void categoryListFiltersFromPageOne() throws Exception {
        // An empty type id named "全部分类" lists 8 books. Choosing "已完结" in the popup's filter
        // reloads from the first page and leaves 3.
        final BookListActivity a = list(2, "type_info", new TypeInfoBean("", "全部分类"));
        assertEquals(8, rows(a));
        assertTrue(answered(a)); // the filter's choices
        a.findViewById(R.id.bt_filtrate).performClick();
        idle();
        // The popup is not part of the activity's view tree, so it is taken from the application
        // shadow.
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(w.isShowing());
        tap(w.getContentView(), R.id.bt_filtrate, "已完结");
        assertTrue(waitFor(new Callable<Boolean>() {
            public Boolean call() { return rows(a) == 3; }
        }));
        assertTrue(shows(a, "凤栖梧桐") && !shows(a, "星河剑主"));
    }

    @Test
    public void keywordListFindsBooksAndIsKeptInSearchHistory() {
        BookListActivity a = list(3, "type_info", new MoreInfoBean("医仙"));
        assertTrue(shows(a, "都市最强医仙"));
        assertEquals(1, rows(a));
        // The keyword search is saved as search history, with the newest entry at index 0.
        assertEquals("医仙", DbUtil.getSearchHistory().get(0).getKey());
    }

    @Test
    public void authorListShowsTheAuthorsBooksOnly() {
        // The author bean is built by Gson from JSON that holds only authorName.
        BookListActivity a = list(4, "type_info", new Gson().fromJson("{\"authorName\":\"北冥客\"}", AutorInfoBean.class));
        assertTrue(shows(a, "北冥客"));
        assertEquals(View.GONE, a.findViewById(R.id.bt_filtrate).getVisibility());
        assertEquals(1, rows(a));
        assertTrue(shows(a, "星河剑主"));
    }

    @Test
    public void nothingFoundShowsNoBooks() {
        BookListActivity a = list(3, "type_info", new MoreInfoBean("没有这样的书"));
        assertTrue(shows(a, "暂无书籍"));
        assertEquals(0, rows(a));
    }

    @Test
    public void scrollingPagesToTheEnd() {
        // With 3 books per page, column "101" loads 3 rows, then 6, then 8 as each scroll reaches
        // the end. A fourth scroll adds nothing and shows the "没有更多了" footer.
        service.pageSize = 3;
        final BookListActivity a = list(1, "book_data", column("101", "主编力荐"));
        assertEquals(3, rows(a));
        final RecyclerView rv = (RecyclerView) a.findViewById(R.id.recycler_view);
        // n is declared final so the anonymous Callable can read it.
        for (final int n : new int[]{6, 8}) {
            rv.scrollBy(0, 10000);
            assertTrue(waitFor(new Callable<Boolean>() {
                public Boolean call() { return rows(a) == n; }
            }));
            idle();
        }
        rv.scrollBy(0, 10000);
        idle();
        assertEquals(8, rows(a));
        assertTrue(waitShows(rv, "没有更多了"));
    }

    @Test
    public void aServiceErrorIsToldAndTheListStaysEmpty() {
        // Column "999" makes the service answer with the "栏目不存在" error. The activity is started
        // directly because list() waits for rows or the empty text.
        BookListActivity a = start(BookListActivity.class, new Intent().putExtra("activity_type", 1).putExtra("book_data", column("999", "旧栏目")));
        assertTrue(waitFor(new Callable<Boolean>() {
            public Boolean call() { return "栏目不存在".equals(toast()); }
        }));
        assertEquals(0, rows(a));
        // The latest dialog must be closed once the error toast has shown.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }
}
