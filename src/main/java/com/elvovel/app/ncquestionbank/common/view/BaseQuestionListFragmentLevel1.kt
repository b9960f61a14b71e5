/*
 * Hosts a question list whose data, sort order, filters and job category are all held by the view
 * model VM. buildView hands the RecyclerView to the view model's list controller, fills the sort
 * tab bar and forwards item exposures. initLiveDataObserver redraws the category and filter
 * headers when the view model posts changes. setListener sends header clicks to the view model and
 * publishes the app bar's collapse ratio to a view model shared through the activity. Category
 * picks and closes of the bottom sheet are reported back to the view model.
 */
package com.elvovel.app.ncquestionbank.common.view

import android.app.Application
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.RecyclerViewExposureHelper
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.ncquestionbank.common.SiftType
import com.elvovel.app.ncquestionbank.common.entity.JobCategory
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.TabIndicatorStyles
import kotlin.math.absoluteValue
import unnamed.BaseQuestionListBinding
import com.elvovel.app.ncquestionbank.common.viewmodel.BaseQuestionListViewModel
import unnamed.BottomSheetHelper
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration as DividerDecoration
import unnamed.ImageLoader
import unnamed.SharedSiftViewModel

/**
 * Open base class: subclasses supply the concrete view model type and may override
 * defaultSortIndex.
 */
