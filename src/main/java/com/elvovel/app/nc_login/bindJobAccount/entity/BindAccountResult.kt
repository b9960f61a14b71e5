/*
 * Result of a binding upload: a success flag and an error message, defaulting to failure with
 * empty text.
 */
package com.elvovel.app.nc_login.bindJobAccount.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BindAccountResult(
        val uploadSuccess: Boolean = false,
        val wrongMsg: String = ""
) : Parcelable
