/*
 * Holds a nullable list of ContentVo items for discussion results.
 */
package com.elvovel.app.florida.modules.live.bean

import com.elvovel.app.nc_core.entity.feed.v2.ContentVo

data class LiveDiscussInfo(
     val result: List<ContentVo>? = null
)
