/*
 * Wraps one h5LandPageUrl, mutable and empty by default, as a Parcelable NCCommonItemBean.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

@kotlinx.parcelize.Parcelize
data class CheckDetail(
    var h5LandPageUrl: String? = ""
):Parcelable, NCCommonItemBean
