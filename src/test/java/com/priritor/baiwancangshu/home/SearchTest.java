/*
 * Tests SearchActivity against the test service. Hot words load on start. Typing fills a match
 * list that begins with a "搜索" row for the typed word, and each kind of match starts book details
 * or a book list with its own activity_type and type_info extras. Other tests check that a reply
 * for an older word is dropped, and that history is read from DbUtil and can be cleared. search()
 * sets the field a, which matches() and type() read, so it must run first in each test.
 */
package com.priritor.baiwancangshu.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.SearchHistory;
import com.priritor.baiwancangshu.bena.search.AutorInfoBean;
import com.priritor.baiwancangshu.bena.search.MoreInfoBean;
import com.priritor.baiwancangshu.bena.search.TypeInfoBean;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.ui.showbook.SearchActivity;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.*;

/** J13 search: hot words, matches as one types, history kept in the database. */
public class SearchTest extends HomeTest {
    private SearchActivity a;

    private RecyclerView matches() {
        return (RecyclerView) a.findViewById(R.id.recycler_view);
    }

    /**
     * rows counts adapter items, not texts. For "星河", two items give the texts "搜索", "星河" and
     * "星河剑主". The failure message lists the texts that were shown.
     */
    private void type(String text, final int rows) {
        ((EditText) a.findViewById(R.id.et_search)).setText(text);
        assertTrue(texts(matches()).toString(), waitFor(new Callable<Boolean>() {
            public Boolean call() { return matches().getAdapter().getItemCount() == rows; }
        }));
        idle();
    }

    private SearchActivity search() {
        a = start(SearchActivity.class, null);
        // The hot word "医仙" showing marks that the start-up reply has arrived.
        assertTrue(waitShows(a.findViewById(R.id.wwv_hot), "医仙"));
        // Discards intents started during launch, so a later opened() returns only what a tap
        // started.
        opened();
        return a;
    }

    @Test
    public void typingMatchesBooksAndOpensTheChosenOne() {
        search();
        assertTrue(texts(a.findViewById(R.id.wwv_hot)).contains("凤栖梧桐"));
        type("星河", 2);
        List<String> t = texts(matches());
        assertEquals(java.util.Arrays.asList("搜索", "星河"), t.subList(0, 2));
        assertTrue(t.toString(), t.contains("星河剑主"));
        tap(matches(), "星河剑主");
        Intent i = opened();
        assertEquals("BookDetailsActivity", i.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("1", i.getStringExtra("book_id"));
    }

    @Test
    public void eachKindOfMatchOpensItsBookList() {
        search();
        // Author matches start the list with activity_type 4 and an AutorInfoBean. Category
        // matches use 2 with a TypeInfoBean. The plain word row and the keyboard search key both
        // use a MoreInfoBean holding the word, with the key path checked for 3.
        type("北冥", 2);
        tap(matches(), "北冥客");
        Intent i = opened();
        assertEquals(4, i.getIntExtra("activity_type", 0));
        assertEquals("北冥客", ((AutorInfoBean) i.getSerializableExtra("type_info")).getAuthorName());
        type("言情", 3);
        tap(matches(), "古典言情");
        i = opened();
        assertEquals(2, i.getIntExtra("activity_type", 0));
        assertEquals("8", ((TypeInfoBean) i.getSerializableExtra("type_info")).getFtypeId());
        tap(matches(), "言情");
        assertEquals("言情", ((MoreInfoBean) opened().getSerializableExtra("type_info")).getKey());
        ((EditText) a.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        i = opened();
        assertEquals(3, i.getIntExtra("activity_type", 0));
        assertEquals("言情", ((MoreInfoBean) i.getSerializableExtra("type_info")).getKey());
        // Whitespace-only text is expected to empty the list.
        type("  ", 0);
    }

    @Test
    public void aReplyForAnOlderWordIsDropped() {
        search();
        ((EditText) a.findViewById(R.id.et_search)).setText("星河");
        type("医仙", 2);
        // Gives any late reply for "星河" time to land. The list must still hold only the "医仙"
        // results.
        advance(500);
        List<String> t = texts(matches());
        assertEquals("医仙", t.get(1));
        assertTrue(t.contains("都市最强医仙"));
        assertFalse(t.toString(), t.contains("星河剑主"));
    }

    @Test
    public void historyComesFromTheDatabaseAndCanBeCleared() {
        // Written before the activity starts so that its history panel reads the entry.
        DbUtil.addSearchHistory(new SearchHistory("电竞"));
        search();
        assertTrue(waitShows(a.findViewById(R.id.wwv_history), "电竞"));
        tap(a.findViewById(R.id.wwv_history), "电竞");
        Intent i = opened();
        assertEquals("电竞", ((MoreInfoBean) i.getSerializableExtra("type_info")).getKey());
        assertEquals("电竞", ((EditText) a.findViewById(R.id.et_search)).getText().toString());
        // Empties the box so the match list clears before "清空" is looked for anywhere in the
        // window.
        type("", 0);
        tap(a.getWindow().getDecorView(), "清空");
        assertTrue(DbUtil.getSearchHistory().isEmpty());
        assertFalse(texts(a.findViewById(R.id.wwv_history)).contains("电竞"));
        tap(a.getWindow().getDecorView(), "取消");
        assertTrue(a.isFinishing());
    }
}
