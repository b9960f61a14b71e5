/*
 * Turns an in-app link into a native screen, hybrid page, Flutter page, router target or app
 * event, and reports whether it took the link over. canUrlInApp first rejects links whose host is
 * neither the site's domain nor one of its subdomains, and links with a blank path. It then sends
 * two tracking events and walks a long, ordered chain of path tests, most of them delegated to
 * UrlParser. The first test that matches launches its target from the given activity and returns
 * true, so moving a branch can change which screen a path reaches. Any exception is logged and
 * becomes false, and so does a path that no branch claims.
 */
package com.elvovel.app.florida.utils.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.content_terminal.speed.NCContentSpeedActivity
import com.elvovel.app.content_terminal.speed.NCMomentSpeedActivity
import com.elvovel.app.florida.activity.course.CourseSummaryActivity
import com.elvovel.app.florida.activity.course.CourseTerminalActivity
import com.elvovel.app.florida.activity.cts.CtsCalendarListActivity
import com.elvovel.app.florida.activity.home.MainV2Activity
import com.elvovel.app.florida.activity.question.QuestionListSwipeActivity
import com.elvovel.app.florida.activity.question.QuestionTerminalActivity
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.common.UrlDispatcher
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.SplitUtils
import com.elvovel.app.florida.flutter.activity.NCFlutterActivity
import com.elvovel.app.florida.models.beans.common.RequestVo
import com.elvovel.app.florida.models.enums.ViewQuestionTypeEnum
import com.elvovel.app.florida.modules.bigSearch.view.BigSearchV2Activity
import com.elvovel.app.florida.modules.company.view.CompanyTerminalActivity
import com.elvovel.app.florida.modules.hotRank.view.HotRankActivity
import com.elvovel.app.florida.modules.live.LiveRoomActivity
import com.elvovel.app.florida.modules.liveList.LiveListActivity
import com.elvovel.app.florida.modules.message.follow.FollowActivity
import com.elvovel.app.florida.modules.message.view.NCChatSessionListActivity
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.newgeneration.TopicTerminalGenerationActivity
import com.elvovel.app.florida.modules.topicTerminal.SubjectTerminalActivity
import com.elvovel.app.florida.modules.userPage.UserPageActivity
import com.elvovel.app.florida.network.DataCallback
import com.elvovel.app.florida.network.Query
import com.elvovel.app.florida.utils.CourseUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.StatisticUtil
import com.elvovel.app.florida.utils.UMLinkUtil
import com.elvovel.app.florida.utils.models.UrlTopicVo
import com.elvovel.app.florida.activity.message.ChatMessageActivity
import com.elvovel.app.florida.modules.nowpick.resume.MyResumeActivity
import com.elvovel.app.flutterbusiness.ac.TestResultActivity
import com.elvovel.app.nc_core.common.web.hybrid.NCHybridBiz
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.router.app.biz.order.ItemType
import com.elvovel.app.router.app.service.AppSearchService
import com.elvovel.app.router.nowpick.service.NPPageService
import com.elvovel.app.setting.settingpage.SettingActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import unnamed.AppRouter as AccountRouter
import unnamed.AppConfig
import unnamed.MyResumeEvent
import unnamed.NCRouter
import unnamed.TabEvent
import unnamed.UrlParser.INSTANCE as UrlParser
import unnamed.UserInfoManager2
import unnamed.WebPageOpener
import unnamed.WebPageOptions
import unnamed.toBundle

/**
 * Holds no fields, so each call works only from its arguments and the shared singletons it calls
 * into.
 */
object NCUrlIntercept {

