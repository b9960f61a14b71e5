/*
 * Holds the state of a live-streaming room screen and makes its network calls. Each request method
 * runs a KcHttpRequest inside launch, and many then pass the result to a handler inside withMain,
 * while the LiveData fields carry results and UI commands to observers. liveId must be set before
 * the room-scoped requests, because they send it as a parameter. liveTerminalInfoBean gates
 * commenting, replying, analytics and the floating window. recordEnterTime should run before
 * gioReportLeave, which measures watch time from it.
 */
package com.elvovel.app.florida.modules.live.viewModel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.common.viewmodel.BaseViewModel
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.florida.modules.live.bean.LiveLotteryBean
import com.elvovel.app.florida.modules.live.bean.LiveQuestionInfo
import com.elvovel.app.florida.modules.live.bean.LiveTerminalInfoBean
import com.elvovel.app.florida.modules.live.bean.PrizeEntity
import com.elvovel.app.florida.modules.live.bean.Process
import com.elvovel.app.florida.modules.live.bean.SubmitBarrageRequestBean
import com.elvovel.app.florida.modules.live.bean.webSocket.BarrageMsgBean
import com.elvovel.app.florida.modules.live.customView.LiveRoomFloatViewAdapter
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.nc_core.common.span.MentionUserSpan.MentionUser
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.FloatWindow.Classes.FloatWindowManager
import com.elvovel.app.nowcoderuilibrary.FloatWindow.Classes.FloatWindowManager.FloatWindowTypeEnum
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import java.text.DecimalFormat
import java.util.Date
import unnamed.CommonDialog
import unnamed.DialogUtil
import unnamed.ServerTimeSync
import unnamed.ServiceRouter
import unnamed.UserInfoManager2

class LiveRoomViewModel(application: Application) : BaseViewModel(application) {
    private var isAutoSubscribe: Boolean = false
    /**
     * Epoch milliseconds written only by recordEnterTime. gioReportLeave subtracts it from the
     * current time, so leaving without a prior recordEnterTime measures from 0.
     */
    private var enterTime: Long = 0
    var enterReported: Boolean = false
    var fromOutside: Boolean = false
    var terminalInfoLiveData: MutableLiveData<LiveTerminalInfoBean?> = MutableLiveData()
    var submitCommentLiveData: LiveData<Pair<String, String>> = MutableLiveData()
    var submitQuestionLiveData: LiveData<Pair<String, String>> = MutableLiveData()
    var submitResultLiveData: MutableLiveData<Pair<Boolean, Boolean>> = MutableLiveData()
    var reminderNCZBSubscribeLiveData: SingleLiveEvent<Unit> = SingleLiveEvent()
    var questionInfoLiveData: MutableLiveData<List<LiveQuestionInfo>> = MutableLiveData()
    var initialBarrageLiveData: MutableLiveData<List<BarrageMsgBean?>?> = MutableLiveData()
    var historyBarrageLiveData: MutableLiveData<List<BarrageMsgBean?>?> = MutableLiveData()
    var lotteryLiveData: MutableLiveData<LiveLotteryBean> = MutableLiveData()
    var prizeInfoLiveData: MutableLiveData<List<PrizeEntity?>?> = MutableLiveData()
    /**
     * Sent as the liveId parameter by the room requests. It stays 0 until the screen assigns it.
     */
    var liveId: Int = 0
    val companyFollowResultLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val progressFlowLiveData: MutableLiveData<ArrayList<Process>> = MutableLiveData()
    /**
     * Null until assigned by the screen. While it is null, canCommitBarrage and canReplayUser
     * return false, the three Gio report methods send nothing, and tryToShowFloatWindow sees
     * neither a live nor a playback status.
     */
    var liveTerminalInfoBean: LiveTerminalInfoBean? = null
    var enableAD: LiveTerminalInfoBean.BaseInfo.Ad? = null

    var streamLiveData: MutableLiveData<LiveTerminalInfoBean.BaseInfo.StreamInfo> = MutableLiveData()

