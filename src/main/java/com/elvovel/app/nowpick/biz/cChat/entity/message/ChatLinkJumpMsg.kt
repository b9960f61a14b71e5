/*
 * Bundles a link message's URL, display text and button label, each defaulting to an empty string.
 */
package com.elvovel.app.nowpick.biz.cChat.entity.message

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatLinkJumpMsg(
	val url: String = "",
	val content: String = "",
	val buttonText: String = ""
) : Parcelable
