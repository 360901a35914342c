package harness;

import com.android.volley.RequestQueue;
import com.talvonia.tryshopping.App;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.net.VolleyTask;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import hyl.xsdk.sdk.Fresh;

/**
 * The app as this host starts it, freshly installed: its "host" setting points at the stand-in
 * server (the one the start command runs, else the test run's own) before the app reads it.
 */
public class HostApp extends App {
    @Override
    public void onCreate() {
        String url = System.getProperty("stub.host");
        try {
            Host.pointAt(this, url != null ? url : Host.server("stubs/server/data").url());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // a fresh install: nothing of an earlier app in this JVM stays, neither the singletons that
        // hold its context (its preferences, its printer connection) nor the login kept in memory,
        // its unanswered requests or a click debounce still waiting for its looper
        try {
            Fresh.all();
            Fresh.singletons("hyl.xsdk.sdk.api.android.other_api.Volley_API",
                    "hyl.xreabam_operation_api.try_shopping.TryShopping_API",
                    "com.talvonia.tryshopping.util.sdk.OpenAPI",
                    "com.talvonia.tryshopping.util.sdk.operation.Operations_API",
                    "com.talvonia.tryshopping.util.sdk.android.Android_API",
                    "com.talvonia.tryshopping.util.sdk.android.other.WeiXin_API",
                    "com.talvonia.tryshopping.util.sdk.android.other.UPYUN_API");
            // its Volley queue too: a request whose answer went to the earlier app's looper never
            // finishes, and Volley holds back every later request to the same address behind it
            Field queue = VolleyTask.class.getDeclaredField("queue");
            queue.setAccessible(true);
            if (queue.get(null) != null) ((RequestQueue) queue.get(null)).stop();
            queue.set(null, null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        LoginManager.logout();
        Host.forgetPending();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
