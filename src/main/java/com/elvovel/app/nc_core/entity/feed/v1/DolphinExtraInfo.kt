/*
 * Parcelable tracking identifiers, all defaulting to empty strings. The JSON key dolphin_var fills
 * dolphin.
 */
package com.elvovel.app.nc_core.entity.feed.v1

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DolphinExtraInfo(
    val taxonomy_var: String = "",
    val trackId: String = "",
    val entityId: String = "",
    @SerializedName("dolphin_var")
    val dolphin: String = "",
): Parcelable
