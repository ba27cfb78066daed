package com.priritor.baiwancangshu.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.priritor.baiwancangshu.AppTest;

import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the account and message tests. */
public abstract class AccountTest extends AppTest {
    protected static boolean waitShows(final Activity a, final String text) {
        return waitFor(new Callable<Boolean>() {
            public Boolean call() { return shows(a, text); }
        });
    }

    /** The text of the latest toast, plain or with the app's own toast view. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        String s = ShadowToast.getTextOfLatestToast();
        return s == null && t != null && t.getView() != null ? texts(t.getView()).toString() : s;
    }

    protected static boolean waitToast(final String text) {
        return waitFor(new Callable<Boolean>() {
            public Boolean call() { return toast() != null && toast().contains(text); }
        });
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        idle();
    }

    /** Clicks the view with the given id whose texts hold the given text (a row of a list). */
    protected static boolean clickRow(Activity a, int id, String text) {
        View v = find(a.getWindow().getDecorView(), id, text);
        if (v == null) return false;
        v.performClick();
        idle();
        return true;
    }

    protected static View find(View v, int id, String text) {
        if (v.getId() == id && texts(v).toString().contains(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id, text);
                if (f != null) return f;
            }
        return null;
    }

    /** The next started activity of the given class (skipping others). */
    protected static Intent started(Activity a, Class<?> cls) {
        Intent i;
        while ((i = shadowOf(a).getNextStartedActivity()) != null)
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return i;
        return null;
    }
}
