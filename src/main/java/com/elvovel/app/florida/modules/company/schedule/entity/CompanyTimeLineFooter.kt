/*
 * A Parcelable timeline footer that holds only an optional message text.
 */
package com.elvovel.app.florida.modules.company.schedule.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyTimeLineFooter(
    val message: String? = null
) : Parcelable
