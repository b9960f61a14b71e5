/*
 * Holds the tracking context for one home-feed item: page, tab, position and filter labels, plus a
 * map of extra tracking vars that is created on first insert and emptied whenever data is
 * reassigned.
 */
package com.elvovel.app.florida.common.gio

import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.trace.Gio

data class HomePageParams(
    var dataList: List<NCCommonItemBean?>? = null,
    var pageType: Gio.PageType = Gio.PageType.HOME,
    var position: Int = 0,
    var tabIndex: Int = 0,
    var pageName: String = "首页",
    var tabName1: String = "",
    var tabName2: String = "",
    var pageFilter: String = "",
    var pageFilter2: String = "",
) {

    // Replacing the item drops any extra tracking vars attached to the previous one
    var data: NCCommonItemBean? = null
        set(value) {
            field = value
            clearExtention()
        }

    var extendsTrackVars: MutableMap<String, Any?>? = null
        private set

    fun clearExtention() {
        extendsTrackVars?.clear()
    }

    fun extentionTrackVar(key: String, value: Any?) = apply {
        // Null values are skipped, so the map never stores a null value and stays unallocated
        // until a non-null one arrives.
        value ?: return@apply
        val map = extendsTrackVars
            ?: mutableMapOf<String, Any?>().also {
                this.extendsTrackVars = it
            }
        map[key] = value
    }

    fun hasExtendsTrackVars() = !extendsTrackVars.isNullOrEmpty()

}
