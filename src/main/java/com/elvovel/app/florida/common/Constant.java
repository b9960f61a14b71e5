/*
 * Collects app-wide constants in static members: relative server paths, time spans in
 * milliseconds, Android request codes, server error codes, CSS fragments for day and night
 * styling, local storage paths and reminder options. Two static methods return secrets by asking
 * SecretUtils.INSTANCE for a given secret type. The class holds no instance state. Literal
 * primitive and String constants are compile-time constants, so callers get copies of their values
 * at compile time and reading them does not initialise this class. The fields built from method
 * calls or collections (the storage paths, the reminder map, ImageSize, DegreeList) are set when
 * the class is first initialised.
 */
package com.elvovel.app.florida.common;

import android.os.Environment;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.elvovel.app.ncsecret.SecretUtils;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * No constructor is declared, so Java supplies the default public one. An instance carries no
 * state, because every member is static.
 */
public class Constant {


    /**
     * The product is computed in int arithmetic and then widened to long: 3 * 24 * 60 * 60 * 1000
     * = 259,200,000 ms, which is three days. This is well under Integer.MAX_VALUE (about 2.147e9),
     * so it does not overflow. A much larger int product would need a long literal such as 1000L.
     */
    public static final long LATEST_TEST_CLOSDE_TIME_IN_MILLI = 3 * 24 * 60 * 60 * 1000;   // 最新的测试关闭时间
    /**
     * 10 * 60 * 1000 = 600,000 ms, which is ten minutes.
     */
    public static final long NPS_USER_VISIT_GAP_10_MIN = 10 * 60 * 1000;     // nps 用户访问间隔 10 分钟
    /**
     * 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, still inside int range, which is seven days.
     */
    public static final long NPS_COOLING_OFF_PERIOD_7 = 7 * 24 * 60 * 60 * 1000;   // nps 冷却期
    /**
     * The expression multiplies a long constant, so the arithmetic is done in long: 3 *
     * 604,800,000 = 1,814,400,000 ms, which is 21 days. It is defined in terms of the seven-day
     * constant, so changing that constant changes this one too.
     */
    public static final long NPS_COOLING_OFF_PERIOD_21 = 3 * NPS_COOLING_OFF_PERIOD_7;    // nps 冷却期 21 天

    /**
     * File name for the local database. It is a compile-time constant, so it is copied into each
     * caller. Renaming it means code that opens the database by this name will look for a
     * different file.
     */
    public static final String DB_NAME = "nowcoder.db";

    /*隐私政策相关*/
    public static final long PRIVACY_VERSION_DEFAULT = 20240202L;   //全局默认隐私政策version

    // TA习题
    // LATEST_WEED
    public static final int TAID_LAST_WEED = 188;
    /**
     * Plain int ids grouped with TAID_LAST_WEED. They are compile-time constants, so any class
     * that uses them must be recompiled to see a new value.
     */
    public static final int TAID_YANFA = 190;
    public static final int TAID_SUANFA = 191;
    public static final int TAID_KEHUDUAN = 194;

    // 第三方服务 key
    public static final String ALI_MD5_KEY = "YOUR_ALI_MD5_KEY";
    /**
     * This and the next String are compile-time constants, so each class that reads them keeps its
     * own copy of the value.
     */
    public static final String XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID";
    public static final String XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY";

    /*下载路径*/
    public static final String DOWNLOAD_DIR = Environment.getExternalStorageDirectory().getPath() + "/nk_download";
    /**
     * This path and DOWNLOAD_DIR above call Environment.getExternalStorageDirectory() once, during
     * class initialisation. The result is fixed for the life of the process. Touching either field
     * also runs the rest of this class's static initialisers.
     */
    public static final String CACHE_DIR = Environment.getExternalStorageDirectory().getPath() + "/nk_cache";

