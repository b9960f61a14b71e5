/*
 * Holds the state behind the feed post editor and starts its network work: creating, editing and
 * loading posts, daily check-ins, photo uploads, circle and check-in info, rotating subtitles and
 * topic recommendations. Each request method checks its preconditions on the calling thread, often
 * opens a progress dialog, then launches a coroutine in viewModelScope. The coroutine either hands
 * the work to a helper, passing this view model so the helper can fill its LiveData, or switches
 * to the main thread to pass the response to a result handler. The editor screen sets the subject,
 * entrance and feedPublishVo fields beforehand, and publishedSuccess later reads them to build one
 * analytics event.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.viewmodel

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.models.beans.common.Photo
import com.elvovel.app.florida.models.beans.feed.Circle
import com.elvovel.app.florida.models.beans.feed.FeedBackVo
import com.elvovel.app.florida.models.beans.feed.FeedSubTitle
import com.elvovel.app.florida.models.beans.feed.FeedSubTitleVo
import com.elvovel.app.florida.models.beans.feed.Link
import com.elvovel.app.florida.models.enums.FeedPubType
import com.elvovel.app.florida.modules.feed.publish.PublishUtils
import com.elvovel.app.florida.modules.feed.publish.common.CommonViewModel
import com.elvovel.app.florida.modules.feed.publish.entity.FeedPublishVo
import com.elvovel.app.florida.modules.feed.publish.entity.Salary
import com.elvovel.app.florida.modules.feed.publish.entity.Vote
import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.InternalReferralPublication
import com.elvovel.app.florida.modules.feed.publish.posttext.bean.FeedEditMomentRequestBean
import com.elvovel.app.florida.modules.feed.publish.posttext.bean.FeedSubTitleRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.UploadImageTask
import com.elvovel.app.nc_core.entity.feed.common.FeedMomentTypeEnum
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.UserSharePrefHelper
import unnamed.closeProgressDialog
import unnamed.startProgressDialog

class PostTextViewModel(application: Application): CommonViewModel(application) {

    /**
     * Exposed as MutableLiveData itself, so anything holding the getter's result can post values
     * as well as observe them.
     */
    internal val publishEditFeedLiveData = MutableLiveData<FeedPublishVo>()

    fun getPublishEditFeedLiveData(): MutableLiveData<FeedPublishVo> {
        return publishEditFeedLiveData
    }

    internal val subTitleLiveData = MutableLiveData<FeedSubTitleVo>()

    fun getSubTitleLiveData(): MutableLiveData<FeedSubTitleVo> {
        return subTitleLiveData
    }

    /**
     * 发布限制数据
     */
    private val publishLimitLiveData: MutableLiveData<String> = MutableLiveData()

    fun getPublishLimitLiveData() = publishLimitLiveData

    /**
     * 违规内容数据
     */
    internal val violationContentLiveData = MutableLiveData<String>()

    fun getViolationContentLiveData() = violationContentLiveData

    /**
     * 是否发布成功，成功的话 boolean 为 true
     */
    internal val publishSucLiveData = SingleLiveEvent<Boolean>()

    fun getPublishSucLiveData() = publishSucLiveData

    /**
     * Read by editMoment for the post id and job ids; when it is null the edit request carries an
     * empty id and an empty job id list.
     */
    internal var feedPublishVo: FeedPublishVo? = null

    fun getFeedPublishVo() = feedPublishVo

    fun setFeedPublishVo(feedPublishVo: FeedPublishVo?) {
        this.feedPublishVo = feedPublishVo
    }

    private var subjectId = ""

    fun getSubjectId() = subjectId

    fun setSubjectId(id: String) {
        subjectId = id
    }

    /**
     * Sent as topicName_var in the publish analytics event.
     */
    internal var subjectContent = ""

    fun getSubjectContent() = subjectContent

    fun setSubjectContent(content: String) {
        subjectContent = content
    }

    /**
     * 是否是投票话题
     */
    private var isVoteSubject = false

    fun isVoteSubject(): Boolean = isVoteSubject

    fun setVoteSubject(isVote: Boolean) {
        isVoteSubject = isVote
    }

    /**
     * Sent as collectionId_var in the publish analytics event.
     */
    private var entranceId = ""

    fun getEntranceId() = entranceId

    fun setEntranceId(id: String) {
        entranceId = id
    }

    /**
     * 推荐话题相关
     */
    private var inputChangedTimes = 0
    /**
     * Starts at 0, so the 3000 ms gap in tickAndRefreshSubjectIfNeeded is already met on the first
     * refresh.
     */
    private var lastSubjectRefreshTime: Long = 0
    /**
     * Kept so each new recommendation request can cancel the one still running.
     */
    internal var mRecommendSubjectJob: Job? = null

    /**
     * 话题循环标题
     */
    private var subTitleClickData: MutableSet<FeedSubTitle> = mutableSetOf()

    /**
     * A set, so a subtitle clicked twice is recorded once, as judged by FeedSubTitle equality; the
     * setter replaces the reference rather than copying the data.
     */
    fun getSubTitleClickData(): MutableSet<FeedSubTitle> = subTitleClickData

    fun setSubTitleClickData(data: MutableSet<FeedSubTitle>) {
        subTitleClickData = data
    }

    /**
     * Null items are ignored, and no click is recorded while internalReferralLiveData holds a
     * value.
     */
    fun onSubTitleClick(item: FeedSubTitle?) {
        if (item != null) {
            if (internalReferralLiveData.value == null) {
                subTitleClickData.add(item)
            }
        }
    }

    /**
     * 检查是否发布限制
     */
    fun checkPublishLimit() {
        // Only a non-empty result is posted, so observers never receive an empty limit message.
        PublishUtils.checkPublishLimit("74") {
            if (!StringUtil.isEmpty(it)) {
                publishLimitLiveData.value = it!!       // 有数据需要显示
            }
        }
    }

    /**
     * 上传照片liveData监听
     */
    private val photoUploadLiveData = MutableLiveData<Array<Photo>>()

    fun getPhotoUploadLiveData() = photoUploadLiveData

    /**
     * Built lazily once and reused by every uploadPhoto call; it closes the dialog that
     * uploadPhoto opened, then posts the uploaded photos.
     */
    private val photoUploadListenerDelegate = lazy {
        UploadImageTask.PhotoUploadListener { photos ->
            closeProgressDialog()
            photoUploadLiveData.value = photos
        }
    }

    internal fun getPhotoUploadListener() = photoUploadListenerDelegate.value

    /**
     * 发动态
     * @param title
     * @param content
     * @param type
     * @param extString
     * @param circle
     * @param vote
     * @param isAnonymous
     * @param salaryDisclosure
     * @param entranceType
     * @param subjects
     * @param entrance
     * @param moodId
     * @param internalReferralPublication
     * @param hasAIImage
     */
    fun createMoment(
        title: String,
        content: String,
        type: String,
        extString: String,
        circle: Circle?,
        vote: Vote?,
        isAnonymous: Boolean,
        salaryDisclosure: Salary?,
        entranceType: FeedPubType,
        subjects: String,
        entrance: String,
        moodId: String? = "0",
        internalReferralPublication: InternalReferralPublication?,
        hasAIImage: Boolean = false
    ) {
        // Returns silently for a user id of 0, before any dialog is shown.
        if (UserSharePrefHelper.getUserId() == 0L) return
        startProgressDialog(ActivityManager.getCurrentActivity(), "正在提交...")
        viewModelScope.launch(Dispatchers.IO) {
            // The helper's argument order differs from this method's parameters: entrance, moodId
            // and internalReferralPublication come before subjects and hasAIImage. The object is
            // built, then invoked with ().
            CreateMomentRequest(
                title,
                content,
                this@PostTextViewModel,
                type,
                extString,
                circle,
                vote,
                isAnonymous,
                salaryDisclosure,
                entrance,
                moodId,
                internalReferralPublication,
                subjects,
                hasAIImage
            )()
        }
    }

    /**
     * 编辑动态
     * @param title
     * @param content
     * @param circle
     * @param vote
     * @param link
     * @param images
     * @param clock
     * @param isAnonymous
     * @param salaryDisclosure
     * @param entranceType
     * @param moodId
     * @param internalReferralPublication
     * @param activity
     * @param hasAIImage
     */
    fun editMoment(
        title: String,
        content: String,
        circle: Circle?,
        vote: Vote?,
        link: Link?,
        images: List<Photo>,
        clock: Boolean,
        isAnonymous: Boolean,
        salaryDisclosure: Salary?,
        entranceType: FeedMomentTypeEnum,
        moodId: String? = "0",
        internalReferralPublication: InternalReferralPublication?,
        activity: Activity?,
        hasAIImage: Boolean = false
    ) {
        // Same guard as createMoment, but the dialog is attached to the passed activity rather
        // than the current one.
        if (UserSharePrefHelper.getUserId() == 0L) return
        startProgressDialog(activity, "正在提交...")
        viewModelScope.launch(Dispatchers.IO) {
            // Null values fall back: a null moodId becomes "0", a missing circle gives an empty
            // id, and a missing salary gives an empty list.
            val request = FeedEditMomentRequestBean(
                feedPublishVo?.id ?: "",
                title,
                content,
                images,
                feedPublishVo?.jobIds ?: arrayListOf(),
                link,
                clock,
                circle?.id?.toString() ?: "",
                vote,
                isAnonymous,
                salaryDisclosure?.salaryList ?: arrayListOf(),
                moodId ?: "0",
                internalReferralPublication
            )

            val response = KcHttpRequest(request).setIsMainV2(true).executeAsObject<FeedBackVo>(FeedBackVo::class.java)

            // The response is parsed on the IO thread, and the handler then runs on the main
            // thread.
            withContext(Dispatchers.Main) {
                EditMomentResultHandler(response, entranceType, this@PostTextViewModel, hasAIImage, activity).handle()
            }
        }
    }

    /**
     * 通过 id 获取数据
     * @param id
     * @param activity
     */
    fun getMomentInfo(id: String, activity: Activity?) {
        // Unlike createMoment and editMoment, this load runs without a user id check.
        startProgressDialog(activity, "加载中")
        viewModelScope.launch(Dispatchers.IO) {
            loadMomentInfo(id, this@PostTextViewModel)
        }
    }

    /**
     * 上传照片
     * @param activity
     * @param bitmap
     */
    fun uploadPhoto(activity: Activity?, bitmap: Bitmap) {
        // Pairs the bitmap with mCurrentPhotoPath; the dialog stays open until the lazily created
        // listener gets the result.
        startProgressDialog(activity, "上传中...")
        val task = UploadImageTask(activity, getPhotoUploadListener())
        task.execute(*arrayOf(Photo(mCurrentPhotoPath, bitmap)))
    }

    /**
     * 上传选中的图片列表
     * @param activity
     * @param data
     */
    fun uploadPhotoJustSelect(activity: Activity?, data: List<String>?) {
        // A null or empty list returns early, so no coroutine is launched.
        if (data.isNullOrEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            uploadPhotoJustSelectRequest(data, this@PostTextViewModel, activity)
        }
    }

    /**
     * 查询与用户有关的圈子
     * @param activity
     */
    internal fun getJoinedCircleInfo(uid: String, activity: Activity): Job {
        // Returns the Job so the caller can cancel or wait for the circle lookup.
        return viewModelScope.launch(Dispatchers.IO) {
            loadJoinedCircleInfo(uid, this@PostTextViewModel)
        }
    }

    /**
     * 初始化打卡和圈子信息
     * @param onlyCheck
     * @param activity
     */
    fun initClockAndCircleInfo(onlyCheck: Boolean, activity: Activity?) {
        // A user id of 0 stops here; a null activity still launches the coroutine, which then does
        // nothing.
        val userId = UserSharePrefHelper.getUserId()
        if (userId == 0L) return
        // No dispatcher is given, so this runs on viewModelScope's main dispatcher.
        viewModelScope.launch {
            activity?.let { loadClockAndCircleInfo(it, this@PostTextViewModel, userId, onlyCheck) }
        }
    }

    /**
     * feed发布成功埋点
     */
    internal fun publishedSuccess(
        publishType: String?,
        mCircle: Circle?,
        subjects: String,
        entrance: String,
        momentId: String?,
        isAnonymous: Boolean,
        salaryDisclosure: Salary?,
        moodId: String?,
        hasAIImage: Boolean = false
    ) {
        // A null type falls to the else label, and a non-numeric type string makes toInt throw
        // NumberFormatException.
        var publishTypeName = when (publishType?.toInt()) {
            FeedMomentTypeEnum.TEXT.value -> "文字"
            FeedMomentTypeEnum.LINK.value -> "链接"
            FeedMomentTypeEnum.IMAGE.value -> "图片"
            FeedMomentTypeEnum.CLOCK.value -> "打卡"
            FeedMomentTypeEnum.VOTE.value -> "投票"
            FeedMomentTypeEnum.IMAGE_VOTE.value -> "图片和投票"
            else -> "数据有误，联系开发"
        }
        // Salary changes the label: a text post with salary becomes "薪资", and an image post with
        // salary becomes "薪资和图片".
        if (publishType?.toInt() == FeedMomentTypeEnum.TEXT.value) {
            if (salaryDisclosure != null) {
                publishTypeName = "薪资"
            }
        } else {
            if (salaryDisclosure != null) {
                publishTypeName = "薪资和$publishTypeName"
            }
        }
        val isClock = publishType?.toInt() == FeedMomentTypeEnum.CLOCK.value
        // A non-empty entranceName argument wins; otherwise a vote topic gives "投票话题", a check-in
        // gives "打卡" and anything else gives "发动态".
        val publishEntrance = argumentsBundle?.getString("entranceName") ?: ""
        var publishEntranceEvent = "发动态"
        if (publishEntrance.isEmpty()) {
            publishEntranceEvent = if (isVoteSubject) {
                "投票话题"
            } else {
                if (isClock) "打卡" else "发动态"
            }
        } else {
            publishEntranceEvent = publishEntrance
        }
        // The clicked subtitles are joined with commas, and an empty set gives an empty string
        // rather than "空".
        val subTitles = if (subTitleClickData.isNotEmpty()) {
            val list = subTitleClickData.map {
                subTitleClickString(it)
            }
            list.joinToString(",")
        } else ""

        // The referral tag comes first and the AI marker is appended; with no referral but an AI
        // image, the value is ",ai图片" with a leading comma.
        var mountKey = ""
        if (internalReferralLiveData.value != null) {
            mountKey = internalReferralLiveData.value?.statusTrackVar ?: ""
        }
        if (hasAIImage) {
            // 有 AI 配图
            mountKey += ",ai图片"
        }
        // Empty or missing values are sent as "空", except elementType, which is empty when moodId
        // is null or "0", and subHeading and mountType, which are sent as they are.
        Gio.track(
            "contentPublish",
            mapOf(
                "publishEntrance_var" to publishEntranceEvent,
                "publishEntrancePage_var" to entrance,
                "topicName_var" to subjectContent,
                "collectionId_var" to entranceId,
                "contentType_var" to "动态",
                "contentID_var" to (momentId ?: "空"),
                "postModule_var" to "空",
                "contentTag_var" to (contentTag.ifEmpty { "空" }),
                "channel_var" to (channel.ifEmpty { "空" }),
                "invitationType_var" to "空",
                "circleName_var" to (mCircle?.name ?: "空"),
                "contentTopic_var" to subjects.ifEmpty { "空" },
                "contentMode_var" to publishTypeName.ifEmpty { "空" },
                "ifQuery_var" to if (isAnonymous) "1" else "0",
                "elementType_var" to if (moodId == "0" || moodId == null) "" else moodId,//表情
                "subHeading_var" to subTitles,
                "mountType_var" to mountKey
            )
        )
    }

    /**
     * 发起打卡
     * @param title
     * @param feeling
     * @param circle
     * @param isAnonymous
     * @param salaryDisclosure
     * @param entranceType
     * @param activity
     * @param subjects
     * @param entrance
     * @param moodId
     */
    fun newClock(
        title: String,
        feeling: String,
        circle: Circle?,
        isAnonymous: Boolean,
        salaryDisclosure: Salary?,
        entranceType: FeedPubType,
        activity: Activity?,
        subjects: String,
        entrance: String,
        moodId: String? = "0"
    ) {
        // Same user id guard, but the dialog is opened without a message.
        if (UserSharePrefHelper.getUserId() == 0L) return
        startProgressDialog(activity)
        viewModelScope.launch(Dispatchers.IO) {
            newClockRequest(
                title,
                feeling,
                circle,
                isAnonymous,
                salaryDisclosure,
                this@PostTextViewModel,
                entrance,
                moodId,
                entranceType,
                activity,
                subjects
            )
        }
    }

    /**
     * 获得循环标题
     */
    fun getSubTitleList() {
        // Sends the clicked subtitles and an importInternalReferral flag of 1 when no referral is
        // set, or 2 when one is.
        viewModelScope.launch(Dispatchers.IO) {
            val response = KcHttpRequest(
                FeedSubTitleRequestBean(
                    likeSubTitles = subTitleClickData.map { subTitleClickString(it) }.joinToString(","), importInternalReferral = if(internalReferralLiveData.value == null) 1 else 2
                )
            ).executeAsObject<FeedSubTitleVo>(FeedSubTitleVo::class.java)
            withContext(Dispatchers.Main) {
                updateSubTitleList(response, this@PostTextViewModel)
            }
        }
    }

    override fun getVcId(): String = "feedpub"

    /**
     * 推荐话题
     * @param title
     * @param content
     */
    fun tickAndRefreshSubjectIfNeeded(title: String?, content: String) {
        // The counter goes up on every call, even when the time check fails. After a refresh at
        // t=10000, calls at 10500 to 12000 bring it to 4. The call at 12500 makes 5 but the gap is
        // only 2500 ms, so nothing runs. The call at 13000 makes 6 with a 3000 ms gap and triggers
        // the refresh.
        PalLog.printD("RefreshFeedSubject", "on tick $inputChangedTimes")
        val now = System.currentTimeMillis()
        if (++inputChangedTimes >= 5 && now - lastSubjectRefreshTime >= 3000) {
            PalLog.printD("RefreshFeedSubject", "doRefresh")
            inputChangedTimes = 0
            lastSubjectRefreshTime = now
            // The previous recommendation job is cancelled before the new one is stored, so only
            // the latest request is left running.
            mRecommendSubjectJob?.cancel()
            mRecommendSubjectJob = getSubjectInfo(title, content)
        }
    }

    /**
     * 将投票类型映射为对应的非投票类型
     * @param type
     */
    internal fun getServiceType(type: String): String {
        // Compares the string forms of the enum values: VOTE maps to TEXT, IMAGE_VOTE maps to
        // IMAGE, and every other value is returned unchanged.
        return when (type) {
            FeedMomentTypeEnum.VOTE.value.toString()-> FeedMomentTypeEnum.TEXT.value.toString()
            FeedMomentTypeEnum.IMAGE_VOTE.value.toString()-> FeedMomentTypeEnum.IMAGE.value.toString()
            else -> type
        }
    }


}
