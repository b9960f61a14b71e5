/*
 * Parcelable job filter options: careers, cities, order types and recruit types, each nullable and
 * null by default.
 */
package com.elvovel.app.florida.modules.jobV2.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActAllJobFilterMenu(
    val careerList: ArrayList<Career>? = null,
    val cityList: ArrayList<String>? = null,
    val orderType: ArrayList<OrderType>? = null,
    val recruitTypeList: List<Int>? = null
) : Parcelable
