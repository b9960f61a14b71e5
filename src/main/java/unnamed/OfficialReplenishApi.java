/*
 * Retrofit description of the request that fetches a paged list of company boost entries. The list
 * call is a Kotlin suspend function in Java form: it takes a Continuation and returns Object.
 * Callers get an implementation through FACTORY.service(), which builds it from the Retrofit
 * instance held by ServerTimeSync, and then call the list method.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.SourceDebugExtension;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import com.elvovel.app.nc_nowpick_c.officalReplenish.enitity.OfficalReplenishEntity;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

public interface OfficialReplenishApi {
    @NotNull
    public static final ServiceFactory FACTORY = ServiceFactory.INSTANCE;

    @NotNull
    public static final String LIST_PATH = "/u/job-activity/boost/company/list";

    @SourceDebugExtension("SMAP\nOfficalReplenishAPI.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OfficalReplenishAPI.kt\ncom/nowcoder/app/nc_nowpick_c/officalReplenish/api/OfficalReplenishAPI$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,33:1\n32#2:34\n*S KotlinDebug\n*F\n+ 1 OfficalReplenishAPI.kt\ncom/nowcoder/app/nc_nowpick_c/officalReplenish/api/OfficalReplenishAPI$Companion\n*L\n23#1:34\n*E\n")
    public static final class ServiceFactory {
        @NotNull
        public static final String LIST_PATH = "/u/job-activity/boost/company/list";
        /**
         * Sole instance, exposed as FACTORY; the private constructor prevents others.
         */
        static final ServiceFactory INSTANCE = new ServiceFactory();

        private ServiceFactory() {}

        @NotNull
        public final OfficialReplenishApi service() {
            // Retrofit.create builds a new proxy on every call, so callers may keep the result
            // rather than call this repeatedly.
            return ServerTimeSync.Companion.get().getRetrofit().create(OfficialReplenishApi.class);
        }
    }

    /**
     * pageSource goes out as a query parameter; the Object result follows the coroutine convention
     * of being either the response or the suspension marker.
     */
    @GET(LIST_PATH)
    @Headers("KEY_HOST:nowpick")
    @Nullable
    Object getOfficalExposureReplenishList(
        @Query("pageSource") @NotNull String str,
        @NotNull Continuation<? super NCBaseResponse<PageData<OfficalReplenishEntity>>> continuation
    );
}
