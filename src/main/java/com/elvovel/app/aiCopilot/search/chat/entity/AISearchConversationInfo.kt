/*
 * Parcelable, mutable flag for whether a search conversation is collected, false by default.
 */
package com.elvovel.app.aiCopilot.search.chat.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AISearchConversationInfo(
    var collected: Boolean = false
): Parcelable
