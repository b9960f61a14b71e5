/*
 * Drives a post-composing screen: it keeps the typed title and content, a map of attached items
 * (circle, clock, link, vote, salary, referral, image count) and the LiveData fields the UI
 * observes. Setup runs in three steps. onInit reads the launch parameters, processLogic checks
 * login and starts the clock-info, subject and guide requests, and the first onResume restores an
 * edited post, the launch parameters or a saved draft. Attachments come from UI calls and EventBus
 * handlers, and each passes through addMountContent, which publishes the change and recomputes
 * whether submitting is allowed. submit routes to an edit, a clock post or a new post, and each
 * success path clears or reports state, tracks analytics and finishes.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.vm

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.eventlib.Environment
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotBlank
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.florida.models.beans.clock.TodayClockInfoVo
import com.elvovel.app.florida.models.beans.common.Photo
import com.elvovel.app.florida.models.beans.feed.Circle
import com.elvovel.app.florida.models.beans.feed.ClockVo
import com.elvovel.app.florida.models.beans.feed.FeedBackVo
import com.elvovel.app.florida.models.beans.feed.Link
import com.elvovel.app.florida.models.beans.feed.MomentImgsVo
import com.elvovel.app.florida.models.beans.feed.PublishRecoveryData
import com.elvovel.app.florida.models.beans.feed.Subject
import com.elvovel.app.florida.models.enums.FeedPubType
import com.elvovel.app.florida.modules.feed.publish.FeedPublishApi
import com.elvovel.app.florida.modules.feed.publish.PublishUtils
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.ContentAIImageHelper
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.entity.ContentAIImgCreateResultEvent
import com.elvovel.app.florida.modules.feed.publish.entity.FeedFirstPublishGuideEntity
import com.elvovel.app.florida.modules.feed.publish.entity.FeedPublishSuccessEvent
import com.elvovel.app.florida.modules.feed.publish.entity.FeedPublishVo
import com.elvovel.app.florida.modules.feed.publish.entity.Salary
import com.elvovel.app.florida.modules.feed.publish.entity.Vote
import com.elvovel.app.florida.modules.feed.publish.event.ClockSuccessEvent
import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.InternalReferralPublication
import com.elvovel.app.florida.modules.feed.publish.posttext.bean.FeedCreateMomentRequestBeanV2
import com.elvovel.app.florida.modules.feed.publish.posttext.bean.FeedEditMomentRequestBean
import com.elvovel.app.florida.modules.feed.publish.posttext.bean.NewClockRequestBean
import com.elvovel.app.florida.modules.feed.publish.v2.FeedMount
import com.elvovel.app.florida.modules.feed.publish.v2.FeedPublishLauncher
import com.elvovel.app.florida.modules.feed.publish.v2.widget.etSpan.SubjectEditSpan.EditSubjectInfo
import com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.FeedBottomToolType
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.florida.utils.discuss.PublishCacheUtil
import com.elvovel.app.florida.views.widgets.FeedMoodView
import com.elvovel.app.nc_core.entity.feed.common.FeedMomentTypeEnum
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncweb.common.NCWebUtil
import com.elvovel.app.network.model.ErrorInfo
import com.elvovel.app.router.app.service.UploadImageService
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import com.umeng.analytics.MobclickAgent

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.BankPageState
import unnamed.PathTracker
import unnamed.ServiceHub
import unnamed.UserInfoManager2
import unnamed.EventMessage
import unnamed.EnvironmentEvent
import unnamed.TargetedEvent
import unnamed.WebPageOpener
import unnamed.WebPageOptions
import unnamed.withMain

/**
 * launchParam must be set by onInit before any mode check: isEditMode, dealLaunchParam and both
 * tracking maps read it and treat null as a plain new post.
 */
class FeedPublishVM(app: Application) : NCBaseViewModel<BankPageState>(app) {

    companion object {
        /**
         * The same id is sent as vcid when the subject chooser page opens and is matched
         * case-insensitively against TargetedEvent targets to accept the chosen subject.
         */
        const val VC_ID_FEED_PUBLISH = "feed_publish"
        const val CONTENT_AI_IMG_SUBJECT = "星河AI配图神器"
        /**
         * This is the subject text wrapped in '#'. It is appended to the content after an AI image
         * arrives, unless the content already holds it.
         */
        const val AI_IMG_SUBJECT = "#星河AI配图神器#"
    }
    //===========================================================================================================
    // 数据定义
    //===========================================================================================================
    override var registerEventBus: Boolean = true
    // 是否可以提交
    var canSubmit = false; private set
    // 发布参数
    var launchParam: FeedPublishLauncher.FeedPublishLauncherParamWrapper? = null; private set

    /**
     * A title change rechecks submit state, although checkInputStatus itself only looks at content
     * and mounts.
     */
    var title: String? = null
        set(value) {
            field = value
            checkInputStatus()
        }

    /**
     * Besides rechecking submit state, each assignment counts as one input toward the throttled
     * subject recommendation, passing the current title and new content.
     */
    var content: String? = null
        set(value) {
            field = value
            checkInputStatus()
            tickAndRefreshSubjectIfNeeded(this.title, this.content)
        }

    private var inputChangedTimes = 0 // 输入计数器，每连续触发5次输入会更新一次推荐行为话题（防止频繁请求）
    private var lastSubjectRefreshTime = 0L // 上次更新话题的毫秒

