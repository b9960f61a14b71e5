/*
 * Runs the job-management screen. It shows a job list whose rows are fed through a list controller
 * owned by the view model, a status tab strip, a toolbar, a polish banner and a publish button.
 * The view model decides what should happen and posts requests through live data. The activity
 * observes each request and turns it into a dialog, a bottom sheet, a tab change, a banner update
 * or a guide overlay. While the guide overlay is attached to the window's decor view, finish only
 * removes the overlay, so the first back action closes the guide and a second one leaves.
 */
package com.elvovel.app.nowpick.biz.jobManage.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.nc_core.framework.page.CementListController
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheet
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar.NCItem
import com.elvovel.app.nowpick.R
import com.elvovel.app.nowpick.biz.jobManage.entity.JobManageShowBottomSheetEntity
import com.elvovel.app.nowpick.biz.jobManage.entity.JobManageShowDialogEntity
import com.elvovel.app.nowpick.biz.jobManage.vm.NPJobManageViewModel
import com.elvovel.app.nowpick.biz.jobManage.widget.NPJobManageTipsView
import com.elvovel.app.nowpick.biz.main.NPMainConstants
import com.elvovel.app.nowpick.biz.main.view.NPMainActivity
import com.elvovel.app.nowpick.biz.resume.entity.NPResumeTabSwitchEvent
import com.elvovel.app.nowpick.databinding.ActivityJobManagementBinding
import unnamed.CommonDialog
import unnamed.DomainConfig
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.WebPageOpener
import unnamed.gone
import unnamed.visible

/**
 * The same path string is built in launch below, so both must change together.
 */
