// Stands in for the product's servers (main-v1, main-v2, feed, nowpick, zhiye, blog, ...) for local runs: the server itself.
package localserver;

import localserver.routes.AiRoutes;
import localserver.routes.FeedRoutes;
import localserver.routes.HomeRoutes;
import localserver.routes.HybridRoutes;
import localserver.routes.JobRoutes;
import localserver.routes.LearnRoutes;
import localserver.routes.LoginRoutes;
import localserver.routes.MessageRoutes;
import localserver.routes.QuestionBankRoutes;
import localserver.routes.NowpickRoutes;
import localserver.routes.OrderRoutes;
import localserver.routes.SettingsRoutes;
import localserver.routes.StartRoutes;
import localserver.routes.UserRoutes;
import localserver.routes.InterReviewRoutes;
import localserver.routes.SearchRoutes;
import localserver.routes.WidgetRoutes;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * One HTTP server on 127.0.0.1 (okhttp's MockWebServer with one Dispatcher) that answers every business
 * domain of the program from an in-memory Store seeded from a data file. Each job's routes are one group
 * in {@link #routes}.
 */
public class LocalServer {

    private final MockWebServer server = new MockWebServer();
    private final Store store;
    private final Router router = new Router();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    private LocalServer(Store store) {
        this.store = store;
        routes(router, store);
    }

    /** One line per group of routes. */
    private static void routes(Router r, Store s) {
        StartRoutes.register(r, s);
        HomeRoutes.register(r, s);
        LoginRoutes.register(r, s);
        QuestionBankRoutes.register(r, s);
        FeedRoutes.register(r, s);
        SettingsRoutes.register(r, s);
        JobRoutes.register(r, s);
        NowpickRoutes.register(r, s);
        MessageRoutes.register(r, s);
        LearnRoutes.register(r, s);
        UserRoutes.register(r, s);
        HybridRoutes.register(r, s);
        OrderRoutes.register(r, s);
        InterReviewRoutes.register(r, s);
        AiRoutes.register(r, s);
        WidgetRoutes.register(r, s);
        SearchRoutes.register(r, s);
    }

    /** Starts with the data file named by the system property "server.data", else stubs/server/data.json. */
    public static LocalServer start() throws IOException {
        String named = System.getProperty("server.data");
        File file = new File(named != null ? named : "stubs/server/data.json");
        if (named == null && !file.exists() && System.getProperty("basedir") != null) {
            file = new File(System.getProperty("basedir"), "stubs/server/data.json");
        }
        return start(file);
    }

    public static LocalServer start(File dataFile) throws IOException {
        LocalServer s = new LocalServer(new Store(dataFile));
        s.server.setDispatcher(s.new Routes());
        s.server.start(InetAddress.getByName("127.0.0.1"), 0);
        return s;
    }

    /** "http://127.0.0.1:port", no trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** The code last sent to that phone or e-mail, or null. */
    public String lastCode(String account) {
        return store.lastCode(account);
    }

    public Store store() {
        return store;
    }

    /** "GET /path?query" lines in order; a request no route serves is "UNROUTED GET /path". */
    public List<String> requestLog() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    private class Routes extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
            HttpUrl url = request.getRequestUrl();
            String method = request.getMethod();
            String path = url == null ? request.getPath() : url.encodedPath();
            String query = url == null ? null : url.encodedQuery();
            if (AiRoutes.SOCKET_PATH.equals(path)) { // the push web socket: an upgrade, then frames both ways
                log.add(method + " " + path);
                return AiRoutes.socket(store);
            }
            Map<String, String> params = Req.parseParams(query);
            byte[] bytes = request.getBody().readByteArray();
            String bodyText = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
            String type = request.getHeader("Content-Type");
            boolean form = type != null && type.startsWith("application/x-www-form-urlencoded");
            Map<String, String> headers = new HashMap<>();
            for (String name : request.getHeaders().names()) {
                headers.put(name, request.getHeader(name));
            }
            Req req = new Req(method, path, params, form ? Req.parseParams(bodyText) : new HashMap<>(),
                    form ? null : Req.parseBody(bodyText), headers, store);
            req.bytes = bytes;
            String answer;
            try {
                answer = router.dispatch(req);
            } catch (RuntimeException e) {
                log.add("ERROR " + method + " " + path + " " + e);
                e.printStackTrace();
                return new MockResponse().setResponseCode(500);
            }
            if (answer == null) {
                log.add("UNROUTED " + method + " " + path);
                System.out.println("[server] UNROUTED " + method + " " + path);
                return new MockResponse().setResponseCode(404);
            }
            log.add(method + " " + path + (query == null ? "" : "?" + query));
            if (answer.startsWith("data: ")) { // an SSE stream (AiRoutes), sent a few events at a time
                return new MockResponse().setHeader("Content-Type", "text/event-stream;charset=utf-8").setBody(answer)
                        .throttleBody(256, 100, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            if (answer.startsWith("data:")) { // a stored file (a picture): its bytes, kept as a data URL
                return new MockResponse().setHeader("Content-Type", answer.substring(5, answer.indexOf(';')))
                        .setBody(new okio.Buffer().write(java.util.Base64.getDecoder().decode(answer.substring(answer.indexOf(',') + 1))));
            }
            String answerType = answer.startsWith("<") ? "text/html;charset=utf-8" : "application/json;charset=utf-8";
            return new MockResponse().setHeader("Content-Type", answerType).setBody(answer);
        }
    }
}
