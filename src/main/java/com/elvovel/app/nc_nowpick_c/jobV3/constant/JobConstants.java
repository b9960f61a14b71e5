/*
 * Holds the job module's constants: sentinel positions, an intent key, role image URLs, the order
 * and local filter enums, a table from filter list keys to Chinese titles, the default filter tag
 * row, API paths and tool titles. Most members are static. getCommonJobListFilterTags is an
 * instance method, so it is reached through INSTANCE. The private constructors here and in the
 * nested holders keep each INSTANCE the only object of its class.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.constant;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.TuplesKt;

/**
 * 职位模块常量
 */
public final class JobConstants {

    public static final int DEFAULT_INDEX = 0;

    /**
     * These equal androidx PagerAdapter's POSITION_UNCHANGED (-1) and POSITION_NONE (-2), so they
     * can be returned from getItemPosition in place of the framework constants.
     */
    public static final int POSITION_UNCHANGED = -1;
    public static final int POSITION_NONE = -2;

    @NotNull
    public static final String SCHOOL_RECRUITMENT_KEY = "isSchoolRecruitment";

    @NotNull
    public static final String STUDENT_ROLE_IMAGE_URL =
            "https://static.jobapp.example/appcommon/app_pic/job/job_role_student.png";
    @NotNull
    public static final String FULLTIME_ROLE_IMAGE_URL =
            "https://static.jobapp.example/appcommon/app_pic/job/job_role_fulltime.png";

    /**
     * Needed to call getCommonJobListFilterTags, which is not static.
     */
    @NotNull
    public static final JobConstants INSTANCE = new JobConstants();

    private JobConstants() {
    }

    /**
     * Maps each sort mode to the integer code returned by getOrder: RECOMMEND is 0 and LATEST is
     * 1.
     */
    public enum JobListOrderType {
        // 推荐排序
        RECOMMEND(0),
        // 最新排序
        LATEST(1),;

        private final int order;

        JobListOrderType(int pType) {
            order = pType;
        }

        public final int getOrder() {
            return order;
        }
    }

    /**
     * Filter tags with a display label and a showArrow flag. CITY and MORE set the flag to true,
     * and ORDER_NEW sets it to false.
     */
    public enum JobListLocalFilter {

        CITY("城市", true),
        MORE("筛选", true),
        ORDER_NEW("最新", false),
        ;

        @NotNull
        private final String desc;
        private final boolean showArrow;

        JobListLocalFilter(String desc, boolean showArrow) {
            this.desc = desc;
            this.showArrow = showArrow;
        }

        @NotNull
        public final String getDesc() {
            return desc;
        }

        public final boolean getShowArrow() {
            return showArrow;
        }

        @Nullable
        public static JobListLocalFilter get(@NotNull String name) { return Companion.get(name); }

        @NotNull
        public static final Companion Companion = new Companion();
        public static final class Companion {

            private Companion() {
            }

            /**
             * valueOf needs the exact constant name, so "CITY" gives CITY. "city" or "ORDER" make
             * valueOf throw IllegalArgumentException, which the catch turns into null, as it does
             * for any other exception.
             */
            @Nullable
            public final JobListLocalFilter get(@NotNull String name) {
                try {
                    return JobListLocalFilter.valueOf(name);
                } catch (Exception e) {
                    return null;
                }
            }

        }

    }

    /**
     * Kotlin's mutableMapOf builds a LinkedHashMap, so iteration follows the order listed here.
     * The map is public and mutable, so a put from any caller changes the titles every other
     * reader sees.
     */
    @NotNull
    public static final Map<String, String> jobFilterTitleMap = MapsKt.mutableMapOf(
            TuplesKt.to("scaleList", "公司规模"),
            TuplesKt.to("eduLevelList", "学历要求"),
            TuplesKt.to("jobOfferList", "是否转正"),
            TuplesKt.to("internMonthList", "实习时长"),
            TuplesKt.to("internDayList", "每周实习天数"),
            TuplesKt.to("jobSalaryList", "薪资范围"),
            TuplesKt.to("companyFinancing", "融资阶段"),
            TuplesKt.to("workYearList", "工作经验"),
            TuplesKt.to("graduateYearList", "毕业年份"),
            TuplesKt.to("companyNature", "公司性质")
    );

    /**
     * Order is CITY, MORE, ORDER_NEW. The getter returns this same mutable list, so a change made
     * through it affects every later caller.
     */
    @NotNull
    private static final List<JobListLocalFilter> commonJobListFilterTags =
            CollectionsKt.mutableListOf(
                    JobListLocalFilter.CITY,
                    JobListLocalFilter.MORE,
                    JobListLocalFilter.ORDER_NEW
            );

    @NotNull
    public final List<JobListLocalFilter> getCommonJobListFilterTags() {
        return commonJobListFilterTags;
    }

    /**
     * Returns the same instance as the public field, not a copy.
     */
    @NotNull
    public static Map<String, String> getJobFilterTitleMap() {
        return jobFilterTitleMap;
    }

    /**
     * Relative request paths. No host is part of these strings, so callers must join them to a
     * base URL.
     */
    public static final class JobApiPaths {
        @NotNull
        public static final JobApiPaths INSTANCE = new JobApiPaths();

        private JobApiPaths() {
        }

        @NotNull
        public static final String wantTabQueryPath = "/u/app/job/want/tab/query";
        @NotNull
        public static final String jobSearchPath = "/u/job/search";
        @NotNull
        public static final String squareSearchPath = "/u/app/job/square-search";
        @NotNull
        public static final String expandJobPath = "/u/app/job/expand-job";
        @NotNull
        public static final String updateCareerInfoPath = "/profile/update-career-info";
        @NotNull
        public static final String specialActivityInfoPath = "/nccommon/activity/v2/special-activity/basic/info";
        // 特邀活动 列表
        @NotNull
        public static final String specialActivityJobListPath = "/nccommon/activity/v2/special-activity/job/list";

        // 保存用户配置
        @NotNull
        public static final String saveUserConfigPath = "/u/app/save-user-config";

        @NotNull
        public static final String expHiddenHrListPath = "/u/msg/get-exp-hidden-hr-list";

        @NotNull
        public static final String jobFilterListPath = "/u/app/job/filter/list";

        // 获取推荐企业
        @NotNull
        public static final String recommendCompanyPath = "/u/app/company/recommend";

        @NotNull
        public static final String masterExamHomePath = "/u/master-exam/app/home";

        // 黄金赛道 数据接口
        @NotNull
        public static final String goldenZoneListPath = "/u/app/job/golden/zone/list";

        // 私域 入口接口
        @NotNull
        public static final String privateEntrancePath = "/u/app/job/private/entrance";

        // 私域 入口 报名点击上报
        @NotNull
        public static final String privateSignUpClickPath = "/u/sign-up/private/click";
    }

    /**
     * Chinese display titles for the job tool entries, held as plain string constants.
     */
    public static final class JobToolTitles {
        @NotNull
        public static final JobToolTitles INSTANCE = new JobToolTitles();

        private JobToolTitles() {
        }

        @NotNull
        public static final String deliveryRecordTitle = "投递记录";
        @NotNull
        public static final String resumeReviewTitle = "简历点评";
        @NotNull
        public static final String interviewGuideTitle = "面试宝典";
        @NotNull
        public static final String fastReplyTitle = "极速回复";
        @NotNull
        public static final String offerToolTitle = "offer神器";
        @NotNull
        public static final String liveCareerTalkTitle = "星辰职播";
        @NotNull
        public static final String jobCourseTitle = "求职课程";
    }

}
