/*
 * Builds a job-list page with a filter indicator above a RecyclerView, and picks which subclass to
 * create from the tab's parameters. The overrides split the work: buildView sets up the list,
 * initLiveDataObserver links the list view model's LiveData to the companion helpers, setListener
 * sends filter clicks to the view model, and processLogic hands the RecyclerView to the view
 * model. A second, lazily made JobQuickLinkViewModel, built from the host activity, receives
 * load-finished notices and sends child-refresh requests. That refresh is applied only while this
 * fragment is resumed.
 */
package com.elvovel.app.nc_nowpick_c.quickLink.subpage

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.nc_nowpick_c.databinding.FragmentQuickLinkListBinding
import com.elvovel.app.nc_nowpick_c.quickLink.JobQuickLinkViewModel
import com.elvovel.app.nc_nowpick_c.quickLink.entity.QuickLinkPageInfo
import com.elvovel.app.nc_nowpick_c.quickLink.entity.TabInfo
import com.elvovel.app.nc_nowpick_c.quickLink.subpage.city.MyCityFragment
import com.elvovel.app.nc_nowpick_c.quickLink.subpage.common.QuickLinkListCommonFragment
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.FilterIndicatorType
import com.elvovel.app.nowcoderuilibrary.filterIndicator.entity.IFilterIndicatorData
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller
import unnamed.generateViewModel

open class QuickLinkListFragment<VM: QuickLinkListViewModel>: NCBaseFragment<FragmentQuickLinkListBinding, VM>() {

    companion object {

        /**
         * Compared with the "value" entry of tabInfo.transParam; only an exact match makes a
         * MyCityFragment, and every other tab gets the common fragment.
         */
        private const val CITY_TAB_CODE = "40"

        fun getInstance(
            tabInfo: TabInfo,
            pageInfo: QuickLinkPageInfo
        ): QuickLinkListFragment<out QuickLinkListViewModel> {
            // A null transParam gives null here, which never equals CITY_TAB_CODE, so such tabs
            // fall through to QuickLinkListCommonFragment.
            val tabCode = tabInfo.transParam?.getString("value")
            val bundle = Bundle().apply {
                putParcelable("tabInfo", tabInfo)
                // A null page name is stored as an empty string, so readers of this argument never
                // get null.
                putString("parentPageName", pageInfo.name ?: "")
            }
            return if (tabCode == CITY_TAB_CODE) {
                MyCityFragment().apply { arguments = bundle }
            } else {
                QuickLinkListCommonFragment().apply { arguments = bundle }
            }
        }

        /**
         * The companion helpers take the fragment as an explicit parameter and reach its binding
         * and view models through it.
         */
        private fun setFilterTags(self: QuickLinkListFragment<*>, data: List<IFilterIndicatorData>) {
            self.mBinding.filterIndicator.setData(data)
        }

        private fun updateFilter(self: QuickLinkListFragment<*>, newData: IFilterIndicatorData) {
            self.mBinding.filterIndicator.updateFilter(newData)
        }

        /**
         * Only forwards the notice to the job view model; with no host activity the call is
         * skipped.
         */
        private fun onJobListLoadFinish(self: QuickLinkListFragment<*>, needLocate: Boolean) {
            self.getJobViewModel()?.loadFinish()
        }

        private fun onChildRefresh(self: QuickLinkListFragment<*>, needRefresh: Boolean) {
            // Requests that arrive while the fragment is not resumed are dropped, not queued. When
            // a refresh runs, childRefreshAccepted is then reported back to the job view model.
            if (needRefresh && self.isResumed) {
                self.mViewModel.refresh(false)
                self.getJobViewModel()?.childRefreshAccepted()
            }
        }

        /**
         * Returns null when self.ac is null, and every later use goes through ?. so the job view
         * model calls are skipped.
         */
        private fun createJobViewModel(self: QuickLinkListFragment<*>): JobQuickLinkViewModel? {
            return self.ac?.let { activity ->
                generateViewModel(activity, self.requireActivity().application, JobQuickLinkViewModel::class.java)
            }
        }

        private fun onFilterItemClick(self: QuickLinkListFragment<*>, position: Int, type: FilterIndicatorType?, item: IFilterIndicatorData) {
            // NORMAL tags send the clicked item together with the indicator's current selection;
            // CUSTOM sends only the item id; a null type or any other type does nothing.
            when (type) {
                FilterIndicatorType.NORMAL -> {
                    self.mViewModel.onNetFilterTagClick(item, self.mBinding.filterIndicator.getSelected())
                }
                FilterIndicatorType.CUSTOM -> {
                    self.mViewModel.onCustomFilterClick(item.id)
                }
                else -> {}
            }
        }
    }

    /**
     * Kotlin's lazy caches its first result, including null, so if ac was null on first access the
     * job view model stays null for this fragment's lifetime.
     */
    private val jobViewModelLazy = lazy { createJobViewModel(this) }

    private fun getJobViewModel(): JobQuickLinkViewModel? {
        return jobViewModelLazy.value
    }

    override fun buildView() {
        super.buildView()
        val recyclerView = mBinding.jobListRecyclerView
        recyclerView.layoutManager = LinearLayoutManagerWithSmoothScroller(recyclerView.context)
        // An 8-unit transparent divider adds empty space between rows without drawing a visible
        // line.
        recyclerView.addItemDecoration(
            NCDividerDecoration.Builder(recyclerView.context).height(8f).color(R.color.transparent)
                .build()
        )
        // Only the bottom padding is replaced, set to the action bar height; the left, top and
        // right padding keep their current values.
        recyclerView.setPadding(
            recyclerView.paddingLeft,
            recyclerView.paddingTop,
            recyclerView.paddingRight,
            ImmersionBar.getActionBarHeight(this)
        )
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        mViewModel.tabFilterTagsLiveData.observe(viewLifecycleOwner) { setFilterTags(this, it) }
        // The !! throws if a null value is ever posted to filterUpdateLiveData.
        mViewModel.filterUpdateLiveData.observe(viewLifecycleOwner) { updateFilter(this, it!!) }
        mViewModel.jobListLoadFinishLiveData.observe(viewLifecycleOwner) { onJobListLoadFinish(this, it) }
        // No observer is registered when the job view model is null, so child refreshes are never
        // seen in that case.
        getJobViewModel()?.getRefreshChildLiveData()?.observe(viewLifecycleOwner) { onChildRefresh(this, it) }
    }

    override fun setListener() {
        super.setListener()
        mBinding.filterIndicator.setOnItemClickCallback { position, type, item ->
            onFilterItemClick(this, position, type, item)
        }
    }

    override fun processLogic() {
        super.processLogic()
        mViewModel.initPage(mBinding.jobListRecyclerView)
    }
}
