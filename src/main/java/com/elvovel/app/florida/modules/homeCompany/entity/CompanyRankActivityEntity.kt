package com.elvovel.app.florida.modules.homeCompany.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 活动数据
@Parcelize
data class CompanyRankActivityEntity(
    val name: String? = null,
    val content: String? = null,
    val router: String? = null,
): Parcelable
