/*
 * Wraps a list of FilterJob values as one Parcelable object.
 */
package com.elvovel.app.nowpick.biz.candidates.candidatesvo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterJobList(
    val jobList: List<FilterJob>
) : Parcelable
