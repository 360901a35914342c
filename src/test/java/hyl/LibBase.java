package hyl;

import android.app.Activity;
import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import harness.Host;
import hyl.xreabam_operation_api.base.TalvoniaConfig;
import hyl.xreabam_operation_api.base.TalvoniaConstants;
import hyl.xsdk.sdk.api.operation.base.XResponseListener;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import stubserver.StubServer;

/** What a product app does before it calls the library: a config for its type, pointed at the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class LibBase {
    public static final String DATA = "src/test/resources/lib";
    protected StubServer server;
    protected Application app;
    protected Activity activity;

    @Before
    public void setUpLibrary() throws Exception {
        server = Host.server(DATA);
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** the config a product app builds for its customer type, with this machine's server as its hosts */
    protected TalvoniaConfig config(String customerType) throws Exception {
        // each test starts a new application: the library's singletons must not keep the last one
        for (String name : new String[]{"hyl.xsdk.sdk.api.android.Android_API", "hyl.xsdk.sdk.api.android.other_api.Volley_API",
                "hyl.xreabam_operation_api.try_shopping.TryShopping_API", "hyl.xreabam_operation_api.boss.Boss_API",
                "hyl.xreabam_operation_api.admin_assistant.AdminAssistant_API", "hyl.xreabam_operation_api.daily_work.DailyWork_API",
                "hyl.xreabam_operation_api.member_check.MemberCheck_API", "hyl.xreabam_operation_api.picker.Picker_API",
                "hyl.xreabam_operation_api.store_management.StoreManagement_API", "hyl.xgreendao_database.member_check.MemberCheck_DB_API"}) {
            Class<?> c = Class.forName(name);
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        TalvoniaConfig config = TalvoniaConfig.build(customerType);
        config.URL_HOST = server.url();
        config.URL_Dynamic = server.url();
        TalvoniaConstants.talvoniaConfig = config;
        return config;
    }

    /** a listener that keeps what the library hands back */
    public static class Got<T extends hyl.xsdk.sdk.api.operation.base.XResponse> implements XResponseListener<T> {
        public T response;
        public int code = Integer.MIN_VALUE;
        public String message;

        @Override
        public void succeed(T response) {
            this.response = response;
        }

        @Override
        public void failed(int code, String message) {
            this.code = code;
            this.message = message;
        }

        /** waits for the answer and returns the parsed response (null if it failed) */
        public T get() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (response == null && code == Integer.MIN_VALUE && System.currentTimeMillis() < end) Host.waitForAnswers();
            return response;
        }
    }
}
