package harness;

import android.content.Context;

import com.talvonia.tryshopping.R;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;

import stubserver.StubServer;

/** What the host machine sets up for the app: its server setting, and waiting for answers. */
public final class Host {
    private Host() {
    }

    private static StubServer server;

    /** the stand-in server (one per test run), answering from the given data dir */
    public static StubServer server(String dataDir) throws IOException {
        if (server == null) server = StubServer.start(new File(dataDir), 0);
        server.setDataDir(new File(dataDir));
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
        long end = quietSince + 10000;
        while (System.currentTimeMillis() < end) {
            boolean busy = !ShadowLooper.shadowMainLooper().isIdle();
            ShadowLooper.idleMainLooper();
            if (busy) quietSince = System.currentTimeMillis();
            else if (System.currentTimeMillis() - quietSince > 600) return;
            Thread.sleep(10);
        }
    }
}
