/*
 * Parcelable wrapper for a single nullable Boolean named result.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BooleanResult(
    val result: Boolean?
) : Parcelable
