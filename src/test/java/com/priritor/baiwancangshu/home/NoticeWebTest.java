/*
 * Tests the notice list and the web page. The list activity shows its title and a notice from the
 * test service, and tapping the notice starts WebActivity with the notice URL in loadUrl.
 * WebActivity loads that URL, takes its title from the chrome client, loads followed links in its
 * own view, and on back steps through history before it closes.
 */
package com.priritor.baiwancangshu.home;

import android.content.Intent;
import android.webkit.WebView;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.ui.msg.AdvertiseListActivity;
import com.priritor.baiwancangshu.ui.web.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J12 notice list, J14 web page. */
public class NoticeWebTest extends HomeTest {
    @Test
    public void noticeListShowsTheNoticesAndOpensOne() {
        AdvertiseListActivity a = start(AdvertiseListActivity.class, null);
        assertTrue(shows(a, "公告列表"));
        // Waits because the list fills only after the service replies; an immediate tap would find
        // no row.
        assertTrue(waitShows(a.findViewById(R.id.recycler_view), "新用户注册即送500猫券"));
        tap(a.findViewById(R.id.recycler_view), "新用户注册即送500猫券");
        Intent i = opened();
        // Strips the package in the same way as openedClass.
        assertEquals("WebActivity", i.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("http://127.0.0.1/notice/1", i.getStringExtra("loadUrl"));
    }

    @Test
    public void webPageLoadsItsUrlFollowsLinksInPlaceAndGoesBack() {
        WebActivity a = start(WebActivity.class, new Intent().putExtra("loadUrl", "http://127.0.0.1/notice/1"));
        WebView web = (WebView) a.findViewById(R.id.web_view);
        ShadowWebView s = shadowOf(web);
        assertEquals("http://127.0.0.1/notice/1", s.getLastLoadedUrl());
        // The shadow web view renders nothing and fires no callbacks, so the page title is fed to
        // the chrome client by hand.
        s.getWebChromeClient().onReceivedTitle(web, "新人礼包说明");
        idle();
        assertTrue(shows(a, "新人礼包说明"));
        // A true return means the client handled the link itself; the next assertion checks that
        // it loaded the link into the same view.
        assertTrue(s.getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/notice/2"));
        assertEquals("http://127.0.0.1/notice/2", s.getLastLoadedUrl());
        // Two history entries make the first back a goBack, counted once, while the activity stays
        // open. The test then expects the second back to find no page to return to and finish the
        // activity.
        s.pushEntryToHistory("http://127.0.0.1/notice/1");
        s.pushEntryToHistory("http://127.0.0.1/notice/2");
        back(a);
        assertEquals(1, s.getGoBackInvocations());
        assertFalse(a.isFinishing());
        back(a);
        assertTrue(a.isFinishing());
    }
}
