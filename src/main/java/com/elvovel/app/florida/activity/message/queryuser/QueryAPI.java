/*
 * Declares a Retrofit endpoint that suggests users for a query string and returns a paged list of
 * QueryUserInfo wrapped in NCBaseResponse. The trailing Continuation parameter makes it callable
 * as a Kotlin suspend function, which is why the Java return type is Object.
 */
package com.elvovel.app.florida.activity.message.queryuser;

import com.elvovel.app.netbusiness.model.NCBaseResponse;

import retrofit2.http.Headers;
import unnamed.NetworkManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import retrofit2.http.POST;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;
import unnamed.PageData;

public interface QueryAPI {
    @NonNull
    Companion COMPANION = Companion.INSTANCE;

    @Headers({"KEY_HOST:main-v2"})
    @POST("/api/sparta/app/content/at/users/suggest")
    @Nullable
    Object queryUser(@Query("query") @NonNull String query, @Query("type") @NonNull String type, @NonNull Continuation<? super NCBaseResponse<PageData<QueryUserInfo>>> continuation);

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @NonNull
        public final QueryAPI service() {
            // A new service proxy is built from the shared Retrofit instance on every call, so
            // callers can hold on to the result.
            return NetworkManager.Companion.get().getRetrofit().create(QueryAPI.class);
        }
    }

}
