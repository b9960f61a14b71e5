/*
 * Shows a company's job list as a feed, with a fixed header of job, job-type, city and filter
 * controls and an optional official-job entry above the list. Each selection reaches the fragment
 * through a view-model LiveData or an EventBus JobFilterEvent. It updates the header text,
 * rewrites the tracking values in pageTrackMap and reloads the list. The official-job entry is one
 * cached item model that is created once, then changed in place and re-notified, and is attached
 * or removed according to companyOneDeliverStatusLiveData and officialHeaderLiveData. Login and
 * bind or unbind events change the login flag on the cached status and redraw that entry.
 */
package com.elvovel.app.florida.modules.company.job.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.immomo.framework.cement.HeaderFooterCementAdapter
import com.elvovel.app.florida.R
import com.elvovel.app.florida.modules.company.job.itemModel.CompanyTerminalJobOfficialHeaderItemModel
import com.elvovel.app.florida.modules.company.job.viewModel.CompanyTerminalJobViewModel
import com.elvovel.app.florida.modules.company.viewModel.CompanyTerminalViewModel
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.flutterbusiness.fm.JobFilterFragment
import com.elvovel.app.nc_feed.common_base.CommonFeedStreamFragment
import org.greenrobot.eventbus.ThreadMode
import unnamed.BottomSheetItem
import unnamed.EventMessage
import unnamed.JobFilterEvent
import unnamed.LoginEvent
import unnamed.OfficialJobUnbindEvent
import unnamed.PageStackTracker
import org.greenrobot.eventbus.Subscribe

