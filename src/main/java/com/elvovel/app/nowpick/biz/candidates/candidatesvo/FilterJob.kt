package com.elvovel.app.nowpick.biz.candidates.candidatesvo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A published job candidates can be filtered by: its id, name, cities and recruit type
 * (1 campus, 2 internship, 3 social).
 */
@Parcelize
data class FilterJob(
    val id: Long = 0,
    val jobName: String? = null,
    val jobCityList: List<String>? = null,
    val recruitType: Int? = null
) : Parcelable {
    /** The cities joined with ",", the form the candidate list's city filter splits. */
    val jobCity: String? get() = jobCityList?.joinToString(",")
}
