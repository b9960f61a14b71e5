/*
 * Groups the constants for ad requests: endpoint paths, screen type tags, a splash show event
 * name, splash paths and cache keys, plus a default timeout and flag value. Each nested interface
 * declares its constants and also exposes HOLDER_INSTANCE. That field is a singleton of a nested
 * final class whose public static fields repeat the same literal values, so a value can be read
 * from the interface or from the holder class. The outer class and each holder have a private
 * constructor and one eager INSTANCE, so no other instances are made.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class AdConstants {

    /**
     * Created eagerly; with the private constructor it is the only instance, and it holds no state
     * of its own.
     */
    @NotNull
    public static final AdConstants INSTANCE = new AdConstants();

    /**
     * Timeout in milliseconds: 3000 ms is 3 seconds.
     */
    public static final long DEFAULT_TIMEOUT_MS = 3000;

    public static final int DEFAULT_FLAG_VALUE = 1;

    private AdConstants() {

    }

    /**
     * The interface field and the holder copy of each path are separate literals, so changing a
     * path means editing both places, or the two lookups will disagree.
     */
    public interface AdApiPaths {

        @NotNull
        String SCREEN_AD_PATH = "/api/sparta/ad/app/screen-ad";

        @NotNull
        String SCREEN_AD_V2_PATH = "/api/sparta/ad/app/screen-ad/v2";

        @NotNull
        String IMPRESSION_PATH = "/nccommon/ad/impression";

        @NotNull
        String AD_CONFIG_PATH = "/api/sparta/with/out/ad/app/information/ad/config";

        @NotNull
        String MONITOR_PATH = "/api/sparta/with/out/ad/monitor";

        /**
         * Reading this field triggers initialization of the nested holder class and returns its
         * single instance.
         */
        @NotNull
        AdApiPathsHolder HOLDER_INSTANCE = AdApiPathsHolder.INSTANCE;

        final class AdApiPathsHolder {

            @NotNull
            public static final String SCREEN_AD_PATH = "/api/sparta/ad/app/screen-ad";

            @NotNull
            public static final String SCREEN_AD_V2_PATH = "/api/sparta/ad/app/screen-ad/v2";

            @NotNull
            public static final String IMPRESSION_PATH = "/nccommon/ad/impression";

            @NotNull
            public static final String AD_CONFIG_PATH = "/api/sparta/with/out/ad/app/information/ad/config";

            @NotNull
            public static final String MONITOR_PATH = "/api/sparta/with/out/ad/monitor";

            static final AdApiPathsHolder INSTANCE = new AdApiPathsHolder();

            private AdApiPathsHolder() {

            }
        }

    }

    /**
     * Two screen type tag strings; the interface field and the holder field for each must be kept
     * identical.
     */
    public interface AppScreenTypes {

        @NotNull
        String SCREEN_TYPE_A = "app_screen_type_a";

        @NotNull
        String SCREEN_TYPE_B = "app_screen_type_b";

        @NotNull
        AppScreenTypesHolder HOLDER_INSTANCE = AppScreenTypesHolder.INSTANCE;

        final class AppScreenTypesHolder {

            @NotNull
            public static final String SCREEN_TYPE_A = "app_screen_type_a";

            @NotNull
            public static final String SCREEN_TYPE_B = "app_screen_type_b";

            static final AppScreenTypesHolder INSTANCE = new AppScreenTypesHolder();

            private AppScreenTypesHolder() {

            }

        }

    }

    public interface SplashEvents {

        @NotNull
        String SPLASH_ADS_SHOW_EVENT = "event_splash_ads_show";

        @NotNull
        SplashEventsHolder HOLDER_INSTANCE = SplashEventsHolder.INSTANCE;

        final class SplashEventsHolder {

            @NotNull
            public static final String SPLASH_ADS_SHOW_EVENT = "event_splash_ads_show";

            static final SplashEventsHolder INSTANCE = new SplashEventsHolder();

            private SplashEventsHolder() {

            }

        }

    }

    /**
     * Splash paths, duplicated in SplashPathsHolder in the same way as the other groups.
     */
    public interface SplashPaths {

        @NotNull
        String SPLASH_ADS_PATH = "/splash/ads";

        @NotNull
        String FAKE_SPLASH_AD_PATH = "/ad/fake_splash_ad";

        @NotNull
        SplashPathsHolder HOLDER_INSTANCE = SplashPathsHolder.INSTANCE;

        final class SplashPathsHolder {

            @NotNull
            public static final String SPLASH_ADS_PATH = "/splash/ads";

            @NotNull
            public static final String FAKE_SPLASH_AD_PATH = "/ad/fake_splash_ad";

            static final SplashPathsHolder INSTANCE = new SplashPathsHolder();

            private SplashPathsHolder() {

            }

        }

    }

    /**
     * Group name and entry key strings for cached ad data; the holder class repeats each value.
     */
    public interface CacheKeys {

        @NotNull
        String AD_GROUP_NAME = "sp_group_nc_ad";

        @NotNull
        String OPEN_SCREEN_AD_CACHE_KEY = "cache_open_screen_ad_data";

        /**
         * Interface fields are implicitly public, static and final, so the explicit modifiers here
         * and below change nothing.
         */
        @NotNull
        public static final String SPLASH_SHOW_INFO_KEY = "nc_ad_key_splash_ad_show_info";

        @NotNull
        public static final String SPLASH_CONFIG_KEY = "nc_ad_key_splash_ad_config";

        @NotNull
        public static final String SPLASH_LAST_INIT_TIME_KEY = "nc_ad_key_splash_ad_last_init_time";

        @NotNull
        public static final String FEED_AD_CONFIG_KEY = "nc_ad_key_feed_ad_config";

        @NotNull
        public static final String FEED_AD_SHOWED_INFO_KEY = "nc_ad_key_feed_ad_showed_info";

        @NotNull
        CacheKeysHolder HOLDER_INSTANCE = CacheKeysHolder.INSTANCE;

        final class CacheKeysHolder {

            @NotNull
            public static final String AD_GROUP_NAME = "sp_group_nc_ad";

            @NotNull
            public static final String OPEN_SCREEN_AD_CACHE_KEY = "cache_open_screen_ad_data";

            @NotNull
            public static final String SPLASH_SHOW_INFO_KEY = "nc_ad_key_splash_ad_show_info";

            @NotNull
            public static final String SPLASH_CONFIG_KEY = "nc_ad_key_splash_ad_config";

            @NotNull
            public static final String SPLASH_LAST_INIT_TIME_KEY = "nc_ad_key_splash_ad_last_init_time";

            @NotNull
            public static final String FEED_AD_CONFIG_KEY = "nc_ad_key_feed_ad_config";

            @NotNull
            public static final String FEED_AD_SHOWED_INFO_KEY = "nc_ad_key_feed_ad_showed_info";

            /**
             * Only instance of the holder, package-private and handed out through HOLDER_INSTANCE.
             */
            static final CacheKeysHolder INSTANCE = new CacheKeysHolder();

            private CacheKeysHolder() {

            }

        }


    }

}