    /*API*/
    public static final String URL_USER_LOGIN = "/login/do";   //用户登陆
    /**
     * These endpoint strings are paths only, with no scheme or host. Whatever sends a request must
     * join them to a base address.
     */
    public static final String URL_ACCEPT_COMMENT = "/comment/accept";  //采纳评论
    public static final String URL_GET_CLOCK_INFO = "/clock/clockInfo";  //查询打卡信息
    public static final String URL_NEW_CLOCK = "/clock/new";     //新打卡
    public static final String URL_NEW_CLOCK_V1 = "/api/sparta/user/clock/new";     //新打卡 v1
    public static final String URL_GET_CLOCK_LIST = "/clock/list";   //获取打卡记录
    public static final String URL_GET_CLOCK_MONTH_INFO = "/clock/monthInfo";   //获取月度打卡信息
    public static final String URL_GET_CLOCK_SHARE_IMAGE = "/clock/share-image";   //获取打卡分享图片
    public static final String URL_USER_SENDCODE = "/mobile/sendCode";  //发送短信
    /**
     * The same request exists as two paths, sendCode and sendCodeV2, and both are kept. A caller
     * picks a version by which constant it uses.
     */
    public static final String URL_USER_SENDCODE_V2 = "/mobile/sendCodeV2";  //发送短信
    public static final String URL_CHECK_PHONE_CODE = "/user/auth/check-phone-code";  //校验短信验证码
    public static final String URL_USER_REGISTER = "/register/do";  //注册
    public static final String URL_USER_SETNEWPWD = "/set-new-pwd";  //提交新密码
    public static final String URL_GET_COMMENT = "/comment/list-v2";  //获取评论列表
    /**
     * Versioned variants (list-v2 here and list-v3 below, create-v2 and the newer create path) sit
     * side by side. Changing one does not affect callers of the other.
     */
    public static final String URL_GET_COMMENT_v3 = "/comment/list-v3";  //获取评论列表
    public static final String URL_CREATE_COMMENT = "/comment/create-v2";   //  发表评论
    public static final String URL_CREATE_COMMENT_NEW = "/api/sparta/comment/create";   //  发表评论
    public static final String URL_DELETE_COMMENT = "/comment/delete";  //删除评论
    public static final String URL_EDIT_ANSWER = "/comment/editAnswer";  //编辑回答
    public static final String URL_GET_RECOMMEND_COMMENT = "/comment/recommendComment-v2"; // 获取评论推荐
    public static final String URL_GET_RECOMMEND_COMMENT_NORMAL = "/comment/recommendComment"; // 获取评论推荐
    public static final String URL_GET_TEST_RESULT = "/test/get-test-result";  //从服务器拉去测试结果
    public static final String URL_TEST_GET_ALL_QUESTION = "/test/get-all-question";  //获取测试全部题目
    public static final String URL_TEST_JUDGE = "/test/judge";  //测试判题
    public static final String URL_PHONE_EXIST = "/mobile/checkPhone";  //判断电话号码是否存在
    public static final String URL_EMAIL_EXIST = "/email/check-email";  //判断邮箱是否存在
    public static final String URL_UPDATE_PHONE = "/profile/change-phone";  //修改手机
    public static final String URL_USER_AOUTH = "/login/oauth";  //第三方登陆
    public static final String URL_SEARCH_DELETE_LAST_QUERY = "/search/delete-latest-query"; //删除最近搜索
    public static final String URL_SEARCH_LAST_QUERY = "/search/last-query"; //刷新搜索记录
    public static final String URL_GET_COMMON_CONFIG = "/environment/config"; //获取公共配置
    public static final String URL_GET_COMMON_SETTING = "/profile/common-settings-once"; //获取公共配置
    /**
     * This string is identical to URL_GET_COMMON_SETTING. Nothing in the path itself tells the two
     * apart, so any difference between reading and updating comes from how the request is sent.
     */
    public static final String URL_UPDATE_COMMON_SETTING = "/profile/common-settings-once"; //更新公共配置
    public static final String URL_SEARCH = "/search"; // 旧版搜索
    public static final String URL_SEARCH_V3 = "/api/sparta/app/search"; // 新的搜索API
    public static final String URL_USER_SUGGEST_NEW = "/api/sparta/app/content/at/users/suggest"; // at to suggest
    public static final String URL_GET_SCHOOL_BRIF = "/school/brief"; // 获取学校详情
    /**
     * 搜索专题
     */
    public static final String URL_SEARCH_ALL = "/api/sparta/app/search/search-all";
    /**
     * This path, like a few others in this class, is written without a leading slash. Check how
     * the base address is joined before adding or removing one.
     */
    public static final String URL_SEARCH_QUESTION = "api/sparta/app/search/search-question";
    public static final String URL_SEARCH_QUESTION_TYPES = "/api/sparta/app/search/search-question-type";
    public static final String URL_LIST_SUBJECT = "api/sparta/subject/recent-recommend-subject";


    public static final String URL_ADD_REPORT = "/report/add"; // 提交反馈
    // 面试入口模块
    public static final String URL_FULLTIME_JOB_HOME = "/m/fulltime/center"; // 全职职位
    public static final String URL_INTERN_JOB_HOME = "/m/intern/center"; // 实习职位

