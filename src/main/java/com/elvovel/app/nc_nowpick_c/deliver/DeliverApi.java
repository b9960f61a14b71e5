/*
 * Declares two resume-delivery HTTP calls as a Retrofit interface whose methods are Kotlin suspend
 * functions, seen from Java as methods that take a Continuation and return Object. Callers get an
 * implementation through service(), which goes through the Companion singleton to the Retrofit
 * instance held by NetMgr.
 */
package com.elvovel.app.nc_nowpick_c.deliver;

import com.elvovel.app.nc_nowpick_c.deliver.entity.AvailableResume;
import com.elvovel.app.netbusiness.model.NCBaseResponse;

import java.util.HashMap;

import retrofit2.http.Body;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import unnamed.NetMgr;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.POST;
import kotlin.jvm.internal.SourceDebugExtension;

public interface DeliverApi {
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    @NotNull
    static DeliverApi service() {
        return COMPANION.service();
    }

    /**
     * Path without a leading slash, so it resolves against the base URL's path, while the deliver
     * path below starts with a slash and resolves from the host root. Both calls send a KEY_HOST
     * header with value nowpick.
     */
    @GET("u/resume/job-resume/list")
    @Headers("KEY_HOST:nowpick")
    @Nullable
    Object getAvailableResume(@NotNull Continuation<? super NCBaseResponse<AvailableResume>> continuation);

    @POST("/u/resume-deliver/deliver/one-step")
    @Nullable
    @Headers("KEY_HOST:nowpick")
    Object deliverByOneStep(@Body @NotNull HashMap<String, Object> hashMap, @NotNull Continuation<? super NCBaseResponse<Object>> continuation);

    @SourceDebugExtension("SMAP\nDeliverApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DeliverApi.kt\ncom/nowcoder/app/nc_nowpick_c/deliver/DeliverApi$Companion\n+ 2 BaseNetMgr.kt\ncom/nowcoder/app/network/BaseNetMgr\n*L\n1#1,38:1\n32#2:39\n*S KotlinDebug\n*F\n+ 1 DeliverApi.kt\ncom/nowcoder/app/nc_nowpick_c/deliver/DeliverApi$Companion\n*L\n17#1:39\n*E\n")
    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {}

        @NotNull
        public final DeliverApi service() {
            // Reads NetMgr on every call and has Retrofit create a new proxy each time, so
            // whatever instance getRetrofit returns at that moment is used.
            return NetMgr.instance.get().getRetrofit().create(DeliverApi.class);
        }
    }
}
