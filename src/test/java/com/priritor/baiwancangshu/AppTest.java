package com.priritor.baiwancangshu;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.bookservice.BookService;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.utlis.TUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: a fresh stand-in book service on one port for the whole run, and helpers to act as a person would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BookService service;
    private static int port;

    @Before
    public void startService() throws Exception {
        // one process of the app per test: drop what the last test's application left in static fields
        clearStatics(DbUtil.class);
        clearStatics(AppBus.class);
        clearStatics(TUtils.class);
        if (service != null) service.stop();
        service = new BookService().start(port);
        port = service.getPort();
        System.setProperty("baiwan.api.url", service.baseUrl());
    }

    /** Replies still on their way belong to this test: they land here (no call running, nothing due on the main looper, three checks running), not in the next test's app. */
    @After
    public void stopService() throws Exception {
        Field retrofit = com.talratra.baselib.net.RetrofitClient.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) ((retrofit2.Retrofit) retrofit.get(com.talratra.baselib.net.RetrofitClient.getInstance())).callFactory()).dispatcher();
        long end = System.currentTimeMillis() + 10000;
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; quiet = calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0) {
            idle();
            Thread.sleep(20);
        }
        idle();
    }

    private static void clearStatics(Class<?> cls) throws IllegalAccessException {
        for (Field f : cls.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && !f.getType().isPrimitive()) {
                f.setAccessible(true);
                f.set(null, null);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and the network run until the condition holds (or 10 s pass). */
    protected static boolean waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                idle();
                if (condition.call()) return true;
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return false;
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent == null ? new Intent(RuntimeEnvironment.getApplication(), cls) : intent.setClass(RuntimeEnvironment.getApplication(), cls));
        c.setup();
        idle();
        return c.get();
    }

    /** The texts a person sees on a view tree. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    protected static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /** Taps the text as a person would: the nearest clickable view holding it. */
    protected static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("not shown: " + text + " in " + texts(root));
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    protected static boolean waitShows(final Activity a, final String text) {
        return waitFor(new Callable<Boolean>() {
            public Boolean call() { return shows(a, text); }
        });
    }

    /** The text of the latest toast: plain, or the app's own toast view (TUtils). */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) t.getView().findViewById(R.id.title_tv)).getText().toString();
    }

    protected static boolean waitToast(final String text) {
        return waitFor(new Callable<Boolean>() {
            public Boolean call() { return text.equals(toast()); }
        });
    }

    /** Clicks a view of the activity (toasts shown before are forgotten). */
    protected static void click(Activity a, int id) {
        ShadowToast.reset();
        a.findViewById(id).performClick();
        idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        idle();
    }

    /** The intent of the next activity of the given class that the activity starts (others skipped), waiting for it. */
    protected static Intent started(final Activity from, final Class<?> cls) {
        final Intent[] got = new Intent[1];
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Intent i;
                while ((i = shadowOf(from).getNextStartedActivity()) != null)
                    if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return (got[0] = i) != null;
                return false;
            }
        });
        return got[0];
    }

    protected static boolean shows(Activity a, final String text) {
        return texts(a.getWindow().getDecorView()).toString().contains(text);
    }

    /** Calls the service as the app does (form field "json"), returning the envelope's data. */
    protected static JsonElement post(String path, String... keyValues) throws Exception {
        JsonObject params = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) params.addProperty(keyValues[i], keyValues[i + 1]);
        HttpURLConnection c = (HttpURLConnection) new URL(service.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("json=" + URLEncoder.encode(params.toString(), "UTF-8")).getBytes("UTF-8"));
        JsonObject reply = new JsonParser().parse(new InputStreamReader(c.getInputStream(), "UTF-8")).getAsJsonObject();
        return reply.get("data");
    }

    /** Registers a reader on the service and logs the app in as LoginViewModel does. */
    protected static User login(String mobile) throws Exception {
        post("Login/messageCode", "identify", mobile, "type", "1");
        User user = new Gson().fromJson(post("Login/register", "identify", mobile, "code", service.lastSmsCode(mobile), "credential", "secret1"), User.class);
        DbUtil.setUser(user);
        DbUtil.userLogin();
        return user;
    }

    /** Waits until the book's catalogue is in the DB: the app saves it on a thread of its own, and a purchase marks its rows. */
    protected static boolean catalogueSaved(final String bookId) {
        return waitFor(new Callable<Boolean>() {
            public Boolean call() { return DbUtil.getChapterList(bookId) != null; }
        });
    }

    /** Waits until the screen's (activity's or fragment's) view model has the answer to every request it made (a late start-up reply would undo what a test does next). */
    @SuppressWarnings("unchecked")
    protected static boolean answered(Object screen) throws Exception {
        Field vm = null;
        for (Class<?> k = screen.getClass(); vm == null; k = k.getSuperclass())
            for (Field f : k.getDeclaredFields()) if (f.getName().equals("viewModel")) vm = f;
        Field calls = com.talratra.baselib.mvvm.BaseViewModel.class.getDeclaredField("mCompositeSubscription");
        Field set = rx.subscriptions.CompositeSubscription.class.getDeclaredField("subscriptions");
        vm.setAccessible(true);
        calls.setAccessible(true);
        set.setAccessible(true);
        Object c = calls.get(vm.get(screen));
        final java.util.Set<rx.Subscription> s = c == null ? null : (java.util.Set<rx.Subscription>) set.get(c);
        return s == null || waitFor(new Callable<Boolean>() {
            public Boolean call() {
                for (rx.Subscription r : s) if (!r.isUnsubscribed()) return false;
                return true;
            }
        });
    }

    protected static void advance(long ms) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
}
