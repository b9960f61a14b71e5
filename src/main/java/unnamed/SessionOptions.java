/*
 * Builds session options from a Builder and keeps its timeout and config in public fields. The
 * Builder's static accessors each read one of its fields.
 */
package unnamed;

public class SessionOptions {
    public long timeoutMs;
    public SessionConfig config;

    public SessionOptions(Builder builder) {
        Builder.isEnabled(builder);
        // 60*1000 = 60000 ms unless the builder's timeout was changed.
        this.timeoutMs = Builder.getTimeout(builder);
        Builder.isFallbackEnabled(builder);
        Builder.isAutoReport(builder);
        // null unless config was set on the builder.
        this.config = Builder.getConfig(builder);
    }
    public static final class Builder {
        public boolean enabled = false;
        /**
         * The default is one minute, in milliseconds.
         */
        public long timeout = 60*1000L;
        public boolean fallbackEnabled = false;
        public boolean autoReport = true;
        public SessionConfig config;

        public static boolean isEnabled(Builder builder) {
            return builder.enabled;
        }
        public static long getTimeout(Builder builder) {
            return builder.timeout;
        }
        public static boolean isFallbackEnabled(Builder builder) {
            return builder.fallbackEnabled;
        }
        public static boolean isAutoReport(Builder builder) {
            return builder.autoReport;
        }
        public static SessionConfig getConfig(Builder builder) {
            return builder.config;
        }
    }
}
