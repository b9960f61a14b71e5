package com.elvovel.app.florida.modules.bigSearch.api;

import com.elvovel.app.florida.modules.bigSearch.bean.BigSearchJobPageData;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import java.util.Map;

import unnamed.Continuation;
import unnamed.Headers2;
import unnamed.Http;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.Path;
import unnamed.QueryMap;
import unnamed.ServerTimeSync;
import unnamed.SourceDebugExtension;

/**
 * Retrofit service for job search on the "nowpick" host.
 */
public interface JobSearchApi {

    @NonNull2
    public static final Companion COMPANION = Companion.INSTANCE;

    @Http
    @Headers2("KEY_HOST:nowpick")
    @Path("/u/app/job/main-search-job")
    @Nullable2
    Object getJobSquareList(@QueryMap @Nullable2 Map<String, String> map, @NonNull2 Continuation<? super NCBaseResponse<BigSearchJobPageData>> continuation);

    @SourceDebugExtension("SMAP\nJobSearchApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 JobSearchApi.kt\ncom/nowcoder/app/florida/modules/bigSearch/api/JobSearchApi$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,36:1\n32#2:37\n*S KotlinDebug\n*F\n+ 1 JobSearchApi.kt\ncom/nowcoder/app/florida/modules/bigSearch/api/JobSearchApi$Companion\n*L\n23#1:37\n*E\n")
    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @NonNull2
        public final JobSearchApi service() {
            return ServerTimeSync.Companion.get().getRetrofit().create(JobSearchApi.class);
        }
    }

}
