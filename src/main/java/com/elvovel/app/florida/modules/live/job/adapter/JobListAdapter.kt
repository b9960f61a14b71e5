/*
 * Adapter for a load-more list that renders each Job through LiveRoomJobItemProvider, handing it
 * the reporter, and starts fetching the next page three items before the end.
 */
package com.elvovel.app.florida.modules.live.job.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.elvovel.app.nc_core.entity.job.Job
import unnamed.FeedItemBinder

class JobListAdapter constructor(ac: Activity, gioReporter: FeedItemBinder.GioReporter) : BaseBinderAdapter(null), LoadMoreModule {

    /**
     * Only Job has a binder here, so items of any other class cannot be rendered.
     */
    init {
        addItemBinder(
            Job::class.java,
            LiveRoomJobItemProvider(gioReporter)
        )
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter).apply {
            preLoadNumber = 3// 距离列表底部还剩多少个item时开始加载下一页
        }
    }
}
