/*
 * Groups two route path constants, one for recording and one for home. Each inner interface
 * exposes its path as a constant copied from a nested holder class, together with that holder's
 * single instance, which the private constructor keeps from being duplicated.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public interface InterviewRoutes {

    interface RecordingRoutes {
        @NotNull
        String RECORDING_PATH = RecordingRoutesHolder.PATH;

        @NotNull
        RecordingRoutesHolder holder = RecordingRoutesHolder.INSTANCE;

        /**
         * Because PATH is a compile-time constant, RECORDING_PATH is one too, and code that uses
         * it receives the inlined string.
         */
        final class RecordingRoutesHolder {
            private RecordingRoutesHolder() {
            }
            static final RecordingRoutesHolder INSTANCE = new RecordingRoutesHolder();
            @NotNull
            public static final String PATH = "/interreview/recording";
        }
    }

    interface HomeRoutes {
        @NotNull
        String HOME_PATH = HomeRoutesHolder.PATH;

        @NotNull
        HomeRoutesHolder holder = HomeRoutesHolder.INSTANCE;

        final class HomeRoutesHolder {
            private HomeRoutesHolder() {
            }
            static final HomeRoutesHolder INSTANCE = new HomeRoutesHolder();
            @NotNull
            public static final String PATH = "/interreview/home";
        }
    }
}
