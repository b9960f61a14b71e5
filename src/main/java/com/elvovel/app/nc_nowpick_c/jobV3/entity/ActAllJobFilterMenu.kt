/*
 * Bundles the option lists for a job filter menu into one Parcelable value; each list stays null
 * unless it is supplied.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class ActAllJobFilterMenu(
    val careerList: ArrayList<Career>? = null,
    val cityList: ArrayList<String>? = null,
    val orderType: ArrayList<OrderType>? = null,
    val recruitTypeList: List<Int>? = null
) : Parcelable
