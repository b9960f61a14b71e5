/*
 * Shows a horizontal row of special-performance titles above a vertical list of the companies in
 * the selected performance. Data reaches mPerformanceVM.specialPerformance in three ways: from the
 * fragment arguments through loadPerformanceData, from mViewModel.jobSpecialPerUpdateLiveData, or
 * from getJobSpecialPerformance on refresh. Each way ends in initUI, which marks the first title
 * selected, builds the title adapter and displays index 0. Title clicks go through
 * displayPerformance, which stores curPerformance and hands its companies to companyAdapter. The
 * binding exists only between onCreateView and onDestroyView, so view work that may run outside
 * that window checks checkViewBinding first.
 */
package com.elvovel.app.florida.modules.jobV2.view

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.databinding.FragmentSpecialPerformanceV2LayoutBinding
import com.elvovel.app.florida.modules.jobV2.view.adapter.SpecialPerformanceCompanyAdapter
import com.elvovel.app.florida.modules.jobV2.view.adapter.SpecialPerformanceTitleAdapter
import com.elvovel.app.florida.modules.jobV2.viewmodel.JobSpecialPerformanceVM
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobSpecialPerformance
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobTab
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.PathTracker
import unnamed.ServiceProviders
import unnamed.checkViewBinding

class JobSpecialPerformanceV2Fragment : BaseJobListFragment() {

    private var _binding: FragmentSpecialPerformanceV2LayoutBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val mBinding: FragmentSpecialPerformanceV2LayoutBinding get() = _binding!!

