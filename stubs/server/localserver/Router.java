// Stands in for the product's servers (main-v1, main-v2, feed, nowpick, ...) for local runs: (method, path) -> handler.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes a request to its handler and wraps the answer in the code's envelope {"code":0,"msg":"","data":…}.
 * A path may hold {name} segments (read with Req.param). Method "*" matches any method.
 */
public class Router {

    public interface Handler {
        /** Returns the value of "data" (a JsonElement, a String, a number, a boolean or null). */
        Object handle(Req req);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.handler = handler;
        }

        boolean matches(Req req) {
            if (!method.equals("*") && !method.equals(req.method)) {
                return false;
            }
            String[] parts = req.path.split("/");
            if (parts.length != segments.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                boolean param = segments[i].startsWith("{") && segments[i].endsWith("}");
                if (!param && !segments[i].equals(parts[i])) {
                    return false;
                }
            }
            for (int i = 0; i < parts.length; i++) {
                if (segments[i].startsWith("{")) {
                    req.pathParams.put(segments[i].substring(1, segments[i].length() - 1), parts[i]);
                }
            }
            return true;
        }
    }

    /** A handler's answer that is a whole HTML page (an H5 page's placeholder), sent as it is. */
    public static final class Page {
        final String html;

        public Page(String html) {
            this.html = html;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new Gson();

    public void get(String path, Handler h) {
        routes.add(new Route("GET", path, h));
    }

    public void post(String path, Handler h) {
        routes.add(new Route("POST", path, h));
    }

    public void any(String path, Handler h) {
        routes.add(new Route("*", path, h));
    }

    public void add(String method, String path, Handler h) {
        routes.add(new Route(method, path, h));
    }

    /** The envelope's text, or null when no route matches. */
    String dispatch(Req req) {
        for (Route route : routes) {
            if (route.matches(req)) {
                JsonObject envelope = new JsonObject();
                try {
                    Object data = route.handler.handle(req);
                    if (data instanceof Page) {
                        return ((Page) data).html;
                    }
                    envelope.addProperty("code", 0);
                    envelope.addProperty("msg", "");
                    envelope.add("data", data instanceof JsonElement ? (JsonElement) data
                            : data == null ? JsonNull.INSTANCE : gson.toJsonTree(data));
                } catch (ApiError e) {
                    envelope.addProperty("code", e.code);
                    envelope.addProperty("msg", e.getMessage());
                }
                return gson.toJson(envelope);
            }
        }
        return null;
    }
}
