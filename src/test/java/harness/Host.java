package harness;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.android.volley.RequestQueue;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.LoginActivity;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.net.VolleyTask;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer;

/** What the host machine sets up for the app: its server setting, and waiting for answers. */
public final class Host {
    private Host() {
    }

    private static StubServer server;

    /** the stand-in server (one per test run), answering from the first of the data dirs that has the file */
    public static StubServer server(String... dataDirs) throws IOException {
        if (server == null) server = StubServer.start(new File(dataDirs[0]), 0);
        File[] dirs = new File[dataDirs.length];
        for (int i = 0; i < dirs.length; i++) dirs[i] = new File(dataDirs[i]);
        server.setDataDir(dirs);
        server.requests.clear();
        return server;
    }

    /** points the app's "host" preference (read by AppConstants.HOST) at the stand-in server */
    public static void pointAt(Context context, String url) {
        if (url == null) return;
        context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE)
                .edit().putString("host", url).commit();
    }

    /** idles the main looper while the app's requests are answered (Volley posts answers to it) */
    public static void waitForAnswers() throws InterruptedException {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 30000;
        while (System.currentTimeMillis() < end) {
            boolean busy = !ShadowLooper.shadowMainLooper().isIdle() || pendingRequests() > 0
                    || (server != null && (server.inFlight.get() > 0 || System.currentTimeMillis() - server.lastActivity < 150));
            ShadowLooper.idleMainLooper();
            if (busy) quietSince = System.currentTimeMillis();
            else if (System.currentTimeMillis() - quietSince > 250) return;
            Thread.sleep(10);
        }
    }

    /** whether the app's requests are in flight */
    static boolean answering() {
        return pendingRequests() > 0 || (server != null && server.inFlight.get() > 0);
    }

    private static RequestQueue watched;
    private static final AtomicInteger finished = new AtomicInteger();

    /** requests added to the app's Volley queue and not yet finished */
    private static int pendingRequests() {
        RequestQueue queue = watchedQueue();
        return queue == null ? 0 : sequence(queue) - finished.get();
    }

    /** an earlier app's requests whose answers went to a looper that is gone no longer count */
    static void forgetPending() {
        RequestQueue queue = watchedQueue();
        if (queue != null) finished.set(sequence(queue));
    }

    private static RequestQueue watchedQueue() {
        try {
            Field field = VolleyTask.class.getDeclaredField("queue");
            field.setAccessible(true);
            RequestQueue queue = (RequestQueue) field.get(null);
            if (queue != null && queue != watched) {
                watched = queue;
                finished.set(sequence(queue));
                queue.addRequestFinishedListener(request -> finished.incrementAndGet());
            }
            return queue;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static int sequence(RequestQueue queue) {
        try {
            Field sequence = RequestQueue.class.getDeclaredField("mSequenceGenerator");
            sequence.setAccessible(true);
            return ((AtomicInteger) sequence.get(queue)).get();
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /** builds and starts the activity the app started last, which must be of the given class */
    public static <T extends Activity> T started(Class<T> cls) {
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to be started, got " + intent);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** logs the shipped user in through the app's login screen, as a new user does */
    public static void login() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText("10000000001");
        ((EditText) login.findViewById(R.id.et_loginWord)).setText("123456");
        login.findViewById(R.id.ll_submit).performClick();
        waitForAnswers();
        if (!LoginManager.isLogin()) throw new AssertionError("login failed");
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }
}
