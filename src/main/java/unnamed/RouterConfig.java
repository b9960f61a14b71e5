/*
 * Router settings: a debug flag and an interceptor maximum wait time that defaults to 600. The
 * Builder gathers values, and build copies the wait time only when one was set, while debug is
 * always copied.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RouterConfig {
    private boolean debug;
    private long interceptorMaxWaitTime = 600;

    public final long getInterceptorMaxWaitTime() {
        return this.interceptorMaxWaitTime;
    }

    public final boolean isDebug() {
        return this.debug;
    }

    public final void setDebug(boolean debug) {
        this.debug = debug;
    }

    public final void setInterceptorMaxWaitTime(long maxWaitTime) {
        this.interceptorMaxWaitTime = maxWaitTime;
    }

    public static final class Builder {
        private boolean debug;
        @Nullable
        private Long interceptorMaxWaitTime;

        @Nullable
        public final Long getInterceptorMaxWaitTime() {
            return this.interceptorMaxWaitTime;
        }

        public final boolean isDebug() {
            return this.debug;
        }

        public final void setDebug(boolean debug) {
            this.debug = debug;
        }

        /**
         * Passing null returns the builder to the unset state, so build keeps the default of 600.
         */
        public final void setInterceptorMaxWaitTime(@Nullable Long maxWaitTime) {
            this.interceptorMaxWaitTime = maxWaitTime;
        }

        /**
         * This primitive overload returns the builder for chaining, unlike the nullable setter,
         * which returns nothing.
         */
        @NotNull
        public final Builder setInterceptorMaxWaitTime(long maxWaitTime) {
            this.interceptorMaxWaitTime = Long.valueOf(maxWaitTime);
            return this;
        }

        @NotNull
        public final Builder withDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        @NotNull
        public final RouterConfig build() {
            RouterConfig routerConfig = new RouterConfig();
            Long maxWaitTime = this.interceptorMaxWaitTime;
            // For example, a builder with no wait time yields 600, and
            // setInterceptorMaxWaitTime(1000L) yields 1000.
            if (maxWaitTime != null) {
                routerConfig.setInterceptorMaxWaitTime(maxWaitTime.longValue());
            }
            routerConfig.setDebug(this.debug);
            return routerConfig;
        }
    }
}
