package unnamed;

/**
 * 主App的跳转map
 */
public interface RouterPaths {

    /**
     * 发布相关的页面
     */
    interface PublishPaths {
        /**
         * Interface fields are implicitly public static final, so this copies the holder's
         * compile-time constant.
         */
        @NonNull2
        String path = PublishPathsHolder.path;

        @NonNull2
        PublishPathsHolder holder = PublishPathsHolder.INSTANCE;

        public final class PublishPathsHolder {
            @NonNull2
            public static final String path = "/feed/publish";

            /**
             * Created when the holder class is initialised, before any outside code can see it.
             */
            static final PublishPathsHolder INSTANCE = new PublishPathsHolder();

            private PublishPathsHolder() {
            }
        }
    }

	/**
	 * /app/collection 对应的页面
	 */
	interface CollectionPaths {
		@NonNull2
		String path = CollectionPathsHolder.path;

		@NonNull2
		CollectionPathsHolder holder = CollectionPathsHolder.INSTANCE;

		public final class CollectionPathsHolder {
			@NonNull2
			public static final String path = "/app/collection";

			static final CollectionPathsHolder INSTANCE = new CollectionPathsHolder();

			private CollectionPathsHolder() {
			}
		}
	}

    /**
     * 用户相关的页面
     */
    interface UserPaths {
        @NonNull2
        String path = UserPathsHolder.path;

        @NonNull2
        UserPathsHolder holder = UserPathsHolder.INSTANCE;

        public final class UserPathsHolder {
            @NonNull2
            public static final String path = "/user/index";

            static final UserPathsHolder INSTANCE = new UserPathsHolder();

            private UserPathsHolder() {
            }
        }
    }

    /**
     * 考试相关的页面
     */
    interface ExamPaths {

        /**
         * Route for the exam page. The keys below name extras that travel with this route, so
         * senders and the receiving page must use the same strings.
         */
        @NonNull2
        String path = ExamPathsHolder.path;

        /**
         * Because these are compile-time constants, changing a value means recompiling every
         * caller that reads it.
         */
        @NonNull2
        String tidKey = ExamPathsHolder.tidKey;

        @NonNull2
        String testTagIdKey = ExamPathsHolder.testTagIdKey;

        @NonNull2
        String testTypeKey = ExamPathsHolder.testTypeKey;

        @NonNull2
        String posKey = ExamPathsHolder.posKey;

        @NonNull2
        String testPaperIdKey = ExamPathsHolder.testPaperIdKey;

        @NonNull2
        ExamPathsHolder holder = ExamPathsHolder.INSTANCE;

        public final class ExamPathsHolder {
            @NonNull2
            public static final String path = "/exam/index";

            @NonNull2
            public static final String tidKey = "tid";

            @NonNull2
            public static final String testTagIdKey = "testTagId";

            @NonNull2
            public static final String testTypeKey = "testType";

            @NonNull2
            public static final String posKey = "pos";

            @NonNull2
            public static final String testPaperIdKey = "testPaperId";

            static final ExamPathsHolder INSTANCE = new ExamPathsHolder();

            private ExamPathsHolder() {
            }
        }
    }

    /**
     * 查报告页面
     */
    interface ReportPaths {

        @NonNull2
        String path = ReportPathsHolder.path;

        /**
         * Spelled "jobId". HomePaths uses "job_id" for the same idea, so the two keys cannot be
         * swapped.
         */
        @NonNull2
        String jobIdKey = ReportPathsHolder.jobIdKey;


        @NonNull2
        ReportPathsHolder holder = ReportPathsHolder.INSTANCE;

        public final class ReportPathsHolder {
            @NonNull2
            public static final String path = "/report/job";

            @NonNull2
            public static final String jobIdKey = "jobId";


            static final ReportPathsHolder INSTANCE = new ReportPathsHolder();

            private ReportPathsHolder() {
            }
        }
    }

    /**
     * 首页
     */
    interface HomePaths {
        @NonNull2
        String path = HomePathsHolder.path;

        @NonNull2
        String launchParamKey = HomePathsHolder.launchParamKey;

        @NonNull2
        String bundleKey = HomePathsHolder.bundleKey;

        @NonNull2
        String targetTabKey = HomePathsHolder.targetTabKey;

        @NonNull2
        String routerKey = HomePathsHolder.routerKey;

        @NonNull2
        String sourceKey = HomePathsHolder.sourceKey;

        /**
         * "job_id" differs from ReportPaths.jobIdKey ("jobId"). Each page reads its own spelling.
         */
        @NonNull2
        String jobIdKey = HomePathsHolder.jobIdKey;

        @NonNull2
        String closeKey = HomePathsHolder.closeKey;

        /**
         * Qualified names resolve to the same nested holder as the plain form used elsewhere.
         */
        @NonNull2
        HomePaths.HomePathsHolder holder = HomePaths.HomePathsHolder.INSTANCE;

        /**
         * Unlike the other holders this one is not declared public, but members of an interface
         * are implicitly public anyway.
         */
        final class HomePathsHolder {

            @NonNull2
            public static final String path = "/home/main";

            @NonNull2
            public static final String launchParamKey = "launch_param";

            @NonNull2
            public static final String bundleKey = "bundle";

            @NonNull2
            public static final String targetTabKey = "target_tab";

            @NonNull2
            public static final String routerKey = "router";

            @NonNull2
            public static final String sourceKey = "source";

            @NonNull2
            public static final String jobIdKey = "job_id";

            @NonNull2
            public static final String closeKey = "close";

            static final HomePaths.HomePathsHolder INSTANCE = new HomePaths.HomePathsHolder();

            private HomePathsHolder() {}
        }
    }

}
