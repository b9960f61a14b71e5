/*
 * Describes one request of the kind the data fetcher callback accepts: a URL, a load method that
 * starts as GET, a JSON-body flag and five maps for query parameters, headers, form fields,
 * multi-valued form fields and body values. Each map is created on the first call to its getter,
 * and the same insertion-ordered map is returned on every later call, so callers fill it in place
 * rather than replacing it. invalid() lets a consumer reject a request whose URL is null or empty
 * before sending it.
 */
package com.elvovel.app.bridgeimpl.bridge.net.entity;

import com.elvovel.app.ncweb.common.NCWebConstants;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.LazyKt;
import kotlin.Lazy;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NetBridgeRequestEntity {
    @Nullable
    private String url;
    private boolean isJsonBody;
    @NotNull
    private NCWebConstants.WebLoadMethod method = NCWebConstants.WebLoadMethod.GET;
    /**
     * LazyKt.lazy without a mode argument initializes under synchronization, so concurrent first
     * calls still share one map.
     */
    @NotNull
    private final Lazy queryMapDelegate = LazyKt.lazy(() -> new LinkedHashMap<String, String>());
    @NotNull
    private final Lazy headerMapDelegate = LazyKt.lazy(() -> new LinkedHashMap<String, String>());
    @NotNull
    private final Lazy formMapDelegate = LazyKt.lazy(() -> new LinkedHashMap<String, String>());
    @NotNull
    private final Lazy formArrayMapDelegate = LazyKt.lazy(() -> new LinkedHashMap<String, List<String>>());
    @NotNull
    private final Lazy bodyMapDelegate = LazyKt.lazy(() -> new LinkedHashMap<String, Object>());

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

    public final boolean isJsonBody() {
        return this.isJsonBody;
    }

    public final void setJsonBody(boolean jsonBody) {
        this.isJsonBody = jsonBody;
    }

    @NotNull
    public final NCWebConstants.WebLoadMethod getMethod() {
        return this.method;
    }

    public final void setMethod(@NotNull NCWebConstants.WebLoadMethod value) {
        // Throws at once on null, which keeps the @NotNull promise of getMethod.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.method = value;
    }

    @NotNull
    public final Map<String, String> getQueryMap() {
        // Returns the live map, so entries put into it become part of the request, and the result
        // is never null.
        return (Map<String, String>)this.queryMapDelegate.getValue();
    }

    @NotNull
    public final Map<String, String> getHeaderMap() {
        return (Map<String, String>)this.headerMapDelegate.getValue();
    }

    @NotNull
    public final Map<String, String> getFormMap() {
        return (Map<String, String>)this.formMapDelegate.getValue();
    }

    @NotNull
    public final Map<String, List<String>> getFormArrayMap() {
        // Each key maps to a list so that one form field can carry several values, for example tag
        // -> [a, b].
        return (Map<String, List<String>>)this.formArrayMapDelegate.getValue();
    }

    @NotNull
    public final Map<String, Object> getBodyMap() {
        return (Map<String, Object>)this.bodyMapDelegate.getValue();
    }

    public final boolean invalid() {
        CharSequence charSequence = this.url;
        // Null or "" gives true, while " " gives false because blanks are not trimmed.
        return charSequence == null || charSequence.length() == 0;
    }
}
