/*
 * Wraps a date label as a list item beside other NCCommonItemBean entries.
 */
package com.elvovel.app.florida.modules.browsingHistory.bean

import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

data class BrowsingHistoryDateBean(val dateStr: String = "") : NCCommonItemBean
