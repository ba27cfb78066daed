package com.priritor.baiwancangshu.account;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.priritor.baiwancangshu.AppTest;

/** Helpers of the account and message tests. */
public abstract class AccountTest extends AppTest {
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
}