class CompanyTerminalJobFragment :
    CommonFeedStreamFragment<CompanyTerminalJobViewModel>() {

    /**
     * Read from the arguments set by getInstance; a missing argument gives an empty string, which
     * is passed unchanged to the view-model calls.
     */
    private val companyId: String
        get() = arguments?.getString("companyId") ?: ""
    /**
     * Backs the isEventBusEnable and setEventBusEnable overrides; starts as true.
     */
    private var isEventBusEnable: Boolean = true
    /**
     * Null until updateOfficialHeaderView first runs; after that the same instance is reused, so
     * removeHeader gets the object that addHeader attached.
     */
    private var mOfficialJobHeaderItemModel: CompanyTerminalJobOfficialHeaderItemModel? = null
    /**
     * Used only to tag the root view in buildView; falls back to 1 when there is no activity view
     * model or it returns no index.
     */
    private val tabIndex: Int
        get() = mACViewModel?.indexOfTab(CompanyTerminalViewModel.CompanyTerminalPage.PAGE_JOB)
            ?: 1

    /**
     * Scoped to the activity, so it is the instance shared with the host. If ac is null on first
     * access, lazy caches that null for good.
     */
    private val mACViewModel: CompanyTerminalViewModel? by lazy {
        ac?.let {
            ViewModelProvider(
                it,
                ViewModelProvider.AndroidViewModelFactory.getInstance(it.application)
            ).get(
                CompanyTerminalViewModel::class.java
            )
        }
    }

    companion object {
        fun getInstance(companyId: String): CompanyTerminalJobFragment {
            return CompanyTerminalJobFragment().apply {
                arguments = Bundle().apply {
                    putString("companyId", companyId)
                }
            }
        }
    }

    /**
     * show false removes the header. show true adds it or refreshes it when status.support is
     * true, and removes it otherwise. A null status or an adapter without header support leaves
     * things unchanged.
     */
    private fun handleOfficialHeader(show: Boolean) {
        val cementAdapter = mViewModel.rVAdapter
        if (cementAdapter is HeaderFooterCementAdapter) {
            if (show) {
                val status = mViewModel.companyOneDeliverStatusLiveData.value
                if (status != null) {
                    if (status.support == true) {
                        updateOfficialHeaderView(
                            status.login == true,
                            companyId,
                            status.platform
                        )
                        // Only when no header is attached yet does this record the bind-entry
                        // exposure and attach the entry as the list's header.
                        if (cementAdapter.headers.isEmpty()) {
                            mViewModel.trackBindEnterView()
                            mOfficialJobHeaderItemModel?.let { cementAdapter.addHeader(it) }
                        }
                    } else {
                        if (cementAdapter.headers.isNotEmpty()) {
                            mOfficialJobHeaderItemModel?.let {
                                cementAdapter.removeHeader(it)
                            }
                        }
                    }
                }
            } else {
                if (cementAdapter.headers.isNotEmpty()) {
                    mOfficialJobHeaderItemModel?.let {
                        cementAdapter.removeHeader(it)
                    }
                }
            }
        }
    }

    /**
     * A missing "jobType" extra turns into the string "null" through toString, so it falls to the
     * else branch with value 0. The stored jobTypeNow later becomes recruitType in the filter
     * sheet's parameters.
     */
    private fun modifyJobType() {
        var jobTypeItem = BottomSheetItem("校招", 1)
        val type: String = ac?.intent?.getStringExtra("jobType").toString()
        when (type) {
            "campus" -> jobTypeItem = BottomSheetItem("校招", 1)
            "intern" -> jobTypeItem = BottomSheetItem("实习", 2)
            "fulltime" -> jobTypeItem = BottomSheetItem("社招", 3)
            else -> jobTypeItem = BottomSheetItem("全部类型", 0)
        }
        headerView?.findViewById<TextView>(R.id.tvJobType)?.text = jobTypeItem.name
        mViewModel.jobTypeNow = jobTypeItem
    }

    /**
     * Creating the item does not attach it to the list; only handleOfficialHeader does that.
     * notifyModelChanged redraws the entry if it is already attached.
     */
    private fun updateOfficialHeaderView(
        bound: Boolean,
        companyId: String,
        platform: String
    ) {
        if (mOfficialJobHeaderItemModel == null) {
            mOfficialJobHeaderItemModel =
                CompanyTerminalJobOfficialHeaderItemModel(bound, companyId, platform)
        } else {
            mOfficialJobHeaderItemModel?.apply {
                this.bound = bound
                this.companyId = companyId
                this.platform = platform
            }
        }
        mOfficialJobHeaderItemModel?.let {
            val cementAdapter = mViewModel.rVAdapter
            if (cementAdapter is HeaderFooterCementAdapter) cementAdapter.notifyModelChanged(it)
        }
    }

    /**
     * The flag is 1 when the filter is selected, the job text is not the default, or the city text
     * is not the default. Example: filter off, job "全部职位", city other than "全国": the first step
     * gives 0, the second gives 1, so ifQuery_var is "1".
     */
    private fun updateReportInfo() {
        // 是否有查询条件
        var ifQueryFlag = if (headerView?.findViewById<LinearLayout>(R.id.llFilter)?.isSelected == true) 1 else {
            if (headerView?.findViewById<TextView>(R.id.tvJob)?.text == "全部职位") {
                0
            } else 1
        }
        ifQueryFlag = if (ifQueryFlag == 1) 1 else {
            if (headerView?.findViewById<TextView>(R.id.tvJobCity)?.text == "全国") {
                0
            } else 1
        }

        // If the city view is absent, toString on the null text writes "null" as cityQuery_var.
        mViewModel.pageTrackMap.putAll(
            hashMapOf(
                "ifQuery_var" to if (ifQueryFlag != 0) "1" else "0",
                "cityQuery_var" to headerView?.findViewById<TextView>(R.id.tvJobCity)?.text.toString(),
            )
        )
        mViewModel.updatePageTrackParams()
    }

    override fun buildView() {
        mBinding.root.tag = tabIndex
        super.buildView()
        // Runs after the base build; if headerView is null at that point, only jobTypeNow is set
        // and the label stays unchanged.
        modifyJobType()
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // An empty job name shows the default label, which updateReportInfo counts as no query.
        mViewModel.jobLiveData.observe(this) {
            headerView?.findViewById<TextView>(R.id.tvJob)?.text =
                if (it.isEmpty()) "全部职位" else it
            updateReportInfo()
            mViewModel.refreshListData()
        }

        // Unlike the job and city observers, this one does not call updateReportInfo.
        mViewModel.jobTypeLiveData.observe(this) {
            headerView?.findViewById<TextView>(R.id.tvJobType)?.text = it
            mViewModel.refreshListData()
        }

        mViewModel.jobCityLiveData.observe(this) {
            headerView?.findViewById<TextView>(R.id.tvJobCity)?.text =
                if (it.isEmpty()) "全国" else it
            updateReportInfo()
            mViewModel.refreshListData()
        }

        // Each new status value re-runs the header logic with show set to true.
        mViewModel.companyOneDeliverStatusLiveData.observe(this) {
            handleOfficialHeader(true)
        }

        mViewModel.hasFilterLiveData.observe(this) {
            headerView?.findViewById<LinearLayout>(R.id.llFilter)?.isSelected = it
        }
        mViewModel.officialHeaderLiveData.observe(this) {
            handleOfficialHeader(it)
        }

    }

    override fun isEventBusEnable(): Boolean {
        return isEventBusEnable
    }

    /**
     * Each key's code overwrites its entry in targetRequestFilter. A null code becomes the string
     * "null", which is non-empty and therefore sets the flag. The map translates four filter keys
     * into their tracking parameter names; other keys are not tracked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: JobFilterEvent) {
        // 设定筛选到不同职位
        var flag = false
        val map = hashMapOf(
            "jobSalaryList" to "salaryQuery_var",
            "companyFinancing" to "financeQuery_var",
            "eduLevelList" to "educationQuery_var",
            "scaleList" to "staffQuery_var"
        )
        event.jobFilter.forEach {
            // Each filter value is cast to a map carrying "code" and "name"; a value of another
            // type is skipped.
            val contentMap = it.value as? HashMap<*, *> ?: return@forEach
            // An entry is written even when the code is empty, so a cleared filter replaces the
            // earlier value rather than keeping it.
            mViewModel.targetRequestFilter[it.key] = contentMap["code"].toString()
            if (contentMap["code"].toString().isNotEmpty() && it.key != "isSingleCompany") {
                flag = true
            }
            if (map.containsKey(it.key)) {
                mViewModel.pageTrackMap.put(map[it.key].toString(), contentMap["name"].toString())
                mViewModel.updatePageTrackParams()
            }
        }
        // The filter view shows as selected only if some key other than isSingleCompany had a
        // non-empty code in this event.
        headerView?.findViewById<LinearLayout>(R.id.llFilter)?.isSelected = flag
        updateReportInfo()
        mViewModel.refreshListData()
    }

    override fun onResume() {
        super.onResume()
        // The fetch is repeated on every resume until jobChooseList holds entries.
        if (mViewModel.jobChooseList.isEmpty()) {
            mViewModel.getJobPlaceData(companyId)
        }
    }

    override fun processLogic() {
        super.processLogic()
        // Source fields copied from the activity view model default to empty strings when that
        // model is null.
        mViewModel.traceChannel = mACViewModel?.traceChannel ?: ""
        mViewModel.fromContentId = mACViewModel?.fromContentId ?: ""
        mViewModel.fromContentType = mACViewModel?.fromContentType ?: ""
        // Starts with ifQuery_var "0"; updateReportInfo overwrites it later as selections change.
        mViewModel.pageTrackMap.putAll(
            hashMapOf(
                "ifQuery_var" to "0",
                "pageSource_var" to "新企业主页",
                "pageName_var" to PageStackTracker.thisPathName,
                "channel_var" to (mACViewModel?.traceChannel ?: ""),
            )
        )
        mViewModel.updatePageTrackParams()
    }

    override fun requireStableHeaderView(): View? {
        // The container is passed only for layout parameters; attachToRoot is false, so the caller
        // places the view.
        return LayoutInflater.from(ac).inflate(
            R.layout.layout_company_terminal_job_header_setting,
            mBinding.headerContainer,
            false
        )
    }

    override fun setEventBusEnable(isEventBusEnable: Boolean) {
        this.isEventBusEnable = isEventBusEnable
    }

    override fun setListener() {
        super.setListener()
        // The four views are looked up without null checks, so each id must exist in the inflated
        // header layout or setting the listener throws.
        headerView?.run {
            findViewById<TextView>(R.id.tvJob).setOnClickListener {
                ac?.let { context -> mViewModel.showJobSelectWindow(context) }
            }

            findViewById<TextView>(R.id.tvJobType).setOnClickListener {
                ac?.let { context -> mViewModel.showJobTypeSelectWindow(context) }
            }

            findViewById<TextView>(R.id.tvJobCity).setOnClickListener {
                ac?.let { context -> mViewModel.showCitySelectWindow(context) }
            }
            findViewById<LinearLayout>(R.id.llFilter).setOnClickListener {
                // Copies the current filter codes so the sheet opens with them, then adds
                // recruitType from jobTypeNow and fixes isSingleCompany to "true".
                val paramsMap: HashMap<String, Any?> = HashMap()
                paramsMap.putAll(mViewModel.targetRequestFilter)
                paramsMap["recruitType"] = mViewModel.jobTypeNow.value
                paramsMap["isSingleCompany"] = "true"
                val bottomSheetDialog = NCFlutterBottomSheet.getInstance(
                    JobFilterFragment::class.java,
                    "job/filter",
                    paramsMap
                )
                bottomSheetDialog.show(childFragmentManager, "jobFilter")
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: EventMessage) {
        when (event.eventName) {
            "OfficialJobBindingAccountSuccess" -> {
                // Sets login directly on the current value, so LiveData observers are not
                // notified; the header is redrawn explicitly below.
                mViewModel.companyOneDeliverStatusLiveData.value?.login = true
                updateOfficialHeaderView(true, companyId, mViewModel.getPlatform())
            }

            "OfficialJobUnbindingAccountSuccess" -> {
                mViewModel.companyOneDeliverStatusLiveData.value?.login = false
                updateOfficialHeaderView(false, companyId, mViewModel.getPlatform())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: LoginEvent) {
        // Reloads this company's deliver status after a login.
        mViewModel.getCompanyOneDeliverStatus(companyId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: OfficialJobUnbindEvent) {
        // Same handling as the unbinding-success message in the EventMessage handler.
        mViewModel.companyOneDeliverStatusLiveData.value?.login = false
        updateOfficialHeaderView(false, companyId, mViewModel.getPlatform())
    }
}
