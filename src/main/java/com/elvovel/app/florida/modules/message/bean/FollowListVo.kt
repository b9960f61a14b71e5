/*
 * Wraps a list of Follow records with a hasMore flag; both default to empty or false.
 */
package com.elvovel.app.florida.modules.message.bean

import java.io.Serializable
import java.util.ArrayList

data class FollowListVo(
    val records: ArrayList<Follow> = arrayListOf(),
    val hasMore: Boolean = false
) : Serializable
