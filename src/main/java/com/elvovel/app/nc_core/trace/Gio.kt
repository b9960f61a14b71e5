/*
 * Wraps the GrowingIO analytics SDK and mirrors each payload to SLS. The JSON-based track,
 * setVisitor and setPeopleVariable calls first send their data to trackToSls and then check the
 * one-way initialized flag. Only after markAsInitialized has run do they reach the lazily fetched
 * GrowingIO singleton; before that they call reportError and return. Event helpers build
 * `_var`-suffixed parameter maps that flow through the JSON track overload. Log ids are delegated
 * to PitManager.
 */
package com.elvovel.app.nc_core.trace

import android.util.Log
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.growingio.android.sdk.collection.GrowingIO
import com.elvovel.app.florida.common.SLSConfig
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.StringUtil
import org.json.JSONObject
import unnamed.PageStackTracker
import unnamed.TrackSourceHelper
import unnamed.UserInfoManager2

object Gio {
    // Callers written as Gio.instance.track(...) reach this same object.
    @JvmField
    val instance: Gio = this

    /** The log id of the page's current list session (see PitManager). */
    fun getLogId(pageType: PageType, pageId: Int = 0): String = PitManager.getLogId(pageType, pageId)

    /** Starts a new list session of the page, with a new log id. */
    fun updateLogMap(pageType: PageType, pageId: Int = 0): String = PitManager.updateLogMap(pageType, pageId)

    /**
     * Set only by markAsInitialized and never cleared; it gates both the SLS mirror and every SDK
     * call.
     */
    private var initialized = false

    /**
     * Lazy, so AbstractGrowingIO.getInstance first runs at the first SDK call, which always comes
     * after the initialized check has passed.
     */
    private val growingIOLazy = lazy {
        fetchGrowingIO()
    }

    private val growingIO: GrowingIO
        get() = growingIOLazy.value

    private fun fetchGrowingIO(): GrowingIO {
        return AbstractGrowingIO.getInstance()
    }

    // 将数据发送到SLS
    private fun trackToSls(eventName: String, data: JSONObject) {
        // The debug log is written whether or not the SDK is ready; only the SLS send waits for
        // initialization.
        Logger.logD("GioName: $eventName", " $data")
        if (initialized) SLSConfig.track(
            logLocal = eventName,
            logJson = data
        )
    }

    /**
     * Every caller reaches this only while initialized is false, and trackToSls sends to SLS only
     * when it is true, so here the error ends up in Log.e and the debug log.
     */
    private fun reportError(message: String) {
        Log.e("GrowingIo", message)
        val jsonObject = JSONObject()
        val userId = UserInfoManager2.getUserId().toString()
        jsonObject.put("errorInfo", message)
        jsonObject.put("userId", userId)
        trackToSls("GrowingIoError", jsonObject)
    }

