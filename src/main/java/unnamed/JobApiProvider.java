/*
 * Declares job-related HTTP endpoints as a Retrofit interface whose methods are Kotlin suspend
 * functions in compiled form: each takes a trailing Continuation and returns Object, which is
 * either the decoded response or the coroutine-suspended marker. Callers get an implementation
 * through service(), which asks the Retrofit from NetworkManager to build a proxy. GET methods
 * send ints and strings as query parameters, while the form-encoded POST methods send map entries
 * or single fields as a form body. Every method except updateCareerInfo tags its request with a
 * KEY_HOST header whose value is either nowpick or main-v1.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.coroutines.Continuation;

import com.elvovel.app.nc_core.entity.tag.NCFilterTagWrapper;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobExamHome;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobListData;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobPageData;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobRecCompanyList;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobSpecialPerformance;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTab;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.NCJobPrivateEntryVo;
import com.elvovel.app.nc_nowpick_c.jobV3.entity.QuickLinkItem;
import com.elvovel.app.netbusiness.model.NCBaseResponse;
import com.elvovel.app.network.model.NetBaseResponse;
import com.elvovel.app.tag.entity.BaseNetTag;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface JobApiProvider {

    /**
     * Single shared Companion; the static service() below only delegates to it.
     */
    @NonNull
    public static final Companion COMPANION = Companion.$$INSTANCE;

    @NonNull
    static JobApiProvider service() {
        return COMPANION.service();
    }

    @GET("/nccommon/activity/v2/special-activity/basic/info")
    @Headers("KEY_HOST:main-v1")
    @Nullable
    Object getJobSpecialPerformance(@NonNull Continuation<? super NCBaseResponse<List<JobSpecialPerformance>>> continuation);

    @Headers("KEY_HOST:nowpick")
    @GET("/u/app/job/want/tab/query")
    @Nullable
    Object jobTabList(@Query("recruitType") int i, @NonNull Continuation<? super NCBaseResponse<PageResult<JobTab>>> continuation);

    /**
     * Each map entry becomes one form field; Retrofit throws IllegalArgumentException at call time
     * if the map itself, or any key or value in it, is null.
     */
    @FormUrlEncoded
    @Headers("KEY_HOST:nowpick")
    @POST("/u/app/job/expand-job")
    @Nullable
    Object getExpendJobList(@FieldMap @Nullable Map<String, String> map, @NonNull Continuation<? super NCBaseResponse<JobPageData>> continuation);

    @Headers("KEY_HOST:nowpick")
    @GET("/u/msg/get-exp-hidden-hr-list")
    @Nullable
    Object getNewChance(@NonNull Continuation<? super NCBaseResponse<List<String>>> continuation);

    @Headers("KEY_HOST:nowpick")
    @GET("/u/app/job/golden/zone/list")
    @Nullable
    Object getQuickLinkList(@Query("recruitType") int i, @NonNull Continuation<? super NCBaseResponse<PageData<QuickLinkItem>>> continuation);

    @FormUrlEncoded
    @Headers("KEY_HOST:nowpick")
    @POST("/u/app/job/square-search")
    @Nullable
    Object getJobSquareList(@FieldMap @Nullable Map<String, String> map, @NonNull Continuation<? super NCBaseResponse<JobPageData>> continuation);

    /**
     * Both ints go out as query parameters, e.g. tab 1 and recruitType 2 append
     * tab=1&recruitType=2.
     */
    @Headers("KEY_HOST:nowpick")
    @GET("/u/app/job/filter/list")
    @Nullable
    Object getJobListFilterTags(@Query("tab") int i, @Query("recruitType") int i2, @NonNull Continuation<? super NCBaseResponse<PageData<NCFilterTagWrapper<BaseNetTag>>>> continuation);

    /**
     * The seven arguments go out as query parameters in declared order, so activityId 5, city
     * "all", page 1 and pageSize 20 produce activityId=5&city=all&...&page=1&pageSize=20.
     */
    @Headers("KEY_HOST:main-v1")
    @GET("/nccommon/activity/v2/special-activity/job/list")
    @Nullable
    Object getSpecialPerformanceJobList(@Query("activityId") int i, @Query("city") @NonNull String str, @Query("careerJobId") int i2, @Query("orderType") int i3, @Query("recruitType") int i4, @Query("page") int i5, @Query("pageSize") int i6, @NonNull Continuation<? super NCBaseResponse<JobListData>> continuation);

    @FormUrlEncoded
    @Headers("KEY_HOST:nowpick")
    @POST("/u/job/search")
    @Nullable
    Object jobSearch(@FieldMap @NonNull HashMap<String, String> hashMap, @NonNull Continuation<? super NCBaseResponse<JobListData>> continuation);

    /**
     * Only endpoint here without a KEY_HOST header, and its reply is read as a bare
     * NetBaseResponse with no typed payload.
     */
    @FormUrlEncoded
    @POST("/profile/update-career-info")
    @Nullable
    Object updateCareerInfo(@FieldMap @Nullable Map<String, String> map, @NonNull Continuation<? super NetBaseResponse> continuation);

    @Headers("KEY_HOST:nowpick")
    @GET("/u/app/job/private/entrance")
    @Nullable
    Object getPrivateEntry(@Query("recruitType") int i, @Query("wantJobCareerId") int i2, @Query("tagId") @NonNull String str, @NonNull Continuation<? super NCBaseResponse<NCJobPrivateEntryVo>> continuation);

    @Headers("KEY_HOST:nowpick")
    @GET("/u/app/company/recommend")
    @Nullable
    Object getRecommendCompany(@NonNull Continuation<? super NCBaseResponse<JobRecCompanyList>> continuation);

    /**
     * The single int is the whole form body, e.g. 2 is sent as recruitType=2.
     */
    @FormUrlEncoded
    @Headers("KEY_HOST:nowpick")
    @POST("/u/app/save-user-config")
    @Nullable
    Object saveNPConfig(@Field("recruitType") int i, @NonNull Continuation<? super NetBaseResponse> continuation);

    @Headers("KEY_HOST:nowpick")
    @GET("/u/master-exam/app/home")
    @Nullable
    Object getExamHome(@Query("clientId") @NonNull String str, @NonNull Continuation<? super NCBaseResponse<JobExamHome>> continuation);

    @Headers("KEY_HOST:nowpick")
    @GET("/u/sign-up/private/click")
    @Nullable
    Object privateClickUpload(@Query("type") @NonNull String str, @NonNull Continuation<? super NCBaseResponse<?>> continuation);

    /**
     * Its private constructor leaves $$INSTANCE as the only instance.
     */
    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        @NonNull
        public final JobApiProvider service() {
            // Each call goes through NetworkManager.INSTANCE.get() and Retrofit.create, which
            // builds a new proxy every time.
            return NetworkManager.INSTANCE.get().getRetrofit().create(JobApiProvider.class);
        }
    }
}
