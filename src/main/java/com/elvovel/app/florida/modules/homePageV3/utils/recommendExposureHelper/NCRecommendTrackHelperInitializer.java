/*
 * Copies the track helper's configuration into the static settings held by
 * NCRecommendTrackHelper's companion.
 */
package com.elvovel.app.florida.modules.homePageV3.utils.recommendExposureHelper;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

public final class NCRecommendTrackHelperInitializer {

    @NotNull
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
