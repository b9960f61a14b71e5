/*
 * Parcelable conversation record; all three fields are nullable and default to null.
 */
package com.elvovel.app.aiCopilot.search.record.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AISearchRecordItem(
    val conversationId: String? = null,
    val conversationTitle: String? = null,
    val maxLimit: Boolean? = null,
): Parcelable
