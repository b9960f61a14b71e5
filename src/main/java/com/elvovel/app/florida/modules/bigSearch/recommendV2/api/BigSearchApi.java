package com.elvovel.app.florida.modules.bigSearch.recommendV2.api;

import com.elvovel.app.florida.modules.bigSearch.bean.HotSubject;
import com.elvovel.app.florida.modules.bigSearch.bean.SearchHotPostInfo;
import com.elvovel.app.florida.modules.hotRank.entity.CreatorRankEntity;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import java.util.List;

import unnamed.BooleanResponse;
import unnamed.Continuation;
import unnamed.Headers2;
import unnamed.Metadata;
import unnamed.NetworkManager;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.POST;

public interface BigSearchApi {

    @NonNull2
    String URL_CREATOR_RANK_LIST = "/api/sparta/content/creator/top-list";

    @NonNull2
    Companion Companion = BigSearchApi.Companion.INSTANCE;

    /**
     * 热点话题
     */
    @POST("/api/sparta/subject/hot-subject")
    @Headers2("KEY_HOST:main-v2")
    @Nullable2
    Object getHotSubjectListV2(@NonNull2 Continuation<? super NCBaseResponse<BooleanResponse<List<HotSubject>>>> continuation);

    /**
     * 全站热帖
     */
    @POST("/api/sparta/hot-search/top-hot-app")
    @Headers2("KEY_HOST:main-v2")
    @Nullable2
    Object getHotContentList(@NonNull2 Continuation<? super NCBaseResponse<SearchHotPostInfo>> continuation);

    /**
     * 创作者周榜
     */
    @POST("/api/sparta/content/creator/top-list")
    @Headers2("KEY_HOST:main-v2")
    @Nullable2
    Object getCreatorRankList(@NonNull2 Continuation<? super NCBaseResponse<BooleanResponse<List<CreatorRankEntity>>>> continuation);

    /**
     * Every call is a suspend function, so the continuation is supplied by the coroutine caller.
     * All three requests go to the host picked by the KEY_HOST header.
     */
    @Metadata("SMAP\nBigSearchApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BigSearchApi.kt\ncom/nowcoder/app/florida/modules/bigSearch/recommendV2/api/BigSearchApi$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,47:1\n32#2:48\n*S KotlinDebug\n*F\n+ 1 BigSearchApi.kt\ncom/nowcoder/app/florida/modules/bigSearch/recommendV2/api/BigSearchApi$Companion\n*L\n21#1:48\n*E\n")
    final class Companion {

        @NonNull2
        public static final String URL_CREATOR_RANK_LIST = "/api/sparta/content/creator/top-list";

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Builds a new proxy from the shared Retrofit instance on each call; callers can keep the
         * result instead of calling this repeatedly.
         */
        @NonNull2
        public final BigSearchApi service() {
            return NetworkManager.Companion.get().getRetrofit().create(BigSearchApi.class);
        }
    }
}
