/*
 * Declares Retrofit endpoints for home page data: the paged recommendation feed, dislike feedback,
 * the weekly company, the hot subject ranking, the school schedule and the profile completion
 * guide. Companion.service builds the client from the Retrofit instance that ServerTimeSync holds.
 * Each method takes a Continuation that receives the NCBaseResponse. Five endpoints send KEY_HOST
 * main-v2, and the school schedule sends nowpick.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.recommend;

import com.elvovel.app.florida.modules.bigSearch.bean.HotSubject;
import com.elvovel.app.florida.modules.homePageV3.entity.BooleanResult;
import com.elvovel.app.florida.modules.homePageV3.entity.RecommendBlackRequestBean;
import com.elvovel.app.florida.modules.homePageV3.entity.SchoolCalendar;
import com.elvovel.app.florida.modules.homePageV3.entity.UserCompleteGuideInfo;
import com.elvovel.app.florida.modules.homePageV3.entity.WeekCompanyResp;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import unnamed.HomeRecommendResult;
import unnamed.PageData;
import retrofit2.http.Query;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.Header;
import unnamed.BooleanResponse;
import unnamed.ServerTimeSync;

public interface HomeV3RecommendApi {

    @NotNull
    public static final Companion Companion = HomeV3RecommendApi.Companion.$$INSTANCE;

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        @NotNull
        public final HomeV3RecommendApi service() {
            // Retrofit.create makes a new proxy on each call, so callers may keep and reuse the
            // result.
            return ServerTimeSync.Companion.get().getRetrofit().create(HomeV3RecommendApi.class);
        }
    }

    @GET("/api/sparta/app/home/recommend")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object getNewRecommendListData(@Query("pageNo") int page, @NotNull @Query("cuid") String cuid, @Query("cursorScore") double cursorScore, @Query("componentTimeStamp") long timeStamp, @Nullable @Query("triggerId") String triggerId, @Query("requestType") int requestType, @NotNull @Header("traceId") String traceId, @NotNull Continuation<? super NCBaseResponse<HomeRecommendResult>> $completion);

    @POST("/api/sparta/opinionBack/app-add-opinion")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object dislikeRecommend(@Body @NotNull RecommendBlackRequestBean requestBean, @NotNull Continuation<? super NCBaseResponse<BooleanResult>> $completion);

    @GET("/api/sparta/app/home/resource/famous-enterprise")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object getWeeklyCompany(@NotNull @Query("cuid") String cuid, @NotNull Continuation<? super NCBaseResponse<BooleanResponse<WeekCompanyResp>>> $completion);

    @GET("/api/sparta/app/home/resource/hot-subject")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object getHomeHotSubjectRank(@NotNull @Query("cuid") String cuid, @NotNull Continuation<? super NCBaseResponse<PageData<HotSubject>>> $completion);

    @GET("/u/school-schedule/app-home-school-schedule")
    @Headers("KEY_HOST:nowpick")
    @Nullable
    Object getSchoolScheduleInfo(@NotNull Continuation<? super NCBaseResponse<SchoolCalendar>> $completion);

    @GET("/api/sparta/user/info/get-consummate-type")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object getCompletionGuideInfo(@NotNull Continuation<? super NCBaseResponse<UserCompleteGuideInfo>> $completion);
}