    // 切换到不同名称的流时通知观察者
    var streamNow: LiveTerminalInfoBean.BaseInfo.StreamInfo? = null
        set(value) {
            // The comparison is by name, not by object, and null never notifies. For example,
            // replacing stream "A" with another object also named "A" stores the new object but
            // posts nothing.
            if (value != null && value.name != field?.name) {
                streamLiveData.value = value
            }
            // The field is assigned after the check so that the check compares against the
            // previous stream.
            field = value
        }

    val vodJumpToLiveData: MutableLiveData<Int?> = MutableLiveData()
    val vodTimeNotifyLiveData: MutableLiveData<Int?> = MutableLiveData()
    val lotteryJoinDialogLiveData: MutableLiveData<Pair<Process?, Boolean>?> = MutableLiveData()
    val liveBottomSheetLiveData: MutableLiveData<String?> = MutableLiveData() // 需要展示的BottomSheet类型, 如: job
    val replyUserLiveData: MutableLiveData<BarrageMsgBean?> = MutableLiveData()
    var stashCommentInfo: Pair<String, List<MentionUser>>? = null
    var stashQuestionInfo: String = ""

    // 直播间来源渠道, 非空时随埋点上报
    var channel: String = ""

    /**
     * The position is written into the bean only if one exists, but vodTimeNotifyLiveData is
     * notified even when the bean is null.
     */
    fun updateVodPlayTime(playTime: Int) {
        liveTerminalInfoBean?.baseInfo?.lastWatchTime = playTime
        vodTimeNotifyLiveData.value = playTime
    }

    fun videoJumpTo(position: Int) {
        vodJumpToLiveData.value = position
    }

    fun requestPrizeList() {
        launch {
            val result = KcHttpRequest()
                .path("/api/live/terminal/prize/history")
                .setIsMainV2(true)
                .executeAsList<PrizeEntity>()
            // The parsed list is handed to the handler on the main dispatcher, together with this
            // view model so the handler can reach its LiveData.
            withMain {
                handlePrizeListResult(result, this@LiveRoomViewModel)
            }
        }
    }

    fun askAnswer(answerId: Int) {
        launch {
            requestAskAnswer(answerId)
        }
    }

    fun showLotteryJoinDialog(newProcess: Process?, isQuickJoin: Boolean) {
        lotteryJoinDialogLiveData.value = Pair(newProcess, isQuickJoin)
    }

    /**
     * 是否可以发送评论
     */
    fun canCommitBarrage(): Boolean {
        return liveTerminalInfoBean?.canCommitBarrage() ?: false
    }

    /**
     * 是否可以回复用户
     */
    fun canReplayUser(): Boolean {
        return liveTerminalInfoBean?.canReplayUser() ?: false
    }

    fun replayMsg(bean: BarrageMsgBean?) {
        // Both checks read liveTerminalInfoBean, so nothing is emitted without a bean. A null
        // message, or one whose canBeReplied is false, is also dropped.
        if (!canReplayUser() || !canCommitBarrage()) return

        bean?.takeIf { it.canBeReplied() }?.run {
            replyUserLiveData.value = bean
        }
    }

    fun toggleSmsNotice(isSwitchOpen: Boolean) {
        // Only switching on sends a request; switching off returns without any call. The request
        // always posts flag=true.
        if (!isSwitchOpen) return

        launch {
            KcHttpRequest()
                .path("/api/sparta/live/room/close/notice")
                .params(hashMapOf("flag" to "true"))
                .type(KcHttpRequest.Companion.RequestType.POST_BODY)
                .setIsMainV2(true)
                .executeAsList<Any>()
            withMain {
                // The first commit's completion piece for this request (ToggleSmsNoticeDone.kt) is empty.
            }
        }
    }

    fun followCompany(follow: Boolean, id: String, accountType: String) {
        // The local follow flag changes before the request is sent, so observers of the bean see
        // the new state right away.
        liveTerminalInfoBean?.account?.followed = follow
        launch {
            followCompanyRequest(follow, id, accountType)
        }
    }

