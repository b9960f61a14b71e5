/*
 * HTTP client whose request methods all fail at once with the message "not implemented": get
 * throws IOException, and both post overloads throw CommonHttpException with code 0.
 */
package unnamed;

import android.util.Pair;

import com.bytedance.common.utility.CommonHttpException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

class UnsupportedHttpClient extends BaseHttpClient {
    @Override
    public String get(String url, Map<String, String> headers, BaseHttpClient.ProgressListener progressListener) throws Exception {
        throw new IOException("not implemented");
    }

    @Override
    public String post(String url, List<Pair<String, String>> params, Map<String, String> headers,
                       BaseHttpClient.ProgressListener progressListener) throws CommonHttpException {
        // Callers of post can catch CommonHttpException alone, but get declares Exception, so its
        // IOException needs broader handling.
        throw new CommonHttpException(0, "not implemented");
    }

    @Override
    public String post(String url, byte[] data, Map<String, String> headers,
                       BaseHttpClient.ProgressListener progressListener) throws CommonHttpException {
        throw new CommonHttpException(0, "not implemented");
    }
}
