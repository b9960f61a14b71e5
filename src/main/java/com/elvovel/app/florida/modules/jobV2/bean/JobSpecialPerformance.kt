/*
 * Carries the filter menu, company list, online activity fields and current filter choices for one
 * list item, and flattens them into a Parcel and rebuilds them. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. Each nullable object, list, Int or Boolean
 * is sent as a 0/1 presence flag followed by its value. Strings go straight through writeString
 * and readString. CREATOR lets Android's Parcelable machinery reach the Parcel constructor.
 */
package com.elvovel.app.florida.modules.jobV2.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.elvovel.app.florida.common.bean.NCCommonItemBean

/**
 * 实体类
 */
data class JobSpecialPerformance(
    val actAllJobFilterMenu: ActAllJobFilterMenu? = null,
    val companyList: List<Company>? = null,
    val onlineActivityId: Int? = -1,
    val onlineActivityName: String? = "",
    val onlineActivityUrl: String? = "",
    val onlineActivityCompanyUrl: String? = "",

    //选择字段change
    var titleSelected: Boolean? = false,
    var jobSelected: String? = "全部职位",
    var citySelected: String? = "全国",
    var feedSelected: String? = null,

    var activityHomePagePicture: String? = null
) : NCCommonItemBean, Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them. A 0 flag yields null rather than
     * the constructor default, so a null id comes back as null, not -1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it != 0) parcelableCreator<ActAllJobFilterMenu>().createFromParcel(parcel) else null
        },
        parcel.readInt().let {
            if (it != 0) {
                val list = mutableListOf<Company>()
                // The range end reads the size written right after the flag, and the items follow
                // it. For example, flag 1 and size 2 are followed by two Company records.
                for (i in 0 until parcel.readInt()) list.add(
                    Company.CREATOR.createFromParcel(
                        parcel
                    )
                )
                list
            } else null
        },
        parcel.readInt().let {
            if (it != 0) parcel.readInt() else null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // Two ints are read here: the presence flag, then 1 for true or 0 for false.
            if (it != 0) parcel.readInt() != 0 else null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )


    override fun writeToParcel(parcel: Parcel, forFlags: Int) {
        // 写入ActAllJobFilterMenu对象
        if (actAllJobFilterMenu == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The menu is written inline with no class name, which is why the reader calls the
            // ActAllJobFilterMenu creator directly.
            actAllJobFilterMenu.writeToParcel(parcel, forFlags)
        }
        // 写入companyList
        if (companyList == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1) //存在
            parcel.writeInt(companyList.size) //数组长度
            for (i in companyList) {
                i.writeToParcel(parcel, forFlags) //数组内容
            }
        }

        if (onlineActivityId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(onlineActivityId)
        }
        parcel.writeString(onlineActivityName)
        parcel.writeString(onlineActivityUrl)
        parcel.writeString(onlineActivityCompanyUrl)
        // The Boolean is written as flag 1 plus a 1 or 0 value, while null writes only the flag 0.
        if (titleSelected == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (titleSelected == true) 1 else 0)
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
            return JobSpecialPerformance(parcel)
        }

        override fun newArray(size: Int): Array<JobSpecialPerformance?> {
            return arrayOfNulls(size)
        }
    }
}
