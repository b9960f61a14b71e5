/*
 * Parcelable wrapper around a required ArrayList of NPJob entries, with no default value.
 */
package com.elvovel.app.flutterbusiness.event

import android.os.Parcelable
import com.elvovel.app.nc_core.entity.account.NPJob
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectJobsEvent(val jobsDetail:ArrayList<NPJob>):Parcelable
