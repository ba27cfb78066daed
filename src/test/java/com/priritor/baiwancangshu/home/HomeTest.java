/*
 * Base class for the home and launch tests, built on AppTest's helpers. Before each test it puts
 * the instrumentation in touch mode and uses reflection to reset the static isGiude flag on
 * MainActivity and HomeFragment. Its helpers press back, tap a view chosen by id and text, wait
 * for text to appear, and read which activities were started. The started-activity queue is
 * drained by openedAll, which opened and openedClass both call, so each call sees only what was
 * started since the previous call.
 */
package com.priritor.baiwancangshu.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.AppTest;
import com.talratra.baselib.utlis.SPUtils;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the launch and home tests: find and tap what a person sees, the screen a tap opened. */
public abstract class HomeTest extends AppTest {
    /** A touch screen, and the guides of a fresh process not yet shown (AppTest clears the other statics). */
    @org.junit.Before
    public void touchScreenNoGuideShown() throws Exception {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        for (Class<?> c : new Class<?>[]{com.priritor.baiwancangshu.ui.main.MainActivity.class, com.priritor.baiwancangshu.ui.main.HomeFragment.class}) {
            // Field lookup by name: if the field is renamed, getDeclaredField throws
            // NoSuchFieldException and every test's setup fails. setBoolean(null, …) works only
            // because the field is static.
            java.lang.reflect.Field f = c.getDeclaredField("isGiude");
            f.setAccessible(true);
            f.setBoolean(null, false);
        }
    }

    protected static void seenGuide() {
        // Stores false under both keys before an activity starts. ShellTest uses this to skip the
        // guide pages and the gift popup; it sets only the keys it needs when one of them must
        // stay on.
        SPUtils.put("is_first", false);
        SPUtils.put("advertisement_is_first", false);
    }

    protected static void back(android.app.Activity a) {
        // Both a DOWN and an UP event are sent because Activity runs its back handling on the
        // key-up of a tracked key-down; a lone DOWN would do nothing.
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** Taps the view of that id showing the text. */
    protected static void tap(View root, int id, String text) {
        // The failure message lists every text under root, so a missing label can be told apart
        // from a wrong id.
        if (!tapIn(root, id, text)) throw new AssertionError("not shown: " + text + " in " + texts(root));
        idle();
    }

    /**
     * Searches depth first and stops at the first view whose id matches and whose subtree holds
     * the text, returning that view's performClick result. If that result is false, the search
     * ends for this branch without looking at the view's children. Only VISIBLE groups are
     * searched below, but the view itself is tested before its visibility is checked.
     */
    private static boolean tapIn(View v, int id, String text) {
        if (v.getId() == id && find(v, text) != null) return v.performClick();
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tapIn(((ViewGroup) v).getChildAt(i), id, text)) return true;
        return false;
    }

    protected static boolean waitShows(final View root, final String text) {
        return waitFor(new Callable<Boolean>() {
            public Boolean call() { return find(root, text) != null; }
        });
    }

    /** The screens opened since the previous call, in order. */
    protected static java.util.List<Intent> openedAll() {
        java.util.List<Intent> l = new java.util.ArrayList<>();
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) l.add(0, i);
        return l;
    }

    /** The last screen opened since the previous call. */
    protected static Intent opened() {
        // Drains the whole queue, so any earlier intents are lost. Tests call this with no use of
        // the result just to clear what a launch started.
        java.util.List<Intent> l = openedAll();
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    protected static String openedClass() {
        Intent i = opened();
        // The greedy regex removes everything up to the last dot, so ".ui.login.LoginActivity"
        // becomes "LoginActivity". Returns null when nothing was started.
        return i == null ? null : i.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        // Looks only at the top-level fragments and one level of their children, and returns the
        // first instance of cls it finds. Returns null if none match.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (F) f;
            if (f.getChildFragmentManager().getFragments() != null)
                for (Fragment c : f.getChildFragmentManager().getFragments()) if (cls.isInstance(c)) return (F) c;
        }
        return null;
    }
}
