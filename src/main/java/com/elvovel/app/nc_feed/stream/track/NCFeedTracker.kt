/*
 * Builds the attribute maps for feed item tracking and keeps a page's tab and filter state in
 * HybridPageHelper. A subclass implements track and can call getDataTrackMap to merge page info,
 * extra params set through the chaining setters, the item position and per-call values. The merged
 * map is then passed to the item's requireCommonTraceMap. When a LifecycleOwner is set, each
 * resume of that owner pushes the PageInfo fields to HybridPageHelper again.
 */
package com.elvovel.app.nc_feed.stream.track

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.job.NCJobCard
import unnamed.HybridPageHelper
import unnamed.PageStackTracker

abstract class NCFeedTracker(val pageInfo: PageInfo) {

    var logId: String = ""
        /**
         * Every new log id is also stored in pageExtraParams under "logid_var", so it appears in
         * each later getDataTrackMap result.
         */
        private set(value) {
            field = value
            addPageExtraParams(mapOf("logid_var" to value))
        }

    protected val pageExtraParams: MutableMap<String, String> = mutableMapOf()

    /**
     * An entry whose key already exists replaces the older value, and the method returns this so
     * calls can be chained.
     */
    fun addPageExtraParams(params: Map<String, String>): NCFeedTracker {
        pageExtraParams.putAll(params)
        return this
    }

    fun updateLogId(logId: String): NCFeedTracker {
        this.logId = logId
        return this
    }

    protected var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field?.lifecycle?.removeObserver(lifecycleObserver)
            value?.lifecycle?.addObserver(lifecycleObserver)
            field = value
        }

    private val lifecycleObserver = object: DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            pageInfo.updateHybridPageHelper()
        }
    }

    /**
     * Later writes win: pageExtraParams overwrite the page keys, and trackMap overwrites
     * everything, pit_var included. For example, position 3 with a trackMap of pit_var to "9"
     * yields "9".
     */
    protected open fun getDataTrackMap(data: NCCommonItemBean, position: Int, trackMap: Map<String, String>? = null): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        // Job cards report the page name as pageSource_var and the first tab as tabType_var, while
        // other items use pageName_var and pageTab1_var.
        if (data is NCJobCard) {
            map["pageSource_var"] = pageInfo.pageName
            pageInfo.tabName1?.let {
                map["tabType_var"] = it
            }
        } else {
            map["pageName_var"] = pageInfo.pageName
            pageInfo.tabName1?.let {
                map["pageTab1_var"] = it
            }
            if (map["pageSource_var"] == null) {
                map["pageSource_var"] = PageStackTracker.lastPathName
            }
        }
        map.putAll(pageExtraParams)

        map["pit_var"] = position.toString()
        trackMap?.let {
            map.putAll(it)
        }

        return data.requireCommonTraceMap(map)
    }

    enum class NCFeedTrackType {EXPOSURE,CLICK,LIKE,DISLIKE,}

    abstract fun track(data: NCCommonItemBean, position: Int, type: NCFeedTrackType, trackMap: Map<String, String>? = null)

    open fun track(data: NCCommonItemBean, position: Int, trackType: String, trackMap: Map<String, String>? = null) {

    }

    fun lifeCycleOwner(owner: LifecycleOwner?): NCFeedTracker {
        this.lifecycleOwner = owner
        return this
    }

    open class PageInfo(var pageName: String) {

        var tabName1: String? = ""

        var tabName2: String? = ""

        var pageFilter1: String? = ""

        var pageFilter2: String? = ""

        var entryType: String? = ""

        fun updateHybridPageHelper() {

            // Null fields are sent as empty strings.
            HybridPageHelper.setTabLevel1(tabName1 ?: "")
            HybridPageHelper.setTabLevel2(tabName2 ?: "")
            HybridPageHelper.setPageFilter1(pageFilter1 ?: "")
            HybridPageHelper.setPageFilter2(pageFilter2 ?: "")
        }
    }

}
