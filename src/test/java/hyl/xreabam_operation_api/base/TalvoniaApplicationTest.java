/*
 * Robolectric creates BossApp as the application before the test runs, so TalvoniaApplication's
 * startup runs for the Boss customer type. The test then checks what that startup leaves behind:
 * the config's update type, a temp folder on disk, the operation API instance, the default crash
 * handler, and the host that initialize() saw.
 */
package hyl.xreabam_operation_api.base;

import hyl.xreabam_operation_api.boss.Boss_API;
import hyl.xsdk.sdk.framework.XApplication;
import hyl.xsdk.sdk.framework.XCrashHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A product app's start: its Application extends TalvoniaApplication and names its customer type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TalvoniaApplicationTest.BossApp.class)
public class TalvoniaApplicationTest {

    /**
     * initialize() changes the host and hostAtInit copies it, which shows that initialize ran and
     * that talvoniaConfig was already built when it did.
     */
    public static class BossApp extends TalvoniaApplication {
        String hostAtInit;

        @Override
        public String getCustomerType() {
            return TalvoniaConstants.Project_TYPE_Boss;
        }

        @Override
        public void initialize() {
            TalvoniaConstants.talvoniaConfig.URL_HOST = "http://127.0.0.1:1";
            hostAtInit = TalvoniaConstants.talvoniaConfig.URL_HOST;
        }
    }

    @Test
    public void startBuildsTheConfigAndTheOperationApi() {
        BossApp app = (BossApp) RuntimeEnvironment.getApplication();
        assertEquals("p001_boss_android", TalvoniaConstants.talvoniaConfig.Update_App_Type);
        // The folder named after the Boss config's temp file name must exist as a directory after
        // startup.
        assertTrue(new File(XApplication.api.getAppTempFilePath("A_Talvonia_Boss_TempFile")).isDirectory());
        assertTrue(TalvoniaApplication.talvoniaOperationAPI instanceof Boss_API);
        assertEquals("http://127.0.0.1:1", app.hostAtInit);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof XCrashHandler);
    }
}
