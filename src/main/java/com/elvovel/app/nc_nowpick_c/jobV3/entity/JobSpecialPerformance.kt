/*
 * Holds a special-session job list item: a filter menu, a list of companies, the online activity's
 * id, name and links, and mutable selection state for the title, job, city, feed and home picture.
 * It is parcelled by hand. writeToParcel writes every field in a fixed order, and CREATOR reads
 * them back in that same order.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

// 专场
data class JobSpecialPerformance(
    val actAllJobFilterMenu: ActAllJobFilterMenu? = null,
    val companyList: List<Company>? = null,
    val onlineActivityId: Int? = -1,
    val onlineActivityName: String? = "",
    val onlineActivityUrl: String? = "",
    val onlineActivityCompanyUrl: String? = "",
    var titleSelected: Boolean? = false, // 主标题区域是否选中
    var jobSelected: String? = "全部职位", // 选中的职位
    var citySelected: String? = "全国", // 选中的城市
    var feedSelected: String? = null, // 选中的feed
    var activityHomePagePicture: String? = null, // 活动主页图片
) : Parcelable, NCCommonItemBean {
    /**
     * Each nullable non-string field is preceded by an int flag, 0 for null and 1 for present.
     * Strings rely on writeString's own null handling. This order must match createFromParcel
     * exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        actAllJobFilterMenu.apply {
            if (this == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                writeToParcel(parcel, flags)
            }
        }

        // The list is written as flag, then count, then each Company in order. An empty list
        // writes 1 then 0, so it comes back empty rather than null.
        companyList.apply {
            if (this == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(size)
                forEach { it.writeToParcel(parcel, flags) }
            }
        }

        // The flag lets a null id survive the round trip. The default -1 is written as 1, -1.
        onlineActivityId.apply {
            if (this == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }

        parcel.writeString(onlineActivityName)
        parcel.writeString(onlineActivityUrl)
        parcel.writeString(onlineActivityCompanyUrl)

        // Null, false and true are written as (0), (1,0) and (1,1). Reading maps a nonzero second
        // int to true.
        titleSelected.apply {
            if (this == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (this) 1 else 0)
            }
        }

        parcel.writeString(jobSelected)
        parcel.writeString(citySelected)
        parcel.writeString(feedSelected)
        parcel.writeString(activityHomePagePicture)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobSpecialPerformance> {
        override fun createFromParcel(parcel: Parcel): JobSpecialPerformance {
            // Arguments are positional and are read in the same sequence writeToParcel wrote them.
            // A new field must be added at the same spot on both sides.
            return JobSpecialPerformance(
                parcel.readInt().let { flag -> if (flag == 0) null else parcelableCreator<ActAllJobFilterMenu>().createFromParcel(parcel) },
                parcel.readInt().let { flag ->
                    if (flag == 0) null else {
                        // The count read here pre-sizes the list. Exactly that many Company
                        // entries are then read.
                        val count = parcel.readInt()
                        ArrayList<Company>(count).apply {
                            repeat(count) {
                                add(Company.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { flag -> if (flag == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<JobSpecialPerformance?> {
            return arrayOfNulls(size)
        }
    }
}
