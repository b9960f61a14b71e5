/*
 * Runs an essay practice screen made of a ViewPager of main questions, a child panel for
 * sub-questions, a header progress bar and bottom navigation, all driven by EssayTerminalVM's
 * LiveData. The companion launchers put either paper, test and source extras or source and
 * parent-UUID extras into the Intent. buildView attaches the pager adapter and posts the child
 * panel layout. initLiveDataObserver then feeds paper data into that adapter and, on every
 * position change, refreshes the progress text, bar width, sub-question area and navigation labels
 * before syncing the pager. User drags and previous/next taps go to the view model, and the screen
 * redraws from what currentPositionLiveData emits.
 */
package com.elvovel.app.ncquestionbank.essayTerminal.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ScreenUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.setNoFastClickListener
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.ncquestionbank.databinding.ActivityEssayPaperTerminalBinding
import com.elvovel.app.ncquestionbank.essayTerminal.EssayTerminalModel
import com.elvovel.app.ncquestionbank.essayTerminal.adapter.EssayQuestionPageAdapter
import com.elvovel.app.ncquestionbank.essayTerminal.vm.EssayTerminalVM
import com.elvovel.app.ncquestionbank.essayTerminal.widget.DoQuestionEssayChildView
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheet
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheetDialog
import unnamed.BottomSheetItem
import unnamed.CommonDialog
import unnamed.ViewUtils

@Route(path = "/civil/servant/index")
class EssayTerminalActivity : NCBaseActivity<ActivityEssayPaperTerminalBinding, EssayTerminalVM>() {

    /**
     * Created lazily on first use, which happens inside the posted layout block, so it is not
     * built until the bottom bar has been laid out.
     */
    private val childView: DoQuestionEssayChildView by lazy {
        DoQuestionEssayChildView(this)
    }

    /**
     * Kept so the paperDetailLiveData observer can pass question lists to the same adapter that
     * initVp attached to the pager; it is null until initVp runs.
     */
    private var questionPageAdapter: EssayQuestionPageAdapter? = null
    /**
     * Holds the running progress-bar animation so that a new position can cancel it before
     * starting the next one.
     */
    private var progressAnimator: ValueAnimator? = null

    companion object {
        /**
         * Keys under which the two launchers below write their Intent extras.
         */
        const val EXTRA_PAPER_ID = "paperId"
        const val EXTRA_TEST_ID = "testId"
        const val EXTRA_SOURCE = "source"
        const val EXTRA_PARENT_UUID = "parentUUID"

        /**
         * 根据 paperId 和 testId 启动申论练习
         */
        fun launch(
            context: Context?,
            paperId: String,
            testId: String,
            source: String? = "题库"
        ) {
            // Falls back to the application context when none is given; a non-Activity context
            // needs FLAG_ACTIVITY_NEW_TASK to start an Activity, so the flag is added only in that
            // case.
            val intent = Intent(context ?: AppKit.getContext(), EssayTerminalActivity::class.java).apply {
                putExtra(EXTRA_PAPER_ID, paperId)
                putExtra(EXTRA_TEST_ID, testId)
                putExtra(EXTRA_SOURCE, source)
                if (context == null) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            (context ?: AppKit.getContext()).startActivity(intent)
        }

        fun launchWithParentUUID(
            context: Context?,
            parentUUID: String?,
            source: String? = "收藏"
        ) {
            // A null or empty UUID starts nothing at all; unlike launch, this path sends no paper
            // or test id, only source and parent UUID.
            if (parentUUID.isNullOrEmpty()) return

            val intent = Intent(context ?: AppKit.getContext(), EssayTerminalActivity::class.java).apply {
                putExtra(EXTRA_SOURCE, source)
                putExtra(EXTRA_PARENT_UUID, parentUUID)
                if (context == null) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            (context ?: AppKit.getContext()).startActivity(intent)
        }
    }

    override fun getViewBelowStatusBar(): View? = mBinding.toolbar

    /**
     * The adapter must exist before the observers deliver paper data, and the child panel is sized
     * only after layout, through post.
     */
    override fun buildView() {
        super.buildView()
        initVp()
        setupChildViewLayout()
    }

    private fun initVp() {
        mBinding.pager.apply {
            questionPageAdapter = EssayQuestionPageAdapter(
                EssayQuestionPageAdapter.AdapterType.MAIN_QUESTION,
                supportFragmentManager
            )
            adapter = questionPageAdapter

            // 主题目切换时，联动切换子题目并上报埋点
            this.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // True only while a user-started scroll is in progress: it is set on DRAGGING
                    // and cleared on IDLE. A programmatic smooth scroll goes through SETTLING
                    // without DRAGGING, so it leaves the flag false.
                    private var isManuallyScrolled = false

                    override fun onPageScrollStateChanged(state: Int) {
                        when (state) {
                            ViewPager.SCROLL_STATE_IDLE -> isManuallyScrolled = false
                            ViewPager.SCROLL_STATE_DRAGGING -> isManuallyScrolled = true
                        }
                    }

                    // Selection arrives before IDLE, so after a drag the flag is still true and
                    // the new page is pushed to the view model with 0 as the second argument.
                    // Selections caused by setCurrentItem from the position observer are not
                    // pushed back, which avoids an update loop. Exposure tracking runs for both
                    // kinds.
                    override fun onPageSelected(position: Int) {
                        if (isManuallyScrolled) {
                            mViewModel.updateCurrentPosition(position, 0)
                        }
                        // 主题目曝光埋点
                        mViewModel.trackMainQuestionExposure()
                    }
                }
            )
        }
    }

