/*
 * Starts a StubServer on a data directory, runs the Robolectric test below through JUnitCore,
 * prints any failures and exits with 0 on success or 1 otherwise. The server's URL reaches the
 * test only through the "example.server" system property. The test builds a Boss-type config aimed
 * at that URL, gets the operation API from the factory and logs in. The login callback turns on
 * auto login, calls initTokenId, copies the answer's serverAddress into URL_Dynamic and only then
 * asks for page 1 of the store list. The test idles the main looper until a callback sets the
 * shared done flag or ten seconds pass.
 */
package example;

import android.app.Activity;
import android.app.Application;

import hyl.xreabam_operation_api.base.TalvoniaConfig;
import hyl.xreabam_operation_api.base.TalvoniaConstants;
import hyl.xreabam_operation_api.base.TalvoniaFactory;
import hyl.xreabam_operation_api.base.entity.login.Response_Login;
import hyl.xreabam_operation_api.boss.Boss_API;
import hyl.xreabam_operation_api.boss.entity.dianwu.Bean_dianwu_store;
import hyl.xreabam_operation_api.boss.entity.dianwu.Response_dianwu_storeList;
import hyl.xsdk.sdk.api.operation.base.XResponseListener;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import stubserver.StubServer;

/**
 * The library as a product app calls it: an operation API for the 店务助手 product type, pointed at
 * the stand-in server, logs in and lists the stores. Usage: OperationApiExample [data dir]
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OperationApiExample {
    public static void main(String[] args) throws Exception {
        StubServer server = StubServer.start(new File(args.length > 0 ? args[0] : "src/test/resources/lib"), 0);
        // A system property is JVM-wide, so it still reaches run() even though JUnitCore creates
        // the test instance itself and Robolectric runs it in its own environment.
        System.setProperty("example.server", server.url());
        Result result = new JUnitCore().run(OperationApiExample.class);
        if (!result.wasSuccessful()) System.out.println(result.getFailures());
        // The server is stopped after the results are printed and before System.exit ends the JVM.
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // setup() takes the activity through its start-up lifecycle, so the API and both requests
        // get a live context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TalvoniaConfig config = TalvoniaConfig.build(TalvoniaConstants.Project_TYPE_Boss);
        config.URL_HOST = System.getProperty("example.server");
        // The same config is both stored in the static field and passed to the factory.
        TalvoniaConstants.talvoniaConfig = config;
        final Boss_API api = (Boss_API) TalvoniaFactory.getOperationApi(activity, TalvoniaConstants.Project_TYPE_Boss, config);
        // A one-element array lets the anonymous callbacks, which can capture only effectively
        // final locals, flip the flag that the waiting loop below reads.
        final boolean[] done = {false};
        api.login(activity, "13800000000", "123456", new XResponseListener<Response_Login>() {
            @Override
            public void succeed(Response_Login response) {
                System.out.println("logged in as " + response.DataLine.userName + ", token " + response.DataLine.tokenId);
                api.setIsAutoLogin(true, response);
                api.initTokenId();
                config.URL_Dynamic = response.DataLine.serverAddress;
                // The store request is sent only from inside the login success callback, after
                // auto login, the token and URL_Dynamic have been set from the login answer.
                api.storeList(activity, 1, new XResponseListener<Response_dianwu_storeList>() {
                    @Override
                    public void succeed(Response_dianwu_storeList stores) {
                        StringBuilder names = new StringBuilder();
                        // The separator goes before every name but the first, so the stores A and
                        // B print as "A, B".
                        for (Bean_dianwu_store store : stores.DataLine) names.append(names.length() > 0 ? ", " : "").append(store.companyName);
                        System.out.println("stores: " + stores.TotalCount + " (page " + stores.PageIndex + " of " + stores.PageCount + "): " + names);
                        done[0] = true;
                    }

                    @Override
                    public void failed(int code, String message) {
                        System.out.println("store list failed: " + code + " " + message);
                        // Failure paths also set done, so the loop stops waiting as soon as any
                        // answer arrives.
                        done[0] = true;
                    }
                });
            }

            @Override
            public void failed(int code, String message) {
                System.out.println("login failed: " + code + " " + message);
                done[0] = true;
            }
        });
        // Ten seconds of wall-clock time; when they run out the loop simply ends, and nothing here
        // fails the test.
        long end = System.currentTimeMillis() + 10000;
        while (!done[0] && System.currentTimeMillis() < end) {
            // Each pass runs whatever has been posted to the main looper, then sleeps 10 ms so the
            // request threads can work.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
