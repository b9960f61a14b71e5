/*
 * Binds the special-performance header: a non-scrolling list of at most five companies with an
 * optional more footer, plus three middle filter labels. The company adapter is rebuilt on every
 * bind and gets the lazy extra-params supplier. Footer clicks open the activity URL when one is
 * present, and filter clicks are forwarded to middleSiftClickListener with the clicked view id.
 */
package com.elvovel.app.florida.modules.jobV2.view.adapter.provider

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.view.NCTextView
import com.elvovel.app.florida.activity.common.WebViewActivity
import com.elvovel.app.florida.modules.jobV2.bean.Company
import com.elvovel.app.florida.modules.jobV2.bean.JobSpecialPerformance
import com.elvovel.app.florida.modules.jobV2.view.adapter.SpecialPerformanceCompanyAdapter
import com.elvovel.app.florida.modules.jobV2.view.decoration.DividerDecoration

/**
 * @Description #jobV2 #specialPerformance 厂商头部 动态数据列表
 */
class PerformanceHeaderProvider(
    var extra: (() -> HashMap<String,String>)? = null, // 厂商列表的额外参数
) : QuickItemBinder<JobSpecialPerformance>() {

    // 中部筛选项点击回调，参数为被点击的 View id
    var middleSiftClickListener: ((Int) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.item_special_performance_header_layout

    override fun convert(holder: BaseViewHolder, data: JobSpecialPerformance) {
        // 厂商列表
        holder.getView<RecyclerView>(R.id.rvSpecialPerformanceList).apply {
            // Keeps the inner list from scrolling on its own inside the outer list.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this.context)
            // The RecyclerView can be reused across binds, so the divider is added only once
            // instead of stacking up.
            if (itemDecorationCount == 0) {
                addItemDecoration(DividerDecoration(context))
            }
            val adapter = SpecialPerformanceCompanyAdapter(context).apply {
                extraParams = extra
                moreViewClickListener = {
                    if (data.onlineActivityCompanyUrl.isNullOrEmpty().not()) {
                        WebViewActivity.openUrl(context, data.onlineActivityCompanyUrl)
                    }
                }
                val companyList = data.companyList
                // A null list counts as 0. With 8 companies, the first five show plus the more
                // footer, and exactly 5 also gets the footer. With 3, all show with no footer, and
                // null gives an empty list.
                if ((companyList?.size ?: 0) >= 5) {
                    hasMoreFooterView(true)
                    setData(companyList?.subList(0, 5) ?: ArrayList<Company>())
                } else {
                    hasMoreFooterView(false)
                    setData(companyList ?: ArrayList<Company>())
                }
            }
            this.adapter = adapter
        }
        // 中部筛选项

        data.let {
            val jobsViewMid = holder.getView<NCTextView>(R.id.tvJobsMid)
            val jobsPlaceViewMid = holder.getView<NCTextView>(R.id.tvJobsPlaceMid)
            val jobsFeedbackViewMid = holder.getView<NCTextView>(R.id.tvJobsFeedbackMid)
            jobsViewMid.text = it.jobSelected
            jobsPlaceViewMid.text = it.citySelected
            jobsFeedbackViewMid.text = it.feedSelected
            // All three labels share one callback, and the receiver tells them apart by view id;
            // with no listener set, clicks are ignored.
            jobsViewMid.setOnClickListener { view: View ->
                middleSiftClickListener?.invoke(view.id)
            }
            jobsPlaceViewMid.setOnClickListener { view: View ->
                middleSiftClickListener?.invoke(view.id)
            }
            jobsFeedbackViewMid.setOnClickListener { view: View ->
                middleSiftClickListener?.invoke(view.id)
            }
        }
    }
}
