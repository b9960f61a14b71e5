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
import unnamed.Query2;
import unnamed.HttpMethod;
import unnamed.GetRequest;
import unnamed.Headers2;
import unnamed.Nullable2;
import unnamed.NonNull2;
import unnamed.Continuation;
import unnamed.Body;
import unnamed.Header;
import unnamed.BooleanResponse;
import unnamed.ServerTimeSync;

/**
 * Retrofit suspend API for the home recommend feed and its side resources. The KEY_HOST header
 * selects which base host each request is routed to.
 */
public interface HomeV3RecommendApi {

    @NonNull2
    public static final Companion Companion = HomeV3RecommendApi.Companion.$$INSTANCE;

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Each call builds a new proxy from the shared Retrofit instance, so callers may keep the
         * result.
         */
        @NonNull2
        public final HomeV3RecommendApi service() {
            return ServerTimeSync.Companion.get().getRetrofit().create(HomeV3RecommendApi.class);
        }
    }

    /**
     * Paged feed request. cursorScore and componentTimeStamp are cursor values passed back from
     * the previous page. traceId is sent as a header, not a query parameter.
     */
    @GetRequest("/api/sparta/app/home/recommend")
    @Headers2("KEY_HOST:main-v2")
    @Nullable2
    Object getNewRecommendListData(@Query2("pageNo") int page, @NonNull2 @Query2("cuid") String cuid, @Query2("cursorScore") double cursorScore, @Query2("componentTimeStamp") long timeStamp, @Nullable2 @Query2("triggerId") String triggerId, @Query2("requestType") int requestType, @NonNull2 @Header("traceId") String traceId, @NonNull2 Continuation<? super NCBaseResponse<HomeRecommendResult>> $completion);

    @HttpMethod("/api/sparta/opinionBack/app-add-opinion")
    @Headers2("KEY_HOST:main-v2")
    @Nullable2
    Object dislikeRecommend(@Body @NonNull2 RecommendBlackRequestBean requestBean, @NonNull2 Continuation<? super NCBaseResponse<BooleanResult>> $completion);

    @GetRequest("/api/sparta/app/home/resource/famous-enterprise")
    @Headers2("KEY_HOST:main-v2")
    @Nullable2
    Object getWeeklyCompany(@NonNull2 @Query2("cuid") String cuid, @NonNull2 Continuation<? super NCBaseResponse<BooleanResponse<WeekCompanyResp>>> $completion);

    @GetRequest("/api/sparta/app/home/resource/hot-subject")
    @Headers2("KEY_HOST:main-v2")
    @Nullable2
    Object getHomeHotSubjectRank(@NonNull2 @Query2("cuid") String cuid, @NonNull2 Continuation<? super NCBaseResponse<PageData<HotSubject>>> $completion);

    /**
     * This endpoint uses the nowpick host, unlike the main-v2 endpoints around it.
     */
    @GetRequest("/u/school-schedule/app-home-school-schedule")
    @Headers2("KEY_HOST:nowpick")
    @Nullable2
    Object getSchoolScheduleInfo(@NonNull2 Continuation<? super NCBaseResponse<SchoolCalendar>> $completion);

    @GetRequest("/api/sparta/user/info/get-consummate-type")
    @Headers2("KEY_HOST:main-v2")
    @Nullable2
    Object getCompletionGuideInfo(@NonNull2 Continuation<? super NCBaseResponse<UserCompleteGuideInfo>> $completion);
}
