/*
 * Generic Retrofit endpoints: the full URL and the headers are supplied on each call, and every
 * call is typed to return a String body, matching the Response<String> that KcHttpResponse parses.
 */
package com.elvovel.app.florida.newnetwork.KcRetrofit;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface KcHttpService {
    @GET
    @NotNull
    Call<String> get(@Url @NotNull String url, @HeaderMap @NotNull HashMap<String,String> header, @QueryMap @NotNull HashMap<String,String> query);

    /**
     * The field map is sent form-url-encoded in the request body.
     */
    @POST
    @FormUrlEncoded
    @NotNull
    Call<String> postByForm(@Url @NotNull String url, @HeaderMap @NotNull HashMap<String,String> header, @FieldMap @NotNull HashMap<String,String> field);

    /**
     * The RequestBody is sent unchanged, with the extra parameters on the query string.
     */
    @POST
    @NotNull
    Call<String> postByBody(@Url @NotNull String url, @HeaderMap @NotNull HashMap<String,String> header, @QueryMap @NotNull HashMap<String,String> query, @Body @NotNull RequestBody body);

    @HTTP(
        hasBody = true,
        method = "DELETE"
    )
    @NotNull
    Call<String> delete(@Url @NotNull String url, @HeaderMap @NotNull HashMap<String,String> header, @Body @NotNull RequestBody body);

}
