/*
 * Base class for Robolectric tests that drive the app's screens against one in-process backend
 * server. The server is created lazily and started once per JVM, and `resetServer` restores its
 * seed state before every test. The helpers run the main looper until a condition holds, read the
 * server's tables, log in the way the app does, type and tap with the app's tap spacing, walk view
 * trees for texts or web views, answer a photo picker, and read the intents a screen started. Any
 * network call needs `server()` to have run first; the `@Before` hook makes sure of that.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.login.api.LoginApiCaller;
import app.util.AreaStore;
import backend.BackendServer;
import com.dortatia.common.base.BaseApplication;
import com.dortatia.common.net.BaseResponse;
import com.dortatia.routermodule.AreaBean;
import com.dortatia.routermodule.UserLoginBean;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Runs the app under Robolectric against the server stand-in, which starts once and is reset before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "123456";
    /**
     * Static, so every test class in the JVM shares one server; only the synchronized `server()`
     * reads or sets it.
     */
    private static BackendServer server;

    protected static synchronized BackendServer server() {
        if (server == null) {
            try {
                int port = Integer.parseInt(BaseApplication.serverUrl.replaceAll(".*:(\\d+)/?$", "$1"));
                server = new BackendServer(port, new File("stubs/backend/seed.json"));
                server.start();
            } catch (Exception e) {
                // A bad port, an unreadable seed or a failed bind leaves `server` null, so the
                // next call tries again.
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    @Before
    public void resetServer() {
        // Also starts the server on the first test. Resetting keeps one test's writes from leaking
        // into the next.
        server().reset();
    }

    /** Runs the main looper (and its timers) until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // Each round gives the looper 50 ms of clock time, then sleeps 10 ms of real time so work
        // on other threads, such as the server's answers, can arrive. The 1000 rounds give at
        // least ten real seconds. The condition is checked only after an idle, so even a true
        // condition costs one round.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** A row of a table of the server's state. */
    public static com.google.gson.JsonObject row(String table, int index) {
        return server().table(table).get(index).getAsJsonObject();
    }

    /** Waits for a toast and gives its text. */
    public static String toast() {
        // The latest toast is not cleared inside a test, so a toast shown earlier in the same test
        // already ends the wait.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in as the app stores a login: the user, and its default community as the current one. */
    public static UserLoginBean login(String phone, String password) {
        // `blockingFirst` holds the test thread until the API emits its first answer.
        BaseResponse<UserLoginBean> answer = LoginApiCaller.INSTANCE.getApi().loginWithPassword(phone, password, "").blockingFirst();
        UserLoginBean user = answer.data;
        AreaStore.Companion.set(user);
        // The area the server marks "1" becomes the current one; if none is marked, only the user
        // is stored, and if several are, the last wins.
        for (UserLoginBean.AreaInfo area : user.getAreaIds()) {
            if (area.getStatus().equals("1")) AreaStore.Companion.set(new AreaBean("", area.getAreaId(), area.getAreaName(), "", area.getStatus()));
        }
        return user;
    }

    /**
     * Sets the text directly, with no key events. A view that is not a TextView throws
     * ClassCastException.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps a view, past the half second in which the app ignores a repeated tap. */
    public static void click(Activity activity, int id) {
        try {
            // Real time, 10 ms past the half second, so each tap adds about half a second to a
            // test.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        activity.findViewById(id).performClick();
    }

    /** The texts of a view and its children, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // EditTexts and Buttons are TextViews, so their texts are listed too, in depth-first order
        // with parents first.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** The view (under the given one) that shows exactly this text, or null. */
    public static View findText(View view, String text) {
        // Matches the whole text exactly and returns the first match in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The Android web view inside a view (the X5 web view wraps one). */
    public static android.webkit.WebView innerWebView(View view) {
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = innerWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Answers the image picker that the screen opened with a new photo, as the picker does. */
    public static void pickPhoto(Activity screen, Intent pick) throws java.io.IOException {
        // The same file is overwritten on each call.
        File photo = new File(screen.getCacheDir(), "photo.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888);
        // PNG is lossless, so the quality of 100 below has no effect.
        bitmap.eraseColor(0xFF3366CC);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picked = new Intent().putStringArrayListExtra(com.zhihu.matisse.Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(List.of(photo.getPath())));
        // `pick` must be the intent the screen started for a result, so that Robolectric can find
        // its request code.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, picked);
    }

    /** The next activity the given one started, or null. */
    public static Intent started(Activity activity) {
        // Each call removes the intent it returns, so a second call gives the next started
        // activity.
        return shadowOf(activity).getNextStartedActivity();
    }
}
