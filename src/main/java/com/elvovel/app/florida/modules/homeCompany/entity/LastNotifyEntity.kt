/*
 * Parcelable value pairing a last-update flag with an integer type, defaulting to false and zero.
 */
package com.elvovel.app.florida.modules.homeCompany.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LastNotifyEntity(
    val lastUpdatedNotify: Boolean = false,
    val type: Int = 0
) : Parcelable
