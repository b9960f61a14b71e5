/*
 * Declares a single Retrofit endpoint that fetches a page of job search results as
 * BigSearchJobPageData. It uses the same Companion-and-service() pattern as the big-search API,
 * creating the proxy from the Retrofit instance held by ServerTimeSync.
 */
package com.elvovel.app.florida.modules.bigSearch.api;

import com.elvovel.app.florida.modules.bigSearch.bean.BigSearchJobPageData;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.Headers;
import retrofit2.http.FormUrlEncoded;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.POST;
import retrofit2.http.FieldMap;
import unnamed.ServerTimeSync;
import kotlin.jvm.internal.SourceDebugExtension;

public interface JobSearchApi {

    @NotNull
    public static final Companion COMPANION = Companion.INSTANCE;

    @NotNull
    static JobSearchApi service() {
        return COMPANION.service();
    }

    /**
     * Form-encoded POST: each map entry becomes one form field, and Retrofit rejects a null map or
     * null entries at call time despite the nullable annotation. The KEY_HOST header value differs
     * from the one the big-search endpoints use.
     */
    @FormUrlEncoded
    @Headers("KEY_HOST:nowpick")
    @POST("/u/app/job/main-search-job")
    @Nullable
    Object getJobSquareList(@FieldMap @Nullable Map<String, String> map, @NotNull Continuation<? super NCBaseResponse<BigSearchJobPageData>> continuation);

    @SourceDebugExtension("SMAP\nJobSearchApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 JobSearchApi.kt\ncom/nowcoder/app/florida/modules/bigSearch/api/JobSearchApi$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,36:1\n32#2:37\n*S KotlinDebug\n*F\n+ 1 JobSearchApi.kt\ncom/nowcoder/app/florida/modules/bigSearch/api/JobSearchApi$Companion\n*L\n23#1:37\n*E\n")
    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @NotNull
        public final JobSearchApi service() {
            return ServerTimeSync.Companion.get().getRetrofit().create(JobSearchApi.class);
        }
    }

}
