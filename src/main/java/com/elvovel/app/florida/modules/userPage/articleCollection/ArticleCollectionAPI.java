package com.elvovel.app.florida.modules.userPage.articleCollection;

import com.elvovel.app.florida.modules.userPage.articleCollection.entity.ArticleCollectionMsg;
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import unnamed.Continuation;
import unnamed.Headers2;
import unnamed.NonNull2;
import unnamed.Nullable2;
import unnamed.POST;
import unnamed.PageResult;
import unnamed.Query2;
import unnamed.ServerTimeSync;
import unnamed.SourceDebugExtension;

public interface ArticleCollectionAPI {
    @NonNull2
    public static final Companion COMPANION = Companion.INSTANCE;

    /**
     * Suspend call returning the collection details for one failarmyId; the path matches
     * ArticleCollectionConstants.API.URL_ARTICLE_MSG.
     */
    @POST("/api/sparta/corporate-content/detail")
    @Headers2("KEY_HOST:main-v2")
    @Nullable2
    Object getCollectionMsg(@Query2("failarmyId") @NonNull2 String failarmyId, @NonNull2 Continuation<? super NCBaseResponse<ArticleCollectionMsg>> continuation);

    /**
     * Paged content list; pageNo is passed through unchanged, and the path matches
     * URL_GET_CONTENTS.
     */
    @POST("/api/sparta/corporate-content/list-content-app")
    @Headers2("KEY_HOST:main-v2")
    @Nullable2
    Object getContents(@Query2("failarmyId") @NonNull2 String failarmyId, @Query2("pageNo") int pageNo, @NonNull2 Continuation<? super NCBaseResponse<PageResult<CommonItemDataV2<?>>>> continuation);

    @SourceDebugExtension("SMAP\nArticleCollectionAPI.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ArticleCollectionAPI.kt\ncom/nowcoder/app/florida/modules/userPage/articleCollection/ArticleCollectionAPI$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,47:1\n32#2:48\n*S KotlinDebug\n*F\n+ 1 ArticleCollectionAPI.kt\ncom/nowcoder/app/florida/modules/userPage/articleCollection/ArticleCollectionAPI$Companion\n*L\n24#1:48\n*E\n")
    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @NonNull2
        public final ArticleCollectionAPI service() {
            return ServerTimeSync.Companion.get().getRetrofit().create(ArticleCollectionAPI.class);
        }
    }
}
