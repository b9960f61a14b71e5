/*
 * Parcelable holder for a nullable list of AiItemInfo entries.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiInfo(
    val responseList: List<AiItemInfo>? = null
) : Parcelable
