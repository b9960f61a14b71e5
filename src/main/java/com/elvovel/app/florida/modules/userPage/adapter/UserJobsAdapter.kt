/*
 * Multi-type list adapter with load-more support that renders Job items through a common job
 * provider and reports their views and clicks to Gio analytics. All registration happens once in
 * init: Job rows always, skeleton placeholders only when an activity is supplied.
 */
package com.elvovel.app.florida.modules.userPage.adapter

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.common.Skeleton
import com.elvovel.app.nc_core.entity.job.Job
import com.elvovel.app.nc_core.trace.Gio
import unnamed.FeedItemBinder
import unnamed.NCCommonJobItemProvider
import unnamed.SkeletonItemBinder

class UserJobsAdapter(val ac: AppCompatActivity?) : BaseBinderAdapter(), LoadMoreModule {

    /**
     * Click reports send only the clicked position; the item, intent and page name are ignored.
     */
    private val gioReporter = object : FeedItemBinder.GioReporter() {
        override fun gioReport(clickPos: Int, itemBean: NCCommonItemBean, intent: Intent?, pageName: String?) {
            Gio.track("userPositionClick", hashMapOf("pit_var" to clickPos.toString()))
        }
    }

    init {
        val p = NCCommonJobItemProvider(
            gioReporter = gioReporter,
            onBindListener = { pos, _ ->
                Gio.track("userPositionView", hashMapOf("pit_var" to pos.toString()))
            },
            extraDeliverParams = { hashMapOf("pageSource" to "9201") }
        ).apply {
            showBottom = false
        }
        addItemBinder(Job::class.java, p)

        // With a null activity, no binder is registered for Skeleton items.
        ac?.apply {
            addItemBinder(Skeleton::class.java, SkeletonItemBinder())
        }
    }
}
