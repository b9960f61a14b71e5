/*
 * Runs the question-answering screen. It reads launch extras in processLogic and asks
 * DoQuestionViewModel to load questions. It then reacts to the view model's LiveData to fill a
 * ViewPager2, update the progress text and bar, open bottom sheets and handle submission. Pager
 * pages index allPacks, where each entry is a ParentPack grouping child questions or a single
 * QuestionPack, while currentPosition indexes questionPacks. The navigation buttons do not move
 * the pager themselves: they write a target into the view model, and its observers scroll the
 * pager through setVp2CurItem, whose page callbacks report back through updateCurrentPosition.
 * Leaving and submitting both end in handleLeave, which sends an end-of-answer tracking event and
 * finishes.
 */
package com.elvovel.app.florida.modules.question.doquestion.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.ExpandFunction
import com.elvovel.app.florida.common.view.NCBottomSheetV2
import com.elvovel.app.florida.commonlib.utils.ScreenAdaptationUtils
import com.elvovel.app.florida.commonlib.utils.SplitUtils
import com.elvovel.app.florida.commonlib.utils.SystemUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.florida.databinding.ActivityDoQuestionBinding
import com.elvovel.app.florida.flutter.activity.NCFlutterActivity
import com.elvovel.app.florida.models.beans.question.FollowTag
import com.elvovel.app.florida.models.beans.test.QuestionsDoneVo
import com.elvovel.app.florida.modules.question.doquestion.TrackParamManager
import com.elvovel.app.florida.modules.question.doquestion.customView.DoQuestionZiliaoChildView
import com.elvovel.app.florida.modules.question.doquestion.view.questionFragment.AnswerSheetBottomSheetFragment
import com.elvovel.app.florida.modules.question.doquestion.view.questionFragment.DoQuestionQuestionFragment
import com.elvovel.app.florida.modules.question.doquestion.view.questionFragment.FollowBottomSheetFragment
import com.elvovel.app.florida.modules.question.doquestion.viewmodel.DoQuestionViewModel
import com.elvovel.app.florida.modules.question.doquestion.viewmodel.DoQuestionViewModel.ParentPack
import com.elvovel.app.florida.modules.question.doquestion.viewmodel.DoQuestionViewModel.QuestionPack
import com.elvovel.app.florida.network.NetUtil
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.florida.utils.StatusBarUtils
import com.elvovel.app.flutterbusiness.ac.TestResultActivity
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.umeng.analytics.MobclickAgent
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import unnamed.BottomSheetItem
import unnamed.CommonDialog
import unnamed.DialogUtil
import unnamed.NightModeHelper
import unnamed.PageStackTracker
import unnamed.QuestionBankPagerHelper
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ServiceRouter
import unnamed.UserInfoManager2

/**
 * 做题页
 */
@Route(path = "/exam/index")
class DoQuestionActivity : BaseActivity() {

    companion object {

        /**
         * Extra key for tracking parameters passed as a JSON object; processLogic parses it and
         * falls back to TrackParamManager when it is absent or unparsable.
         */
        private const val EXTRA_TRACK_PARAM = "EXTRA_TRACK_PARAM"

        /**
         * Every argument defaults to 0. A tid of 0 makes processLogic show a server-error toast
         * instead of loading questions. The "pos" extra is used only when no "position" extra is
         * given.
         */
        fun launch(
            context: Context? = null,
            tid: Int = 0,
            testTagId: Int = 0,
            testType: Int = 0,
            testPaperId: Int = 0,
            pos: Int = 0
        ) {
            ARouter.getInstance().build("/exam/index")
                .withInt("tid", tid)
                .withInt("testTagId", testTagId)
                .withInt("testType", testType)
                .withInt("testPaperId", testPaperId)
                .withInt("pos", pos)
                .navigation(context)
        }
    }

    /**
     * Set in loadViewLayout; setStatusBar and findViewById read it, so they must run after the
     * layout is inflated.
     */
    private lateinit var mBinding: ActivityDoQuestionBinding

    /**
     * Alias of the pager from the binding, assigned in findViewById and used by setVp2CurItem for
     * width, current item and fake drags.
     */
    private lateinit var mViewPager: ViewPager2

