package unnamed;

public interface JobNavigation {

    /**
     * 职位详情
     */
    interface JobDetailKeys {
        /**
         * CONSTANTS gives the same values through one instance, and the fields below copy them, so
         * either form works.
         */
        @NonNull2 Constants CONSTANTS = Constants.INSTANCE;
        @NonNull2 String DETAIL_PATH = Constants.DETAIL_PATH;
        @NonNull2 String JOB_DATA = Constants.JOB_DATA;
        @NonNull2 String EXTRA_PARAMS = Constants.EXTRA_PARAMS;

        final class Constants {
            @NonNull2
            public static final String DETAIL_PATH = "/nowpickC/job/detail";
            /**
             * Extra keys must be the same strings on the sending and receiving side.
             */
            @NonNull2
            public static final String JOB_DATA = "jobData";
            @NonNull2
            public static final String EXTRA_PARAMS = "extraParams";

            static final Constants INSTANCE = new Constants();

            private Constants() {
            }
        }
    }

    /**
     * Same layout as JobDetailKeys, for the quick link route and its extras.
     */
    interface QuickLinkKeys {
        @NonNull2 Constants CONSTANTS = Constants.INSTANCE;
        @NonNull2 String QUICK_LINK_PATH = Constants.QUICK_LINK_PATH;
        @NonNull2 String FORUM_ID = Constants.FORUM_ID;
        @NonNull2 String RECRUIT_TYPE = Constants.RECRUIT_TYPE;

        final class Constants {
            @NonNull2
            public static final String QUICK_LINK_PATH = "/nowpickC/job/quickLink";
            @NonNull2
            public static final String FORUM_ID = "forumId";
            @NonNull2
            public static final String RECRUIT_TYPE = "recruitType";

            static final Constants INSTANCE = new Constants();

            private Constants() {
            }
        }
    }
}
