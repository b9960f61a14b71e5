/*
 * Binds a CompanyJob to a card with three parts: a company header, up to three job rows and a
 * "more" footer. convert creates these views on the first bind and reuses them on later binds of
 * the recycled holder. For the header it checks the container's child count. For the job rows it
 * checks the jobs container's child count. The footer click opens the company terminal page
 * through openCompanyPage. It records a tracking event only when positionType was given. mAc is
 * used both to build the child views and as the context for the launch.
 */
package com.elvovel.app.florida.common.widget

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.bean.CompanyJob
import com.elvovel.app.florida.common.widget.subunit.CommonTagView
import com.elvovel.app.florida.modules.company.view.CompanyTerminalActivity
import com.elvovel.app.florida.modules.jobSearch.customView.CompanyJobsView
import com.elvovel.app.nc_core.trace.Gio
import unnamed.FeedItemBinder

/**
 * itemBinder 的公司职位类型
 */
class NCCommonCompanyJobItemProvider(
    val mAc: BaseActivity,
    val positionType:String? = null,
    gioReporter: FeedItemBinder.GioReporter? = null
) : FeedItemBinder<CompanyJob>(gioReporter) {

    override fun getLayoutId(): Int = R.layout.item_nc_common_companyjob

    override fun convert(holder: BaseViewHolder, data: CompanyJob) {
        super.convert(holder, data)
        // region 创建 高复用的 view
        // 创建 公司头
        holder.getView<LinearLayout>(R.id.ll_nc_common_companyjob_container).apply {
            // 根据 childCount 判断：少于3个说明还没有公司头，需要创建；否则复用已有的公司头
            if (this.childCount < 3){
                // With fewer than three children the card has no header yet. A new one is inserted
                // at index 0, which raises the count, so later binds take the reuse branch.
                CommonTagView(mAc).also {
                    it.setData(data.companyInfo)
                    addView(it, 0)
                }
            } else {
                (if (this.getChildAt(0) is CommonTagView)(this.getChildAt(0) as CommonTagView) else null)?.apply {
                    // The header is refreshed only if index 0 holds a CommonTagView. Otherwise the
                    // card keeps its current header.
                    setData(data.companyInfo)
                }
            }
        }
        // 创建 职位
        val jobsView = holder.getView<LinearLayout>(R.id.ll_nc_common_companyjob_jobs)
        // Each of the three rows takes the existing child at its index if there is one. If not, it
        // builds a new view that is not yet attached.
        val jobsView1 = if (jobsView.childCount > 0)(jobsView.getChildAt(0) as CompanyJobsView) else CompanyJobsView(mAc)
        // Each row shows the job at its own index, or hides itself when the list is shorter.
        // Example: with two jobs, rows 1 and 2 are visible and row 3 is GONE.
        if (data.jobList.isNotEmpty()){
            with(jobsView1){
                visibility = View.VISIBLE
                setData(data.jobList[0], data.keyword)
            }
        } else {
            jobsView1.visibility = View.GONE
        }

        val jobsView2 = if (jobsView.childCount > 1)(jobsView.getChildAt(1) as CompanyJobsView) else CompanyJobsView(mAc)
        if (data.jobList.size > 1){
            with(jobsView2){
                visibility = View.VISIBLE
                setData(data.jobList[1], data.keyword)
            }
        } else {
            jobsView2.visibility = View.GONE
        }

        val jobsView3 = if (jobsView.childCount > 2)(jobsView.getChildAt(2) as CompanyJobsView) else CompanyJobsView(mAc)
        if (data.jobList.size > 2){
            with(jobsView3){
                visibility = View.VISIBLE
                setData(data.jobList[2], data.keyword)
            }
        } else {
            jobsView3.visibility = View.GONE
        }

        // New rows are attached only when the container was empty, so all three go in together in
        // order. After that, every bind finds three children to reuse.
        if (jobsView.childCount == 0){
            jobsView.addView(jobsView1)
            jobsView.addView(jobsView2)
            jobsView.addView(jobsView3)
        }
        // endregion

        // region 创建 卡片底部
        holder.getView<FrameLayout>(R.id.tv_nc_common_companyjob_more).setOnClickListener {
            // The company page opens on every click. The event and gioReport below run only when
            // positionType is non-null.
            openCompanyPage(data)
            positionType?.run {
                Gio.track("searchClickMoreJob", mapOf(
                    "positionType_var" to this,
                    "channel_var" to "npJobSearch"
                )
                )
                gioReport(holder, data)
            }
        }
        // endregion
    }

    /**
     * Passes the company tag id as a string, with fixed "job" and "npJobSearch" arguments. The
     * second one matches the channel sent in the click tracking.
     */
    private fun openCompanyPage(job: CompanyJob) {
        CompanyTerminalActivity.launch(
            mAc,
            job.apiCompanyInfo.tagId.toString(),
            "job",
            "npJobSearch"
        )
    }

}