    /**
     * Compiled as a static method, so Java callers can invoke it without going through INSTANCE.
     */
    @JvmStatic
    fun canUrlInApp(ac: Activity, url: String?, pageInfo: Map<String, Any>? = null): Boolean {
        // Any failure inside, such as a missing host, a bad number or an unknown enum name, lands
        // in the catch at the end and yields false.
        try {
            val uri = Uri.parse(url)
            // A null url, or one that parses with no host, throws here, and the outer catch then
            // returns false.
            val host = uri.host!!
            // Accepts the bare domain, or a host ending in a dot followed by the domain. A host
            // that only ends with the same letters but has no dot before them is rejected.
            if (host != "elvovel.com" && !host.endsWith(".elvovel.com")) {
                return false
            }
            val path = uri.path
            // A link that is only a host, with an empty path, is refused before any tracking is
            // sent.
            if (StringUtils.isBlank(path)) {
                return false
            }
            // Both events fire for every link that passes the host and path checks, including
            // links that no later branch matches.
            Gio.instance.track("ncOldRoute", hashMapOf("operatePath_var" to (path ?: ""), "pageSource_var" to "NCUrlIntercept"))
            Gio.instance.track("NCUrlIntercept", mapOf("pageName_var" to path!!))
            //课程点播
            if (UrlParser.parseVodUrl(path) != 0) {
                val intent = Intent(ac, CourseSummaryActivity::class.java)
                intent.putExtra("courseId", UrlParser.parseVodUrl(path))
                intent.putExtra("entityType", EntityTypeEnum.VOD_COURSE.value)
                ac.startActivity(intent)
                return true
            }
            //课程直播
            if (UrlParser.parseLiveUrl(path) != 0) {
                val intent = Intent(ac, CourseSummaryActivity::class.java)
                intent.putExtra("courseId", UrlParser.parseLiveUrl(path))
                intent.putExtra("entityType", EntityTypeEnum.LIVE_COURSE.value)
                ac.startActivity(intent)
                return true
            }
            // Failures while parsing an order link return false at once, so later branches never
            // see an /order path. A missing itemId or itemType trips the !!, and a non-numeric
            // itemId throws NumberFormatException.
            try {
                if (path.startsWith("/order")) {
                    val itemId = uri.getQueryParameter("itemId")!!.toLong()
                    val itemTypeName = uri.getQueryParameter("itemType")!!
                    val couponId = uri.getQueryParameter("couponId")
                    // Enum valueOf throws IllegalArgumentException for a name that is not a
                    // constant, and the surrounding catch then returns false.
                    val itemType = ItemType.valueOf(itemTypeName)
                    val isGroupBuying =
                        "true".equals(uri.getQueryParameter("isGroupBuying"), ignoreCase = true)
                    val teamId = uri.getQueryParameter("teamId")
                    val type: Int = if (itemType != null) {
                        itemType.value
                    } else {
                        PalLog.printE("解析订单url出错，url=$path")
                        return false
                    }
                    // Absent tracking parameters become empty strings, while couponId and teamId
                    // are passed on as null when absent.
                    val pageSource: String = uri.getQueryParameter("pageSource") ?: ""
                    val pageName: String = uri.getQueryParameter("pageName") ?: ""
                    CourseUtil.gotoOrder(ac, itemId, type, couponId, isGroupBuying,teamId, pageSource, pageName)
                    return true
                }
            } catch (e: Exception) {
                PalLog.printE(e.message)
                return false
            }
            //直播详情、直播分享
            if (path.startsWith("/live/detail") || path.startsWith("/live/share")) {
                val liveId = uri.getQueryParameter("liveId")
                val channel: String = uri.getQueryParameter("channel") ?: ""
                // A missing or blank liveId does not fail. It opens the live list instead and
                // marks the entry with a fixed entranceName_var value.
                if (liveId.isNullOrBlank()) {
                    // 走原生兜底
                    val intent = Intent(ac, LiveListActivity::class.java)
                    intent.putExtra("entranceName_var", "异常兜底")
                    ac.startActivity(intent)
                } else {
                    // A non-numeric liveId becomes 0 rather than an error. For example, liveId=abc
                    // still launches the room, with id 0.
                    val liveId1 = liveId.toIntOrNull() ?: 0
                    LiveRoomActivity.launch(ac, liveId1, channel=channel, fromOutside = true)
                }
                // True in both cases, since either the room or the fallback list has been opened.
                return true
            }
            //账号中心
            if (UrlParser.parseAccountUrl(path) != 0L) {
                val intent = Intent(ac, SettingActivity::class.java)
                ac.startActivity(intent)
                return true
            }
            val discussId: Long = UrlParser.parseDiscussTerminalUrl(path)
            if (discussId != 0L) {
                // Extras start from the pageInfo bundle, and then every query parameter is added
                // as a string. A query key that matches a pageInfo key overwrites it, and a key
                // with no value is stored as "". For example, ?a=1&b gives a="1" and b="".
                val extras = pageInfo.toBundle()
                for (key in uri.queryParameterNames) {
                    extras.putString(key, uri.getQueryParameter(key) ?: "")
                }
                // The id is passed as a string and the remaining arguments are null or empty. The
                // activity is not passed to launch.
                NCContentSpeedActivity.launch(
                    discussId.toString(),
                    null,
                    "",
                    "",
                    "",
                    "",
                    extras
                )
                return true
            }
            // Exact path match, ignoring case. It opens the main activity at tab position 4.
            if ("/userProfile".equals(path, ignoreCase = true)) {
                val intent = Intent(ac, MainV2Activity::class.java)
                intent.putExtra("position", 4)
                ac.startActivity(intent)
                return true
            }
            //用户个人主页
            if (UrlParser.parseProfileUrl(path) != 0L) {
                val intent = Intent(ac, UserPageActivity::class.java)
                intent.putExtra("uid", UrlParser.parseProfileUrl(path))
                LoginUtils.ensureLoginDo {
                    ac.startActivity(intent)
                }
                return true
            }

            //日历
            if ("/school/calendar".equals(path, ignoreCase = true)) {
                val intent = Intent(ac, CtsCalendarListActivity::class.java)
                ac.startActivity(intent)
                return true
            }
            //登陆
            if (path.startsWith("/login")) {
                LoginUtils.showLoginPage()
                return true
            }

            //聊天列表
            if (UrlParser.parseMessageListUrl(path) > 0L) {
                val intent = Intent(ac, NCChatSessionListActivity::class.java)
                ac.startActivity(intent)
                return true
            }

            //聊天窗口
            if (UrlParser.parseMessageTerminalUrl(path) > 0L) {
                val msgTypeStr = uri.getQueryParameter("msgType")
                val conversationId = uri.getQueryParameter("conversationId")
                // Splits, for example, "100_200" into [100, 200]. The peer is then the first id
                // that differs from the logged-in user.
                val ids = SplitUtils.splitStringToLongList(conversationId, "_")
                val uid = UserInfoManager2.userId

                // Stays 0 when every id equals the current user. For example, "100_100" with uid
                // 100 leaves toUid at 0, which fails both checks below.
                var toUid = 0L
                for (id in ids) {
                    if (uid != id) {
                        toUid = id
                        break
                    }
                }

                if (msgTypeStr == "0") {
                    // A private chat opens only for a logged-in user who is part of the
                    // conversation and has a real peer. For example, uid 100 with "100_200" opens
                    // the chat, while uid 300 with the same id falls back to the session list.
                    if (StringUtils.isNotBlank(conversationId) && uid > 0 && toUid > 0 && ids.contains(uid)) {

                        val intent = Intent(ac, ChatMessageActivity::class.java)
                        intent.putExtra("conversationId", conversationId)
                        ac.startActivity(intent)
                    } else {
                        val intent = Intent(ac, NCChatSessionListActivity::class.java)
                        ac.startActivity(intent)
                    }
                    return true
                } else if (msgTypeStr == "1") {
                    // For system conversations the peer id must lie between 0 and 4 inclusive. For
                    // example, uid 100 with "3_100" gives toUid 3, which opens the follow list;
                    // "1_100" opens the system notification page with id 1.
                    if (StringUtils.isNotBlank(conversationId) && uid > 0 && toUid >= 0 && toUid < 5) {

                        if (toUid == 3L) {
                            val intent = Intent(ac, FollowActivity::class.java)
                            ac.startActivity(intent)
                        } else {
                            val jsonObject = JSONObject()
                            jsonObject["id"] = toUid
                            WebPageOpener.openHybridPage(
                                ac,
                                "notifications/system",
                                jsonObject
                            )
                        }

                    } else {
                        val intent = Intent(ac, NCChatSessionListActivity::class.java)
                        ac.startActivity(intent)
                    }
                    return true
                }
            }


            //系统通知
            if (UrlParser.parseSystemNotice(path)) {
                // System notices always open the notification page with id 0, the value the chat
                // branch would never pass for a peer of 3.
                val jsonObject = JSONObject()
                jsonObject["id"] = 0
                WebPageOpener.openHybridPage(ac, "notifications/system", jsonObject)
                return true
            }
            //扫描分享
            if (path.startsWith("/app")) {
                val type = uri.getQueryParameter("type")
                if ("scan".equals(type, ignoreCase = true)) {
                    val targetUrl = uri.getQueryParameter("targetUrl")
                    val url =
                        if (StringUtils.isBlank(targetUrl)) uri.getQueryParameter("url") else targetUrl
                    var source = 0
                    // A missing or non-numeric source is logged and left at 0, so a bad source
                    // never stops the scan.
                    try {
                        val sourceStr = uri.getQueryParameter("source")
                        source = sourceStr!!.toInt()
                    } catch (e: Exception) {
                        PalLog.printE(e.message)
                    }
                    // Recursive call. The inner link goes through the host check and tracking
                    // again, and the scan is logged only when the inner link is handled. Otherwise
                    // the /app path keeps falling through the later branches.
                    if (canUrlInApp(ac, url, pageInfo)) {
                        StatisticUtil.addScanLog(url, source)
                        return true
                    }
                }
            }
            //面经详情页（旧的）
            if (UrlParser.parseQuestionTerminalUrl(path) != null) {
                val toIntent = Intent(ac, QuestionTerminalActivity::class.java)
                toIntent.putExtra("uuid", UrlParser.parseQuestionTerminalUrl(path))
                toIntent.putExtra("type", ViewQuestionTypeEnum.UUID.value)
                toIntent.putExtra("totalNum", 1)
                ac.startActivity(toIntent)
                return true
            }
            //面经详情页（新的）
            if ("/questionTerminal".equals(path, ignoreCase = true)
                && StringUtils.isNotBlank(uri.getQueryParameter("uuid"))
            ) {
                val toIntent = Intent(ac, QuestionTerminalActivity::class.java)
                toIntent.putExtra("uuid", uri.getQueryParameter("uuid"))
                toIntent.putExtra("type", ViewQuestionTypeEnum.UUID.value)
                toIntent.putExtra("totalNum", 1)
                ac.startActivity(toIntent)
                return true
            }
            //专题首页
            if (UrlParser.parseSubjectIndexUrl(path) != null) {
                val toIntent = Intent(ac, SubjectTerminalActivity::class.java)
                toIntent.putExtra("uuid", UrlParser.parseSubjectIndexUrl(path))
                ac.startActivity(toIntent)
                return true
            }
            //小程序-跳转微信打开
            if (UrlParser.parseMiniProgrameUrl(path) != null) {
                val api = WXAPIFactory.createWXAPI(ac, AppConfig.weixinID)
                val req = WXLaunchMiniProgram.Req()
                req.userName = UrlParser.parseMiniProgrameUrl(path)
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                api.sendReq(req)
                return true
            }
            //动态详情
            if (UrlParser.parseFeedDetailUrl(path) != null) {
                val feedIdStr = uri.getQueryParameter("id")
                val uuid = UrlParser.parseFeedDetailUrl(path)
                val extras = pageInfo.toBundle().apply {
                    putString("toCommentId", uri.getQueryParameter("toCommentId"))
                    putString("type", uri.getQueryParameter("type"))
                }
                NCMomentSpeedActivity.launch(
                    feedIdStr,
                    uuid,
                    null,
                    extra = extras
                )
                return true
            }

            //点播
            if (UrlParser.parseCourseVedio(path) != null) {
                val courseVedioIds = UrlParser.parseCourseVedio(path)!!
                if (courseVedioIds.size < 4) {
                    return false
                }
                CourseTerminalActivity.openCourseTerminal(
                    ac,
                    courseVedioIds[0].toInt(),
                    courseVedioIds[1].toInt(),
                    courseVedioIds[2].toInt(),
                    courseVedioIds[3].toInt()
                )
                return true
            }

            //专栏文章详情（H5）
            if (UrlParser.parseColumnCover(path) != null) {
                val jsonObject = JSONObject()
                jsonObject["tid"] = UrlParser.parseColumnCover(path)
                val typeData = uri.getQueryParameter("type")
                if (typeData != null) {
                    jsonObject["type"] = typeData
                }
                WebPageOpener.openHybridPage(ac, "column/cover", jsonObject)
                return true
            }

            //圈子
            //圈子首页
            if (UrlParser.parseCircleHome(path) != null) {
                // The older circle link passes its value under "uuid", while the V2 link below
                // passes it under "id". Both open the same hybrid page.
                val jsonObject = JSONObject()
                jsonObject["uuid"] = UrlParser.parseCircleHome(path)
                WebPageOpener.openHybridPage(ac, "circle/home", jsonObject)
                return true
            }

            //圈子首页
            if (UrlParser.parseCircleHomeV2(path) != null) {
                val jsonObject = JSONObject()
                jsonObject["id"] = UrlParser.parseCircleHomeV2(path)
                WebPageOpener.openHybridPage(ac, "circle/home", jsonObject)
                return true
            }

            //全部圈子
            if (UrlParser.parseAllCircle(path)) {
                // Opens the list with pull-to-refresh turned off.
                WebPageOpener.openHybridPage(
                    ac, "circle/all", options = WebPageOptions.Builder().refreshEnable(false).get()
                )
                return true
            }

            //圈子广场
            if (UrlParser.parseCircleFeed(path)) {
                // Opening the circle centre waits on login, but true is returned right away.
                LoginUtils.ensureLoginDo {
                    WebPageOpener.openHybridPage(
                        ac, "circle/center", options = WebPageOptions.Builder().title("圈子").get()
                    )
                }
                return true
            }



            //专栏详情（目录页）
            var columnUuids = UrlParser.parseColumnDetail(path)
            if (columnUuids != null) {
                if (columnUuids.size < 2) {
                    return false
                }
                val jsonObject = JSONObject()
                jsonObject["tid"] = columnUuids[0]
                jsonObject["uuid"] = columnUuids[1]
                WebPageOpener.openHybridPage(
                    ac,
                    "column/detail",
                    jsonObject,
                    options = WebPageOptions.Builder().needAuth(true).get()
                )
                return true
            }

            //公司发现页
            var companyTag = UrlParser.parseCompany(path)
            if (!companyTag.first.isBlank()) {
                val channelParam = uri.getQueryParameter("channel")
                // Falls back to channel_var when channel is absent or blank.
                val channel = if (channelParam.isNullOrBlank()) uri.getQueryParameter("channel_var") else channelParam
                CompanyTerminalActivity.launch(
                    ctx = ac,
                    companyId = companyTag.first,
                    tabName = companyTag.second.ifBlank { uri.getQueryParameter("tabName") },
                    channel = channel,
                    type = uri.getQueryParameter("type"),
                    subTab = companyTag.third.ifBlank { uri.getQueryParameter("subTab") },
                    isOperation = (uri.getQueryParameter("isOperation") == "true"),
                )
                return true
            }
            var companyOrDiscuss = UrlParser.parseCompanyOrDiscuss(path)
            if (companyOrDiscuss != 0) {
                val extInfo: MutableMap<String, String?> = HashMap()
                extInfo["id"] = "$companyOrDiscuss"
                // With neither type nor recommendDiscussId in the query, the id opens the discuss
                // tag index. Either parameter being present opens the company page instead.
                if (uri.getQueryParameter("type") == null && uri.getQueryParameter("recommendDiscussId") == null) {
                    NCRouter.instance.open(
                        "discuss/tagIndex", hashMapOf("id" to companyOrDiscuss.toString()), ac
                    )
                } else {
                    //公司精选
                    CompanyTerminalActivity.launch(
                        ctx = ac,
                        companyId = companyOrDiscuss.toString(),
                        tabName = uri.getQueryParameter("tabName"),
                        channel = uri.getQueryParameter("channel"),
                        type = uri.getQueryParameter("type"),
                        isOperation = (uri.getQueryParameter("isOperation") == "true"),
                    )
                }
                return true
            }

            //试卷大全页
            if (UrlParser.parsePaperList(path)) {
                // recommendCompanyId is forwarded only when present, so the Flutter page gets an
                // empty map otherwise.
                val recommendCompanyId = uri.getQueryParameter("recommendCompanyId")
                val params = hashMapOf<String, Any>()
                if (recommendCompanyId != null) {
                    params["recommendCompanyId"] = recommendCompanyId
                }
                // Uses the shared cached Flutter engine and an opaque background.
                val intent = NCFlutterActivity.withCachedEngine()
                    .url("paper/paperList")
                    .urlParams(params)
                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                    .build(ac)
                ac.startActivity(intent)
                return true
            }


            //推荐有礼活动页
            if (UrlParser.parseDiscussReferral(path)) {
                NCRouter.instance.open("recommend/page", HashMap<String, Any>(), ac)
                return true
            }

            //薪资搜索
            if (UrlParser.parseOfferIndex(path)) {
                // Opens the big search on the salary tab with fixed search text and entry source.
                BigSearchV2Activity.launch(
                    context = ac,
                    defaultSearchValue = "薪资",
                    entrySource = "我",
                    tab = AppSearchService.ResultTab.SALARY
                )
                return true;
            }

            //登录页
            if (UrlParser.parseUserLogin(path)) {
                LoginUtils.showLoginPage()
                return true;
            }

            //面经页
            if (UrlParser.parseQuestionTerminal(path)) {
                // All five parameters go into the intent as they are, so an absent parameter
                // arrives as null.
                val questionId = uri.getQueryParameter("questionId")
                val taId = uri.getQueryParameter("taId")
                val type = uri.getQueryParameter("type")
                val fromTopicList = uri.getQueryParameter("fromTopicList")
                val questionBank = uri.getQueryParameter("questionBank")
                val intent = Intent(ac, TopicTerminalGenerationActivity::class.java)
                intent.putExtra("questionId", questionId)
                intent.putExtra("taId", taId)
                intent.putExtra("type", type)
                intent.putExtra("fromTopicList", fromTopicList)
                intent.putExtra("questionBank", questionBank)
                ac.startActivity(intent)
                return true
            }

            //解析topic
            if (UrlParser.parseTopic(path)) {
                // Works on the full url, not just the path. One trailing "?" is dropped, so
                // ".../x?" becomes ".../x". The url cannot be null here, because parsing it
                // already produced a host.
                var newUrl = url
                if (newUrl!!.endsWith("?")) {
                    newUrl = newUrl.substring(0, newUrl.length - 1)
                }
                val vo: RequestVo = RequestVo()
                vo.requestDataMap = HashMap()
                vo.requestUrl = "/discuss/parse-special-link"
                vo.type = "get"
                vo.obj = UrlTopicVo::class.java
                vo.requestDataMap["url"] = newUrl
                val finalNewUrl: String = newUrl
                // The lookup runs asynchronously, and true is returned before any reply arrives.
                // Errors show the server message as a toast.
                Query.queryDataFromServer(
                    vo,
                    object : DataCallback<UrlTopicVo>() {
                        override fun processError(error: String, message: String) {
                            val toast = Toast.makeText(ac, message, Toast.LENGTH_SHORT)
                            WindowShowInjector.toastShow(toast)
                            toast.show()
                        }

                        override fun processData(result: UrlTopicVo) {
                            // A link the server marks as not for the app, or not a topic, is
                            // handed to UrlDispatcher instead.
                            if (!result.isApp || !result.isTopic) {
                                UrlDispatcher.openUrl(ac, finalNewUrl)
                                return
                            }
                            val params: MutableMap<String, Any> = HashMap()
                            params["topicType"] = result.topicType
                            // taId is passed on in its string form.
                            params["taId"] = result.taId.toString() + ""
                            NCRouter.instance.open("question/topicList", params, ac)
                        }
                    }
                )
                return true
            }

            //汇总兜底页-技术交流
            if (UrlParser.parseTaListQuestionTag(path)) {
                val intent = Intent(ac, QuestionListSwipeActivity::class.java)
                ac.startActivity(intent)
                return true
            }

            //日历
            if (UrlParser.parseSchoolCalendar(path)) {
                val intent = Intent(ac, CtsCalendarListActivity::class.java)
                ac.startActivity(intent)
                return true
            }


            //职位推荐页
            if (UrlParser.parseJobRecommend(path) != "") {
                // The parser returns "" for no match. The kind maps to campus → 1, intern → 2 and
                // fulltime → 3, and any other kind maps to -1.
                val jobType = when (UrlParser.parseJobRecommend(path)) {
                    "campus" -> 1
                    "intern" -> 2
                    "fulltime" -> 3
                    else -> -1
                }
                // Sticky, so the event is still delivered to a subscriber that registers after
                // this post. tab carries the query string, or -1 when it is absent.
                EventBus.getDefault().postSticky(TabEvent(2).apply {
                    params = hashMapOf("type" to jobType, "tab" to (uri.getQueryParameter("tab") ?: -1))
                })
                return true
            }
            //求职页
            if (UrlParser.parseCampusJobRecommend(path)) {
                // Fixed job types 1, 2 and 3 for the campus, internship and full-time links, sent
                // in the same sticky tab-2 event as the branch above.
                EventBus.getDefault().postSticky(TabEvent(2).apply {
                    params = hashMapOf(
                        "type" to 1,
                        "tab" to (uri.getQueryParameter("tab") ?: -1)
                    )
                })
                return true
            }
            if (UrlParser.parseInternshipJobRecommend(path)) {
                EventBus.getDefault().postSticky(TabEvent(2).apply {
                    params = hashMapOf(
                        "type" to 2,
                        "tab" to (uri.getQueryParameter("tab") ?: -1)
                    )
                })
                return true
            }
            if (UrlParser.parseFullTimeJobRecommend(path)) {
                EventBus.getDefault().postSticky(TabEvent(2).apply {
                    params = hashMapOf(
                        "type" to 3,
                        "tab" to (uri.getQueryParameter("tab") ?: -1)
                    )
                })
                return true
            }
            //首页精选页 跳转到首页
            if (UrlParser.parseHomeIndex(path)) {
                // Posted without sticky, so only subscribers that are already registered receive
                // the switch to tab 0.
                EventBus.getDefault().post(TabEvent(0))
                return true
            }


            //逛逛页面
            if (UrlParser.parseExperience(path)) {
                // Opens the main activity at position 0 through an intent, not through an event.
                val intent = Intent(ac, MainV2Activity::class.java)
                intent.putExtra("position", 0)
                ac.startActivity(intent)
                return true
            }
            if (UrlParser.parseExperienceDetail(path)) {
                val params: MutableMap<String, Any> = HashMap()
                val id = uri.getQueryParameter("tagId")
                // A missing tagId becomes the string "null" through the template.
                params["id"] = "$id"

                val intent = NCFlutterActivity.withCachedEngine()
                    .url("social/experience")
                    .urlParams(params)
                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                    .build(ac)
                ac.startActivity(intent)
                return true
            }
            //智能测评
            if (UrlParser.parseIntelligentTest(path)) {
                // The main activity is started first. The sticky tab-3 event then waits for it to
                // subscribe.
                val intent = Intent(ac, MainV2Activity::class.java)
                ac.startActivity(intent)

                val categoryId = uri.getQueryParameter("categories")
                val tabEvent = TabEvent(3)
                if (categoryId != null && categoryId.isNotEmpty()) {
                    // A non-numeric categories value throws here after the main activity has
                    // already started, and the outer catch then returns false.
                    tabEvent.params = hashMapOf("categories" to categoryId.toInt())
                }
                EventBus.getDefault().postSticky(tabEvent)
                return true
            }

            //NP聊天页
            if (UrlParser.parseNowPickChat(path)) {
                // The page is reached through an ARouter service. An absent parameter becomes the
                // string "null" through the templates.
                ARouter.getInstance().navigation(NPPageService::class.java)
                    .openNPCChatPage(
                        ac,
                        "${uri.getQueryParameter("conversationId")}",
                        "${uri.getQueryParameter("hrId")}",
                        "${uri.getQueryParameter("hrName")}"
                    )
                return true
            }
            // 简历
            if (UrlParser.parseMyResume(path)) {
                // A missing uuid becomes "". After the resume screen is started, a non-sticky
                // event with the same uuid is posted.
                val uuid = uri.getQueryParameter("uuid") ?: ""
                val intent = Intent(ac, MyResumeActivity::class.java)
                intent.putExtra("uuid", uuid)
                ac.startActivity(intent)
                EventBus.getDefault().post(MyResumeEvent(uuid))
                return true
            }
            if (UrlParser.parseUserCompletion(path)) {
                // The account route waits on login, but true is returned right away.
                LoginUtils.ensureLoginDo {
                    AccountRouter.instance.route("/account/user/completion", null, ac)
                }
                return true
            }

            //课程列表
            if (UrlParser.parseJobTutor(path)) {
                // Opens the course list page with a fixed order and position.
                val jsonObject = JSONObject()
                jsonObject["order"] = "2"
                jsonObject["position"] = "courses"
                WebPageOpener.openHybridPage(ac, "study/courses", jsonObject)
                return true
            }

            //求职详情页需要拦截h5判断，如果h5开关打开则跳h5
            if (UrlParser.parseJobDetail(path) && UMLinkUtil.isOpenHybridDetail()) {
                val jsonObject = JSONObject()
                try {
                    // Every query parameter is copied into the page arguments. A failure while
                    // copying is only logged, and the page still opens with whatever was copied.
                    uri.queryParameterNames?.forEach {
                        jsonObject[it] = uri.getQueryParameter(it)
                    }
                } catch (e: Exception) {
                    Logger.logE("参数解析异常")
                }
                WebPageOpener.openHybridPage(ac,
                    "job/detail",
                    jsonObject,
                    bizName = NCHybridBiz.NOWPICK_C
                )
                return true
            }
            //牛客专栏
            if (UrlParser.parseJobBlog(path)) {
                WebPageOpener.openHybridPage(ac, "column/list")
                return true
            }
            if (UrlParser.parsePracticeResult(path)) {
                // Two navigations happen in order. First the test URL, built from categories (a
                // missing value becomes "null"), goes to UrlDispatcher. Then the Flutter result
                // page starts with tid, or "" when tid is absent.
                UrlDispatcher.openUrl(
                    ac, "https://m.elvovel.com/intelligentTest?categories=" +
                            uri.getQueryParameter("categories")
                )
                val referrerId = uri.getQueryParameter("tid")
                val params = mapOf<String, Any>("tid" to (referrerId ?: ""))
                val intent = NCFlutterActivity.withCachedEngine(TestResultActivity::class.java)
                    .url("intelliTest/practiceResult")
                    .urlParams(params)
                    .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                    .build(ac)
                ac.startActivity(intent)
                return true
            }


            // 校招数专题
            if (ExpandFunction.isNotNullAndNotBlank(UrlParser.parseSubjectTerminal(path))) {
                // The parser returns the uuid, and a null or blank value means no match. Each
                // query parameter is then added as a string, so a query parameter named uuid
                // replaces the parsed one.
                val build=ARouter.getInstance().build("/feed/subjectIndex")
                    .withString("uuid", UrlParser.parseSubjectTerminal(path))
                try {
                    uri.queryParameterNames?.forEach {
                        build.withString(it, "${uri.getQueryParameter(it)}")
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
                build.navigation()
                return true
            }


            //热榜
            if (UrlParser.parseHotRank(path)) {
                // The tab query value, or "" when absent, is mapped from its web form to the
                // native tab passed as defaultTab.
                ARouter.getInstance().build("/hotRank/home")
                    .withString(
                        "defaultTab",
                        HotRankActivity.Companion.HotRankH5Tab.toNativeTab(
                            HotRankActivity.Companion.HotRankH5Tab.fromType(
                                uri.getQueryParameter("tab") ?: ""
                            )
                        ).tab
                    ).navigation()
                return true
            }

            //大搜
            val parseSearch = UrlParser.parseSearch(path)
            // A null or empty result means no match. aiSearch, which must be exactly "true", picks
            // aiQuery and the AI tab; otherwise query and the ALL tab are used.
            if (!parseSearch.isNullOrEmpty()) {
                val isAi = "true" == uri.getQueryParameter("aiSearch")
                val query = if (isAi) uri.getQueryParameter("aiQuery") else uri.getQueryParameter("query")
                BigSearchV2Activity.launch(
                    context = ac,
                    defaultSearchValue = query,
                    tab = if (isAi) AppSearchService.ResultTab.AISEARCH else AppSearchService.ResultTab.ALL,
                )
                return true
            }
        } catch (e: Exception) {
            PalLog.printE(e.message)
            return false
        }
        // Reached when no branch matches, or when a branch such as chat with another msgType or
        // job detail with the switch off declines the link.
        return false
    }



}
