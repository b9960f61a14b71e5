/*
 * Holds one feed item that pairs an optional company, content and user brief with an optional
 * router, and moves it across Android Parcel boundaries. Each writeToParcel writes its fields in a
 * fixed order, and the matching CREATOR reads them back in that same order, so the write and read
 * sequences must change together. A nullable nested object is written behind an int flag: 0 for
 * null, 1 for present. launchUrl picks the link to open, and assembleItemTraceData builds a
 * tracking map from the content and company.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean
import com.elvovel.app.nc_core.framework.routerText.RouterText

/**
 * feed 首页 PGCCompanyContent 返回类型
 */
data class PGCCompanyContent(val company: Company? = null, val content: Content? = null,
                             val userBrief: UserBrief? = null, val router: String? = null) : NCExtraCommonItemBean(), Parcelable, IPGCContent {

    /**
     * A non-empty top-level router wins; for example, router "" with content.router "x" gives "x".
     * The result is null when both are missing.
     */
    val launchUrl: String?
        get() = if (!router.isNullOrEmpty()) {
            router
        } else {
            content?.router
        }


    override fun assembleItemTraceData(): MutableMap<String, Any> {
        // Null content falls back to code 0. Any code that does not map to FEED or CONTENT gets an
        // empty label.
        val typeStr = when(EntityTypeEnum.getByCode(content?.type ?: 0)) {
            EntityTypeEnum.FEED    -> "动态"
            EntityTypeEnum.CONTENT -> "帖子"
            else -> ""
        }

        // The map values are non-null Any, so a missing content id or company name becomes ""
        // rather than being left out.
        return mutableMapOf<String, Any>(
            "contentID_var" to (content?.contentId ?: ""),
            "contentType_var" to typeStr,
            "company_var" to (company?.companyName ?: "")
        )
    }
    
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The presence flag comes first, and CREATOR checks readInt() == 0 before it builds each
        // nested object.
        if (company == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            company.writeToParcel(dest, flags)
        }
        if (content == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            content.writeToParcel(dest, flags)
        }
        if (userBrief == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            userBrief.writeToParcel(dest, flags)
        }
        // The router is written last because CREATOR reads it after the three flagged objects.
        dest.writeString(router)
    }

    data class Company(val companyId: Long = 0, val companyLogo: String? = null,
                       val companyName: String? = null, val desc: RouterText? = null, val appRouter: String? = null) : Parcelable {

        override fun describeContents() = 0

        /**
         * The order here is long, logo, name, flagged desc, then appRouter. It must match the
         * argument order in Company.CREATOR.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(companyId)
            dest.writeString(companyLogo)
            dest.writeString(companyName)
            if (desc == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                desc.writeToParcel(dest, flags)
            }
            dest.writeString(appRouter)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Company> = object : Parcelable.Creator<Company> {
                override fun createFromParcel(parcel: Parcel): Company {
                    // Kotlin evaluates the constructor arguments left to right, so the reads
                    // happen in the order the fields were written.
                    return Company(
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else
                            RouterText.CREATOR.createFromParcel(parcel),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Company?> = arrayOfNulls(size)
            }
        }
    }

    data class Content(val id: String? = null, val contentId: String? = null,
                       val router: String? = null, val text: String? = null,
                       val title: String? = null, val type: Int = 0) : Parcelable {

        override fun describeContents() = 0

        /**
         * Content has no nested objects, so it writes no presence flags. Its type is written last
         * as an int.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(contentId)
            dest.writeString(router)
            dest.writeString(text)
            dest.writeString(title)
            dest.writeInt(type)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Content> = object : Parcelable.Creator<Content> {
                // The five strings are read in the order id, contentId, router, text, title, then
                // the int type, matching writeToParcel.
                override fun createFromParcel(parcel: Parcel): Content {
                    return Content(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<Content?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PGCCompanyContent> = object : Parcelable.Creator<PGCCompanyContent> {
            override fun createFromParcel(parcel: Parcel): PGCCompanyContent {
                // The three readInt() flags are read in the order company, content, userBrief,
                // matching writeToParcel. Each flag decides whether that object is read or left
                // null.
                return PGCCompanyContent(
                    if (parcel.readInt() == 0) null else
                        Company.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else
                        Content.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else
                        UserBrief.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PGCCompanyContent?> = arrayOfNulls(size)
        }
    }
}
