/*
 * Runs the screen for writing a text moment. It fills the title and body editors from launch
 * arguments, an existing moment or a saved draft. It then reacts to view-model LiveData to attach
 * photos, votes, links, clock-in cards, salary disclosures and referrals, and every change of
 * momentType goes through setMomentType, which also refreshes the bottom bar and submit button.
 * The body editor's TextWatcher parses #topic# tags on each change, pads and colors them and may
 * open the topic page. It detaches itself around each rewrite so setText does not re-enter it.
 * commit, commitEdit, sureBackup and saveLastData check the form and pass it on.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.discuss.NewDiscussActivity
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.RegexpUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.FragmentPublishPostTextBinding
import com.elvovel.app.florida.models.beans.common.Photo
import com.elvovel.app.florida.models.beans.feed.Circle
import com.elvovel.app.florida.models.beans.feed.ClockVo
import com.elvovel.app.florida.models.beans.feed.Link
import com.elvovel.app.florida.models.beans.feed.MomentImgsVo
import com.elvovel.app.florida.models.beans.feed.PublishRecoveryData
import com.elvovel.app.florida.models.enums.FeedPubType
import com.elvovel.app.florida.modules.feed.feedcircle.view.FeedChooseCircleV2Activity
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.ContentAIImageHelper
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.entity.ContentAIImgCreateResultEvent
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.view.ContentAIImageDialog
import com.elvovel.app.florida.modules.feed.publish.entity.FeedPublishBitmapEvent
import com.elvovel.app.florida.modules.feed.publish.entity.Salary
import com.elvovel.app.florida.modules.feed.publish.internalReferral.entity.InternalReferralPublication
import com.elvovel.app.florida.modules.feed.publish.internalReferral.fragment.InterReferralPublishFragment
import com.elvovel.app.florida.modules.feed.publish.posttext.viewmodel.PostTextViewModel
import com.elvovel.app.florida.modules.feed.publish.posttext.widget.AIImgButtonStrategy
import com.elvovel.app.florida.modules.feed.publish.widget.PublishGuideTipV2Popup
import com.elvovel.app.florida.utils.FloatAdUtils
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.florida.views.widgets.FeedBottomLayout
import com.elvovel.app.florida.views.widgets.FeedMoodView
import com.elvovel.app.florida.views.widgets.FeedSelectedPhotoV1View
import com.elvovel.app.nc_core.entity.feed.common.FeedMomentTypeEnum
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCInternalReferralView

import kotlinx.coroutines.launch

import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ConfirmDialog
import unnamed.NCBaseDialog as BaseDialog
import unnamed.CommonInputDialog as InputDialog
import unnamed.DialogUtil as ProgressHelper
import unnamed.PathTracker as PathUtils
import unnamed.ViewUtils as ViewVisibility
import unnamed.PictureSelectHelper

/**
 * Acts as its own TextWatcher for the body editor and its own global-layout listener on the info
 * group. The watcher is removed and re-added around every rewrite of the body, and the layout
 * listener is removed in onDestroyView.
 */
class PostTextFragment : NCBaseFragment<FragmentPublishPostTextBinding, PostTextViewModel>(), ViewTreeObserver.OnGlobalLayoutListener, FeedBottomLayout.IActionProxy, TextWatcher {

    /**
     * Last measured height of the body editor in pixels. A value of 0 means it has not been
     * measured yet, so the first onGlobalLayout only records it and later height changes trigger a
     * scroll to the cursor.
     */
    private var feedPubEdittextHeight = 0

