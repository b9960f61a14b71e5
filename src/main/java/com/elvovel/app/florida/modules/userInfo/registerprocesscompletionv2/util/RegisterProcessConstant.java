/*
 * Holds the string constants for a multi-page profile completion flow: an edit marker key, an
 * event name, server endpoint paths and request field keys. Each group sits in a nested holder.
 * The holder's private constructor allows only the single INSTANCE it creates, so callers read the
 * constants statically and never build their own.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.util;

public final class RegisterProcessConstant {

    /**
     * The only instance; the private constructor at the bottom keeps any other from being made.
     */
    public static final RegisterProcessConstant INSTANCE = new RegisterProcessConstant();

    public static final String REGISTER_PROCESS_LAST_EDIT = "register_process_last_edit_v2";


    /**
     * The event name is declared twice with the same text, once on the interface and once on its
     * Companion, so code reaching it either way compares equal strings.
     */
    public interface Event {
        String EVENT_COMPLETE_USERINFO_FINISH = "event_complete_userinfo_finish";

        /**
         * Interface fields are implicitly static and final, so this points every user at the one
         * Companion created below.
         */
        Event.Companion INSTANCE = Event.Companion.INSTANCE;


        public static final class Companion {

            public static final String EVENT_COMPLETE_USERINFO_FINISH = "event_complete_userinfo_finish";

            static final Companion INSTANCE = new Companion();

            private Companion() {}
        }
    }

    /**
     * Each value is a path only, with no scheme or host.
     */
    public static final class API {
        public static final String GET_HEAD_PORTRAIT = "/api/sparta/user/head/portrait";

        public static final String RECOMMEND_JOBS = "/api/sparta/user/completeness/recommend-app-jobs";

        public static final String GET_RANDOM_NICKNAME = "/api/sparta/user/basic/random-nickname";

        public static final String GET_JUDGE_NICKNAME = "/api/sparta/user/basic/judge-nickname";

        public static final String GET_RECOMMEND_COMPANY = "/api/sparta/user/completeness/company-recommend-info";

        public static final String GET_RECOMMEND_COMPANY_BY_MAJOR = "/completeness/recommend-job";

        public static final String SAVE_RECOMMEND_COMPANY = "/api/sparta/user/completeness/company-recommend-save";

        public static final String SEND_TO_RESUME = "/api/sparta/user/completeness/send-to-resume";
        public static final String UPDATE_USER_BASIC_INFO = "/api/sparta/user/completeness/update-user-basic-info";

        public static final String UPDATE_SCHOOL_INFO = "/api/sparta/user/completeness/update-school-info";

        public static final String UPDATE_JOB_EXPERIENCE = "/api/sparta/user/completeness/experience/app";

        public static final String UPDATE_CAREER_JOBS = "/api/sparta/user/completeness/update-career-jobs";

        public static final String UPDATE_WORK_DETAIL = "/api/sparta/user/completeness/update-work-detail";

        public static final API INSTANCE = new API();

        private API() {}
    }


    /**
     * Keys for request fields. Dates are split into separate year and month keys, alongside single
     * START_TIME and END_TIME keys.
     */
    public static final class PARAMS {

        public static final String JOB_NAME = "jobName";

        public static final String ENTERPRISE_NAME = "enterpriseName";

        public static final String PROJECT_NAME = "projectName";

        public static final String PROJECT_INFO = "projectInfo";

        public static final String TYPE = "type";

        public static final String START_YEAR = "startYear";

        public static final String START_MONTH = "startMonth";

        public static final String END_YEAR = "endYear";

        public static final String END_MONTH = "endMonth";

        public static final String GRADUATE_YEAR = "graduateYear";

        public static final String GRADUATE_MONTH = "graduateMonth";

        public static final String START_TIME = "startTime";
        public static final String END_TIME = "endTime";

        public static final PARAMS INSTANCE = new PARAMS();

        private PARAMS() {}
    }

    /**
     * Private so that INSTANCE stays the only object of this class.
     */
    private RegisterProcessConstant() {}
}