    /**
     * Null until getUserClockInfo succeeds. addCircle and addClock fetch it first when it is null,
     * and doAddClock does nothing without it.
     */
    var mClockInfo: ClockVo? = null
    private var isInitDataRecovered = false // 数据是否已经恢复
    private var subjectChooserLaunchedFromUserInput = false // 是否话题选择器是通过用户打字(#)拉起
    private var salaryPubActPopShown = false // （查战绩专用） 发动态活动弹窗已经展示过
    /**
     * Updated only by onPhotoCountChanged. submit uses it to decide whether to offer the AI image
     * dialog, independently of the photos passed to submit.
     */
    private var selectedPhotoCount = 0
    var selectedTemplateTitle: String? = null // 从模版库选择的模版标题
    /**
     * Filled only in submit from its argument, then read by publishNewFeed, publishEdit and
     * mountedTrack.
     */
    private val selectedPhotos: MutableList<Photo> = mutableListOf() // 当前选中的图片列表
    //===========================================================================================================
    // 事件
    //===========================================================================================================
    val firstContentGuideLiveData = SingleLiveEvent<FeedFirstPublishGuideEntity?>() // 首次发布内容指引
    val submitBtnStatusLiveData = SingleLiveEvent<Boolean>()// 提交按钮可用状态
    val photoUploadLiveData = SingleLiveEvent<List<Photo>?>() // 返回添加资源图片的结果
    /**
     * An add is reported as (mount, value) and a removal as (mount, null).
     */
    val mountChangedLiveData = MutableLiveData<Pair<FeedMount, Any?>>() // 挂载内容更新消息
    val publishLimitLiveData = SingleLiveEvent<String?>()// 发布限制提示 data:content
    val toolsAvailableChanged = SingleLiveEvent<Pair<FeedBottomToolType, Pair<Boolean, String?>>>() // 工具项当前的可用状态，data:available(Boolean) - toast(String)
    val addLinkFailLiveData = SingleLiveEvent<String>() // 添加链接失败 data:url
    val clockCircleConflictLiveData = SingleLiveEvent<Boolean>() // 打卡动态选择的圈子和今日个人打卡的圈子不一致，提示确认
    val moodChangedLiveData = SingleLiveEvent<FeedMoodView.MoodItem>() // 心情选择的结果
    val recommendSubjectsLiveData = SingleLiveEvent<List<Subject>>() // 推荐的话题列表
    val insertSubjectLiveData = SingleLiveEvent<Pair<Subject?, Boolean>>() // 话题选择器选中的话题 data：Subject - IsDirectJoin
    val parsedSubjectLiveData = SingleLiveEvent<List<EditSubjectInfo>>() // 编辑框输入的话题解析结果
    val draftLiveData = SingleLiveEvent<PublishRecoveryData?>() // 草稿箱恢复的数据
    val editRecoverLiveData = SingleLiveEvent<FeedPublishVo?>() // 编辑恢复的数据
    val recoverLaunchParamLiveData = SingleLiveEvent<FeedPublishLauncher.FeedPublishLauncherParamWrapper?>() // 恢复的发布参数
    val pubSucLiveData = SingleLiveEvent<FeedBackVo?>() // 发布反馈信息
    val showPubGuideLiveData = SingleLiveEvent<String?>() // 显示发布指引文段 data:String
    val violationContentLiveData = SingleLiveEvent<String?>() // 违规提醒
    val appendContentLiveData = SingleLiveEvent<String>() // 需要追加到输入框的文本内容
    //===========================================================================================================
    // 网络操作模块
    //===========================================================================================================
    //-----------------------------------------------------------------------------------------------------------
    // 网络操作
    //-----------------------------------------------------------------------------------------------------------
    // 校验是否可以发布帖子
    private fun checkPublishLimit() {
        // A non-empty result string is posted as the limit message; an empty one is ignored.
        PublishUtils.checkPublishLimit("74") {
            if (!StringUtil.isEmpty(it)) publishLimitLiveData.value = it
        }
    }
    // 首次帖子发布指引
    private fun checkFirstContentGuide() {
        // When the guide was already closed, null is posted so observers still get an answer
        // without a request.
        if (PublishUtils.isFirstFeedGuideClosed()) {
            firstContentGuideLiveData.value = null
            return
        }
        launchApi { FeedPublishApi.service().getFeedFirstPublishConfig() }
            .success { firstContentGuideLiveData.value = it }
            .errorTip(false)
            .launch()
    }
    // 发布帖子接口
    private fun publishNewFeed() {
        // 根据附带的多媒体资源封装json串
        val pictureOrVideoInfo = if (mountedLink() != null) {
            // A mounted link takes precedence: when both a link and photos exist, only the link is
            // serialized into this field and the photos are left out.
            JsonUtils.toJsonString(mountedLink()!!)
        } else if (selectedPhotos.isNotEmpty()) {
            JsonUtils.toJsonString(MomentImgsVo(selectedPhotos))
        } else {
            ""
        }
        // momentType decides the type sent, so with both a vote and a link the type is VOTE while
        // the media field carries the link. The source label depends on isVoteSubject, and the
        // mood falls back to an empty id.
        launchApi {
            FeedPublishApi.service().newFeed(
                FeedCreateMomentRequestBeanV2(
                    title ?: "",
                    content ?: "",
                    momentType().value.toString(),
                    pictureOrVideoInfo ?: "",
                    mountedCircle()?.id?.toString() ?: "",
                    mountedVote(),
                    mountedSalary()?.isAnonymous ?: false,
                    mountedSalary()?.salaryList,
                    if (launchParam?.isVoteSubject == true) "投票话题" else "发动态",
                    launchParam?.pageEntrance ?: "",
                    moodChangedLiveData.value?.id ?: "",
                    mountedInternalReferral()
                )
            )
        }
            .showLoading(true)
            .success { publishNewFeedSuccess(it) }
            .fail { publishNewFeedFail(it) }
            .launch()
    }
    // 发帖成功回调
    private fun publishNewFeedSuccess(backVo: FeedBackVo?) {
        // The stored draft is cleared so recoverDraft does not offer it again. pubSucLiveData must
        // be set before trackPublishSuccess, which reads its id for contentID_var.
        clearDraft()
        pubSucLiveData.value = backVo
        EventBus.getDefault().post(FeedPublishSuccessEvent(backVo))
        trackPublishSuccess()
        finish()
    }
    // 发帖失败回调
    private fun publishNewFeedFail(error: ErrorInfo?) {
        // Only error code 4011 reaches the UI, as the server message on violationContentLiveData;
        // nothing else is done here for other codes.
        if (error?.errorCode == 4011) {
            // 违规
            violationContentLiveData.value = error.errorMsg
        }
    }
    /**
     * 获取用户打卡的信息
     * @return suspend 打卡信息
     */
    private suspend fun getUserClockInfo(): ClockVo? {
        // Bridges the callback-style request to a suspend call. Success stores mClockInfo and
        // refreshes clock tool availability before resuming; failure resumes with a Throwable
        // built from the error message. The isActive checks avoid resuming a continuation that was
        // already cancelled. Callers see the exception, and processLogic wraps this call in
        // runCatching.
        return suspendCancellableCoroutine<ClockVo?> { continuation ->
            launchApi { FeedPublishApi.service().getUserTodayClock() }
                .showLoading(true)
                .success {
                    mClockInfo = it
                    checkClockAvailable()
                    if (continuation.isActive) continuation.resume(it)
                }
                .fail { it ->
                    if (continuation.isActive) continuation.resumeWithException(Throwable(it?.errorMsg))
                }
                .launch()
        }
    }

