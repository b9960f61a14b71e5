/*
 * Parcelable wrapper for an optional list of MonitorInfo entries, null by default.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@Parcelize
data class AdMonitor(val monitorInfoVOS: ArrayList<MonitorInfo>? = null):Parcelable
