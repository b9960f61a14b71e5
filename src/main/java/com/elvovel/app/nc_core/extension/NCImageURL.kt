/*
 * Holds an image URL with a night-mode variant that can be parcelled; darkUrl defaults to url.
 */
package com.elvovel.app.nc_core.extension

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.NightModeHelper

@Parcelize
data class NCImageURL(
    val url: String?,
    val darkUrl: String? = url
) : Parcelable {
    /**
     * darkUrl is used only when night mode is on and it is non-null; otherwise url is returned.
     */
    fun get(): String? = if (NightModeHelper.isNight() && darkUrl != null) darkUrl else url
}
