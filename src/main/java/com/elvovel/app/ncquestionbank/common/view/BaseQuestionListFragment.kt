/*
 * Shows a question list with sort tabs, company and job filter buttons and a job-category header,
 * and keeps the data and selection state in a BaseQuestionListViewModel subclass. buildView
 * connects the RecyclerView, the order tabs and exposure tracking to mViewModel.
 * initLiveDataObserver redraws the header and filter labels when the view model's LiveData emit,
 * and handles refresh and scroll-to-top requests from a shared NewActivityVM. setListener sends
 * clicks back to the view model and passes the app bar collapse fraction to both shared view
 * models.
 */
package com.elvovel.app.ncquestionbank.common.view

import android.app.Application
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.RecyclerViewExposureHelper
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.ncquestionbank.R
import com.elvovel.app.ncquestionbank.common.SiftType
import com.elvovel.app.ncquestionbank.common.entity.JobCategory
import com.elvovel.app.ncquestionbank.expoundquestion.list.viewmodel.ExpoundQuestionAcViewModel as ActivityVM
import com.elvovel.app.ncquestionbank.common.viewmodel.BaseQuestionListViewModel as BaseQuestionViewModel
import unnamed.BottomSheetHelper
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration as DividerDecoration
import unnamed.ImageLoader
import unnamed.NewActivityVM
import unnamed.QuestionListBinding
import kotlin.math.abs

open class BaseQuestionListFragment<VM: BaseQuestionViewModel> : NCBaseFragment<QuestionListBinding, VM>() {

    /**
     * 默认排序方式
     */
    open val defaultSortIndex: Int = 0

    /**
     * Resolved on first access and then cached by lazy, so if ac is null at that moment this stays
     * null for the fragment's life. The application-based factory is used to build the instance.
     */
    private val activityVM: ActivityVM? by lazy {
        val application = AppKit.getContext() as Application
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        ac?.run {
            ViewModelProvider(this, factory)[ActivityVM::class.java]
        }
    }

    /**
     * Built the same way as activityVM; it sends refresh and scroll-to-top requests and receives
     * the app bar ratio.
     */
    private val newActivityVM: NewActivityVM? by lazy {
        val application = AppKit.getContext() as Application
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        ac?.run {
            ViewModelProvider(this, factory)[NewActivityVM::class.java]
        }
    }

