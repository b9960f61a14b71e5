/*
 * Represents an empty or error list item with a tip type and a message, and sends both through a
 * Parcel as two strings.
 */
package com.elvovel.app.florida.modules.jobV2.bean

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.florida.common.bean.NCCommonItemBean
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip

data class JobSpecialPerformanceEmpty(
    val tipType: ErrorTip.Companion.ErrorTipsType = ErrorTip.Companion.ErrorTipsType.ERROR_TIPS_TYPE_NO_DATA,
    val tipMessage: String = "暂无数据"
) : NCCommonItemBean, Parcelable {
    /**
     * Expects the enum name and then the message, as writeToParcel writes them. valueOf throws on
     * an unknown name, and !! throws on a null string.
     */
    constructor(parcel: Parcel) : this(
        ErrorTip.Companion.ErrorTipsType.valueOf(parcel.readString()!!),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by name, so reading depends on names, not ordinal positions.
        parcel.writeString(tipType.name)
        parcel.writeString(tipMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobSpecialPerformanceEmpty> {
        override fun createFromParcel(parcel: Parcel): JobSpecialPerformanceEmpty {
            return JobSpecialPerformanceEmpty(parcel)
        }

        override fun newArray(size: Int): Array<JobSpecialPerformanceEmpty?> {
            return arrayOfNulls(size)
        }
    }
}
