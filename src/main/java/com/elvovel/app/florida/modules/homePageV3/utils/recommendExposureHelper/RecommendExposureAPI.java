/*
 * Declares a Retrofit endpoint that posts an exposure report as the request body. It is written as
 * a Kotlin suspend function, hence the Continuation parameter and the Object return type.
 */
package com.elvovel.app.florida.modules.homePageV3.utils.recommendExposureHelper;

import com.elvovel.app.network.model.NetBaseResponse;

import retrofit2.http.Body;
import kotlin.coroutines.Continuation;
import retrofit2.http.Headers;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.POST;
import unnamed.ServerTimeSync;

public interface RecommendExposureAPI {

    @NotNull
    RecommendExposureAPI.Companion COMPANION = RecommendExposureAPI.Companion.INSTANCE;

    @POST("/exposureReport")
    @Headers({"KEY_HOST:main-v2", "request-method:request-body"})
    @Nullable
    Object reportExposure(@Body @NotNull RecommendExposureRequest request,
            @NotNull Continuation<? super NetBaseResponse> continuation);

    public static final class Companion {

        static final RecommendExposureAPI.Companion INSTANCE = new RecommendExposureAPI.Companion();

        private Companion() {
        }

        /**
         * Each call builds a new service proxy from the Retrofit instance held by ServerTimeSync.
         */
        @NotNull
        public final RecommendExposureAPI service() {
            return ServerTimeSync.Companion.get().getRetrofit().create(RecommendExposureAPI.class);
        }
    }
}
