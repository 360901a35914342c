package harness;

import com.talvonia.tryshopping.App;
import com.talvonia.tryshopping.util.LoginManager;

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
        super.onCreate();
        // a fresh install: the login kept in memory by an earlier app in this JVM is gone
        LoginManager.logout();
    }
}