    private fun setupChildViewLayout() {
        // Posted so the bottom bar has been laid out and getLocationInWindow returns its real
        // position.
        mBinding.bottomButtonLayout.post {
            val location = IntArray(2)
            if (mBinding.bottomButtonLayout.visibility == android.view.View.VISIBLE) {
                mBinding.bottomButtonLayout.getLocationInWindow(location)
            } else {
                // When the bottom bar is hidden, the panel may extend to the full screen height
                // instead.
                location[1] = ScreenUtils.getScreenHeight(ac)
            }
            // The panel's maximum height is the bottom bar's top y minus the shadow and 44dp. For
            // example, a top of 1800px, a 20px shadow and 44dp = 132px at density 3 give 1648px.
            mBinding.aboveContainer.maxHeight = location[1] - mBinding.aboveContainer.mShadowHeight - DensityUtils.dp2px(44f, null)
            // Adds 45dp to the minimum the layout already set; the pager's bottom margin of the
            // same 45dp keeps its pages clear of the collapsed panel.
            mBinding.aboveContainer.minHeight += DensityUtils.dp2px(45f, ac)
            (mBinding.pager.layoutParams as ViewGroup.MarginLayoutParams).also {
                it.bottomMargin = DensityUtils.dp2px(45f, ac)
                mBinding.pager.layoutParams = it
            }
            mBinding.aboveMainLayout.addView(childView)
        }
    }

