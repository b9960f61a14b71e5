/*
 * Parcelable pair of field and name, both defaulting to empty strings.
 */
package com.elvovel.app.flutterbusiness.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Order(val field: String? = "", val name: String? = "") : Parcelable
