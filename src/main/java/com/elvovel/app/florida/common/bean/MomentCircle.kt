/*
 * Parcelable bean holding a nullable id and name, both null by default.
 */
package com.elvovel.app.florida.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MomentCircle(
        val id: String? = null,
        val name: String? = null
) : Parcelable
