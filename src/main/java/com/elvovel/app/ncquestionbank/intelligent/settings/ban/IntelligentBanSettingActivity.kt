/*
 * Shows the screen that lists the questions the user has blocked. buildView sets up the toolbar's
 * back action and the RecyclerView, then hands the list and refresh layout to the view model and
 * starts the first load. launch opens the screen through ARouter using the same path as the @Route
 * annotation.
 */
package com.elvovel.app.ncquestionbank.intelligent.settings.ban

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

@Route(path = "/questionBank/intelligent/ban")
class IntelligentBanSettingActivity : NCBaseActivity<ActivityIntelligentBanAndAnswerQuestionBinding,
        IntelligentBanSettingViewModel>() {

    override fun buildView() {
        super.buildView()
        // The toolbar gets one icon whose action key "back" is matched in the click callback, and
        // any other key is ignored.
        mBinding.toolbar.also {
            it.setTitle("我屏蔽的题目")
            it.setIcons(
                arrayListOf(
                    NCCommonSimpleToolbar.ToolbarIcon(
                        R.drawable.backarrow,
                        "back"
                    )
                )
            ) { action, _ ->
                when(action) {
                    "back" -> finish()
                }
            }
        }
        mBinding.recyclerView.also {
            it.layoutManager = LinearLayoutManagerWithSmoothScroller(this)
            // Passes null to View.setAnimation, clearing any view animation on the list.
            it.setAnimation(null)
        }
        // This must run before refresh, because refresh does nothing while the view model's
        // listController is still null.
        mViewModel.initListController(
            mBinding.recyclerView,
            mBinding.refreshLayout,
        )
        // Adds a 12-unit gap in the gray page background color around the items.
        mBinding.recyclerView.addItemDecoration(
            NCDividerDecoration.Builder(this)
                .color(R.color.common_page_gray_bg)
                .around(NCItemDecorationConfig.Around.NORMAL)
                .height(12f)
                .build()
        )
        mViewModel.refresh()
    }

    override fun getViewBelowStatusBar(): View? =
        mBinding.toolbar

    companion object {
        fun launch(ctx: Context) {
            ARouter.getInstance()
                .build("/questionBank/intelligent/ban")
                .navigation(ctx)
        }
    }
}
