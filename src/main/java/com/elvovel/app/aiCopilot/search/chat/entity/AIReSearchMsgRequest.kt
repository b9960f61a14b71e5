/*
 * Parcelable request naming the message, conversation and session to search again, plus optional
 * search settings.
 */
package com.elvovel.app.aiCopilot.search.chat.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AIReSearchMsgRequest(
    val messageId: String? = null,
    val conversationId: String? = null,
    val sessionId: String? = null,
    val aiSearchSetting: AISearchSetting? = null
) : Parcelable
