/*
 * Parcelable holder for hybrid filter choices, made of label and value items plus a source string.
 */
package com.elvovel.app.company.home_company.subpage.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyHybridFilterEntity(
    val filterItems: List<FilterItem> = emptyList(),
    val filterSource: String = "",
) : Parcelable {
    /**
     * Declared in the body, so it is left out of equals, copy and the parcel.
     */
    var originData: String = "" // 混合tab内被选中的原始数据


    @Parcelize
    data class FilterItem(
        val label: String="",
        val value: Int=0,
    ) : Parcelable
}