    //NewTask Module
    public static final String URL_QUE_INTELLIGENT = "/newjob/queryUserIntelligentSetting";
    public static final String URL_UPLOAD_PHOTO = "/uploadImage";
    public static final String URL_JUDGE_QUESTION = "/judge/question";
    public static final String URL_SAVE_HEAD = "/saveHead-v2";
    public static final String URL_PROFILE_GET_MY_TEST = "/profile/get-my-tests-v2";
    public static final String URL_GET_JOBS_ALL = "/profile/allJobs";
    public static final String URL_ADDITION_COMPLETE_INFO = "/addition/complete_info";
    public static final String URL_GET_JOB_DETAIL = "/profile/job/detail";
    /**
     * #{uid} is a placeholder that the caller must replace with a real value before sending.
     * Nothing in this class fills it in.
     */
    public static final String URL_UPDATE_JOB = "/profile/#{uid}/addition/job";
    public static final String URL_UPDATE_WORK_INFO = "/profile/#{uid}/work";
    public static final String URL_GET_RECOMMEND_COMPANY_LIST = "/paper/recommend-company";
    public static final String URL_GET_RECOMMEND_CONDITION = "/paper/condition";
    /**
     * The same path is also defined later as URL_COMPANY_ORIGINAL_PAPER_LIST. Editing one constant
     * does not change the other.
     */
    public static final String URL_GET_PAPER_LIST = "/paper/list";
    public static final String URL_UPDATE_USER_PROFILE = "/profile/update-user-profile";
    public static final String URL_GET_USER_PROFILE_INFO = "/profile/user-info";
    public static final String URL_GET_USER_DONE_WRONG_NUM_MENU_V2 = "/profile/get-wrong-menu";
    public static final String URL_TA_TERMINAL_QUESTION_INFO = "/ta/terminal/question-info";
    public static final String URL_TA_TERMINAL_ANOTHER_QUESTION = "/ta/terminal/another-questions";
    public static final String URL_GET_TA_TOPIC_LIST = "/ta/topic-list";
    public static final String URL_INTERVIEW_QUESTION_LIST_V2 = "/ta/jobQuestionList-v2";
    public static final String URL_INTERVIEW_QUESTION_LAST_TEST_V2 = "/ta/lastQuestion";
    public static final String URL_SAVE_TAGS = "/sns/followtags/edit";
    public static final String URL_FOLLOW_TAGS = "/sns/followdata";
    public static final String URL_UPDATE_TAG = "/sns/followtags/update";
    public static final String URL_DELETE_TAGS = "/sns/followtags/delete";
    public static final String URL_GET_LIKE_LIST = "/sns/get-like-list";
    public static final String URL_GET_USER_FOLLOWING_PEOPLES = "/sns/following-peoples";
    public static final String URL_GET_USER_PEOPLE_FOLLOWERS = "/sns/people-followers";
    public static final String URL_RESUME_ATTACHMENT = "/u/resume/newAttachment";
    public static final String URL_RESUME_PARSE_SAVE = "/resume/parse-resume-save";
    public static final String URL_UPDATE_RESUME_NAME = "/u/resume/name/update";
    public static final String URL_UPDATE_RESUME_BASIC = "/resume/basic/update";
    public static final String URL_UPDATE_RESUME_DONE = "/resume/done/resume";
    public static final String URL_SHOW_MY_DELIVER = "/resume/deliver/progress-v2";
    public static final String URL_DELIVER_PROGRESS = "/m/resume/deliver/progress-v2";
    public static final String URL_RECOMMEND_JOBS = "/careerplanning/getSortedAllRecommendJob";
    public static final String URL_RESUME_HEAD = "/resume/head/update";
    public static final String URL_GET_COMPANY_LIST = "/company/list";
    public static final String URL_TOP_CAREER_JOBS = "/completeness/top-career-jobs";
    public static final String URL_QUESTION_SHIELD = "/question/shield";
    public static final String URL_QUESTION_MARK = "/question/mark";
    public static final String URL_POST_FORWARD_SHARE_CREATE = "/nccommon/share/create";
    public static final String URL_LIST_CIRCLE = "/nccommon/circle/circle-list";
    public static final String URL_GET_RECOMMEND_JOB_LIST = "/resume/recommend-jobs";
    public static final String URL_SHOW_MY_RESUMES = "/resume/show-resumes";
    public static final String URL_DELETE_SCHOOL_CALENDAR = "/school/calendar/del";
    public static final String URL_USER_JOBS_LIST = "/u/job/boss-user-job-list";


    // 我的讨论
    public static final String URL_GET_USER_CREATE_DISCUSS_POSTS = "/profile/get-my-discusses";
    public static final String URL_GET_USER_FOLLOWING_DISCUSS_POSTS = "/profile/get-my-following-discusses";
    /**
     * This template and the next one share the path shape but name the placeholder differently:
     * #{id} here, #{uid} below. Substitution must match the exact token in each template.
     */
    public static final String URL_REPLY_DISCUSS = "/profile/#{id}/reply-post";
    public static final String URL_GET_USER_REPLY_POSTS = "/profile/#{uid}/reply-post";
    /**
     * 圈子
     */
    public static final String URL_CIRCLE_APPLY = "/nccommon/circle/apply";

    // 我的题单
    public static final String URL_GET_USER_ANSWER_QUESTION_INFO = "/profile/get-my-answer-questions";
    public static final String URL_GET_USER_SHIELD_QUESTIONS = "/profile/shield-questions";
    public static final String URL_GET_USER_FOLLOWING_QUESTION_INFO = "/profile/get-my-following-questions";


    //intellitest
    public static final String URL_REQUEST_MAKE_WRONG_SET_INTELLI_TEST = "/itest/wrongset/makePaper";
    public static final String URL_SHIELD_QUESTION = "/itest/question/shield";
    public static final String URL_INTELLI_PAPER_MENU = "/itest/paper-menu";
    public static final String URL_PAPER_COMAPNY_RECOMMEND = "/paper/get-recommend-paper";
    public static final String URL_PAPER_COMPANY_CNT = "/paper/get-company-paper-cnt";
    public static final String URL_PAPER_COMPANY_MENU = "/paper/get-company-paper-menu";
    public static final String URL_QUESTION_SYNC_PROGRESS = "/questions/sync-progress";
    public static final String URL_QUESTION_GET_PROGRESS = "/questions/get-progress";
    public static final String URL_QUESTION_GET_MENU = "/question/get-menu-json";
    public static final String URL_QUESTION_GET_CONTENT = "/get-question-info-v4";
    public static final String URL_PAPER_INTELLI_GET_MENU = "/itest/get-menu-json";
    /**
     * This template uses the {name} style rather than the #{name} style used elsewhere. Code that
     * fills it in must handle the brace form without the leading #.
     */
    public static final String URL_FINAL_REVIEW_INTELLI = "/review/{chapterId}/practice-v2";
    public static final String URL_FINAL_TEST_MENU = "/review/get-final-test";

