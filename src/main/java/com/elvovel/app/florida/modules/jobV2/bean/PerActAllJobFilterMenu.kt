/*
 * Groups careers, cities, order types and recruit type ids for job filtering; each list defaults
 * to null.
 */
package com.elvovel.app.florida.modules.jobV2.bean

import java.io.Serializable

data class PerActAllJobFilterMenu(
    val careerList: ArrayList<Career>? = null,
    val cityList: ArrayList<String>? = null,
    val orderType:ArrayList<OrderType>? = null,
    val recruitTypeList: List<Int>? = null
) : Serializable
