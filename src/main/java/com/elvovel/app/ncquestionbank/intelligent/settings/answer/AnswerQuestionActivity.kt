/*
 * Screen routed at /questionBank/intelligent/answer that shows a refreshable list. launch passes
 * uid and userName as ARouter extras. buildView sets up a back-only toolbar, a linear RecyclerView
 * with gray 12-unit dividers, and the view model's list controller, then triggers the first
 * refresh.
 */
package com.elvovel.app.ncquestionbank.intelligent.settings.answer

import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.ncquestionbank.databinding.ActivityIntelligentBanAndAnswerQuestionBinding
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 答疑
 */
@Route(path = "/questionBank/intelligent/answer")
class AnswerQuestionActivity: NCBaseActivity<ActivityIntelligentBanAndAnswerQuestionBinding,AnswerQuestionViewModel>() {
    companion object {
        fun launch(ctx: Context, uid: Long, userName: String) {
            // This path string must equal the @Route path, or navigation will not reach this
            // activity.
            ARouter.getInstance()
                .build("/questionBank/intelligent/answer")
                .withLong("uid", uid)
                .withString("userName", userName)
                .navigation(ctx)
        }
    }

    override fun buildView() {
        super.buildView()
        mBinding.toolbar.apply {
            // The title text comes from the view model, not from a fixed resource.
            setTitle(mViewModel.getTitleBarName())
            // There is a single "back" icon; its handler finishes the activity, and any other name
            // is ignored.
            setIcons(
                arrayListOf(
                    NCCommonSimpleToolbar.IconItem(
                        R.drawable.backarrow,
                        "back"
                    )
                )
            ) { iconName, _ ->
                when (iconName) {
                    "back" -> {
                        finish()
                    }

                    else -> {

                    }
                }
            }
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManagerWithSmoothScroller(this)
        mBinding.recyclerView.animation = null
        // The view model takes over loading and paging, using this RecyclerView and refresh
        // layout.
        mViewModel.initListController(
            mBinding.recyclerView,
            mBinding.refreshLayout
        )

        mBinding.recyclerView.addItemDecoration(
            NCDividerDecoration
                .Builder(this)
                .color(R.color.common_page_gray_bg)
                .around(NCItemDecorationConfig.Around.NORMAL)
                .height(12f)
                .build()
        )

        // Called last, after the controller has been connected to the views, so the first load has
        // a place to render.
        mViewModel.refresh()
    }

    /**
     * The toolbar is the view the base activity places below the status bar.
     */
    override fun getViewBelowStatusBar(): View? {
        return mBinding.toolbar
    }
}
