/*
 * One header entry of the bind panel, with an optional icon URL and optional text.
 */
package com.elvovel.app.nc_login.bindJobAccount.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BindPanelHeaderItem(
    val iconUrl: String? = null,
    val text: String? = null
) : Parcelable
