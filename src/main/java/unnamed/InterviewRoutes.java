package unnamed;

public interface InterviewRoutes {

    interface RecordingRoutes {
        /**
         * Alias of RecordingRoutesHolder.PATH, so both names always give the same route.
         */
        @NonNull2
        String RECORDING_PATH = RecordingRoutesHolder.PATH;

        @NonNull2
        RecordingRoutesHolder holder = RecordingRoutesHolder.INSTANCE;

        /**
         * The private constructor keeps INSTANCE as the only instance.
         */
        final class RecordingRoutesHolder {
            private RecordingRoutesHolder() {
            }
            static final RecordingRoutesHolder INSTANCE = new RecordingRoutesHolder();
            @NonNull2
            public static final String PATH = "/interreview/recording";
        }
    }

    interface HomeRoutes {
        /**
         * Alias of HomeRoutesHolder.PATH, mirroring the recording routes.
         */
        @NonNull2
        String HOME_PATH = HomeRoutesHolder.PATH;

        @NonNull2
        HomeRoutesHolder holder = HomeRoutesHolder.INSTANCE;

        final class HomeRoutesHolder {
            private HomeRoutesHolder() {
            }
            static final HomeRoutesHolder INSTANCE = new HomeRoutesHolder();
            @NonNull2
            public static final String PATH = "/interreview/home";
        }
    }
}
