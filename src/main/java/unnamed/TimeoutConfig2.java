/*
 * Holds a limit and a millisecond timeout; the no-argument constructor leaves both 0, while the
 * preset gives -1 and 5000 ms.
 */
package unnamed;

public class TimeoutConfig2 implements Chainable<TimeoutConfig2> {
    long limit;
    long timeoutMs;

    public TimeoutConfig2() {}

    // The byte parameter only selects the preset values.
    public TimeoutConfig2(byte marker) {
        limit = -1L;
        this.timeoutMs = 5000L;
    }

    public static final class Default extends TimeoutConfig2 {
        private Default() {
            super((byte) 0);
        }

        /**
         * Delegates to the private constructor, ignoring marker.
         */
        public Default(byte marker) {
            this();
        }
    }
}
