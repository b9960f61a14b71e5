/*
 * Adapts an HttpRequester to the HttpClient interface for get and post calls, including JSON posts
 * built from name-value pairs. Every method forwards to request or requestWithResponse, passing 0
 * as the first argument for get and 1 for all posts. The list-based post turns its pairs into a
 * JSON body and goes through the content-type post, which builds the header map.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.applog.network.RangersHttpException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HttpClientAdapter implements HttpClient {

    public final HttpRequester httpClient;

    public HttpClientAdapter(final HttpRequester httpClient) {
        this.httpClient = httpClient;
    }

    @Override
    public String get(final String url, final Map<String, String> header) throws RangersHttpException {
        // The header map is cast to HashMap, so any other Map implementation throws
        // ClassCastException, while null passes the cast.
        return httpClient.request(0, url, (HashMap<String, String>) header, null);
    }

    @Override
    public String post(final String url, final List<Pair<String, String>> params) throws RangersHttpException {
        JSONObject jsonParams = new JSONObject();
        // A failure while adding pairs is reported and the object built so far is still posted,
        // and a null list posts an empty JSON object.
        try {
            if (params != null) {
                for (Pair<String, ?> pair : params) {
                    jsonParams.put(pair.first, pair.second);
                }
            }
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
        return post(url, jsonParams.toString().getBytes(), "application/json; charset=utf-8");
    }

    @Override
    public byte[] postStream(String url, byte[] data, Map<String, String> header) throws RangersHttpException {
        // Only the body field of the full response is returned.
        return httpClient.requestWithResponse(1, url, (HashMap<String, String>) header, data, 1, -1).body;
    }

    @Override
    public String post(String url, byte[] data, Map<String, String> header) throws RangersHttpException {
        return httpClient.request(1, url, (HashMap<String, String>) header, data);
    }

    @Override
    public String post(String url, byte[] data, String contentType) throws RangersHttpException {
        Map<String, String> headers = new HashMap<>();
        if (!TextUtils.isEmpty(contentType)) {
            headers.put("Content-Type", contentType);
        }
        return httpClient.request(1, url, (HashMap<String, String>) headers, data);
    }

}
