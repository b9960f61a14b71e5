/*
 * Lazily builds and caches one OSS client for the app in a static field. ClientFactory.client()
 * creates it on first use from the app context, an endpoint resolved through DomainConfig, and an
 * STS credentials provider whose URL carries the current token. Later calls return the cached
 * client until reset() clears it, and the next call then rebuilds with a fresh token. Both methods
 * synchronize on the factory instance, and OssConfig supplies the endpoint, host and STS server
 * URL.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.elvovel.app.florida.commonlib.ability.AppKit;

public final class OssClientHolder {
    @NotNull
    public static final ClientFactory factory = new ClientFactory(null);

    @Nullable
    private static OSSClient client;

    private OssClientHolder() {
    }

    public static final class ClientFactory {

        private ClientFactory() {
        }

        /**
         * Takes a marker argument only to delegate to the private constructor; the factory field
         * passes null.
         */
        public ClientFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final synchronized OSSClient client() {
            // Check and assignment run under the lock, so concurrent first calls on the same
            // factory build a single client.
            if (OssClientHolder.client == null) {
                OssClientHolder.client = new OSSClient(
                        AppKit.Companion.getContext(),
                        DomainConfig.getOssEndpoint(OssConfig.ENDPOINT_URL),
                        new OSSAuthCredentialsProvider(OssConfig.DEFAULT.getSTS_SERVER() + "?t=" + TokenManager.INSTANCE.getToken())
                );
            }
            OSSClient oSSClient = OssClientHolder.client;
            Intrinsics.checkNotNull(oSSClient);
            return oSSClient;
        }

        public final synchronized void reset() {
            // Dropping the reference makes the next client() call build a new client with the
            // current token.
            OssClientHolder.client = null;
        }
    }

    public interface OssConfig {
        @NotNull
        public static final OssConfig.OssConfigConstants DEFAULT = OssConfig.OssConfigConstants.INSTANCE;

        @NotNull
        public static final String ENDPOINT_URL = "http://oss-cn-hangzhou.aliyuncs.com";

        @NotNull
        public static final String HOST = "oss-cn-hangzhou.aliyuncs.com";

        public static final class OssConfigConstants {
            @NotNull
            private static final String STS_SERVER;
            @NotNull
            public static final String ENDPOINT_URL = "http://oss-cn-hangzhou.aliyuncs.com";
            @NotNull
            public static final String HOST = "oss-cn-hangzhou.aliyuncs.com";
            static final OssConfigConstants INSTANCE = new OssConfigConstants();

            private OssConfigConstants() {}

            static {
                // Built once when the class loads, so later domain changes are not reflected in
                // STS_SERVER.
                STS_SERVER = DomainConfig.getMainV2Domain() + "/api/sparta/interview-reply-record/recording/oss/credential";
            }

            @NotNull
            public final String getSTS_SERVER() {
                return STS_SERVER;
            }
        }
    }
}
