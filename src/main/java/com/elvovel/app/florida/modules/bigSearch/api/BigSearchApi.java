package com.elvovel.app.florida.modules.bigSearch.api;

import com.elvovel.app.florida.modules.bigSearch.bean.SearchAllResultPage;
import com.elvovel.app.florida.modules.bigSearch.bean.SearchAllResultRequestBean;
import com.elvovel.app.florida.modules.bigSearch.bean.SearchQuestionRequestBean;
import com.elvovel.app.florida.modules.bigSearch.bean.SearchResultPage;
import com.elvovel.app.florida.modules.bigSearch.bean.SearchResultRequestBean;
import com.elvovel.app.florida.modules.bigSearch.bean.SearchUserResultRequestBean;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import unnamed.Body;
import unnamed.Continuation;
import unnamed.Headers2;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.Path;
import unnamed.ServerTimeSync;
import unnamed.SourceDebugExtension;

/**
 * Retrofit service for the combined search endpoints. All calls target the "main-v2" host picked
 * by the KEY_HOST header and return a wrapped response through a coroutine continuation.
 */
public interface BigSearchApi {

    @NonNull2
    public static final Companion COMPANION = Companion.INSTANCE;

    @Headers2("KEY_HOST:main-v2")
    @Path("/api/sparta/app/search/search-all")
    @Nullable2
    Object searchAll(@Body @NonNull2 SearchAllResultRequestBean searchAllResultRequestBean, @NonNull2 Continuation<? super NCBaseResponse<SearchAllResultPage>> continuation);

    @Headers2("KEY_HOST:main-v2")
    @Path("api/sparta/app/search/search-question")
    @Nullable2
    Object searchQuestion(@Body @NonNull2 SearchQuestionRequestBean searchQuestionRequestBean, @NonNull2 Continuation<? super NCBaseResponse<SearchResultPage>> continuation);

    /**
     * searchSalary and searchUser share one endpoint; the request body alone tells the server
     * which search to run.
     */
    @Headers2("KEY_HOST:main-v2")
    @Path("/api/sparta/app/search")
    @Nullable2
    Object searchSalary(@Body @NonNull2 SearchResultRequestBean searchResultRequestBean, @NonNull2 Continuation<? super NCBaseResponse<SearchResultPage>> continuation);

    @Headers2("KEY_HOST:main-v2")
    @Path("/api/sparta/app/search")
    @Nullable2
    Object searchUser(@Body @NonNull2 SearchUserResultRequestBean searchUserResultRequestBean, @NonNull2 Continuation<? super NCBaseResponse<SearchResultPage>> continuation);

    @SourceDebugExtension("SMAP\nBigSearchApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BigSearchApi.kt\ncom/nowcoder/app/florida/modules/bigSearch/api/BigSearchApi$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,56:1\n32#2:57\n*S KotlinDebug\n*F\n+ 1 BigSearchApi.kt\ncom/nowcoder/app/florida/modules/bigSearch/api/BigSearchApi$Companion\n*L\n25#1:57\n*E\n")
    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @NonNull2
        public final BigSearchApi service() {
            return ServerTimeSync.Companion.get().getRetrofit().create(BigSearchApi.class);
        }
    }

}
