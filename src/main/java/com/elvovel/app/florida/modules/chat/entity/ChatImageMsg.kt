/*
 * Parcelable image message: a URL and ratio, defaulting to empty and 0.0.
 */
package com.elvovel.app.florida.modules.chat.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatImageMsg (
    val imageUrl: String = "",
    val ratio: Double = 0.0
) : Parcelable
