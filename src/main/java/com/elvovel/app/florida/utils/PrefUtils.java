/*
 * Persists the app's small settings, one-off guide flags, timestamps and cached JSON strings in a
 * single MMKV store, offered as static getter and setter pairs over string keys. Each setter
 * writes a value under a key and its paired getter reads it back with a fixed default. An absent
 * key therefore reads as false, zero, an empty string, null or another per-method default. Many
 * keys are made per user or per entity by appending the current user id or a feed, course, video
 * or thread id to a base constant. A pair only works if both halves build that key identically.
 */
package com.elvovel.app.florida.utils;

import com.elvovel.app.florida.models.enums.DiscussPostOrderEnum;
import com.elvovel.app.florida.modules.homePageV3.entity.WantViewShowTime;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum;
import com.tencent.mmkv.MMKV;

import java.util.Date;

import unnamed.DateFormatter;
import unnamed.FilterTagTransformer;
import unnamed.UserInfoManager2;

/**
 * Static-only holder; every member reads or writes the one shared store below, so there is no
 * instance state.
 */
@Deprecated
public class PrefUtils {

    /**
     * Default MMKV instance opened in multi-process mode, so other processes of the app that open
     * it see the same values; opened once in the static initializer.
     */
    private static final MMKV sp = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);

    public static final String FEED_LOC_DRAFTS_DATA = "feed_loc_drafts_data";

    /**
     * The stored key is this full string including its suffix, so changing it makes every device
     * read the default false and treat the guide page as not yet shown.
     */
    public static final String GUIDE_PAGE_SHOWED = "guide_page_showed_32617";
    public static final String PREF_VIDEO_PROGRESS = "pref_video_progress";
    public static final String PREF_VIDEO_BITRATE = "pref_video_bitrate";
    public static final String PREF_LIGHT_NIGHT_MODE_SWITCH = "pref_light_night_mode_switch";
    public static final String FREF_FEED_OPEN_SWITCH = "pref_feed_open_switch";
    public static final String PREF_WATERMARK_MODE_SWITCH = "pref_watermark_mode_switch";
    public static final String LAST_UPDATE_CANCEL_TIME = "last_update_cancel_time";
    public static final String HYBRID_VALID = "hybrid_valid";
    public static final String HYBRID_FILE_DOWNLOAD = "hybrid_file_download";
    public static final String CACHE_PUSH_SETTING_LIST = "cache_push_setting_list";

    public static final String HOT_FIX_VERSION = "hot_fix_version";

    public static final String PREF_FEEDBACK_MODE_SWITCH = "pref_feedback_mode_switch";
    public static final String PREF_SAMPLE = "pref_sample";

    /**
     * 发布帖子引导相关
     */
    public static final String CACHE_PUBLISH_GUIDE_SHOWN = "cache_publish_guide_shown";

    /**
     * 讨论帖排序方式
     */
    public static final String PREF_DISCUSS_ORDER_VALUE = "pref_discuss_order_value";

    public static final String PREF_COURSE_PURCHASED = "pref_course_purchased";
    /**
     * The constant name and its stored string differ; persisted data is found by the string, so
     * only the string must stay stable.
     */
    public static final String PREF_DEBUG_MODE = "pref_environment_mode";

    public static final String LAST_CACHE_RESUME_COMPLETE_DISMISS_TIME ="last_cache_resume_complete_dismiss_time";
    public static final String PREF_COURSE_SECTION_PROGRESS = "pref_course_section_progress";
    public static final String PREF_COURSE_CHAPTER_PROGRESS = "pref_course_chapter_progress";

    public static final String DO_QUESTION_MARK_TIP_SHOWED = "do_question_mark_tip_showed";

    public static final String PREF_PAPER_FILTER_VALUE = "pref_paper_filter_value";

    public static final String NOWCODER_ID = "nowcoder_id";

    // about页面 路由提示对话框
    public static final String ABOUT_ROUTE_DIALOG_STATUS = "about_route_dialog_status";

    public static final String HOME_CIRCLE_GUIDE_SHOWED = "home_circle_guide_showed";

    public static final String LIVE_FLOAT_WINDOW_SHOWED = "live_float_window_showed";

    public static final String LAST_SELECTED_JOB_CITY = "last_selected_job_city";

    public static final String LIVE_REPLAY_PROCESS_INFO = "live_replay_process_info";

    public static final String SPLASH_AD_INFO = "splash_ad_info";
    public static final String CACHE_INTERREVIEW_SEQ_INFO = "cache_interreview_seq_info";

    public static final String USER_PAGE_VISIT_COUNT = "user_page_visit_count";

    public static final String COMPLETION_VIEW_COUNT = "completion_view_count";

    public static final String VIEW_TIME_REGISTER = "view_time_register";

    public static final String USER_REGISTER_PAGE_INDEX = "user_register_page_index";

    /**
     * Stored under the string value, not the constant name, and a user id is appended to it by its
     * getter and setter.
     */
    public static final String NPS_USER_LOGIN_LAST = "nps_user_login_gap";

    public static final String NPS_USER_LOGIN_CONTINUE = "nps_user_login_continue";

    public static final String NPS_COOLING_OFF_PERIOD = "nps_cooling_off_period";

    public static final String NPS_COOLING_GAP = "nps_cooling_gap";

    public static final String JOB_NEW_ENTRANCE_GUIDE = "job_new_entrance_guide";

    public static final String NEW_BEGINNER_TASK_DIALOG = "new_beginner_task_dialog";

    public static final String QUESTION_TERMINAL_GUIDE_PROGRESS = "question_terminal_guide";

    public static final String NEED_SCHOOL_LOCATION = "need_school_location";

    public static final String LOCATION_PERMISSION_REQUESTED = "location_permission_requested";

    public static final String SCHOOL_ADD_LOCATION = "school_add_location";

    public static final String JOB_BOTTOM_GUIDE = "job_bottom_guide";

    public static final String JOB_LIST_EXCHANGE_RECRUIT_TYPE_TIP = "job_list_exchange_recruit_tip";

    public static final String JOB_TYPE_GUIDE = "job_type_guide";

    public static final String HOME_RECOMMEND_REMIND_SHOW_TIME = "home_recommend_remind_show_time";

    public static final String STORE_PUT_STATE = "store_put_state";

    public static final String QUESTION_BANK_BEGINNER_GUIDE = "question_bank_beginner_guide";
    public static final String QUESTION_BANK_BEGINNER_GUIDE_NEW = "question_bank_beginner_guide_new";

    public static final String USER_GUIDE_LINE_CLICK = "user_guide_line_click";

    public static final String PREF_STORE_UPDATE_CHOSE_TIME = "pref_store_update_chose_time";

    public static final String PREF_STORE_EVALUATION_CHOSE_TIME = "pref_store_evaluation_chose_time";

    public static final String PREF_FETCH_CLOCK_LIST_LATEST = "pref_latest_clock_fetch_time";

    public static final String PREF_FETCH_DISCUSS_LIST_LATEST = "pref_latest_discuss_fetch_time";

    public static final String PREF_STORE_EVALUATION = "pref_store_evaluation";

    public static final String LAST_REPORT_VERSION_NAME = "last_version_name";

    public static final String PREF_INTELLI_QUESTION_NUM = "pref_intelli_question_num";

    public static final String PREF_INTELLI_SOURCE = "pref_intelli_source";

    public static final String USER_TERMINAL_TIPS_SHOWED = "user_terminal_tips_showed";

    public static final String PREF_PRIVACY_ALLOWED = "pref_privacy_allowed";

    public static final String PREF_PRIVACY_VERSION = "pref_privacy_version";

    public static final String PREF_CLOSE_LATEST_TEST_TIME = "pref_close_latest_test_time";

    //被关闭的简历邀请id集合（格式：resumeId_inviteId）
    public static final String CLOSED_RESUME_INVITE_IDS = "closed_resume_invite_ids";

    /**
     * The stored key begins with "pre_", not "pref_", and must keep that exact spelling to reach
     * saved data.
     */
    public static final String PREF_SAVE_RECOMMEND_RESUME_SETTING = "pre_recommend_resume_setting";

    public static final String PREF_HAS_UNREAD_MESSAGE = "pref_has_unread_message";
    public static final String PREF_HAS_UNREAD_NOTICE = "pref_has_unread_notice";

    public static final String PREF_HIDE_MESSAGE_RISK = "pref_hide_message_risk";

    //-->牛客号
    public static void setNowcoderId(String nowcoderId) {
        // MMKV's edit() hands back the store itself, so edit().put...apply() here and the bare
        // put...apply() calls elsewhere in this class reach the same storage.
        sp.edit().putString(NOWCODER_ID, nowcoderId).apply();
    }
    public static String geNowcoderId() {
        // Returns an empty string, never null, when no id has been saved.
        return sp.getString(NOWCODER_ID, "");
    }

    /**
     * Exposes the raw store for callers that need keys or value types this class has no method
     * for.
     */
    public static MMKV get() {
        return sp;
    }

    //-->非wifi下播放视频
    public static boolean get3GPlay() {
        // Defaults to true, so playback on a non-wifi network counts as allowed until the user
        // turns it off.
        return sp.getBoolean(PREF_3G_PLAY, true);
    }

    //-->非wifi下下载视频
    public static boolean get3GDownload() {
        // Unlike playback, downloading on a non-wifi network defaults to false.
        return sp.getBoolean(PREF_3G_DOWNLOAD, false);
    }

    public static void mark3GPlay(boolean allow) {
        sp.edit().putBoolean(PREF_3G_PLAY, allow).apply();
    }

    public static void mark3GDownload(boolean allow) {
        sp.edit().putBoolean(PREF_3G_DOWNLOAD, allow).apply();
    }

    public static final String PREF_3G_PLAY = "pref_3g_play";
    public static final String PREF_3G_DOWNLOAD = "pref_3g_download";

    public static void setJobNewEntranceGuide() {
        sp.edit().putBoolean(JOB_NEW_ENTRANCE_GUIDE, true).apply();
    }

    public static boolean getJobNewEntranceGuide() {
        return sp.getBoolean(JOB_NEW_ENTRANCE_GUIDE, false);
    }


    /**
     * The count is kept per user by appending the current user id with no separator to the base
     * key, so switching accounts reads a separate counter.
     */
    public static void setNpsUserLoginContinue(int count) {
        sp.edit().putInt(NPS_USER_LOGIN_CONTINUE + UserInfoManager2.INSTANCE.getUserId(), count).apply();
    }

    public static void setNpsUserLoginLast(long timeGap) {
        sp.edit().putLong(NPS_USER_LOGIN_LAST + UserInfoManager2.INSTANCE.getUserId(), timeGap).apply();
    }

    public static int getNpsUserLoginContinue() {
        return sp.getInt(NPS_USER_LOGIN_CONTINUE + UserInfoManager2.INSTANCE.getUserId(), 0);
    }

    public static long getNpsUserLoginLast() {
        return sp.getLong(NPS_USER_LOGIN_LAST + UserInfoManager2.INSTANCE.getUserId(), 0);
    }


    /**
     * Records the device clock at the moment of the call, not a passed-in value, as the start of
     * the cooling-off period for this user.
     */
    public static void setNpsCoolingOffPeriod() {
        sp.edit().putLong(NPS_COOLING_OFF_PERIOD + UserInfoManager2.INSTANCE.getUserId(), System.currentTimeMillis()).apply();
    }

    public static void setNpsCoolingGap(long cooling) {
        sp.edit().putLong(NPS_COOLING_GAP + UserInfoManager2.INSTANCE.getUserId(), cooling).apply();
    }

    /**
     * Zero means no cooling-off period has been recorded for this user.
     */
    public static long getNpsCoolingOffPeriod() {
        return sp.getLong(NPS_COOLING_OFF_PERIOD + UserInfoManager2.INSTANCE.getUserId(), 0);
    }

    public static long getNpsCoolingGap() {
        return sp.getLong(NPS_COOLING_GAP + UserInfoManager2.INSTANCE.getUserId(), 0);
    }

    public static void setQuestionBankBeginnerGuide() {
        sp.edit().putBoolean(QUESTION_BANK_BEGINNER_GUIDE, true).apply();
    }
    public static void setQuestionBankBeginnerNewGuide() {
        sp.edit().putBoolean(QUESTION_BANK_BEGINNER_GUIDE_NEW, true).apply();
    }

    public static boolean getQuestionBankBeginnerGuide() {
        return sp.getBoolean(QUESTION_BANK_BEGINNER_GUIDE, false);
    }
    public static boolean getQuestionBankBeginnerNewGuide() {
        return sp.getBoolean(QUESTION_BANK_BEGINNER_GUIDE_NEW, false);
    }

    /** Whether this user has already been shown the newbie task dialog. */
    public static boolean getNewBeginnerTaskDialog() {
        // Builds the same key as the setter below, the base string followed directly by the user
        // id, so the pair stays in step.
        return sp.getBoolean("new_beginner_task_dialog" + UserInfoManager2.INSTANCE.getUserId(), false);
    }

    /** Marks the newbie task dialog as shown for this user. */
    public static void setNewBeginnerTaskDialog() {
        sp.edit().putBoolean(NEW_BEGINNER_TASK_DIALOG + UserInfoManager2.INSTANCE.getUserId(), true).apply();
    }

    public static void setJobTypeGuide() {
        sp.edit().putBoolean(JOB_TYPE_GUIDE + UserInfoManager2.INSTANCE.getUserId(), true).apply();
    }

    public static boolean getJobTypeGuide() {
        return sp.getBoolean(JOB_TYPE_GUIDE + UserInfoManager2.INSTANCE.getUserId(), false);
    }

    public static void setJobBottomGuide() {
        sp.edit().putBoolean(JOB_BOTTOM_GUIDE + UserInfoManager2.INSTANCE.getUserId(), true).apply();
    }

    public static boolean getJobBottomGuide() {
        return sp.getBoolean(JOB_BOTTOM_GUIDE + UserInfoManager2.INSTANCE.getUserId(), false);
    }

    public static void setJobListExchangeRecruitTypeTip(long time) {
        // This key puts an underscore between the base string and the user id, unlike the NPS and
        // guide keys above, which append the id directly.
        sp.putLong(JOB_LIST_EXCHANGE_RECRUIT_TYPE_TIP + "_" + UserInfoManager2.INSTANCE.getUserId(), time).apply();
    }

    public static long getJobListExchangeRecruitTypeTip() {
        return sp.getLong(JOB_LIST_EXCHANGE_RECRUIT_TYPE_TIP + "_" + UserInfoManager2.INSTANCE.getUserId(), 0);
    }

    public static void setStoreState(int state) {
        sp.edit().putInt(STORE_PUT_STATE, state).apply();
    }

    public static int getStorePutState(){
        return sp.getInt(STORE_PUT_STATE, 0);
    }


    /**
     * Returns a boxed Long; zero when no time was stored for this user.
     */
    public static Long getSchoolLocationTime() {

        return sp.getLong(SCHOOL_ADD_LOCATION+UserInfoManager2.INSTANCE.getUserId(), 0);
    }

    public static void setNeedSchoolLocation(boolean state) {
        sp.putBoolean(NEED_SCHOOL_LOCATION+UserInfoManager2.INSTANCE.getUserId(), state).apply();
    }
    public static Boolean getNeedSchoolLocation() {

    // Defaults to true, so a user with nothing stored is treated as needing a school location.
    return sp.getBoolean(NEED_SCHOOL_LOCATION+UserInfoManager2.INSTANCE.getUserId(), true);
}

    public static void setLocationPermissionRequested(boolean isRequested) {
        sp.edit().putBoolean(LOCATION_PERMISSION_REQUESTED, isRequested).apply();
    }

    public static boolean getLocationPermissionRequested() {
        return sp.getBoolean(LOCATION_PERMISSION_REQUESTED, false);
    }

    /**
     * Unboxes the argument when writing, so a null time throws a NullPointerException.
     */
    public static void setGetSchoolLocationTime(Long time) {
        sp.putLong(SCHOOL_ADD_LOCATION+UserInfoManager2.INSTANCE.getUserId(), time).apply();
    }

    public static void setQuestionTerminalGuideProgress(int processInfo) {
        sp.edit().putInt(QUESTION_TERMINAL_GUIDE_PROGRESS, processInfo).apply();
    }

    public static int getQuestionTerminalGuideProgress() {
        return sp.getInt(QUESTION_TERMINAL_GUIDE_PROGRESS, 0);
    }

    /**
     * Overwrites the drafts entry with an empty string rather than removing it; the getter returns
     * that empty string the same way it would for a missing key.
     */
    public static void clearLogoutData() {
        sp.putString(FEED_LOC_DRAFTS_DATA, "").apply();
    }


    public static void setFeedLocDraftsData(String jsonStr){
        sp.putString(FEED_LOC_DRAFTS_DATA, jsonStr).apply();
    }

    public static String getFeedLocDraftsData() {
        return sp.getString(FEED_LOC_DRAFTS_DATA, "");
    }

    public static void setGuidePageShowed(boolean isShowed) {
        sp.edit().putBoolean(GUIDE_PAGE_SHOWED, isShowed).apply();
    }

    public static boolean getGuidePageShowed() {
        return sp.getBoolean(GUIDE_PAGE_SHOWED, false);
    }

    public static void setIntelliQuestionNum(int num){
        sp.edit().putInt(PREF_INTELLI_QUESTION_NUM, num).apply();
    }

    public static int getIntelliQuestionNum() {
        // Defaults to 10 when no number has been stored.
        return sp.getInt(PREF_INTELLI_QUESTION_NUM, 10);
    }

    public static void setIntelliSource(int value) {
        sp.edit().putInt(PREF_INTELLI_SOURCE, value).apply();
    }

    public static int getIntelliSource() {
        // Defaults to 1 when no source has been stored.
        return sp.getInt(PREF_INTELLI_SOURCE, 1);
    }


    public static void setUserTerminalTipsShowed(boolean userIdShowed) {
        sp.putBoolean(USER_TERMINAL_TIPS_SHOWED, userIdShowed).apply();
    }

    public static Boolean getUserTerminalTipsShowed() {
        return sp.getBoolean(USER_TERMINAL_TIPS_SHOWED, false);
    }

    /**
     * Generic string entry point that recognises only the two intelligent-question keys; any other
     * key is silently ignored. A value that is not a decimal integer makes Integer.parseInt throw
     * NumberFormatException.
     */
    public static void setPref(String key, String value) {
        switch (key) {
            case PREF_INTELLI_SOURCE:
                setIntelliSource(Integer.parseInt(value));
                break;
            case PREF_INTELLI_QUESTION_NUM:
                setIntelliQuestionNum(Integer.parseInt(value));
                break;
        }
    }

    public static String getPref(String key) {
        // Starts empty so an unrecognised key returns "", while a known key returns its int as
        // text, for example "10" for the question count when nothing is stored.
        String output = "";

        switch (key) {
            case PREF_INTELLI_SOURCE:
                output += getIntelliSource();
                break;
            case PREF_INTELLI_QUESTION_NUM:
                output += getIntelliQuestionNum();
                break;
            default:
                break;
        }

        return output;
    }

    /** The cached splash ad (JSON); an empty string means none. */
    public static void saveSplashAdInfo(String adInfo) {
       // Written without apply(); the getter returns null, not an empty string, when the key was
       // never written.
       sp.putString(SPLASH_AD_INFO, adInfo);
    }

    public static String getSplashAdInfo() {
       return sp.getString(SPLASH_AD_INFO, null);
    }

    public static void saveLiveReplayInfo(String processInfo) {
       sp.putString(LIVE_REPLAY_PROCESS_INFO, processInfo);
    }

    public static String getLiveReplayInfo() {
       // Null when no replay progress has been saved.
       return sp.getString(LIVE_REPLAY_PROCESS_INFO, null);
    }

    /** When the new-chance banner was last closed, where the job list reads it back. */
    public static void setLastCloseNewChanceTime(long timeMillis) {
       // Hands the time to FilterTagTransformer's companion instead of this store, so nothing is
       // written under any key in this class.
       FilterTagTransformer.Companion.setLastCloseNewChanceTime(timeMillis);
    }

    /** The interview record name sequence of the day (JSON); null when none is stored. */
    public static void saveInterReviewSeqInfo(String seqInfo) {
       // Written with a bare put and no apply(), as the other JSON caches here are.
       sp.putString(CACHE_INTERREVIEW_SEQ_INFO, seqInfo);
    }

    public static String getInterReviewSeqInfo() {
       return sp.getString(CACHE_INTERREVIEW_SEQ_INFO, null);
    }

    public static void setViewTimeRegister(boolean isSetted) {
        // Global flag with no user id in the key, so it is shared by all accounts on the device.
        sp.putBoolean(VIEW_TIME_REGISTER, isSetted).apply();
    }

    public static Boolean getViewTimeRegister() {
        return sp.getBoolean(VIEW_TIME_REGISTER, false);
    }

    public static void setFeedOpen(long feedId, boolean open) {
        // The key is the watermark constant plus "_" and the feed id, so for feed 42 it is
        // "pref_watermark_mode_switch_42"; the getter must build the same string.
        sp.edit().putBoolean(PREF_WATERMARK_MODE_SWITCH + "_" + feedId, open).apply();
    }

    public static boolean isFeedOpen(long feedId) {
        // Defaults to true, so a feed with no stored entry counts as open.
        return sp.getBoolean(PREF_WATERMARK_MODE_SWITCH + "_" + feedId, true);
    }

    public static void setUserPageVisitCount(int count) {
        sp.putInt(USER_PAGE_VISIT_COUNT+UserInfoManager2.INSTANCE.getUserId(), count).apply();
    }

    public static int getUserPageVisitCount() {
        return sp.getInt(USER_PAGE_VISIT_COUNT+UserInfoManager2.INSTANCE.getUserId(), 0);
    }

    public static void setCompletionViewCount(int count) {
        sp.putInt(COMPLETION_VIEW_COUNT+UserInfoManager2.INSTANCE.getUserId(), count).apply();
    }

    public static int getCompletionViewCount() {
        return sp.getInt(COMPLETION_VIEW_COUNT+UserInfoManager2.INSTANCE.getUserId(), 0);
    }

    /**
     * Reads the current count through the getter and writes it back plus one, so a user with no
     * entry goes from 0 to 1. The read and the write are separate calls on the store, not one
     * atomic step.
     */
    public static void addCompletionViewCount() {
        String key = COMPLETION_VIEW_COUNT + UserInfoManager2.INSTANCE.getUserId();
        sp.putInt(key, (getCompletionViewCount()+1)).apply();
    }

    /**
     * The default of 1 means an unvisited course starts at its first section.
     */
    public static int getCourseSectionProgress(long courseId, int smallCourseType) {
        String key = PrefUtils.PREF_COURSE_SECTION_PROGRESS + "_" + courseId;
        // Video-on-demand courses use the short key without a type suffix. Other types append it,
        // so course 42 with type 3 reads "pref_course_section_progress_42_3" while a VOD course
        // reads "pref_course_section_progress_42".
        if (smallCourseType != EntityTypeEnum.VOD_COURSE.getValue()) {
            key += ("_" + smallCourseType);
        }
        return sp.getInt(key, 1);
    }

    /**
     * Must build the key exactly as the getter above does, including the VOD-course exception, or
     * the saved progress will never be read back.
     */
    public static void setCourseSectionProgress(long courseId, int sectionProgress, int smallCourseType) {
        String key = PrefUtils.PREF_COURSE_SECTION_PROGRESS + "_" + courseId;
        if (smallCourseType != EntityTypeEnum.VOD_COURSE.getValue()) {
            key += ("_" + smallCourseType);
        }
        sp.edit().putInt(key, sectionProgress).apply();
    }

    /**
     * Same key scheme as section progress, on the chapter base string, with a default of chapter
     * 1.
     */
    public static int getCourseChapterProgress(long courseId, int smallCourseType) {
        String key = PrefUtils.PREF_COURSE_CHAPTER_PROGRESS + "_" + courseId;
        if (smallCourseType != EntityTypeEnum.VOD_COURSE.getValue()) {
            key += ("_" + smallCourseType);
        }
        return sp.getInt(key, 1);
    }

    /**
     * Mirrors the chapter getter's key construction so reads and writes meet on one key.
     */
    public static void setCourseChapterProgress(long courseId, int chapterProgress, int smallCourseType) {
        String key = PrefUtils.PREF_COURSE_CHAPTER_PROGRESS + "_" + courseId;
        if (smallCourseType != EntityTypeEnum.VOD_COURSE.getValue()) {
            key += ("_" + smallCourseType);
        }
        sp.edit().putInt(key, chapterProgress).apply();
    }

    public static void markEvaluationStore(int isStore) {
        sp.edit().putInt(PREF_STORE_EVALUATION, isStore).apply();
    }

    public static int getEvaluationStore() {
        return sp.getInt(PREF_STORE_EVALUATION, 0);
    }

    public static boolean isWatermarkMode() {
        // The bare constant, with no id appended, holds the global watermark flag; per-feed
        // entries append "_" and an id to it.
        return sp.getBoolean(PREF_WATERMARK_MODE_SWITCH, false);
    }

    public static void markWatermarkMode(boolean open) {
        sp.edit().putBoolean(PREF_WATERMARK_MODE_SWITCH, Boolean.valueOf(open)).apply();
    }

    public static void markFeedBackMode(boolean show) {
        sp.edit().putBoolean(PREF_FEEDBACK_MODE_SWITCH, Boolean.valueOf(show)).apply();
    }

    public static boolean isFeedBackMode() {
        return sp.getBoolean(PREF_FEEDBACK_MODE_SWITCH, false);
    }

    public static void markUsingSample() {
        sp.edit().putBoolean(PREF_SAMPLE, true).apply();
    }

    public static boolean isUsingSample() {
        return sp.getBoolean(PREF_SAMPLE, false);
    }

    public static void markNightMode(boolean is) {
        sp.edit().putBoolean(PREF_LIGHT_NIGHT_MODE_SWITCH, Boolean.valueOf(is)).apply();
    }

    public static boolean isNightMode() {
        return sp.getBoolean(PREF_LIGHT_NIGHT_MODE_SWITCH, false);
    }

    /** Whether pages are shown in night mode now (the app's dark mode setting as applied). */
    public static boolean getNightModeInPages() {
        // Reads NightModeHelper's current state instead of the stored night-mode flag above, so
        // the two can differ.
        return unnamed.NightModeHelper.INSTANCE.isNight();
    }

    public static int getDebugMode() {
            // Stored under "pref_environment_mode"; defaults to 0.
            return sp.getInt(PREF_DEBUG_MODE, 0);
    }

    public static boolean isCoursePurchased(long courseId) {
            // Per course, keyed by the base string plus "_" and the course id; courses never
            // marked read as not purchased.
            return sp.getBoolean(PREF_COURSE_PURCHASED + "_" + courseId, false);
    }

    public static void markCoursePurchased(long courseId, boolean purchased) {
            sp.edit().putBoolean(PREF_COURSE_PURCHASED + "_" + courseId, purchased).apply();
    }

    public static void markDebugMode(int version) {
            sp.edit().putInt(PREF_DEBUG_MODE, version).apply();
    }

    public static void setHybridValid(String moduleName, boolean isValid){
        // The module name is appended directly to the base key with no separator.
        sp.edit().putBoolean(HYBRID_VALID+moduleName, isValid).apply();
    }

    public static void setHybridFileDownload(String fileName) {
        // Stores the file name as its own value, so the getter returns that name once it was
        // recorded and "" otherwise.
        sp.edit().putString(HYBRID_FILE_DOWNLOAD+fileName, fileName).apply();
    }

    public static void setHotFixVersion(String version) {
        sp.edit().putString(HOT_FIX_VERSION, version).apply();
    }

    public static String getHotFixVersion() {
        // Defaults to the string "0" when no hot-fix version has been stored.
        return sp.getString(HOT_FIX_VERSION, "0");
    }

    public static boolean getHybridValid(String moduleName){
        return sp.getBoolean(HYBRID_VALID+moduleName, false);
    }

    public static String getHybridFileDownload(String fileName) {
        return sp.getString(HYBRID_FILE_DOWNLOAD+fileName, "");
    }

    public static void setLastUpdateCancelTime(long time){
        // Global key, not per user; the getter returns 0 when no cancel time exists.
        sp.putLong(LAST_UPDATE_CANCEL_TIME, time).apply();
    }

    public static long getLastUpdateCancelTime(){
        return sp.getLong(LAST_UPDATE_CANCEL_TIME, 0);
    }

    public static Boolean isPublishGuideShown() {
        return sp.getBoolean(CACHE_PUBLISH_GUIDE_SHOWN, false);
    }

    public static void setPublishGuideShown(boolean isShown) {
        sp.putBoolean(CACHE_PUBLISH_GUIDE_SHOWN, isShown).apply();
    }

    public static int getDiscussOrder() {
        // Falls back to the create-time order's int value when no order was chosen.
        return sp.getInt(PREF_DISCUSS_ORDER_VALUE, DiscussPostOrderEnum.ORDER_BY_CREATE.getValue());
    }

    public static void setDiscussOrder(DiscussPostOrderEnum order) {
        // Stores the enum's int value, not its name; a null order throws NullPointerException
        // before anything is written.
        sp.edit().putInt(PREF_DISCUSS_ORDER_VALUE, order.getValue()).apply();
    }

    public static boolean getDoQuestionMarkTipShowed() {
        return sp.getBoolean(DO_QUESTION_MARK_TIP_SHOWED, false);
    }

    public static void setDoQuestionMarkTipShowed(boolean showed) {
        sp.edit().putBoolean(DO_QUESTION_MARK_TIP_SHOWED, showed).apply();
    }

    public static long getLastCacheResumeCompleteDismissTime() {
        // The default lies 3 days plus 1 second in the past: 3*24*60*60*1000 = 259,200,000 ms,
        // plus 1000 gives 259,201,000 ms before now. With nothing stored, a check for more than
        // three days elapsed already passes.
        return sp.getLong(LAST_CACHE_RESUME_COMPLETE_DISMISS_TIME+"_"+UserInfoManager2.INSTANCE.getUserId(), System.currentTimeMillis()-3*24*60*60*1000l-1000);
    }

    public static void setLastCacheResumeCompleteDismissTime() {
        // Stores the device clock at the call, keyed per user with an underscore separator.
        sp.edit().putLong(LAST_CACHE_RESUME_COMPLETE_DISMISS_TIME+"_"+UserInfoManager2.INSTANCE.getUserId(), System.currentTimeMillis()).apply();
    }

    public static boolean getRouteDialogStatus() {
        return sp.getBoolean(ABOUT_ROUTE_DIALOG_STATUS, false);
    }

    public static void setRouteDialogStatus(boolean status) {
        sp.putBoolean(ABOUT_ROUTE_DIALOG_STATUS, status).apply();
    }

    public static boolean getHomeCircleGuideShowed() {
        return sp.getBoolean(HOME_CIRCLE_GUIDE_SHOWED, false);
    }

    public static void setHomeCircleGuideShowed(boolean showed) {
        sp.edit().putBoolean(HOME_CIRCLE_GUIDE_SHOWED, showed).apply();
    }

    public static Boolean getLiveFloatWindowShowed(){
        return sp.getBoolean(LIVE_FLOAT_WINDOW_SHOWED, false);
    }

    public static void setLiveFloatWindowShowed(boolean showed){
        sp.putBoolean(LIVE_FLOAT_WINDOW_SHOWED, showed).apply();
    }

    public static void setLastSelectedJobCity(String cityName) {
        sp.edit().putString(LAST_SELECTED_JOB_CITY + "_" + UserInfoManager2.INSTANCE.getUserId(), cityName).apply();
    }

    public static String getLastSelectedJobCity() {
        // Returns an empty string when this user has not picked a city yet.
        return sp.getString(LAST_SELECTED_JOB_CITY + "_" + UserInfoManager2.INSTANCE.getUserId(), "");
    }

    public static void setUserRegisterPageIndex(int pageIndex) {
        sp.putInt(USER_REGISTER_PAGE_INDEX + UserInfoManager2.INSTANCE.getUserId(), pageIndex).apply();
    }

    public static int getUserRegisterPageIndex() {
        return sp.getInt(USER_REGISTER_PAGE_INDEX + UserInfoManager2.INSTANCE.getUserId(), 0);
    }

    public static void setHomeRecommendShowTime(WantViewShowTime wantViewShowTime) {
        // Writes the object through MMKV's Parcelable encoding, keyed per user with no separator.
        sp.encode(HOME_RECOMMEND_REMIND_SHOW_TIME+UserInfoManager2.INSTANCE.getUserId(), wantViewShowTime);
    }

    public static WantViewShowTime getHomeRecommendShowTime() {
        // Decodes back into WantViewShowTime and returns a freshly constructed one when nothing is
        // stored, so callers always get an object.
        return sp.decodeParcelable(HOME_RECOMMEND_REMIND_SHOW_TIME+UserInfoManager2.INSTANCE.getUserId(), WantViewShowTime.class, new WantViewShowTime());
    }

    public static Date getEvaluationChoseDate() {

        // With nothing stored the default is the current device time, so the returned date is now.
        long time = sp.getLong(PREF_STORE_EVALUATION_CHOSE_TIME, System.currentTimeMillis());

        return new Date(time);
    }

    public static void setEvaluationChoseDate() {
        sp.edit().putLong(PREF_STORE_EVALUATION_CHOSE_TIME, System.currentTimeMillis()).apply();
    }

    public static Date getUpdateChoseDate(int versionCode) {

        // Each version code gets its own key, for example "pref_store_update_chose_time:120" for
        // version 120, so a choice made for one version does not carry to the next.
        long time = sp.getLong(PREF_STORE_UPDATE_CHOSE_TIME + ":" + versionCode, 0);

        // Zero is treated as never chosen and mapped to null rather than to a date at epoch zero.
        if (time == 0) {
            return null;
        }
        return new Date(time);
    }

    public static void setUpdateChoseDate(int versionCode) {
        sp.edit().putLong(PREF_STORE_UPDATE_CHOSE_TIME + ":" + versionCode, System.currentTimeMillis()).apply();
    }

    public static void setLatestClockFetchTime() {
        // Takes the time from DateFormatter.getServerTime(), not the device clock used by the NPS
        // and dismissal setters.
        sp.edit().putLong(PREF_FETCH_CLOCK_LIST_LATEST, DateFormatter.getServerTime().getTime()).apply();
    }

    public static long getLatestClockFetchTime() {
        return sp.getLong(PREF_FETCH_CLOCK_LIST_LATEST, 0);
    }

    public static void setLatestDiscussFetchTime() {
        sp.edit().putLong(PREF_FETCH_DISCUSS_LIST_LATEST, DateFormatter.getServerTime().getTime()).apply();
    }

    public static long getLatestDiscussFetchTime() {
        return sp.getLong(PREF_FETCH_DISCUSS_LIST_LATEST, 0);
    }

    public static void savePushSettingList(String settingList) {
        // A bare put with no apply(); the getter returns null when nothing was cached.
        sp.putString(CACHE_PUSH_SETTING_LIST, settingList);
    }

    public static String getPushSettingList() {
        return sp.getString(CACHE_PUSH_SETTING_LIST, null);
    }

    public static void setLastReportVersionName(String versionName) {
        sp.putString(LAST_REPORT_VERSION_NAME, versionName).apply();
    }

    public static String getLastReportVersionName() {
        // Defaults to the string "0.0.0" when no version name has been reported.
        return sp.getString(LAST_REPORT_VERSION_NAME, "0.0.0");
    }

    public static void setPrivacyAllowed(boolean allowed){
        sp.edit().putBoolean(PREF_PRIVACY_ALLOWED, allowed).apply();
    }

    public static boolean getPrivacyAllowed(){
        // Defaults to false, so privacy consent counts as not given until it is stored.
        return sp.getBoolean(PREF_PRIVACY_ALLOWED, false);
    }

    public static void setPrivacyVersion(long version){
        sp.edit().putLong(PREF_PRIVACY_VERSION, version).apply();
    }

    public static long getPrivacyVersion(){
        // Zero when no privacy version has been recorded.
        return sp.getLong(PREF_PRIVACY_VERSION, 0L);
    }

    public static long getLatestCloseTestTime(int entityId) {
        // The key separator is a full-width colon character, not the ASCII colon used by the
        // update-date keys, and both getter and setter must use that same character.
        return sp.getLong(PREF_CLOSE_LATEST_TEST_TIME + "：" + entityId, 0);
    }

    public static void setLatestCloseTestTime(int entityId) {
        sp.edit().putLong(PREF_CLOSE_LATEST_TEST_TIME + "：" + entityId, DateFormatter.getServerTime().getTime()).apply();
    }

    public static void addClosedResumeInviteId(String resumeId, String inviteId) {
        // The stored value is a comma-separated list of "resumeId_inviteId" pairs, starting from
        // "" when nothing has been closed.
        StringBuilder stringBuilder = new StringBuilder(sp.getString(CLOSED_RESUME_INVITE_IDS, ""));
        // Adds a comma only when something is already stored, so adding ("5","9") then ("7","3")
        // gives "5_9,7_3" with no leading comma. The same pair added twice is appended twice.
        if (stringBuilder.length() > 0) {
            stringBuilder.append(",");
        }
        stringBuilder.append(resumeId).append("_").append(inviteId);
        sp.edit().putString(CLOSED_RESUME_INVITE_IDS, stringBuilder.toString()).apply();
    }

    public static boolean getIfResumeInviteIdClosed(String resumeId, String inviteId) {
        // Tests by substring containment on the whole joined string rather than by splitting on
        // commas.
        return sp.getString(CLOSED_RESUME_INVITE_IDS, "").contains(resumeId + "_" + inviteId);
    }

    public static boolean hasUnreadMessage() {
        // Takes the user from CacheUtil, not UserInfoManager2 as most per-user keys here do.
        UserInfoVo userinfo = CacheUtil.getUserInfo();
        // With no cached user there is no key to read, so the answer is false.
        if (userinfo == null) {
            return false;
        }
        return sp.getBoolean(PREF_HAS_UNREAD_MESSAGE + "_" + userinfo.getUserId(), false);
    }

    //本地是否有未读消息
    public static void markHasUnreadMessage(boolean hasUnreadMessage) {
        UserInfoVo userinfo = CacheUtil.getUserInfo();
        if (userinfo == null) {
            // With no cached user the flag is not written at all.
            return;
        }
        sp.edit().putBoolean(PREF_HAS_UNREAD_MESSAGE + "_" + userinfo.getUserId(), hasUnreadMessage).apply();
    }

    public static boolean hasUnreadNotice() {
        UserInfoVo userinfo = CacheUtil.getUserInfo();
        // Same rule as unread messages: no cached user means false.
        if (userinfo == null) {
            return false;
        }
        return sp.getBoolean(PREF_HAS_UNREAD_NOTICE + "_" + userinfo.getUserId(), false);
    }

    public static void markHasUnreadNotice(boolean hasUnreadNotice) {
        UserInfoVo userinfo = CacheUtil.getUserInfo();
        if (userinfo == null) {
            // Nothing is stored when no user is cached.
            return;
        }
        sp.edit().putBoolean(PREF_HAS_UNREAD_NOTICE + "_" + userinfo.getUserId(), hasUnreadNotice).apply();
    }

    /**
     * 是否隐藏对应会话的风险提示
     * @param msgThreadId 会话ID
     * @return true，隐藏风险提示。
     */
    public static boolean getHideMessageCheatRisk(long msgThreadId) {
        // Per message thread, keyed by the base string plus "_" and the thread id; the default
        // false means the risk tip is shown.
        return  sp.getBoolean(PREF_HIDE_MESSAGE_RISK + "_"+msgThreadId, false);
    }

    public static void markHideMessageCheatRisk(long msgThreadId,boolean hide) {
        sp.edit().putBoolean(PREF_HIDE_MESSAGE_RISK + "_" + msgThreadId, hide).apply();
    }

    /**
     * 视频播放进度
     * @param videoId
     */
    public static int getVideoProgress(String videoId) {
        // Keyed per video id; 0 when no position was saved.
        return sp.getInt(PREF_VIDEO_PROGRESS + "_" + videoId, 0);
    }

    public static void setVideoProgress(String videoId, int position) {
        sp.edit().putInt(PREF_VIDEO_PROGRESS + "_" + videoId, position).apply();
    }

    /**
     * 视频码率选择，全局生效
     * @return
     */
    public static int getVideoBitrate() {
        // A single global bitrate choice with no id in the key; defaults to 1.
        return sp.getInt(PREF_VIDEO_BITRATE, 1);
    }

    public static void setVideoBitrate(int opacity) {
        sp.edit().putInt(PREF_VIDEO_BITRATE, opacity).apply();
    }

}