    /**
     * Labels follow the main-question index, not the sub-question one. With 3 main questions,
     * index 0 sets the first-page text on the previous button and index 2 sets the finish text on
     * the next button; with a single question, both apply at once.
     */
    private fun updateNavButtons() {
        if (mViewModel.currentMainPosition == 0) {
            mBinding.previousText.text = "无"
        } else {
            mBinding.previousText.text = "上一题"
        }
        if (mViewModel.currentMainPosition == mViewModel.allMainQuestionCount() - 1) {
            mBinding.nextText.text = "完成练习"
        } else {
            mBinding.nextText.text = "下一题"
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.paperInfoFailLiveData.observe(this) { errorMsg ->
            showLoadError(errorMsg)
        }

        // A null position is treated as 0, and the text shows a 1-based index over the
        // sub-question total: position 2 with 10 sub-questions gives "3/10", with only the "3"
        // coloured green.
        mViewModel.currentPositionLiveData.observe(this) { newPosition ->
            // 更新标题进度显式
            val spannable = SpannableString("${(newPosition ?: 0) + 1}/${mViewModel.allSubQuestionCount()}")
            spannable.setSpan(
                ForegroundColorSpan(ValuesUtils.getColor(R.color.common_green_text)),
                0,
                "${(newPosition ?: 0) + 1}".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mBinding.progressText.text = spannable

            // The same 1-based value drives the bar, so the last sub-question fills it completely.
            startProgressBarAnimator((newPosition ?: 0) + 1)

            // 处理子题目
            updateSubQuestionsVisibility()

            // 处理底部按钮
            updateNavButtons()

            // The pager moves only when it disagrees with the view model, so positions that came
            // from a drag don't re-scroll the pager.
            if (mViewModel.currentMainPosition != mBinding.pager.currentItem) {
                mBinding.pager.setCurrentItem(mViewModel.currentMainPosition, true)
            }
        }

        // 题目主数据观察
        mViewModel.paperDetailLiveData.observe(this) { paper ->
            mBinding.titleText.text = paper?.paperName ?: ""
            // A null paper clears the title and passes null to the adapter.
            questionPageAdapter?.setQuestions(paper?.questionList)
        }

        mViewModel.pageModeLiveData.observe(this) { mode ->
            updateBottomBarVisibility(mode)
        }
    }

    /**
     * 根据页面模式更新底部栏可见性
     * VIEW_SINGLE: 隐藏答题卡和底部按钮，其余模式显示
     */
    private fun updateBottomBarVisibility(mode: EssayTerminalModel?) {
        // Any mode other than VIEW_SINGLE, including null, shows both bars.
        when (mode) {
            EssayTerminalModel.VIEW_SINGLE -> {
                ViewUtils.gone(mBinding.answerSheetLayout)
                ViewUtils.gone(mBinding.bottomButtonLayout)
            }
            else -> {
                ViewUtils.visible(mBinding.answerSheetLayout)
                ViewUtils.visible(mBinding.bottomButtonLayout)
            }
        }
    }

    private fun updateSubQuestionsVisibility() {
        // With no current main question, the sub-question area keeps whatever visibility it had.
        mViewModel.currMainQuestion?.let { currQuestion ->
            if (currQuestion.subQuestionCount() > 0) {
                ViewUtils.visible(mBinding.subQuestionsLayout)
            } else {
                ViewUtils.gone(mBinding.subQuestionsLayout)
            }
        }
    }

    /**
     * Leaving always goes through a confirmation dialog; finish runs only on confirm, and the
     * toolbar back button uses the same path.
     */
    override fun processBackEvent() {
        CommonDialog.Builder(this)
            .content("确认要退出答题吗？")
            .cancel("取消")
            .confirm("确定") { finish() }.show()
    }

    override fun setListener() {
        super.setListener()
        mBinding.backButton.setOnClickListener { processBackEvent() }

        // The answer sheet and the menu open through setNoFastClickListener, while previous and
        // next use plain listeners and leave position changes to the view model.
        mBinding.answerSheetLayout.setNoFastClickListener {
            showAnswerSheet()
        }

        mBinding.moreLayout.setNoFastClickListener {
            showMoreMenu()
        }
        mBinding.previousText.setOnClickListener { mViewModel.previousQuestion() }
        mBinding.nextText.setOnClickListener { mViewModel.nextQuestion() }
    }

    private fun showAnswerSheet() {
        // Nothing opens until paper detail has loaded; the sheet then takes the full screen height
        // rather than wrapping its content.
        mViewModel.paperDetailLiveData.value ?: return
        val sheetFragment = EssayAnswerSheetFragment()
        val dialog = NCBottomSheetDialog.withFixedHeight()
            .content(sheetFragment)
            .height(ScreenUtils.getScreenHeight(ac))
            .wrapHeight(false)
            .build()
        dialog.show(supportFragmentManager, "EssayAnswerSheet")
    }

    private fun showMoreMenu() {
        // With no bottom actions, no menu is shown. Chosen items are matched by their value as a
        // String: "mark" flips the marked flag on the current sub-question locally and toasts the
        // new state, "collect" is handed to the view model, and other values do nothing.
        val actions = mViewModel.bottomActions
        actions?.let { list ->
            NCBottomSheet.showListBottomSheet(
                ac = this,
                data = list,
            ) { item ->
                when (item.value as String) {
                    "mark" -> {
                        mViewModel.currSubQuestion?.let { itemData ->
                            itemData.isMarked = !itemData.isMarked
                            Toaster.showToast(if (itemData.isMarked) "已标记" else "已取消标记")
                        }
                    }
                    "collect" -> {
                        mViewModel.toggleCurrentQuestionCollectStatus()
                    }
                }
            }
        }
        mViewModel.currSubQuestion?.let {
            val items = mutableListOf<BottomSheetItem>()
            if (it.isMarked) {
                items.add(BottomSheetItem("已标记", "mark", true))
            } else {
                items.add(BottomSheetItem("标记题目", "mark", false))
            }
        }
    }

    /**
     * 启动进度条动画
     */
    private fun startProgressBarAnimator(newPosition: Int) {
        // Cancelling first keeps two animations from writing the same width at once.
        progressAnimator?.cancel()
        // Animates from the bar's current width to the target over 200ms, writing each frame into
        // layoutParams and requesting layout so the change is drawn.
        progressAnimator = ValueAnimator.ofInt(
            mBinding.headerProgressDone.width,
            getTargetProgressWidth(newPosition)
        ).apply {
            duration = 200
            addUpdateListener { animation ->
                mBinding.headerProgressDone.layoutParams.apply {
                    this.width = animation.animatedValue as Int
                    mBinding.headerProgressDone.requestLayout()
                }
            }
            start()
        }
    }

    /**
     * 计算进度条目标宽度
     */
    private fun getTargetProgressWidth(currentPosition: Int): Int {
        // Width scales linearly with the 1-based position: a 600px track at position 3 of 10 gives
        // 180px. Before the track is measured its width is 0, so the target is 0.
        val full = mBinding.headerProgressFull.measuredWidth
        return (full * (currentPosition.toFloat() / mViewModel.allSubQuestionCount())).toInt()
    }

    /**
     * 题目数据加载失败提示
     */
    private fun showLoadError(msg: String?) {
        // The dialog can't be dismissed by back or an outside touch, so the user must choose:
        // cancel closes the screen, and retry calls initData again. A null or empty message falls
        // back to a default text.
        CommonDialog.Builder(this)
            .content(if (msg.isNullOrEmpty()) "信息获取失败，请重试" else msg)
            .cancel("取消") { finish() }
            .confirm("重试") { mViewModel.initData() }
            .backCancelAble(false)
            .touchOutsideCancelAble(false)
            .show()
    }
}
