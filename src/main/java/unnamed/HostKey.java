/*
 * Wraps one host name as a key, with equality and hash taken from the host, and as a
 * HostnameVerifier that checks sessions through the platform default verifier.
 */
package unnamed;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class HostKey implements HostnameVerifier {

    public String host;

    public HostKey(String host) {
        this.host = host;
    }

    @Override
    public boolean equals(Object o) {
        // A null or empty host on either side makes the result false, so such a key is not equal
        // even to itself.
        if (TextUtils.isEmpty(host) || !(o instanceof HostKey)) {
            return false;
        }
        String host = ((HostKey) o).host;
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        return this.host.equals(host);
    }

    @Override
    public int hashCode() {
        return host == null ? 0 : host.hashCode();
    }

    // Verifies the session against the stored host instead of the requested hostname.
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
    }

    public String getHost() {
        return host;
    }
}
