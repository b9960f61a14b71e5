/*
 * Parcelable pair of a title and an action string, both optional.
 */
package com.elvovel.app.florida.modules.topicTerminal.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubjectGotoAction(
    val title: String? = null,
    val action: String? = null,
) : Parcelable