    /**
     * 接口请求校验是否可以加入打卡圈子
     * @return suspend: 是否可以加入
     */
    private suspend fun check2JoinClockCircle(): Boolean {
        // Returns false without a request when no daily clock circle is known. Otherwise the
        // result is true exactly when the join response is non-null.
        val circle = mClockInfo?.circleForDailyClock ?: return false
        return suspendCancellableCoroutine<Boolean> { continuation ->
            launchApi { FeedPublishApi.service().joinCircle(circle.id.toString()) }
                .showLoading(true)
                .success { if (continuation.isActive) continuation.resume(it != null) }
                .fail { it ->
                    if (continuation.isActive) continuation.resumeWithException(Throwable(it?.errorMsg))
                }
                .launch()
        }
    }

    /**
     * 获取推荐话题
     */
    private fun getRecommendSubject(
        title: String? = null,
        content: String? = null
    ) {
        // Asks for 5 recommended subjects from title and content (both null on the first call from
        // processLogic), posts the result list as is and shows no error tip.
        launchApi { FeedPublishApi.service().getRecommendSubject(title, content, 5) }
            .cancelLastRequest("getRecommendSubject")
            .success { recommendSubjectsLiveData.value = it?.result }
            .errorTip(false)
            .launch()
    }
    //-----------------------------------------------------------------------------------------------------------
    // 打卡接口
    //-----------------------------------------------------------------------------------------------------------
    /**
     * 发布打卡动态
     */
    private fun publishClock() {
        // Clock posts send the whole Salary object rather than only its list and default the mood
        // id to "0", where publishNewFeed uses an empty string.
        launchApi {
            FeedPublishApi.service().newClock(
                NewClockRequestBean(
                    title ?: "",
                    content ?: "",
                    mountedCircle()?.id?.toString() ?: "",
                    mountedSalary()?.isAnonymous ?: false,
                    mountedSalary(),
                    if (launchParam?.isVoteSubject == true) "投票话题" else "发动态",
                    launchParam?.pageEntrance ?: "",
                    moodChangedLiveData.value?.id ?: "0"
                ).toMap()
            )
        }
            .showLoading(true)
            .success { this.publishClockSuccess(it) }
            .launch()
    }
    /**
     * 打卡成功回调
     * @param clockInfo 打卡信息
     */
    private fun publishClockSuccess(clockInfo: TodayClockInfoVo?) {
        // Unlike publishNewFeedSuccess, pubSucLiveData is updated only when clockInfo is non-null.
        // Its uuid fills both id fields, and the mood id is parsed as an int with 0 as fallback:
        // mood "3" gives 3, no mood gives 0.
        clearDraft()
        // 打卡成功
        clockInfo?.let {
            this.pubSucLiveData.value = FeedBackVo(
                it.uuid, it.uuid,
                moodChangedLiveData.value?.id?.toIntOrNull() ?: 0, FeedPubType.CLOCK.type
            )
        }
        EventBus.getDefault().post(ClockSuccessEvent())
        this.trackPublishSuccess()
        this.finish()
    }
    //-----------------------------------------------------------------------------------------------------------
    // 编辑相关
    //-----------------------------------------------------------------------------------------------------------
    /**
     * 加载帖子数据
     */
    private fun loadEditData() {
        // A failed load closes the screen; on success recoverEdit fills the text observers and the
        // mounts.
        launchApi { FeedPublishApi.service().getEditFeedInfo(launchParam?.editId) }
            .showLoading(true)
            .success { recoverEdit(it) }
            .fail { this.finish() }
            .launch()
    }

    /**
     * 发布编辑
     */
    private fun publishEdit() {
        // The post id, job ids and clock flag come from the recovered post in editRecoverLiveData,
        // so an edit keeps the original clock state. Title, content, photos and the other
        // attachments come from the current state.
        launchApi {
            FeedPublishApi.service().publishEdit(
                FeedEditMomentRequestBean(
                    editRecoverLiveData.value?.id ?: "",
                    title ?: "",
                    content ?: "",
                    selectedPhotos,
                    editRecoverLiveData.value?.jobIds ?: ArrayList(),
                    mountedLink(),
                    editRecoverLiveData.value?.clockMoment != null,
                    mountedCircle()?.id?.toString() ?: "",
                    mountedVote(),
                    mountedSalary()?.isAnonymous == true,
                    mountedSalary()?.salaryList ?: ArrayList(),
                    moodChangedLiveData.value?.id ?: "",
                    mountedInternalReferral()
                )
            )
        }
            .showLoading(true)
            .success { this.publishEditSuccess(it) }
            .fail { this.publishEditFail(it) }
            .launch()
    }
    // 编辑提交成功
    private fun publishEditSuccess(feedBackVo: FeedBackVo?) {
        // Asks the hybrid environment to refresh, tracks the edit, then closes after a delay with
        // the given message. The draft is left untouched.
        EventBus.getDefault().post(EnvironmentEvent("ContentTerminalRefresh",
            environments = arrayOf(Environment.HYBRID)
        ))
        this.trackEditSuccess()
        this.finishDelay("动态编辑成功")
    }
    // 编辑提交失败
    private fun publishEditFail(errorInfo: ErrorInfo?) {
        // Same rule as for new posts: only code 4011 is shown, as a violation message.
        if (errorInfo?.errorCode == 4011) {
            violationContentLiveData.value = errorInfo.errorMsg
        }
    }