    companion object {
        /**
         * Stores the given bundle as the fragment arguments. A null bundle makes processLogic
         * return before anything is filled in.
         */
        fun newInstance(bundle: Bundle?): PostTextFragment {
            val fragment = PostTextFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    //标题最大长度
    private val maxTitleLength = 50
    /**
     * Topic names without the surrounding # signs, parsed again from the body text on every
     * watcher run. noSubjectTextLength and doCommit both read it, so it reflects the text as of
     * the last edit.
     */
    private var subjects = ArrayList<String>()
    /**
     * Launch mode read from the int "type" argument. It picks the prefill branch in processLogic
     * and gates edit-only behaviour, such as the warning in voteClick and the refusal in
     * clockClick.
     */
    private var entranceType = FeedPubType.NORMAL
    /**
     * Selected mood id, kept as a string. "0" is the no-mood value that onFoodSelect treats
     * specially, and recoveryLastData may replace the id with the draft's mood only while it is
     * still "0".
     */
    private var moodId = "0"

    /**
     * Current attachment kind of the moment. It is assigned only inside setMomentType, so the
     * photo area, bottom bar and submit button always change together with it.
     */
    private var momentType = FeedMomentTypeEnum.TEXT
    private var mCircle: Circle? = null
    private var mLink: Link? = null
    private var mClockVo: ClockVo? = null
    /**
     * Copied from the salary disclosure's anonymous flag. It is passed on to createMoment,
     * newClock, editMoment and the saved draft.
     */
    var isAnonymous = false
    /**
     * Whether the user has already clocked in today. It is set from the clock-info LiveData and
     * forced to true while editing, which keeps the clock button disabled.
     */
    var isClockToday = false
    //输入#后跳转话题选择
    private var needGotoSubject = false
    //编辑投票时是否已提示过会清空投票数据
    private var isReminderEditVote = false

    override fun isEventBusEnable() = true

    private var mFromActivityFinishCallback: ((Boolean) -> Unit)? = null
    /**
     * String form of the topic list that was last colored. refreshTopicSignedText compares against
     * it to skip rebuilding spans when an edit leaves the topic list unchanged.
     */
    private var subjectString = ""

    private val guideTip: PublishGuideTipV2Popup by lazy { PublishGuideTipV2Popup(requireContext()) }

    /**
     * Built on first access, which happens in processLogic, so the strategy receives whether
     * photos were present at that moment. The button's callback routes to check2ShowAIImgDialog.
     */
    private val aiImageFloatUtil by lazy {
        FloatAdUtils(
            AIImgButtonStrategy(
                ac!!,
                mBinding.pubPhotoLayout,
                mBinding.feedPubPhoto.photoArr.isNotEmpty()
            ) {
                check2ShowAIImgDialog()
            }
        )
    }

    /**
     * 展示AI配图弹窗
     */
    fun check2ShowAIImgDialog() {
        // The count leaves out spaces, newlines and the # pairs around topics. For example, 99
        // counted characters show the hint toast and no dialog opens.
        if (noSubjectTextLength() < 100) {
            showToast("100字以上AI才可以生成图片哦，继续完善内容吧～")
            return
        }
        ac?.let { activity ->
            lifecycleScope.launch {
                ContentAIImageDialog.show(activity, mBinding.title.text.toString(), mBinding.feedPubEdittext.text.toString(), "moment", false)
            }
        }
    }

    override fun buildView() {
        // Gives the bottom bar the scroll container, both editors and this fragment as its
        // IActionProxy. The proxy methods addLinkClick, moneyClick, voteClick, clockClick,
        // circleClick and the others are implemented further down.
        mBinding.feedPubBottomView.init(mBinding.feedEtScroll, mBinding.title, mBinding.feedPubEdittext, this)
    }

    override fun getMomentType(): FeedMomentTypeEnum {
        return momentType
    }

    override fun processLogic() {
        // Without arguments nothing is filled in and none of the view-model requests below are
        // started.
        arguments ?: return

        // 只查询签到状态，签到入口时为false
        var onlyCheckStatus = true
        // The int argument defaults to 0 when absent. onInit separately reads a serializable
        // "type" extra from the activity intent into the view model, so the fragment's
        // entranceType and the view model's feedPubType come from different sources.
        entranceType = FeedPubType.getType(requireArguments().getInt("type", 0))
        moodId = requireArguments().getString("moodId", "0")
        if (!arguments?.getString("title").isNullOrEmpty()) {
            mBinding.title.setText(arguments?.getString("title"))
        }
        if (!arguments?.getString("content").isNullOrEmpty()) {
            mBinding.feedPubEdittext.setText(arguments?.getString("content"))
        }
        mBinding.titleLength.text = "${mBinding.title.length()}/${maxTitleLength}"
        // The circle arrives as a map with a string id and a name. Both must be present before a
        // Circle is built, and the id string is converted to an int for Circle.id.
        val circleMap = requireArguments().getSerializable("circle") as HashMap<*, *>?
        if (null != circleMap && (circleMap["circleId"] as String?).isNotNullAndNotEmpty() && null != circleMap["circleName"]) {
            mCircle = Circle()
            mCircle?.id = (circleMap["circleId"] as String).toInt()
            mCircle?.name = circleMap["circleName"] as String?
            mBinding.feedPubBottomView.setCircleContent(mCircle!!.name)
            // When clock info has not arrived yet, neither branch of handleCalendarStatus applies.
            // The clock-info observer calls it again once the data is loaded.
            handleCalendarStatus()
        }

        val contentHint = requireArguments().getString("contentHint")
        if (!contentHint.isNullOrEmpty()) {
            mBinding.feedPubEdittext.hint = contentHint
        }
        when (entranceType) {
            // Only the clock entrance asks initClockAndCircleInfo for full clock data instead of a
            // status check.
            FeedPubType.CLOCK -> {
                onlyCheckStatus = false
            }

            // Topic entrance: the body becomes #topic#, optionally followed by the vote option
            // title, with the cursor at the end. For topic "a" and option "b" the text is "#a#b"
            // and the cursor sits at 4.
            FeedPubType.SUBJECT -> {
                // 话题及投票相关信息
                val hashMap = requireArguments().getSerializable("data") as HashMap<*, *>?
                val subject = hashMap?.get("subject") as String? ?: ""
                mViewModel.setSubjectContent(subject)
                mViewModel.setSubjectId(hashMap?.get("subjectId") as String? ?: "")
                val voteOptionTitle = hashMap?.get("voteOptionTitle") as String? ?: ""

                if (subject.isNotEmpty()) {
                    mBinding.feedPubEdittext.setText("#${subject}#")
                    if (voteOptionTitle.isNotEmpty()) {
                        mBinding.feedPubEdittext.append(voteOptionTitle)
                    }
                    mBinding.feedPubEdittext.setSelection(mBinding.feedPubEdittext.text.length)
                }
                mViewModel.setVoteSubject(requireArguments().getBoolean("isVoteSubject"))
            }

            // Link entrance: a loading dialog is shown before link info is requested, and the
            // linkInfoLiveData observer then switches the moment to LINK.
            FeedPubType.LINK -> {
                val hashMap = requireArguments().getSerializable("data") as HashMap<*, *>?
                if (null != hashMap && hashMap["link"] != null) {
                    ProgressHelper.startProgressDialog(ac, getString(R.string.loading))
                    val link = hashMap["link"] as String?
                    if (link != null) {
                        mViewModel.requestLinkInfo(link, ac)
                    }
                }
            }
            // Shared content: the text and photo paths come from a nested bundle. Each photo gets
            // a fixed 100 by 100 size and an empty fourth field, and any photos switch the type to
            // IMAGE.
            FeedPubType.IMAGELINKS -> {
                val bundle = requireArguments().getBundle("bundle")
                if (null != bundle) {
                    val shareText = bundle.getString("text", "")
                    mBinding.feedPubEdittext.setText(shareText)
                    val shareImages = bundle.getSerializable("photos") as Array<String?>?
                    if (!shareImages.isNullOrEmpty()) {
                        val images = Array(shareImages.size) {
                           Photo(shareImages[it], 100L, 100L, "")
                        }
                        mBinding.feedPubPhoto.addPhotos(images)
                        setMomentType(FeedMomentTypeEnum.IMAGE)
                    }
                }
            }
            // Activity entrance fills the body with the subject wrapped in # signs and places the
            // cursor after it.
            FeedPubType.ACTIVITY -> {
                val subject = arguments?.getSerializable("subject") as? String
                mBinding.feedPubEdittext.setText("#$subject#")
                mBinding.feedPubEdittext.setSelection(mBinding.feedPubEdittext.text.length)
            }
            // Edit mode needs an editId; without one the activity finishes. Both editors lose
            // focus before the moment is requested, and the publishEditFeed observer fills them in
            // later.
            FeedPubType.EDIT -> {
                val editId = arguments?.getString("editId")
                if (editId.isNotNullAndNotEmpty()) {
                    mBinding.title.clearFocus()
                    mBinding.feedPubEdittext.clearFocus()
                    mViewModel.getMomentInfo(editId!!, ac)
                } else {
                    ac?.finish()
                }
            }
            else -> {}
        }
        // Called for every entrance. onlyCheckStatus is false only for CLOCK.
        mViewModel.initClockAndCircleInfo(onlyCheckStatus, ac)
        // New moments focus the body unless AIImgButtonStrategy.showTip() returns true, and they
        // check the publish limit. Any limit message arrives through the publish-limit LiveData
        // and is shown as a dialog.
        if (entranceType != FeedPubType.EDIT) {
            if (!AIImgButtonStrategy.showTip()) {
                mBinding.feedPubEdittext.requestFocus()
            }
            mViewModel.checkPublishLimit()
        }
        mViewModel.setEntranceId(requireArguments().getString("entranceId").toString())
        // Registers onGlobalLayout on the info group. onDestroyView removes it again.
        mBinding.feedGroupInfo.viewTreeObserver.addOnGlobalLayoutListener(this)
        // A saved draft is restored only for plain entrances that brought no circle. Topic, link,
        // clock and edit launches therefore keep their own prefilled content.
        if (mCircle == null && entranceType == FeedPubType.NORMAL) {
            recoveryLastData()
        }
        // Pushed after draft recovery so that a mood restored from the draft reaches the bottom
        // bar.
        mBinding.feedPubBottomView.updateMoodId(moodId)
        // This is the first access to the lazy float button, so it captures the photo state after
        // prefill and draft recovery.
        aiImageFloatUtil.showFloatWindow(ac!!)
        check2ShowRecentAlbum()
        openPanelDefault()
    }

    /**
     * 动态草稿数据恢复
     */
    private fun recoveryLastData() {
        // Reads the JSON that saveLastData wrote. If parsing yields null, nothing is restored.
        val cacheData =
            Gson().fromJson(PrefUtils.getFeedLocDraftsData(), PublishRecoveryData::class.java)
        cacheData?.let {
            mBinding.title.setText(it.title)
            mBinding.feedPubEdittext.setText(it.content)
            if (cacheData.circle != null) {
                mCircle = cacheData.circle
                mBinding.feedPubBottomView.setCircleContent(mCircle!!.name)
            }
            // The type is set before attachments are added back, and the when below dispatches on
            // it. A draft without a type is restored as TEXT.
            setMomentType(it.momentType ?: FeedMomentTypeEnum.TEXT)
            mViewModel.feedPublishSalaryLiveData.value = cacheData.salary
            mViewModel.internalReferralLiveData.value = cacheData.internalReferral
            @Suppress("KotlinConstantConditions")
            when (momentType) {
                FeedMomentTypeEnum.IMAGE -> {
                    mBinding.feedPubPhoto.addPhotos(it.photos)
                }

                FeedMomentTypeEnum.VOTE -> {
                    mBinding.feedPubVote.setData(it.vote)
                }

                FeedMomentTypeEnum.IMAGE_VOTE -> {
                    mBinding.feedPubPhoto.addPhotos(it.photos)
                    mBinding.feedPubVote.setData(it.vote)
                }

                FeedMomentTypeEnum.LINK -> {
                    mBinding.feedLinkDetail.setData(cacheData.link)
                    mLink = cacheData.link
                }

                // A pending clock-in asks for full clock data again instead of rebuilding the card
                // from the draft.
                FeedMomentTypeEnum.CLOCK -> {
                    mViewModel.initClockAndCircleInfo(false, ac)
                }

                else -> {}
            }
            // The draft's mood is used only when no mood was passed in, that is while moodId is
            // still "0".
            if (moodId.isNotNullAndNotEmpty() && it.moodId.isNotNullAndNotEmpty() && moodId == "0") {
                moodId = it.moodId
            }
            mViewModel.setSubTitleClickData(it.subTitleClickData ?: mutableSetOf())
        }
    }

    /**
     * Waits 600 ms before refreshing the recent-album strip. The refresh is skipped if the view is
     * no longer valid, if prefill or the draft already added photos, or if an existing moment is
     * being edited.
     */
    private fun check2ShowRecentAlbum() {
        MainThread.postDelay({
            if (isValid() && mBinding.feedPubPhoto.photoArr.isEmpty() && entranceType != FeedPubType.EDIT) {
                mBinding.vRecentAlbum.refresh()
            }
        }, 600L)
    }


    /**
     * If the user already clocked in, the clock button is turned off. Otherwise, when both the
     * chosen circle and the daily clock circle are known, the button is on only if they are the
     * same circle. With either one unknown, nothing changes.
     */
    private fun handleCalendarStatus() {
        if (isClockToday) {
            mBinding.feedPubBottomView.updateClockStatue(false)
        } else if (mCircle != null && mClockVo?.circleForDailyClock != null) {
            mBinding.feedPubBottomView.updateClockStatue(mCircle!!.id == mClockVo!!.circleForDailyClock!!.id && !isClockToday)
        }
    }

    /**
     * An "openPanelDefault" intent extra of "salary" opens the salary panel 400 ms later, if the
     * view is still valid. Any other value does nothing.
     */
    private fun openPanelDefault() {
        when (ac?.intent?.getStringExtra("openPanelDefault")) {
            "salary" -> mBinding.root.postDelayed({
                if (isValid()) {
                    mBinding.feedPubBottomView.clickAction(FeedBottomLayout.ClickType.SALARY)
                }
            }, 400L)

            else -> {}
        }
    }

    /**
     * There are three outcomes. An empty trimmed body with type TEXT and no salary card disables
     * submit. With the salary card shown, submit is disabled only when body and title are both
     * empty. Anything else enables it, so a blank body with type IMAGE is accepted. The method
     * only acts when hosted by PublishActivity.
     */
    fun updateSubmitButtonStatus(editText: String) {
        val activity = (ac as? PublishActivity) ?: return
        if (TextUtils.isEmpty(editText.trim())
            && momentType == FeedMomentTypeEnum.TEXT
            && mBinding.feedPubSalary.visibility == View.GONE
        ) {
            activity.setSubmitButtonStatus(false)
        } else if (mBinding.feedPubSalary.visibility == View.VISIBLE
            && TextUtils.isEmpty(editText.trim()) && TextUtils.isEmpty(
                mBinding.title.text.toString().trim()
            )
        ) {
            activity.setSubmitButtonStatus(false)
        } else {
            activity.setSubmitButtonStatus(true)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initLiveDataObserver() {
        // 副标题
        mViewModel.getSubTitleLiveData().observe(viewLifecycleOwner) {
            // An empty or null result leaves any earlier subtitle row as it was.
            if (it.result == null || it.result.size <= 0) {
                return@observe
            }
            mBinding.feedSubtitleLayout.visibility = View.VISIBLE
            mBinding.subtitleGroup.removeAllViews()
            val result = it.result
            result.forEach { titleItem->
                mBinding.subtitleGroup.addView(TextView(context).apply {
                    setPadding(0,0,DensityUtils.dp2px(AppKit.context,18f),0)
                    text = "${titleItem.emoji} ${titleItem.name}"
                    setOnClickListener {
                        // The watcher is detached while the body is rewritten so that
                        // afterTextChanged does not run on this setText. It is reattached after
                        // the forced topic refresh.
                        mBinding.feedPubEdittext.removeTextChangedListener(this@PostTextFragment)
                        mBinding.feedPubEdittext.requestFocus()
                        val text = mBinding.feedPubEdittext.text.toString()
                        val before = text.substring(0, mBinding.feedPubEdittext.selectionEnd)
                        val after = text.substring(mBinding.feedPubEdittext.selectionEnd)
                        // 光标前有内容且不以换行结尾时先换行
                        val concatenatedText = if(before.isNotEmpty()&&!before.endsWith("\n")) {
                            "$before\n${this.text}\n$after"
                        } else {
                            "$before${this.text}\n$after"
                        }
                        // The tag goes in at the cursor on its own line. With "abc" before the
                        // cursor the text becomes "abc", a newline, the tag, a newline, and then
                        // the rest. The cursor then moves to the very end of the whole text, not
                        // just after the tag.
                        mBinding.feedPubEdittext.setText(concatenatedText)
                        mBinding.feedPubEdittext.setSelection(concatenatedText.length)
                        // Forced so that the topic coloring is rebuilt even when the topic list is
                        // unchanged, because setText with a plain string dropped the old spans.
                        refreshTopicSignedText(mBinding.feedPubEdittext.text.toString(), true)
                        mBinding.feedPubEdittext.addTextChangedListener(this@PostTextFragment)

                        mViewModel.onSubTitleClick(titleItem)
                    }
                    setTextColor(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_title_text))
                    textSize = 12f
                })
            }
        }
        // Fills the form from the moment being edited. Attachments are checked in the order clock,
        // images, link, vote, so with several present the later call decides the type. A vote
        // after images becomes IMAGE_VOTE.
        mViewModel.getPublishEditFeedLiveData().observe(viewLifecycleOwner) { vo ->
            mBinding.title.setText(vo.title)
            mBinding.feedPubEdittext.setText(vo.content)
            // Editing never offers clock-in, so the flag is forced on and the clock button turned
            // off.
            isClockToday = true
            mBinding.feedPubBottomView.updateClockStatue(false)
            // 设置圈子
            if (null != vo.circle) {
                mCircle = vo.circle
                mBinding.feedPubBottomView.setCircleContent(mCircle!!.name)
            }

            val clockMoment = vo.clockMoment
            if (clockMoment != null) {
                val clockVo = ClockVo()
                clockVo.clockDay = clockMoment.days
                clockVo.doneQuestionCount = clockMoment.doneQuestionCount
                clockVo.submissionCount = clockMoment.submitCodeCount
                clockVo.vodCount = clockMoment.learnCourseCount
                mBinding.feedPubClock.setData(clockVo, clockMoment.date)
                setMomentType(FeedMomentTypeEnum.CLOCK)
            }
            //配图
            vo.imgMoment?.let {
                mBinding.feedPubPhoto.addPhotos(it)
                setMomentType(FeedMomentTypeEnum.IMAGE)
            }

            //分享
            vo.linkMoment?.let {
                setMomentType(FeedMomentTypeEnum.LINK)
                mBinding.feedLinkDetail.setData(it)
                mLink = it
            }

            if (vo.vote != null) {
                mBinding.feedPubVote.setData(vo.vote)
                setMomentType(if(momentType==FeedMomentTypeEnum.IMAGE) FeedMomentTypeEnum.IMAGE_VOTE else FeedMomentTypeEnum.VOTE)
            }

            vo.salaryDisclosures?.let {
                mViewModel.feedPublishSalaryLiveData.value = Salary().apply {
                    isAnonymous = vo.isAnonymousFlag ==true
                    salaryList = it
                }
            }

            vo.internalRecommend?.let {
                mViewModel.internalReferralLiveData.value = it
            }

            // 选择心情
            onFoodSelect(vo.mood ?: FeedMoodView.MoodItem(id = "0"))
            mBinding.feedPubBottomView.updateMoodId(moodId)
            mBinding.title.clearFocus()
            mBinding.feedPubEdittext.clearFocus()
            // setListener skips EDIT, so the watchers are attached only here, after the content
            // above is set. The setText calls above therefore do not trigger topic handling.
            initListener()
        }

        // The pair carries a flag and the clock info. When editing a moment that does not allow
        // clock-in, the info is stored and nothing else changes. With the flag set, only the today
        // status and the clock button are updated. Without it, the clock card is shown, the daily
        // circle becomes the chosen circle and the type switches to CLOCK.
        mViewModel.clockInfoLiveData.observe(viewLifecycleOwner) { pair ->
            mClockVo = pair.second
            //编辑动态不允许签到时不处理打卡
            if (entranceType == FeedPubType.EDIT && mViewModel.getFeedPublishVo()?.allowClock != true) {
                return@observe
            }
            if (pair.first) {
                isClockToday = pair.second.isClockToday
                handleCalendarStatus()
            } else {
                mBinding.feedPubClock.setData(pair.second)
                mCircle = pair.second.circleForDailyClock
                mBinding.feedPubBottomView.setCircleContent(pair.second.circleForDailyClock!!.name)
                setMomentType(FeedMomentTypeEnum.CLOCK)
            }
        }

        mViewModel.getPhotoUploadLiveData().observe(viewLifecycleOwner) { photos ->
            if (!photos.isNullOrEmpty()) {
                insertPhoto(photos)
            }
        }

        mViewModel.linkInfoLiveData.observe(viewLifecycleOwner) { vo ->
            setMomentType(FeedMomentTypeEnum.LINK)
            mBinding.feedLinkDetail.setData(vo.link)
            mLink = vo.link
        }

        // Only a non-empty salary list whose first entry has a non-empty string form shows the
        // disclosure card. A null salary leaves the card's visibility as it was, which is why the
        // delete dialog hides the card itself.
        mViewModel.feedPublishSalaryLiveData.observe(viewLifecycleOwner) { salary ->
            if (salary?.salaryList != null && salary.salaryList!!.size > 0 && !TextUtils.isEmpty(salary.salaryList!![0].toString())) {
                mBinding.feedPubSalary.visibility = View.VISIBLE
                mBinding.salaryAnonymous.visibility =
                    if (salary.isAnonymous == true) View.VISIBLE else View.GONE
                isAnonymous = salary.isAnonymous == true
                //薪酬披露信息
                if (salary.salaryList != null && salary.salaryList?.isNotEmpty() == true) {
                    mBinding.salaryInfo.text = salary.salaryList!![0].toString()
                }
                // Runs after the card is made visible, because a visible salary card lets an empty
                // body pass the submit check.
                updateSubmitButtonStatus(mBinding.feedPubEdittext.text.toString())
                mBinding.feedPubBottomView.updateButtonStatue(
                    momentType,
                    isClockToday,
                    mBinding.feedPubSalary.visibility == View.VISIBLE,
                    mViewModel.internalReferralLiveData.value != null
                )
            }
        }

        // A topic chosen on the topic page is read from "content" and inserted at the cursor, the
        // same way as a tapped tag.
        mViewModel.feedPublishSubjectLiveData.observe(viewLifecycleOwner) {
            val subject = it.getString("content")
            onClickSubjectTag(subject)
        }
        // A new or edited vote scrolls to the bottom. IMAGE_VOTE stays as it is, IMAGE becomes
        // IMAGE_VOTE, and any other type becomes VOTE.
        mViewModel.feedPublishVoteLiveData.observe(viewLifecycleOwner) { vote ->
            mBinding.feedPubVote.setData(vote)
            scrollTopBottom()
            if (momentType != FeedMomentTypeEnum.IMAGE_VOTE) {
               setMomentType(if (momentType == FeedMomentTypeEnum.IMAGE) FeedMomentTypeEnum.IMAGE_VOTE
               else FeedMomentTypeEnum.VOTE)
            }
        }

        // Rebuilds the row of recommended topics. Entries with a prize icon show it through Glide,
        // and a tap inserts the topic and sends a topicChoose tracking event.
        mViewModel.subjectLiveData.observe(viewLifecycleOwner) {
            mBinding.subjectGroup.removeAllViews()
            for (subject in it) {
                val view: View = LayoutInflater.from(ac).inflate(R.layout.item_publish_post_text_subject, null)
                val text = view.findViewById<View>(R.id.feed_pub_subject_tag) as TextView
                text.text = "#" + subject.content
                if (!TextUtils.isEmpty(subject.activityPrizeIcon)) {
                    val imageView = view.findViewById<View>(R.id.iv_prize) as ImageView
                    imageView.visibility = View.VISIBLE
                    Glide.with(this@PostTextFragment).setDefaultRequestOptions(RequestOptions().dontTransform()).load(subject.activityPrizeIcon).into(
                        imageView
                    )
                }
                view.setOnClickListener {
                    onClickSubjectTag(subject.content)
                    Gio.track(
                        "topicChoose", hashMapOf(
                        "entranceType_var" to "推荐位",
                        "topicID_var" to subject.id,
                        "topicName_var" to subject.content,
                        "contentType_var" to "动态",
                        "topicType_var" to subject.topicType,
                        "source_var" to "选择话题",
                        )
                    )
                }
                mBinding.subjectGroup.addView(view)
            }
        }

        // 编辑链接信息
        mViewModel.linkInvalidLiveData.observe(viewLifecycleOwner) {
            // Reopens the link input dialog, filled in with the returned link so it can be
            // corrected.
            showLinkDialog(it, true)
        }

        // 发布权限限制
        mViewModel.getPublishLimitLiveData().observe(viewLifecycleOwner) {
            ConfirmDialog.b
                .with(requireContext())
                .content(it)
                .confirm(ValuesUtils.getString(R.string.common_i_know)) { _ -> }
                .show()
        }
        mViewModel.getViolationContentLiveData().observe(viewLifecycleOwner) {
            ConfirmDialog.b
                .with(requireContext())
                .content(it)
                .cancel("关闭")
                .confirm("修改") { _ -> }
                .title("信息安全提示")
                .show()
        }

        // 动态是否发布成功
        mViewModel.getPublishSucLiveData().observe(viewLifecycleOwner) {
            // Clock entrances return RESULT_OK to the caller before the activity finishes. Other
            // entrances finish without setting a result.
            val activity = activity ?: return@observe
            if (entranceType == FeedPubType.CLOCK) {
                activity.setResult(Activity.RESULT_OK)
            }
            Toaster.showToast("动态发布成功")
            activity.finish()
        }
        // A non-null referral shows the editable card. Its edit action reopens the referral sheet
        // with the current value, and its delete action clears the LiveData. Null hides the card.
        // In both cases the bottom bar is refreshed with the new referral state.
        mViewModel.internalReferralLiveData.observe(viewLifecycleOwner) { internalReferral ->
            internalReferral?.let {
                mBinding.vInternalReferral.setData(
                    NCInternalReferralView.NCInternalReferralViewConfig(
                        "帮你内推 ${it.companyName}",
                        it.getShownContent(true),
                        "https://static.example/files/ic_internal_referral_company_default.png",
                        NCInternalReferralView.NCInternalReferralViewConfig.ShowModel.EDIT,
                        {
                            InterReferralPublishFragment.show(
                                childFragmentManager,
                                mViewModel.internalReferralLiveData.value as InternalReferralPublication?
                            )
                        },
                        {
                            // Setting null makes this observer run again, and that run hides the
                            // card.
                            mViewModel.internalReferralLiveData.value = null
                            mBinding.feedPubBottomView.updateButtonStatue(
                                momentType,
                                isClockToday,
                                mBinding.feedPubSalary.visibility == View.VISIBLE,
                                mViewModel.internalReferralLiveData.value != null
                            )
                        }
                    )
                )
                scrollTopBottom()
                ViewVisibility.visible(mBinding.vInternalReferral)
            } ?: ViewVisibility.gone(mBinding.vInternalReferral)
            mBinding.feedPubBottomView.updateButtonStatue(
                momentType,
                isClockToday,
                mBinding.feedPubSalary.visibility == View.VISIBLE,
                mViewModel.internalReferralLiveData.value != null
            )
        }

        mViewModel.showPubGuideLiveData.observe(this) {
            if(!it.isNullOrEmpty()) {
                (ac as? PublishActivity)?.showPubGuideTip(it)
            }
        }
    }

    private fun showGuide(text: String, stage: PublishActivity.GuideStage) {
        if (guideTip.isShowing) {
            return
        }
        guideTip.setText(text)
        when (stage) {
            PublishActivity.GuideStage.INTERNAL_REFERRAL -> {
                mBinding.feedPubSubjectLayout.post {
                    val offsetX = DensityUtils.dp2px(100f, AppKit.context)
                    val offsetY = DensityUtils.dp2px(65f, AppKit.context)
                    guideTip.showAtLocation(mBinding.feedEtScroll, Gravity.START or Gravity.BOTTOM, offsetX, offsetY)
                    val flContent = guideTip.mBinding.flContent
                    flContent.viewConfig.tailDirection = -2
                    flContent.viewConfig.tailStartClockwise = true
                    flContent.viewConfig.tailPosition = DensityUtils.dp2px(flContent.context, 72f)
                }
            }

            else -> {}
        }
    }

    /**
     * A circle id of -1 from the picker means the circle was removed. The circle is cleared, a
     * pending clock-in falls back to TEXT and the clock card is hidden. Otherwise the new circle
     * is stored. If the daily clock circle is known, choosing a different circle also drops CLOCK
     * and disables clock-in, while choosing that same circle re-enables it unless the user already
     * clocked in today.
     */
    private fun updateCircleInfo(mCircleInfo: Circle) {
        if (mCircleInfo.id == -1) {
            mCircle = null
            mBinding.feedPubBottomView.updateClockStatue(!isClockToday)
            mBinding.feedPubBottomView.setCircleContent("")
            //取消圈子时删除签到的数据
            if (momentType == FeedMomentTypeEnum.CLOCK) {
                setMomentType(FeedMomentTypeEnum.TEXT)
            }
            mBinding.feedPubClock.visibility = View.GONE
            return
        }
        mCircle = mCircleInfo
        mBinding.feedPubBottomView.setCircleContent(mCircleInfo.name)
        if (mClockVo?.circleForDailyClock != null) {
            //选取的圈子不是签到圈子
            if (mCircleInfo.id != mClockVo!!.circleForDailyClock!!.id) {
                if (momentType == FeedMomentTypeEnum.CLOCK) {
                    setMomentType(FeedMomentTypeEnum.TEXT)
                }
                mBinding.feedPubBottomView.updateClockStatue(false)
                mBinding.feedPubClock.visibility = View.GONE
            }
            //选取的是签到圈子
            else {
                mBinding.feedPubBottomView.updateClockStatue(!isClockToday)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 32 is handled. A grant repeats the image action on the bottom bar, and
        // a denial or an empty result shows the storage-permission toast.
        if (requestCode == 32) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mBinding.feedPubBottomView.clickAction(FeedBottomLayout.ClickType.IMAGE)
            } else {
                showToast(resources.getString(R.string.read_external_storage_fail))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setListener() {
        // In edit mode the listeners are attached later by the edit-data observer, once the loaded
        // content is in place.
        if (entranceType != FeedPubType.EDIT) {
            initListener()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 99 is the circle picker started by circleClick, and its result must carry a
        // Circle under "circle". After the circle is applied, the bottom bar's more panel is
        // toggled.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 99) {
            val mCircleInfo = data!!.getSerializableExtra("circle") as Circle
            updateCircleInfo(mCircleInfo)
            mBinding.feedPubBottomView.switchMorePanel()
        }
    }

    private fun initListener() {
        mBinding.title.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            // The counter turns red at 50 characters. Above 50, the title is cut back to 50 and
            // the cursor placed at the end. That setText runs this watcher again with exactly 50
            // characters, which keeps the red color and stops the recursion. For example, pasting
            // up to 53 characters keeps the first 50.
            override fun afterTextChanged(editable: Editable) {
                mBinding.titleLength.text = "${editable.length}/${maxTitleLength}"
                if (editable.length >= maxTitleLength) {
                    mBinding.titleLength.setTextColor(ValuesUtils.getColor(R.color.ncedittext_input_error_border_bg))
                    if (editable.length > maxTitleLength) {
                        mBinding.title.setText(editable.subSequence(0, maxTitleLength).toString())
                        mBinding.title.setSelection(maxTitleLength)
                    }
                } else {
                    mBinding.titleLength.setTextColor(Color.parseColor("#D8D8D8"))
                }
                updateSubmitButtonStatus(mBinding.feedPubEdittext.text.toString())
            }
        })

        //文字内容
        mBinding.feedPubEdittext.addTextChangedListener(this)

        //选择话题
        mBinding.selectSubject.setOnClickListener {
            mViewModel.gotoSubjectPage(
                ac,
                "选择话题",
                mBinding.title.text.toString(),
                mBinding.feedPubEdittext.text.toString()
            )
        }

        // Photo strip callbacks. The AI image button shows only while there are fewer than 9
        // photos. Clearing all photos turns IMAGE_VOTE into VOTE and any other type into TEXT. The
        // add button reuses the bottom bar's image action.
        mBinding.feedPubPhoto.setListener(object : FeedSelectedPhotoV1View.PhoteSelectedViewListener {
                override fun itemCountChanged(count: Int) {
                    aiImageFloatUtil.setVisible(count < 9)
                }

                override fun onPhotoArrCleared() {
                    setMomentType(if (momentType == FeedMomentTypeEnum.IMAGE_VOTE) FeedMomentTypeEnum.VOTE else FeedMomentTypeEnum.TEXT)
                }

                override fun onPhotoPickBtnClick() {
                    mBinding.feedPubBottomView.clickAction(FeedBottomLayout.ClickType.IMAGE)
                }
            })

        //编辑薪酬披露
        mBinding.feedPubSalary.setOnClickListener {
            mBinding.feedPubBottomView.clickAction(FeedBottomLayout.ClickType.SALARY)
        }

        //删除薪酬披露
        mBinding.salaryClose.setOnClickListener {
            // On confirm, the card is hidden first so that the bottom bar and submit checks that
            // follow already see no salary.
            ConfirmDialog.b.with(requireContext()).title(getString(R.string.text_feed_sure_delete_salary)).cancel(
                ValuesUtils.getString(R.string.btn_str_cancel), {}).confirm(
                ValuesUtils.getString(R.string.btn_str_ok)) {
                    mBinding.feedPubSalary.visibility = View.GONE
                    mViewModel.feedPublishSalaryLiveData.value = null
                    mBinding.feedPubBottomView.updateButtonStatue(
                        momentType,
                        isClockToday,
                        mBinding.feedPubSalary.isVisible,
                        mViewModel.internalReferralLiveData.value != null
                    )
                    updateSubmitButtonStatus(mBinding.feedPubEdittext.text.toString())
            }.show()
        }

        //编辑投票
        mBinding.feedPubVote.setOnClickListener {
            mBinding.feedPubBottomView.clickAction(FeedBottomLayout.ClickType.VOTE)
        }

        //删除投票
        mBinding.feedPubVote.setOnCloseListener {
            showSureDeleteDialog()
        }

        //编辑链接
        mBinding.feedLinkDetail.setOnClickListener {
            mBinding.feedPubBottomView.clickAction(FeedBottomLayout.ClickType.LINK)
        }

        //删除分享
        mBinding.feedLinkDetail.setOnCloseListener {
            showSureDeleteDialog()
        }

        //删除打卡
        mBinding.feedPubClock.setOnCloseListener {
            // Removing the clock card resets the type to TEXT and also clears the chosen circle
            // and its label.
            setMomentType(FeedMomentTypeEnum.TEXT)
            mCircle = null
            mBinding.feedPubBottomView.setCircleContent("")
        }

        mBinding.vRecentAlbum.setOnAIImgGuideClick {
            check2ShowAIImgDialog()
        }

        // A picked recent photo is uploaded if it has a local path. The strip hides itself once it
        // reports no photos left.
        mBinding.vRecentAlbum.setOnLocalPhotoSelected {
            if (!it.localPath.isNullOrEmpty()) {
                mViewModel.uploadPhotoJustSelect(ac, listOf(it.localPath!!))
            }
            if (mBinding.vRecentAlbum.albumPhotoCount() == 0) {
                mBinding.vRecentAlbum.hide()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Collapses any open bottom panel whenever the fragment pauses.
        mBinding.feedPubBottomView.hidePanel()
    }

    override fun addLinkClick() {
        mBinding.feedPubBottomView.hidePanel()
        isCopyLink()
    }

    override fun showToast(res: Int) {
        Toaster.showToast(getString(res))
    }


    override fun moneyClick() {
        mBinding.feedPubBottomView.hidePanel()
        // The arguments say whether no salary card is shown yet, pass the current vote, and say
        // whether the type is neither LINK nor CLOCK.
        mViewModel.gotoMoneyPage(
            ac,
            mBinding.feedPubSalary.visibility == View.GONE,
            mBinding.feedPubVote.vote,
            momentType != FeedMomentTypeEnum.LINK && momentType != FeedMomentTypeEnum.CLOCK
        )
    }
    override fun startImageSelect() {
        // Allows at most 9 photos in total, so with 4 already added the picker is limited to 5. At
        // the limit only a toast appears. The recent-album strip is hidden in either case.
        if (mBinding.feedPubPhoto.photoArr.size >= 9) {
            showToast(getString(R.string.max_image_9))
        } else {
            mBinding.feedPubBottomView.hidePanel()
            val activity = ac as? AppCompatActivity
            if (activity != null) {
                PictureSelectHelper.selectPicture(activity, 9 - mBinding.feedPubPhoto.photoArr.size) {
                    mViewModel.uploadPhotoJustSelect(activity, it)
                }
            }
        }
        mBinding.vRecentAlbum.hide()
    }

    override fun voteClick() {
        Logger.logD(TAG, "voteClick： $entranceType")
        // Creating a moment opens the vote panel directly. Editing a moment that already has a
        // vote asks for confirmation first, because changing it clears past votes. After one
        // confirmation, isReminderEditVote skips the prompt for the rest of this fragment's life.
        if (entranceType != FeedPubType.EDIT || isReminderEditVote) {
            launchVotePanel()
        } else {
            val publishVo = mViewModel.getFeedPublishVo()
            if (publishVo == null || publishVo.vote == null) {
                launchVotePanel()
            } else {
                ConfirmDialog.b.with(requireContext()).title("提示").content("修改投票内容，会清空历史投票数据，请确认是否修改？").cancel("取消修改").confirm("确认修改") {
                    isReminderEditVote = true
                    launchVotePanel()
                }.show()
            }
        }
    }


    override fun clockClick() {
        // The order of checks matters. Edit mode and an existing clock-in only show a toast. If a
        // real circle (id above 0) other than the daily clock circle is chosen, the user must
        // confirm the switch first. Otherwise, full clock info is requested right away.
        when {
            entranceType == FeedPubType.EDIT -> {
                val tip = getString(R.string.text_feed_had_clock_edit)
                Toaster.showToast(tip)
            }
            isClockToday -> {
                val tip = getString(R.string.text_feed_had_clock)
                Toaster.showToast(tip)
            }
            mCircle != null && mClockVo?.circleForDailyClock != null && mCircle!!.id > 0 && mCircle!!.id != mClockVo!!.circleForDailyClock!!.id -> {
                ConfirmDialog.b.with(requireContext()).title(getString(R.string.text_feed_need_change_clock)).cancel(
                    ValuesUtils.getString(R.string.btn_str_cancel), {}).confirm(
                    ValuesUtils.getString(R.string.text_feed_need_change)) {
                    mBinding.feedPubBottomView.hidePanel()
                    mViewModel.requestClockInfo(false, ac)
                }.show()
            }
            else -> {
                mBinding.feedPubBottomView.hidePanel()
                mViewModel.requestClockInfo(false, ac)
            }
        }
    }

    override fun circleClick() {
        // Starts the circle picker with request 99. The daily clock circle id is passed when a
        // clock-in is pending on that circle. In edit mode with a known daily circle, its id and
        // an edit flag are passed as well.
        val intent = Intent(ac, FeedChooseCircleV2Activity::class.java)
        //签到圈子入口
        if (momentType == FeedMomentTypeEnum.CLOCK && mClockVo?.circleForDailyClock != null
            && mCircle != null && mCircle!!.id == mClockVo!!.circleForDailyClock!!.id) {
            intent.putExtra("circleForDailyClock", mClockVo!!.circleForDailyClock!!.id)
        }
        if (entranceType == FeedPubType.EDIT && (mClockVo?.circleForDailyClock ?: null) != null) {
            intent.putExtra("dailyCircleId", mClockVo!!.circleForDailyClock!!.id)
            intent.putExtra("isEditFeed", true)
        }
        startActivityForResult(intent, 99)
    }
    override fun internalReferralClick() {
        // Opens the referral sheet with the current referral, or with null to start a new one.
        InterReferralPublishFragment.show(
            childFragmentManager,
            mViewModel.internalReferralLiveData.value as InternalReferralPublication?
        )
    }

    override fun onPostPublishClick() {
        // Inside the login check, the current form is saved as a draft before moving to the
        // discussion editor. Selected subjects, content hint, entrance id and entrance are
        // forwarded, and this screen then finishes.
        LoginUtils.ensureLoginDo {
            saveLastData()
            val intent = Intent(ac, NewDiscussActivity::class.java)
            ac?.intent?.getStringExtra("selectedSubjects")?.let {
                intent.putExtra("selectedSubjects", it)
            }
            ac?.intent?.getStringExtra("contentHint")?.let {
                intent.putExtra("contentHint", it)
            }
            intent.putExtra("entranceId", (ac as? PublishActivity)?.getEntranceId())
            intent.putExtra("entrance", ac?.intent?.getStringExtra("entrance") ?: "")
            startActivity(intent)
            ac?.finish()
        }
    }

    override fun onInit() {
        super.onInit()
        // The intent's "type" extra is used only if it is a FeedPubType; otherwise NORMAL is used.
        // Channel and content tag default to empty strings. Without an intent the view model keeps
        // its own values.
        var type = FeedPubType.NORMAL
        ac?.intent?.let {
            if (it.getSerializableExtra("type")!=null&&it.getSerializableExtra("type") is FeedPubType){
                type = it.getSerializableExtra("type") as FeedPubType
            }
            mViewModel.feedPubType = type
            mViewModel.channel = it.getStringExtra("channel") ?: ""
            mViewModel.contentTag = it.getStringExtra("contentTag") ?: ""
        }
    }

    /**
     * Sizes the body editor to fill the space between the title divider and the topic row. For
     * example, topic row top 900, info height 200, info top margin 20 and divider top 100 give
     * 580. A result below the 85 dp minimum is raised to it. Before the topic row is laid out (top
     * 0), twice the minimum is used in place of its top.
     */
    override fun onGlobalLayout() {
        //正文编辑框的最小高度
        val minHeight = DensityUtils.dp2px(AppKit.context, 85f)
        //话题区顶部 - 信息区高度 - 信息区上边距 - 分割线顶部
        val result = (if (mBinding.feedPubSubjectLayout.top != 0) mBinding.feedPubSubjectLayout.top else minHeight * 2) - mBinding.feedGroupInfo.height - ((mBinding.feedGroupInfo.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) - mBinding.titleDivider.top
        if (mBinding.feedPubEdittext.minHeight != result) {
            mBinding.feedPubEdittext.minHeight = if (result < minHeight) minHeight else result
        }
        // The first pass records the editor height. Later passes that see a new height while the
        // editor is focused scroll the cursor line back into view, so text stays visible as the
        // editor grows.
        if (feedPubEdittextHeight == 0) {
            feedPubEdittextHeight = mBinding.feedPubEdittext.height
        } else {
            if (feedPubEdittextHeight != mBinding.feedPubEdittext.height && mBinding.feedPubEdittext.isFocused) {
                feedPubEdittextHeight = mBinding.feedPubEdittext.height
                scrollEditView(mBinding.feedPubEdittext.selectionEnd)
            }
        }
    }

    /**
     * When the keyboard opens over the focused body, the cursor line is brought back into view.
     */
    override fun onKeyboardChange(isOpen: Boolean) {
        if (isOpen && mBinding.feedPubEdittext.isFocused) {
            scrollEditView(mBinding.feedPubEdittext.selectionEnd)
        }
    }

    private fun scrollEditView(endSelect: Int) {
        //编辑框未完成布局时忽略
        try {
        val line = if (endSelect != -1) mBinding.feedPubEdittext.layout.getLineForOffset(endSelect) else 0
        val editTextTop = mBinding.feedEtScroll.scrollY + mBinding.feedPubSubjectLayout.top - mBinding.feedPubEdittext.top - mBinding.feedPubEdittext.paddingTop
        val editTextBottom = mBinding.feedEtScroll.scrollY - mBinding.feedPubEdittext.top - mBinding.feedPubEdittext.paddingTop
        val lineBottom = mBinding.feedPubEdittext.layout.getLineBottom(line)
        val lineTop = mBinding.feedPubEdittext.layout.getLineTop(line)
        if (lineBottom > editTextTop) {
            mBinding.feedEtScroll.scrollBy(0, lineBottom - editTextTop)
        } else if (editTextBottom > lineTop) {
            mBinding.feedEtScroll.scrollBy(0, lineTop - editTextBottom)
        }
        } catch (e: Exception) {

        }
    }

    private fun scrollTopBottom() {
        // Posted so the scroll uses the content height after the newly shown card has been laid
        // out.
        mBinding.feedEtScroll.post {
            mBinding.feedEtScroll.scrollTo(0,mBinding.feedEtScroll.getChildAt(0).bottom)
        }
    }
    /**
     * Text, image and vote kinds show the photo area, LINK and CLOCK hide it, and other values
     * leave it as it is. The bottom bar and submit button are then refreshed with the new type.
     */
    private fun setMomentType(value: FeedMomentTypeEnum) {
        momentType = value
        when (value) {
            FeedMomentTypeEnum.TEXT, FeedMomentTypeEnum.IMAGE,FeedMomentTypeEnum.VOTE, FeedMomentTypeEnum.IMAGE_VOTE -> mBinding.feedPubPhoto.visibility = View.VISIBLE
            FeedMomentTypeEnum.LINK, FeedMomentTypeEnum.CLOCK -> mBinding.feedPubPhoto.visibility = View.GONE
            else -> {}
        }
        mBinding.feedPubBottomView.updateButtonStatue(
            value, isClockToday, mBinding.feedPubSalary.visibility == View.VISIBLE,
           mViewModel.internalReferralLiveData.value != null
        )
        updateSubmitButtonStatus(mBinding.feedPubEdittext.text.toString())
    }

    private fun isCopyLink() {
        try {
            if (momentType == FeedMomentTypeEnum.LINK) {
                showLinkDialog()
                return
            }
            val clipboard = ac?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            if (clipboard.hasPrimaryClip()) {
                var copyText = ""
                //剪切板里有内容
                if (clipboard.primaryClip != null && clipboard.primaryClip!!.itemCount > 0) {
                    //取出第一条
                    val item = clipboard.primaryClip!!.getItemAt(0)
                    copyText = item.text.toString()
                }
                if (!TextUtils.isEmpty(copyText) && (copyText.contains("http://") || copyText.contains("https://"))) {
                    //询问是否插入剪切板中的链接
                    ConfirmDialog.b.with(requireContext()).title(getString(R.string.text_feed_insertlink_new)).content(getString(R.string.text_feed_insertlink_copy)).cancel(
                        ValuesUtils.getString(R.string.btn_str_cancel), {
                            //手动输入链接
                            showLinkDialog()
                        }).confirm(
                        ValuesUtils.getString(R.string.btn_str_ok)) {
                            mViewModel.requestLinkInfo(copyText, ac)
                        }.show()
                } else {
                    showLinkDialog()
                }
            } else {
                showLinkDialog()
            }
        } catch (e: Exception) {
            //手动输入链接
            showLinkDialog()
        }
    }

    private fun launchVotePanel() {
        mBinding.feedPubBottomView.hidePanel()
        mViewModel.gotoVotePage(ac, mBinding.feedPubVote.vote)
    }

    private fun showLinkDialog(copyLink: String? = null, invalid: Boolean = false) {
        var link = copyLink
        if (TextUtils.isEmpty(link)) {
            link = mLink?.url
        }
        InputDialog.with(requireContext()).title(getString(R.string.text_feed_insertlink_new)).hint(getString(R.string.text_feed_insertlink_hint)).text(link).cancel(
            ValuesUtils.getString(R.string.btn_str_cancel), {}).confirm("确定") { s, dialog: BaseDialog ->
            if (StringUtils.isBlank(s)) {
                showToast(getString(R.string.text_feed_linknoempty))
                return@confirm
            }
            val url = if (!s!!.startsWith("http://") && !s.startsWith("https://")) {
                "http://$s"
            } else {
                s
            }
            mViewModel.requestLinkInfo(url, ac)
            dialog.dismiss()
        }.dismissOnBtnClick(false).show() //点击按钮后不自动关闭
    }

    /**
     * The title depends on the type. On confirm, VOTE goes to TEXT and IMAGE_VOTE to IMAGE with
     * the photos kept. LINK goes to TEXT with the link card hidden and cleared. Other types close
     * the dialog with no change.
     */
    private fun showSureDeleteDialog() {
        val type = when (momentType) {
            FeedMomentTypeEnum.VOTE, FeedMomentTypeEnum.IMAGE_VOTE -> R.string.text_feed_sure_delete_vote
            FeedMomentTypeEnum.LINK -> R.string.text_feed_sure_delete_link
            else -> R.string.text_feed_sure_delete_card
        }
        ConfirmDialog.b.with(requireContext()).title(getString(type)).cancel(
            ValuesUtils.getString(R.string.btn_str_cancel), {}).confirm(
            ValuesUtils.getString(R.string.btn_str_ok)) {
                when (momentType) {
                    FeedMomentTypeEnum.VOTE -> {
                        setMomentType(FeedMomentTypeEnum.TEXT)
                        mBinding.feedPubVote.closeSuccess()
                    }

                    FeedMomentTypeEnum.IMAGE_VOTE -> {
                        setMomentType(FeedMomentTypeEnum.IMAGE)
                        mBinding.feedPubVote.closeSuccess()
                    }

                    FeedMomentTypeEnum.LINK -> {
                        setMomentType(FeedMomentTypeEnum.TEXT)
                        mBinding.feedLinkDetail.visibility = View.GONE
                        mLink = null
                    }

                    else -> {}
                }
            }.show()
    }

    /**
     * Appends the photos and upgrades the type. VOTE becomes IMAGE_VOTE, IMAGE_VOTE stays, and any
     * other type, including LINK or CLOCK, becomes IMAGE.
     */
    private fun insertPhoto(photos: Array<Photo>) {
        mBinding.feedPubPhoto.addPhotos(photos)
        if (momentType != FeedMomentTypeEnum.IMAGE_VOTE)
            setMomentType(if (momentType == FeedMomentTypeEnum.VOTE) FeedMomentTypeEnum.IMAGE_VOTE else FeedMomentTypeEnum.IMAGE)
        mBinding.vRecentAlbum.hide()
    }

    fun commit() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Publishes directly if the AI image retention dialog was already shown today, the
            // text has fewer than 100 counted characters, or photos exist. Otherwise the dialog is
            // shown and awaited. A true result records today's date and does not publish; false
            // publishes.
            if (ContentAIImageHelper.isShownRetainDialogToday() || noSubjectTextLength() < 100 || mBinding.feedPubPhoto.photoArr.isNotEmpty()) {
                doCommit()
            } else {
                val res = ContentAIImageDialog.show(requireContext(), mBinding.title.text.toString(), mBinding.feedPubEdittext.text.toString(), "moment", true)
                if (res) {
                    ContentAIImageHelper.markRetainDialogDate()
                } else {
                    doCommit()
                }
            }
        }
    }

    /**
     * For example, the body "#job# hi there" has 12 characters after spaces and newlines are
     * removed. Subtracting 3 + 2 for the topic job gives 7. The subjects list is the one from the
     * last watcher run.
     */
    private fun noSubjectTextLength() : Int {
        var noSubjEditTextLength = mBinding.feedPubEdittext.text.toString().replace(" ", "").replace("\n", "").length
        var subjectTextLength = 0
        subjects.forEach {
            subjectTextLength += it.length + 2 // 话题两侧的#
        }
        return noSubjEditTextLength - subjectTextLength
    }

    private fun doCommit() {
        // Checks emptiness again before sending. A TEXT moment with an empty body and no salary
        // card is refused, and with the salary card shown a title or body is still required.
        // Topics are joined as "#a#，#b#" for subjects a and b.
        if (!TextUtils.isEmpty(mBinding.feedPubEdittext.text.toString().trim()) || momentType != FeedMomentTypeEnum.TEXT || mBinding.feedPubSalary.visibility == View.VISIBLE) {
            var subStr = ""
            for (string in subjects) {
                subStr += if (TextUtils.isEmpty(subStr)) {
                    "#$string#"
                } else {
                    "，#$string#"
                }
            }
            if (momentType == FeedMomentTypeEnum.TEXT && TextUtils.isEmpty(mBinding.feedPubEdittext.text.toString().trim()) && mBinding.feedPubSalary.visibility == View.GONE) {
                showToast(getString(R.string.text_feed_alert_emptycontent))
                return
            }

            if (mBinding.feedPubSalary.visibility == View.VISIBLE) {
                if (TextUtils.isEmpty(mBinding.feedPubEdittext.text.toString().trim()) && TextUtils.isEmpty(mBinding.title.text.toString().trim())) {
                    Toaster.showToast("请添加标题/正文")
                    return
                }
            }
            // CLOCK goes to newClock. Every other type goes to createMoment, where momentInfo
            // holds the link JSON for LINK, the photo list JSON for image types, or an empty
            // string otherwise.
            if (momentType == FeedMomentTypeEnum.CLOCK) { //签到
                mViewModel.newClock(mBinding.title.text.toString(),mBinding.feedPubEdittext.text.toString(),
                    mCircle, isAnonymous, if (mViewModel.feedPublishSalaryLiveData.value as Salary? == null) null else mViewModel.feedPublishSalaryLiveData.value as Salary?, entranceType, ac, subStr, arguments?.getString("entrance") ?: PathUtils.getLastPathName(),
                    moodId)
            } else {
                var momentInfo = ""
                if (momentType == FeedMomentTypeEnum.LINK) {//链接
                    momentInfo = JSON.toJSONString(mLink)
                } else if (momentType == FeedMomentTypeEnum.IMAGE || momentType == FeedMomentTypeEnum.IMAGE_VOTE) { //照片
                    momentInfo = JSON.toJSONString(MomentImgsVo(mBinding.feedPubPhoto.photoArr))
                }
                // The last argument is true when any photo carries the "ai" tag, which the AI
                // image event handler sets.
                mViewModel.createMoment(
                    mBinding.title.text.toString(),
                    mBinding.feedPubEdittext.text.toString(),
                    momentType.value.toString(),
                    momentInfo,
                    mCircle,
                    mBinding.feedPubVote.vote,
                    isAnonymous,
                    if (mViewModel.feedPublishSalaryLiveData.value as Salary? == null) null else mViewModel.feedPublishSalaryLiveData.value as Salary?,
                    entranceType,
                    subStr,
                    arguments?.getString("entrance") ?: PathUtils.getLastPathName(),
                    moodId,
                    mViewModel.internalReferralLiveData.value as InternalReferralPublication?,
                    // 判断是否使用AI图片
                    mBinding.feedPubPhoto.photoArr.any { it.tag == "ai" }
                )
            }
        }
    }

    fun commitEdit() {
        // Uses the same emptiness rules as doCommit but builds no topic string. Photos are sent
        // only for image kinds, so a LINK or CLOCK moment sends an empty list, and the CLOCK state
        // is passed as a boolean.
        if (!TextUtils.isEmpty(mBinding.feedPubEdittext.text.toString().trim()) || momentType != FeedMomentTypeEnum.TEXT || mBinding.feedPubSalary.visibility == View.VISIBLE) {
            if (momentType == FeedMomentTypeEnum.TEXT && TextUtils.isEmpty(mBinding.feedPubEdittext.text.toString().trim()) && mBinding.feedPubSalary.visibility == View.GONE) {
                showToast(getString(R.string.text_feed_alert_emptycontent))
                return
            }

            if (mBinding.feedPubSalary.visibility == View.VISIBLE) {
                if (TextUtils.isEmpty(mBinding.feedPubEdittext.text.toString().trim()) && TextUtils.isEmpty(mBinding.title.text.toString().trim())) {
                    Toaster.showToast("请添加标题/正文")
                    return
                }
            }
            var photos = ArrayList<Photo>()
            if (momentType == FeedMomentTypeEnum.IMAGE || momentType == FeedMomentTypeEnum.IMAGE_VOTE) { //照片
                photos = mBinding.feedPubPhoto.photoArr
            }
            val title = mBinding.title.text.toString()
            val content = mBinding.feedPubEdittext.text.toString()
            mViewModel.editMoment(
                title,
                content,
                mCircle,
                mBinding.feedPubVote.vote,
                mLink,
                photos,
                momentType == FeedMomentTypeEnum.CLOCK,
                isAnonymous,
                if (mViewModel.feedPublishSalaryLiveData.value as Salary? == null) null else mViewModel.feedPublishSalaryLiveData.value as Salary?,
                momentType,
                moodId,
                mViewModel.internalReferralLiveData.value as InternalReferralPublication?,
                ac,
                // 判断是否使用AI图片
                mBinding.feedPubPhoto.photoArr.any { it.tag == "ai" }
            )
        }
    }

    @Subscribe(sticky = true)
    fun onEvent(event: FeedPublishBitmapEvent) {
        // With sticky delivery, a bitmap posted before this fragment registered still arrives.
        // Removing it right away stops it from being delivered again. The finish callback is kept
        // for onDestroyView.
        EventBus.getDefault().removeStickyEvent(event)
        mFromActivityFinishCallback = event.finishCallback
        mViewModel.uploadPhoto(ac, event.bitmap)
    }

    override fun onFoodSelect(food: FeedMoodView.MoodItem) {
        // Id "0" clears the mood background and restores the default hint. Any other mood loads
        // its background image and uses its placeholder text. The mood item is then posted on
        // EventBus.
        moodId = food.id
        if(food.id == "0") {
            Glide.with(this).setDefaultRequestOptions(RequestOptions().dontTransform()).load(R.color.transparent).into(mBinding.foodContentBg)
            mBinding.feedPubEdittext.setHint(R.string.text_feed_hint_new)
        } else {
            Glide.with(this).setDefaultRequestOptions(RequestOptions().dontTransform()).load(food.editBgImg).into(mBinding.foodContentBg)
            mBinding.feedPubEdittext.hint = food.textPlaceholder
        }
        // 通知心情变更
        EventBus.getDefault().post(food)
    }


    override fun onDestroyView() {
        // For activity-type launches, the stored callback is told whether publishing succeeded.
        // The global layout listener is removed before super.onDestroyView runs.
        if (mViewModel.feedPubType == FeedPubType.ACTIVITY) {
            if (mFromActivityFinishCallback != null) {
                mFromActivityFinishCallback!!.invoke(mViewModel.publishSuccess)
            }
        }
        mBinding.feedGroupInfo.viewTreeObserver.removeOnGlobalLayoutListener(this)
        super.onDestroyView()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContentAIImgCreateResultEvent) {
        // Generated images are inserted as 400 by 400 photos tagged "ai". doCommit and commitEdit
        // check for that tag.
        insertPhoto(arrayOf(Photo(event.url, 400L, 400L, "", "ai")))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable) {
        // The watcher detaches itself first because refreshTopicSignedText may call setText on the
        // same editor, which would otherwise run this method again. The steps then run in order:
        // open the topic page if a lone # was typed, color the topics, update submit, keep the
        // cursor visible, and let the view model refresh its suggestions.
        mBinding.feedPubEdittext.removeTextChangedListener(this)
        val textStr = s.toString()
        val nowSelect = Selection.getSelectionEnd(s)

        checkEndToSubject(textStr)
        refreshTopicSignedText(textStr)
        updateSubmitButtonStatus(textStr)
        scrollEditView(nowSelect)
        mViewModel.tickAndRefreshSubjectIfNeeded(mBinding.title.text.toString(),mBinding.feedPubEdittext.text.toString())
        mBinding.feedPubEdittext.addTextChangedListener(this)
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        //输入'#'开启选择话题
        if (charSequence != null && count > 0 && mBinding.feedPubEdittext.selectionEnd > 0 && charSequence[mBinding.feedPubEdittext.selectionEnd - 1] == '#') {
            needGotoSubject = true
        }
    }

    fun sureBackup() {
        // With no title, body, circle, attachment or salary card, the draft is cleared and the
        // page closes without asking. Otherwise the user chooses: "don't save" clears the draft,
        // "save" writes it, and both then go back.
        if (TextUtils.isEmpty(mBinding.title.text.toString().trim()) && TextUtils.isEmpty(mBinding.feedPubEdittext.text.toString().trim()) && mCircle == null && momentType == FeedMomentTypeEnum.TEXT && mBinding.feedPubSalary.visibility == View.GONE) {
            //无内容时清空草稿并直接返回
            PrefUtils.setFeedLocDraftsData("")
            pageBack()
            return
        }
        ConfirmDialog.b.with(requireContext()).title(getString(R.string.text_feed_sure_save_data)).cancel(
            ValuesUtils.getString(R.string.btn_str_dont_save), {
                PrefUtils.setFeedLocDraftsData("")
                pageBack()
            }).confirm(
            ValuesUtils.getString(R.string.btn_str_save)) {
            saveLastData()
            pageBack()
        }.show()
    }

    fun pageBack() { // 退出界面
        ac?.onBackPressed()
    }

    fun saveLastData() {
        // Serializes the form with fastjson into the single stored draft, which recoveryLastData
        // reads back with Gson. Salary is saved only while its card is visible. Each call
        // overwrites the previous draft.
        val cacheData = PublishRecoveryData(
            mBinding.title.text.toString(),
            mBinding.feedPubEdittext.text.toString(),
            mBinding.feedPubPhoto.photoArr,
            mBinding.feedPubVote.vote,
            mLink,
            mCircle,
            isAnonymous,
            momentType,
            if (mBinding.feedPubSalary.visibility == View.GONE) null else mViewModel.feedPublishSalaryLiveData.value as Salary?,
            moodId,
            mViewModel.getSubTitleClickData(),
            mViewModel.internalReferralLiveData.value as InternalReferralPublication?
        )
        val cacheJson = JSON.toJSONString(cacheData)
        PrefUtils.setFeedLocDraftsData(cacheJson)
    }

    private fun checkEndToSubject(textStr: String) {
        // Refreshes the topic list. If a # was just typed, it checks whether any topic's closing #
        // ends exactly at the cursor. Typing the closing # of "#go#" with the cursor at 4 matches,
        // so no page opens. A lone # with no topic completed at the cursor opens the topic page.
        // Either way the flag ends up cleared.
        subjects = RegexpUtils.getTopicList(textStr)
        val editEnd = mBinding.feedPubEdittext.selectionEnd
        if (needGotoSubject) {
            var startIndex = 0
            subjects.forEach {
                val subTag = "#${it}#"
                // indexOf starts from the end of the previous match, so repeated topics are
                // matched in order.
                startIndex = textStr.indexOf(subTag, startIndex) + subTag.length
                if (startIndex == editEnd) {
                    needGotoSubject = false
                }
            }
            if (needGotoSubject) {
                mViewModel.gotoSubjectPage(ac,
                    "输入#",
                    mBinding.title.text.toString(),
                    mBinding.feedPubEdittext.text.toString())
                needGotoSubject = false
            }
        }
    }

    private fun refreshTopicSignedText(textStr: String, isForceRefresh : Boolean = false) {
        // Skips the work unless the topic list changed or a refresh is forced. Each #topic# gets a
        // space before it (unless it is at the start) and after it. The cursor shifts when it sits
        // at or after the insert point. For example, "hi#t#x" with the cursor at 6 becomes "hi #t#
        // x" with the cursor at 8.
        subjects = RegexpUtils.getTopicList(textStr)
        if (subjectString != subjects.toString() || isForceRefresh) {
            subjectString = subjects.toString()
            var editEnd = mBinding.feedPubEdittext.selectionEnd
            var finalTextStr = textStr
            var startIndex = 0
            subjects.forEach {
                val subTag = "#${it}#"
                //匹配话题需要包含#
                val subStart = finalTextStr.indexOf(subTag, startIndex)
                startIndex = subTag.length + subStart

                //话题前没有空格时补一个空格
                if (subStart != 0 && finalTextStr[subStart - 1] != ' ') {
                    val before = finalTextStr.substring(0, subStart)
                    val after = finalTextStr.substring(startIndex)
                    finalTextStr = "$before $subTag$after"
                    if (editEnd >= subStart) editEnd += 1
                    startIndex += 1
                }
                //话题后没有空格时补一个空格
                if (startIndex == finalTextStr.length || (startIndex < finalTextStr.length && finalTextStr[startIndex] != ' ')) {
                    val before = finalTextStr.substring(0, startIndex)
                    val after = finalTextStr.substring(startIndex)
                    finalTextStr = "$before $after"
                    if (editEnd >= startIndex) editEnd += 1
                    startIndex += 1
                }
            }
            // The padded text is rebuilt as a SpannableString with each tag colored green, then
            // written back with the cursor restored. That setText is why every caller detaches the
            // watcher first.
            val word: Spannable = SpannableString(finalTextStr)
            for (span in word.getSpans(0, word.length, Any::class.java)) word.removeSpan(span)
            startIndex = 0
            subjects.forEach {
                val subTag = "#${it}#"
                // The second pass searches the padded text again and continues after each colored
                // tag, so duplicate topics are colored one after another.
                startIndex = Math.max(0,finalTextStr.indexOf(subTag, startIndex))
                val nextIndex = startIndex + subTag.length
                if (startIndex >= 0) {
                    word.setSpan(ForegroundColorSpan(ValuesUtils.getColor(R.color.green)), startIndex, nextIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    startIndex = nextIndex
                }
            }
            mBinding.feedPubEdittext.setText(word)
            mBinding.feedPubEdittext.setSelection(editEnd)
            updateSubmitButtonStatus(mBinding.feedPubEdittext.text.toString())
            scrollEditView(editEnd)
        }
    }

    private fun onClickSubjectTag(item: String) {
        // Inserts the topic at the cursor. If the text before the cursor already ends in #, only
        // the name and the closing # are added, so "hi #" gives "hi #go#"; otherwise both # signs
        // are added. The cursor lands after the closing #, and the watcher is detached so the
        // insert does not open the topic page again.
        mBinding.feedPubEdittext.removeTextChangedListener(this)
        mBinding.feedPubEdittext.requestFocus()
        val text = mBinding.feedPubEdittext.text.toString()
        val before = text.substring(0, mBinding.feedPubEdittext.selectionEnd)
        val after = text.substring(mBinding.feedPubEdittext.selectionEnd)

        if(before.endsWith("#")) {
            // 光标前已有#，只补齐话题和结尾的#
            mBinding.feedPubEdittext.setText("$before$item#$after")
            mBinding.feedPubEdittext.setSelection("$before$item#".length)
        } else {
            // 补齐话题两侧的#
            mBinding.feedPubEdittext.setText("$before#$item#$after")
            mBinding.feedPubEdittext.setSelection("$before#$item#".length)
        }

        refreshTopicSignedText(mBinding.feedPubEdittext.text.toString(),false)
        mBinding.feedPubEdittext.addTextChangedListener(this)
    }
}