    // VIP 权益
    public static final String URL_GET_V_CERTIFICATION_INFO = "/paper/v-apply-info";
    public static final String URL_POST_APPLY_V = "/resume/authorize";
    public static final String URL_USER_LOGIN_BY_ALI = "/mobile/login-by-ali";
    /**
     * v2 recommend
     */
    public static final String URL_GET_RECOMMEND_HOME_INFO = "/recommend/home";
    /**
     * The whole trailing segment comes from the #{url} token. For example, replacing it with
     * company-list gives /recommend/company-list.
     */
    public static final String URL_GET_RECOMMEND_COMPANY_INFO = "/recommend/#{url}";
    public static final String URL_GET_RECOMMEND_JOB = "/recommend/job-info";
    public static final String URL_POST_APPLY_JOB = "/recommend/sign/job";

    /**
     * 热门搜索
     */
    public static final String URL_SEARCH_HOT_QUERY = "/home/hot-query";
    public static final String URL_SEARCH_LAST_WEEK_TEST = "/home/last-week-test";
    public static final String URL_SEARCH_HOT_SUBJECT = "/home/hot-subject";
    public static final String URL_SEARCH_HOT_SUBJECT_V2 = "/api/sparta/subject/hot-subject";
    public static final String URL_SEARCH_HOT_PRACTICE = "/home/hot-practice";
    public static final String URL_SEARCH_HOT_POST = "/api/sparta/hot-search/top-hot-app";
    public static final String URL_GET_JOB_LIST = "/u/job/list";
    public static final String URL_GET_RECOMMEND_LIST = "/recommend/activity";
    public static final String URL_USER_LOGIN_JUMP = "/grow/login/jump";
    public static final String USER_CREATION_HEADER_SUBJECT = "/api/sparta/app/activity/my-home/list";
    public static final String USER_CREATION_ACTIVITY = "/api/sparta/app/activity/my-home/expose/query";
    public static final String USER_CREATION_COLLECTION = "/api/sparta/corporate-content/list";
    /**
     * {id} must be replaced before the request is sent. Otherwise the literal text {id} becomes
     * part of the path.
     */
    public static final String URL_GET_RESUME = "/resume/{id}";
    public static final String URL_DISCUSS_PREDICT = "/discuss/predict";
    public static final String URL_COIN_INDEX = "/coin/index";
    public static final String URL_WALLET_INDEX = "/wallet/index";
    public static final String URL_LIKE = "/sns/like";
    public static final String URL_DEL_LIKE = "/sns/del_like";

    public static final String URL_GET_DISCUSS_LIST = "/discuss/get-discusses-v2";

    // 监测是是否有未读消息
    public static final String URL_GET_UNREAD_COUNT = "/nccommon/sns/message/unread-count-v2";
    public static final String URL_GET_NOTICE_LIST = "/sns/notice/get-notice-list-v2";


    //评论获取
    public static final String URL_GET_COMMENT_INFO = "/comment/get-comment-info-v2";

    // 删除Blog操作
    public static final String DELETE_BLOG = "/del/{uuid}";
    public static final String URL_My_BLOG = "/blog/myBlog";

    // 获得Blog解答
    public static final String URL_GET_BLOG_TAGS = "/blog/tags";
    public static final String URL_BLOG_ANSWER_LIST = "/blog/answer/query/v2";
    //校招日历
    public static final String URL_GET_SCHOOL_CALENDAR = "/school/calendar/{id}";  //获取校招日历信息
    public static final String URL_SEARCH_SCHOOL = "/school/query-v2";/*获取学校*/
    public static final String URL_SEARCH_SCHOOL_BY_PROV = "/school/search-by-prov"; //根据地区查学校
    public static final String URL_LIST_SCHOOL_CALENDAR = "/school/calendar/list-by-year"; /*查询个人校招日历列表*/
    public static final String URL_LIST_SCHOOL_CALENDAR_BY_DATE = "/school/calendar/list-by-date"; /*[大厂日历]查询个人校招日历列表*/
    public static final String URL_GET_LATEST_SCHOOL_CALENDAR = "/school/calendar/latest"; /*获取最新最火校招日历*/
    public static final String URL_NEW_SCHOOL_CALENDAR = "/school/calendar/new";
    public static final String URL_EDIT_SCHOOL_CALENDAR = "/school/calendar/edit";
    public static final String URL_ATTEND_SCHOOL_CALENDAR = "/school/calendar/attend";   /*关注校招日历*/
    public static final String URL_GET_SCHOOL_CALENDAR_ALARM = "/school/calendar/alarm";
    public static final String URL_UPDATE_SCHOOL_CALENDAR_ALARM = "/school/calendar/alarm/update";
    public static final String URL_UPDATE_SCHOOL = "/profile/#{uid}/school";    //修改学校
    /**
     * The same path appears again as URL_UPDATE_SCHOOL_MAJOR, so the two constants are equal
     * strings.
     */
    public static final String URL_UPDATE_MAJOR_INFO = "/profile/update/schoolMajor"; //修改学校信息
    public static final String URL_UPDATE_NICKNAME = "/api/sparta/user/basic/update-nickname";   //修改昵称

