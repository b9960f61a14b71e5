package com.elvovel.app.florida.modules.homePageV3.utils.recommendExposureHelper;

import unnamed.JvmStatic;
import unnamed.NonNull2;

public final class NCRecommendTrackHelperInitializer {

    @NonNull2
    public static final NCRecommendTrackHelperInitializer INSTANCE = new NCRecommendTrackHelperInitializer();

    private NCRecommendTrackHelperInitializer() {
    }

    @JvmStatic
    public static final void init(int poolSize, long cacheExpireTime) {
        NCRecommendTrackHelper.Companion companion = NCRecommendTrackHelper.Companion;
        companion.setThreadPoolSize(poolSize);
        companion.setCacheTimeMs(cacheExpireTime);
    }
}
