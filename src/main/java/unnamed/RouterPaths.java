/*
 * Holds route paths and argument-key names for app pages, grouped into one nested interface per
 * page. Each interface re-exports constants declared in a nested final holder class, which has a
 * private constructor and a single INSTANCE. So PublishPaths.path and
 * PublishPaths.PublishPathsHolder.path give the same string. Interface fields are implicitly
 * public static final, so every route and key here is a shared constant with no mutable state.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

/**
 * 主App的跳转map
 */
public interface RouterPaths {

    /**
     * 发布相关的页面
     */
    interface PublishPaths {
        @NotNull
        String path = PublishPathsHolder.path;

        @NotNull
        PublishPathsHolder holder = PublishPathsHolder.INSTANCE;

        public final class PublishPathsHolder {
            @NotNull
            public static final String path = "/feed/publish";

            /**
             * Created once when the holder class initialises; the private constructor blocks any
             * other instance.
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
		@NotNull
		String path = CollectionPathsHolder.path;

		@NotNull
		CollectionPathsHolder holder = CollectionPathsHolder.INSTANCE;

		public final class CollectionPathsHolder {
			@NotNull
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
        @NotNull
        String path = UserPathsHolder.path;

        @NotNull
        UserPathsHolder holder = UserPathsHolder.INSTANCE;

        public final class UserPathsHolder {
            @NotNull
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

        @NotNull
        String path = ExamPathsHolder.path;

        /**
         * Keys for exam-page arguments. The sending and receiving sides must use these same
         * literals ("tid", "testTagId", "testType", "pos", "testPaperId") for values to be found.
         */
        @NotNull
        String tidKey = ExamPathsHolder.tidKey;

        @NotNull
        String testTagIdKey = ExamPathsHolder.testTagIdKey;

        @NotNull
        String testTypeKey = ExamPathsHolder.testTypeKey;

        @NotNull
        String posKey = ExamPathsHolder.posKey;

        @NotNull
        String testPaperIdKey = ExamPathsHolder.testPaperIdKey;

        @NotNull
        ExamPathsHolder holder = ExamPathsHolder.INSTANCE;

        public final class ExamPathsHolder {
            @NotNull
            public static final String path = "/exam/index";

            @NotNull
            public static final String tidKey = "tid";

            @NotNull
            public static final String testTagIdKey = "testTagId";

            @NotNull
            public static final String testTypeKey = "testType";

            @NotNull
            public static final String posKey = "pos";

            @NotNull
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

        @NotNull
        String path = ReportPathsHolder.path;

        /**
         * Spelled "jobId" here but "job_id" in HomePaths, so a value put under one key is not
         * found under the other.
         */
        @NotNull
        String jobIdKey = ReportPathsHolder.jobIdKey;


        @NotNull
        ReportPathsHolder holder = ReportPathsHolder.INSTANCE;

        public final class ReportPathsHolder {
            @NotNull
            public static final String path = "/report/job";

            @NotNull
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
        @NotNull
        String path = HomePathsHolder.path;

        /**
         * Argument keys for the home page, from "launch_param" through "close". Each interface
         * constant mirrors the holder field of the same name.
         */
        @NotNull
        String launchParamKey = HomePathsHolder.launchParamKey;

        @NotNull
        String bundleKey = HomePathsHolder.bundleKey;

        @NotNull
        String targetTabKey = HomePathsHolder.targetTabKey;

        @NotNull
        String routerKey = HomePathsHolder.routerKey;

        @NotNull
        String sourceKey = HomePathsHolder.sourceKey;

        @NotNull
        String jobIdKey = HomePathsHolder.jobIdKey;

        @NotNull
        String closeKey = HomePathsHolder.closeKey;

        @NotNull
        HomePaths.HomePathsHolder holder = HomePaths.HomePathsHolder.INSTANCE;

        /**
         * Written without public, but a type declared inside an interface is implicitly public and
         * static, so its access matches the other holders.
         */
        final class HomePathsHolder {

            @NotNull
            public static final String path = "/home/main";

            @NotNull
            public static final String launchParamKey = "launch_param";

            @NotNull
            public static final String bundleKey = "bundle";

            @NotNull
            public static final String targetTabKey = "target_tab";

            @NotNull
            public static final String routerKey = "router";

            @NotNull
            public static final String sourceKey = "source";

            @NotNull
            public static final String jobIdKey = "job_id";

            @NotNull
            public static final String closeKey = "close";

            /**
             * The qualified name HomePaths.HomePathsHolder refers to the same class as the plain
             * HomePathsHolder used elsewhere.
             */
            static final HomePaths.HomePathsHolder INSTANCE = new HomePaths.HomePathsHolder();

            private HomePathsHolder() {}
        }
    }

}
