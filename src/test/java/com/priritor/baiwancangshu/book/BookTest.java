/*
 * Shared helpers for the shelf and book-page tests, built on AppTest's post, waitFor, texts and
 * idle. They register readers on the service, post comments and build book intents. They also poll
 * for dialogs and reach into fragments and RecyclerView rows.
 */
package com.priritor.baiwancangshu.book;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.priritor.baiwancangshu.AppTest;

import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the shelf and book-page tests. */
public abstract class BookTest extends AppTest {
    /** Registers another reader on the service only (the app stays as it is); returns the token. */
    protected static String reader(String mobile) throws Exception {
        post("Login/messageCode", "identify", mobile, "type", "1");
        // The SMS code is read back from the service after it is requested, so the request must
        // come first.
        return post("Login/register", "identify", mobile, "code", service.lastSmsCode(mobile), "credential", "secret1").getAsJsonObject().get("token").getAsString();
    }

    protected static String comment(String token, String bookId, String text) throws Exception {
        // A rank-8 comment that replies to nothing (replyId "0"); returns the new commentId.
        return post("Comment/addToComment", "token", token, "bookId", bookId, "commentRank", "8", "comment", text, "replyId", "0").getAsJsonObject().get("commentId").getAsString();
    }

    protected static Intent book(String bookId) {
        return new Intent().putExtra("book_id", bookId);
    }

    protected static boolean dialogShows(final String text) {
        // Polls the latest dialog until it is showing and its collected texts contain the given
        // text.
        return waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && texts(d.getWindow().getDecorView()).toString().contains(text);
            }
        });
    }

    protected static void click(View root, int id) {
        // Takes a root view rather than an activity, so views inside dialogs can be clicked too;
        // idle() runs what the click queued.
        root.findViewById(id).performClick();
        idle();
    }

    /** The view of the app's fragment of the given class shown in the activity. */
    protected static View fragmentView(android.support.v4.app.FragmentActivity a, Class<?> cls) {
        // Returns the first fragment of that class, or null when none is added.
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments())
            if (cls.isInstance(f)) return f.getView();
        return null;
    }

    protected static View item(View root, int listId, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // throws here, so the position must be on screen.
        return ((android.support.v7.widget.RecyclerView) root.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    protected static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }
}
