/*
 * Holds a fixed set of string keys that name channels. The private constructor stops outside
 * instantiation, and the single INSTANCE gives object-style access to the same constants.
 */
package unnamed;
import androidx.annotation.NonNull;

/**
 * 渠道 key
 */
public final class ChannelKeys {

    private ChannelKeys() {}

    @NonNull
    public static final String MAIN_V1 = "main-v1";
    @NonNull
    public static final String MAIN_V2 = "main-v2";
    @NonNull
    public static final String FEED = "feed";
    @NonNull
    public static final String NOWPICK = "nowpick";
    @NonNull
    public static final String ZHIYE = "zhiye";
    @NonNull
    public static final String BLOG = "blog";
    @NonNull
    public static final String WEBSOCKET = "websocket";
    @NonNull
    public static final String LIVE = "live";
    @NonNull
    public static final String CDN_OSS = "cdn-oss";
    @NonNull
    public static final String CDN_API = "cdn-api";
    @NonNull
    public static final String API_FOX_DOMAIN = "apiFoxDomain";
    @NonNull
    public static final String API_FOX_MAIN_V2_DOMAIN = "apiFoxMainV2Domain";
    @NonNull
    public static final String API_FOX_NOWPICK = "apiFoxNowpick";

    /**
     * Built once during class initialization, since only this class can call the private
     * constructor; it carries no state of its own.
     */
    @NonNull
    public static final ChannelKeys INSTANCE = new ChannelKeys();
}
