/*
 * Gathers string constants for the home page into three nested holders. Each holder is a single
 * INSTANCE with a private constructor, so no other instance can be made. API holds request paths,
 * ParameterKey holds two keys named for a common page's tab data and tab index, and SPKey holds
 * keys for stored flags and info. Nothing here runs logic; other code reads these fields directly.
 * Because they are compile-time constants, Java copies their values into the classes that use
 * them, so a changed value only takes effect where that code is rebuilt.
 */
package com.elvovel.app.florida.modules.homePageV3;

import org.jetbrains.annotations.NotNull;

public final class HomePageV3Constants {

    @NotNull
    public static final HomePageV3Constants INSTANCE = new HomePageV3Constants();

    /**
     * Every path starts with a slash and carries no host, so the caller supplies the base. The
     * paths use several different prefixes, so each one is given whole rather than built from a
     * shared root.
     */
    public static final class API {

        @NotNull
        public static final String PATH_ATTENTION_LIST = "/api/sparta/app/home/attention";

        @NotNull
        public static final String PATH_CAN_CREATIVITY_AD = "/api/sparta/app/creativity-ad/whether-or-not";

        @NotNull
        public static final String PATH_CHECK_FEED_HAS_MORE = "/feed/has-more";

        @NotNull
        public static final String PATH_DOWN_PUSH_INFO = "/api/sparta/down-push/get-down-push-info";

        @NotNull
        public static final String PATH_EXPERIENCE_AI_INTERVIEW = "/api/sparta/ai/interview/paper/list";

        @NotNull
        public static final String PATH_FEEDBACK_FROM_USER = "/api/sparta/opinionBack/app-add-opinion";

        @NotNull
        public static final String PATH_FEED_HAS_RED = "/feed/has-red";

        @NotNull
        public static final String PATH_FOLLOW_CIRCLE = "/nccommon/circle/apply";

        @NotNull
        public static final String PATH_GET_CONSUMMATE_TYPE = "/api/sparta/user/info/get-consummate-type";

        @NotNull
        public static final String PATH_HOME_EDUCATION_INFO = "/api/sparta/home/pop-education-update";

        @NotNull
        public static final String PATH_HOME_EXPERIENCE = "/api/sparta/app/home/experience";

        @NotNull
        public static final String PATH_HOME_HEAD_INFO = "/home/personal-v2";

        @NotNull
        public static final String PATH_HOME_HOT_SUBJECT_RANK = "/api/sparta/app/home/resource/hot-subject";

        /**
         * Holds a {jobId} placeholder that the caller must replace with a real id before the
         * request is sent.
         */
        @NotNull
        public static final String PATH_HOME_JOB = "/api/sparta/app/home/career-v2/{jobId}";

        @NotNull
        public static final String PATH_HOME_LATEST = "/api/sparta/app/home/new-content";

        @NotNull
        public static final String PATH_HOME_PUBLISH_TIP_INFO = "/api/sparta/app/home/ugc-tip";

        @NotNull
        public static final String PATH_HOME_RECOMMEND = "/home/recommend";

        @NotNull
        public static final String PATH_HOME_RECOMMEND_JOB = "/u/job/after-sign-in-recommend";

        @NotNull
        public static final String PATH_HOME_RECOMMEND_NEW = "/api/sparta/app/home/recommend";

        @NotNull
        public static final String PATH_HOME_REFERRAL = "/api/sparta/app/home/referral";

        @NotNull
        public static final String PATH_HOME_SALARY = "/api/sparta/app/home/salary-disclosure";

        @NotNull
        public static final String PATH_HOME_SCHOOL_SCHEDULE = "/u/school-schedule/app-home-school-schedule";

        @NotNull
        public static final String PATH_HOME_TAB = "/api/sparta/app/home/tab/order";

        @NotNull
        public static final String PATH_HOME_TAB_CONTENT_LIST = "/api/sparta/app/home/tab/content";

        @NotNull
        public static final String PATH_HOME_TAB_NEW = "/api/sparta/app/home/tab/user-tab";

        @NotNull
        public static final String PATH_HOME_TOP_AD = "/api/sparta/app/home/activity/entry";

        @NotNull
        public static final String PATH_HOME_WEEKLY_COMPANY = "/api/sparta/app/home/resource/famous-enterprise";

        @NotNull
        public static final String PATH_HOT_SEARCH = "/api/sparta/hot-search/hot-content";

        @NotNull
        public static final String PATH_MY_CIRCLE_LIST = "/nccommon/circle/circle-list";

        @NotNull
        public static final String PATH_READ_RED = "/feed/read-red";

        @NotNull
        public static final String PATH_RECOMMEND_ATTENTION_LIST = "/api/sparta/app/home/hot-moments";

        @NotNull
        public static final String PATH_REFERRAL_RECOMMEND_COMPANY = "/careerreferral/referral-list-json-app";

        @NotNull
        public static final String PATH_TAB_MANAGER_LIST = "/api/sparta/app/home/tab/list";

        @NotNull
        public static final String PATH_TAB_MANAGER_SAVE = "/api/sparta/app/home/tab/save";

        /**
         * It is named POST_ rather than PATH_, but it is a path string of the same form as the
         * others.
         */
        @NotNull
        public static final String POST_NOWPICK_JOBS_COLLECT = "/u/job/mark-all-jobs";

        @NotNull
        public static final API INSTANCE = new API();

        private API() {
        }
    }

    /**
     * Both keys share the key_common_page_tab prefix; a sender and a reader must use the same
     * constant for the tab data and for its index, or the two will not match.
     */
    public static final class ParameterKey {

        @NotNull
        public static final ParameterKey INSTANCE = new ParameterKey();

        @NotNull
        public static final String KEY_COMMON_PAGE_TAB_DATA = "key_common_page_tab_data";

        @NotNull
        public static final String KEY_COMMON_PAGE_TAB_INDEX = "key_common_page_tab_index";

        private ParameterKey() {
        }
    }

    /**
     * Changing any of these strings means lookups made with the new string will not find values
     * stored under the old one.
     */
    public static final class SPKey {

        @NotNull
        public static final SPKey INSTANCE = new SPKey();

        @NotNull
        public static final String KEY_ACTIVITY_INFO = "key_homeV3_activity_info";

        /**
         * The values here follow different naming styles, so each must be copied exactly and not
         * rebuilt from a pattern.
         */
        @NotNull
        public static final String KEY_HOME_ENTRY_GUIDE_SHOWED = "NCHomeEntryGuideViewShowedKey";

        @NotNull
        public static final String KEY_PUBLISH_TIP_INFO = "key_homeV3_publish_tip_info";

        @NotNull
        public static final String KEY_PUBLISH_TIP_SHOWED_IDS = "home-publish-ugc-tip-showed";

        @NotNull
        public static final String KEY_TAB_MANAGER_GUIDE = "key_homeV3_tab_manager_guide";

        @NotNull
        public static final String KEY_TOP_AD_GUIDE = "key_homeV3_top_ad_guide";

        private SPKey() {
        }
    }

    private HomePageV3Constants() {
    }
}
