/*
 * Groups string keys and route paths into nested holder classes. Each holder has a private
 * constructor and one static INSTANCE, so no other instance can be created. Every value is a
 * compile-time constant, so Java callers inline it and must be recompiled after a value changes.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

public final class RouteConstants {
    @NotNull
    public static final RouteConstants INSTANCE = new RouteConstants();

    private RouteConstants() {
    }

    /**
     * Each value here equals its own constant name.
     */
    public static final class NpKeys {
        @NotNull
        public static final String npResumeForwarding = "npResumeForwarding";
        @NotNull
        public static final String npResumeOperationRecord = "npResumeOperationRecord";
        @NotNull
        public static final RouteConstants.NpKeys INSTANCE = new RouteConstants.NpKeys();

        private NpKeys() {
        }
    }

    /**
     * Most values are camelCase, but RESUME_STATE is snake_case and RESUME_BROWSER_MASKED is upper
     * case; each must match the reading side character for character.
     */
    public static final class ResumeKeys {
        @NotNull
        public static final String RESUME_STATE = "resume_state";
        @NotNull
        public static final String INITIALIZE_RESUME_IDS = "initializeResumeIds";
        @NotNull
        public static final String JOB_IDS = "jobIds";
        @NotNull
        public static final String RECRUIT_TYPE = "recruitType";
        /**
         * DeliverRoutes also has a PROCESS_STATUS, which holds a path, so references need the
         * holder class to pick the right one.
         */
        @NotNull
        public static final String PROCESS_STATUS = "processStatus";
        @NotNull
        public static final String INITIALIZE_POSITION = "initializePosition";
        @NotNull
        public static final String SIFT_PARAMS = "siftParams";
        @NotNull
        public static final String PAGE = "page";
        @NotNull
        public static final String PAGE_SIZE = "pageSize";
        @NotNull
        public static final String RESUME_BROWSER_MASKED = "RESUME_BROWSER_MASKED";
        @NotNull
        public static final String LOG_ID_VAR = "logIdVar";
        @NotNull
        public static final RouteConstants.ResumeKeys INSTANCE = new RouteConstants.ResumeKeys();

        private ResumeKeys() {
        }
    }

    /**
     * These routes have no leading slash, unlike the DeliverRoutes paths.
     */
    public static final class ResumeRoutes {
        @NotNull
        public static final String FILTER_RESUME = "filter/resume";
        @NotNull
        public static final String RESUME_DETAIL = "resume/detail";
        @NotNull
        public static final RouteConstants.ResumeRoutes INSTANCE = new RouteConstants.ResumeRoutes();

        private ResumeRoutes() {
        }
    }

    /**
     * Three paths share the resume-deliver prefix, while CREATE_DELIVERY_CON sits under the msg
     * prefix.
     */
    public static final class DeliverRoutes {
        @NotNull
        public static final String JOB_SUMMARY = "/h/app/resume-deliver/job-summary";
        @NotNull
        public static final String SEARCH = "/h/app/resume-deliver/search";
        @NotNull
        public static final String PROCESS_STATUS = "/h/app/resume-deliver/process-status";
        @NotNull
        public static final String CREATE_DELIVERY_CON = "/h/msg/create-delivery-con";
        @NotNull
        public static final RouteConstants.DeliverRoutes INSTANCE = new RouteConstants.DeliverRoutes();

        private DeliverRoutes() {
        }
    }
}
