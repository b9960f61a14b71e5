/*
 * A position and a candidate id that can be passed as a Parcelable; both default to null.
 */
package com.elvovel.app.nowpick.biz.candidates.candidatesvo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InviteCandidate(
    val position: Int? = null,
    val candidateId: String? = null,
) : Parcelable
