/*
 * Nullable result list of tab entries; each nested entry has order, type, description and optional
 * jobs.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

data class HomeTabOrderInfo(val result: ArrayList<HomeTabInfo>? = null) {

    data class HomeTabInfo(
        val order: Int = 0,
        val tabType: String = "",
        val tabDesc: String = "",
        val jobs: ArrayList<UserJobTag>? = null,
    )



}