    //实名认证，学校信息等
    public static final String URL_COMPLETE_INFO = "/completeness/connect";
    public static final String URL_UPDATE_EDU_LEVEL = "/profile/edu-level";
    public static final String URL_UPDATE_GENDER = "/profile/change-gender";
    public static final String GET_BG_IMG = "/api/sparta/user/profile/bg-img";
    public static final String UPDATE_BG_IMG = "/api/sparta/user/update-bg-img";
    public static final String DELETE_FEED = "/api/sparta/moment/delete";
    public static final String URL_CARD_EXPOSURE_REPORT = "/api/sparta/user/info/card-exposure-report";

    /**
     * 话题 topic
     */
    public static final String URL_TOPIC = "/discuss/parse-special-link";
    /**
     * 单日一题
     */
    public static final String URL_JUDGE_WORK_TYPE = "/completeness/judge-user-work-type";
    public static final String URL_GET_QUESTION_LIST = "ta/question/problem-list";

    /**
     * 公司信息
     */
    public static final String URL_COMPANY_ORIGINAL_PAPER_LIST = "/paper/list";

    /**
     * forum
     */
    /*获取讨论贴中某个tag的讨论列表*/
    public static final String URL_GET_DISCUSS_TAG = "/discuss/tag/#{tagId}";
    /*获取讨论贴*/
    public static final String URL_GET_DISCUSS_POST_INFO = "/discuss/get-discuss-info";
    public static final String DELETE_POST = "/discuss/delete";
    public static final String URL_GET_DISCUSS_TYPE_MENU = "/discuss/get-discuss-type-menu";
    public static final String URL_GET_DISCUSS_TYPE_TAG_MENU = "/discuss/discuss-type-tag";
    public static final String URL_GET_TAG_DISCUSS = "/discuss/tags";
    public static final String URL_GET_TAG_CIRCLE = "/discuss/recommend-circle-by-tag";
    public static final String URL_GET_DISCUSS_FOLLOWEDTAG = "/discuss/followed-tags";
    public static final String URL_SAVE_DISCUSS_DRAFT = "/discuss/draft/save";
    public static final String URL_GET_DISCUSS_DRAFT = "/discuss/draft/get";
    public static final String URL_FINISH_TEST = "/api/sparta/test/finish-app";
    public static final String URL_REQUEST_TEST = "/test/request-begin";

    /* home_v2顶部tab */
    public static final String URL_GET_HOMEV2_TAG_INFO = "/home/tag/#{tagId}";

    public static final String URL_GET_HOMEV2_FEED_INFO = "/api/sparta/app/home/attention";
    public static final String URL_GET_STUDY_HOME_INFO = "/home/study-info";

    public static final String URL_DEL_BLACK = "/sns/unblack";
    public static final String URL_ADD_BLACK = "/sns/black";
    public static final String URL_GET_BLACK_LIST = "/sns/blacks";

    /*新对话模式*/
    public static final String URL_GET_CONVERSATION_LIST = "/sns/message/get-conversation-list";
    public static final String URL_GET_MESSAGE_LIST = "/sns/message/get-message-list-v2";

    /**
     * 动态
     */
    //动态get&发布图片&发布动态
    public static final String URL_FEED_EDIT_MOMENT = "/api/sparta/new-moment/edit"; // 动态详情+动态编辑
    public static final String URL_FEED_CREATEMOMENT = "/nccommon/moment/create";
    public static final String URL_FEED_CREATEMOMENT_V1 = "/api/sparta/moment/create";
    public static final String URL_GET_EDIT_COMMENT_INFO = "/api/sparta/new-moment/detail"; // 动态详情+动态编辑
    // 我的动态
    public static final String URL_MY_FEED = "/comment/my-timeline";
    //动态,话题
    public static final String URL_FEED_PHONE_NUMBER = "/nccommon/profile/query-phone";
    //话题
    public static final String URL_FEED_LINKINFO = "/moment/outer-link";
    //动态
    public static final String URL_FEED_CLOCK_INFO = "/nccommon/clock/todayInfo";

    /**
     * calendar clock
     */
    public static final String URL_GET_TODAY_CLOCK_INFO = "/clock/todayInfo";

    /**
     * 排行榜
     */
    public static final String URL_GET_RANKING_LIST_INFO = "/ranking";
    public static final String URL_GET_RANKING_MENU_INFO = "/ranking/get-ranking-menu";
    /**
     * {board} selects the leaderboard segment, so /ranking/{board} becomes /ranking/ plus the
     * board value.
     */
    public static final String URL_GET_RANKING_TERMINAL = "/ranking/{board}";

    /**
     * 全局js
     */
    public static final String GLOBAL_CONFIG_PATH = "global_config";    //全局配置PATH
    /**
     * The *_PATH values here are bare names, not server paths, and have no leading slash.
     */
    public static final String PROFILE_CONFIG_PATH = "config";          //配置
    public static final String PROFILE_CACHE_PATH = "cache";            //缓存
    public static final String H5_CACHE_PATH = "h5_config";             //h5配置
    /**
     * This holds the same string as GLOBAL_CONFIG_PATH. Code using either name refers to the same
     * location.
     */
    public static final String GLOBAL_CACHE_PATH = "global_config";     //全局配置

    /**
     * 错题本
     */
    public static final String DELETE_COMMENT = "/comment/delete";//删除错题本评论