    //===========================================================================================================
    // 数据恢复响应逻辑
    //===========================================================================================================
    /**
     * 加载草稿箱数据
     */
    private fun recoverDraft() {
        // Restores what saveDraft wrote. The circle goes through addCircle, which may first load
        // clock info, while the other mounts are set directly. The mood is not restored here; it
        // stays only in the object posted to draftLiveData.
        JsonUtils
            .fromJson(PrefUtils.getFeedLocDraftsData(), PublishRecoveryData::class.java)
            ?.run {
                draftLiveData.value = this
                this.circle?.let { addCircle(it) }
                this.vote?.let { addMountContent(FeedMount.VOTE, it) }
                this.link?.let { addMountContent(FeedMount.LINK, it) }
                this.salary?.let { addMountContent(FeedMount.SALARY, it) }
                this.internalReferral?.let { addMountContent(FeedMount.INTERNAL_REFERRAL, it) }
                checkInputStatus()
            }
    }
    /**
     * 加载编辑的数据恢复本页
     * @param feedVo 动态实体数据
     */
    private fun recoverEdit(feedVo: FeedPublishVo?) {
        // Null means nothing to restore. Otherwise the post is published first for the UI, then
        // each attachment is mounted, with the salary rebuilt from salaryDisclosures and the
        // post's anonymous flag.
        feedVo ?: return
        editRecoverLiveData.value = feedVo
        feedVo.circle?.let { addCircle(it) }// 圈子
        feedVo.vote?.let { addMountContent(FeedMount.VOTE, it) } // 投票
        feedVo.linkMoment?.let { addMountContent(FeedMount.LINK, it) } // 链接挂载
        feedVo.salaryDisclosures?.let { addMountContent(FeedMount.SALARY, Salary(isAnonymous = feedVo.isAnonymousFlag, salaryList = it)) } // 薪酬挂载
        feedVo.internalRecommend?.let { addMountContent(FeedMount.INTERNAL_REFERRAL, it) } // 内推帖挂载
        // 恢复心情
        feedVo.mood?.let { this.addMood(it) }
        // 检查后续状态是否可发
        checkInputStatus()
    }
    /**
     * 初始化界面将其恢复
     * Logic: 编辑模式加载编辑数据；否则入参恢复或者草稿箱恢复，二选一
     */
    private fun recoverInitData() {
        // Exactly one source is used. Edit mode loads from the server; otherwise valid launch
        // parameters win, and the draft is read only when they are missing or invalid.
        if (this.isEditMode()) {
            this.loadEditData()
        } else {
            // 有合法入参时直接填充入参，不再恢复草稿
            if (!this.dealLaunchParam()) {
                this.recoverDraft()
            }
        }
    }
    // 处理入参
    private fun dealLaunchParam() = if (launchParam?.isValidContent() == true) {
        // Photos from the parameters get no size (0 by 0). The circle goes through addCircle and
        // the link through addLink, so both mounts appear asynchronously after this returns true.
        recoverLaunchParamLiveData.value = launchParam
        // 填充内容 - 传来的照片列表栏位
        launchParam?.getPhotosList()?.map { Photo(it, 0L, 0L, null) }?.let { photoUploadLiveData.value = it }
        // 圈子
        launchParam?.circle?.let { addCircle(it) }
        // 链接
        if (!launchParam?.link.isNullOrEmpty()) addLink(launchParam?.link)
        true
    } else {
        // 非法入参，走草稿箱逻辑
        false
    }
    //===========================================================================================================
    // 数据校验
    //===========================================================================================================
    // 校验是否可以提交
    private fun checkInputStatus() {
        // MOOD is dropped from the map on every check, so a mood alone never enables submitting.
        // Examples: map {IMAGE: 2} with empty content gives true, an empty map with content ""
        // gives false, and an empty map with content "hi" gives true.
        mountedContent.remove(FeedMount.MOOD) // 仅有心情则不可以提交
        var status = if (mountedContent.isEmpty()) { // 1、没有挂载的东西，则正文非空才可以提交
            !this.content.isNullOrEmpty()
        } else { // 2、挂载了东西，则可以提交
            true
        }
        // This is the only writer of canSubmit. A value is published only when it changes, so
        // repeated checks with the same result do not signal the button again.
        if (canSubmit != status) {
            canSubmit = status
            submitBtnStatusLiveData.value = status
        }
    }
    // 校验是否有输入的话题的变动，有的话通知UI进行渲染
    private fun modifiedSubject(fieTubjectList: List<EditSubjectInfo>?): Boolean {
        // Compares the new parse with the last posted list element by element using equals. Last
        // [a, b] against new [a, c] differs at index 1 and returns true. Both null or empty return
        // false, so an unchanged parse is not reposted.
        val last = parsedSubjectLiveData.value
        if ((last.isNullOrEmpty()) && fieTubjectList.isNullOrEmpty()) {
            return false
        }
        if (last.isNullOrEmpty() || fieTubjectList.isNullOrEmpty()) {
            return true
        }
        if (last.size != fieTubjectList.size) {
            return true
        }
        for (i in last.indices) {
            if (last[i] != fieTubjectList[i]) {
                return true
            }
        }
        return false
    }
    //===========================================================================================================
    // 中逻辑
    //===========================================================================================================
    private fun checkClockAvailable() {
        //检查打卡
        if (isClockedToday()) {
            //已打卡动态，无法再次打卡
            toolsAvailableChanged.postValue(Pair(FeedBottomToolType.CLOCK,
                Pair(false,  ValuesUtils.getString(R.string.text_feed_had_clock))))
            // Already having clocked in today wins over edit mode, so only one disabling message
            // is posted. postValue queues the update to the main thread.
            return
        }
        if (isEditMode()) {
            toolsAvailableChanged.postValue(Pair(FeedBottomToolType.CLOCK,
                Pair(false, ValuesUtils.getString(R.string.text_feed_had_clock_edit))))
        }
    }

    /**
     * The circle choice is locked while editing or once the user has clocked in today; before
     * clock info loads, only edit mode locks it.
     */
    fun disableClockCircleChoose() = (isEditMode() || isClockedToday())

    private fun initData() {
        // The guide and publish-limit checks apply only to new posts.
        if (!isEditMode()) {
            checkFirstContentGuide()
            checkPublishLimit()
        }
    }