    /**
     * 传入的试卷类型
     */
    private var mTestType = 0
    private var mTestPaperId = 0
    private var mTestTagId = 0
    /**
     * 已回答题目数
     */
    private var mAnsweredCount = 0

    /**
     * 获取到的题目数据
     */
    private var mQuestions = QuestionsDoneVo()
    /**
     * Cached width of one question's share of the progress bar, computed once from the measured
     * full width. Example: full width 610 with 20 questions gives 30 by integer division.
     */
    private var mOneQuestionProgressWidth = 0
    /**
     * Kept so a new progress animation can cancel the running one before both write the bar width.
     */
    private var mProgressAnimator: ValueAnimator? = null
    /**
     * Running page-scroll animation from setVp2CurItem; it is cancelled before any new jump, and
     * the animator's listener sets it back to null when it ends or is cancelled.
     */
    private var mCurItemAnimator: ValueAnimator? = null

    /**
     * The int value is the action id read in the "more" sheet callback: 1 shield, 2 mark, 3
     * follow. These items are created once and their name and weak flag are rewritten each time
     * the sheet opens.
     */
    private val mShieldChooseItem by lazy { BottomSheetItem("屏蔽题目", 1) }
    private val mMarkChooseItem by lazy { BottomSheetItem("标记题目", 2) }
    private val mFollowChooseItem by lazy { BottomSheetItem("收藏题目", 3) }