    /**
     * This has the same value as URL_UPDATE_MAJOR_INFO.
     */
    public static final String URL_UPDATE_SCHOOL_MAJOR = "/profile/update/schoolMajor";
    /**
     * 注销账号
     */
    public static final String URL_MY_APPLY_STATUS = "/user/cancel/my-apply-status";
    public static final String URL_APPLY_REASON_LIST = "/user/cancel/apply-reason-list";
    public static final String URL_APPLY_UNBIND_PHONE = "/mobile/unbind";
    public static final String URL_CANCEL_ACCOUNT_PHONE = "/user/cancel/apply";

    // 添加登录成功跳转到上一次刷题页面
    public static final String NEED_CALL_BACK = "needCallBack";
    /**
     * NEED_CALL_BACK above is a plain key string, not a path. It sits next to the endpoint paths
     * only because of the grouping.
     */
    public static final String URL_ADD_CORRECTION = "/corrections";

    // 刷题webview
    public static final String WEB_BRIDGE_INTERFACE_NAME = "bridge";
    /**
     * These two names are identifiers for the web-view side and are used as written. Renaming
     * either one breaks any page script that refers to the old name.
     */
    public static final String OPEN_WEB_IMAGE_INTERFACE_NAME = "imageListener";

    //字体颜色
    public static final String NORMAL_FONT_COLOR = "";
    public static final String NORMAL_BG_COLOR = "";
    public static final String NORMAL_PRE_BG_COLOR = "background-color: whitesmoke";
    /**
     * The *_BG_COLOR and *_FONT_COLOR values are bare CSS declarations such as color:... . The
     * *_PRE_FONT_COLOR values are complete rules on the .pln selector. The two kinds must go where
     * their form is valid: declarations inside a rule or style attribute, full rules inside a
     * stylesheet.
     */
    public static final String NORMAL_PRE_FONT_COLOR = ".pln{color:#000}";
    public static final String NIGHT_FONT_COLOR = "color:#b1b1b1";
    /**
     * Each NIGHT_* value pairs with the NORMAL_* value of the same role. In night mode the page
     * and pre blocks share the same background declaration.
     */
    public static final String NIGHT_BG_COLOR = "background-color: #37474F";
    public static final String NIGHT_PRE_BG_COLOR = "background-color: #37474F";
    public static final String NIGHT_PRE_FONT_COLOR = ".pln{color:#b1b1b1}";

    public static final String URL_ADD_SCAN_RECORD = "/app/scan-record";
    public static final String URL_CONFIRM_SCAN = "/scan/confirm";

    public static final String URL_ABOUT_INFO = "/environment/about-info";

    public static final String URL_GET_COURSE_INFO = "/courses/{courseId}/get-info";
    /**
     * All three tokens must be filled in, in path order. For example, course 5, chapter 2, section
     * 3 gives /courses/5/2/3/get-info.
     */
    public static final String URL_GET_SECTION_INFO = "/courses/{courseId}/{chapterPos}/{sectionPos}/get-info";
    public static final String URL_GET_LIVE_COURSE_INFO = "/live/{courseId}/get-info";
    /**
     * This has the same token layout as URL_GET_SECTION_INFO, but under the /live prefix.
     */
    public static final String URL_GET_LIVE_SECTION_INFO = "/live/{courseId}/{chapterPos}/{sectionPos}/get-info";

    public static final String URL_GET_COURSE_LIST = "/courses/home";
    public static final String URL_GET_ALL_COURSE_MENU = "/courses/get-course-menu-v2";
    public static final String URL_FINISH_VOD_COURSE = "/courses/video_done";
    public static final String URL_FINISH_LIVE_COURSE = "/live/video_done";

    public static final String URL_ORDER_SHOW_CONFIRM = "/order/show-confirm";
    /**
     * {couponId} goes at the end of the path. For example, 42 gives /order/coupon/42.
     */
    public static final String URL_ORDER_GET_COUPON = "/order/coupon/{couponId}";
    public static final String URL_ORDER_PAYMENT_GET_SUCCESS_INFO = "/payment/success";

    /**
     * {uid} here uses the brace form without #, unlike /profile/#{uid}/school above.
     */
    public static final String URL_GET_MY_BOUGHT_COURSE = "/profile/{uid}/courses/info";
    public static final String URL_GET_JIKE_COURSE_VIDEO_ADDRESS = "/courses/jike_address";

    public static final String URL_PLACE_ORDER = "/order";
    public static final String URL_CLOSE_ORDER = "/order/close";

    public static final String URL_PAY_WXPAY = "/payment/wxpay/pay";

    public static final String URL_HAS_ORDER = "/order/hasOrder";

    public static final String URL_GET_SNS_ACCOUNT_BIND_INFO = "/sns-account/bind-info";
    public static final String URL_BIND_SNS_ACCOUNT = "/oauth2/bind";
    public static final String URL_UNBIND_SNS_ACCOUNT = "/oauth2/unbind";

    public static final String URL_GET_PRIVACY_POLICY = "/environment/privacy-policy";
    public static final String URL_ADD_CUSTOMIZE_SCHOOL = "/school/add/customize";


