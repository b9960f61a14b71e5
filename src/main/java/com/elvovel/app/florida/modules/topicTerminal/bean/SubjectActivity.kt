/*
 * Parcelable holder for an activity's label and content plus an optional link label and URL.
 */
package com.elvovel.app.florida.modules.topicTerminal.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubjectActivity(
    val label: String? = null,
    val content: String? = null,
    val gotoLabel: String? = null,
    val gotoUrl: String? = null
) : Parcelable
