/*
 * Declares the big-search endpoints as a Retrofit service whose methods are suspend-style calls.
 * Each method takes a request bean sent as the request body, plus a Continuation, and resolves to
 * an NCBaseResponse wrapping a result page. Callers get an implementation through service(), which
 * delegates to the Companion singleton. The Companion asks the Retrofit instance held by
 * ServerTimeSync to create a proxy. All four endpoints carry the same KEY_HOST header value.
 */
package com.elvovel.app.florida.modules.bigSearch.api;

import com.elvovel.app.florida.modules.bigSearch.bean.SearchAllResultPage;
import com.elvovel.app.florida.modules.bigSearch.bean.SearchAllResultRequestBean;
import com.elvovel.app.florida.modules.bigSearch.bean.SearchQuestionRequestBean;
import com.elvovel.app.florida.modules.bigSearch.bean.SearchResultPage;
import com.elvovel.app.florida.modules.bigSearch.bean.SearchResultRequestBean;
import com.elvovel.app.florida.modules.bigSearch.bean.SearchUserResultRequestBean;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import retrofit2.http.Body;
import kotlin.coroutines.Continuation;
import retrofit2.http.Headers;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.POST;
import unnamed.ServerTimeSync;
import kotlin.jvm.internal.SourceDebugExtension;

public interface BigSearchApi {

    @NotNull
    public static final Companion COMPANION = Companion.INSTANCE;

    @NotNull
    static BigSearchApi service() {
        return COMPANION.service();
    }

    /**
     * search-all resolves to a SearchAllResultPage, while the other three share SearchResultPage.
     */
    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/app/search/search-all")
    @Nullable
    Object searchAll(@Body @NotNull SearchAllResultRequestBean searchAllResultRequestBean, @NotNull Continuation<? super NCBaseResponse<SearchAllResultPage>> continuation);

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path
     * rather than the host root, unlike the other three.
     */
    @Headers("KEY_HOST:main-v2")
    @POST("api/sparta/app/search/search-question")
    @Nullable
    Object searchQuestion(@Body @NotNull SearchQuestionRequestBean searchQuestionRequestBean, @NotNull Continuation<? super NCBaseResponse<SearchResultPage>> continuation);

    /**
     * searchSalary and searchUser post to the same path and differ only in body type, so the
     * server can tell them apart only by what the body contains.
     */
    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/app/search")
    @Nullable
    Object searchSalary(@Body @NotNull SearchResultRequestBean searchResultRequestBean, @NotNull Continuation<? super NCBaseResponse<SearchResultPage>> continuation);

    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/app/search")
    @Nullable
    Object searchUser(@Body @NotNull SearchUserResultRequestBean searchUserResultRequestBean, @NotNull Continuation<? super NCBaseResponse<SearchResultPage>> continuation);

    @SourceDebugExtension("SMAP\nBigSearchApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BigSearchApi.kt\ncom/nowcoder/app/florida/modules/bigSearch/api/BigSearchApi$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,56:1\n32#2:57\n*S KotlinDebug\n*F\n+ 1 BigSearchApi.kt\ncom/nowcoder/app/florida/modules/bigSearch/api/BigSearchApi$Companion\n*L\n25#1:57\n*E\n")
    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Not cached: each call creates a new proxy, so callers that need one service repeatedly
         * can keep the returned instance.
         */
        @NotNull
        public final BigSearchApi service() {
            return ServerTimeSync.Companion.get().getRetrofit().create(BigSearchApi.class);
        }
    }

}
