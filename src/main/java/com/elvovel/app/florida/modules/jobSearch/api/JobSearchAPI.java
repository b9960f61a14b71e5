/*
 * Declares the Retrofit call that posts job search parameters as a form and returns the parsed
 * response. Callers reach it through Companion.service(), which builds a proxy from the shared
 * Retrofit instance held by NetworkManager.
 */
package com.elvovel.app.florida.modules.jobSearch.api;

import com.elvovel.app.florida.modules.jobSearch.bean.JobSearchResultEntity;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import retrofit2.http.Headers;
import unnamed.NetworkManager;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import retrofit2.http.POST;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;

public interface JobSearchAPI {
    @NotNull
    Companion Companion = JobSearchAPI.Companion.INSTANCE;

    /**
     * This is a suspending call: each map entry becomes one form field, a fixed KEY_HOST header is
     * added, and the result comes back through the continuation.
     */
    @FormUrlEncoded
    @POST("/u/app/job/content-search")
    @Headers("KEY_HOST:nowpick")
    @Nullable
    Object jobSearch(@FieldMap @NotNull HashMap<String, String> m, @NotNull Continuation<? super NCBaseResponse<JobSearchResultEntity>> continuation);

    @SourceDebugExtension("SMAP\nJobSearchAPI.kt\nKotlin\n*S Kotlin\n*F\n+ 1 JobSearchAPI.kt\ncom/nowcoder/app/florida/modules/jobSearch/api/JobSearchAPI$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,34:1\n32#2:35\n*S KotlinDebug\n*F\n+ 1 JobSearchAPI.kt\ncom/nowcoder/app/florida/modules/jobSearch/api/JobSearchAPI$Companion\n*L\n21#1:35\n*E\n")
    final class Companion {

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @NotNull
        public final JobSearchAPI service() {
            // A new proxy is created on every call rather than cached.
            return NetworkManager.instance.get().getRetrofit().create(JobSearchAPI.class);
        }
    }
}
