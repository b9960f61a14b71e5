/*
 * Parcelable ranking entry bound by the hot list adapter; every field has a default, so missing
 * values bind as empty.
 */
package com.elvovel.app.florida.modules.homeCompany.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyRankListEntity(
    val allRank: Boolean = false,
    val background:String = "",
    val content: String = "",
    val icon: String = "",
    val id: Int = 0,
    val name: String = "",
    val router: String = "",
): Parcelable
