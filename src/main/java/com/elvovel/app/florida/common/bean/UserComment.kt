/*
 * Pairs an optional comment with an optional component as one feed item.
 */
package com.elvovel.app.florida.common.bean

import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

data class UserComment(
    val comment: Comment?=null,
    val data: Component?=null
): NCCommonItemBean
