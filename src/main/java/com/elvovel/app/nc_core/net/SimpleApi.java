/*
 * Declares Retrofit endpoints that take a full URL at call time and deliver the response body as a
 * String through a Kotlin continuation, so they are called as suspend functions. get sends its map
 * as query parameters, postForm as url-encoded form fields and postBody as the request body, each
 * with optional extra headers. Companion.service builds the proxy from the Retrofit instance held
 * by NetworkManager.
 */
package com.elvovel.app.nc_core.net;

import static com.elvovel.app.nc_core.net.SimpleApi.Companion.INSTANCE;

import java.util.Map;

import retrofit2.http.Body;
import kotlin.coroutines.Continuation;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import unnamed.NetworkManager;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface SimpleApi {

    @GET
    @Nullable
    Object get(
        @Url @Nullable String url,
        @QueryMap @Nullable Map<String, String> queryMap,
        @HeaderMap @Nullable Map<String, String> headerMap,
        @NotNull Continuation<? super String> continuation
    );

    @FormUrlEncoded
    @POST
    @Nullable
    Object postForm(
        @Url @Nullable String url,
        @FieldMap @Nullable Map<String, String> fieldMap,
        @HeaderMap @Nullable Map<String, String> headerMap,
        @NotNull Continuation<? super String> continuation
    );

    /**
     * Without FormUrlEncoded, the map is written by whatever body converter the Retrofit instance
     * is configured with.
     */
    @POST
    @Nullable
    Object postBody(
        @Url @Nullable String url,
        @Body @Nullable Map<String, Object> body,
        @HeaderMap @Nullable Map<String, String> headerMap,
        @NotNull Continuation<? super String> continuation
    );

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        private Companion() {}

        @NotNull
        public final SimpleApi service() {
            // Retrofit.create builds a new proxy on every call, so callers that send many requests
            // can keep the returned service.
            return NetworkManager.Companion.get().getRetrofit().create(SimpleApi.class);
        }
    }

    @NotNull
    Companion Companion = INSTANCE;
}
