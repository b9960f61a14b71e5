/*
 * Runs the practice-history screen: a ViewPager2 with one page per PracticeType entry, a toolbar
 * with back and edit icons, a filter row and a delete bar. User actions go to
 * PracticeHistoryHomeViewModel, and the screen repaints from its LiveData. Filter changes retitle
 * the filter row, and edit-status changes retint the edit icon, lock or unlock swiping and show or
 * hide the delete bar. Selection-count changes relabel the delete button. Back presses first go
 * through the view model's exitEdit, and the activity closes only when that returns false.
 */
package com.elvovel.app.ncquestionbank.practiceHistory.view

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.R
import com.elvovel.app.nc_core.structure.base.NCBaseActivity
import com.elvovel.app.ncquestionbank.databinding.ActivityPracticeHistoryHomeBinding
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryConstants.EditStatus
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryConstants.PracticeStatus
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryConstants.PracticeType
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryUtil
import com.elvovel.app.ncquestionbank.practiceHistory.adapter.PracticeHistoryVpAdapter
import com.elvovel.app.ncquestionbank.practiceHistory.vm.PracticeHistoryHomeViewModel
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheet
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.elvovel.baselib.structure.base.view.BaseActivity
import unnamed.BottomSheetItem
import unnamed.gone
import unnamed.visible

@Route(
    path = "/questionBank/practiceHistory/home"
)
class PracticeHistoryHomeActivity: NCBaseActivity<ActivityPracticeHistoryHomeBinding, PracticeHistoryHomeViewModel>() {

    companion object Launcher {

        fun launch(
            ctx: Context
        ) {
            ARouter.getInstance()
                .build("/questionBank/practiceHistory/home").navigation(ctx)
        }

    }

    override fun getEdge2edgeConfig(): BaseActivity.Edge2edgeConfig = BaseActivity.Edge2edgeConfig(true)

    /**
     * Built on first access in initVP; page order follows PracticeType.entries, so position n is
     * the n-th enum entry.
     */
    private val vpAdapter by lazy {
        PracticeHistoryVpAdapter(supportFragmentManager, lifecycle, PracticeType.entries.toTypedArray())
    }

    /**
     * Null until initToolBar looks up the edit icon; updateEditUi skips all work while it is null,
     * including the delete bar.
     */
    private var editIconView: ImageView? = null

    private fun back() {
        // When exitEdit returns true the press is consumed and the activity stays open; only a
        // false result finishes it.
        if (!mViewModel.exitEdit()) {
            finish()
        }
    }

    private fun initToolBar() {
        mBinding.vToolBar.setTitle("练习历史")
        mBinding.vToolBar.setIcons(
            mutableListOf(
                NCCommonSimpleToolbar.IconOption(R.drawable.ic_common_back_black, "back")
            ), mutableListOf(
                NCCommonSimpleToolbar.IconOption(R.drawable.ic_list_edit, "edit")
            )
        ) { tag, view ->
            if (tag == "back") {
                back()
            } else if (tag == "edit") {
                mViewModel.toggleEditStatus()
            }
        }
        // Must run after setIcons, since the lookup uses the "edit" tag registered there.
        editIconView = mBinding.vToolBar.getOptionIconViewByTag("edit")
    }

    private fun initVP() {
        mBinding.vpPage.apply {
            adapter = vpAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Reports every newly selected page position to the view model.
                    mViewModel.onTabToggle(position)
                }
            })
        }
    }

    private fun onSelectedEditItemChange(count: Int) {
        // A count of zero or less shows the dimmed "未选中" label at alpha 0.33; a count of 3 shows
        // "删除选中（3）" at full alpha.
        if (count > 0) {
            mBinding.tvDeleteSelected.text = "删除选中（$count）"
            mBinding.tvDeleteSelected.alpha = 1f
        } else {
            mBinding.tvDeleteSelected.text = "未选中"
            mBinding.tvDeleteSelected.alpha = 0.33f
        }
    }

    /**
     * Status is read from the view model on each call, not from the LiveData value; IDLE and
     * DISABLE differ only in the icon tint.
     */
    private fun updateEditUi() {
        editIconView?.let { v ->
            val status = mViewModel.currPageEditStatus()
            when (status) {
                EditStatus.IDLE -> {
                    mBinding.vpPage.isUserInputEnabled = true
                    v.imageTintList = ColorStateList.valueOf(
                        ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.common_title_text)
                    )
                    mBinding.llDelete.gone()
                }

                EditStatus.DISABLE -> {
                    mBinding.vpPage.isUserInputEnabled = true
                    v.imageTintList = ColorStateList.valueOf(
                        ValuesUtils.getColor(R.color.gray_heavy)
                    )
                    mBinding.llDelete.gone()
                }

                EditStatus.EDITING -> {
                    // Swiping is turned off while editing, so the current page cannot change
                    // during selection.
                    mBinding.vpPage.isUserInputEnabled = false
                    v.imageTintList = ColorStateList.valueOf(
                        ValuesUtils.getColor(R.color.gray_heavy)
                    )
                    // 进入编辑后的ui
                    mBinding.llDelete.visible()
                    // Resets the delete label to the unselected state each time editing status is
                    // applied.
                    onSelectedEditItemChange(0)
                }
            }
        }
    }

    private fun updateFilterTitle(status: PracticeStatus) {
        val color = ValuesUtils.getColor(
            if (status == PracticeStatus.ALL) {
                com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text
            } else {
                com.elvovel.app.nowcoderuilibrary.R.color.common_green_text
            }
        )
        mBinding.tvFilter.text = status.title
        mBinding.tvFilter.setTextColor(color)
        mBinding.ivFilter.setColorFilter(color)
    }

    /**
     * The current page's filter is passed as the preselected item; the chosen item's value is cast
     * to PracticeStatus, so the option list must hold PracticeStatus values.
     */
    private fun showFilterSheet() {
        val currPageFilter = mViewModel.getCurrPageFilter()
        NCBottomSheet.showListBottomSheet(
            ac,
            PracticeHistoryUtil.INSTANCE.getFilterOptionList(),
            BottomSheetItem(currPageFilter.name, currPageFilter),
            true
        ) { item ->
            mViewModel.setCurrPageFilter(item.value as PracticeStatus)
        }
    }

    override fun buildView() {
        initToolBar()
        initVP()
    }

    override fun getViewBelowStatusBar(): View = mBinding.vToolBar

    override fun initLiveDataObserver() {
        mViewModel.filterChangeLiveData.observe(this) {
            // Only the status inside the nested pair is used here.
            updateFilterTitle(it.second.second)
        }
        mViewModel.editStatusChangeLiveData.observe(this) {
            updateEditUi()
        }
        mViewModel.selectedEditItemCountChangeLiveData.observe(this) {
            // A null count is treated as zero.
            onSelectedEditItemChange(it ?: 0)
        }
    }

    override fun processBackEvent() {
        back()
    }

    override fun setListener() {
        mBinding.vFilter.setOnClickListener {
            // Filter taps are ignored while in edit mode.
            if (mViewModel.isEdit()) {
                return@setOnClickListener
            }

            showFilterSheet()
        }

        mBinding.tvDeleteSelected.setOnClickListener {
            mViewModel.deleteSelectedOfCurrPage()
        }
        mBinding.tvDeleteAll.setOnClickListener {
            mViewModel.deleteAllOfCurrPage()
        }
    }
}
