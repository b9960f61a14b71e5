// Stands in for the product's servers (main-v1, main-v2, feed, nowpick, ...) for local runs: one request as a handler sees it.
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Method, path, query and form parameters, JSON body, headers and the user known by the token "t". */
public class Req {

    public final String method;
    public final String path;
    public final Map<String, String> query;
    public final Map<String, String> form;
    public final JsonElement body;
    public final Map<String, String> headers;
    /** Values of the route's {name} segments. */
    public final Map<String, String> pathParams = new HashMap<>();
    /** The logged-in user, or null. */
    public final JsonObject user;
    /** The body as sent (an uploaded file's bytes). */
    public byte[] bytes = new byte[0];

    Req(String method, String path, Map<String, String> query, Map<String, String> form, JsonElement body,
            Map<String, String> headers, Store store) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.form = form;
        this.body = body;
        this.headers = headers;
        String token = param("t");
        if (token == null || token.isEmpty()) {
            token = headers.get("t");
        }
        this.user = store.userByToken(token);
    }

    /** A parameter from the route path, the query, the form or the JSON body (first found), or null. */
    public String param(String name) {
        if (pathParams.containsKey(name)) {
            return pathParams.get(name);
        }
        if (query.containsKey(name)) {
            return query.get(name);
        }
        if (form.containsKey(name)) {
            return form.get(name);
        }
        if (body != null && body.isJsonObject() && body.getAsJsonObject().has(name)) {
            JsonElement v = body.getAsJsonObject().get(name);
            return v.isJsonPrimitive() ? v.getAsString() : v.toString();
        }
        return null;
    }

    public String param(String name, String fallback) {
        String v = param(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    public int intParam(String name, int fallback) {
        String v = param(name);
        try {
            return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "参数错误: " + name);
        }
    }

    public long longParam(String name, long fallback) {
        String v = param(name);
        try {
            return v == null || v.isEmpty() || "null".equals(v) ? fallback : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_REQUEST, "参数错误: " + name);
        }
    }

    /** The logged-in user; a missing or unknown token gets the not-logged-in code. */
    public JsonObject requireUser() {
        if (user == null) {
            throw new ApiError(ApiError.NOT_LOGGED_IN, "请先登录");
        }
        return user;
    }

    public long userId() {
        return user == null ? 0 : user.get("id").getAsLong();
    }

    static Map<String, String> parseParams(String encoded) {
        Map<String, String> out = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return out;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    static JsonElement parseBody(String text) {
        try {
            return text == null || text.isEmpty() ? null : JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
