/*
 * Interceptor contract: intercept gets a Chain offering the request, call and metrics, plus
 * proceed to obtain a response.
 */
package unnamed;

public interface Interceptor2 {
    NetResponse intercept(Chain chain) throws Exception;

    interface Chain {
        NetRequest request();

        NetResponse proceed(NetRequest request) throws Exception;

        NetCall call();

        RequestMetrics metrics();
    }
}
