/*
 * Parcelable emoji chat payload carrying an optional URL and name.
 */
package com.elvovel.app.florida.modules.chat.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatEmojiMsg (
    val emojiUrl: String? = null,
    val emojiName: String? = null
) : Parcelable
