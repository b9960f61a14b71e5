/*
 * Plain settings object whose values are copied from a Builder through the Builder's static
 * getters; build passes the builder itself to the constructor.
 */
package unnamed;

public class RequestConfig {
    public int count;
    public long timeoutMillis;

    public RequestConfig(Builder builder) {
        this.count = Builder.getCount(builder);
        this.timeoutMillis = Builder.getTimeoutMillis(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public int count = 0;

        /**
         * Defaults to 2147483647, the largest int value, stored as a long; count defaults to 0.
         */
        public long timeoutMillis = 2147483647L;

        public static int getCount(Builder builder) {
            return builder.count;
        }


        public static long getTimeoutMillis(Builder builder) {
            return builder.timeoutMillis;
        }

        public RequestConfig build() {
            return new RequestConfig(this);
        }

    }
}
