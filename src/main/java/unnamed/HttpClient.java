/*
 * HTTP operations that return the response body as a string, or as raw bytes for postStream. GET
 * takes headers, and POST takes form pairs, a body with a content type, or a body with headers.
 * Each method may throw RangersHttpException.
 */
package unnamed;

import android.util.Pair;

import com.bytedance.applog.network.RangersHttpException;

import java.util.List;
import java.util.Map;

public interface HttpClient {
    String get(String url, Map<String, String> headers) throws RangersHttpException;

    String post(String url, List<Pair<String, String>> params) throws RangersHttpException;

    String post(String url, byte[] body, String contentType) throws RangersHttpException;

    String post(String url, byte[] body, Map<String, String> headers) throws RangersHttpException;

    byte[] postStream(String url, byte[] body, Map<String, String> headers) throws RangersHttpException;
}