@Route(path = "/np/jobMgr/home")
class NPJobManageActivity :
    NCBaseActivity<ActivityJobManagementBinding, NPJobManageViewModel>() {

    companion object {
        fun launch(context: Context?) {
            ARouter.getInstance().build("/np/jobMgr/home").navigation(context)
        }
    }

    /**
     * The confirm button runs sucCB only when the entity supplies one. Cancel adds no action, and
     * dismissOnBtnClick closes the dialog after either button.
     */
    private fun showDialog(it: JobManageShowDialogEntity) {
        CommonDialog.with(ac)
            .title(it.title)
            .content(it.content)
            .confirm("确定") { dialog ->
                it.sucCB?.invoke()
            }
            .cancel("取消")
            .dismissOnBtnClick(true)
            .show()
    }

    /**
     * Whichever list item the user picks is handed straight to the entity's clickCB.
     */
    private fun showBottomSheet(it: JobManageShowBottomSheetEntity) {
        NCBottomSheet.showListBottomSheet(
            ac,
            data = it.dataList,
            callback = { item ->
                it.clickCB.invoke(item)
            }
        )
    }

    /**
     * Moves the tab strip to the index that the view model reports through toggleStatusLiveData.
     */
    private fun updateTabIndex(integer: Int) {
        mBinding.ctiTab.setCurrIndex(integer, true)
    }

    private fun initToolbar() {
        mBinding.vToolbar.apply {
            setTitle("职位管理")
            val icons = ArrayList<NCItem>()
            icons.add(
                NCItem(
                    com.elvovel.app.nc_core.R.drawable.ic_common_back_black,
                    "back"
                )
            )
            // Only the back icon is passed here. The "guide" branch matches the tag that the
            // config observer later uses for the right-hand icon.
            setIcons(
                leftIcons = icons,
                onClick = { tag: String, iv: View ->
                    when (tag) {
                        "back" -> {
                            finish()
                        }

                        "guide" -> {
                            showInstruction()
                        }
                    }
                },
            )
        }
    }

    /**
     * This is non-null exactly while the guide overlay is attached. It is set in
     * showPolishTipsDelayed and cleared in dismissPolishTips.
     */
    private var tipsView: NPJobManageTipsView? = null
    /**
     * Stays null until a config arrives. It also serves as the flag that stops the guide icon from
     * being added twice.
     */
    private var guideIcon: ImageView? = null
    private val hasTipsView: Boolean
        get() = tipsView != null

    override fun buildView() {
        mBinding.rvJobList.addItemDecoration(createItemDecoration())
        // The list controller is built over the same RecyclerView that received the spacing
        // decoration just before.
        mViewModel.buildListController(CementListController.with(mBinding.rvJobList))
        initToolbar()
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.showDialogLiveData.observe(this) {
            showDialog(it)
        }
        mViewModel.showBottomSheetLiveData.observe(this) {
            showBottomSheet(it)
        }
        mViewModel.toggleStatusLiveData.observe(this) {
            updateTabIndex(it)
        }
        // The pair's first value is the initially selected index and its second is the list of tab
        // titles. A null value is ignored.
        mViewModel.statusTabLiveData.observe(this) {
            it?.let { p ->
                mBinding.ctiTab.setData(
                    titleList = p.second,
                    initIndex = p.first,
                )
            }
        }
        // The first value decides whether the banner is shown, and the second is the text it
        // displays.
        mViewModel.polishInfoBarLiveData.observe(this) {
            it?.let { update -> updatePolishBar(update.first, update.second) }
        }
        // The guide icon is added only for a non-null config and only while guideIcon is still
        // null.
        mViewModel.onConfigLoadedLiveData.observe(this) { config ->
            if (config != null && guideIcon == null) {
                mBinding.vToolbar.updateRightIcon(
                    listOf(NCItem(com.elvovel.app.nc_core.R.drawable.ic_common_questionmark, "guide"))
                )
                guideIcon = mBinding.vToolbar.getOptionIconViewByTag("guide")
            }
        }
        // The first value of the pair becomes the dialog text. "去处理" opens the main screen on the
        // resume tab and posts an event selecting tab 0 there. "去购买" opens the purchase page with
        // this source label.
        mViewModel.polishProcessWarnLiveData.observe(this) {
            CommonDialog.with(ac)
                .title("解锁一键擦亮额度")
                .content(it.first)
                .cancel("去处理") {
                    mViewModel.startActivity(
                        NPMainActivity::class.java,
                        hashMapOf(
                            "target_tab" to NPMainConstants.NPMainTab.RESUME.tabName
                        )
                    )
                    EventBus.getDefault().post(
                        NPResumeTabSwitchEvent(0)
                    )
                }
                .confirm("去购买") {
                    mViewModel.gotoPolishBuyPage("职位管理-处理率低解锁擦亮")
                }
                .show()
        }
        // The emitted value is not read. Any emission schedules the guide.
        mViewModel.guideLiveData.observe(this) {
            showPolishTipsDelayed()
        }
    }

    override fun setListener() {
        super.setListener()
        // Tab clicks only notify the view model, which may answer through toggleStatusLiveData.
        mBinding.ctiTab.setOnItemClickCallback { pos, model ->
            mViewModel.onTabClicked(pos)
        }
        // 点击发布招聘
        mBinding.btnAddJob.setOnClickListener {
            // The event records the status that is current at click time.
            Gio.track(
                "publishEntranceClick",
                hashMapOf(
                    "action_var" to "职位管理",
                    "tabType_var" to mViewModel.mStatus.statusName,
                )
            )
            val url = DomainConfig.nowpickDomain + "/m/publisher/publishOne"
            WebPageOpener.openWebPage(ac, url)
        }
        // 点击擦亮
        mBinding.clPolish.setOnClickListener {
            mViewModel.gotoPolishBuyPage("职位管理-banner")
        }
    }

    private fun showInstruction() {
        // Does nothing until the view model holds a config.
        val config = mViewModel.configInfo ?: return
        CommonDialog.with(ac)
            .title("职位管理指标解读")
            .content(config.instruction)
            .cancel("知道了")
            .show()
    }

    override fun finish() {
        // With the guide showing, finish is swallowed and only the overlay is removed. This
        // applies to the toolbar back icon too.
        if (hasTipsView) {
            dismissPolishTips()
        }
        else {
            super.finish()
        }
    }

    private fun showPolishTipsDelayed() {
        // The 100 ms delay lets the list lay out its first row. The step is skipped if the
        // activity is no longer valid or the list has no data.
        mBinding.rvJobList.postDelayed({
            if (!isValid() || mViewModel.cementController.isDataEmpty()) return@postDelayed

            val layoutManager = mBinding.rvJobList.layoutManager
            // 以列表第一项中的控件作为引导目标
            val firstItemView = (layoutManager as? LinearLayoutManager)
                ?.findViewByPosition(0)
            // If row 0 is not laid out, findViewByPosition returns null and no guide is shown.
            // Because rootView is the top of the view hierarchy, the id lookups search the whole
            // window.
            firstItemView?.rootView?.let {
                // The overlay's completion callback removes it, and the overlay is then added on
                // top of the window's decor view.
                tipsView = NPJobManageTipsView(ac).apply {
                    start(
                        arrayOf(
                            it.findViewById<View>(R.id.tv_hot_number),
                            it.findViewById<View>(R.id.btn_polish),
                            guideIcon,
                        )
                    ) {
                        dismissPolishTips()
                    }
                }
                (ac.window.decorView as? FrameLayout)?.addView(tipsView)
            }
        }, 100)
    }

    private fun updatePolishBar(show: Boolean, text: String?) {
        if (show) {
            mBinding.clPolish.visible()
            mBinding.tvPolishLeft.text = StringUtil.check(text)
        }
        else {
            mBinding.clPolish.gone()
        }
    }

    /**
     * Calling this is a no-op when no overlay is attached, so repeated calls are harmless.
     */
    private fun dismissPolishTips() {
        tipsView?.let {
            (ac.window.decorView as? FrameLayout)?.removeView(it)
            tipsView = null
        }
    }

    /**
     * A transparent divider 12 units high acts purely as spacing between job cards.
     */
    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        return NCDividerDecoration.Builder(ac)
            .height(12f)
            .around(NCItemDecorationConfig.Around.NORMAL)
            .color(com.elvovel.app.nowcoderuilibrary.R.color.transparent)
            .build()
    }

}
