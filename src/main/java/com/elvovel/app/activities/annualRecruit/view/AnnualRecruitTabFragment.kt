/*
 * Shows one recruitment module tab as a RecyclerView whose content and adapter come from
 * AnnualRecruitContentListVM. newInstance puts the tab and recruit type into the fragment
 * arguments. When the view is built, mViewModel.isShortCardContainer picks the layout. If it is
 * true, the layout is a two-column grid in which header, footer and empty rows span both columns.
 * Otherwise it is a single-column list with an 8-unit transparent gap between rows. The fragment
 * also links the tab to the activity-scoped AnnualRecruitContainerVM: container refresh requests
 * reload this tab, finishing a tab refresh clears the container's refresh flag, and page tracking
 * info is copied from the container.
 */
package com.elvovel.app.activities.annualRecruit.view

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.activities.annualRecruit.entity.AnnualRecruitInfo
import com.elvovel.app.activities.annualRecruit.itemModel.AnnualRecruitFilterTabItemModel
import com.elvovel.app.activities.annualRecruit.itemModel.AnnualRecruitNoticeItemModel
import com.elvovel.app.activities.annualRecruit.vm.AnnualRecruitContainerVM
import com.elvovel.app.activities.annualRecruit.vm.AnnualRecruitContentListVM
import com.elvovel.app.activities.databinding.FragmentAnnualRecruitContentListBinding
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.framework.page.itemmodel.EmptyViewItemModel
import com.elvovel.app.nc_core.framework.page.itemmodel.LoadMoreItemModel
import com.elvovel.app.nc_core.framework.page.itemmodel.LoadedAllItemModel
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCItemDecorationConfig

class AnnualRecruitTabFragment : NCBaseFragment<FragmentAnnualRecruitContentListBinding, AnnualRecruitContentListVM>() {

    companion object {
        /**
         * Argument keys under which newInstance stores the parcelable tab and the recruit type
         * string.
         */
        const val TAB_INFO_KEY = "tab_info"

        const val RECRUIT_TYPE_KEY = "curr_recruit_type"

        /**
         * Returns a fresh fragment whose only state is its arguments bundle. A null recruitType is
         * stored as a null string value.
         */
        fun newInstance(
            tab: AnnualRecruitInfo.AnnualModuleTab,
            recruitType: String?
        ): AnnualRecruitTabFragment {
            val bundle = Bundle().apply {
                putParcelable(TAB_INFO_KEY, tab)
                putString(RECRUIT_TYPE_KEY, recruitType)
            }
            return AnnualRecruitTabFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Resolved on first access through the activity's ViewModelProvider, so every fragment of the
     * same activity shares one container instance. The value is null when there is no activity at
     * that moment.
     */
    private val containerViewModelLazy = lazy {
        activity?.let { ViewModelProvider(it).get(AnnualRecruitContainerVM::class.java) }
    }
    private val containerViewModel: AnnualRecruitContainerVM? by containerViewModelLazy

    /**
     * Matches the decoration to the layout manager. The grid gets 6-unit column and 5-unit row
     * gaps, and the list gets an 8-unit vertical gap, all drawn transparent so they act only as
     * spacing.
     */
    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        return if (mViewModel.isShortCardContainer) {
            NCDividerDecoration.Builder(requireContext())
                    .layoutStyleRes(NCItemDecorationConfig.LayoutStyle.GRID)
                    .columnWidth(6F)
                    .rowWidth(5F)
                    .color(ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.transparent))
                    .build()
        } else {
            NCDividerDecoration.Builder(requireContext())
                    .height(8f)
                    .color(ValuesUtils.getColor(com.elvovel.app.nowcoderuilibrary.R.color.transparent))
                    .build()
        }
    }

    private fun createLayoutManager(): RecyclerView.LayoutManager {
        // In grid mode each card takes one of two spans. Full-width item types take both. For
        // example, [filter tab, card, card, card, load more] lays out as filter tab alone, two
        // cards, one card, then load more alone.
        if (mViewModel.isShortCardContainer) {
            return GridLayoutManager(context, 2).apply {
                this.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Positions outside the adapter's range, or a missing adapter, fall back
                        // to a single span instead of reading a model.
                        if (position < 0 || mViewModel.adapter == null || position >= mViewModel.adapter!!.itemCount) {
                            return 1
                        }
                        val item = mViewModel.adapter?.getModel<com.immomo.framework.cement.CementModel<*>>(position)
                        return when(item) {
                            is EmptyViewItemModel,
                            is AnnualRecruitFilterTabItemModel,
                            is LoadMoreItemModel,
                            is AnnualRecruitNoticeItemModel,
                            is LoadedAllItemModel-> 2
                            else -> 1
                        }
                    }
                }
            }
        } else {
            return LinearLayoutManager(context)
        }
    }

    private fun initRv() {
        mBinding.recyclerView.apply {
            // The layout manager and decoration are set before the view model binds its adapter to
            // this RecyclerView.
            layoutManager = createLayoutManager()
            addItemDecoration(createItemDecoration())
            mViewModel.bindRecyclerView(this)
        }
    }

    override fun buildView() {
        super.buildView()
        initRv()
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Any new header notice value scrolls the list back to the first item.
        mViewModel.headerNoticeLiveData.observe(viewLifecycleOwner, Observer {
            mBinding.recyclerView.scrollToPosition(0)
        })
        mViewModel.refreshStatusLiveData.observe(viewLifecycleOwner, Observer {
            // Once this tab reports a refresh result, the shared container's refresh flag is set
            // to false, whatever value was emitted.
            containerViewModel?.refreshStatusLiveData?.value = false
        })
        // A refresh request broadcast by the container reloads this tab's own page.
        containerViewModel?.refreshPageLiveData?.observe(viewLifecycleOwner, Observer {
            mViewModel.refreshPage()
        })
    }

    override fun onInit() {
        super.onInit()
        // Tracking info is taken from the container when the fragment initialises, so this tab
        // reports under the container's page info.
        mViewModel.trackPageInfo = containerViewModel?.pageTrackInfo
    }

}
