/*
 * Holds an emoji message's URL and name, both nullable and null by default.
 */
package com.elvovel.app.nowpick.biz.cChat.entity.message

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatEmojiMsg(
    val emojiUrl : String? = null,
    val emojiName : String? = null,
) : Parcelable
