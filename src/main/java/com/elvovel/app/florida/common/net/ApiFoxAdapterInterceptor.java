/*
 * An OkHttp interceptor that sends tagged requests to a mock server. A request is rerouted only
 * when it carries a KEY_HOST header whose first value has an entry in ApiFox's host mapping. That
 * same value picks the target base URL from domainMap, or backupDomain when the map has no entry.
 * The new URL keeps the original path with the mapping's path in front of it, takes scheme, host
 * and port from the base URL, and gains the mapping's token as a query parameter. Every other
 * request goes on unchanged.
 */
package com.elvovel.app.florida.common.net;

import com.elvovel.app.nc_core.net.ApiFox;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.AppClientHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApiFoxAdapterInterceptor implements Interceptor {

    @NotNull
    public static final String API_FOX_TOKEN_KEY = "apifoxToken";

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Nullable
    private final String backupDomain;

    /**
     * Keys are KEY_HOST header values; when the map is null, every rerouted request uses
     * backupDomain.
     */
    @Nullable
    private final ConcurrentHashMap<String, String> domainMap;

    public ApiFoxAdapterInterceptor(@Nullable ConcurrentHashMap<String, String> domainMap, @Nullable String backupDomain) {
        this.domainMap = domainMap;
        this.backupDomain = backupDomain;
    }

    // Default-argument constructor: bit 2 of the mask falls back to an empty backup domain.
    public ApiFoxAdapterInterceptor(ConcurrentHashMap domainMap, String backupDomain, int mask, DefaultConstructorMarker marker) {
        this(domainMap, (mask & 2) != 0 ? "" : backupDomain);
    }

    @Nullable
    public final String getBackupDomain() {
        return this.backupDomain;
    }

    @Nullable
    public final ConcurrentHashMap<String, String> getDomainMap() {
        return this.domainMap;
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // Only the first value of this header is used; any later values are ignored.
        List<String> headerValueList = request.headers("KEY_HOST");
        if (!headerValueList.isEmpty()) {
            ApiFox.Config config = ApiFox.Companion.getHostMapping().get(headerValueList.get(0));
            if (config != null) {
                Request.Builder newRequest = request.newBuilder();
                ConcurrentHashMap<String, String> domainMap = this.domainMap;
                String domain = domainMap != null ? domainMap.get(headerValueList.get(0)) : null;
                if (domain == null) {
                    domain = this.backupDomain;
                }
                String baseUrl = domain;
                // When neither source gives a domain, or the domain does not parse as an HTTP URL,
                // the original request is sent unchanged.
                if (baseUrl != null) {
                    HttpUrl baseHttpUrl = HttpUrl.Companion.parse(baseUrl);
                    if (baseHttpUrl != null) {
                        // The KEY_HOST tag stays on the request while the client is in debug mode
                        // and is removed otherwise.
                        if (!AppClientHolder.INSTANCE.getClient().isDebug()) {
                            newRequest.removeHeader("KEY_HOST");
                        }
                        HttpUrl.Builder urlBuilder = request.url().newBuilder();
                        // Taken from the original URL, not the builder, so it still holds the
                        // original segments after the loop below empties the builder's path.
                        List<String> pathSegments = request.url().pathSegments();
                        // Strip the original path, then rebuild it below the mock path prefix.
                        int index = 0;
                        for (String segment : pathSegments) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            urlBuilder.removePathSegment(0);
                            index = nextIndex;
                        }
                        // For an original path /user/info and a mapping path m/1, the loop above
                        // empties the path and this yields /m/1/user/info.
                        urlBuilder.addPathSegments(config.getPath());
                        for (String segment : pathSegments) {
                            urlBuilder.addPathSegment(segment);
                        }
                        // Only scheme, host and port come from the base URL, so any path in the
                        // base URL is not used; the original query parameters stay and the token
                        // is added to them.
                        Request realRequest = newRequest.url(urlBuilder.scheme(baseHttpUrl.scheme()).host(baseHttpUrl.host()).addQueryParameter(API_FOX_TOKEN_KEY, config.getToken()).port(baseHttpUrl.port()).build()).build();
                        Response response = chain.proceed(realRequest);
                        if (response != null) {
                            return response;
                        }
                    }
                }
                return chain.proceed(request);
            }
            return chain.proceed(request);
        }
        return chain.proceed(request);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
