/*
 * Parcelable holder for one optional text, defaulting to empty, not null.
 */
package com.elvovel.app.nowpick.biz.candidates.candidatesvo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InviteSentence(
    val appDefaultContent: String? = ""
) : Parcelable
