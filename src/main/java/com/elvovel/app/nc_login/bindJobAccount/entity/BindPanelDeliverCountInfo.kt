/*
 * Delivery statistics for the bind panel: avatar URLs plus people and times counts, defaulting to
 * no list and zeros.
 */
package com.elvovel.app.nc_login.bindJobAccount.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BindPanelDeliverCountInfo(
    val avatarUrls: MutableList<String>? = null,
    val peopleCount: Int = 0,
    val timesCount: Int = 0
) : Parcelable