    public static final String URL_UPDATE_PWD = "/profile/change-pwd";
    public static final String URL_THIRD_PHONE_OAUTH = "/register/active-phone-oauth";
    public static final String URL_GET_COUNTRY_CODE_LIST = "/helper/sms/supported_countries";
    public static final String URL_USER_ACTIVE = "/mobile/active";
    public static final String URL_CHANGE_EMAIL = "/profile/change-email";
    public static final String URL_SEND_EMAIL_CODE = "/email/send-code";
    public static final String URL_ADD_SCHOOL_LOCATION = "/activity/cheating/cheating/location";

    /**
     * This request code sits in the same 32–36 block as the codes further down. Keeping every code
     * distinct lets a result callback tell which request it is answering.
     */
    public static final int SETTING_REQUEST_CODE = 35;

    /**
     * The server error codes, here and at ERROR_CODE_TOKENFAIL, are compile-time int constants.
     * Code that compares them to a response code gets the value copied in at compile time.
     */
    public static final int ERROR_CODE_LOGIN_REQUIRED = 999;
    public static final int ERROR_PHONE_REQUIRED = 1012;

    /**
     * 用户开关
     */
    public static final String USER_HOME_SETTING = "/api/sparta/user/setting/list-by-types";//用户设置开关
    //推荐实体黑名单
    public static final String RECOMMEND_ENTITY_BLACK = "/nccommon/recommendation/sign-recommend-entity-black";

    /**
     * 动态
     */
    public static final String URL_GET_VOTE_INFO = "/nccommon/vote/info"; // 获取投票
    /**
     * #{id} is the user segment. For example, 7 gives /api/sparta/app/user/home/7.
     */
    public static final String USER_HEAD_INFO = "/api/sparta/app/user/home/#{id}";
    /**
     * LATEST_WEED
     */
    public static final String URL_GET_LATEST_TEST_INFO = "/home/latest-test";
    public static final String URL_GET_USER_SUGGEST = "/user/suggest";
    public static final String URL_COMPLETE_PROFILE = "/completeness/complete-profile-v2";
    public static final String URL_NP_CONFIG = "/u/app/nowpick-config";
    public static final String URL_LIST_SUGGEST_CIRCLE = "/nccommon/recommendation/circle-public";
    public static final String URL_MY_DISCUSS = "/discuss/my-discuss";
    public static final String URL_GET_LATEST_CLOCK_INFO = "/clock/get-latest-clock-info";
    public static final String URL_MY_STUDY = "/profile/my-study";
    public static final String URL_ENTERPRISE_POST = "/api/sparta/corporate-manage/app/content-list";
    public static final String URL_GET_RESUME_SETTING = "/recommend/resume-setting";
    public static final String URL_GET_UPDATE_RESUME_SETTING = "/recommend/update-setting";


    public static final String URL_SUBJECT_VOTE = "/vote/do-vote-subject";
    public static final String URL_REGISTER_RECOMMEND_COMPANY = "/api/sparta/company-index/company-recommend-info";
    public static final String URL_UPDATE_COMPANY = "/api/sparta/company-index/company-recommend-save";
    /**
     * tutorial
     */
    public static final String URL_TUTORIAL_LIST = "/tutorial/index-data";
    /**
     * This template has two tokens, #{tid} then #{uuid}. Both must be replaced, and in the right
     * positions.
     */
    public static final String URL_TUTORIAL_SECTION_INFO = "/tutorial/#{tid}/#{uuid}/data";
    public static final String URL_TUTORIAL_LATEST_INFO = "/tutorial/#{tid}/latest";
    public static final String URL_TUTORIAL_MENU_INFO = "/tutorial/#{tid}/menu-data";
    /**
     * discuss
     */
    public static final String URL_GUIDELINE_STATUS = "/api/sparta/guideline/status";
    public static final String URL_PUBLISH_GUIDE = "/home/new-moment-post";
    public static final String URL_PUBLISH_LIMIT_CHECK = "/api/sparta/content/countCheck";
    public static final String CONTENT_CONVERT_ANONYMOUS = "/api/sparta/content/anonymous";
    public static final String DELETE_FEED_VERIFY = "/api/sparta/content/delete-verify";
    public static final String URL_LIST_SUBTITLE = "/api/sparta/content/small/title/get-title-by-id";

    public static final String USER_HOME_CARD = "/api/sparta/app/user/home/card/list";
    public static final String USER_VISIT_COUNT = "/api/sparta/user/visit/#{id}";
    public static final String USER_PROFILE_V2 = "/api/sparta/user/profile/#{id}";
    public static final String USER_ARCHIVE_INFO = "/api/sparta/user/info/archive/#{id}";
    public static final String USER_GIO_INFO = "/environment/user-gio-info";
    public static final String URL_GET_EMOJI_LIST = "/emoji/data";
    public static final String USER_INFO_HOME = "/api/sparta/user/info/home/#{id}";
    public static final String USER_COMPLETE_PUSH_CHECK = "/api/sparta/app/user/try-push-complete-msg";
    public static final String URL_TRANSFIIGURATION = "/admin/transfiguration";
    public static final String URL_GET_CONSUMMATE_TYPE = "/api/sparta/user/info/get-consummate-type";
    public static final String URL_USER_FEED = "/api/sparta/app/user/home/pub-moment-v2";
    public static final String URL_USER_POST = "/api/sparta/app/user/home/my-content";
    public static final String URL_USER_COMMENT = "/api/sparta/app/user/comment/page";
    public static final String URL_USER_COMMENT_TIP = "/api/sparta/user/app/content/comment/tip";

