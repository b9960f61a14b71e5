/*
 * Shows the wrong-question book screen: a toolbar with a back icon over a gradient header image,
 * and one pager page per WrongTab the view model publishes. When firstLevelTabLiveData emits a
 * non-null list, renderTabs builds the fragments through buildFragments and wires the indicator
 * and the pager to that same list, so tab titles and pages share indices. The launch helper routes
 * here with "tabName" and "pageEnter" extras. renderTabs reads "tabName" to choose the starting
 * page, and buildFragments reads "pageEnter" as the entrance passed to every page.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.ncquestionbank.common.entity.QuestionListContainerType
import com.elvovel.app.ncquestionbank.databinding.ActivityWrongQuestionBinding
import com.elvovel.app.ncquestionbank.wrongquestionbook.adapter.WrongQuestionFragmentAdapter
import com.elvovel.app.ncquestionbank.wrongquestionbook.entity.WrongTab
import com.elvovel.app.ncquestionbank.wrongquestionbook.view.CivilQuestionParentFragment
import com.elvovel.app.ncquestionbank.wrongquestionbook.view.IntelliQuestionParentFragment
import com.elvovel.app.ncquestionbank.wrongquestionbook.view.WrittenQuestionParentFragment
import com.elvovel.app.ncquestionbank.wrongquestionbook.viewModel.WrongQuestionViewModel
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ImageLoader2
import unnamed.GradientImageUrls
import unnamed.PathTracker
import net.lucode.hackware.magicindicator.ViewPagerHelper
import unnamed.WrongTabNavigatorAdapter

/**
 * description: 错题本 WrongQuestionActivity
 */
@Route(path = "/questionBank/wrong")
class WrongQuestionActivity : NCBaseActivity<ActivityWrongQuestionBinding,
        WrongQuestionViewModel>() {

    override fun getViewBelowStatusBar(): View {
        return mBinding.toolbarLayout
    }

    companion object Launcher {
        /**
         * 页面入口
         * @param ctx Context
         * @param tabName String tab的key，
         * 见 WrongQuestionConstant.TabNameEnum
         * @param pageEnter String 页面进入埋点
         */
        fun launch(
            ctx: Context,
            tabName: String = "",
            pageEnter: String = ""
        ) {
            // The path must match the @Route on this class. An empty tabName makes renderTabs
            // start on page 0, and a blank pageEnter makes buildFragments fall back to
            // PathTracker.lastPathName.
            ARouter.getInstance()
                .build( "/questionBank/wrong")
                .withString("tabName", tabName)
                .withString("pageEnter", pageEnter)
                .navigation(ctx)
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        // Null emissions are ignored. Each non-null list builds a new navigator, pager adapter and
        // fragment set from scratch.
        mViewModel.firstLevelTabLiveData.observe(this) { wrongTabs ->
            wrongTabs?.let { renderTabs(it) }
        }
    }

    /**
     * Titles and fragments are both mapped from wrongTabs in list order, so index i in the
     * indicator and in the pager refer to the same tab.
     */
    private fun renderTabs(wrongTabs: List<WrongTab>) {
        val fragments = buildFragments(wrongTabs)
        val indicator = mBinding.magicIndicator
        val navigator = CommonNavigator(ac)
        navigator.isAdjustMode = false
        // A null tabName becomes an empty title. Tapping a title passes its index to selectTab,
        // which moves the pager to that page.
        navigator.adapter = WrongTabNavigatorAdapter(
            titles = wrongTabs.map { it.tabName ?: "" },
            onTitleSelected = ::selectTab,
        )
        indicator.navigator = navigator
        mBinding.vpQuestion.adapter = WrongQuestionFragmentAdapter(
            supportFragmentManager,
            fragments
        )
        // 禁止 viewPager 左右滑动
        mBinding.vpQuestion.setCanSwipe(false)
        // Binding makes the indicator follow the pager's current page, since swiping is disabled
        // and pages change only through selectTab or currentItem.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.vpQuestion)

        // 切换第X页
        val currentIndex = if (intent.getStringExtra("tabName")
            == WrongQuestionConstant.TabNameEnum.WRITTEN_PAPER.value
        ) {
            1
        } else {
            0
        }
        mBinding.vpQuestion.currentItem = currentIndex
        // 其他页面提前加载出来
        mBinding.vpQuestion.offscreenPageLimit = fragments.size
    }

    private fun selectTab(index: Int) {
        mBinding.vpQuestion.currentItem = index
    }

    override fun buildView() {
        super.buildView()
        // The only icon carries the tag "back", and tapping it closes the activity. Any other tag
        // does nothing.
        mBinding.toolbarLayout.apply {
            setTitle("我的错题本")
            setIcons(arrayListOf(
                NCCommonSimpleToolbar.ToolbarIcon(
                    com.elvovel.app.nowcoderuilibrary.R.drawable.backarrow,
                    "back"
                )
            )) { tag, _ ->
                when(tag) {
                    "back" -> finish()
                }
            }
        }
        ImageLoader2.displayImage(
            GradientImageUrls.URL_GRADIENT_HEADER_BG_188.get(),
            mBinding.ivBg
        )
    }

    /**
     * All pages share one entrance value. Each tab's listContainerType picks the fragment class,
     * and its tabKey and tabName are passed with null mapped to empty.
     */
    private fun buildFragments(wrongTabs: List<WrongTab>): List<Fragment> {
        // The "pageEnter" extra is used unless it is null or blank; otherwise the last tracked
        // path name is used.
        val entrance = intent.getStringExtra("pageEnter").takeIf { ! it.isNullOrBlank() }
            ?: PathTracker.lastPathName
        return wrongTabs.map { tab ->
            when(tab.listContainerType) {
                QuestionListContainerType.MULTILEVEL.value -> {
                    // 题目
                    IntelliQuestionParentFragment.newInstance(
                        tabKey = tab.tabKey ?: "",
                        tabName = tab.tabName.orEmpty(),
                        pageEnter = entrance
                    )
                }

                QuestionListContainerType.OFFICIAL_PAPER.value -> {
                    // 试卷
                    WrittenQuestionParentFragment.newInstance(
                        tabKey = tab.tabKey ?: "",
                        tabName = tab.tabName.orEmpty(),
                        pageEnter = entrance
                    )
                }

                QuestionListContainerType.TILING.value -> {
                    // 铺排
                    CivilQuestionParentFragment.newInstance(
                        tabKey = tab.tabKey ?: "",
                        tabName = tab.tabName.orEmpty(),
                        pageEnter = entrance
                    )
                }

                else -> {
                    // An unrecognised container type still gets a page, but this page is given
                    // only the entrance, with no tab key or name.
                    IntelliQuestionParentFragment.newInstance(
                        pageEnter = entrance
                    )
                }
            }
        }
    }
}
