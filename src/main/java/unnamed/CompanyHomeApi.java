/*
 * Declares Retrofit endpoints for a company home screen as Kotlin suspend functions: each takes a
 * Continuation last, returns Object, and wraps its response in NCBaseResponse. A Companion
 * singleton builds the implementation from NetworkManager's Retrofit instance, and the static
 * service() forwards to it. Every endpoint carries a KEY_HOST header; the batch, filter, list and
 * dot endpoints share one value and the two ad endpoints share another.
 */
package unnamed;
import retrofit2.http.*;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.SourceDebugExtension;

import com.elvovel.app.company.home_company.entity.BatchInfo;
import com.elvovel.app.company.home_company.entity.CompanyAdInfoList;
import com.elvovel.app.company.home_company.entity.LastNotifyEntity;
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2;
import com.elvovel.app.nc_core.entity.tag.NCFilterTagWrapper;
import com.elvovel.app.netbusiness.model.NCBaseResponse;
import com.elvovel.app.tag.entity.BaseNetTag;

import java.util.HashMap;

public interface CompanyHomeApi {

    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Forwards to the companion, so each call asks Retrofit to create the service again.
     */
    @NotNull
    static CompanyHomeApi service() {
        return COMPANION.service();
    }

    @GET("/u/app/company/batch-list")
    @Headers("KEY_HOST:nowpick")
    @Nullable
    Object getBatchList(@NotNull Continuation<? super NCBaseResponse<PageData<BatchInfo>>> continuation);

    @GET("/u/app/company/filter/list")
    @Headers("KEY_HOST:nowpick")
    @Nullable
    Object getTabFilterList(@Query("tab") int tab, @NotNull Continuation<? super NCBaseResponse<PageData<NCFilterTagWrapper<BaseNetTag>>>> continuation);

    /**
     * The map is sent as the request body through the converter that Retrofit was built with.
     */
    @POST("/u/app/company/query/rank/company/list")
    @Headers("KEY_HOST:nowpick")
    @Nullable
    Object fetchCompanyList(@Body @NotNull HashMap<String, Object> map, @NotNull Continuation<? super NCBaseResponse<PageResult<CommonItemDataV2<?>>>> continuation);

    @GET("/u/company/last-exposure")
    @Headers("KEY_HOST:nowpick")
    @Nullable
    Object refreshDotMessage(@NotNull Continuation<? super NCBaseResponse<PageData<LastNotifyEntity>>> continuation);

    /**
     * Unlike refreshDotMessage, this posts to a path under /u/school-schedule, and its response
     * body type is left as Object.
     */
    @POST("/u/school-schedule/last-update-exposure")
    @Headers("KEY_HOST:nowpick")
    @Nullable
    Object eraseDotMessage(@NotNull Continuation<? super NCBaseResponse<Object>> continuation);

    @GET("/api/sparta/ad/app/ads")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object getCompanyAdList(@Query("sourceType") int sourceType, @NotNull Continuation<? super NCBaseResponse<CompanyAdInfoList>> continuation);

    /**
     * Fetches by a single ad id but returns the same list wrapper type as the source-type query
     * above.
     */
    @GET("/api/sparta/ad/app/ad-preview")
    @Headers("KEY_HOST:main-v2")
    @Nullable
    Object getCompanyAdById(@Query("adId") @NotNull String adId, @NotNull Continuation<? super NCBaseResponse<CompanyAdInfoList>> continuation);

    @SourceDebugExtension({"SMAP\nHomeCompanyV2Api.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HomeCompanyV2Api.kt\ncom/nowcoder/app/company/home_company/api/HomeCompanyV2Api$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,81:1\n32#2:82\n*S KotlinDebug\n*F\n+ 1 HomeCompanyV2Api.kt\ncom/nowcoder/app/company/home_company/api/HomeCompanyV2Api$Companion\n*L\n26#1:82\n*E\n"})
    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        @NotNull
        public final CompanyHomeApi service() {
            return NetworkManager.Companion.get().getRetrofit().create(CompanyHomeApi.class);
        }
    }
}
