/*
 * A multi-type RecyclerView adapter for a job list. It registers one binder per item class: a
 * JobSpecialPerformance header, a JobSpecialPerformanceEmpty placeholder, Job rows and Skeleton
 * loading rows. The listeners and extraParams are read through lambdas when they are used, so
 * values assigned after construction still take effect. Load-more paging starts early through
 * preLoadNumber.
 */
package com.elvovel.app.florida.modules.jobV2.view.adapter

import android.content.Intent
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.elvovel.app.florida.activity.common.BaseActivity
import com.elvovel.app.florida.common.bean.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.florida.common.widget.CommonQuickItemBinder
import com.elvovel.app.florida.common.widget.NCCommonJobItemProvider
import com.elvovel.app.florida.common.widget.SkeletonJobItemProvider
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.florida.modules.jobV2.bean.JobSpecialPerformance
import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobSpecialPerformanceEmpty
import com.elvovel.app.florida.modules.jobV2.view.adapter.provider.PerformanceHeaderProvider
import com.elvovel.app.florida.modules.jobV2.view.adapter.provider.PerformanceJobEmptyProvider

class PerformanceJobListAdapter(ac: BaseActivity) : BaseBinderAdapter(null),
    LoadMoreModule {

    /**
     * The header's middleSiftClickListener forwards its sift value here.
     */
    var headerSiftClickListener: ((sift: Int) -> Unit)? = null
    /**
     * Binders get it as `{ extraParams }`, so they see the current map even if this property is
     * later given a new map.
     */
    var extraParams = hashMapOf<String, String>()
    var trackListener: ((job: Job, pos: Int) -> Unit)? = null
    /**
     * Only the Job binder gets this reporter, and the cast to Job depends on that; trackListener
     * receives the job and its position.
     */
    private val gioReporter =
        object : CommonQuickItemBinder.GioReporter() {
            override fun gioReport(pos: Int, data: NCCommonItemBean, intent: Intent?, code: String?) {
                trackListener?.invoke(data as Job, pos)
            }
        }

    init {

        addItemBinder(
            JobSpecialPerformance::class.java,
            PerformanceHeaderProvider({ extraParams }).apply {
                middleSiftClickListener = {
                    headerSiftClickListener?.invoke(it)
                }
            })

        addItemBinder(JobSpecialPerformanceEmpty::class.java, PerformanceJobEmptyProvider())

        addItemBinder(
            Job::class.java,
            NCCommonJobItemProvider(ac, gioReporter = gioReporter, extraParams = { extraParams }),
        )
        addItemBinder(Skeleton::class.java, SkeletonJobItemProvider(ac))
    }

    /**
     * With preLoadNumber at 10, the library asks for the next page once scrolling comes within 10
     * items of the end, before the last row is reached.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter).apply {
            preLoadNumber = 10
        }
    }

    fun clearData() {
        // The size is read before clearing, so the removal range covers every old item; an empty
        // list reports a zero-length range.
        val size = data.size
        data.clear()
        notifyItemRangeRemoved(0, size)
    }
}
