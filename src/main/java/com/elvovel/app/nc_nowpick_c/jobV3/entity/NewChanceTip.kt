/*
 * Feed item bean that holds a list of image strings, empty by default.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

data class NewChanceTip(
    var Images: List<String>  = emptyList()
): NCCommonItemBean
