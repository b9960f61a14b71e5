/*
 * Mutable holder for an item, its list position and a log id, with defaults so it can be built
 * empty.
 */
package com.elvovel.app.florida.modules.userPage

import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

data class UserPageParams(
    var data: NCCommonItemBean? = null,
    var position: Int = 0,
    var logId: String = "",
)