    /**
     * 帖子正文文本长度 (原长度减去所选话题的长度和)
     */
    fun noSubjectTextLength() = runCatching {
        // Counts body characters without spaces, newlines and the parsed subjects (each with its
        // two '#' marks), never below 0; any exception gives 0. Example: "#abc# hello world"
        // becomes "#abc#helloworld", 15 characters; the subject "abc" costs 5, so the result is
        // 10.
        val contentParsePlain = this.content?.replace(" ", "")?.replace("\n", "")
        val subjectList = parsedSubjectLiveData.value
            ?.mapNotNull { it.subject } ?: emptyList()
        val subjectListLength = subjectList.sumOf { it.content.orEmpty().length + 2 /* 加两个#符号 */ }
        maxOf((contentParsePlain?.length ?: 0) - subjectListLength, 0)
    }.getOrDefault(0)
    //===========================================================================================================
    // UI操作
    //===========================================================================================================
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // Salary data arrives as a JSON string. For the querySalary entrance a guide is posted 100
        // ms later, and salaryPubActPopShown keeps later salary updates from repeating it.
        if (event.eventName == "terminalSalaryData") {
            JsonUtils
                .fromJson(event.params as? String, Salary::class.java)?.let {
                    addMountContent(FeedMount.SALARY, it)
                    if (launchParam?.pageEntrance == "querySalary" && !salaryPubActPopShown) {
                        salaryPubActPopShown = true
                        MainThread.postDelay({
                            showPubGuideLiveData.value = "发布后查看战绩报告"
                        }, 100)
                    }
                }
        } else if (event.eventName == "onPublishVoteSelected") {
            // The vote also arrives as a JSON string; unparsable data mounts nothing.
            JsonUtils.fromJson(event.params as? String, Vote::class.java)?.let {
                addMountContent(FeedMount.VOTE, it)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: InternalReferralPublication) {
        // The event object itself is stored as the referral mount.
        addMountContent(FeedMount.INTERNAL_REFERRAL, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TargetedEvent) {
        // Each target is compared case-insensitively with this screen's id, and each matching
        // target with the subject-selected name posts the subject once. The raw data is serialized
        // and parsed back into a Subject, and the flag tells whether the chooser was opened by
        // typing '#'.
        val targets = event.to
        if (targets.isNullOrEmpty()) {
            return
        }
        for (to in targets) {
            if (VC_ID_FEED_PUBLISH.equals(to, true) && event.name == "onPublishSubjectSelected") {
                insertSubjectLiveData.value = Pair(
                    JsonUtils.fromJson(
                        JsonUtils.toJsonString(event.rawData),
                        Subject::class.java
                    ), subjectChooserLaunchedFromUserInput
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContentAIImgCreateResultEvent) {
        // The AI image gets a fixed 400 by 400 size and the "ai" tag, which mountedTrack looks for
        // among the photos passed to submit.
        val photo = Photo(
            event.url,
            400L,
            400L,
            "",
            "ai"
        )
        photoUploadLiveData.value = listOf(photo)

        // The subject marker is appended only once: content that already contains it, as after a
        // second AI image, gets nothing added.
        content.let {
            if (it == null || !it.contains(AI_IMG_SUBJECT)) {
                appendContentLiveData.value = AI_IMG_SUBJECT
            }
        }
    }

    private fun specialInputCheck() {
        // Runs after every content change from afterContentInputChanged, outside the caller's
        // flow.
        viewModelScope.launch {
            check2RefreshSubject()
        }
    }

    private suspend fun check2RefreshSubject() {
        // Empty content returns early and leaves the last posted parse unchanged. A changed parse
        // is posted with postValue.
        val content = this.content
        if (content.isNullOrEmpty()) {
            return
        }
        val modifiedList = PublishUtils.parseSubjectFromContent(content)
        if (modifiedSubject(modifiedList)) {
            parsedSubjectLiveData.postValue(modifiedList)
        }
    }

    fun tickAndRefreshSubjectIfNeeded(title: String?, content: String?) {
        // 输入次数达到5次，且距上次更新话题已经超过3000毫秒，才会执行自动更新话题
        val now = System.currentTimeMillis()
        // Refreshes only after at least 5 inputs since the last refresh and 3000 ms elapsed.
        // Example: the 5th input 1 s after a refresh returns, but the counter keeps growing, so
        // the first input after the 3 s mark refreshes and resets it. The last refresh time starts
        // at 0, so the first refresh comes on the 5th input.
        if (++inputChangedTimes < 5 ||
            now - lastSubjectRefreshTime < 3000) {
            return
        }
        PalLog.printD("RefreshFeedSubject", "doRefresh")
        inputChangedTimes = 0
        lastSubjectRefreshTime = now
        this.getRecommendSubject(title, content)
    }

    fun addCircle(circle: Circle?) {
        // Clock info is loaded first when missing, so the later clock checks and tool states have
        // data; then the circle is mounted through withMain.
        viewModelScope.launch {
            if (mClockInfo == null) {
                getUserClockInfo()
            }
            withMain {
                doAddCircle(circle)
            }
        }
    }

    fun doAddCircle(circle: Circle?) {
        addMountContent(FeedMount.CIRCLE, circle)
    }
    /**
     * 添加打卡
     * Logic:
     *   1️⃣ 今日已经打卡了，无法在添加 -> 吐出toast
     *   2️⃣ 圈子非空的话，会进行比较，如果不同，则提示用户确认
     * @param force 为true时忽略所选圈子与打卡圈子不一致的冲突
     */
    fun addClock(force: Boolean = false) {
        // Same order as addCircle: load clock info if absent, then run the clock logic through
        // withMain.
        viewModelScope.launch {
            if (mClockInfo == null) {
                getUserClockInfo()
            }
            withMain {
                doAddClock(force)
            }
        }
    }
    /**
     * The argument is the force flag from addClock. When true, a chosen circle that differs from
     * the daily clock circle no longer triggers the conflict prompt.
     */
    fun doAddClock(isClockCircle: Boolean) {
        if (mClockInfo == null) {
            return
        }
        // A second clock post on the same day is refused with a toast outside edit mode.
        if (isClockedToday() && !isEditMode()) {
            Toaster.showToast(ValuesUtils.getString(R.string.text_feed_had_clock))
            return
        }
        //打卡
        if (mountedClock() == null) { // 已经添加打卡贴能力，不需要再次添加
            //本次选择了圈子
            mountedCircle()?.let { selectedCircle ->
                val dailyClockCircle = mClockInfo?.circleForDailyClock
                // 两个圈子不同,打卡贴能力与当前圈子冲突
                if ((dailyClockCircle == null || selectedCircle.id != dailyClockCircle.id) && !isClockCircle) {
                    // A conflict exists when a circle is chosen and either no daily clock circle
                    // exists or the ids differ; the UI is asked to confirm, and addClock(true)
                    // skips this check.
                    clockCircleConflictLiveData.value = true
                    return
                }
            }
            // Once joining the daily clock circle returns true, the clock info and its circle are
            // both mounted, replacing any chosen circle. A false result mounts nothing.
            viewModelScope.launch {
                val result = check2JoinClockCircle()
                if (result && mClockInfo?.circleForDailyClock != null) {
                    addMountContent(FeedMount.CLOCK, mClockInfo)
                    addMountContent(FeedMount.CIRCLE, mClockInfo?.circleForDailyClock)
                }
            }
            // When a clock is already mounted, control skips this block and the call does nothing.
            return
        }
        // 已经开启了打卡贴能力

    }

    fun addLink(url: String?) {
        // An empty or non-network URL stops with a toast before any request. Otherwise the server
        // resolves the link: a returned link is mounted, and a failure posts the URL back.
        if (url.isNullOrEmpty()) {
            Toaster.showToast(ValuesUtils.getString(R.string.text_feed_linknoempty))
            return
        }
        if (!NCWebUtil.isNetUrl(url)) {
            Toaster.showToast("链接格式不正确")
            return
        }
        launchApi { FeedPublishApi.service().getLinkInfo(url) }
            .success {
                // 添加分享链接
                it?.link?.let { link -> addMountContent(FeedMount.LINK, link) }
            }
            .fail {
                // 链接添加失败
                addLinkFailLiveData.value = url
            }
            .launch()
    }

    fun addMood(mood: FeedMoodView.MoodItem?) {
        // Id "0" counts as no mood and clears the selection, as does null.
        if (mood == null || mood.id == "0") {
            moodChangedLiveData.value = null
            return
        }
        moodChangedLiveData.value = mood
    }

    fun afterContentInputChanged(content: String?) {
        // The content setter rechecks submit state and ticks the recommendation throttle before
        // the subject parse starts.
        this.content = content
        // 异步任务 - 解析输入内容中的话题
        specialInputCheck()
    }

    fun onContentInputChanged(content: String?, title: String?) {
        // Only text ending in '#' can open the chooser; it is logged before the check.
        if (title.isNullOrEmpty()) {
            return
        }
        Logger.logD("FeedPublishVM", "onContentInputChanged: $title")
        checkIfLaunchSubjectRecommend(content, title)
    }

    fun onTitleInputChanged(title: String?) { this.title = title }
    // 检查是否需要拉起话题选择器
    private fun checkIfLaunchSubjectRecommend(
        content: String?,
        title: String?,
    ) {
        if (title == null || !title.endsWith("#")) {
            return
        }
        // 考虑添加多个自定义话题的情况，统计已输入#的数量，为奇数时才拉起
        val orgLen = content?.count { it == '#' } ?: 0
        // Example: content "#job# #" holds three '#', an odd count, so the chooser opens; "#job#"
        // with two does not.
        if (orgLen % 2 == 1) {
            launchSubjectChooser("输入#", true)
        }
    }

    fun onPhotoCountChanged(size: Int){
        // The IMAGE mount holds the count. Its presence enables submitting and makes the type
        // IMAGE when nothing of higher priority is mounted.
        selectedPhotoCount = size
        if (size > 0){
            this.addMountContent(FeedMount.IMAGE, size)
        } else {
            this.removeMountContent(FeedMount.IMAGE)
        }
    }

    fun launchSubjectChooser(source: String, subjectChooserLaunchedFromUserInput: Boolean = false) {
        // The flag is kept for the later TargetedEvent, and the current title and content are
        // cached before the hybrid subject page opens with this screen's id.
        this.subjectChooserLaunchedFromUserInput = subjectChooserLaunchedFromUserInput
        PublishCacheUtil.cacheFeed(source, title, content)
        val activity = ActivityManager.getCurrentActivity()
        val recommendPageParam = JSONObject().apply {
            put("vcid", VC_ID_FEED_PUBLISH)
            put("source_var", source)
            put("_nc_with_title", 1)
        }
        WebPageOpener.openHybridPage(
            activity,
            "richText/subject", recommendPageParam,
            options = WebPageOptions.Builder().hideTitle(true).get())
    }

    //===========================================================================================================
    // 挂载成分逻辑设计
    //===========================================================================================================
    private val mountedContent by lazy { mutableMapOf<FeedMount, Any?>() }
    /**
     * 添加挂载内容
     * @param mount 挂载
     * @param cont 挂载内容
     */
    private fun addMountContent(mount: FeedMount, cont: Any?) {
        // Replaces any earlier value for the same mount, publishes the pair and recomputes submit
        // state. A null value still counts as mounted for momentType and checkInputStatus, since
        // both test only the keys.
        Logger.logD("FeedPublishVM", "addMountContent: $mount")
        mountedContent[mount] = cont
        mountChangedLiveData.value = Pair(mount, cont)
        checkInputStatus()
    }

    fun addMount(mountType: FeedMount, any: Any?) {
        // Only MOOD is handled; every other type is ignored here.
        when (mountType) {
            FeedMount.MOOD -> this.addMood(any as? FeedMoodView.MoodItem)
            else -> {}
        }
    }

    private fun removeMountContent(mount: FeedMount) {
        // Removing an absent mount is a no-op with no LiveData update.
        if (mountedContent.containsKey(mount)) {
            mountedContent.remove(mount)
            mountChangedLiveData.value = Pair(mount, null)
            checkInputStatus()
        }
    }

    fun removeCircle() {
        removeMountContent(FeedMount.CIRCLE)
    }

    fun removeClock() {
        // The circle goes with the clock because doAddClock mounts the clock's circle alongside
        // it.
        removeMountContent(FeedMount.CLOCK)
        removeMountContent(FeedMount.CIRCLE)
    }

    fun removeLink() {
        removeMountContent(FeedMount.LINK)
    }

    fun removeVote() {
        removeMountContent(FeedMount.VOTE)
    }

    fun removeSalary() {
        removeMountContent(FeedMount.SALARY)
    }

    fun removeInternalReferral() {
        removeMountContent(FeedMount.INTERNAL_REFERRAL)
    }

    fun mountedCircle(): Circle? {
        // The as? cast gives null when the stored value has another type, so these accessors
        // return null instead of throwing.
        return mountedContent[FeedMount.CIRCLE] as? Circle
    }

    fun mountedClock(): ClockVo? {
        return mountedContent[FeedMount.CLOCK] as? ClockVo
    }

    fun mountedLink(): Link? {
        return mountedContent[FeedMount.LINK] as? Link
    }

    fun mountedVote(): Vote? {
        return mountedContent[FeedMount.VOTE] as? Vote
    }

    fun mountedSalary(): Salary? {
        return mountedContent[FeedMount.SALARY] as? Salary
    }

    fun mountedInternalReferral(): InternalReferralPublication? {
        return mountedContent[FeedMount.INTERNAL_REFERRAL] as? InternalReferralPublication
    }
    //===========================================================================================================
    // 草稿挂载逻辑
    //===========================================================================================================
    /**
     * 清空草稿箱
     * Logic: 草稿箱中的参数进行清空
     */
    fun clearDraft() {
        // Overwrites the stored draft with an empty string.
        PrefUtils.setFeedLocDraftsData("")
    }
    /**
     * 草稿箱暂存
     * Logic: 当前编辑内容全部存入草稿箱
     * @param photos 图片资源列表
     */
    fun saveDraft(photos: List<Photo>?) {
        // Serializes the current state with fastjson: the mood is stored by id, two slots stay
        // null and the anonymous flag is taken from the salary mount. recoverDraft reads this
        // back.
        PrefUtils.setFeedLocDraftsData(JSON.toJSONString(
            PublishRecoveryData(
                title, content, photos, mountedVote(), mountedLink(),
                mountedCircle(), mountedSalary()?.isAnonymous == true,
                null,
                mountedSalary(),
                moodChangedLiveData.value?.id,
                null,
                mountedInternalReferral()
            )
        ))
    }

    //===========================================================================================================
    // 对外接口
    //===========================================================================================================
    fun submit(photos: List<Photo>?) {
        // selectedPhotos is replaced before the canSubmit check, so even a refused submit changes
        // the list that publishing and tracking read.
        this.selectedPhotos.clear()
        if (photos.isNullOrEmpty().not()){
            this.selectedPhotos.addAll(photos.orEmpty())
        }
        if (!canSubmit) {
            Toaster.showToast("请输入发布内容")
            return
        }

        // The AI image dialog is offered when it was not shown today, the body without subjects
        // has at least 30 characters and no photo is selected. Without a current activity the post
        // is committed directly.
        if (!ContentAIImageHelper.isShownRetainDialogToday()
            && noSubjectTextLength() >= 30 && selectedPhotoCount <= 0) {

            val activity = ActivityManager.getCurrentActivity() ?: kotlin.run { doCommit(); return }

            // showContentAiImageDialogAndSubmit takes over from here, and submit returns without
            // calling doCommit itself.
            viewModelScope.launch {
                showContentAiImageDialogAndSubmit(activity, this@FeedPublishVM)
            }
            return
        }

        doCommit()

    }

    fun doCommit() {
        // Edit mode comes first, then a mounted clock, then a normal post with or without photos.
        if (isEditMode()) { // 编辑模式
            this.publishEdit()
        } else if (this.mountedClock() != null) {
            this.publishClock()
        } else { // 带图片或者不带图片
            this.publishNewFeed()
        }
        return
    }

    fun prepareSalaryLauncherParam(): Salary {
        // voteStatus is set from the mounts. It is 3, with a message, when a link is mounted.
        // Otherwise it is 4 for a vote whose scene is "fromOffer", 2 for any other vote and 1 with
        // no vote. With a salary mounted, its fields are copied and the result is cached as JSON;
        // without one, an empty object is cached.
        val vLauncherParam = Salary()
        if (mountedLink() != null) {
            vLauncherParam.voteStatus = 3
            vLauncherParam.voteRejectedMsg = "无法生成投票，暂不支持投票和链接同时发布"
        } else {
            mountedVote()?.apply {
                if (this.scene?.equals("fromOffer") == true) {
                    // 场景为fromOffer的投票
                    vLauncherParam.voteStatus = 4
                } else {
                    // 普通的投票
                    vLauncherParam.voteStatus = 2
                }
            } ?: kotlin.run {
                vLauncherParam.voteStatus = 1
            }
        }
        mountedSalary()?.let {
            vLauncherParam.isAnonymous = it.isAnonymous
            vLauncherParam.salaryList = it.salaryList
            PublishCacheUtil.cacheSalary(JsonUtils
                .parseFastJSONObject(JsonUtils.toJsonString(vLauncherParam)))
        } ?: kotlin.run {
            PublishCacheUtil.cacheSalary(JSONObject())
        }
        return vLauncherParam
    }

    fun uploadPhotoSelect(pathList: List<String>?) {
        // Empty paths do nothing. Uploaded URLs are wrapped as Photos with no size and posted, and
        // a null callback list posts null.
        if (pathList.isNullOrEmpty()) {
            return
        }
        ServiceHub.getServiceProvider(UploadImageService::class.java)
            ?.uploadImage(true, pathList, false, callback = { list ->
                photoUploadLiveData.value = list?.map { Photo(it, 0L, 0L, null) }
            })
    }
    //===========================================================================================================
    // 判断
    //===========================================================================================================
    fun isClockedToday(): Boolean {
        // False until clock info has loaded.
        return mClockInfo?.isClockToday ?: false
    }
    /**
     * 是否是编辑模式
     * @return 判断当前模式
     */
    fun isEditMode(): Boolean = launchParam?.editId.isNullOrEmpty().not()
    /**
     * 检测当前排版类型
     * @return Vote -> Link -> Clock -> IMAGE -> TEXT
     */
    fun momentType(): FeedMomentTypeEnum {
        // The first match wins: vote, then link, then clock, then images, then text. A clock plus
        // images gives CLOCK.
        return when {
            mountedContent.containsKey(FeedMount.VOTE) -> FeedMomentTypeEnum.VOTE
            mountedContent.containsKey(FeedMount.LINK) -> FeedMomentTypeEnum.LINK
            mountedContent.containsKey(FeedMount.CLOCK) -> FeedMomentTypeEnum.CLOCK
            mountedContent.containsKey(FeedMount.IMAGE) -> FeedMomentTypeEnum.IMAGE
            else -> FeedMomentTypeEnum.TEXT
        }
    }

    //===========================================================================================================
    // 埋点数据
    //===========================================================================================================
    /**
     * 埋点：帖子发布成功埋点
     */
    private fun trackPublishSuccess() {
        // Builds the publish analytics map, using a fixed placeholder string for many empty
        // fields. Subjects come from the last parse, joined as "#name#". The mood id counts only
        // when positive, and contentID comes from pubSucLiveData, which both success paths set
        // before calling this.
        Gio.track("contentPublish", mapOf(
            "publishEntrance_var" to (launchParam?.entranceName ?: ""),
            "publishEntrancePage_var" to (launchParam?.pageEntrance
                ?: PathTracker.lastPathName),
            "topicName_var" to (launchParam?.getSubject()?.content ?: ""),
            "collectionId_var" to (launchParam?.pageEntranceId ?: ""),
            "contentType_var" to "动态",
            "contentID_var" to (pubSucLiveData.value?.id ?: "空"),
            "postModule_var" to "空",
            "contentTag_var" to (if (launchParam?.contentTag.isNullOrEmpty()) "空" else launchParam?.contentTag ?: ""),
            "channel_var" to (if (launchParam?.channel.isNullOrEmpty()) "空" else launchParam?.channel ?: ""),
            "invitationType_var" to "空",
            "circleName_var" to (if (mountedCircle() == null) "空" else mountedCircle()?.name ?: ""),
            "contentTopic_var" to (if (parsedSubjectLiveData.value.isNullOrEmpty()) "空" else parsedSubjectLiveData.value?.joinToString("，") { "#${it.subject?.content}#" } ?: ""),
            "contentMode_var" to momentType().title,
            "ifQuery_var" to if (mountedSalary()?.isAnonymous == true) "1" else "0",
            "elementType_var" to if ((moodChangedLiveData.value?.id?.toIntOrNull() ?: 0) > 0) "${moodChangedLiveData.value?.id ?: ""}" else "",
            "subHeading_var" to (selectedTemplateTitle ?: ""),
            "mountType_var" to mountedTrack(),
            "isMount_var" to (launchParam?.isMount ?: "")
        ))
        // A second, Umeng event is recorded after the Gio one.
        MobclickAgent.onEvent(AppKit.context, "publishFeed")
    }

    /**
     * 编辑成功后的埋点
     */
    private fun trackEditSuccess() {
        // The id, the job-id-based invitation type and the circle come from the recovered post,
        // while contentMode and mountType reflect the current mounts.
        Gio.track("contentModify", mapOf(
            "contentID_var" to (editRecoverLiveData.value?.id ?: ""),
            "contentMode_var" to momentType().title,
            "contentTopic_var" to (launchParam?.getSubject()?.content ?: ""),
            "invitationType_var" to if ((editRecoverLiveData.value?.jobIds?.size ?: 0) > 0) "内推帖" else "普通帖",
            "circleID_var" to (editRecoverLiveData.value?.circle?.id ?: ""),
            "circleName_var" to (editRecoverLiveData.value?.circle?.name ?: ""),
            "contentType_var" to "动态",
            "mountType_var" to mountedTrack(),
            "subHeading_var" to (selectedTemplateTitle ?: "")
        ))
    }

    private fun trackExposure() {
        // Sent from processLogic; the entrance value depends on whether a clock is mounted at that
        // moment.
        Gio.track("publishbuttonClick",
            mapOf("publishEntrance_var" to (if (mountedClock() != null) "打卡" else "发动态"),
                "publishEntrancePage_var" to (launchParam?.pageEntrance ?: PathTracker.lastPathName)))
    }

    private fun mountedTrack(): String{
        // Joins markers with commas: the referral's statusTrackVar, an AI marker when any
        // submitted photo has the "ai" tag, and a template marker when a template title is set.
        // Nothing applies gives an empty string.
        val arrays = arrayListOf<String?>()
        mountedInternalReferral()?.let {
            arrays.add(it.statusTrackVar)
        }
        if (selectedPhotos.any { it.tag == "ai" }){
            arrays.add("ai图片")
        }
        if (selectedTemplateTitle.isNotNullAndNotBlank()) {
            arrays.add("发布模版")
        }
        return arrays.joinToString(",")
    }

    override fun processLogic() {
        super.processLogic()
        // A logged-out user is sent to login and the screen closes before any request starts.
        if (!UserInfoManager2.isLogin()) {
            LoginUtils.showLoginPage()
            finish()
            return
        }
        // 获取用户打卡信息
        viewModelScope.launch { runCatching { getUserClockInfo() } }
        // 获取推荐的话题
        this.getRecommendSubject()
        // 话题、访问指南
        this.initData()
        // 埋点
        trackExposure()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Restoration runs once per instance, on the first resume, so coming back to the screen
        // does not re-apply draft or edit data.
        if (!isInitDataRecovered) {
            isInitDataRecovered = true
            // 恢复数据
            this.recoverInitData()
        }
    }

    override fun onInit() {
        super.onInit()
        // launchParam is parsed from the intent here and is null when there are no parameters.
        // isEditMode, recovery and tracking all read it later.
        launchParam = FeedPublishLauncher.FeedPublishLauncherParamWrapper.parseFromIntent(argumentsIntent)
    }
}
