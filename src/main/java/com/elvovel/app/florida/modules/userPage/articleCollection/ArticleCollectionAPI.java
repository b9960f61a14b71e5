/*
 * Declares the Retrofit calls for an article collection: its detail message and one page of its
 * contents. Both are suspend functions that take a Continuation. service() builds an
 * implementation from the Retrofit instance that ServerTimeSync.Companion.get() returns.
 */
package com.elvovel.app.florida.modules.userPage.articleCollection;

import com.elvovel.app.florida.modules.userPage.articleCollection.entity.ArticleCollectionMsg;
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.Headers;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.POST;
import unnamed.PageResult;
import retrofit2.http.Query;
import unnamed.ServerTimeSync;
import kotlin.jvm.internal.SourceDebugExtension;

public interface ArticleCollectionAPI {
    @NotNull
    public static final Companion COMPANION = Companion.INSTANCE;

    /** The same service for callers that write ArticleCollectionAPI.service(). */
    @NotNull
    static ArticleCollectionAPI service() {
        return COMPANION.service();
    }

    @POST("/api/sparta/corporate-content/detail")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object getCollectionMsg(@Query("failarmyId") @NotNull String failarmyId, @NotNull Continuation<? super NCBaseResponse<ArticleCollectionMsg>> continuation);

    /**
     * pageNo is sent unchanged, and the code here sets no lower bound or page size.
     */
    @POST("/api/sparta/corporate-content/list-content-app")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object getContents(@Query("failarmyId") @NotNull String failarmyId, @Query("pageNo") int pageNo, @NotNull Continuation<? super NCBaseResponse<PageResult<CommonItemDataV2<?>>>> continuation);

    @SourceDebugExtension("SMAP\nArticleCollectionAPI.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ArticleCollectionAPI.kt\ncom/nowcoder/app/florida/modules/userPage/articleCollection/ArticleCollectionAPI$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,47:1\n32#2:48\n*S KotlinDebug\n*F\n+ 1 ArticleCollectionAPI.kt\ncom/nowcoder/app/florida/modules/userPage/articleCollection/ArticleCollectionAPI$Companion\n*L\n24#1:48\n*E\n")
    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @NotNull
        public final ArticleCollectionAPI service() {
            // Calls Retrofit.create on each invocation, so every service() call returns a new
            // proxy object.
            return ServerTimeSync.Companion.get().getRetrofit().create(ArticleCollectionAPI.class);
        }
    }
}