    /**
     * 收藏
     */
    public static final String URL_USER_COLLECT_TABS = "/api/sparta/app/user/collect/tabs";
    public static final String URL_USER_COLLECT_TAGS = "/api/sparta/app/user/collect/tags";
    public static final String URL_USER_COLLECT_LIST = "api/sparta/app/user/collect/list";
    public static final String URL_USER_COLLECT_UPDATE_TAG = "/api/sparta/user/collect/tag-update-name";
    public static final String URL_USER_COLLECT_DELETE_TAG = "/api/sparta/app/user/collect/tags/delete";
    public static final String URL_USER_COLLECT_DELETE_ALL = "/api/sparta/app/user/collect/tags/remove-all-by-tab";
    public static final String URL_USER_COLLECT_DELETE = "/api/sparta/app/user/collect/delete";

    // 搜索联想词
    public static final String URL_SEARCH_SUGGEST_KEYWORD = "/api/sparta/app/search/suggest";
    // 搜索跳转
    public static final String URL_SEARCH_JUMP_ACTION = "/api/sparta/app/search/get-search-jump";

    //后台修改权限拉黑，删除所有ugc数据
    public static final String URL_MARK_USER_ALL_SPAM = "/admin/spam/delete-all-ugc";
    public static final String URL_MARK_SPAM = "/admin/spam/mark";

    //用户举报
    public static final String URL_OPINION_BACK_LIST = "/api/sparta/opinionBack/get-option-by-content";
    public static final String FEEDBACK_FROM_USER = "/api/sparta/opinionBack/app-add-opinion";

    /**
     * Request codes 32, 33, 34 and 36, together with SETTING_REQUEST_CODE = 35, make a run with no
     * duplicates. A new code should avoid this range or any collision.
     */
    public static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 32;
    public static final int CAMERA_REQUEST_CODE = 33;
    public static final int LOCATION_REQUEST_CODE = 34;
    public static final int COMPLETION_REQUEST_CODE = 36;
    public static final String LOG_OFF_PROTOCOL_LINK = "https://static.sample.example/protocol/logoff.html";
    public static final String REGISTER_PRIVACY_LINK = "https://static.sample.example/protocol/privacy-policy.html";
    public static final String REGISTER_PROTOCOL_LINK = "https://static.sample.example/protocol/register.html";
    public static final int ERROR_CODE_TOKENFAIL = 40002;
    /**
     * 日历提醒选项
     */
    public static Map<Integer, String> ctsCalendarAlarmMap = new LinkedHashMap<Integer, String>() {{
        // Keys are minute offsets from the event, with negative values meaning before it: -60 is
        // one hour, -1440 = 24 * 60 is one day, -2880 is two days, and -10080 = 7 * 24 * 60 is one
        // week. Key 1 is the "no reminder" choice and is the only positive key. The map is a
        // LinkedHashMap created through an anonymous subclass with an instance initialiser.
        // Iteration follows insertion order, so option lists built from it start with "no
        // reminder" and then move from "at the event" to one week before.
        put(1, "不提醒");
        put(0, "事件发生时");
        put(-5, "5分钟前");
        put(-15, "15分钟前");
        put(-30, "30分钟前");
        put(-60, "1小时前");
        put(-120, "2小时前");
        put(-1440, "1天前");
        put(-2880, "2天前");
        // The field holding this map is not final. Any code can replace the reference or put and
        // remove entries, and the change is seen by every user of the map.
        put(-10080, "1周前");
    }};
    /**
     * interviews
     */
    public static final String INTERVIEWS_AI_DETAIL_LINK = "https://m.sample.example/interview/ai/detail";
    /**
     * COMMENT_PAGE_SIZE = 20 is the number of comments per page.
     */
    public static final int COMMENT_PAGE_SIZE = 20;
    /**
     * The unit of this minimum time is not stated here. Check its callers before changing it.
     */
    public static final int SEARCH_QUERY_REQUEST_MINIMUN_TIME = 500;
    // 图片尺寸
    public static final ImageSize ImageSize = new ImageSize(100, 100);
    public static final int NOTICE_API_VERSION = 8;
    public static final String TAG_LOG = "sample_app";
    /**
     * Degrees are ordered from highest (postdoc) at index 0 to lowest (primary school) at index 7.
     * Code that relies on index order depends on this sequence. Arrays.asList gives a fixed-size
     * list: set works, but add and remove throw UnsupportedOperationException.
     */
    public static final List<String> DegreeList = Arrays.asList("博士后", "博士", "硕士", "本科", "专科", "高中", "初中", "小学");

    /**
     * 获取 DES 密码
     */
    public static String getDesPwd() {
        // Nothing is cached here. Each call asks SecretUtils.INSTANCE again for the DES_PWD secret
        // type and returns whatever it gives.
        return SecretUtils.INSTANCE.getSecret(SecretUtils.NCSecretTypeEnum.DES_PWD);
    }

    /**
     * This works the same way as getDesPwd but requests the SALT secret type. The result is not
     * stored, so every call goes through SecretUtils.
     */
    public static String getSalt() {
        return SecretUtils.INSTANCE.getSecret(SecretUtils.NCSecretTypeEnum.SALT);
    }

}
