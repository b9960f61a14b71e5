/*
 * Declares the Retrofit endpoints used to complete a user's profile after registration: nickname
 * checks and random nicknames, default header info, recommended jobs and companies, and saving
 * school, work, experience and basic info. Each method takes a Kotlin Continuation, so it is a
 * suspend function whose result arrives wrapped in NCBaseResponse. Callers get an implementation
 * through service() or Companion.service(), which builds it from the Retrofit instance held by
 * BaseNetMgr.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.net;

import com.elvovel.app.florida.modules.userInfo.bean.NicknameCheckResultInfo;
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info.HeaderInfo;
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info.SuccessResult;
import com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info.UserBasicInfoCompleteRspVo;
import com.elvovel.app.flutterbusiness.event.CompanyItemBean;
import com.elvovel.app.nc_core.entity.account.CareerJob;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseNetMgr;
import retrofit2.http.Body;
import retrofit2.http.POST;
import unnamed.BooleanResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Headers;
import retrofit2.http.GET;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.Query;

/**
 * @Description 注册流程后，完善用户信息的接口集合
 */
public interface RegisterProcessV2API {
    /**
     * Holds the single Companion instance, so Java code can reach the factory as a field.
     */
    @NotNull
    RegisterProcessV2API.Companion Companion = RegisterProcessV2API.Companion.$$INSTANCE;

    /** The same service for callers that write RegisterProcessV2API.service(). */
    @NotNull
    static RegisterProcessV2API service() {
        // Delegates to the companion, so both entry points create the proxy the same way.
        return Companion.service();
    }

    final class Companion {
        static final Companion $$INSTANCE = new Companion();
        private Companion() {
        }

        @NotNull
        public final RegisterProcessV2API service() {
            // Retrofit.create builds a new proxy on each call, so a caller that issues many
            // requests can keep the returned instance instead of calling service() again.
            return BaseNetMgr.INSTANCE.get().getRetrofit().create(RegisterProcessV2API.class);
        }
    }

    /**
     * Sends the nickname as a query parameter. When called from Java, the returned Object is
     * either the response or the coroutine suspension marker, and this holds for every method
     * here.
     */
    @Nullable
    @GET("/api/sparta/user/basic/judge-nickname")
    @Headers({"KEY_HOST:main-v2"})
    Object checkNickName(@Query("nickname") @NotNull String str, @NotNull final Continuation<? super NCBaseResponse<NicknameCheckResultInfo>> continuation);

    @GET("/api/sparta/user/head/portrait")
    @Nullable
    @Headers({"KEY_HOST:main-v2"})
    Object getDefaultHeaders(@NotNull final Continuation<? super NCBaseResponse<BooleanResponse<java.util.ArrayList<HeaderInfo>>>> continuation);

    @Nullable
    @GET("/api/sparta/user/basic/random-nickname")
    @Headers({"KEY_HOST:main-v2"})
    Object getRanDomNickname(@NotNull final Continuation<? super NCBaseResponse<BooleanResponse<String>>> continuation);

    /**
     * Posts the map as the request body and gets back a list of CompanyItemBean; this signature
     * does not fix which keys the map holds.
     */
    @POST("/api/sparta/user/completeness/company-recommend-info")
    @Headers({"KEY_HOST:main-v2"})
    @Nullable
    Object getRecommendCompanies(@Body @NotNull HashMap<String, Object> hashMap, @NotNull final Continuation<? super NCBaseResponse<ArrayList<CompanyItemBean>>> continuation);

    @GET("/api/sparta/user/completeness/recommend-app-jobs")
    @Nullable
    @Headers({"KEY_HOST:main-v2"})
    Object getRecommendJobList(@NotNull final Continuation<? super NCBaseResponse<ArrayList<CareerJob>>> continuation);

    /**
     * Differs from every other method here: its KEY_HOST header is main-v1 rather than main-v2,
     * its path lacks the /api/sparta/user prefix, and the major goes in the query string.
     */
    @GET("/completeness/recommend-job")
    @Nullable
    @Headers({"KEY_HOST:main-v1"})
    Object getRecommendJobListByMajor(@Query("major") @NotNull String str, @NotNull final Continuation<? super NCBaseResponse<ArrayList<CareerJob>>> continuation);

    /**
     * The body maps each key to a list of integers.
     */
    @POST("/api/sparta/user/completeness/company-recommend-save")
    @Headers({"KEY_HOST:main-v2"})
    @Nullable
    Object saveRecommendCompany(@Body @NotNull HashMap<String, List<Integer>> hashMap, @NotNull final Continuation<? super NCBaseResponse<SuccessResult>> continuation);

    /**
     * A GET with no parameters whose payload is typed as plain Object, so callers cannot rely on
     * its shape.
     */
    @Nullable
    @Headers({"KEY_HOST:main-v2"})
    @GET("/api/sparta/user/completeness/send-to-resume")
    Object sendToResume(@NotNull final Continuation<? super NCBaseResponse<Object>> continuation);

    @POST("/api/sparta/user/completeness/update-career-jobs")
    @Headers({"KEY_HOST:main-v2"})
    @Nullable
    Object updateCareerJobs(@NotNull @Body HashMap<String, Object> hashMap, @NotNull final Continuation<? super NCBaseResponse<SuccessResult>> continuation);

    /**
     * Unlike the Object-valued update bodies, this one and updateUserBasicInfo take
     * string-to-string maps, so every value has to be turned into text before the call.
     */
    @POST("/api/sparta/user/completeness/experience/app")
    @Headers({"KEY_HOST:main-v2"})
    @Nullable
    Object updateExperience(@Body @NotNull HashMap<String, String> hashMap, @NotNull final Continuation<? super NCBaseResponse<Object>> continuation);

    @POST("/api/sparta/user/completeness/update-school-info")
    @Headers({"KEY_HOST:main-v2"})
    @Nullable
    Object updateSchoolInfo(@Body @NotNull HashMap<String, Object> hashMap, @NotNull final Continuation<? super NCBaseResponse<SuccessResult>> continuation);

    @POST("/api/sparta/user/completeness/update-user-basic-info")
    @Headers({"KEY_HOST:main-v2"})
    @Nullable
    Object updateUserBasicInfo(@Body @NotNull HashMap<String, String> hashMap, @NotNull final Continuation<? super NCBaseResponse<UserBasicInfoCompleteRspVo>> continuation);

    @POST("/api/sparta/user/completeness/update-work-detail")
    @Headers({"KEY_HOST:main-v2"})
    @Nullable
    Object updateWorkDetail(@Body @NotNull HashMap<String, Object> hashMap, @NotNull final Continuation<? super NCBaseResponse<SuccessResult>> continuation);
}