    fun getAllQuestionList() {
        launch {
            val result = KcHttpRequest()
                .path("/api/live/qa/list-all")
                .params(hashMapOf("liveId" to liveId.toString()))
                .setIsMainV2(true)
                .let { it.doRequest(AllQuestionListResponseParser(it)) }
            withMain {
                handleAllQuestionListResult(result)
            }
        }
    }

    fun getInitialBarrage(
        liveStatus: Int = LiveTerminalInfoBean.LiveStatusEnum.LIVE.value,
        barrageId: Long = 0L,
        batchSize: Int = 20,
        relativeTime: Long = 0L,
        isForward: Boolean = true
    ) {
        // For playback (PLAYBACK_CREATED), the page is sized by batchSize and direction. For any
        // other status, the batch size is fixed at 5, and relativeTime is sent in place of the
        // caller's batchSize and isForward. With defaults this gives barrageId=0, batchSize=5,
        // relativeTime=0.
        val params = HashMap<String, String>()
        params["liveId"] = liveId.toString()
        params["barrageId"] = barrageId.toString()
        if (liveStatus == LiveTerminalInfoBean.LiveStatusEnum.PLAYBACK_CREATED.value) {
            params["batchSize"] = batchSize.toString()
            params["isForward"] = isForward.toString()
        } else {
            params["batchSize"] = 5.toString()
            params["relativeTime"] = relativeTime.toString()
        }
        launch {
            loadInitialBarrage(params)
        }
    }

    fun getBarrageHistory(barrageId: Long = 0L, batchSize: Int = 20, isForward: Boolean = true) {
        launch {
            // Unlike getInitialBarrage, every paging argument is sent as given, whatever the live
            // status.
            val result = KcHttpRequest()
                .path("/api/live/common/barrage")
                .params(
                    hashMapOf(
                        "liveId" to liveId.toString(),
                        "barrageId" to barrageId.toString(),
                        "batchSize" to batchSize.toString(),
                        "isForward" to isForward.toString()
                    )
                )
                .setIsMainV2(true)
                .let { it.doRequest(BarrageHistoryListFetcher(it)) }
            withMain {
                applyBarrageHistory(result)
            }
        }
    }

    fun subscribe(
        shouldAdd: Boolean,
        liveType: Int,
        isConfirmOnly: Boolean = false,
        context: Context,
        skipDialog: Boolean = false
    ) {
        launch {
            // The helper takes isConfirmOnly before liveType, so the arguments are reordered here.
            subscribeRequest(shouldAdd, isConfirmOnly, liveType, context, skipDialog)
        }
    }

    fun getTerminalInfo(type: Int, barrageClientId: String? = null) {
        launch {
            fetchTerminalInfo(type, barrageClientId)
        }
    }

    /**
     * 上报GIO(进入)
     */
    fun gioReportEnter(pageSource: String) {
        if (liveTerminalInfoBean?.baseInfo == null) return

        val parameterList = hashMapOf<String, String>()
        // The analytics values are the literal Chinese yes/no strings.
        parameterList["isLogin_var"] = if (UserInfoManager2.isLogin()) "是" else "否"
        // Two known page sources map to fixed in-app labels. Any other source becomes the
        // direct-access label when fromOutside is set, and is otherwise sent unchanged. Because
        // the page-source checks come first, fromOutside has no effect for those two sources.
        var entranceNameRealValue = pageSource
        if (pageSource == "帖子终端页") {
            entranceNameRealValue = "站内进入-app社区帖子"
        } else if (pageSource == "站内信") {
            entranceNameRealValue = "站内进入-app站内信"
        } else if (fromOutside) {
            // 从站外进入则记为直接访问
            entranceNameRealValue = "直接访问"
        }

        parameterList["entranceName_var"] = entranceNameRealValue
        liveTerminalInfoBean?.baseInfo?.let {
            parameterList["isreserbation_var"] = if (it.hasSubscribe) "是" else "否"
            parameterList["isFollowing_var"] = if (it.hasFocus) "是" else "否"
            parameterList["liveID_var"] = it.liveId.toString()
            parameterList["liveName_var"] = it.name
            parameterList["liveTopic_var"] = it.name
            // The channel is attached only when it is non-empty, so an unset channel adds no key.
            if (channel.isNotEmpty()) {
                parameterList["channel_var"] = channel
            }
            // The branches are tested top-down. READY must match exactly, any other value below
            // PLAYBACK_CREATED counts as live, PLAYBACK_CREATED counts as playback, and higher
            // statuses are sent as the raw number.
            val roomStatus = when {
                it.liveStatus == LiveTerminalInfoBean.LiveStatusEnum.READY.value -> {
                    "未开播"
                }

                it.liveStatus < LiveTerminalInfoBean.LiveStatusEnum.PLAYBACK_CREATED.value -> {
                    "直播"
                }

                it.liveStatus == LiveTerminalInfoBean.LiveStatusEnum.PLAYBACK_CREATED.value -> {
                    "回放"
                }

                else -> {
                    "${it.liveStatus}"
                }
            }
            parameterList["liveroomState"] = roomStatus
        }
        Gio.track("inliveRoom", parameterList)
    }

