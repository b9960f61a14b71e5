/*
 * Carries one company's details for a home company list, and can be flattened into an Android
 * Parcel and rebuilt from it. writeToParcel writes every field in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together. The nested Tag and Tip classes use the same hand-written pattern. AdInfo and
 * CompanySchoolScheduleCard get generated parcel code from @Parcelize. Each nullable member is
 * preceded by an int flag: 0 means null and 1 means present.
 */
package com.elvovel.app.company.home_company.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v2.AdMonitor
import kotlinx.parcelize.Parcelize

@Deprecated("use CompanyCardV2 instead")
open class CompanyCard(val companyCity: String = "",
                       val address: String = "",
                       val companyId: String = "0",
                       val companyName: String = "",
                       val companyShortName: String = "",
                       val creditCode: String = "",
                       val followCount: Int = 0,
                       val industryTagNameList: List<String> = listOf(),
                       val personScales: String = "",
                       val picUrl: String = "",
                       val projectId: Int = 0,
                       val router: String = "",
                       val scaleTagName: String = "",
                       val searchSource: Int = 0,
                       val tagId: Int = 0,
                       val tagNameList: List<Tag>?=listOf(),
                       val tip: Tip?=null,
                       val rankTagList: List<Tag>? = listOf(),
                       val companyJobCount: Int = 0,
                       val adInfo: AdInfo? = null,
                       val schoolScheduleCard: CompanySchoolScheduleCard? = null
):NCExtraCommonItemBean(),Parcelable,HomeCompanyListItem {
    /**
     * The companion doubles as the Parcelable CREATOR that Android looks up to rebuild instances,
     * and its reads mirror writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<CompanyCard> {
        override fun createFromParcel(parcel: Parcel): CompanyCard {
            // Arguments are positional and read in exactly the order writeToParcel writes them, so
            // inserting or moving a field on one side only shifts every later read. For a nullable
            // list the first readInt is the presence flag and the second is the size. A written
            // sequence of 1, 2, Tag, Tag yields a two-element list, while a lone 0 yields null.
            // Each readString is asserted non-null, which matches the non-null String fields that
            // are written.
            return CompanyCard(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt()==0) null else List(parcel.readInt()) { Tag.CREATOR.createFromParcel(parcel) },
                    if (parcel.readInt()==0) null else Tip.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt()==0) null else List(parcel.readInt()) { Tag.CREATOR.createFromParcel(parcel) },
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcelableCreator<AdInfo>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<CompanySchoolScheduleCard>().createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of nulls for the platform to fill when unparcelling arrays.
         */
        override fun newArray(size: Int): Array<CompanyCard?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * The write order here defines the layout that CREATOR.createFromParcel reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyCity)
        parcel.writeString(address)
        parcel.writeString(companyId)
        parcel.writeString(companyName)
        parcel.writeString(companyShortName)
        parcel.writeString(creditCode)
        parcel.writeInt(followCount)
        // Paired with createStringArrayList on the read side.
        parcel.writeStringList(industryTagNameList)
        parcel.writeString(personScales)
        parcel.writeString(picUrl)
        parcel.writeInt(projectId)
        parcel.writeString(router)
        parcel.writeString(scaleTagName)
        parcel.writeInt(searchSource)
        parcel.writeInt(tagId)
        // A null list writes only the 0 flag. A present list writes 1, then its size, then each
        // Tag's five strings. For example, an empty list writes 1 then 0 and reads back as an
        // empty list, not null.
        if (tagNameList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tagNameList.size)
            for (tag in tagNameList) {
                tag.writeToParcel(parcel, flags)
            }
        }
        // Uses the same flag convention as the lists but writes no size, since Tip is a single
        // object.
        if (tip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tip.writeToParcel(parcel, flags)
        }
        if (rankTagList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rankTagList.size)
            for (tag in rankTagList) {
                tag.writeToParcel(parcel, flags)
            }
        }
        // companyJobCount sits between rankTagList and adInfo on both the write and the read side.
        parcel.writeInt(companyJobCount)
        if (adInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Uses the @Parcelize-generated writer, and the reader fetches the matching creator
            // through parcelableCreator.
            adInfo.writeToParcel(parcel, flags)
        }
        if (schoolScheduleCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            schoolScheduleCard.writeToParcel(parcel, flags)
        }
    }
    
    /**
     * Tip writes its five strings in declaration order and reads them back in that order. None of
     * them can be null, so readString()!! holds for data written here.
     */
    data class Tip(val color: String = "",
                   val content: String = "",
                   val icon: String = "",
                   val router: String = "",
                   val backgroundColor: String = "") : Parcelable {
        companion object CREATOR : Parcelable.Creator<Tip> {
            override fun createFromParcel(parcel: Parcel): Tip {
                return Tip(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                )
            }
            
            override fun newArray(size: Int): Array<Tip?> {
                return arrayOfNulls(size)
            }
        }
        
        override fun describeContents(): Int {
            return 0
        }
        
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(color)
            parcel.writeString(content)
            parcel.writeString(icon)
            parcel.writeString(router)
            parcel.writeString(backgroundColor)
        }
    }
    
    /**
     * Tag has the same five-string layout as Tip. The two are separate types but parcel
     * identically.
     */
    data class Tag(val color: String = "",
                   val content: String = "",
                   val icon: String = "",
                   val router: String = "",
                   val backgroundColor: String = "") : Parcelable {
        companion object CREATOR : Parcelable.Creator<Tag> {
            override fun createFromParcel(parcel: Parcel): Tag {
                return Tag(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                )
            }
            
            override fun newArray(size: Int): Array<Tag?> {
                return arrayOfNulls(size)
            }
        }
        
        override fun describeContents(): Int {
            return 0
        }
        
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(color)
            parcel.writeString(content)
            parcel.writeString(icon)
            parcel.writeString(router)
            parcel.writeString(backgroundColor)
        }
    }
    
    /**
     * Parcel code is generated from the constructor properties, so adding a property here changes
     * AdInfo's parcel layout without touching CompanyCard's read or write code.
     */
    @Parcelize
    data class AdInfo(
            val adGenre: Int? = 0,
            val companyId: String? = "",
            val companyName: String? = "",
            val id: String? = "",
            val mainADType_var: String? = "",
            val rawUrl: String? = "",
            val specialWangshenLink: String? = null,
            val specialWangshenSwitchL: Boolean? = false,
            val specialWangshenText: String? = null,
            val adMonitor: AdMonitor? = null
    ) : Parcelable
    
    /**
     * Parcel code is generated the same way as for AdInfo, and both fields may be null.
     */
    @Parcelize
    data class CompanySchoolScheduleCard(
            val homeLogo: String? = null,
            val name: String? = null,
    ) : Parcelable
}
