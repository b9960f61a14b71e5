/*
 * Declares Retrofit endpoints for a company's job progress data: two that return lists of tabs,
 * one that returns timeline entries, and two paged content endpoints. Callers get an
 * implementation through service(), which asks the Retrofit instance held by NetworkManager to
 * create this interface. Each method is a Kotlin suspend function as seen from Java, so it takes a
 * Continuation and returns Object. Every request is a POST carrying the same KEY_HOST header, and
 * all parameters go in the query string except one path segment.
 */
package com.elvovel.app.florida.modules.company.schedule;

import org.jetbrains.annotations.NotNull;
import com.elvovel.app.florida.modules.company.schedule.entity.CompanyJobProgressTab;
import com.elvovel.app.florida.modules.company.schedule.entity.CompanyTimeLineEntity;
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import java.util.List;

import unnamed.BooleanResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.Headers;
import unnamed.NetworkManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import retrofit2.http.POST;
import unnamed.PageResult;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CompanyJobProgressAPI {

    /**
     * COMPANION exposes the Kotlin companion singleton to Java, and the static service() delegates
     * to it.
     */
    @NonNull
    public static final Companion COMPANION = Companion.INSTANCE;

    @NotNull
    static CompanyJobProgressAPI service() {
        return COMPANION.service();
    }

    /**
     * These path constants repeat those in Companion and match the literal strings in the
     * annotations below. Changing a path therefore means updating all three places.
     */
    @NonNull
    public static final String URL_COMPANY_TERMINAL_PROGRESS_CONTENTS_V1 = "/api/sparta/app/experience/info/job/schedule";

    @NonNull
    public static final String URL_COMPANY_TERMINAL_PROGRESS_CONTENTS_V2 = "/api/sparta/app/experience/company/timeline/content";

    @NonNull
    public static final String URL_COMPANY_TERMINAL_PROGRESS_TABS = "/api/sparta/app/experience/company/timeline/tab";

    @NonNull
    public static final String URL_COMPANY_TERMINAL_PROGRESS_TIMELINE = "/api/sparta/app/experience/company/timeline";

    @NonNull
    public static final String URL_COMPANY_TERMINAL_PROGRESS_TIMELINE_REMINDER = "/api/sparta/app/experience/company/timeline/red";

    public static final class Companion {

        @NonNull
        public static final String URL_COMPANY_TERMINAL_PROGRESS_CONTENTS_V1 = "/api/sparta/app/experience/info/job/schedule";

        @NonNull
        public static final String URL_COMPANY_TERMINAL_PROGRESS_CONTENTS_V2 = "/api/sparta/app/experience/company/timeline/content";

        @NonNull
        public static final String URL_COMPANY_TERMINAL_PROGRESS_TABS = "/api/sparta/app/experience/company/timeline/tab";

        @NonNull
        public static final String URL_COMPANY_TERMINAL_PROGRESS_TIMELINE = "/api/sparta/app/experience/company/timeline";

        @NonNull
        public static final String URL_COMPANY_TERMINAL_PROGRESS_TIMELINE_REMINDER = "/api/sparta/app/experience/company/timeline/red";
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @NonNull
        public final CompanyJobProgressAPI service() {
            // Each call goes through Retrofit.create, so the base URL and converters are those of
            // the Retrofit instance that NetworkManager currently returns.
            return NetworkManager.Companion.get().getRetrofit().create(CompanyJobProgressAPI.class);
        }
    }

    @POST("/api/sparta/app/experience/company/timeline/tab")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object getProgressTabs(@NonNull @Query("companyId") String companyId, @NonNull Continuation<? super NCBaseResponse<BooleanResponse<List<CompanyJobProgressTab>>>> continuation);

    @POST("/api/sparta/app/experience/company/timeline")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object getProgressTimeline(@Nullable @Query("companyId") String companyId, @NonNull Continuation<? super NCBaseResponse<BooleanResponse<List<CompanyTimeLineEntity>>>> continuation);

    @POST("/api/sparta/app/experience/company/timeline/red")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object getTimelineReminder(@Nullable @Query("companyId") String companyId, @NonNull Continuation<? super NCBaseResponse<BooleanResponse<List<CompanyJobProgressTab>>>> continuation);

    /**
     * pageNo and tagId are primitives, so they are always sent. topId and topType are left out of
     * the URL when they are null.
     */
    @POST("/api/sparta/app/experience/company/timeline/content")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object getProgressContentsByTab(@Nullable @Query("companyId") String companyId, @Query("pageNo") int pageNo, @Query("tagId") int tagId, @Nullable @Query("topId") String topId, @Nullable @Query("topType") String topType, @NonNull Continuation<? super NCBaseResponse<PageResult<CommonItemDataV2<?>>>> continuation);

    /**
     * Unlike the other methods, this one puts companyId into the {companyId} segment after the
     * schedule path instead of the query string. order and pageNo are still sent as query
     * parameters.
     */
    @POST("/api/sparta/app/experience/info/job/schedule/{companyId}")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object getProgressContentsV1(@Path("companyId") @Nullable String companyId, @Query("order") int order, @Query("pageNo") int pageNo, @NonNull Continuation<? super NCBaseResponse<PageResult<CommonItemDataV2<?>>>> continuation);
}