    // 只获取JSONObject.keys中以_var结尾的Key
    fun filterTrackParams(jsonObject: JSONObject?): Map<String, Any>? {
        // Null input gives null, while an empty object gives an empty map; for example
        // {"a_var":1,"b":2} gives {"a_var":1}, and JSONObject.NULL values are kept.
        if (jsonObject == null) return null
        val resultMap = mutableMapOf<String, Any>()
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // The safe call with == true treats a null key as not matching.
            if (key?.endsWith("_var") == true) {
                resultMap[key] = jsonObject.get(key)
            }
        }
        return resultMap
    }

    fun markAsInitialized() {
        initialized = true
        Log.d("GrowingIo", "GrowingIO SDK初始化完成")
    }

    /**
     * Both shortcuts go through the JSON overload, so platform_var and trackMD5_var are added
     * there.
     */
    fun track(eventName: String, variable: Map<String, Any?>) = track(eventName, JSONObject(variable))
    fun track(eventName: String) = track(eventName, JSONObject())

    /**
     * The page name comes from PageStackTracker at call time; the level and scene fields are sent
     * empty.
     */
    fun requestError(errMessage: String = "", interfaceName: String = "") {
        val map = mapOf(
            "errorType_var" to "接口报错",
            "promptType_var" to "弹窗提示",
            "errorContent_var" to errMessage,
            "interfaceName_var" to interfaceName,
            "pageName_var" to PageStackTracker.getThisPathName(),
            "pageLevel1_var" to "",
            "pageLevel2_var" to "",
            "errorScenes_var" to "",
        )
        track("errorPrompt", map)
    }


    fun requestTimeOut() {
        val map = mapOf(
            "failReason_var" to "网络连接超时",
            "pageName_var" to PageStackTracker.getThisPathName(),
            "pageLevel1_var" to "",
            "pageLevel2_var" to "",
        )
        track("loadTimeout", map)
    }

    /**
     * The payload is mirrored to SLS before the initialization check, unlike the key/value
     * overload below, which only writes a debug log.
     */
    fun setPeopleVariable(variable: JSONObject) {
        trackToSls("setPeopleVariable", variable)
        if (!initialized) {
            reportError("GrowingIO SDK还没有初始化，无法调用setPeopleVariable方法")
            return
        }

        growingIO.setPeopleVariable(variable)
    }

    fun setPeopleVariable(key: String, value: String) {
        Logger.logD("setPeopleVariable", "$key:$value")
        if (!initialized) {
            reportError("GrowingIO SDK还没有初始化，无法调用setPeopleVariable方法")
            return
        }
        growingIO.setPeopleVariable(key, value)
    }

    fun setVisitor(variable: JSONObject) {
        trackToSls("setVisitor", variable)
        if (!initialized) {
            reportError("GrowingIO SDK还没有初始化，无法调用setVisitor方法")
            return
        }
        growingIO.setVisitor(variable)
    }

    /**
     * The initialization check comes before the key check, so a null or empty key while
     * uninitialized still reports an error; once initialized, an empty key is a silent no-op.
     */
    fun setVisitor(key: String?, value: String?) {
        if (!initialized) {
            reportError("GrowingIO SDK还没有初始化，无法调用setVisitor方法")
            return
        }
        if (!key.isNullOrEmpty()) {
            val jsonObject = JSONObject()
            jsonObject.put(key, StringUtil.check(value))
            setVisitor(jsonObject)
        }
    }

    /**
     * Modifies the caller's object: platform_var is set, or overwritten, before the SLS mirror,
     * while trackMD5_var is added only on the initialized path.
     */
    fun track(eventName: String, variable: JSONObject) {
        variable.put("platform_var", "app")
        trackToSls(eventName, variable)
        if (!initialized) {
            reportError("GrowingIO SDK还没有初始化，无法调用track方法: $eventName")
            return
        }

        // 附加埋点来源标识
        val trackMD5 = TrackSourceHelper.onTrack(eventName)
        // Added only when TrackSourceHelper returns a non-empty value for this event.
        if (!trackMD5.isNullOrEmpty()) variable.put("trackMD5_var", trackMD5)
        growingIO.track(eventName, variable)
    }

    @Suppress("DuplicatedCode")
    fun filterTrackParams(jsonObject: Map<String, *>?): Map<String, Any>? {
        // Unlike the JSON overload, an empty map also returns null, and null values are dropped;
        // for example {"a_var":null,"b_var":"x","c":1} gives {"b_var":"x"}.
        if (jsonObject.isNullOrEmpty()) return null
        val resultMap = mutableMapOf<String, Any>()
        jsonObject.forEach { entry ->
            if (entry.key.endsWith("_var")) {
                val value = entry.value
                if (value != null) {
                    resultMap[entry.key] = value
                }
            }
        }
        return resultMap
    }

    private val reservedEventNames = setOf("contentItemView", "contentItemClick", "GrowingIoError")

    // 页面类型定义
    enum class PageType {
        // Each constant is an outer key in PitManager's session map, where it is paired with an
        // int page id.
        HOME,                        // 首页
        HOME_RECOMMEND,              // 首页-推荐
        HOME_DISCUSS,                // 首页-话题
        HOME_FEED,                   // 首页-首页feed
        HOME_CIRCLE,                 // 首页-圈子
        HOME_HOT,                    // 首页-热榜
        HOME_LATEST,                 // 首页-最新
        HOME_JOB,                    // 首页-工作
        HOME_TAG,                    // 首页-标签
        HOME_EXPERIENCE,             // 首页-面经
        HOME_REFERRAL,               // 首页-内推
        HOME_SALARY,
        HOME_COMMON,                 // 首页-关注
        JOB,                         // 工作

        JOB_SESSION_ID,              // 工作会话id
        // 搜索
        SEARCH_SUG,                        // 搜索框
        SEARCH_HOT_QUERY,                  // 大家都在搜
        SEARCH_HOT_POST,                   // 热门帖子
        SEARCH_HOT_SUBJECT,                // 热门专栏
        SEARCH_HOT_PRACTICE_COMPANY,       // 热门练习 试题--公司
        SEARCH_HOT_PRACTICE_PRACTICED,        // 热门练习 试题--已练习
        SEARCH_HOT_PRACTICE_EXAM,          // 热门练习 试题----考试
        SEARCH_SESSION_ID,                 // 使用唯一id进行mixQuery / 进行查询列表；全局一个sessionId
        SEARCH_RESULT_ALL,                 // 全部tab
        SEARCH_RESULT_JOB,                 // 职位tab
        SEARCH_RESULT_SALARY,              // 工资tab
        SEARCH_RESULT_QUESTION,            // 面经tab
        SEARCH_RESULT_USER,                // 用户tab

        COMPANY_EXPERIENCE,             // 公司-面经
        COMPANY_JOB,                    // 公司-职位（旧版）
        COMPANY_JOBV2,                  // 公司-职位（v2版）
        COMPANY_DISCUSS,                // 公司-职位（v2版）-话题帖
        COMPANY_SALARY,                 // 公司-看工资
        COMPANY_JOB_PROGRESS,           // 公司-招聘进度
        COMPANY_EVALUATE,               // 公司-公司评价

        MIANJING_TERMINAL,           // 面经终页
        SUBJECT_TERMINAL,            // 专栏终页
        USER_PAGE_PUBLISH,           // 用户主页-动态-发布列表
        COLLECTION_CONTENT,          // 收藏内/赞过中的内容
        PRAISE_COLLECTION,           // 赞过-收藏tab点击
        FLOWERS_MORAL,               // 鲜花/道德
        COMMENT_AT,                  // 评论/@我的点击事件
        USER_FOLLOW,                 // 我的关注
        NP_RESUME,                   // 简历assistant
        NP_CANDIDATES,               // assistant-批量筛选，简历优选（候选人列表）
        NP_CANDIDATES_SESSION_ID,    // 全局sessionId, newPeopleSessionId
        NP_CHAT,                     // 话术选择/问题选择
        USER_COMMENT,                // 用户评论
        QUESTION_BANK_EXPOUND_LIST,  // 题库试题详情-专家解读列表
        QUESTION_BANK_EXPOUND_EXPERIENCE, // 题库试题详情-经验支招列表
        VIP_PANEL,                   // 我的会员面板
        NC_MOOD_FEED_LIST,           // 心情广场
        HOME_COMPANY_LIST,            // 更多推荐公司列表
        COMPANY_JOB_CALENDAR, // 公司招聘日历
        AI_SEARCH, // AI搜索


    }
}
