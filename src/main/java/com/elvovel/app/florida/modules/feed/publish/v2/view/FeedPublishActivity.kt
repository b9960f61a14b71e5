/*
 * Runs the screen for writing and publishing a feed post. The user types a title and content, adds
 * photos, and attaches mounts (link, vote, circle, clock, salary, internal referral) through the
 * bottom tool bar. FeedPublishVM holds the post state and decides whether submit is allowed. User
 * input flows one way into the view model through text watchers, photo count callbacks, panel
 * callbacks and the circle chooser result. The observers set up in initLiveDataObserver push
 * changes back into the title, content, photo grid, mount cards, mood background and submit
 * button. Every exit goes through the overridden finish, so launches with a vote subject also open
 * that subject's page.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.view

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.animation.addListener
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.elvovel.app.content_terminal.speed.NCMomentSpeedActivity
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.discuss.NewDiscussActivity
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotBlank
import com.elvovel.app.florida.common.MainThread
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ClipBoardUtil
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.florida.databinding.ActivityFeedPublishV2Binding
import com.elvovel.app.florida.databinding.LayoutPubGuideTipsBinding
import com.elvovel.app.florida.models.beans.feed.Circle
import com.elvovel.app.florida.models.beans.feed.Subject
import com.elvovel.app.florida.modules.feed.feedcircle.view.FeedChooseCircleV2Activity
import com.elvovel.app.florida.modules.feed.mood.view.NCMoodHomeActivity
import com.elvovel.app.florida.modules.feed.publish.PublishUtils
import com.elvovel.app.florida.modules.feed.publish.contentAIImg.view.ContentAIImageDialog
import com.elvovel.app.florida.modules.feed.publish.entity.FeedFirstPublishGuideEntity
import com.elvovel.app.florida.modules.feed.publish.entity.FeedPublishCreatorActiveDialogParam
import com.elvovel.app.florida.modules.feed.publish.internalReferral.fragment.InterReferralPublishFragment
import com.elvovel.app.florida.modules.feed.publish.v2.FeedMount
import com.elvovel.app.florida.modules.feed.publish.v2.FeedPublishLauncher
import com.elvovel.app.florida.modules.feed.publish.v2.vm.FeedPublishVM
import com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom.FeedBottomToolType
import com.elvovel.app.florida.modules.feed.publish.widget.templateChooser.TemplateChooserUtils
import com.elvovel.app.florida.modules.feed.publish.widget.templateChooser.TemplateOpenType
import com.elvovel.app.florida.modules.feed.publish.widget.templateChooser.entity.TemplateItem
import com.elvovel.app.florida.utils.discuss.PublishCacheUtil
import com.elvovel.app.florida.views.widgets.FeedMoodView
import com.elvovel.app.florida.views.widgets.FeedSelectedPhotoV1View
import com.elvovel.app.nc_core.entity.feed.v1.SubjectCard
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncweb.common.NCWebConstants
import com.elvovel.app.ncweb.common.NCWebUtil
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.elvovel.baselib.structure.base.view.BaseActivity
import kotlinx.coroutines.launch
import unnamed.CommonDialog
import unnamed.CommonInputDialog
import unnamed.PageStackTracker
import unnamed.PhotoCallbacks
import unnamed.PictureSelectHelper
import unnamed.ImageLoader2
import unnamed.ServiceRouter
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.TailPopup
import unnamed.ViewUtils
import unnamed.WebPageOpener
import unnamed.WebPageOptions

@Route(path = "/feed/publish")
class FeedPublishActivity : NCBaseActivity<ActivityFeedPublishV2Binding, FeedPublishVM>() {

    /**
     * Turns on the base activity's edge-to-edge mode. The two overrides further down return the
     * bottom bar and the title bar as the views placed relative to the system bars.
     */
    override fun getEdge2edgeConfig(): BaseActivity.Edge2edgeConfig = BaseActivity.Edge2edgeConfig(true)

    companion object {
        // Used only as the denominator of the title counter, for example "12/50". Nothing in this
        // class cuts the title down to this length.
        const val MAX_TITLE_LENGTH = 50
        // Compared with noSubjectTextLength(), not with the raw content length. A post with 29
        // counted characters gets the toast; one with 30 opens the AI image dialog.
        const val MIN_AI_IMG_CONTENT_LENGTH = 30
    }

    // 编辑状态下初次修改投票时需要提醒
    private var isReminderEditVote = false
    /**
     * One-shot flag, set when a mount card asks for a removal reminder. It is read and cleared the
     * next time onBottomPanelToggle reports the panel closed, which then scrolls the content to
     * the bottom.
     */
    private var scroll2BottomWhenPanelClosed = false
    /**
     * Kept so the parsedSubjectLiveData observer can hand the content watcher to
     * PublishUtils.modifySubjectOfContentEdit while it rewrites subject text.
     */
    private var contentInputWatcher: TextWatcher? = null

    /**
     * Runs on every submit-status change. The fade direction is chosen on each frame from
     * canSubmit. When submit becomes allowed, alpha goes 0 to 1; when it is not, alpha goes 1 to
     * 0, so at an animated value of 0.25 a disabled button shows alpha 0.75. Enabled state is set
     * at both start and end, so clicks are blocked as soon as canSubmit turns false.
     */
    private val submitBtnAnim by lazy {
        ValueAnimator().apply {
            setFloatValues(0f, 1f)
            duration = 200L
            addUpdateListener {
                val value = it.animatedValue as Float
                mBinding.tvSubmit.alpha = if (!mViewModel.canSubmit) (1 - value) else value
            }
            addListener(
                onStart = { mBinding.tvSubmit.isEnabled = mViewModel.canSubmit },
                onEnd = { mBinding.tvSubmit.isEnabled = mViewModel.canSubmit }
            )
        }
    }

    /**
     * Registered while the activity is being constructed, as the activity result API requires. A
     * result with no serializable "circle" extra, such as a cancelled chooser, is ignored, so a
     * circle is only added when one was picked.
     */
    private val circleChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val circle = result.data?.getSerializableExtra("circle") as? Circle ?: return@registerForActivityResult
        mViewModel.addCircle(circle)
    }

    /**
     * Counts photos from the picker view, not from the view model. This count drives the 9-image
     * limit in startImageSelect and the recent-album check.
     */
    private fun addedImageCount() = mBinding.photoPicker.photoArr.size

    /**
     * Gate for the AI image dialog. Content that is too short only shows a toast. Otherwise the
     * bottom panel is closed before the dialog opens, a null content is passed as an empty string,
     * and the recent album strip is hidden.
     */
    private fun check2ShowAIImgDialog() {
        if (mViewModel.noSubjectTextLength() < MIN_AI_IMG_CONTENT_LENGTH) {
            showToast("30字以上AI才可以生成图片哦，继续完善内容吧～")
            return
        }
        lifecycleScope.launch {
            mBinding.feedBottom.close()
            ContentAIImageDialog.show(ac, mViewModel.title, mViewModel.content ?: "", "moment", false)
            mBinding.vRecentAlbum.hide()
        }
    }

    private fun check2ShowRecentAlbum() {
        // Waits 600 ms, then checks isValid() again, because the activity may be finishing by
        // then. The recent album is refreshed only for a new post (not edit mode) that has no
        // photos yet.
        MainThread.postDelay({
            if (isValid() && addedImageCount() <= 0 && !mViewModel.isEditMode()) {
                mBinding.vRecentAlbum.refresh()
            }
        }, 600L)
    }

    /**
     * First tries to close the bottom panel; close() returning true means a panel was open and
     * this back press is used up. Otherwise there are three outcomes. A complete new post gets a
     * save-draft dialog. If the retention dialog was already shown today or there is no guide
     * image, the draft is cleared and the page finishes. Otherwise the creator retention dialog is
     * shown.
     */
    private fun goBack() {
        if (!mBinding.feedBottom.close()) {
            // The save-draft prompt appears only when canSubmit is true and the post is not being
            // edited. An edited post falls through to the retention or clear-and-finish path.
            if (mViewModel.canSubmit && !mViewModel.isEditMode() ) { // 已经输入内容 且已完成所有挂载内容
                CommonDialog.with(ac)
                    .title(getString(R.string.text_feed_sure_save_data))
                    .cancel(ValuesUtils.getString(R.string.btn_str_dont_save)) {
                        mViewModel.clearDraft()
                        finish()
                        publishDialogClickTrack("保存草稿", ValuesUtils.getString(R.string.btn_str_dont_save))
                    }.confirm(ValuesUtils.getString(R.string.btn_str_save)) {
                        mViewModel.saveDraft(mBinding.photoPicker.photoArr)
                        finish()
                        publishDialogClickTrack("保存草稿", ValuesUtils.getString(R.string.btn_str_save))
                    }
                    .show()
                publishDialogViewTrack("保存草稿")
                return
            }
            val contentGuide = mViewModel.firstContentGuideLiveData.value
            val dialogParamImage = contentGuide?.bgImage
            if (FeedPublishCreatorActiveDialog.isHadShowToday() || dialogParamImage.isNullOrEmpty()) {
                mViewModel.clearDraft()
                finish()
                return
            }
            val dialogParam = FeedPublishCreatorActiveDialogParam(dialogParamImage)
            // If there is no host activity, the method returns without clearing the draft or
            // finishing.
            val act = ac ?: return
            FeedPublishCreatorActiveDialog.show(
                dialogParam,
                act.supportFragmentManager,
                "feedPublishCreatorDialog",
                {
                    mViewModel.clearDraft()
                    finish()
                    publishDialogClickTrack("挽留发布", "直接退出")
                },
                {
                    // Reads the guide again at click time, so the router used is whatever the
                    // LiveData holds when the user taps. A null router is still handed to openUrl.
                    val contentGuide = mViewModel.firstContentGuideLiveData.value
                    val router = contentGuide?.router
                    val urlDispatcher = ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
                    urlDispatcher?.openUrl(ac, router)
                    mViewModel.clearDraft()
                    finish()
                    publishDialogClickTrack("挽留发布", "参与活动")
                },
                {
                    publishDialogClickTrack("挽留发布", "关闭")
                }
            )
            publishDialogViewTrack("挽留发布")

        }
    }

    /**
     * Saves the current draft, including photos, before switching to NewDiscussActivity, so
     * nothing typed here is lost. Subjects, hint and entrance values are copied from the launch
     * param under the extra keys that activity reads. This page then finishes.
     */
    private fun gotoPostPublisher() {
        mViewModel.saveDraft(mBinding.photoPicker.photoArr)
        val intent = Intent(ac, NewDiscussActivity::class.java)
        intent.putExtra(
            "selectedSubjects",
            mViewModel.launchParam?.selectedSubjects
        )
        intent.putExtra(
            "contentHint",
            mViewModel.launchParam?.contentHint
        )
        intent.putExtra(
            "entranceId",
            mViewModel.launchParam?.pageEntranceId
        )
        intent.putExtra(
            "entrance",
            mViewModel.launchParam?.pageEntrance
        )
        startActivity(intent)
        finish()
    }
    /**
     * Attaches the title watcher and the content watcher. Both forward every edit to the view
     * model, so the view model's title and content follow the EditTexts.
     */
    private fun initTileEt() {
        mBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                refreshTitleCount()
                // Refreshes the counter before notifying the view model, so the "n/50" label
                // updates on every edit, including programmatic setText.
                mViewModel.onTitleInputChanged(s.toString())
            }
        })

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Passes the whole text plus just the inserted slice from start to start + count.
                // runCatching turns an out-of-range slice into null instead of crashing. For
                // example, typing "ab" at offset 3 sends the full text and "ab".
                mViewModel.onContentInputChanged(s?.toString(), runCatching { s?.subSequence(start, start + count)?.toString() }.getOrNull())
            }

            override fun afterTextChanged(s: Editable?) {
                mViewModel.afterContentInputChanged(s.toString())
            }
        }
        mBinding.etContent.addTextChangedListener(watcher)
        contentInputWatcher = watcher
    }

    /**
     * A content placeholder takes priority over the content hint, and an empty value keeps the
     * layout's own hint. A mood id above 0 preselects that mood in the bottom bar.
     */
    override fun buildView() {
        super.buildView()
        val contentHint = mViewModel.launchParam?.contentPlaceholder
            ?: mViewModel.launchParam?.contentHint
        if (!contentHint.isNullOrEmpty()) {
            mBinding.etContent.hint = contentHint
        }
        if (!mViewModel.launchParam?.titlePlaceholder.isNullOrEmpty()) {
            mBinding.etTitle.hint = mViewModel.launchParam?.titlePlaceholder
        }

        if ((mViewModel.launchParam?.moodId ?: 0) > 0) {
            mBinding.feedBottom.updateSelectedMood(mViewModel.launchParam?.moodId?.toString())
        }
        // Runs after the hints and mood are applied. A "salary" launch then opens its panel after
        // a 400 ms delay.
        openPanelDefault()
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.firstContentGuideLiveData.observe(this) {
            toggleFirstFeedGuide(it)
        }
        // The emitted value is ignored. setSubmitButtonStatus reads canSubmit itself, so any
        // emission restarts the fade.
        mViewModel.submitBtnStatusLiveData.observe(this) {
            setSubmitButtonStatus()
        }
        // A null or empty upload result is ignored. New photos are appended, and the view scrolls
        // so they are visible.
        mViewModel.photoUploadLiveData.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                mBinding.photoPicker.addPhotos(list)
                scroll2Bottom()
            }
        }
        mViewModel.mountChangedLiveData.observe(this) { res ->
            res?.let {
                onMountedChanged(res.first, res.second)
            }
        }
        // Reopens the link input dialog pre-filled with the link that failed, so the user can
        // correct it.
        mViewModel.addLinkFailLiveData.observe(this) { link ->
            showLinkDialog(link)
        }

        // Each value pairs a tool type with a (display, desc) pair, which is unpacked and
        // forwarded to the bottom bar.
        mViewModel.toolsAvailableChanged.observe(this) {
            it?.let {
                val (display, desc) = it.second
                mBinding.feedBottom.updateToolAvailable(it.first, display, desc)
            }
        }

        // Only confirming the dialog calls addClock with true; cancelling leaves the clock
        // unchanged.
        mViewModel.clockCircleConflictLiveData.observe(this) {
            CommonDialog.with(ac)
                .title("提示")
                .content(ValuesUtils.getString(R.string.text_feed_need_change_clock))
                .cancel("取消")
                .confirm(ValuesUtils.getString(R.string.text_feed_need_change)) {
                    mViewModel.addClock(true)
                }
                .show()
        }

        mViewModel.moodChangedLiveData.observe(this) {
            toggleMood(it)
        }

        mViewModel.recommendSubjectsLiveData.observe(this) { subjects ->
            mBinding.feedBottom.updateSubjects(subjects)
        }

        mViewModel.insertSubjectLiveData.observe(this) {
            if (it?.first != null) {
                // The second element is the insertPlain flag passed on to
                // PublishUtils.insertSubjectToContent.
                insertSubject(it.first!!, it.second)
            }
        }

        mViewModel.parsedSubjectLiveData.observe(this){
            PublishUtils.modifySubjectOfContentEdit(mBinding.etContent, it,
                contentInputWatcher)
            // The subject rewrite changes the EditText directly. The view model's content is then
            // copied back from it, so both agree.
            mViewModel.content = mBinding.etContent.text.toString()
        }

        // Restores a saved draft. setText fires the title and content watchers, so the view model
        // is updated the same way as when the user types.
        mViewModel.draftLiveData.observe(this) { it ->
            it?.let {
                mBinding.etTitle.setText(it.title)
                mBinding.etContent.setText(it.content)
                mBinding.photoPicker.addPhotos(it.photos ?: emptyList())
                mBinding.feedBottom.updateSelectedMood(it.moodId)
            }
        }
        // Restores a post being edited. Unlike the draft path it sets no mood and uses the post's
        // moment image array.
        mViewModel.editRecoverLiveData.observe(this) { it ->
            it?.let {
                mBinding.etTitle.setText(it.title)
                mBinding.etContent.setText(it.content)
                mBinding.photoPicker.addPhotos(it.imgMoment ?: arrayOf())
            }
        }
        // Restores title and content from the launch param. Photos and mounts are not touched
        // here.
        mViewModel.recoverLaunchParamLiveData.observe(this){
            it?.let { data ->
                mBinding.etTitle.setText(data.title)
                mBinding.etContent.setText(data.getContent())
            }
        }
        mViewModel.publishLimitLiveData.observe(this) {
            CommonDialog.with(ac).content(it)
                .confirm(ValuesUtils.getString(R.string.common_i_know)) {

                }.show()
        }
        // RESULT_OK is set before branching, so the caller sees success whichever jump follows. A
        // null value does nothing.
        mViewModel.pubSucLiveData.observe(this) {
            if (it != null) {
                setResult(Activity.RESULT_OK)
                // BACK and LINK only close the page (LINK opens its link first). The default case
                // opens a result page; this page is then closed by the view model's finish(), which
                // follows every publish success.
                when (mViewModel.launchParam?.getForwardJumpType()) {
                    FeedPublishLauncher.FeedPublishLauncherParamWrapper.ForwardJumpType.BACK -> {
                        finish()
                    }
                    FeedPublishLauncher.FeedPublishLauncherParamWrapper.ForwardJumpType.LINK -> {
                        mViewModel.launchParam?.let { param ->
                            param.getForwardJumpLink()?.let { jumpLink ->
                                val serviceProvider = ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
                                serviceProvider?.openUrl(ac, jumpLink)
                            }
                        }
                        finish()
                    }
                    else -> {
                        // A mood id that is missing or not numeric becomes 0. The post then opens
                        // the speed page by its result uuid instead of the mood home.
                        val isMood = mViewModel.moodChangedLiveData.value?.id?.toIntOrNull() ?: 0
                        if (isMood > 0) {
                            NCMoodHomeActivity.launch(
                                ac,
                                isMood,
                                it.result,
                                74,
                                "发布器发布动态成功"
                            )
                        } else {
                            NCMomentSpeedActivity.launchWithUUID(it.result)
                        }
                    }
                }
            }
        }
        mViewModel.showPubGuideLiveData.observe(this) {
            // 展示发布引导气泡
            if (!it.isNullOrEmpty()) {
                showPubGuideTip(it)
            }
        }
        mViewModel.appendContentLiveData.observe(this) {
            it?.let {
                // Appends to the end of the content and leaves existing text in place.
                mBinding.etContent.append(it)
            }
        }
    }

    /**
     * Reads whether the content is empty before inserting. So only the first subject in an empty
     * post also opens the template view, 400 ms later, filtered by that subject's text.
     */
    private fun insertSubject(subject: Subject, insertPlain: Boolean) {
        if (mViewModel.content.isNullOrEmpty()) {
            mBinding.root.postDelayed({
                mBinding.feedBottom.openTemplateView(subject.content)
            }, 400)
        }
        PublishUtils.insertSubjectToContent(mBinding.etContent, subject, insertPlain)
    }

    /**
     * Builds the template body as one line per content field followed by the subject wrapped in #.
     * For example, fields "A" and "B" with subject "S" give "A\nB\n#S#". setText replaces all
     * existing content, which is why the listener may ask for confirmation first. The template
     * title is stored before tracking so the event carries it.
     */
    private fun insertTemplate(item: TemplateItem, openType: TemplateOpenType) {
        mViewModel.selectedTemplateTitle = item.title
        val formattedText = item.contentFields.map { it.field }.joinToString("\n") +
            "\n#${item.subjectContent}#"
        mBinding.etContent.setText(formattedText)
        Gio.track(
            "templateChoose", mutableMapOf(
                "subHeading_var" to (mViewModel.selectedTemplateTitle ?: ""),
                "guideType_var" to openType.value,
                "publishEntrancePage_var" to (mViewModel.launchParam?.pageEntrance
                    ?: PageStackTracker.getLastPathName())
            )
        )
    }

    /**
     * Wires the title bar, photo grid, guide close button, bottom tool bar, mount cards and recent
     * album strip. All of them report to the view model or to the handlers below.
     */
    override fun setListener() {
        super.setListener()
        initTileEt()
        initTitleBar()
        mBinding.photoPicker.setListener(object : FeedSelectedPhotoV1View.PhoteSelectedViewListener {
            override fun onPhotoPickBtnClick() {
                startImageSelect()
            }

            override fun itemCountChanged(itemCount: Int) {
                mViewModel.onPhotoCountChanged(itemCount)
            }

            override fun onPhotoArrCleared() {
                PhotoCallbacks.notifyCleared(this)
            }
        })
        // Stores the closed state persistently, then redraws the guide so it hides at once.
        mBinding.ivFirstGuideClose.setOnClickListener {
            PublishUtils.markFirstFeedGuideClosed()
            toggleFirstFeedGuide(mViewModel.firstContentGuideLiveData.value)
        }

        mBinding.feedBottom.let {
            it.pageLaunchParam = mViewModel.launchParam
            it.bindEditView(mBinding.etContent)
            it.onToolClickListener = ::onBottomToolClick
            // When the image tool becomes unavailable, the whole photo grid is hidden as well.
            it.onToolAvailableChangeListener = { type, use ->
                if (type == FeedBottomToolType.IMAGE) {
                    ViewUtils.visibleOrGone(mBinding.photoPicker, use)
                }
            }
            it.mountFromPanelListener = { type, any -> mViewModel.addMount(type, any) }

            it.onSubjectSelectedListener = {
                onRecommendSubjectClicked(it)
            }
            // Confirmation is skipped when the content is blank, or when its trimmed form is
            // exactly "#subject#" for the chosen template. Content "  #S#  " with subject S is
            // overwritten without asking.
            it.onTemplateSelectedListener = { item, type ->
                if (mViewModel.content.isNotNullAndNotBlank() && mViewModel.content?.trim() != "#${item.subjectContent}#") {
                    CommonDialog.with(ac)
                        .title("")
                        .content("使用模板将覆盖已有内容")
                        .cancel("取消")
                        .confirm("确定") {
                            insertTemplate(item, type)
                        }
                        .show()
                } else {
                    insertTemplate(item, type)
                }
            }
            // Same submit path as the title bar's submit button, sending the current photo list.
            it.submitClickListener = {
                mViewModel.submit(mBinding.photoPicker.photoArr)
            }

            it.onPanelOpenToggle = { open ->
                onBottomPanelToggle(open)
            }

            it.etNeedsFocus = {
                mBinding.etContent.requestFocus()
            }
        }

        mBinding.llBoxMount.let {
            it.onMountClickListener = ::onMountContentCardClick
            it.onMountRemovedListener = ::onMountContentCardRemoved
            // Sets the flag before closing the panel, so the close event in onBottomPanelToggle
            // sees it and scrolls to the bottom.
            it.onRemoveReminderListener = {
                scroll2BottomWhenPanelClosed = true
                mBinding.feedBottom.close()
            }
        }

        mBinding.vRecentAlbum.let {
            it.setOnAIImgGuideClick {
                check2ShowAIImgDialog()
            }
            // A photo with an empty local path is not uploaded. Once the strip has no photos left,
            // it is hidden.
            it.setOnLocalPhotoSelected { photo ->
                photo.localPath?.takeIf { it.isNotEmpty() }?.let { mViewModel.uploadPhotoSelect(listOf(it)) }
                // 进入后自动弹出，相册中已无照片，隐藏推荐相册
                if (mBinding.vRecentAlbum.albumPhotoCount() == 0) mBinding.vRecentAlbum.hide()
            }
        }
    }

    /**
     * The message only decides whether the bubble appears; the bubble text is the fixed string set
     * below. The bubble is anchored to the submit button.
     */
    private fun showPubGuideTip(mes: String) {
        if (mes.isEmpty()) return
        val layoutPubGuideTips = LayoutPubGuideTipsBinding.inflate(LayoutInflater.from(ac))
        layoutPubGuideTips.tvTip.text = "发布后查看战绩报告"
        TailPopup.Builder(ac)
            .anchorView(mBinding.tvSubmit)
            .targetView(layoutPubGuideTips.root)
            .show()
    }

    /**
     * Maps each bottom tool to its handler. Types not listed here do nothing apart from the debug
     * log.
     */
    private fun onBottomToolClick(type: FeedBottomToolType) {
        Logger.logD("FeedPublishActivity", "onBottomToolClick: $type")
        when (type) {
            FeedBottomToolType.IMAGE -> startImageSelect()
            FeedBottomToolType.VOTE -> onAddVoteClicked()
            FeedBottomToolType.CIRCLE -> launchCircleChooser()
            FeedBottomToolType.LINK -> onAddLinkClicked()
            FeedBottomToolType.INNER_REFERRAL -> launchInternalReferralPanel()
            FeedBottomToolType.AI_IMG -> check2ShowAIImgDialog()
            FeedBottomToolType.SALARY -> launchSalaryPanel()
            FeedBottomToolType.CLOCK -> mViewModel.addClock()
            FeedBottomToolType.PUBLISH_POST -> gotoPostPublisher()
            else -> {}
        }
    }

    /**
     * If a link is already mounted, this goes straight to the edit dialog. Otherwise, when the
     * clipboard holds a web URL, the user is offered that URL. Declining falls back to the empty
     * input dialog, and any other clipboard content goes straight to that dialog.
     */
    private fun onAddLinkClicked() {
        if (mViewModel.mountedLink() != null) {
            showLinkDialog()
            return
        }
        val link = ClipBoardUtil.paste()
        if (NCWebUtil.isNetUrl(link)) {
                CommonDialog.with(ac)
                    .title(getString(R.string.text_feed_insertlink_new))
                    .content(getString(R.string.text_feed_insertlink_copy))
                    .cancel(ValuesUtils.getString(R.string.btn_str_cancel)) {
                        showLinkDialog()
                    }.confirm(ValuesUtils.getString(R.string.btn_str_ok)) {
                        mViewModel.addLink(link)
                    }
                    .show()
            } else {
                showLinkDialog()
            }
    }

    private fun onAddVoteClicked() {
        // Warns only when editing a post that already has a vote, and at most once per screen. The
        // flag is set only on confirm, so cancelling means the warning shows again next time.
        if (mViewModel.isEditMode() && !isReminderEditVote && mViewModel.mountedVote() != null) {
            CommonDialog.with(ac)
                .title("提示")
                .content("修改投票内容，会清空历史投票数据，请确认是否修改？")
                .cancel("取消修改")
                .confirm("确认修改") {
                    isReminderEditVote = true
                    launchVotePanel()
                }
                .show()
            return
        }
        launchVotePanel()
    }

    /**
     * Stores the mounted vote, converted to a fastjson object, or an empty object when there is
     * none, in PublishCacheUtil before opening the vote web panel. isEdit is true only when a vote
     * is mounted.
     */
    private fun launchVotePanel() {
        val params = if (mViewModel.mountedVote() == null) {
            JSONObject()
        } else {
            JsonUtils.parseFastJSONObject(JsonUtils.toJsonString(mViewModel.mountedVote()))
        }
        PublishCacheUtil.cacheVote(params)
        WebPageOpener.openWebPage(ac, "richText/vote",
            JSONObject().also {
                it["isEdit"] = mViewModel.mountedVote() != null
            },
            WebPageOptions.Builder().openModel(NCWebConstants.OpenModel.PANEL).get())
    }

    /**
     * Opens the salary hybrid page as a panel without a title. A missing vote status defaults to 1
     * and a missing rejected message to an empty string.
     */
    private fun launchSalaryPanel() {
        val salaryLaunchParam = mViewModel.prepareSalaryLauncherParam()
        WebPageOpener.openHybridPage(ac, "terminal/salaryPopup",
            params = JSONObject().also { p ->
                p["isEdit"] = mViewModel.mountedSalary() != null
                p["voteStatus"] = (salaryLaunchParam.voteStatus ?: 1)
                p["voteRejectedMsg"] = (salaryLaunchParam.voteRejectedMsg ?: "")
            }, options = WebPageOptions.Builder().hideTitle(true)
                .openModel(NCWebConstants.OpenModel.PANEL).get())
    }

    private fun launchInternalReferralPanel() {
        // Passes the currently mounted referral, if any, so the fragment can open with it.
        InterReferralPublishFragment.show(supportFragmentManager, mViewModel.mountedInternalReferral())
    }

    /**
     * With a clock mounted, its circle id is sent as circleForDailyClock. When the view model
     * disables clock circle choice, the same id is also sent as dailyCircleId together with
     * isEditFeed true. The picked circle comes back through circleChooserLauncher.
     */
    private fun launchCircleChooser() {
        val intent = Intent(ac, FeedChooseCircleV2Activity::class.java)
        mViewModel.mountedClock()?.let {
            intent.putExtra("circleForDailyClock", mViewModel.mountedClock()?.circleForDailyClock?.id)
        }
        if (mViewModel.disableClockCircleChoose()) {
            intent.putExtra("dailyCircleId", mViewModel.mountedClock()?.circleForDailyClock?.id)
            intent.putExtra("isEditFeed", true)
        }
        circleChooserLauncher.launch(intent)
    }

    /**
     * Asks the picker only for the slots left out of 9; with 3 photos added it allows 6. Upload
     * waits 300 ms and checks isValid() again. The recent album is hidden whether or not selection
     * was allowed.
     */
    private fun startImageSelect() {
        if (PublishUtils.canAddMoreImage(addedImageCount())) {
            PictureSelectHelper.selectPicture(ac, 9 - addedImageCount()) {
                MainThread.postDelay({
                    if (isValid()) {
                        mViewModel.uploadPhotoSelect(it)
                    }
                }, 300L)
            }
        } else {
            Toaster.showToast(getString(R.string.max_image_9))
        }
        mBinding.vRecentAlbum.hide()
    }

    /**
     * Cancelling a running fade makes each status change start again from 0. The guide is redrawn
     * too, because its text depends on canSubmit.
     */
    private fun setSubmitButtonStatus() {
        if (submitBtnAnim.isRunning) {
            submitBtnAnim.cancel()
        }
        submitBtnAnim.start()
        toggleFirstFeedGuide(mViewModel.firstContentGuideLiveData.value)
    }

    override fun processLogic() {
        super.processLogic()
        refreshTitleCount()
        check2ShowRecentAlbum()
        // The template chooser opens on the first-guide path, or whenever the launch param carries
        // a subject, which is then used to filter it.
        if (TemplateChooserUtils.shouldJumpTemplateChooser() || mViewModel.launchParam?.getSubject() != null) {
            // 第一次选择模板或者有话题时候打开模板选择器
            mBinding.feedBottom.openTemplateView(mViewModel.launchParam?.getSubject()?.content, TemplateOpenType.FIRST_GUIDE)
        }

        // The page-view event records album permission and falls back to the last page path when
        // no entrance was given.
        Gio.track("publishPageView", mapOf(
            "albumPermissions_var" to if (mBinding.vRecentAlbum.validPermission()) { "全部访问" } else "不允许",
            "publishEntrancePage_var" to (mViewModel.launchParam?.pageEntrance ?: PageStackTracker.getLastPathName()),
            "publishEntrance_var" to "发动态"))
    }

    /**
     * Back presses never reach the default handling. goBack decides whether to close a panel, show
     * a dialog or finish.
     */
    override fun onBackPressed() {
        goBack()
    }

    /**
     * Pre-filled with the given link, otherwise with the mounted link's URL. Whatever is confirmed
     * goes to addLink; a failure comes back through addLinkFailLiveData and reopens this dialog.
     */
    private fun showLinkDialog(link: String? = null) {
        val url = link ?: mViewModel.mountedLink()?.url
        CommonInputDialog.with(ac)
            .title(getString(R.string.text_feed_insertlink_new))
            .hint(getString(R.string.text_feed_insertlink_hint))
            .text(url)
            .cancel(ValuesUtils.getString(R.string.btn_str_cancel))
            .confirm("确定") { text, _ ->
                mViewModel.addLink(text)
            }.show()
    }

    /**
     * Scrolls to the bottom only when the mount card box reports a change worth showing. The
     * bottom bar is updated in every case.
     */
    private fun onMountedChanged(mount: FeedMount, mounted: Any?) {
        if (mBinding.llBoxMount.updateMountView(mount, mounted)) {
            scroll2Bottom()
        }
        mBinding.feedBottom.updateMountContent(mount, mounted)
    }

    /**
     * Tapping a mount card reopens that mount's editor. Clock and other mounts ignore the tap.
     */
    private fun onMountContentCardClick(mount: FeedMount) {
        when (mount) {
            FeedMount.LINK -> onAddLinkClicked()
            FeedMount.VOTE -> onAddVoteClicked()
            FeedMount.INTERNAL_REFERRAL -> launchInternalReferralPanel()
            FeedMount.SALARY -> launchSalaryPanel()
            else -> {}
        }
    }

    /**
     * Removing a card only tells the view model. The card and the bottom bar are updated later
     * through mountChangedLiveData.
     */
    private fun onMountContentCardRemoved(mount: FeedMount) {
        when (mount) {
            FeedMount.LINK -> mViewModel.removeLink()
            FeedMount.VOTE -> mViewModel.removeVote()
            FeedMount.INTERNAL_REFERRAL -> mViewModel.removeInternalReferral()
            FeedMount.CLOCK -> mViewModel.removeClock()
            FeedMount.SALARY -> mViewModel.removeSalary()
            else -> {}
        }
    }

    private fun refreshTitleCount() {
        // A null title counts as 0, giving "0/50".
        mBinding.tvTitleCounter.text = "${mBinding.etTitle.text?.length ?: 0}/$MAX_TITLE_LENGTH"
    }

    private fun initTitleBar() {
        mBinding.llBack.setOnClickListener {
            goBack()
        }
        mBinding.tvSubmit.setOnClickListener {
            mViewModel.submit(mBinding.photoPicker.photoArr)
        }
    }

    override fun getViewAboveNavigationBar(): View = mBinding.feedBottom

    override fun getViewBelowStatusBar(): View = mBinding.titleBar

    /**
     * Posted so the scroll runs after pending layout, for example after new photos or cards are
     * added.
     */
    private fun scroll2Bottom() {
        mBinding.nsvContent.post {
            mBinding.nsvContent.smoothScrollTo(0, mBinding.nsvContent.bottom)
        }
    }

    /**
     * When a panel opens, the content is focused and the cursor line is outside a window of the
     * scroll view height minus 80 dp, the view scrolls. For example, with height 1000, 80 dp at
     * 240 px, top 100, cursorY 900 and scrollY 0, avaWin is 760 and cursorR is 1000. It scrolls to
     * 430, leaving the cursor 570 px down, three quarters of the window. On close, only the
     * reminder flag triggers scrolling to the bottom.
     */
    private fun onBottomPanelToggle(open: Boolean) {
        if (open) {
            mBinding.nsvContent.post {
                if (mBinding.etContent.hasFocus()) {
                    val et = mBinding.etContent
                    val etPaddingTop = mBinding.etContent.top
                    val avaWin = mBinding.nsvContent.measuredHeight - DensityUtils.dp2px(80f, ac)
                    val cursorY = et.layout.getLineTop(et.layout.getLineForOffset(et.selectionStart))
                    val scrollY = mBinding.nsvContent.scrollY
                    val cursorR = etPaddingTop + cursorY - scrollY
                    Logger.logD("FeedPublishActivity", "onBottomPanelOpened cursorY: $cursorY, scrollY: $scrollY, cursorR: $cursorR, avaWin: $avaWin")
                    if (cursorR < 0) {
                        mBinding.nsvContent.smoothScrollTo(0, etPaddingTop + cursorY + (1f / 4 * avaWin).toInt())
                    } else if (cursorR > avaWin) {
                        mBinding.nsvContent.smoothScrollTo(0, etPaddingTop + cursorY - (3f / 4 * avaWin).toInt())
                    }
                }
            }
        } else {
            if (scroll2BottomWhenPanelClosed) {
                scroll2Bottom()
                scroll2BottomWhenPanelClosed = false
            }
        }
    }

    private fun openPanelDefault() {
        // "salary" is the only value acted on. The 400 ms delay and the isValid() check let the
        // page settle and skip the panel if the activity is already going away.
        if (mViewModel.launchParam?.openPanelDefault == "salary") {
            mBinding.root.postDelayed({
                if (isValid()) launchSalaryPanel()
            }, 400)
        }
    }

    /**
     * The guide tip and the plain title are shown alternately, never together. A null, invalid or
     * user-closed guide shows the title. A complete post shows the short tip and an incomplete one
     * the long tip. An empty tip text also falls back to the title.
     */
    private fun toggleFirstFeedGuide(dynamicGuide: FeedFirstPublishGuideEntity?) {
        if (dynamicGuide == null || !dynamicGuide.isValid() || PublishUtils.isFirstFeedGuideClosed()) {
            ViewUtils.gone(mBinding.llFirstFeedGuideTip)
            ViewUtils.visible(mBinding.tvTitle)
            return
        }
        mBinding.tvFirstFeedGuideTip.text = if (mViewModel.canSubmit) {   // 已经完整
            dynamicGuide.shortTip?.text() ?: ""
        } else {
            dynamicGuide.longTip?.text() ?: ""
        }
        if (mBinding.tvFirstFeedGuideTip.text.isNullOrEmpty()) {
            ViewUtils.gone(mBinding.llFirstFeedGuideTip)
            ViewUtils.visible(mBinding.tvTitle)
        } else {
            ViewUtils.gone(mBinding.tvTitle)
            ViewUtils.visible(mBinding.llFirstFeedGuideTip)
        }
    }

    /**
     * Tracks a dialog being shown, using the same entrance fallback as the click event below.
     */
    private fun publishDialogViewTrack(dialogTitle: String) {
        Gio.track("publishDialogView", hashMapOf(
            "dialogType" to dialogTitle,
            "publishEntrancePage_var" to (mViewModel.launchParam?.pageEntrance ?: PageStackTracker.getLastPathName())
        ))
    }

    private fun publishDialogClickTrack(dialogTitle: String, clickType: String) {
        Gio.track("publishDialogClick", hashMapOf(
            "dialogType" to dialogTitle,
            "action_var" to clickType,
            "publishEntrancePage_var" to (mViewModel.launchParam?.pageEntrance ?: PageStackTracker.getLastPathName())
        ))
    }
    /**
     * A null subject is the "choose topic" entry. It clears focus from both fields and opens the
     * subject chooser. A real subject is inserted as markup (insertPlain false) and tracked.
     */
    private fun onRecommendSubjectClicked(it: Subject?) {
        if (it != null) {
            insertSubject(it, false)
            Gio.track("topicChoose", hashMapOf(
                "entranceType_var" to "推荐位",
                "topicID_var" to it.id,
                "topicName_var" to it.content,
                "contentType_var" to "动态",
                "topicType_var" to it.topicType,
                "source_var" to "选择话题"
            ))
        } else {
            mBinding.etTitle.clearFocus()
            mBinding.etContent.clearFocus()
            mViewModel.launchSubjectChooser("选择话题")
        }
    }

    /**
     * A mood sets both background images. No mood clears them through Glide. The bottom bar's
     * selection follows either way.
     */
    private fun toggleMood(item: FeedMoodView.MoodItem?) {
        if (item != null) {
            ImageLoader2.displayImage(item.editBgImg, mBinding.ivMoodContentBg)
            ImageLoader2.displayImage(item.navBgImg, mBinding.ivBg)
        } else {
            Glide.with(ac).clear(mBinding.ivMoodContentBg)
            Glide.with(ac).clear(mBinding.ivBg)
        }
        mBinding.feedBottom.updateSelectedMood(item?.id)
    }

    /**
     * Every exit path runs through here, including draft, retention and publish success. For a
     * vote-subject launch with subjects JSON, the first parsed subject's index page is opened
     * before the screen closes. A null or empty parse result opens nothing.
     */
    override fun finish() {
        mViewModel.launchParam?.let { pageParam ->
            if (pageParam.isVoteSubject) {
                if (!mViewModel.launchParam?.selectedSubjects.isNullOrEmpty()) {
                    val subjects = JsonUtils.fromJson<List<SubjectCard.Subject>>(mViewModel.launchParam?.selectedSubjects, object : TypeToken<List<SubjectCard.Subject>>() {}.type)
                    subjects?.firstOrNull()?.let { subj ->
                        ARouter.getInstance().build("/feed/subjectIndex")
                            .withString("uuid", subj.uuid)
                            .withInt("tagType", subj.subjectType)
                            .withString("tagId", subj.tagId.toString()).navigation(ac)
                    }
                }
            }
        }
        super.finish()
    }
}
