/*
 * Builds the page for one question in an explanation pager from a parcelled PaperQuestionDetail,
 * paper id and last-question flag, which getInstance packs into the fragment arguments. buildView
 * sizes the fake toolbar to status bar plus 68dp, pushes the title below it, and renders the
 * question HTML into a transparent WebView. A lazily built ExpoundTerminalFragmentPagerHelper runs
 * the sub-page tabs, and an add-comment bar shows only while the comment tab is selected. Two
 * activity-scoped view models carry state to the host: the current question on each resume, and
 * add-comment clicks.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.terminal.view

import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.math.MathUtils
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.ncquestionbank.databinding.FragmentExpoundQuestionTerminalBinding
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.entity.PaperQuestionDetail
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.vm.ExpoundTerminalFragmentViewModel
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.vm.ExpoundTerminalViewModel
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.vm.SubPageCooperateViewModel
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.widget.ExpoundTerminalFragmentPagerHelper
import unnamed.NcHtmlTemplateHelper
import unnamed.NcHtmlTemplateHelper.NcHtmlTemplateConfig
import unnamed.NightModeHelper
import unnamed.gone
import unnamed.visible

class ExpoundTerminalFragment : NCBaseFragment<FragmentExpoundQuestionTerminalBinding, ExpoundTerminalFragmentViewModel>() {

    // 和宿主页面通信的ViewModel
    private val terminalViewModel by lazy {
        // Scoped to the activity rather than the fragment, so every question page shares one
        // instance with the host; yields null when ac is null.
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(AppKit.getContext() as Application)
        ac?.let { ViewModelProvider(it, factory).get(ExpoundTerminalViewModel::class.java) }
    }

    // 评论内置事件处理
    private val mSubPageCooperate by lazy {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(AppKit.getContext() as Application)
        ac?.let { ViewModelProvider(it, factory).get(SubPageCooperateViewModel::class.java) }
    }

    /**
     * Lazy, so it is built once from the values present on first access; stays null for the
     * fragment's life if ac or questionDetail is null then, and every use below is null-safe.
     */
    private val subPageWidget by lazy {
        ac?.let {
            mViewModel.questionDetail?.let { detail ->
                ExpoundTerminalFragmentPagerHelper(
                    it,
                    this,
                    detail,
                    mViewModel.paperId,
                    mViewModel.isLast
                )
            }
        }
    }

    private val toolbarHeight by lazy { DensityUtils.dp2px(68f, ac) }
    private val titleTopMargin by lazy { DensityUtils.dp2px(28f, ac) }
    /**
     * Scroll distance over which the toolbar cross-fade runs: 28dp + 30dp = 58dp.
     */
    private val collapseDistance by lazy { titleTopMargin + DensityUtils.dp2px(30f, ac) }
    private val bottomMargin by lazy { DensityUtils.dp2px(62f, ac) }
    private val overlayTop by lazy { DensityUtils.dp2px(32f, ac) }

    companion object {
        /**
         * The bundle keys written here must match whatever reads the arguments back into
         * mViewModel.
         */
        fun getInstance(
            questionDetail: PaperQuestionDetail,
            isLast: Boolean,
            paperId: String,
        ): ExpoundTerminalFragment {
            val args = Bundle()
            args.putParcelable("questionDetail", questionDetail)
            args.putBoolean("isLast", isLast)
            args.putString("paperId", paperId)
            val fragment = ExpoundTerminalFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun buildView() {
        super.buildView()
        // AppbarLayout 浮窗位置
        (mBinding.llMain.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.let { it.behavior as? AppBarLayout.ScrollingViewBehavior }
            ?.setOverlayTop(DensityUtils.dp2px(32f, ac))

        // toolbar 高度
        val mainToolbarViewHeight = ImmersionBar.getStatusBarHeight(this) + toolbarHeight
        // Fake toolbar covers status bar plus toolbar, e.g. 24dp + 68dp = 92dp.
        mBinding.tbFake.layoutParams = mBinding.tbFake.layoutParams.apply {
            this.height = mainToolbarViewHeight
        }

        // 试题题干边距
        mBinding.tvTitle.apply {
            // Top margin clears the fake toolbar plus 28dp, e.g. 92dp + 28dp = 120dp; bottom 62dp.
            this.layoutParams?.let { it as? ViewGroup.MarginLayoutParams }
                ?.setMargins(0, titleTopMargin + mainToolbarViewHeight, 0, bottomMargin)
        }

        // Same vertical margins as tvTitle, plus 16dp on each side.
        mBinding.wvTitle.layoutParams?.let { it as? ViewGroup.MarginLayoutParams }
            ?.setMargins(
                DensityUtils.dp2px(16f, ac),
                titleTopMargin + mainToolbarViewHeight,
                DensityUtils.dp2px(16f, ac),
                bottomMargin
            )

        // Subpage 浮窗位置
        (mBinding.vpSub.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.let { it.behavior as? AppBarLayout.ScrollingViewBehavior }
            ?.setOverlayTop(overlayTop)
        // 设置评论&tab右滑
        subPageWidget?.handleTabIndicator(mBinding.miExpoundTerminal, mBinding.vpSub)

        // 题目title处理
        mBinding.wvTitle.apply {
            // 设置不显示滚动条
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            // A missing question renders an empty template instead of failing.
            val content = mViewModel.questionDetail?.content ?: ""
            val textColor = if (NightModeHelper.isNight()) "#CCCCCC" else "#333333"
            NcHtmlTemplateHelper.showTemplate(
                this,
                NcHtmlTemplateConfig(
                    content,
                    textColor,
                    18,
                    "#00000000",
                    NightModeHelper.isNight(),
                    true
                )
            )
            // Applied after the template is loaded so the WebView does not paint its default
            // background over the header.
            setBackgroundColor(Color.TRANSPARENT)
        }
        // 黑夜模式遮罩
        mBinding.viewToolbarBg.isVisible = !NightModeHelper.isNight()
    }

    override fun onResume() {
        super.onResume()
        // 更新 currentQuestion
        terminalViewModel?.currentQuestion = mViewModel.questionDetail
        // onResume runs on every return to this page, so the finish report is sent again each time
        // the last question is shown.
        if (mViewModel.isLast) {
            terminalViewModel?.reportFinishTest()
        }
    }

    override fun setListener() {
        super.setListener()

        // 随 AppBarLayout 折叠切换标题栏背景透明度
        mBinding.abl.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (!isValid()) {
                return@OnOffsetChangedListener
            }
            // Maps the offset to a 0..1 collapse fraction. With collapseDistance 116px: offset 0
            // gives 0, offset -58 gives 0.5, offset -300 is clamped to -116 and gives 1.
            val duration = MathUtils.clamp(verticalOffset, -collapseDistance, 0) / -collapseDistance.toFloat()
            // Background fades out as the fake toolbar fades in, so at 0.5 both are half opaque.
            mBinding.viewToolbarBg.alpha = 1 - duration
            mBinding.tbFake.alpha = duration
        })

        mBinding.vpSub.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
                // The add-comment bar appears only on the comment tab; if subPageWidget is null
                // the comparison fails and the bar is hidden.
                override fun onPageSelected(position: Int) {
                    if (subPageWidget?.isCurrentTabComment(position) == true) {
                        mBinding.flAddComment.visible()
                    } else {
                        mBinding.flAddComment.gone()
                    }
                }
            }
        )
        // 点击添加评论
        mBinding.tvAddComment.setOnClickListener {
            // Only forwards the click to the shared view model, which the comment sub-page
            // handles; nothing happens when no activity was attached.
            mSubPageCooperate?.addCommentLayoutClicked()
        }
    }
}