    /**
     * The view model is obtained from ac rather than from the fragment, so isSearchResult,
     * specialPerformance and curPerformance are shared with anything else that asks ac's
     * ViewModelProvider for it. They also outlive this fragment's view.
     */
    private val mPerformanceVM by lazy {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)
        ViewModelProvider(ac, factory).get(JobSpecialPerformanceVM::class.java)
    }

    /**
     * Set after a bottom-tab refresh and cleared when jobSpecialPerformanceLiveData delivers a
     * list.
     */
    private var refreshByClickTab = false

    private val companyAdapter: SpecialPerformanceCompanyAdapter by lazy {
        SpecialPerformanceCompanyAdapter(ac).apply {
            hasMoreFooterView(true)
            // The lambda runs on each call, so it reads isSearchResult at that moment. For
            // example, a search result gives deliverSource 1, pageSource 5001 and channel zcss.
            extraParams = {
                val params = hashMapOf("deliverSource" to "1", "pageSource" to "5001")
                if (mPerformanceVM.isSearchResult) {
                    params["channel"] = "zcss"
                } else {
                    params["channel"] = "npJobTab"
                }
                params
            }
            // The label lets the elvis return leave only this lambda. A missing current
            // performance, a null URL and an empty URL all do nothing.
            moreViewClickListener = listener@{
                val performanceUrl = mPerformanceVM.curPerformance?.onlineActivityCompanyUrl ?: return@listener
                if (performanceUrl.isNotEmpty()) {
                    ServiceProviders.getServiceProvider(UrlDispatcherService::class.java)?.openUrl(context, performanceUrl)
                }
            }
        }
    }


    /**
     * The index comes from a title click or is 0 from initUI. get throws if the index is outside
     * the list. A null list, or a null companyList, leaves the adapter showing its previous data.
     */
    private fun displayPerformance(index: Int) {
        val curPerformance = mPerformanceVM.specialPerformance?.get(index)
        PalLog.printI(TAG, "displayPerformance ")
        if (curPerformance != null) {

            mPerformanceVM.curPerformance = curPerformance
            mPerformanceVM.curPerformance?.companyList?.let { companyList ->
                companyAdapter.setData(companyList)
            }

        }

    }

    override fun buildView() {
        super.buildView()
        mBinding.rvPerformanceCompanyList.let { recyclerView ->
            recyclerView.isFocusable = false
            recyclerView.layoutManager = LinearLayoutManager(ac)
            recyclerView.adapter = companyAdapter
            // Adds the 8-unit transparent spacer only once, so repeated buildView calls on this
            // RecyclerView don't stack the spacing.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                        NCDividerDecoration.Builder(requireContext())
                                .height(8f)
                                .color(Color.TRANSPARENT).build()
                )
            }
        }
    }

    /**
     * True only when a binding exists and its own checkViewBinding extension also passes.
     */
    fun checkViewBinding(): Boolean {
        val binding = _binding
        return binding != null && binding.checkViewBinding()
    }

    override fun jobItemClick(data: NCCommonItemBean, position: Int) {

    }

    override fun jobItemExposure(rv: RecyclerView) {
    }

    override fun getJobName(): String = "专场"

    /**
     * The fling velocity is used directly as a pixel distance for scrollBy.
     */
    override fun handleFling(velocityY: Int) {
        if (checkViewBinding()) {
            mBinding.rvPerformanceCompanyList.scrollBy(0, velocityY)
        }
    }

    override fun showSkeleton(show: Boolean) {
    }

    override fun initLiveDataObserver() {
        // Both observers use this fragment as lifecycle owner. Each non-null list replaces
        // specialPerformance and rebuilds both lists from index 0.
        mViewModel.jobSpecialPerUpdateLiveData.observe(this) {
            it?.let { performance ->
                PalLog.printI(TAG, "updateDate ")
                // Unchecked cast, because the view model field is typed as a MutableList.
                mPerformanceVM.specialPerformance = performance as MutableList<JobSpecialPerformance>
                initUI()
            }
        }
        mPerformanceVM.jobSpecialPerformanceLiveData.observe(this) {
            it?.let { performance ->
                refreshByClickTab = false
                // This is the only place in the class that sets loaded to true, so onResume keeps
                // reloading until a non-null list arrives here.
                loaded = true

                mPerformanceVM.specialPerformance = performance as MutableList<JobSpecialPerformance>
                initUI()
            }
            // Runs on every emission, null included, so the refresh indicator stops even when no
            // data came back.
            mViewModel.stopRefresh()
        }

        mViewModel.subFragmentRefreshLiveData.observe(this) {
            if (it) {
                // Clearing loaded means that if refresh is skipped because the fragment is not
                // resumed, the next onResume loads instead.
                loaded = false
                refresh()
            }
        }

    }

    private fun initUI() {
        // Returns without changes when there is no view or no data. The data is reapplied on the
        // next emission.
        if (!checkViewBinding()) return

        if (mPerformanceVM.specialPerformance.isNullOrEmpty()) return

        mBinding.rvSpecialTitleList.run {
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    if (mPerformanceVM.isSearchResult) R.color.white else com.elvovel.app.picture.R.color.common_page_gray_bg
                )
            )
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val performance = mPerformanceVM.specialPerformance
            // the first title starts selected
            mPerformanceVM.specialPerformance!![0].titleSelected = true
            adapter = SpecialPerformanceTitleAdapter(performance).apply {
                setItemClickListener {
                    displayPerformance(it)
                }
            }
        }
        // Shows the companies of the title that was just marked selected.
        displayPerformance(0)
    }


    override fun refresh() {
        // Loads only while resumed. Otherwise onResume triggers the load, as long as loaded is
        // false.
        if (isResumed) {
            PathTracker.setPath(TAG)
            loadData()
        }
    }

    override fun refreshByClickBottomTab() {
        refresh()
        if (checkViewBinding()) {
            // The list scrolls to the top right away, before the new data from refresh has
            // arrived.
            scrollToTop(mBinding.rvPerformanceCompanyList)
        }
        refreshByClickTab = true
    }

    override fun loadData() {
        mPerformanceVM.getJobSpecialPerformance()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSpecialPerformanceV2LayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            refresh()
        }
    }

    override fun initLoadMore() {
    }


    override fun processLogic() {
        super.processLogic()
        // Set before loadPerformanceData so that initUI and the adapter's extraParams see the
        // right mode. Missing arguments compare as false.
        mPerformanceVM.isSearchResult = arguments?.getBoolean(JOB_SEARCH, false) == true
        arguments?.let {
            // Only the list-based getInstance stores this key. The tab-based one leaves it absent,
            // so loading then depends on refresh.
            it.getParcelableArrayList<JobSpecialPerformance>(JOB_PERFORMANCE)?.let { data ->
                mPerformanceVM.loadPerformanceData(data)
            }
        }

    }

    override fun setListener() {
        mBinding.rvPerformanceCompanyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reports exposure on every scroll-state change. In this class jobItemExposure is
                // empty.
                jobItemExposure(recyclerView)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

            }
        })
    }


    companion object {
        const val JOB_PERFORMANCE = "JOB_PERFORMANCE"
        const val JOB_SEARCH = "JOB_SEARCH"


        /**
         * loaded is reset before the arguments are attached, so the first onResume of a new
         * instance triggers refresh.
         */
        fun getInstance(performanceList: ArrayList<JobSpecialPerformance>?, isSearchResult: Boolean = false): BaseJobListFragment {
            return JobSpecialPerformanceV2Fragment().apply {
                loaded = false
                val bundle = Bundle()
                bundle.putParcelableArrayList(JOB_PERFORMANCE, performanceList)
                bundle.putBoolean(JOB_SEARCH, isSearchResult)
                arguments = bundle
            }

        }

        fun getInstance(tabData: JobTab?, isSearchResult: Boolean = false): BaseJobListFragment {
            return JobSpecialPerformanceV2Fragment().apply {
                loaded = false
                val bundle = Bundle()
                bundle.putBoolean(JOB_SEARCH, isSearchResult)
                // The tab is stored under the literal key TAB_DATA, which this class's own code
                // never reads back.
                bundle.putParcelable("TAB_DATA", tabData)
                arguments = bundle
            }
        }
    }

}