    /**
     * 上报GIO(离开)
     */
    fun gioReportLeave() {
        if (liveTerminalInfoBean == null) return

        val time = System.currentTimeMillis()
        // The gap is converted to fractional minutes. For example, 90,000 ms gives 1.5, which the
        // "0.0" pattern formats as "1.5".
        val minute = (time - enterTime) / 60_000.0f
        val formatDecimal = DecimalFormat("0.0")
        val parameterList = hashMapOf<String, String>()
        liveTerminalInfoBean?.apply {
            parameterList["liveID_var"] = baseInfo.liveId.toString()
            parameterList["liveName_var"] = baseInfo.name
            parameterList["liveTopic_var"] = baseInfo.name
            // Unlike gioReportEnter, this uses ranges. Anything below LIVE is not started,
            // anything below PLAYBACK_CREATED is live, and everything else, including higher
            // statuses, is playback.
            val roomStatus =
                if (baseInfo.liveStatus < LiveTerminalInfoBean.LiveStatusEnum.LIVE.value) {
                    "未开播"
                } else if (baseInfo.liveStatus < LiveTerminalInfoBean.LiveStatusEnum.PLAYBACK_CREATED.value)
                    "直播"
                else "回放"
            parameterList["liveroomState"] = roomStatus
            parameterList["watchTime_var"] = formatDecimal.format(minute)
        }

        Gio.track("leaveliveRoom", parameterList)

    }

    /**
     * 上报直播间互动数
     */
    fun gioReportLiveInteraction(action: String) {
        // Sends nothing when no terminal bean is loaded. The map mixes the raw liveId with
        // strings.
        liveTerminalInfoBean?.run {
            Gio.track("liveInteractionNumber",
                hashMapOf(
                    "liveID_var" to baseInfo.liveId,
                    "liveName_var" to baseInfo.name,
                    "InteractionType_var" to action
                )
            )
        }
    }

    fun recordEnterTime() {
        enterTime = System.currentTimeMillis()
    }

    // 上报求职链接点击事件
    fun reportJobLinkClick() {
        launch {
            // reportJobLinkClick sends type 0 and reportShare sends type 1 to the same path. In
            // both, the response string is ignored.
            KcHttpRequest()
                .path("api/live/user/valuable/act")
                .setIsMainV2(true)
                .params(hashMapOf("liveId" to liveId.toString(), "type" to "0"))
                .type(KcHttpRequest.Companion.RequestType.POST_BODY)
                .executeAsString()
        }
    }

    // 上报点击直播间分享按钮事件
    fun reportShare() {
        launch {
            KcHttpRequest()
                .path("api/live/user/valuable/act")
                .setIsMainV2(true)
                .params(hashMapOf("liveId" to liveId.toString(), "type" to "1"))
                .type(KcHttpRequest.Companion.RequestType.POST_BODY)
                .executeAsString()
        }
    }

