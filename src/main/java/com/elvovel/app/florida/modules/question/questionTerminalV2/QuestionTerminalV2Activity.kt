/*
 * Shows a paged question-analysis screen: launch extras are copied into a shared
 * QuestionTerminalV2ViewModel, and a ViewPager shows one QuestionTerminalV2QuestionFragment per
 * page. For test analysis the page count is not known at launch, so the test-result observer first
 * maps each original result index to a real question number, parsed from titles such as "2-1", and
 * back again. Only then does it attach the adapter. The current-pack lookups, the parent jumps and
 * the fragment indices all go through those two sparse arrays. The view model's LiveData drive the
 * pull-up material panel, the favourite-tag sheet and the comment bar, while click listeners start
 * the share, favourite, correction, comment and answer-sheet flows. mBinding has to be inflated in
 * loadViewLayout before findViewById, setListener or setStatusBar read it.
 */
package com.elvovel.app.florida.modules.question.questionTerminalV2

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.activity.question.JiucuoActivity
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.common.view.NCBottomSheetV2
import com.elvovel.app.florida.commonlib.utils.SplitUtils
import com.elvovel.app.florida.databinding.ActivityQuestionTerminalV2Binding
import com.elvovel.app.florida.models.beans.question.FollowTag
import com.elvovel.app.florida.models.beans.question.ViewQuestionInfo
import com.elvovel.app.florida.models.enums.ViewQuestionTypeEnum
import com.elvovel.app.florida.modules.question.doquestion.view.questionFragment.FollowBottomSheetFragment
import com.elvovel.app.florida.modules.question.questionTerminalV2.customView.QuestionTerminalV2ZiliaoChildView
import com.elvovel.app.florida.modules.question.utils.QuestionConstants
import com.elvovel.app.florida.utils.CacheUtil
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.florida.utils.ToastUtils
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.ncquestionbank.common.widget.QuestionTerminalV2CommentDialog
import com.elvovel.app.ncquestionbank.intelligent.retry.TryAgainDialogActivity
import com.elvovel.app.router.app.service.AppMainService
import java.io.IOException
import kotlin.math.max
import kotlin.math.min
import unnamed.BottomSheetItem
import unnamed.CommonDialog
import unnamed.DialogUtil
import unnamed.NightModeHelper
import unnamed.ServiceRouter
import unnamed.UserInfoManager2

/**
 * Screen state lives mostly in mViewModel; the activity holds only view objects, reusable sheet
 * items and the dialog currently shown.
 */
class QuestionTerminalV2Activity : BaseActivity() {

