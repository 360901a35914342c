// Stand-in for the app's backend server, which can't be had here: a small HTTP server on 127.0.0.1.
// A request to /app/<api key> (or any other path, as the library posts) is answered with the JSON file
// <data dir>/<api key>.json from the first data dir that has one ("${base}" in it becomes this server's own URL),
// else with {"ResultInt":0,"ResultString":""}. Each request is printed (path and body) and kept.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class StubServer {
    public static final String EMPTY = "{\"ResultInt\":0,\"ResultString\":\"\"}";

    private final HttpServer http;
    private volatile File[] dataDirs;
    /** requests being answered, and when the last one came or was answered */
    public final AtomicInteger inFlight = new AtomicInteger();
    public volatile long lastActivity;
    /** path and body of each request, in order */
    public final List<String[]> requests = Collections.synchronizedList(new ArrayList<>());

    private StubServer(File dataDir, int port) throws IOException {
        this.dataDirs = new File[]{dataDir};
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::answer);
        http.start();
    }

    public static StubServer start(File dataDir, int port) throws IOException {
        return new StubServer(dataDir, port);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void setDataDir(File... dataDirs) {
        this.dataDirs = dataDirs;
    }

    public void stop() {
        http.stop(0);
    }

    /** the body of the last request to a path ending with the given api key, or null */
    public String lastBody(String apiKey) {
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i)[0].endsWith(apiKey)) return requests.get(i)[1];
            }
        }
        return null;
    }

    private void answer(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        lastActivity = System.currentTimeMillis();
        try {
            answerFromData(exchange);
        } finally {
            lastActivity = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private void answerFromData(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(new String[]{path, body});
        System.out.println("[server] " + exchange.getRequestMethod() + " " + path + " " + body);
        String key = path.startsWith("/app/") ? path.substring(5) : path.substring(1);
        File file = null;
        for (File dir : dataDirs) {
            if (file == null && new File(dir, key + ".json").isFile()) file = new File(dir, key + ".json");
        }
        String json = file != null ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).replace("${base}", url()) : EMPTY;
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** java stubserver.StubServer [data dir] [port]: runs until killed */
    public static void main(String[] args) throws IOException {
        StubServer server = start(new File(args.length > 0 ? args[0] : "stubs/server/data"), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("stand-in server at " + server.url());
    }
}