    fun goToJobPage(ac: Activity, item: LiveTerminalInfoBean.BaseInfo.Ad) {
        // The click is reported first, so it counts even when neither branch applies. Outlink ads
        // with a non-blank url open through UrlDispatcherService, and nothing happens if no
        // provider is registered. Inner ads with a non-blank spActivityId instead ask the view to
        // show the "job" bottom sheet.
        reportJobLinkClick()
        if (item.type == LiveTerminalInfoBean.LiveAdTypeEnum.AD_TYPE_OUTLINK.value && ExpandFunction.isNotNullAndNotBlank(
                item.url
            )
        ) {
            ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(ac, item.url)
        } else if (item.type == LiveTerminalInfoBean.LiveAdTypeEnum.AD_TYPE_INNER.value && ExpandFunction.isNotNullAndNotBlank(
                item.spActivityId
            )
        ) {
            liveBottomSheetLiveData.value = "job"
        }
    }

    fun submitComment(comment: String, mentionUser: MentionUser? = null) {
        launch {
            val liveStartTime = liveTerminalInfoBean?.baseInfo?.liveStartTime ?: 0L  // 毫秒
            // The elapsed time since the live start is corrected by the server clock gap and
            // clamped at 0. For example, start 1,000,000, local now 1,060,000 and timeGap 5,000
            // give 65,000. With no known start time, it is 0.
            val interval =
                if (liveStartTime == 0L) {
                    0L
                } else {
                    System.currentTimeMillis() + ServerTimeSync.get().timeGap - liveStartTime
                }
            val liveInterval = if (interval < 0) 0L else interval
            // The mention's character range (end exclusive) is replaced by "@", a JSON object with
            // uid and nickname, and a trailing space. If the range is invalid, replaceRange throws
            // and the plain comment is sent instead.
            val realMsg = if (mentionUser != null) {
                try {
                    comment.replaceRange(mentionUser.rangeStart, mentionUser.rangeEnd, "@${JsonUtils.toJsonString(
                        mapOf("uid" to mentionUser.userId, "nickname" to mentionUser.nickname))} ").toString()
                } catch (e: Throwable) {
                    comment
                }
            } else comment
            val submitRequestBody =
                SubmitBarrageRequestBean(realMsg, liveId, 1, 1, liveInterval)
            // The request is built from the body bean alone, with no explicit path.
            val response = KcHttpRequest(submitRequestBody)
                .setIsMainV2(true)
                .executeAsString()

            withMain {
                handleSubmitCommentResult(response, this@LiveRoomViewModel)
            }
        }
    }

    fun submitQuestion(question: String) {
        launch {
            val response = KcHttpRequest()
                .path("/api/live/question/send")
                .params(hashMapOf("liveId" to liveId.toString(), "question" to question))
                .setIsMainV2(true)
                .type(KcHttpRequest.Companion.RequestType.POST_BODY)
                .executeAsString()

            // The raw response string goes to the handler on the main dispatcher. No check on the
            // question is done here, so an empty question is still sent.
            withMain {
                handleSubmitQuestionResult(response, this@LiveRoomViewModel)
            }
        }

    }

    fun getLiveLottery() {
        // The lottery is fetched as a single object and applied on the main dispatcher.
        launch {
            val result = KcHttpRequest()
                .path("/api/live/terminal/prize")
                .params(hashMapOf("liveId" to liveId.toString()))
                .setIsMainV2(true)
                .executeAsObject<LiveLotteryBean>()
            withMain {
                applyLiveLottery(result)
            }
        }
    }

    fun getLiveProcessFLow(liveId: String, ac: Activity, autoSubscribe: Boolean = false) {
        launch {
            // Only the liveId string argument and autoSubscribe are passed on; the activity
            // parameter is not used here.
            fetchLiveProcess(liveId, autoSubscribe)
        }
    }

    fun completeResume(context: Context) {
        // The context is cast to Activity, so a non-Activity context throws before any request
        // starts. The progress dialog opens here, and the handler later receives the same context.
        DialogUtil.startProgressDialog(context as Activity)
        launch {
            val result = KcHttpRequest()
                .path("/u/resume/resumes")
                .let { it.doRequest(CompleteResumeResponseParser(it)) }

            withMain {
                handleCompleteResumeResumeResult(result, context)
            }
        }
    }

    /**
     * The builder is returned unshown so the caller can add buttons. An unknown start time formats
     * as the epoch moment in local time.
     */
    fun getSubscribeSuccessDialogBuilder(context: Context): CommonDialog.Builder<*> {
        return CommonDialog.with(context)
            .title("预约成功")
            .titleIc(R.drawable.ic_liveroom_subscribe_dialog_title)
            .content("直播时间：" + DateUtil.getDateWithFormat(Date(liveTerminalInfoBean?.baseInfo?.liveStartTime
                ?: 0L), "yyyy-MM-dd HH:mm"))
            .hint("直播开始前，将通过手机短信和站内信通知")
            .showClose(true)
            .dismissOnBtnClick(true)
    }

    /**
     * 尝试以小窗形式继续播放直播或回放
     * 没有悬浮窗权限时弹窗引导用户前往开启
     * @param ac Activity
     * @param closeCheck 是否检查权限引导弹窗曾经展示过(默认检查)
     * @param dismissCallback 未进入权限引导或取消引导时的回调
     */
    fun tryToShowFloatWindow(ac: Activity, closeCheck: Boolean = true, dismissCallback: () -> Unit) {
        // Below API 24, the floating window is never offered and the callback runs at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            dismissCallback()
            return
        }
        // Only a live or playback room may shrink into the floating window. Any other status, or a
        // missing bean, falls through to the callback.
        if (liveTerminalInfoBean?.baseInfo?.liveStatus != LiveTerminalInfoBean.LiveStatusEnum.LIVE.value &&
            liveTerminalInfoBean?.baseInfo?.liveStatus != LiveTerminalInfoBean.LiveStatusEnum.PLAYBACK_CREATED.value) {
            dismissCallback()
            return
        }

        val marginLeft = DensityUtils.dp2px(12f, ac)
        // The window sits 12dp from the left and 200dp above the screen bottom. Screen height is
        // read with the application context, while the dp conversion uses the activity.
        val marginBottom = ScreenUtils.getScreenHeight(context = AppKit.getContext()) - DensityUtils.dp2px(200f, ac)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(ac)) {
                // With closeCheck, the permission guide is shown at most once, because the shown
                // flag is saved before the dialog appears. Passing closeCheck = false shows it
                // again.
                if (closeCheck && PrefUtils.getLiveFloatWindowShowed()) {
                    dismissCallback()
                    return
                }
                PrefUtils.setLiveFloatWindowShowed(true)
                CommonDialog.with(ac)
                    .title("开启小窗播放功能")
                    .content("小窗播放功能需要在系统设置中开启悬浮窗权限，是否前往开启权限？")
                    .showClose(true)
                    .dismissOnBtnClick(true)
                    .confirm("去开启") {
                        // Confirming binds the window without calling dismissCallback; in this
                        // dialog only the cancel button calls it.
                        FloatWindowManager.bindView(
                            LiveRoomFloatViewAdapter(liveTerminalInfoBean),
                            FloatWindowTypeEnum.LIVE, ac, marginLeft, marginBottom
                        )
                    }
                    .cancel("取消") {
                        dismissCallback()
                    }.show()
            } else {
                // When overlay permission is already granted, the window binds right away and the
                // callback follows.
                FloatWindowManager.bindView(
                    LiveRoomFloatViewAdapter(liveTerminalInfoBean),
                    FloatWindowTypeEnum.LIVE, ac, marginLeft, marginBottom
                )
                dismissCallback()
            }
        } else {
            FloatWindowManager.bindView(
                LiveRoomFloatViewAdapter(liveTerminalInfoBean),
                FloatWindowTypeEnum.LIVE, ac, marginLeft, marginBottom
            )
            dismissCallback()
        }
    }
}
