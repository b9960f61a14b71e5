/*
 * Declares the Retrofit endpoints behind the search recommendation rank pages: hot subjects,
 * site-wide hot posts and the weekly creator list. Each is a coroutine call that takes a
 * Continuation and resolves to an NCBaseResponse wrapper. Every request carries the KEY_HOST
 * header with the value main-v2. Callers get the service through service(), which asks the shared
 * NetworkManager's Retrofit instance to build the implementation.
 */
package com.elvovel.app.florida.modules.bigSearch.recommendV2.api;

import com.elvovel.app.florida.modules.bigSearch.bean.HotSubject;
import com.elvovel.app.florida.modules.bigSearch.bean.SearchHotPostInfo;
import com.elvovel.app.florida.modules.hotRank.entity.CreatorRankEntity;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import java.util.List;

import unnamed.BooleanResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Headers;
import kotlin.jvm.internal.SourceDebugExtension;
import unnamed.NetworkManager;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.POST;

public interface BigSearchApi {

    /**
     * Holds the same path as the creator POST annotation and the companion constant, so all three
     * must change together.
     */
    @NotNull
    String URL_CREATOR_RANK_LIST = "/api/sparta/content/creator/top-list";

    @NotNull
    Companion Companion = BigSearchApi.Companion.INSTANCE;

    @NotNull
    static BigSearchApi service() {
        // Static shortcut that forwards to the companion's service().
        return Companion.service();
    }

    /**
     * 热点话题
     */
    @POST("/api/sparta/subject/hot-subject")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object getHotSubjectListV2(@NotNull Continuation<? super NCBaseResponse<BooleanResponse<List<HotSubject>>>> continuation);

    /**
     * 全站热帖
     */
    @POST("/api/sparta/hot-search/top-hot-app")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object getHotContentList(@NotNull Continuation<? super NCBaseResponse<SearchHotPostInfo>> continuation);

    /**
     * 创作者周榜
     */
    @POST("/api/sparta/content/creator/top-list")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object getCreatorRankList(@NotNull Continuation<? super NCBaseResponse<BooleanResponse<List<CreatorRankEntity>>>> continuation);

    @SourceDebugExtension("SMAP\nBigSearchApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BigSearchApi.kt\ncom/nowcoder/app/florida/modules/bigSearch/recommendV2/api/BigSearchApi$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,47:1\n32#2:48\n*S KotlinDebug\n*F\n+ 1 BigSearchApi.kt\ncom/nowcoder/app/florida/modules/bigSearch/recommendV2/api/BigSearchApi$Companion\n*L\n21#1:48\n*E\n")
    final class Companion {

        @NotNull
        public static final String URL_CREATOR_RANK_LIST = "/api/sparta/content/creator/top-list";

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @NotNull
        public final BigSearchApi service() {
            // Retrofit creates a new proxy on each call, so callers that issue several requests
            // can keep the returned instance.
            return NetworkManager.Companion.get().getRetrofit().create(BigSearchApi.class);
        }
    }
}
