/*
 * Builds a request configuration from a Builder by copying values read through the Builder's
 * static getters. Only sslEnabled, debugEnabled, listener and policy come from the builder's
 * fields. Every other stored value is fixed: the poll interval is 1000 ms, the connect timeout
 * 20000 ms, the delay 1000 ms, caching and retry are false and the interceptor is null.
 * Construction also passes debugEnabled to DebugMode.setEnabled, which is a side effect outside
 * this object.
 */
package unnamed;

public class RequestConfig2 {

    public int pollIntervalMillis;
    public boolean cacheEnabled;
    public long connectTimeoutMillis;
    /**
     * Always null after construction, because getInterceptor ignores the builder.
     */
    public RequestInterceptor interceptor;
    public boolean retryEnabled;
    public long delayMillis;
    public boolean sslEnabled;
    public SessionOptions listener;
    public LongValue policy;

    public RequestConfig2(Builder builder) {
        this.pollIntervalMillis = Builder.getPollIntervalMillis(builder);
        this.cacheEnabled = Builder.getCacheEnabled(builder);
        this.connectTimeoutMillis = Builder.getConnectTimeoutMillis(builder);
        Builder.getReadTimeoutMillis(builder);
        this.interceptor = Builder.getInterceptor(builder);
        this.retryEnabled = Builder.getRetryEnabled(builder);
        this.delayMillis = Builder.getDelayMillis(builder);
        this.sslEnabled = Builder.getSslEnabled(builder);
        Builder.getWriteTimeoutMillis(builder);
        Builder.getMaxRetries(builder);
        Builder.getProxyHost(builder);
        Builder.getProxyUser(builder);
        this.listener = Builder.getListener(builder);
        this.policy = Builder.getPolicy(builder);
        // Sets global debug state, so building another config with a different debugEnabled
        // changes it again.
        DebugMode.setEnabled(Builder.getDebugEnabled(builder));
    }

    public static final class Builder {

        /**
         * The caller sets these public fields directly before passing the builder to the
         * constructor. Left unset, they are false or null.
         */
        public boolean sslEnabled;
        public boolean debugEnabled;
        public SessionOptions listener;
        public LongValue policy;

        /**
         * Every getter takes the builder, but only the ones for sslEnabled, debugEnabled, listener
         * and policy read it.
         */
        public static int getPollIntervalMillis(Builder builder) {
            return 1000;
        }

        public static int getMaxRetries(Builder builder) {
            return 0;
        }

        public static String getProxyHost(Builder builder) {
            return null;
        }

        public static String getProxyUser(Builder builder) {
            return null;
        }

        public static SessionOptions getListener(Builder builder) {
            return builder.listener;
        }

        public static LongValue getPolicy(Builder builder) {
            return builder.policy;
        }

        public static boolean getDebugEnabled(Builder builder) {
            return builder.debugEnabled;
        }

        public static boolean getCacheEnabled(Builder builder) {
            return false;
        }

        public static long getConnectTimeoutMillis(Builder builder) {
            return 20000L;
        }

        public static long getReadTimeoutMillis(Builder builder) {
            return 15000L;
        }

        public static RequestInterceptor getInterceptor(Builder builder) {
            return null;
        }

        public static boolean getRetryEnabled(Builder builder) {
            return false;
        }

        public static long getDelayMillis(Builder builder) {
            return 1000L;
        }

        public static boolean getSslEnabled(Builder builder) {
            return builder.sslEnabled;
        }

        public static long getWriteTimeoutMillis(Builder builder) {
            return 30000L;
        }
    }
}