    // 采集解析页面内部所使用的变量 -------
    // 是否为资料解析
    private var isZiliao: Boolean = false
    /**
     * Obtained from a ViewModelProvider scoped to ac with the AndroidViewModel factory, so any
     * code that asks the same provider with ac for this class receives this instance and it
     * outlives configuration changes.
     */
    internal val mViewModel: QuestionTerminalV2ViewModel by lazy {
        ViewModelProvider(
            ac,
            ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)
        )[QuestionTerminalV2ViewModel::class.java]
    }
    /**
     * Lazy, so the inner adapter, whose getCount reads mViewModel.realTotalNum on each call, is
     * created only when it is first attached to the pager.
     */
    private val mPageAdapter: QuestionTerminalV2FragmentAdapter by lazy {
        QuestionTerminalV2FragmentAdapter()
    }
    // 上拉起的资料页
    private val mZiliaoAboveView: QuestionTerminalV2ZiliaoChildView by lazy {
        // Created once and kept; the showDrawFrameLayoutLiveData observer adds it to the panel
        // only while it has no parent, and later packs only call setData on it.
        QuestionTerminalV2ZiliaoChildView(ac)
    }
    // 分享
    private val mShareChooseItem : BottomSheetItem by lazy {
        // The Int given to each item is the value the more-button listener switches on: 1 share, 2
        // favourite, 3 correction.
        BottomSheetItem("分享", 1)
    }
    // 收藏与取消
    private val mFollowChooseItem: BottomSheetItem by lazy {
        // Its name and weak flag are rewritten each time the more menu opens, so this single item
        // shows either the followed or the unfollowed state of the current question.
        BottomSheetItem("收藏", 2)
    }
    // 纠错
    private val mJiucuoChooseItem: BottomSheetItem by lazy {
        BottomSheetItem("纠错", 3)
    }

    /**
     * Reused for every tag sheet: it is cleared and refilled by the questionFollowTag observer and
     * then handed by reference to FollowBottomSheetFragment.
     */
    private val mFollowTags: ArrayList<FollowTag> by lazy {
        ArrayList(10)
    }

    /**
     * Built during construction, which forces the three lazy items above to be created at that
     * point.
     */
    private val mOptionsList = arrayListOf(
        mShareChooseItem,
        mFollowChooseItem,
        mJiucuoChooseItem
    )

    // 采集解析页所使用的变量 --------

    var mDialog: Dialog? = null

    /**
     * Assigned in loadViewLayout; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ActivityQuestionTerminalV2Binding

    /**
     * A positive hostAnswerId means a comment already exists for this question, and that branch
     * offers delete or edit. Otherwise a new-comment dialog opens. New comments send entityId,
     * entityType and commentContent with true as the first argument; edits send commentId and
     * content with false.
     */
    private fun gotoAddComment(viewQuestionInfo: ViewQuestionInfo) {
        if (viewQuestionInfo.hostAnswerId > 0) {
            // The negative button is labelled 删除 (delete) and the positive one 编辑 (edit), so
            // onDialogCancel handles deletion and onDialogOK handles editing.
            mDialog = DialogUtil.createAlertDialogWithButtonTitle(
                ac,
                0,
                "",
                "你已经发布过一条内容，你可以进行以下操作：",
                "删除",
                "编辑",
                object : DialogUtil.DialogCallback {
                    override fun onDialogCancel(position: Int) {
                        // mDialog is dismissed and then overwritten with the confirmation dialog,
                        // so the field always refers to the dialog created most recently.
                        if (null != mDialog) {
                            mDialog?.dismiss()
                        }

                        // 删除前再次确认
                        mDialog = DialogUtil.createAlertDialogWithButtonTitle(
                            ac,
                            0,
                            ac.resources.getString(R.string.warning_answer_delete_title),
                            ac.resources.getString(R.string.warning_answer_delete_content),
                            ac.resources.getString(R.string.info_dialog_cancel),
                            ac.resources.getString(R.string.info_dialog_ok),
                            object : DialogUtil.DialogCallback {
                                override fun onDialogCancel(position: Int) {
                                    if (null != mDialog) {
                                        mDialog?.dismiss()
                                    }
                                }

                                override fun onDialogOK(position: Int) {
                                    if (null != mDialog) {
                                        mDialog?.dismiss()
                                    }
                                    // Reached only from the second, confirming dialog; the
                                    // question id is passed alongside the info object.
                                    mViewModel.deleteComment(viewQuestionInfo, viewQuestionInfo.question.id)
                                }
                            })

                        // Each show is first reported to the GrowingIO autotrack injector and then
                        // performed; every dialog and dialog fragment in this screen uses the same
                        // pair.
                        mDialog?.run {
                            WindowShowInjector.dialogShow(this)
                            this.show()
                        }
                    }

                    override fun onDialogOK(position: Int) {
                        if (null != mDialog) {
                            mDialog?.dismiss()
                        }

                        // The edit path is prefilled with the posted text and sets no
                        // textChangeCallback, so edits are never stored as drafts.
                        val dialog = QuestionTerminalV2CommentDialog().apply {
                            defaultInfo = viewQuestionInfo.hostAnswerContent
                            submitCallback = { info ->
                                mViewModel.submitComment(
                                    false,
                                    hashMapOf("commentId" to viewQuestionInfo.hostAnswerId.toString(), "content" to info),
                                    viewQuestionInfo
                                )
                            }
                        }

                        supportFragmentManager.run {
                            WindowShowInjector.dialogFragmentShow(dialog, this, "questionTerminalV2Comment")
                            dialog.show(this, "questionTerminalV2Comment")
                        }
                    }

                })

            mDialog?.run {
                WindowShowInjector.dialogShow(this)
                this.show()
            }
        } else {
            val dialog = QuestionTerminalV2CommentDialog().apply {
                // Restores the unsent draft kept under this question id, or an empty string when
                // there is none.
                defaultInfo = mViewModel.unSubmitCommentSparseArray[viewQuestionInfo.question.id] ?: ""
                // Each text change the dialog reports overwrites the draft for this question id,
                // so reopening the dialog for the same question shows the same text.
                textChangeCallback = { info ->
                    // 更新未提交的评论内容
                    mViewModel.updateUnsubmitComment(viewQuestionInfo.question.id, info)
                }
                // entityType is sent as the string "3", and the first argument is true here versus
                // false on the edit path.
                submitCallback = { info ->
                    mViewModel.submitComment(
                        true,
                        hashMapOf(
                            "entityId" to viewQuestionInfo.question.id.toString(),
                            "entityType" to "3",
                            "commentContent" to info
                        ),
                        viewQuestionInfo
                    )
                }
            }

            supportFragmentManager.run {
                WindowShowInjector.dialogFragmentShow(dialog, this, "questionTerminalV2Comment")
                dialog.show(this, "questionTerminalV2Comment")
            }
        }
    }

    /**
     * Appends "，是否返回首页" (return to the home page?) to the message. Confirming looks up
     * AppMainService through ServiceRouter and launches home; nothing happens when no provider is
     * returned.
     */
    private fun reminderToBackHome(content: String) {
        CommonDialog.with(ac)
            .content("$content，是否返回首页")
            .cancel("取消")
            .confirm("确定") {
                val serviceProvider = ServiceRouter.getServiceProvider(AppMainService::class.java)
                serviceProvider?.launchHome(this.ac, null)
            }
            .show()
    }

    // 启用夜间模式
    override fun attachBaseContext(newBase: Context?) {
        // Set before calling super so the flag is already on while the base class attaches the
        // context.
        super.nightModeEnable = true
        super.attachBaseContext(newBase)
    }

    /**
     * Copies launch extras into the view model, then sets the title, the adapter and the
     * answer-sheet button. With no intent it returns before touching the view model or any view.
     * Missing string extras become empty strings, totalNum defaults to 1 and pos defaults to -1.
     */
    override fun findViewById() {
        super.findViewById()
        val mIntent = intent
        if (mIntent == null) {
            return
        }

        mViewModel.apply {

            tagId = mIntent.getStringExtra("tagId") ?: ""
            type = mIntent.getIntExtra("type", 0)
            title = mIntent.getStringExtra("title") ?: ""
            onlyWrong = mIntent.getBooleanExtra("onlyWrong", false)
            tagName = mIntent.getStringExtra("tagName") ?: ""
            toCommentId = mIntent.getIntExtra("toCommentId", 0)
            uid = mIntent.getLongExtra("uid", 0)
            changeScore = mIntent.getIntExtra("changeScore", 0)

            // 考试信息
            testType = mIntent.getIntExtra("testType", 0)
            testTagId = mIntent.getStringExtra("testTagId") ?: ""
            testName = mIntent.getStringExtra("testName") ?: ""
            testPaperId = mIntent.getIntExtra("testPaperId", 0)

            // uuid跳转
            uuid = mIntent.getStringExtra("uuid") ?: ""

            // 关联试卷信息
            totalNum = mIntent.getIntExtra("totalNum", 1)
            testPaperIdVar = mIntent.getIntExtra("testPaperID_var", 0)
            testPaperNameVar = mIntent.getStringExtra("testPaperName_var") ?: ""
            difficultyVar = mIntent.getIntExtra("difficulty_var", 0)

            // The page count starts equal to totalNum; only the test-result observer replaces it
            // with the number of distinct real questions.
            realTotalNum = totalNum

            // 指定位置
            defaultPosition = mIntent.getIntExtra("pos", -1)
        }

            // 更新pageAdapter
        if (mViewModel.type != ViewQuestionTypeEnum.TEST_ANALYSIS.value) {
            // Test analysis waits to attach the adapter, because getCount reads realTotalNum and
            // getItem reads realToOriginSparseArray, and both are filled only by the
            // testResultLiveData observer.
            mBinding.vpQuestionTerminalV2.adapter = mPageAdapter
        }

        mBinding.tvQuestionTerminalV2Title.text = mViewModel.title
        // The answer-sheet entry exists only for test analysis; every other type hides it.
        if (mViewModel.type == ViewQuestionTypeEnum.TEST_ANALYSIS.value) {
            mBinding.flQuestionTerminalV2AnswerSheet.visibility = View.VISIBLE
        } else {
            mBinding.flQuestionTerminalV2AnswerSheet.visibility = View.GONE
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        mViewModel.apply {

            // Rebuilds both index maps on each emission. Example with titles "1", "2-1", "2-2",
            // "3": originToReal becomes 0→0, 1→1, 2→1, 3→2, and realToOrigin becomes 0→0, 1→1,
            // 2→3. realTotalNum is then 3, and each page maps to the first sub-question of its
            // group.
            testResultLiveData.observe(this@QuestionTerminalV2Activity) { data ->
                originToRealSparseArray.clear()
                realToOriginSparseArray.clear()
                for (index in data.indices) {
                    // 当只浏览错题时 不是错题的直接过滤啦
                    if (onlyWrong && data[index].right) {
                        // Skipped entries get no mapping, so with onlyWrong the real positions
                        // used as keys can have gaps, for example 0, 4, 7.
                        continue
                    }
                    // Takes the text before the first dash and makes it 0-based: "2-1" gives 1 and
                    // "3" gives 2. A title that does not start with a number makes toInt throw
                    // NumberFormatException.
                    val position = data[index].positionTitle.substringBefore("-").toInt() - 1
                    originToRealSparseArray.put(index, position)

                    // 一个真实位置可以对应多个原先位置 只记录第一个
                    // 已有值 证明已经被记录过了
                    if (realToOriginSparseArray[position] == null) {
                        realToOriginSparseArray.put(position, index)
                    }

                    // 是资料解析
                    if (data[index].positionTitle.contains("-")) {
                        // Raised as soon as any title has a dash part; this observer never sets it
                        // back to false.
                        isZiliao = true
                    }
                }

                // 由original转换出real  拿real mRealTotalNum
                realTotalNum = realToOriginSparseArray.size()

                // Setting the adapter again here makes the pager re-query getCount after
                // realTotalNum has changed.
                mBinding.vpQuestionTerminalV2.adapter = mPageAdapter

                // 新策略的分组跳转
                if (defaultPosition > -1 && data.size > 0) {
                    // defaultPosition indexes the raw result list, not the filtered pages. The
                    // child index is the text after the dash, or -1 when there is none: "2-3"
                    // gives 3 and "4" gives -1.
                    val pp = data[defaultPosition].positionTitle
                    val jumpToPosition = pp.substringBefore("-", pp).toInt()
                    val jumpToChildPosition = pp.substringAfter("-", "-1").toInt()
                    // Passes the original index and the child index to the view model.
                    mViewModel.jumpToPosition(defaultPosition, jumpToChildPosition)
                }
            }
            showDrawFrameLayoutLiveData.observe(this@QuestionTerminalV2Activity) { packs ->
                when (packs) {
                    is QuestionTerminalV2ViewModel.ParentPack -> {
                        mBinding.flQuestionTerminalV2Above.visibility = View.VISIBLE
                        // The height is capped only when the view is first inserted. The cap is
                        // the add-comment bar's top in window coordinates minus the panel's shadow
                        // height; for example a bar top of 1800 with a shadow of 24 gives a
                        // maxHeight of 1776. Later layout changes do not update the cap.
                        if (null == mZiliaoAboveView.parent) {
                            val mLocationArray = IntArray(2)
                            mBinding.flQuestionTerminalV2AddComment.getLocationInWindow(mLocationArray)
                            mBinding.flQuestionTerminalV2Above.maxHeight =
                                mLocationArray[1] - mBinding.flQuestionTerminalV2Above.mShadowHeight
                            mBinding.flQuestionTerminalV2AboveMain.addView(mZiliaoAboveView)
                        }
                        mZiliaoAboveView.setData(packs)
                    }
                    else -> mBinding.flQuestionTerminalV2Above.visibility = View.GONE
                }
            }

            // Maps an original index to the page whose group contains it. Page i covers original
            // indices from valueAt(i) up to just before valueAt(i+1), and the last page takes
            // everything from its start onward. With values 0, 1, 3, position 2 gives page 1 and
            // position 5 gives page 2. This relies on the values rising with the page index, and
            // an index below valueAt(0) leaves jumpTo at 0.
            parentPositionJumpLiveData.observe(this@QuestionTerminalV2Activity) { position ->
                var jumpTo = 0
                for (index in 0 until realToOriginSparseArray.size()) {
                    if (position >= realToOriginSparseArray.valueAt(index) &&
                        (index == realToOriginSparseArray.size() - 1 ||
                                position < realToOriginSparseArray.valueAt(index + 1))
                    ) {
                        jumpTo = index
                        break
                    }
                }
                // When the pager is already on the target page, setCurrentItem causes no page
                // change, so the pending childPositionJump is pushed into
                // childPositionJumpLiveData by hand.
                if (mBinding.vpQuestionTerminalV2.currentItem != jumpTo) {
                    mBinding.vpQuestionTerminalV2.setCurrentItem(jumpTo, true)
                } else {
                    // 需要主动触发下  补位逻辑
                    mViewModel.childPositionJumpLiveData.value = mViewModel.childPositionJump
                }
            }

            // 展示标签活动
            questionFollowTag.observe(this@QuestionTerminalV2Activity) { data ->
                val tags = SplitUtils.splitStringToList(data.first.allTags)
                // Each tag from allTags becomes a FollowTag whose flag is true when the tag also
                // appears in draftTags; tags found only in draftTags are dropped.
                val draftTags = SplitUtils.splitStringToList(data.first.draftTags)

                mFollowTags.clear()
                for (i in tags) {
                    val tag = FollowTag(i, draftTags.contains(i))
                    mFollowTags.add(tag)
                }

                // data.second is the question the sheet acts on, and the sheet is registered under
                // the activity's TAG.
                FollowBottomSheetFragment().run fragment@{
                    followTags = mFollowTags
                    question = data.second
                    supportFragmentManager.run {
                        WindowShowInjector.dialogFragmentShow(this@fragment, this, this@QuestionTerminalV2Activity.TAG)
                        show(this, this@QuestionTerminalV2Activity.TAG)
                    }
                }
            }

            // 评论按钮展示与否
            commentInputLayoutShow.observe(this@QuestionTerminalV2Activity) { isShow ->
                mBinding.flQuestionTerminalV2AddComment.visibility = when (isShow) {
                    // Any value other than true, including null, hides the comment bar.
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }
    }

    override fun loadViewLayout() {
        // Has to run before the other setup methods, because each of them reads mBinding.
        mBinding = ActivityQuestionTerminalV2Binding.inflate(this.layoutInflater)
        setContentView(mBinding.root)
    }

    /**
     * Request code 93 with RESULT_OK is treated as a comment added to the current page. The pack
     * key is the first original index of that page plus one. questionNow is 1-based, so with
     * realToOrigin 0→0, 1→1, 2→3 and questionNow 3 the key is 4. A missing mapping falls back to
     * original index 0, which gives key 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK &&
            requestCode == 93
        ) {
            // 先把对应答案提取出来，再进行之后的操作
            mViewModel.questionPacks[(mViewModel.realToOriginSparseArray[mViewModel.questionNow - 1] ?: 0) + 1].let {
                // 从item中获取viewQuestionInfo
                val viewQuestionInfo = it.viewQuestionInfo
                mViewModel.addCommentSuccess(viewQuestionInfo)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Chooses the starting page. An explicit pos extra takes priority. Otherwise NORMAL,
     * FINAL_REVIEW and TOPIC read saved progress from the global_config cache, under a key built
     * from tagId, type and user id.
     */
    override fun processLogic() {
        super.processLogic()
        // 处理业务逻辑
        val intent = intent
        var toQPosition = intent.getIntExtra("pos", -1)

        // 处理特殊的跳转逻辑
        if (mViewModel.type == ViewQuestionTypeEnum.UUID.value) {
            // A UUID launch without a uuid stops here with an error toast, so the pager position
            // is never set.
            if (mViewModel.uuid.isEmpty()) {
                showToast(resources.getString(R.string.error_message_data))
                return
            }
        } else if (mViewModel.type == ViewQuestionTypeEnum.TEST_ANALYSIS.value) {
            // Test analysis only starts loading here; the adapter and the default jump come later,
            // from the testResultLiveData observer.
            mViewModel.loadTestResult()
        } else if (toQPosition == -1 &&
            (mViewModel.type == ViewQuestionTypeEnum.NORMAL.value ||
                    mViewModel.type == ViewQuestionTypeEnum.FINAL_REVIEW.value ||
                    mViewModel.type == ViewQuestionTypeEnum.TOPIC.value)
        ) {
            val key = QuestionConstants.getQuestionProgressKey(
                mViewModel.tagId,
                mViewModel.type,
                UserInfoManager2.userId
            )
            try {
                val o = CacheUtil.getCacheObj("global_config", key)
                // 1.有值取值 2.无值去接口取
                val questionPosition = o as? Int
                // When nothing is cached, or the cached value is not an Int, only NORMAL and
                // FINAL_REVIEW ask the server for progress; TOPIC stays at -1.
                if (questionPosition == null && (mViewModel.type == ViewQuestionTypeEnum.NORMAL.value ||
                            mViewModel.type == ViewQuestionTypeEnum.FINAL_REVIEW.value)
                ) {
                    mViewModel.getProgressFromServer()
                }
                // A cache miss leaves -1, which the clamp below turns into page 0.
                toQPosition = questionPosition ?: -1
            } catch (e: IOException) {
                // Cache read failures are only logged and leave toQPosition at its previous value.
                PalLog.printE(e.message)
            } catch (e: ClassNotFoundException) {
                PalLog.printE(e.message)
            }
        }

        // Clamps to the range 0 to totalNum - 1 and jumps without animation. With totalNum 10, -1
        // becomes 0 and 25 becomes 9. The bound is totalNum from the intent, not realTotalNum.
        mBinding.vpQuestionTerminalV2.run {
            // 考虑脏值情况  最多跳转到最后一题
            setCurrentItem(min(max(toQPosition, 0), mViewModel.totalNum - 1), false)
        }
    }

    override fun setListener() {
        super.setListener()

        mBinding.apply {
            // 左上角返回

            flQuestionTerminalV2Navigation.setOnClickListener {
                ViewClickInjector.viewOnClick(null, it)
                processBackEvent()
            }
            flQuestionTerminalV2More.setOnClickListener {
                ViewClickInjector.viewOnClick(null, it)
                // Rapid repeat taps return here, before the lookup and before any sheet opens.
                if (CommonUtil.isFastDoubleClick()) {
                    return@setOnClickListener
                }

                // 收藏 纠错
                val qaPack = mViewModel.questionPacks[(mViewModel.realToOriginSparseArray[mViewModel.questionNow - 1] ?: 0) + 1]
                // The pack key follows the same rule as in onActivityResult. When no pack exists,
                // the user sees 数据出错 and an AndroidDataError event records the pack count and
                // questionNow.
                if (qaPack == null) {
                    ToastUtils.showToast("数据出错")
                    Gio.instance.track(
                        "AndroidDataError",
                        hashMapOf<String, Any>(
                            "fl_question_terminal_v2_more.setOnClickListener" to "questionPacks:" +
                                    "${mViewModel.questionPacks.size()}  position:${mViewModel.questionNow}"
                        )
                    )
                    return@setOnClickListener
                }
                // 提取出来
                val viewQuestionInfo = qaPack.viewQuestionInfo

                if (viewQuestionInfo.isFollowed) {
                    mFollowChooseItem.name = "已收藏"
                    mFollowChooseItem.weak = true
                } else {
                    mFollowChooseItem.name = "收藏"
                    mFollowChooseItem.weak = false
                }

                NCBottomSheetV2.showListBottomSheet(
                    this@QuestionTerminalV2Activity,
                    mOptionsList,
                    null
                ) { bottomSheetItem ->
                    when (bottomSheetItem.value as Int) {
                        // The item's value is cast to Int and matched against the values given to
                        // the three items at construction.
                        1 -> {
                            mViewModel.shareQuestion(this@QuestionTerminalV2Activity, viewQuestionInfo)
                        }

                        2 -> {
                            mViewModel.changeQuestionFollowState(viewQuestionInfo)
                        }

                        3 -> {
                            // Correction requires a logged-in user; JiucuoActivity receives the
                            // question id as a Long together with the PROBLEM entity type.
                            LoginUtils.ensureLoginDo {
                                val intent = Intent(
                                    this@QuestionTerminalV2Activity,
                                    JiucuoActivity::class.java
                                )
                                intent.putExtra(
                                    "entityId",
                                    viewQuestionInfo.question.id.toLong()
                                )
                                intent.putExtra(
                                    "entityType",
                                    EntityTypeEnum.PROBLEM.value
                                )
                                startActivity(intent)
                            }
                        }
                    }
                }
            }
            // 评论相关操作
            flQuestionTerminalV2AddComment.setOnClickListener {
                ViewClickInjector.viewOnClick(null, it)
                if (CommonUtil.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                // The pack is looked up inside the login callback, so it belongs to whichever page
                // is current when that callback runs. This error event logs questionPacks itself
                // rather than its size.
                LoginUtils.ensureLoginDo {
                    val qaPack = mViewModel.questionPacks[(mViewModel.realToOriginSparseArray[mViewModel.questionNow - 1]
                        ?: 0) + 1]
                    if (qaPack == null) {
                        ToastUtils.showToast("数据出错")
                        Gio.instance.track(
                            "AndroidDataError",
                            hashMapOf<String, Any>(
                                "fl_question_terminal_v2_add_comment" to "questionPacks:" +
                                    "${mViewModel.questionPacks}  position:${mViewModel.questionNow}"
                            )
                        )
                    } else {
                        // 提取出来
                        val viewQuestionInfo = qaPack.viewQuestionInfo
                        gotoAddComment(viewQuestionInfo)
                    }
                }
            }

            flQuestionTerminalV2AnswerSheet.setOnClickListener {
                ViewClickInjector.viewOnClick(null, it)
                if (CommonUtil.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                QuestionTerminalV2AnswerSheet().run sheet@{
                    // Unlike the other sheets, the answer sheet is opened full screen.
                    fullScreen = true
                    supportFragmentManager.run {
                        WindowShowInjector.dialogFragmentShow(this@sheet, this, this@QuestionTerminalV2Activity.TAG)
                        show(this, this@QuestionTerminalV2Activity.TAG)
                    }
                }
            }

            // 大于多少的时候触发弹性的滑动
            eplQuestionTerminalV2.apply {
                maxDistance = 20
                // Retry takes priority: a result flagged isRetryOneTest with a non-empty tagId
                // opens TryAgainDialogActivity. Otherwise testType 2 and testType 3 each offer a
                // return home with their own message, and any other testType does nothing.
                callback = {
                    // 跳到重新做题页或者跳转首页
                    if (mViewModel.testResult?.isRetryOneTest == true && mViewModel.tagId.isNotEmpty()) {
                        TryAgainDialogActivity.launch(
                            ac,
                            mViewModel.tagId,
                            mViewModel.testResult?.paper?.pageType,
                            "错题解析页"
                        )
                    } else {
                        when (mViewModel.testType) {
                            2 -> {
                                reminderToBackHome("本套练习已完成")
                            }
                            3 -> {
                                reminderToBackHome("这类题目已经浏览完毕")
                            }
                        }
                    }
                }
            }

            // 滑动到最后一页时才允许弹性拉动
            mBinding.vpQuestionTerminalV2.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // Only the last page, at index count - 1, enables the elastic pull; with 12
                    // pages, only position 11 turns it on.
                    if (position == mPageAdapter.count - 1) {
                        mBinding.eplQuestionTerminalV2.canElasticPull = true
                    } else {
                        mBinding.eplQuestionTerminalV2.canElasticPull = false
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        }
    }

    override fun setStatusBar() {
        // Assigned before super.setStatusBar so the base call sees the value; it is true only in
        // day mode.
        statusBarLightMode = !NightModeHelper.isNight() // 日间和夜间不同时设置状态栏
        super.setStatusBar()
        // 设置状态栏占位  防止重叠但是不占用根布局
        StatusBarUtils.setGradientColor(this, mBinding.clQuesitonTerminalV2Root)
        // Pads the root by the status bar height so the content starts below the bar, while the
        // gradient set above stays behind it.
        mBinding.clQuesitonTerminalV2Root.setPadding(0, StatusBarUtils.getStatusBarHeight(this.ac), 0, 0)
    }

    /**
     * The second constructor argument is the pager behaviour, passed as a raw Int, which is why
     * WrongConstant is suppressed.
     */
    @SuppressLint("WrongConstant")
    private inner class QuestionTerminalV2FragmentAdapter :
        FragmentStatePagerAdapter(supportFragmentManager, 1) {
        override fun getCount(): Int {
            // Follows realTotalNum, which is totalNum from the intent until test results are
            // mapped, and the number of distinct real questions after that.
            return mViewModel.realTotalNum
        }

        /**
         * Only test analysis varies the index by page; FOLLOWING_QUESTION and every other type
         * give each page the same index.
         */
        override fun getItem(position: Int): Fragment {
            return when {
                mViewModel.type == ViewQuestionTypeEnum.FOLLOWING_QUESTION.value -> {
                    // Every page gets the pos extra plus one; when pos is absent the default of 1
                    // gives 2.
                    val followingIndex = intent.getIntExtra("pos", 1) + 1
                    QuestionTerminalV2QuestionFragment.getInstance(followingIndex)
                }
                mViewModel.type == ViewQuestionTypeEnum.TEST_ANALYSIS.value -> {
                    // Uses the real-position key at this page index, made 1-based; keys 0, 4, 7
                    // give pages 1, 5 and 8.
                    QuestionTerminalV2QuestionFragment.getInstance(mViewModel.realToOriginSparseArray.keyAt(position) + 1)
                }
                else -> QuestionTerminalV2QuestionFragment.getInstance(1)
            }
        }
    }

}