    /**
     * Scoped to this activity, so fragments that request DoQuestionViewModel from the same
     * activity share this instance and its LiveData.
     */
    private val mViewModel: DoQuestionViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory
            .getInstance(ac.application)
            .run {
                ViewModelProvider(ac, this)[DoQuestionViewModel::class.java]
            }
    }

    /**
     * One instance reused for every ParentPack page; the page callback rebinds it with setData
     * instead of creating a new view.
     */
    private val mZiliaoAboveView by lazy {
        DoQuestionZiliaoChildView(ac)
    }

    /**
     * Reused list, cleared and refilled on every follow-tag emission; the same list object is
     * handed to each FollowBottomSheetFragment.
     */
    private val mFollowTags = ArrayList<FollowTag>(10)

    private var mTid = 0

    // 埋点参数
    private var mTrackParam: Map<String, String>? = null

    /**
     * Light status-bar icons are used only outside night mode. The root gets top padding equal to
     * the status bar height so content is not drawn under it.
     */
    override fun setStatusBar() {
        statusBarLightMode = !NightModeHelper.isNight()
        super.setStatusBar()
        StatusBarUtils.setGradientColor(this)
        mBinding.clDoquestionRoot.setPadding(0, StatusBarUtils.getStatusBarHeight(ac),0, 0)
    }

    override fun findViewById() {
        super.findViewById()
        mViewPager = mBinding.vp2Doquestion
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        //获取题目数据
        mViewModel.questions.observe(this) { questions ->
            mQuestions = questions
            // The reusable panel view is removed before it is added again, because Android throws
            // if a view that already has a parent is added a second time. The panel's maxHeight
            // stops it above the bottom buttons: with the buttons at window y 1800 and a shadow of
            // 20, the limit is 1780.
            if (mViewModel.hasZiliao) {
                mBinding.flDoquestionAboveMain.removeAllViews()
                mBinding.flDoquestionAbove.visibility = View.VISIBLE
                mBinding.dividerDoquestionAbove.visibility = View.VISIBLE
                val location = IntArray(2)
                mBinding.llDoquestionBottomButton.getLocationInWindow(location)
                mBinding.flDoquestionAbove.maxHeight = location[1] - mBinding.flDoquestionAbove.mShadowHeight
                mBinding.flDoquestionAboveMain.addView(mZiliaoAboveView)
            }
            // A new adapter on every emission rebuilds all pages from the current allPacks.
            mBinding.vp2Doquestion.adapter = DoQuestionViewPager2Adapter(this)

            // Restores the page saved on recreation or passed in the "position"/"pos" extras. The
            // running scroll animation is cancelled first so it cannot drag the pager away from
            // the jump. The value is reset to 0 so later emissions don't jump again; 0 itself is
            // skipped because a new adapter already starts there.
            if (mViewModel.positionBeforeChangeMode > 0) {
                mCurItemAnimator?.cancel()
                mBinding.vp2Doquestion.setCurrentItem(mViewModel.positionBeforeChangeMode, false)
                mViewModel.positionBeforeChangeMode = 0
            }

            // Triggers the answeredCount emission that keeps mAnsweredCount current for the
            // answerEnd event.
            mViewModel.updateAnsweredCount()
        }

        // A failed load is fatal for this screen: the message is shown and the activity closes.
        mViewModel.getQuestionErrorMessage.observe(this) {
            showToast(it)
            finish()
        }

        // 计时器
        mViewModel.timerString.observe(this) {
            mBinding.tvDoquestionTimer.text = it
        }

        // Each entry of allTags becomes a FollowTag, selected when the same text also appears in
        // draftTags. For example, allTags a,b,c with draftTags b gives only b selected. The sheet
        // acts on the question at currentPosition in questionPacks.
        mViewModel.questionFollowTag.observe(this) {
            val allTags: List<String> = SplitUtils.splitStringToList(it.allTags)
            val draftTags: List<String> = SplitUtils.splitStringToList(it.draftTags)
            mFollowTags.clear()
            allTags.forEach { tagContent ->
                val tag = FollowTag(tagContent, draftTags.contains(tagContent))
                mFollowTags.add(tag)
            }
            val fragment = FollowBottomSheetFragment()
            fragment.followTags = mFollowTags
            fragment.question = mViewModel.questionPacks[mViewModel.currentPosition].question
            val tag = TAG
            // The injector call is paired with show under the same tag; the same pairing is used
            // for every dialog fragment shown here.
            WindowShowInjector.dialogFragmentShow(fragment, supportFragmentManager, tag)
            fragment.show(supportFragmentManager, tag)
        }

        mViewModel.questionShieldResult.observe(this) {
            // first is the index into allQuestion and second is the new shielded flag; the toast
            // text follows the flag.
            mQuestions.allQuestion[it.first].isShielded = it.second
            showToast(if (it.second) "该题已屏蔽，将不出现在以后的组卷中" else "取消屏蔽成功")
        }

        // The value is a pager index. Negative values are ignored, values inside allPacks scroll
        // there, and any value at or past the end opens the answer sheet instead. This happens,
        // for example, when Next on the last group's child sends parentPosition + 1 ==
        // allPacks.size.
        mViewModel.parentJumpPosition.observe(this) { jumpParentPosition ->
            if (jumpParentPosition >= 0 && mQuestions.allQuestion != null) {
                if (jumpParentPosition < mViewModel.allPacks.size) {
                    setVp2CurItem(jumpParentPosition)
                } else {
                    //打开答题卡
                    if (!CommonUtil.isFastDoubleClick()) {
                        val fragment = AnswerSheetBottomSheetFragment()
                        fragment.isFullScreen = true
                        val tag = TAG
                        WindowShowInjector.dialogFragmentShow(fragment, supportFragmentManager, tag)
                        fragment.show(supportFragmentManager, tag)
                    }
                    // Runs even when the double-click guard blocked opening the sheet.
                    mViewModel.updateAnswerSheetExpand()
                    SystemUtils.hideKeyboard(ac)
                }
            }
        }

        // 试卷提交完成
        mViewModel.finishTestResultLiveData.observe(this) {
            // Submission state: 0 means in progress, 1 means success, and any other value means
            // failure.
            when (it) {
                0 -> {
                    DialogUtil.startProgressDialog(ac, "提交中...")
                }

                1 -> {
                    DialogUtil.closeProgressDialog()
                    if (UserInfoManager2.isLogin()) {
                        MobclickAgent.onEvent(ac, "submitExam_login")
                    } else {
                        MobclickAgent.onEvent(ac, "submitExam_unlogin")
                    }
                    // With no router in the submit result, the built-in result page opens with the
                    // view model's tid and the current theme; otherwise the router URL is
                    // dispatched.
                    if (mViewModel.finishTestResult?.router.isNullOrEmpty()) {
                        startActivity(
                            NCFlutterActivity
                                .withCachedEngine(TestResultActivity::class.java)
                                .url("intelliTest/practiceResult")
                                .urlParams(
                                    mapOf(
                                        "tid" to mViewModel.mTid.toString(),
                                        "themeMode" to if (NightModeHelper.isNight()) "1" else "0"
                                    )
                                )
                                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                                .build(this))
                    } else {
                        ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
                            ?.openUrl(ac, mViewModel.finishTestResult?.router)
                    }
                    // The "交卷" reason makes handleLeave report isSubmitSuccess_var as "是".
                    handleLeave("交卷")
                    finish()
                }

                else -> {
                    DialogUtil.closeProgressDialog()
                    // The failure message depends only on whether a network is available, not on
                    // the actual error.
                    if (NetUtil.hasNetwork(ac)) {
                        showToast("提交失败,检查重试")
                    } else {
                        showToast("当前无网络，请检查网络设置")
                    }
                }
            }
        }

        mViewModel.answeredCount.observe(this) {
            mAnsweredCount = it
        }

        // Builds "n/total" with only the n part colored. Position 4 of 20 gives "5/20" with a span
        // of length 1, and position 9 gives "10/20" with a span of length 2. The bar then animates
        // to position + 1 shares.
        mViewModel.currentPositionLiveData.observe(this) { position ->
            val spannable = SpannableString("${(position + 1)}/${mQuestions.allQuestion.size}").apply {
                setSpan(
                    ForegroundColorSpan(ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_green_text)),
                    0,
                    "${position + 1}".length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            mBinding.tvDoquestionProgress.text = spannable
            startProgressBarAnimator(position + 1)
        }
        // Closing requested by the view model goes through onBackPressed, so the
        // leave-confirmation dialog still applies.
        mViewModel.exitPageLiveData.observe(this) {
            onBackPressed()
        }
    }

    override fun loadViewLayout() {
        mBinding = ActivityDoQuestionBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    /**
     * 通过题目的位置获取对应的宽度
     */
    private fun getTargetProgressWidth(position: Int) = if (position == mViewModel.questionPacks.size) {
        // 最后一题交卷的时候填满进度条
        mBinding.viewDoquestionHeaderProgressFull.measuredWidth
    } else {
        // Every position except questionPacks.size gets position times the cached share. With a
        // share of 30, position 5 is 150 px. Only the final position fills the whole measured
        // width, which covers the remainder lost to integer division.
        if (mOneQuestionProgressWidth == 0) {
            mOneQuestionProgressWidth = mBinding.viewDoquestionHeaderProgressFull.measuredWidth / (mQuestions.allQuestion.size)
        }
        mOneQuestionProgressWidth * position
    }

    private fun startProgressBarAnimator(position: Int) {
        // 开启动画
        mProgressAnimator?.cancel()
        // Animates from the bar's current width to the target over 200 ms, writing
        // layoutParams.width and requesting layout on each frame.
        ValueAnimator.ofInt(mBinding.viewDoquestionHeaderProgressDone.width, getTargetProgressWidth(position)).apply {
            duration = 200
            addUpdateListener { animation ->
                mBinding.viewDoquestionHeaderProgressDone.layoutParams.width = animation.animatedValue as Int
                mBinding.viewDoquestionHeaderProgressDone.requestLayout()
            }
        }.also {
            it.start()
            mProgressAnimator = it
        }
    }

    override fun setListener() {
        super.setListener()

        // The navigation button uses the same back path as the hardware key.
        mBinding.flDoquestionNavigation.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            onBackPressed()
        }

        // Maps the selected page to a question index for the view model, sends the questionPage
        // tracking event, and relabels the previous and next buttons.
        mBinding.vp2Doquestion.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position < 0) return
                val p = mQuestions.paper
                val q = mQuestions.allQuestion[position]
                val qq = q.question
                when(val pack = mViewModel.allPacks[position]) {
                    is ParentPack -> { //父题目
                        // A group page selects its first child question.
                        mViewModel.updateCurrentPosition(pack.childQuestionPacks[0].position)
                    }
                    else -> {
                        mViewModel.updateCurrentPosition((pack as QuestionPack).position)
                    }
                }

                // The question type label comes from getOrNull, so an unknown type gives an empty
                // string. The difficulty label indexes its array directly with the
                // "difficulty_var" extra, which defaults to 0. pageEnter_var prefers the passed
                // tracking parameter and falls back to the last tracked path.
                Gio.track(
                    "questionPage",
                    mapOf(
                        "questionBankType_var" to (QuestionBankPagerHelper.INSTANCE.getSubTabNameByType(p.pageType) ?: if (p.isIntelligentPaper) "专项练习" else "笔试真题"),
                        "pageEnter_var" to (
                                mTrackParam
                                    ?.run { get("pageEnter_var") }
                                    ?: PageStackTracker.lastPathName
                                ),
                        "company_var" to (p.company ?: ""),
                        "position_var" to (p.position ?: ""),
                        "testPaperID_var" to p.id.toString(),
                        "testPaperYear_var" to (p.testPaperYear ?: ""),
                        "testPaperName_var" to p.paperName,
                        "questionID_var" to qq.id.toString(),
                        "questionName_var" to (qq.title ?: ""),
                        "questionLevel1_var" to (p.questionLevel1 ?: ""),
                        "knowledgePoint_var" to (qq.knowledgePoint ?: ""),
                        "questionType_var" to (arrayOf("出错", "单选题", "不定项选题", "填空题", "编程题", "问答题", "数据挖掘题").getOrNull(qq.type) ?: ""),
                        "questionMode_var" to "练习模式",
                        "difficulty_var" to arrayOf("不限", "入门", "简单", "中等", "较难", "困难")[intent.getIntExtra("difficulty_var", 0)],
                        "questionBankcategory1_var" to if (p.isIntelligentPaper) getTrackParamsBankLevelValue(1) else "",
                        "questionBankcategory2_var" to if (p.isIntelligentPaper) getTrackParamsBankLevelValue(2) else "",
                        "questionBankcategory3_var" to if (p.isIntelligentPaper) getTrackParamsBankLevelValue(3) else "",
                        "questionType" to if (qq.isMember)
                                if (mViewModel.freeVipQuestionCount > 0) "每日限免" else "会员"
                            else
                                "非会员",
                        "userIdentity_var" to (if (UserInfoManager2.getUserInfo()?.member != null) "会员" else "非会员"),
                    )
                )
                // The first page shows "无" as its previous label, and the last adapter page shows
                // the submit label "交卷".
                if (position == 0) {
                    mBinding.tvDoquestionPrevious.text = "无"
                } else {
                    mBinding.tvDoquestionPrevious.text = "上一题"
                }
                if (position == (mBinding.vp2Doquestion.adapter?.itemCount ?: 0) - 1) {
                    mBinding.tvDoquestionNext.text = "交卷"
                } else {
                    mBinding.tvDoquestionNext.text = "下一题"
                }
            }
        })

        mBinding.flDoquestionAnswerSheet.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            if (!CommonUtil.isFastDoubleClick()) {

                val fragment = AnswerSheetBottomSheetFragment()
                fragment.isFullScreen = true
                val tag = TAG
                WindowShowInjector.dialogFragmentShow(fragment, supportFragmentManager, tag)
                fragment.show(supportFragmentManager, tag)
            }
        }

        mBinding.flDoquestionMore.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            // Needs loaded questions; the menu acts on the pack at currentPosition.
            if (!CommonUtil.isFastDoubleClick() && mViewModel.questionPacks.size > 0) {
                val pack = mViewModel.questionPacks[mViewModel.currentPosition]
                // State flag 4 means marked and flag 8 means shielded. The shield option is
                // offered only for intelligent papers.
                if (ExpandFunction.hasState(pack.state, 4)) {
                    mMarkChooseItem.name = "已标记"
                    mMarkChooseItem.weak = true
                } else {
                    mMarkChooseItem.name = "标记题目"
                    mMarkChooseItem.weak = false
                }
                if (pack.question.isFollow) {
                    mFollowChooseItem.name = "已收藏"
                    mFollowChooseItem.weak = true
                } else {
                    mFollowChooseItem.name = "收藏题目"
                    mFollowChooseItem.weak = false
                }

                val list = if (!mQuestions.paper.isIntelligentPaper) {
                    arrayListOf(mMarkChooseItem, mFollowChooseItem)
                } else {
                    if (ExpandFunction.hasState(pack.state, 8)) {
                        mShieldChooseItem.name = "已屏蔽"
                        mShieldChooseItem.weak = true
                    } else {
                        mShieldChooseItem.name = "屏蔽题目"
                        mShieldChooseItem.weak = false
                    }
                    arrayListOf(mShieldChooseItem, mMarkChooseItem, mFollowChooseItem)
                }
                NCBottomSheetV2.showListBottomSheet(this, list, null) {
                    // Shield receives the current shielded flag, while mark receives the desired
                    // new flag. Example: state 12 (marked and shielded) calls shieldQuestion with
                    // true and markQuestion with false.
                    when(it.value as Int) {
                        1 -> {
                            mViewModel.shieldQuestion(pack.question.id, (pack.state and 8) > 0, mViewModel.currentPosition)
                        }
                        2 -> {
                            mViewModel.markQuestion(mViewModel.currentPosition, (pack.state and 4) == 0)
                        }
                        3 -> {
                            mViewModel.changeQuestionFollowState(pack)
                        }
                    }
                }
            }
        }

        mBinding.tvDoquestionPrevious.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            if (mViewModel.questionPacks.size > 0) {
                // A child question (parentId > 0) moves by whole group through parentJumpPosition
                // and resets the child index to 0. On the first group, parentPosition <= 0, so
                // nothing happens.
                if (mViewModel.questionPacks[mViewModel.currentPosition].question.parentId > 0) {
                    val parentPosition = mViewModel.questionPacks[mViewModel.currentPosition].parentPosition
                    if (parentPosition <= 0) {
                        return@setOnClickListener
                    } else {
                        mViewModel.parentJumpPosition.value = parentPosition - 1
                        mViewModel.childJumpPosition.value = 0
                    }
                } else {
                    // Standalone questions step by question index through the view model.
                    mViewModel.jumpToPosition(mViewModel.currentPosition - 1)
                }
            }
        }

        mBinding.tvDoquestionNext.setOnClickListener {
            ViewClickInjector.viewOnClick(null, it)
            if (mViewModel.questionPacks.size > 0) {
                if (mViewModel.questionPacks[mViewModel.currentPosition].question.parentId > 0) {
                    val parentPosition = mViewModel.questionPacks[mViewModel.currentPosition].parentPosition
                    // From a child question this can reach allPacks.size, which the
                    // parentJumpPosition observer turns into opening the answer sheet.
                    mViewModel.parentJumpPosition.value = parentPosition + 1
                    mViewModel.childJumpPosition.value = 0
                } else {
                    // Only the step past the last question is protected against double clicks; the
                    // view model decides what that jump does.
                    if (mViewModel.currentPosition + 1 >= mViewModel.questionPacks.size) {
                        if (CommonUtil.isFastDoubleClick()) return@setOnClickListener
                    }
                    mViewModel.jumpToPosition(mViewModel.currentPosition + 1)
                }
            }
        }
        // Second page callback. It pulls out-of-range positions back into range and shows the
        // material panel only for group pages, binding the reused view to the group.
        mBinding.vp2Doquestion.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position < 0) {
                    mBinding.vp2Doquestion.setCurrentItem(0)
                    return
                }
                if (position >= mViewModel.allPacks.size) {
                    mBinding.vp2Doquestion.setCurrentItem(mViewModel.allPacks.size - 1)
                    return
                }
                when (val pack = mViewModel.allPacks[position]) {
                    is ParentPack -> {
                        mBinding.flDoquestionAbove.visibility = View.VISIBLE
                        mBinding.dividerDoquestionAbove.visibility = View.VISIBLE
                        mZiliaoAboveView.setData(pack, mQuestions.paper.isIntelligentPaper)
                    }
                    else -> {
                        mBinding.flDoquestionAbove.visibility = View.GONE
                        mBinding.dividerDoquestionAbove.visibility = View.GONE
                    }
                }
            }
        })
    }

    override fun processLogic() {
        super.processLogic()

        mViewModel.apply {
            // The progress dialog opens before loading starts; the load results arrive through the
            // observers registered earlier.
            DialogUtil.startProgressDialog(this@DoQuestionActivity)

            // Inside apply, these names resolve to the view model, so the timer start and the
            // restore position are written there.
            startTimeBeforeChangeMode = intent.getLongExtra("timerStartTime", 0L)
            positionBeforeChangeMode = intent.getIntExtra("position", 0)
            mTid = intent.getIntExtra("tid", 0)
            val pos = intent.getIntExtra("pos", 0)
            // A non-zero "position" extra takes priority; otherwise "pos" from launch is used.
            if (positionBeforeChangeMode == 0) positionBeforeChangeMode = pos
            mTestType = intent.getIntExtra("testType", 0)
            mTestPaperId = intent.getIntExtra("testPaperId", 0)
            mTestTagId = intent.getIntExtra("testTagId", 0)

            mTrackParam = intent.getStringExtra(EXTRA_TRACK_PARAM)
                ?.let { trackParam ->
                    try {
                        // Anything that isn't a JSON object, or fails to parse, leaves mTrackParam
                        // null so the fallback below is used.
                        val v = JsonUtils.fromJson(trackParam, Map::class.java)
                        if (v is Map<*, *>) {
                            v as? Map<String, String>
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        null
                    }
                }
            if (mTrackParam == null) {
                // The manager's value is taken and cleared, so it is consumed by at most one page.
                mTrackParam = TrackParamManager.INSTANCE.getAndClearTrackParam()
            }

            // A tid of 0 only shows an error; no loading request is made.
            if (mTid == 0) {
                showToast(resources.getString(R.string.server_error))
            } else {
                getMarketFreeCount()
                getQuestions(mTid)
            }
        }
    }

    /**
     * The default reason covers leaving by back; only "交卷" counts as a successful submit. The
     * event is sent only when a paper has loaded, and its difficulty label is indexed directly by
     * paper.diffcult.
     */
    private fun handleLeave(endReason: String = "提前交卷") {
        val paper = mQuestions.paper

        if (paper != null) {
            Gio.track(
                "answerEnd",
                mapOf(
                    "questionBankType_var" to (QuestionBankPagerHelper.INSTANCE.getSubTabNameByType(paper.pageType) ?: if (paper.isIntelligentPaper) "专项练习" else "笔试真题"),
                    "company_var" to (if (paper.company.isNullOrBlank()) "" else paper.company ?: ""),
                    "position_var" to (if (paper.position.isNullOrBlank()) "" else paper.position ?: ""),
                    "testPaperID_var" to paper.id.toString(),
                    "testPaperYear_var" to (if (paper.testPaperYear.isNullOrBlank()) "" else paper.testPaperYear ?: ""),
                    "testPaperName_var" to paper.paperName,
                    "knowledgePoint_var" to "",
                    "questionMode_var" to "练习模式",
                    "difficulty_var" to arrayOf("不限", "入门", "简单", "中等", "较难", "困难")[paper.diffcult],
                    "isSubmitSuccess_var" to if (endReason == "交卷") "是" else "否",
                    "answerNumber_var" to mAnsweredCount,
                    "answerEndReason_var" to endReason,
                    "questionLevel1_var" to (paper.questionLevel1 ?: ""),
                    "questionBankcategory1_var" to if (paper.isIntelligentPaper) getTrackParamsBankLevelValue(1) else "",
                    "questionBankcategory2_var" to if (paper.isIntelligentPaper) getTrackParamsBankLevelValue(2) else "",
                    "questionBankcategory3_var" to if (paper.isIntelligentPaper) getTrackParamsBankLevelValue(3) else ""
                )
            )
        }
        // Always finishes, whether or not the event was sent.
        finish()
    }

    override fun onPause() {
        super.onPause()
        // The view time is reported in minutes: 90000 ms gives 1.5.
        Gio.track(
            "pageViewTime",
            mapOf(
                "pageViewTime_var" to (System.currentTimeMillis() - pageViewStartTime).toDouble() / 60000,
                "pageName_var" to "做题终端页",
                "pageTab1_var" to ""
            )
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The question index and timer start are saved so a recreated activity resumes where it
        // was.
        outState.putInt("position", mViewModel.currentPosition)
        outState.putLong("timer", mViewModel.mTimerStartTime)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Written into the view model before the base restore runs; the questions observer then
        // applies the position and resets it to 0.
        mViewModel.startTimeBeforeChangeMode = savedInstanceState.getLong("timer")
        mViewModel.positionBeforeChangeMode = savedInstanceState.getInt("position", 0)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onBackPressed() {
        // A non-empty backAlertContent on the loaded paper asks for confirmation first; otherwise
        // the screen is left at once.
        val backAlertContent = mViewModel.questions.value?.paper?.backAlertContent

        if (!backAlertContent.isNullOrEmpty()) {
            CommonDialog.with(this)
                .title("要离开测评?")
                .content(backAlertContent)
                .confirm("离开") { handleLeave() }
                .cancel("取消")
                .show()
        } else {
            handleLeave()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // The back key always goes through onBackPressed so the confirmation and tracking run;
            // other keys keep default handling.
            KeyEvent.KEYCODE_BACK -> {
                onBackPressed()
                return false
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Screen adaptation is applied before super.onCreate and undone in onDestroy.
        ScreenAdaptationUtils.adapterScreen(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        ScreenAdaptationUtils.resetScreen(this)
    }

    override fun attachBaseContext(newBase: Context?) {
        // Set before super.attachBaseContext so the flag is already in place when the base context
        // is attached.
        this.nightModeEnable = true
        super.attachBaseContext(newBase)
    }

    /**
     * One fragment per allPacks entry. Group pages get the ParentPack, and single pages get their
     * QuestionPack plus the paper's intelligent flag as read when the fragment is created.
     */
    inner class DoQuestionViewPager2Adapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int = mViewModel.allPacks.size

        override fun createFragment(position: Int): Fragment {
            val any = mViewModel.allPacks[position]
            return when(any) {
                is ParentPack -> {
                    DoQuestionQuestionFragment.getInstance(any)
                }
                else -> {
                    DoQuestionQuestionFragment.getInstance(mViewModel.allPacks[position] as QuestionPack, mQuestions.paper.isIntelligentPaper)
                }
            }
        }
    }

    /**
     * Scrolls with a fake drag so the move is animated over 200 ms. The total drag is the pager
     * width times the page difference, and each frame drags by the change since the last frame,
     * negated because dragging left moves forward. Example: width 1080, from page 2 to 5, gives
     * 3240 px; a frame going from 1000 to 1200 drags by -200.
     */
    private fun setVp2CurItem(index: Int) {
        mCurItemAnimator?.cancel()
        val currentItem = mViewPager.currentItem
        var previousValue = 0
        ValueAnimator.ofInt(0, mViewPager.width * (index - currentItem)).also {
            mCurItemAnimator = it
        }.apply {
            addUpdateListener {
                val dragValue = it.animatedValue as Int
                val dragTo = (dragValue - previousValue).toFloat()
                mViewPager.fakeDragBy(-dragTo)
                previousValue = dragValue
            }

            addListener(object : Animator.AnimatorListener {
                // The fake drag is begun on start and ended on both end and cancel, so a cancelled
                // jump still lets the pager settle on a page.
                override fun onAnimationStart(animation: Animator) {
                    mViewPager.beginFakeDrag()
                }
                //结束动画
                override fun onAnimationEnd(animation: Animator) {
                    mViewPager.endFakeDrag()
                    mCurItemAnimator = null
                }
                override fun onAnimationCancel(animation: Animator) {
                    mViewPager.endFakeDrag()
                    mCurItemAnimator = null
                }
                override fun onAnimationRepeat(animation: Animator) {
                    // 不处理
                }
            })
            interpolator = AccelerateDecelerateInterpolator()
            duration = 200L
            start()
        }
    }

    /**
     * Returns an empty string when there is no job info or its level-name wrapper is empty;
     * otherwise the level value comes from the job info. The return inside let exits this function
     * directly.
     */
    private fun getTrackParamsBankLevelValue(level: Int): String {
        return mQuestions.questionJobInfo?.let {
            if (!it.jobLevelNamesWrapper.isNullOrEmpty()) {
                return it.getTrackParamsBankLevelValue(level)
            }
            return ""
        } ?: ""
    }

}