    override fun buildView() {
        super.buildView()
        mBinding.rvExpoundList.layoutManager = LinearLayoutManager(mBinding.rvExpoundList.context)
        mViewModel.initListController(mBinding.rvExpoundList)

        mBinding.rvExpoundList.addItemDecoration(
            DividerDecoration.Builder(requireContext())
                .color(Color.TRANSPARENT)
                .height(12f)
                .endOffset(2)
                .build()
        )
        mBinding.tabOrder.setData(mViewModel.orderTabs, defaultSortIndex)
        // A null item is ignored, so the order only changes for a real tab.
        mBinding.tabOrder.setOnItemClickCallback { _, item ->
            item?.let {
                mViewModel.updateOrder(it)
            }
        }
        // Only transitions to visible are forwarded, so the view model counts exposures and never
        // hiding events.
        RecyclerViewExposureHelper.bind(mBinding.rvExpoundList, 1.0f, false, this) { item, isVisible ->
            if (isVisible) {
                mViewModel.listExposure(item)
            }
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.updateJobCategoriesLiveData.observe(this) {
            updateCategoryUI()
        }
        mViewModel.showCategorySelectSheet.observe(this) {
            showCategorySelectSheet()
        }
        // The value is a pair of filter type and filtered flag; a null value is skipped.
        mViewModel.updateSiftUI.observe(this) {
            it?.run {
                updateUI(first, second)
            }
        }

        // Several fragments may observe the same shared view model, so only the resumed one
        // refreshes and reports finish. refreshFinish is called right after refresh() is started,
        // not when the data arrives.
        newActivityVM?.refreshStartLiveData?.observe(this) {
            if (isResumed){
                mViewModel.refresh()
                newActivityVM?.refreshFinish()
            }
        }

        // A null value posted here throws at it!!; on true, the resumed list jumps to the top and
        // the app bar expands.
        newActivityVM?.childScrollToTopLiveData?.observe(this) {
            if (it!! && isResumed) {
                mBinding.rvExpoundList.scrollToPosition(0)
                mBinding.appBarLayout.setExpanded(true)
            }
        }

    }

    override fun setListener() {
        super.setListener()
        mBinding.layoutJobCategory.setOnClickListener {
            //点击选择职位按钮
            showCategorySelectSheet()
        }

        mBinding.layoutSiftCompany.setOnClickListener {
            mViewModel.showSiftBord(SiftType.SIFT_COMPANY)
        }
        mBinding.layoutSiftJob.setOnClickListener {
            mViewModel.showSiftBord(SiftType.SIFT_JOB)
        }

        // The offset is negative or zero. For example, -300 with totalScrollRange 600 gives 0.5,
        // and a fully collapsed bar gives 1.0.
        mBinding.appBarLayout.addOnOffsetChangedListener { layout, verticalOffset ->
            // 转为0-1的float
            val fraction = if (layout != null) abs(verticalOffset.toFloat()) / layout.totalScrollRange else 0f
            activityVM?.run {
                appBarOffsetChangedLiveData.value = fraction
            }
            newActivityVM?.updateChildABLRatio(fraction)
            // From 0.95 up to 1.0 the tab strip is tinted with the white background colour; at any
            // other value the tint is removed.
            if (fraction >= 0.95f && fraction <= 1.0f) {
                mBinding.tabBackground.backgroundTintList = ColorStateList.valueOf(
                    ValuesUtils.getColor(
                        com.elvovel.app.nowcoderuilibrary.R.color.common_white_bg,
                        requireContext()
                    )
                )
            } else {
                mBinding.tabBackground.backgroundTintList = null
            }
        }
    }

    /**
     * A true isSifted turns the label and the arrow green. A false or null value uses the assist
     * colour for the text and the weakest colour for the icon.
     */
    private fun updateSiftUI(tv: TextView, iv: AppCompatImageView, siftLable: String?, isSifted: Boolean?) {
        tv.text = siftLable
        tv.setTextColor(
            ValuesUtils.getColor(
                if (isSifted == true) com.elvovel.app.nowcoderuilibrary.R.color.common_green_text else com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text,
                requireContext()
            )
        )
        iv.backgroundTintList = ColorStateList
            .valueOf(
                ValuesUtils.getColor(
                    if (isSifted == true) com.elvovel.app.nowcoderuilibrary.R.color.common_green_text else com.elvovel.app.nowcoderuilibrary.R.color.common_weakest_text,
                    requireContext()
                )
            )
    }

    private fun updateUI(siftType: SiftType, isSifted: Boolean) {
        // Every type other than SIFT_JOB updates the company views.
        val (tv, iv) = if (siftType == SiftType.SIFT_JOB) {
            mBinding.tvSiftJob to mBinding.ivSiftJob
        } else {
            mBinding.tvSiftCompany to mBinding.ivSiftCompany
        }
        updateSiftUI(tv, iv, siftLable = mViewModel.getSiftDisplayLabels(siftType), isSifted)
    }


    /**
     * Called both from the category button and from the showCategorySelectSheet LiveData.
     */
    fun showCategorySelectSheet() {
        val chooseList = mViewModel.getJobCategoryChooseList()
        // With no list or no ac, a toast is shown and the sheet is not opened.
        if (chooseList == null || ac == null) {
            Toaster.showToast("暂无职位数据")
            return
        }

        val currentId = mViewModel.currentJobCategory?.id

        // 找找看有没有
        val lt = chooseList.firstOrNull {
            (it.value as? JobCategory)?.id == currentId
        }

        // Dismissing calls selectedCategory() with no argument, and tapping an item passes its
        // JobCategory.
        BottomSheetHelper.showListBottomSheet(
            ac = ac!!,
            data = chooseList,
            defValue = lt,
            isDraggable = true,
            isCancelable = true,
            onDismiss = {
                mViewModel.selectedCategory()
            },
            onItemClickCallback = { item ->
                mViewModel.selectedCategory(item.value as JobCategory)
            },
        )
    }

    fun updateCategoryUI() {
        // A null current category leaves the header unchanged. A null img becomes an empty string
        // and is passed with ic_job_category as the default drawable.
        mViewModel.currentJobCategory?.let {
            val imgUrl = it.img ?: ""
            ImageLoader.displayImage(imgUrl, mBinding.ivJobCategory, R.drawable.ic_job_category)
            mBinding.tvJobCategoryName.text = it.name
            mBinding.tvPracticeCount.text = it.practiceCount
        }
    }
}
