/*
 * Gathers string constants into three static holder classes: keys for cached data and preferences,
 * relative server endpoint paths, and intent extra names. Every class here, outer and nested, has
 * a private constructor and one public static instance. All members are static final constants, so
 * that instance holds no state and is not needed to read them. Two cache keys are format templates
 * with one %s placeholder, which callers must fill, for example with String.format, before use.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * 智能刷题的常量配置
 */
public final class IntelligentQuestionConstants {
    /**
     * Created once when the class initializes; the private constructor below makes it the only
     * instance there can be.
     */
    @NotNull
    public static final IntelligentQuestionConstants instance = new IntelligentQuestionConstants();

    /**
     * Private so other code cannot create instances; the constants are read through the class
     * name.
     */
    private IntelligentQuestionConstants() { }

    /**
     * 数据缓存
     */
    public static final class CacheKeys {
        /**
         * Same single-instance pattern as the outer class; apart from constants it has no fields.
         */
        @NotNull
        public static final CacheKeys instance = new CacheKeys();

        private CacheKeys() { }

        /**
         * 智能刷题缓存的group
         */
        @NotNull
        public static final String GROUP_INTELLIGENT_QUESTION_INFO = "group_intelligent_question_info";

        /**
         * 智能刷题题目缓存
         */
        @NotNull
        public static final String KEY_QUESTION_INFO = "key_intelligent_question_info_%s";

        /**
         * 智能刷题解析信息缓存
         */
        @NotNull
        public static final String KEY_ANALYSIS_INFO = "key_intelligent_analysis_info_%s";

        /**
         * 刷题数量配置
         */
        @NotNull
        public static final String PREF_QUESTION_NUM = "pref_intelli_question_num";

        /**
         * 刷题来源配置
         */
        @NotNull
        public static final String PREF_SOURCE = "pref_intelli_source";

        /**
         * 页面内夜间模式配置的key
         */
        @NotNull
        public static final String NIGHT_MODE_IN_PAGES = "night_mode_in_pages";

        /**
         * 页面内夜间模式是否切换过的key
         */
        @NotNull
        public static final String NIGHT_MODE_IN_PAGES_CHANGED = "night_mode_in_pages_changed";
    }

    /**
     * 接口地址
     */
    public static final class ApiPaths {
        /**
         * Each path has a leading slash and no scheme or host, so a base address has to be joined
         * in front of it before a request is made.
         */
        @NotNull
        public static final ApiPaths instance = new ApiPaths();

        private ApiPaths() { }

        @NotNull
        public static final String PRE_OPERATION = "/api/sparta/done-question/pre-operation";

        @NotNull
        public static final String QUESTION_INFO = "/api/sparta/done-question/question-info";

        @NotNull
        public static final String QUESTION_COMMENT_INFO = "/api/sparta/common-question/question-comment-info";

        @NotNull
        public static final String QUESTION_ANALYSIS = "/api/sparta/done-question/question-analysis";

        @NotNull
        public static final String DO_QUESTION = "/api/sparta/done-question/do";

        // 移出错题集
        @NotNull
        public static final String DEL_MISTAKE_QUESTION = "/api/sparta/mistake-question-book/del-mistake-question";

        @NotNull
        public static final String SHIELD_QUESTION = "/api/sparta/common-question/shield-question";

        // 错题移除开关
        @NotNull
        public static final String MISTAKE_REMOVE_SWITCH = "/api/sparta/mistake-question-book/user-mistake-remove-switch";

        // 制作试卷
        @NotNull
        public static final String REQUEST_MAKE_PAPER = "/itest/request-make-paper";

        // 智能刷题制作试卷
        @NotNull
        public static final String MAKE_TEST_PAPER = "/api/sparta/intelligent/makeTestPaper";

        /**
         * Like most paths here, these sit under /api/sparta/; REQUEST_MAKE_PAPER and OJ_BANNER use
         * other prefixes.
         */
        @NotNull
        public static final String GET_USER_BANNER_INFO = "/api/sparta/intelligent/getUserBannerInfo";

        @NotNull
        public static final String CHANGE_USER_MEMBER_BANNER_STATUS = "/api/sparta/intelligent/changeUserMemberBannerStatus";

        @NotNull
        public static final String ONE_DAY_PRACTICE_INFO = "/api/sparta/intelligent/one-day-practice-info";

        @NotNull
        public static final String OJ_BANNER = "/activity/oj/banner";
    }

    /**
     * intent的key
     */
    public static final class IntentKeys {
        /**
         * The values below name the extras attached to an intent. The side that puts an extra and
         * the side that reads it must use the same string, so changing a value breaks any reader
         * still using the old name.
         */
        @NotNull
        public static final IntentKeys instance = new IntentKeys();

        private IntentKeys() { }

        @NotNull
        public static final String QUESTION_ID_LIST = "questionIdList";
        @NotNull
        public static final String QUESTION_ID_INFO = "questionIdInfo";
        @NotNull
        public static final String CHILD_QUESTION_ID_INFO = "childQuestionIdInfo";
        @NotNull
        public static final String TYPE = "type";
        @NotNull
        public static final String ID = "id";
        @NotNull
        public static final String JOB_ID = "jobId";
        @NotNull
        public static final String PARENT_ID = "parentId";
        @NotNull
        public static final String TEST_ID = "testId";
        @NotNull
        public static final String EXTRA_INFO = "extraInfo";
        @NotNull
        public static final String TAB_KEY = "tabKey";
        /**
         * The value ends in "_var" and differs from the constant's name, so readers must look the
         * extra up by this exact string.
         */
        @NotNull
        public static final String QUESTION_BANK_TYPE = "questionBankType_var";
        /**
         * These two values carry a "doIntelligent" prefix, unlike the plain keys above, so they
         * cannot equal generic names such as "id" or "type" in the same extras bundle.
         */
        @NotNull
        public static final String DEFAULT_POSITION = "doIntelligentDefaultPosition";
        @NotNull
        public static final String IS_FROM_NIGHT_MODE_CHANGE = "doIntelligentIsFromNightModeChange";
    }
}
