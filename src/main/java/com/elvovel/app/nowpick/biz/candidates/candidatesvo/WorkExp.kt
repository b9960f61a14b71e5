/*
 * One work-experience entry that can be passed as a Parcelable; every field is nullable, and all
 * default to null except isIntern, which defaults to false.
 */
package com.elvovel.app.nowpick.biz.candidates.candidatesvo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkExp(
    val company: String? = null,
    val department: String? = null,
    val description: String? = null,
    val startDate: Long? = null,
    val appFitWorkTime: String? = null,
    val endDate: Long? = null,
    val isIntern: Boolean? = false,
    val job: String? = null
) : Parcelable
