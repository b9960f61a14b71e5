/*
 * Parcelable plain-text message whose text is required and has no default.
 */
package com.elvovel.app.florida.modules.chat.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatTextMsg (
    val text: String
) : Parcelable
