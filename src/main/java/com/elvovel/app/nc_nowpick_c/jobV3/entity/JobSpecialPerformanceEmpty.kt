/*
 * Carries an empty-state tip for the list, made of a tip type and a message, both defaulting to a
 * no-data tip. The enum is parcelled by its constant name and the message as a string.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import android.os.Parcel
import android.os.Parcelable

import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip

// 专场为空时的提示
data class JobSpecialPerformanceEmpty(
    val tipType: ErrorTip.Companion.ErrorTipsType = ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA,
    val tipMessage: String = "暂无数据",
) : Parcelable, NCCommonItemBean {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The name is written so that valueOf can restore the constant when reading.
        parcel.writeString(tipType.name)
        parcel.writeString(tipMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobSpecialPerformanceEmpty> {
        override fun createFromParcel(parcel: Parcel): JobSpecialPerformanceEmpty {
            // Both reads use !! because both values are always written non-null. valueOf throws if
            // the name matches no constant.
            return JobSpecialPerformanceEmpty(
                ErrorTip.Companion.ErrorTipsType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<JobSpecialPerformanceEmpty?> {
            return arrayOfNulls(size)
        }
    }
}