open class BaseQuestionListFragmentLevel1<VM : BaseQuestionListViewModel> :
    NCBaseFragment<BaseQuestionListBinding, VM>() {

    /**
     * Obtained through the activity `ac`, so fragments of that activity share one instance; it
     * stays null when `ac` is null, and the collapse ratio is then not published.
     */
    private val mActivityVM by lazy {
        AppKit.getContext().let {
            ViewModelProvider.AndroidViewModelFactory.getInstance(it as Application)
        }?.let {
            ac?.let { it1 -> ViewModelProvider(it1, it).get(SharedSiftViewModel::class.java) }
        }
    }

    /**
     * Passed as currentSelectedIndex, so it picks the sort tab highlighted on first display.
     */
    open val defaultSortIndex: Int = 0

    override fun buildView() {
        super.buildView()

        with(mBinding) {
            rvExpoundList.run {
                layoutManager = LinearLayoutManager(this.context)
                // The layout manager is set first, so the controller receives a list that can
                // already lay out rows.
                mViewModel.initListController(this)
                addItemDecoration(
                    DividerDecoration.Builder(requireContext())
                        .color(0)
                        .height(12f)
                        .endOffset(2)
                        .build(),
                )
            }

            tabOrder.setData(
                subtitleList = mViewModel.orderTabs,
                currentSelectedIndex = defaultSortIndex,
                TabIndicatorStyles.Style(0, 0, 0, Color.parseColor("#F7F8F9")),
            )
            // The clicked subtitle may be null; only a non-null one reaches updateOrder.
            tabOrder.setOnItemClickCallback { _, s ->
                s?.run {
                    mViewModel.updateOrder(this)
                }
            }

            // Only callbacks that report an exposure are forwarded; callbacks with isExposure
            // false are ignored.
            RecyclerViewExposureHelper.bind(
                rvExpoundList,
                1f,
                false,
                this@BaseQuestionListFragmentLevel1,
            ) { item, isExposure ->
                if (isExposure) {
                    mViewModel.listExposure(item)
                }
            }
        }
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()

        // The payloads of these first two events are ignored; each triggers a redraw or the sheet
        // from current view model state.
        mViewModel.updateJobCategoriesLiveData.observe(this) {
            updateCategoryUI()
        }

        mViewModel.showCategorySelectSheet.observe(this) {
            showCategorySelectSheet()
        }

        mViewModel.updateSiftUI.observe(this) {
            updateSift(it)
        }
    }

    override fun setListener() {
        super.setListener()

        mBinding.apply {
            // Opens the same sheet that showCategorySelectSheet LiveData requests.
            llJobCategory.setOnClickListener {
                showCategorySelectSheet()
            }

            llSiftCompany.setOnClickListener {
                mViewModel.showSiftBord(SiftType.SIFT_COMPANY)
            }

            llSiftJob.setOnClickListener {
                mViewModel.showSiftBord(SiftType.SIFT_JOB)
            }

            appBarLayout.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
                    // collapse ratio of the app bar, 0 = expanded, 1 = fully collapsed
                    val alpha = layout?.let {
                        // Example: verticalOffset -150 with totalScrollRange 300 gives 0.5; a zero
                        // scroll range gives a 0f/0 result of NaN, which fails the range check
                        // below and clears the tint.
                        verticalOffset.toFloat().absoluteValue / it.totalScrollRange
                    } ?: 0f
                    mActivityVM?.appBarOffsetChangedLiveData?.value = alpha

                    // Example: 0.97 sets the opaque white tint, 0.5 clears it, so the header turns
                    // solid only near full collapse.
                    if (alpha in 0.95f..1.0f) {
                        vHeaderBg.backgroundTintList = ColorStateList.valueOf(
                            ValuesUtils.getColor(
                                com.elvovel.app.nowcoderuilibrary.R.color.common_white_bg,
                                requireContext(),
                            ),
                        )
                    } else {
                        vHeaderBg.backgroundTintList = null
                    }
                },
            )
        }
    }

    /**
     * A null pair is ignored; SIFT_JOB styles the job views, and any other type styles the company
     * views.
     */
    private fun updateSift(mo: Pair<SiftType, Boolean>?) {
        mo ?: return

        val (type, isSift) = mo
        val (tv, iv) = if (type == SiftType.SIFT_JOB) {
            mBinding.tvSiftJob to mBinding.ivSiftJob
        } else {
            mBinding.tvSiftCompany to mBinding.ivSiftCompany
        }

        applySiftStyle(tv, iv, mViewModel.getSiftDisplayLabels(type), isSift)
    }

    /**
     * Only isSift == true counts as active, giving text and icon the green color; false and null
     * both give muted colors, one for the text and a weaker one for the icon.
     */
    private fun applySiftStyle(
        tv: TextView,
        iv: AppCompatImageView,
        siftLabels: String,
        isSift: Boolean?,
    ) {
        tv.text = siftLabels
        tv.setTextColor(
            ValuesUtils.getColor(
                if (isSift == true) {
                    com.elvovel.app.nowcoderuilibrary.R.color.common_green_text
                } else {
                    com.elvovel.app.nowcoderuilibrary.R.color.common_assist_text
                },
                requireContext(),
            ),
        )
        iv.backgroundTintList = ColorStateList.valueOf(
            ValuesUtils.getColor(
                if (isSift == true) {
                    com.elvovel.app.nowcoderuilibrary.R.color.common_green_text
                } else {
                    com.elvovel.app.nowcoderuilibrary.R.color.common_weakest_text
                },
                requireContext(),
            ),
        )
    }

    /**
     * Preselects the entry whose JobCategory id equals the current category's id; closing the
     * sheet calls selectedCategory with no argument, while a pick passes the entry's value cast to
     * JobCategory.
     */
    fun showCategorySelectSheet() {
        val jobCategoryList = mViewModel.getJobCategoryChooseList()
        val jobCategories = jobCategoryList?.run {
            ac?.let {
                BottomSheetHelper.showListBottomSheet(
                    context = it,
                    list = this,
                    selectedItem = this.firstOrNull { bank ->
                        (bank.value as? JobCategory)?.id == mViewModel.currentJobCategory?.id
                    },
                    hasTitle = true,
                    true,
                    onCloseListener = {
                        mViewModel.selectedCategory()
                    },
                ) {
                    mViewModel.selectedCategory(it.value as JobCategory)
                }
            }
        }

        // Reached whenever the chain above yields null, such as when the view model has no list or
        // `ac` is null.
        jobCategories ?: run {
            Toaster.showToast("\u6682\u65e0\u804c\u4f4d\u6570\u636e")
        }
    }

    /**
     * Does nothing while no category is current; a null image is passed to the loader as an empty
     * string along with the ic_job_category drawable.
     */
    fun updateCategoryUI() {
        val currentJobCategory = mViewModel.currentJobCategory
        currentJobCategory?.run {
            ImageLoader.displayImage(
                img ?: "", mBinding.ivJobCategory, com.elvovel.app.ncquestionbank.R.drawable.ic_job_category,
            )
            mBinding.tvJobCategoryName.text = name
            mBinding.tvPracticeCount.text = practiceCount
        }
    }
}
