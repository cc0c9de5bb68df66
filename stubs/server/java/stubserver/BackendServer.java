/*
 * Stand-in for the app's back-end server.
 *
 * The app's real back-end cannot be had, so this small program answers the HTTP paths the app's
 * Retrofit services and web pages call, from an in-memory store seeded from
 * stubs/server/seed.json. Built on the JDK's com.sun.net.httpserver and Gson only. It listens on
 * 127.0.0.1.
 *
 *   java -cp <classes>:gson.jar stubserver.BackendServer <port> [seed file]
 *
 * In-process (tests): BackendServer server = BackendServer.start(port); ... server.stop();
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The stand-in back-end: an HTTP server on 127.0.0.1 whose answers are computed from a
 * {@link Store} and the request, in the envelopes the app parses ({@link Reply}).
 *
 * <p>Routes come from one {@link Module} per app module, listed in {@link #modules(Router)}.
 *
 * <p>Replies: JSON with HTTP 200 for every known path, the outcome in {@code status}/{@code code}
 * (200 = success, 201 = refused with a message, 202/203 = login needed/expired); an unknown path
 * gets HTTP 404, a known path with another method HTTP 405, a server fault HTTP 500, each with
 * the same envelope.
 */
public final class BackendServer {

    /** Seed file used by {@link #start(int)}, relative to the working directory. */
    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Router router;
    private volatile boolean log;

    private BackendServer(HttpServer http, ExecutorService executor, Store store, Router router) {
        this.http = http;
        this.executor = executor;
        this.store = store;
        this.router = router;
    }

    /** The routes of each app module. Add a module here to serve its paths. */
    static Module[] modules(Router router) {
        return new Module[]{
                new MainModule(),
                new CommonModule(),
                new CourseModule(),
                new PublicModule(),
                new CommunityModule(),
                new UserModule(),
                new OrderModule(),
                new FavoritesModule(),
                new LibraryModule(),
                new BooksModule(),
                new TeacherModule(),
                new DownloadModule(),
                new PagesModule(router),
        };
    }

    // ---- static API ----

    /** Starts on 127.0.0.1:{@code port} (0 = any free port), seeded from {@link #DEFAULT_SEED}. */
    public static BackendServer start(int port) throws IOException {
        return start(port, Paths.get(DEFAULT_SEED));
    }

    /** Starts on 127.0.0.1:{@code port} (0 = any free port), seeded from {@code seedFile}. */
    public static BackendServer start(int port, Path seedFile) throws IOException {
        InetSocketAddress address = new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port);
        HttpServer http = HttpServer.create(address, 0);
        int actualPort = http.getAddress().getPort();
        Store store = Store.load(seedFile, "http://127.0.0.1:" + actualPort);
        Router router = new Router();
        for (Module m : modules(router)) {
            m.register(router);
        }
        AtomicInteger n = new AtomicInteger();
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver-" + n.incrementAndGet());
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        BackendServer server = new BackendServer(http, executor, store, router);
        http.createContext("/", server::handle);
        http.start();
        return server;
    }

    /** Stops listening and drops the store. */
    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** {@code http://127.0.0.1:<port>/}, the base URL the app's paths are relative to. */
    public String baseUrl() {
        return store.baseUrl() + "/";
    }

    /** The in-memory store (to look at or change data from a test). */
    public Store store() {
        return store;
    }

    /** Prints one line per request to stdout when on (off by default in-process, on in main). */
    public BackendServer setLogging(boolean on) {
        this.log = on;
        return this;
    }

    /** args[0] = port, args[1] = seed file (default stubs/server/seed.json). */
    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: stubserver.BackendServer <port> [seed file]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        Path seed = Paths.get(args.length > 1 ? args[1] : DEFAULT_SEED);
        BackendServer server = start(port, seed).setLogging(true);
        System.out.println("stub back-end listening on " + server.baseUrl() + " (seed " + seed + ", "
                + server.router.routes().size() + " routes)");
    }

    // ---- request handling ----

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String rawPath = ex.getRequestURI().getRawPath();
        String path = Request.decode(rawPath == null ? "" : rawPath);
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        int httpStatus;
        String contentType;
        byte[] body;
        String outcome;
        try {
            byte[] requestBody = readAll(ex.getRequestBody());
            Router.Match match = router.find(method, path);
            Object result;
            byte[] json = null;
            if (match.route == null) {
                httpStatus = match.pathKnown ? 405 : 404;
                result = Reply.error(httpStatus, match.pathKnown ? "不支持的请求方法" : "接口不存在");
            } else {
                Map<String, String> query = Request.parseUrlEncoded(ex.getRequestURI().getRawQuery());
                Map<String, String> form = Collections.emptyMap();
                String ct = ex.getRequestHeaders().getFirst("Content-Type");
                if (requestBody.length > 0 && (ct == null || ct.toLowerCase().contains("x-www-form-urlencoded"))) {
                    form = Request.parseUrlEncoded(new String(requestBody, StandardCharsets.UTF_8));
                }
                Request req = new Request(method, path, match.params, query, form,
                        ex.getRequestHeaders(), store);
                httpStatus = 200;
                // One request at a time touches the store; the reply is written out under the
                // same lock, since it may share objects with the store.
                synchronized (store) {
                    try {
                        result = match.route.handler.handle(req);
                    } catch (ApiError e) {
                        result = Reply.error(e.status, e.getMessage());
                    }
                    if (result instanceof JsonElement) {
                        json = GSON.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8);
                    }
                }
            }
            if (result instanceof Reply.Raw) {
                Reply.Raw raw = (Reply.Raw) result;
                httpStatus = raw.httpStatus;
                contentType = raw.contentType;
                body = raw.body;
                outcome = contentType;
            } else {
                JsonElement tree = (JsonElement) result;
                contentType = "application/json; charset=utf-8";
                body = json != null ? json : GSON.toJson(tree).getBytes(StandardCharsets.UTF_8);
                outcome = tree.isJsonObject() && tree.getAsJsonObject().has("status")
                        ? "status " + tree.getAsJsonObject().get("status") : "json";
            }
        } catch (Exception e) {
            e.printStackTrace();
            httpStatus = 500;
            contentType = "application/json; charset=utf-8";
            body = GSON.toJson(Reply.error(500, "服务器内部错误：" + e)).getBytes(StandardCharsets.UTF_8);
            outcome = "fault " + e;
        }
        if (log) {
            System.out.println(method + " /" + path + " -> " + httpStatus + " " + outcome);
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equals(method);
        ex.sendResponseHeaders(httpStatus, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
