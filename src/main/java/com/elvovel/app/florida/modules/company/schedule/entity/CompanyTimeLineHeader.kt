/*
 * A Parcelable timeline node header, where time, status and tabId default to zero.
 */
package com.elvovel.app.florida.modules.company.schedule.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompanyTimeLineHeader(
        val name: String? = null,
        val time: Long = 0,
        val status: Int = 0,
        val tabId: Int = 0
) : Parcelable
