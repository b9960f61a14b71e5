/*
 * Holds one serializable page of user search results, with counters defaulting to zero and records
 * to an empty list.
 */
package com.elvovel.app.florida.modules.message.bean

import com.elvovel.app.nc_core.entity.feed.v2.UserBrief
import java.io.Serializable
import java.util.ArrayList

data class SearchUserListVo(
    val records: ArrayList<UserBrief> = arrayListOf(),
    val current: Int = 0,
    val size: Int = 0,
    val total: Int = 0,
    val totalPage: Int = 0
): Serializable
