package harness;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import stubserver.StubServer;

import java.io.File;

/**
 * The start: the stand-in server with a data dir, then the app under Robolectric from its launcher
 * activity (Session), with commands read from standard input. Usage: Main [data dir]
 */
public class Main {
    public static void main(String[] args) throws Exception {
        StubServer server = StubServer.start(new File(args.length > 0 ? args[0] : "stubs/server/data"), 0);
        System.setProperty("stub.host", server.url());
        System.out.println("stand-in server at " + server.url());
        Result result = new JUnitCore().run(Session.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("could not start the app: " + failure.getMessage());
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
