/*
 * Shows a company's job list as a feed fragment, topped by a header with four filter controls:
 * job, job type, city and extra filters, all backed by EnterpriseJobViewModel. getInstance packs
 * the user and company ids into the fragment arguments, and buildView then applies a job type
 * taken from the host activity's intent. Header clicks ask the view model to open pickers, and its
 * LiveData results rewrite the header labels, refresh the tracking values in pageTrackMap and
 * reload the list. Filter choices come back as a JobFilterEvent on the main thread. They are
 * copied into the view model's request filter and also trigger a reload.
 */
package com.elvovel.app.florida.modules.userPage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.modules.company.job.viewModel.EnterpriseJobViewModel
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.flutterbusiness.fm.JobFilterFragment
import com.elvovel.app.nc_feed.common_base.CommonFeedStreamFragment
import com.elvovel.app.nc_nowpick_c.jobV3.constant.JobRecruitType

import org.greenrobot.eventbus.ThreadMode

import unnamed.BottomSheetItem
import unnamed.JobFilterEvent
import unnamed.JobRecruitTypeManager
import org.greenrobot.eventbus.Subscribe

class EnterpriseJobFragment : CommonFeedStreamFragment<EnterpriseJobViewModel>() {
    override fun isEventBusEnable() = true
    companion object {
        /**
         * The arguments are stored only under the keys "uid" and "companyId", so any reader must
         * use these exact names.
         */
        fun getInstance(companyId: String, userId: String): EnterpriseJobFragment {
            val jobFragment = EnterpriseJobFragment()
            val bundle = Bundle()
            bundle.putString("uid", userId)
            bundle.putString("companyId", companyId)
            jobFragment.arguments = bundle
            return jobFragment
        }
    }

    /**
     * 根据intent-> jobType 设置 当前 岗位类型
     */
    override fun buildView() {
        super.buildView()
        // This call must follow super.buildView, because the label update reaches headerView
        // through safe calls and is silently skipped while it is null.
        modifyJobType()
    }

    /**
     * 根据intent设置 jobType
     */
    private fun modifyJobType() {
        //data
        val jobTypeStr = ac!!.intent.getStringExtra("jobType")
        // Maps the intent's jobType extra to a label and a code. For example, "intern" gives code
        // 2 and any unknown non-null value gives code 0, while a missing extra leaves the current
        // type untouched.
        val jobType: BottomSheetItem? =
            when (jobTypeStr) {
                null -> null
                "campus" -> BottomSheetItem("校招", 1)
                "intern" -> BottomSheetItem("实习", 2)
                "fulltime" -> BottomSheetItem("社招", 3)
                else -> BottomSheetItem("全部类型", 0)
            }

        if (jobType != null) {
            //ui
            headerView?.findViewById<TextView>(R.id.tvJobType)?.text = jobType.name
            // The item stored here is what the filter click handler later reads through
            // jobTypeNow.value to choose which saved request filter to pass on.
            mViewModel.jobTypeNow = jobType
        }
    }

    /**
     * 上报职位列表 是否查询 和 查询的城市
     */
    private fun updateReportInfo() {
        // A query counts as active when the filter button is selected or the job label differs
        // from its default "全部职位". The city label is checked separately below.
        val ifQuery = (headerView?.findViewById<LinearLayout>(R.id.llFilter)?.isSelected == true)
            || (headerView?.findViewById<TextView>(R.id.tvJob)?.text != "全部职位")
        val cityQuery = (headerView?.findViewById<TextView>(R.id.tvJobCity)?.text).toString()
        // ifQuery_var becomes "1" if the job, the filters or a city other than "全国" is set, and
        // "0" otherwise. cityQuery_var holds the city label's text, or "null" when the header or
        // the view is missing, since toString runs on a nullable value.
        mViewModel.pageTrackMap.putAll(
            hashMapOf(
                "ifQuery_var" to (if (ifQuery || headerView?.findViewById<TextView>(R.id.tvJobCity)?.text != "全国") "1" else "0"),

                "cityQuery_var" to cityQuery
            )
        )
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // Each label observer sets the header text before updateReportInfo runs, so the tracking
        // reads the new value. An empty value falls back to the default label.
        mViewModel.jobLiveData.observe(this) {
            headerView?.findViewById<TextView>(R.id.tvJob)?.text = if (it.isEmpty()) "全部职位" else it
            updateReportInfo()

            mViewModel.refreshListData()
        }
        // Unlike the job and city observers, this one skips updateReportInfo, because the type
        // label is not read there.
        mViewModel.jobTypeLiveData.observe(this) {
            headerView?.findViewById<TextView>(R.id.tvJobType)?.text = it

            mViewModel.refreshListData()
        }
        mViewModel.jobCityLiveData.observe(this) {
            headerView?.findViewById<TextView>(R.id.tvJobCity)?.text = if (it.isEmpty()) "全国" else it
            updateReportInfo()

            mViewModel.refreshListData()
        }
        // Only toggles the filter button's selected state; it does not reload the list.
        mViewModel.hasFilterLiveData.observe(this) {
            headerView?.findViewById<LinearLayout>(R.id.llFilter)?.isSelected = it
        }
    }

