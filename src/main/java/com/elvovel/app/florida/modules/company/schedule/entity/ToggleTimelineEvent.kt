/*
 * A Parcelable event that carries a tab id plus an optional top item id and type.
 */
package com.elvovel.app.florida.modules.company.schedule.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ToggleTimelineEvent(val tabId: Int, val topId: String?, val topType: String?) : Parcelable
