package com.elvovel.app.florida.newnetwork.KcRetrofit;

import java.util.HashMap;

import okhttp3.RequestBody;

import unnamed.Body;
import unnamed.Call;
import unnamed.FieldMap;
import unnamed.FormUrlEncoded;
import unnamed.GET;
import unnamed.HTTP;
import unnamed.HeaderMap;
import unnamed.NonNull2;
import unnamed.POST;
import unnamed.QueryMap;
import unnamed.Url;

/**
 * Every call returns the raw body as a String, to be decoded by the KcHttpResponse parsers. The
 * url parameter replaces the base URL path for each request.
 */
public interface KcHttpService {
    @GET
    @NonNull2
    Call<String> get(@Url @NonNull2 String url, @HeaderMap @NonNull2 HashMap<String,String> header, @QueryMap @NonNull2 HashMap<String,String> query);

    @POST
    @FormUrlEncoded
    @NonNull2
    Call<String> postByForm(@Url @NonNull2 String url, @HeaderMap @NonNull2 HashMap<String,String> header, @FieldMap @NonNull2 HashMap<String,String> field);

    @POST
    @NonNull2
    Call<String> postByBody(@Url @NonNull2 String url, @HeaderMap @NonNull2 HashMap<String,String> header, @QueryMap @NonNull2 HashMap<String,String> query, @Body @NonNull2 RequestBody body);

    @HTTP(
        hasBody = true,
        method = "DELETE"
    )
    @NonNull2
    Call<String> delete(@Url @NonNull2 String url, @HeaderMap @NonNull2 HashMap<String,String> header, @Body @NonNull2 RequestBody body);

}
