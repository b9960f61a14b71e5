/*
 * ProxySelector that sends every connection direct, never through a proxy, shared as one instance.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {

    public static final NoProxySelector INSTANCE = new NoProxySelector();

    private NoProxySelector() {
    }

    @Override
    @NonNull
    public List<Proxy> select(@Nullable URI uri) {
        // A null URI is rejected up front instead of being answered with a list.
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        // One-element list holding Proxy.NO_PROXY, so the caller connects directly.
        return CollectionsKt.listOf(Proxy.NO_PROXY);
    }

    /**
     * Nothing to record, since no proxy is ever offered that could fail.
     */
    @Override
    public void connectFailed(@Nullable URI uri, @Nullable SocketAddress socketAddress, @Nullable IOException iOException) {
    }
}
