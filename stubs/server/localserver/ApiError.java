// Stands in for the product's servers (main-v1, main-v2, feed, nowpick, ...) for local runs: an error answer.
package localserver;

/** Thrown by a handler; the router sends it as {"code":N,"msg":"..."}. */
public class ApiError extends RuntimeException {

    /** The code KcHttpRequest treats as an expired or missing login (it logs out and shows the login page). */
    public static final int NOT_LOGGED_IN = 999;
    /** A request the server can't serve (unknown id, bad parameter). */
    public static final int BAD_REQUEST = 1;

    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public static ApiError notFound(String what, Object id) {
        return new ApiError(BAD_REQUEST, what + "不存在: " + id);
    }
}
