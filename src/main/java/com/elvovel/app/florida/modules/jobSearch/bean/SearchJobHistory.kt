/*
 * Holds one saved search keyword with its record id and user id.
 */
package com.elvovel.app.florida.modules.jobSearch.bean

data class SearchJobHistory(
    val id: Int = 0,
    val keyWord: String = "",
    val userId: Int = 0
)
