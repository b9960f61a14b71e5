package com.elvovel.app.florida.modules.homePageV3.utils.recommendExposureHelper;

import com.elvovel.app.network.model.NetBaseResponse;

import unnamed.Body;
import unnamed.Continuation;
import unnamed.Headers2;
import unnamed.Nullable2;
import unnamed.NonNull2;
import unnamed.Post;
import unnamed.ServerTimeSync;

public interface RecommendExposureAPI {

    @NonNull2
    RecommendExposureAPI.Companion COMPANION = RecommendExposureAPI.Companion.INSTANCE;

    /**
     * Suspend-style call: the Continuation receives the NetBaseResponse, and the return value may
     * be a suspension marker rather than the result.
     */
    @Post("/exposureReport")
    @Headers2({"KEY_HOST:main-v2", "request-method:request-body"})
    @Nullable2
    Object reportExposure(@Body @NonNull2 RecommendExposureRequest request,
            @NonNull2 Continuation<? super NetBaseResponse> continuation);

    public static final class Companion {

        static final RecommendExposureAPI.Companion INSTANCE = new RecommendExposureAPI.Companion();

        private Companion() {
        }

        /**
         * Creates a new proxy on each call from the Retrofit instance held by ServerTimeSync.
         */
        @NonNull2
        public final RecommendExposureAPI service() {
            return ServerTimeSync.Companion.get().getRetrofit().create(RecommendExposureAPI.class);
        }
    }
}