    override fun requireStableHeaderView(): View? {
        // Inflated with attachToRoot false, so headerContainer only supplies the layout params,
        // and the view is returned without being attached.
        return LayoutInflater.from(ac!!)
            .inflate(R.layout.layout_company_terminal_job_header_setting, mBinding.headerContainer, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: JobFilterEvent) {
        // hasFilter ends up true if any entry other than isSingleCompany carries a non-empty code.
        // For example, a jobSalaryList entry with code "3" selects the button, while an
        // isSingleCompany entry alone leaves it unselected.
        var hasFilter = false
        // Maps filter keys to tracking field names. Only these four keys record their chosen name
        // in pageTrackMap.
        val nameMap = hashMapOf(
                "jobSalaryList" to "salaryQuery_var",
                "companyFinancing" to "financeQuery_var",
                "eduLevelList" to "educationQuery_var",
                "scaleList" to "staffQuery_var")
            // Every entry overwrites the same key in targetRequestFilter with its code as text;
            // each value is cast to HashMap, so a value of any other type is skipped.
            event.jobFilter.forEach {
                if (it.value !is HashMap<*, *>) return@forEach
                mViewModel.getTargetRequestFilter()[it.key] = (it.value as HashMap<*, *>)["code"].toString()
                (it.value as HashMap<*, *>)["code"].toString().isNotEmpty().let { notEmp ->
                    if (notEmp && it.key != "isSingleCompany") hasFilter = true
            }
                if (nameMap.containsKey(it.key)) {
                    mViewModel.pageTrackMap.putAll(
                        hashMapOf(
                            nameMap[it.key].toString() to (it.value as HashMap<*, *>)["name"].toString()
                        )
                    )
                }
        }
        // Runs after the loop, so the button and the tracking reflect the whole event before the
        // list reloads with the updated request filter.
        headerView?.findViewById<LinearLayout>(R.id.llFilter)?.isSelected = hasFilter
        updateReportInfo()
        mViewModel.refreshListData()
    }

    override fun setListener() {
        super.setListener()
        // Listeners attach only when the header exists. The non-null findViewById calls require
        // the header layout to contain all four views.
        headerView?.let {
            // 岗位名称 / 全部岗位
            it.findViewById<TextView>(R.id.tvJob).setOnClickListener {
                mViewModel.showJobSelectWindow(ac!!)
            }
            // 岗位类型 / 全部类型
            it.findViewById<TextView>(R.id.tvJobType).setOnClickListener {
                mViewModel.showJobTypeSelectWindow(ac!!)
            }
            // 地区 / 全国
            it.findViewById<TextView>(R.id.tvJobCity).setOnClickListener {
                mViewModel.showCitySelectWindow(ac!!)
            }
            // 筛选
            it.findViewById<LinearLayout>(R.id.llFilter).setOnClickListener {
                // The value of the current jobTypeNow item picks which saved filter set seeds the
                // sheet. For example, "2" copies shiXiRequestFilter and adds recruitType 2, while
                // any other value falls back to the global recruit type from
                // JobRecruitTypeManager.
                val jobType = mViewModel.jobTypeNow.value.toString()
                val paramsMap = when (jobType) {
                    "1" -> HashMap<String,Any>().apply { putAll(mViewModel.xiaoZhaoRequestFilter);put("recruitType",1) }
                    "2" -> HashMap<String,Any>().apply { putAll(mViewModel.shiXiRequestFilter);put("recruitType",2) }
                    "3" -> HashMap<String,Any>().apply { putAll(mViewModel.sheZhaoRequestFilter);put("recruitType",3) }
                    else -> when (JobRecruitTypeManager.get()) {
                        JobRecruitType.SHIXI -> HashMap<String,Any>().apply { putAll(mViewModel.shiXiRequestFilter);put("recruitType",2) }
                        JobRecruitType.SOCIAL -> HashMap<String,Any>().apply { putAll(mViewModel.sheZhaoRequestFilter);put("recruitType",3) }
                        JobRecruitType.XIAOZHAO -> HashMap<String,Any>().apply {
                            Logger.logE("EnterpriseJobFragment","mViewModel.xiaoZhaoRequestFilter = ${mViewModel.xiaoZhaoRequestFilter}")
                            putAll(mViewModel.xiaoZhaoRequestFilter)
                            put("recruitType",1)
                        }
                    }
                }
                // Marks the request as scoped to one company. onEvent ignores an isSingleCompany
                // entry when deciding whether the filter button is selected.
                paramsMap["isSingleCompany"] = "true"
                // Opens JobFilterFragment at route "job/filter" inside a bottom sheet seeded with
                // paramsMap, under the tag "jobFilter".
                val bottomSheet = NCFlutterBottomSheet.getInstance(JobFilterFragment::class.java, "job/filter", paramsMap)
                WindowShowInjector.dialogFragmentShow(bottomSheet,childFragmentManager,"jobFilter")
                bottomSheet.show(childFragmentManager, "jobFilter")
            }
        }
    }

}
