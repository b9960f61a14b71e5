/*
 * Parcelable pair of an optional title and action string, both defaulting to null.
 */
package com.elvovel.app.florida.modules.topicTerminal.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubjectGotoAction(
    val title: String? = null,
    val action: String? = null
): Parcelable
