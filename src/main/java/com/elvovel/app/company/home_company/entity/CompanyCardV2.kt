/*
 * Holds one company card for the home company list and converts it to and from an Android Parcel.
 * writeToParcel and the Parcel constructor must visit the fields in the same order: the recruit
 * text, the nested apply info, the two tag lists, the followed flag and the two counters. Each
 * nullable nested value or list is preceded by an int flag, and each list also by its size, so the
 * reader stays aligned with the writer. Each CREATOR passes the Parcel straight to the matching
 * constructor.
 */
package com.elvovel.app.company.home_company.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.tag.NCTagWrapper
import com.elvovel.app.nc_core.framework.routerText.RouterText

/**
 * followed and the two shown counts are var, so they can change after construction, and their
 * current values are written to the parcel as well.
 */
data class CompanyCardV2(
    val cardCompanyJobRecruitInfo: RouterText? = null,
    val cardSchoolScheduleInfo: CompanyNetApplyInfo? = null,
    val cardWelfareResourceLocation: List<NCTagWrapper<*>>? = null,
    val appImportantInfoResourceLocation: List<NCTagWrapper<*>>? = null,
    var followed: Boolean = false,
    var shownBasicTagCount: Int = 0,
    var shownImportantCount: Int = 0,
): CompanyCard(), Parcelable, HomeCompanyListItem{
    // Reads fields in the same order as writeToParcel; a leading 0 marks a null value
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(CompanyCardV2::class.java.classLoader),
        if (parcel.readInt() == 0) null else CompanyNetApplyInfo(parcel),
        if (parcel.readInt() == 0) null else arrayListOf<Parcelable?>().apply {
            // The size written by writeToParcel sets how many items are read; a list of three tags
            // is stored as 1, 3, then three parcelables.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readParcelable(CompanyCardV2::class.java.classLoader))
            }
        } as List<NCTagWrapper<*>>,
        if (parcel.readInt() == 0) null else arrayListOf<Parcelable?>().apply {
            // Same layout as the welfare list: a null list stores only the 0 flag, while an empty
            // list stores 1 and then size 0.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readParcelable(CompanyCardV2::class.java.classLoader))
            }
        } as List<NCTagWrapper<*>>,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(cardCompanyJobRecruitInfo, flags)
        if (cardSchoolScheduleInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline without a class name, which is why the constructor calls
            // CompanyNetApplyInfo(parcel) directly rather than readParcelable.
            cardSchoolScheduleInfo.writeToParcel(parcel, flags)
        }
        if (cardWelfareResourceLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cardWelfareResourceLocation.size)
            cardWelfareResourceLocation.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

        if (appImportantInfoResourceLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appImportantInfoResourceLocation.size)
            appImportantInfoResourceLocation.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        // The constructor reads any non-zero int back as true.
        parcel.writeInt(if (followed) 1 else 0)
        parcel.writeInt(shownBasicTagCount)
        parcel.writeInt(shownImportantCount)
    }

    data class CompanyNetApplyInfo(
        val status: Int = 0,
        val content: RouterText? = null,
        val tag: RouterText? = null
    ): Parcelable{
        /**
         * Reads in writeToParcel order: status, content, tag.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readParcelable(CompanyNetApplyInfo::class.java.classLoader),
            parcel.readParcelable(CompanyNetApplyInfo::class.java.classLoader)
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(status)
            parcel.writeParcelable(content, flags)
            parcel.writeParcelable(tag, flags)
        }

        companion object CREATOR : Parcelable.Creator<CompanyNetApplyInfo> {
            override fun createFromParcel(parcel: Parcel): CompanyNetApplyInfo {
                return CompanyNetApplyInfo(parcel)
            }

            override fun newArray(size: Int): Array<CompanyNetApplyInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CompanyCardV2> {
        override fun createFromParcel(parcel: Parcel): CompanyCardV2 {
            return CompanyCardV2(parcel)
        }

        override fun newArray(size: Int): Array<CompanyCardV2?> {
            return arrayOfNulls(size)
        }
    }
}
