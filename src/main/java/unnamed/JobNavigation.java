/*
 * Holds the route paths and extra-key names for two navigation targets, job detail and quick link,
 * as string constants. Each nested keys interface copies its Constants class values into its own
 * interface fields. Callers can therefore read either JobDetailKeys.DETAIL_PATH or
 * JobDetailKeys.Constants.DETAIL_PATH and get the same compile-time string.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public interface JobNavigation {

    /**
     * 职位详情
     */
    interface JobDetailKeys {
        @NotNull Constants CONSTANTS = Constants.INSTANCE;
        @NotNull String DETAIL_PATH = Constants.DETAIL_PATH;
        @NotNull String JOB_DATA = Constants.JOB_DATA;
        @NotNull String EXTRA_PARAMS = Constants.EXTRA_PARAMS;

        final class Constants {
            @NotNull
            public static final String DETAIL_PATH = "/nowpickC/job/detail";
            @NotNull
            public static final String JOB_DATA = "jobData";
            @NotNull
            public static final String EXTRA_PARAMS = "extraParams";

            /**
             * This is the only instance created, and it is exposed through CONSTANTS. The private
             * constructor stops any other code from making more.
             */
            static final Constants INSTANCE = new Constants();

            private Constants() {
            }
        }
    }

    interface QuickLinkKeys {
        @NotNull Constants CONSTANTS = Constants.INSTANCE;
        @NotNull String QUICK_LINK_PATH = Constants.QUICK_LINK_PATH;
        @NotNull String FORUM_ID = Constants.FORUM_ID;
        @NotNull String RECRUIT_TYPE = Constants.RECRUIT_TYPE;

        final class Constants {
            @NotNull
            public static final String QUICK_LINK_PATH = "/nowpickC/job/quickLink";
            @NotNull
            public static final String FORUM_ID = "forumId";
            @NotNull
            public static final String RECRUIT_TYPE = "recruitType";

            static final Constants INSTANCE = new Constants();

            private Constants() {
            }
        }
    }
}
