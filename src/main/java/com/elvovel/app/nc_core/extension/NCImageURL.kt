package com.elvovel.app.nc_core.extension

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.sg4

@Parcelize
data class NCImageURL(
    val url: String?,
    val darkUrl: String? = url
) : Parcelable {
    /**
     * Uses darkUrl in night mode when it is set; otherwise falls back to url.
     */
    fun get(): String? = if (sg4.a.isNight() && darkUrl != null) darkUrl else url
}
