/*
 * Declares the Retrofit endpoints for the company home screen: a hot rank list, the latest
 * exposure notices, clearing those notices, and a paged company list filtered by query parameters.
 * Each method is a suspend-style call that takes a Continuation and returns an Object, and all
 * four send the same KEY_HOST header. Instances come from service(), which asks the Retrofit held
 * by ServerTimeSync to create the interface.
 */
package com.elvovel.app.florida.modules.homeCompany.api;

import com.elvovel.app.company.home_company.entity.CompanyCard;
import com.elvovel.app.florida.modules.homeCompany.entity.CompanyRankListResp;
import com.elvovel.app.florida.modules.homeCompany.entity.LastNotifyEntity;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import retrofit2.http.POST;
import unnamed.PageResult;
import retrofit2.http.QueryMap;
import unnamed.ServerTimeSync;
import kotlin.jvm.internal.SourceDebugExtension;

public interface HomeCompanyApi {

    /**
     * 热门公司排行榜
     */
    @Headers("KEY_HOST:nowpick")
    @POST("/u/company/get/hot/rank/list")
    @Nullable
    Object fetchRankList(@NonNull Continuation<? super NCBaseResponse<CompanyRankListResp>> continuation);

    /**
     * POST with no request body; the reply is a page of LastNotifyEntity items.
     */
    @Nullable
    @Headers("KEY_HOST:nowpick")
    @POST("/u/company/last-exposure")
    Object refreshDotMessage(@NonNull Continuation<? super NCBaseResponse<PageResult<LastNotifyEntity>>> continuation);

    /**
     * GET with no parameters; the reply body is read as an untyped Object.
     */
    @Nullable
    @Headers("KEY_HOST:nowpick")
    @GET("/u/school-schedule/last-update-exposure")
    Object eraseDotMessage(@NonNull Continuation<? super NCBaseResponse<Object>> continuation);

    /**
     * Each map entry becomes one query parameter; Retrofit rejects null keys or values with an
     * IllegalArgumentException.
     */
    @GET("/u/company/query/rank/company/list")
    @Headers("KEY_HOST:nowpick")
    @Nullable
    Object fetchCompanyList(@QueryMap @NonNull HashMap<String, Object> params,
                            @NonNull Continuation<? super NCBaseResponse<PageResult<CompanyCard>>> continuation);

    @NonNull
    Companion COMPANION = Companion.INSTANCE;

    @NonNull
    static HomeCompanyApi service() {
        return COMPANION.service();
    }

    @SourceDebugExtension(value = {"SMAP\nHomeCompanyApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomeCompanyApi.kt\ncom/nowcoder/app/florida/modules/homeCompany/api/HomeCompanyApi$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,54:1\n32#2:55\n*S KotlinDebug\n*F\n+ 1 HomeCompanyApi.kt\ncom/nowcoder/app/florida/modules/homeCompany/api/HomeCompanyApi$Companion\n*L\n29#1:55\n*E\n"})
    final class Companion {

        static final Companion INSTANCE = new Companion();

        @NonNull
        public final HomeCompanyApi service() {
            // Retrofit.create builds a new proxy on every call, so callers that make frequent
            // requests can keep the returned instance.
            return ServerTimeSync.instance.get().getRetrofit().create(HomeCompanyApi.class);
        }

        private Companion() {
        }
    }
}
