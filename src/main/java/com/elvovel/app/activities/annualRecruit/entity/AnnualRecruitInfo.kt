/*
 * Carries the annual recruitment page data (recruit types, module tabs, progress steps, header
 * images and a share link) across Android Parcel boundaries such as Intents and Bundles. The outer
 * class nests three Parcelable element types, and the module tab type nests a fourth. Each parcel
 * constructor reads fields in exactly the order its writeToParcel writes them, and hands each list
 * element to that element type's CREATOR. A field added to one side but not the other shifts every
 * later read.
 */
package com.elvovel.app.activities.annualRecruit.entity

import android.os.Parcel
import android.os.Parcelable

data class AnnualRecruitInfo(
    val recruitType: List<AnnualRecruitType>? = null,
    val tabInfo: List<AnnualModuleTab>? = null,
    val progress:List<RecruitProgress>? = null,
    val headerBgUrl:String? = null,
    val headerBgUrlDark:String? = null,
    val tagHeaderBgImg:String? = null,
    val tagHeaderBgImgDark:String? = null,
    val shareLink: String? = null,
): Parcelable {
    // Each list is preceded by a presence flag (0 = null), then its size
    constructor(parcel: Parcel) : this(
        recruitType = if (parcel.readInt() == 0) null else mutableListOf<AnnualRecruitType>().apply {
            // The size is read only after a nonzero presence flag. A list of two types arrives as
            // 1, 2, then two element records, and this loop consumes exactly those.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(AnnualRecruitType.CREATOR.createFromParcel(parcel))
            }
        },
        tabInfo = if (parcel.readInt() == 0) null else mutableListOf<AnnualModuleTab>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(AnnualModuleTab.CREATOR.createFromParcel(parcel))
            }
        },
        progress = if (parcel.readInt() == 0) null else mutableListOf<RecruitProgress>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(RecruitProgress.CREATOR.createFromParcel(parcel))
            }
        },
        headerBgUrl = parcel.readString(),
        headerBgUrlDark = parcel.readString(),
        tagHeaderBgImg = parcel.readString(),
        tagHeaderBgImgDark = parcel.readString(),
        shareLink = parcel.readString(),
    )

    /**
     * The write order must mirror the parcel constructor: three lists first, then five strings.
     * Each list is written as flag 0 when null, or as flag 1, its size, and its elements.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (recruitType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 then 0, so it reads back as an empty list rather than null.
            parcel.writeInt(recruitType.size)
            // Elements are written inline with no length of their own. Reading back depends on
            // each element's constructor consuming exactly the values its writeToParcel produced.
            recruitType.forEach { it.writeToParcel(parcel, flags) }
        }

        if (tabInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tabInfo.size)
            tabInfo.forEach { it.writeToParcel(parcel, flags) }
        }

        if (progress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(progress.size)
            progress.forEach { it.writeToParcel(parcel, flags) }
        }
        // Null strings round-trip as null through writeString and readString, so these fields need
        // no presence flag.
        parcel.writeString(headerBgUrl)
        parcel.writeString(headerBgUrlDark)
        parcel.writeString(tagHeaderBgImg)
        parcel.writeString(tagHeaderBgImgDark)
        parcel.writeString(shareLink)
    }

    /**
     * Returns 0 because none of the fields are file descriptors.
     */
    override fun describeContents(): Int = 0

    data class AnnualRecruitType(
        val id: String? = null,
        val title: String? = null,
        val selected: Boolean = false,
    ): Parcelable {
        /**
         * The Boolean travels as an int. Writing uses 1 for true and 0 for false. Reading tests
         * for nonzero, so any nonzero value becomes true.
         */
        constructor(parcel: Parcel) : this(
            id = parcel.readString(),
            title = parcel.readString(),
            selected = parcel.readInt() != 0,
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
            parcel.writeInt(if (selected) 1 else 0)
        }

        /**
         * Android looks up a static field named CREATOR to rebuild the object, and naming the
         * companion CREATOR supplies it. The outer constructor also calls this directly for each
         * list element.
         */
        companion object CREATOR : Parcelable.Creator<AnnualRecruitType> {
            override fun createFromParcel(parcel: Parcel): AnnualRecruitType {
                return AnnualRecruitType(parcel)
            }

            /**
             * The array is returned full of nulls for the caller to fill.
             */
            override fun newArray(size: Int): Array<AnnualRecruitType?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class AnnualModuleTab(
        val tabId: String? = null,
        val tabType:String? = null,
        val tabName: String? = null,
        val subTabInfo: List<SubTab>? = null,
    ): Parcelable {

        /**
         * The comparison ignores case, so "two", "Two" and "TWO" all return true. A null tabType
         * yields null, and null == true is false.
         */
        fun isShortCard() = tabType?.equals("two", true) == true

        data class SubTab(
            val subTabName: String? = null,
            val subTabId: String? = null,
        ): Parcelable {
            constructor(parcel: Parcel) : this(
                subTabName = parcel.readString(),
                subTabId = parcel.readString(),
            )

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(subTabName)
                parcel.writeString(subTabId)
            }

            companion object CREATOR : Parcelable.Creator<SubTab> {
                override fun createFromParcel(parcel: Parcel): SubTab {
                    return SubTab(parcel)
                }

                override fun newArray(size: Int): Array<SubTab?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The sub-tab list is read after the three strings, using the same flag, size and elements
         * layout as the outer lists.
         */
        constructor(parcel: Parcel) : this(
            tabId = parcel.readString(),
            tabType = parcel.readString(),
            tabName = parcel.readString(),
            subTabInfo = if (parcel.readInt() == 0) null else mutableListOf<SubTab>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(SubTab.CREATOR.createFromParcel(parcel))
                }
            },
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tabId)
            parcel.writeString(tabType)
            parcel.writeString(tabName)
            // This list uses the same encoding the parcel constructor expects: 0 for null,
            // otherwise 1, the size, then each SubTab's two strings.
            if (subTabInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(subTabInfo.size)
                subTabInfo.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        companion object CREATOR : Parcelable.Creator<AnnualModuleTab> {
            override fun createFromParcel(parcel: Parcel): AnnualModuleTab {
                return AnnualModuleTab(parcel)
            }

            override fun newArray(size: Int): Array<AnnualModuleTab?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class RecruitProgress(
        val name: String? = null,
        val timeRange: String? = null,
        val isActive: Boolean = false,
        val bubbleTitle: String? = null,
    ): Parcelable {
        /**
         * The read order is name, timeRange, the isActive int, then bubbleTitle. This matches
         * writeToParcel below, where the Boolean sits between the strings.
         */
        constructor(parcel: Parcel) : this(
            name = parcel.readString(),
            timeRange = parcel.readString(),
            isActive = parcel.readInt() != 0,
            bubbleTitle = parcel.readString(),
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(timeRange)
            parcel.writeInt(if (isActive) 1 else 0)
            parcel.writeString(bubbleTitle)
        }

        companion object CREATOR : Parcelable.Creator<RecruitProgress> {
            override fun createFromParcel(parcel: Parcel): RecruitProgress {
                return RecruitProgress(parcel)
            }

            override fun newArray(size: Int): Array<RecruitProgress?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This creator rebuilds the whole tree. The outer constructor reads its three lists, and each
     * element recursively reads its own fields from the same parcel position.
     */
    companion object CREATOR : Parcelable.Creator<AnnualRecruitInfo> {
        override fun createFromParcel(parcel: Parcel): AnnualRecruitInfo {
            return AnnualRecruitInfo(parcel)
        }

        override fun newArray(size: Int): Array<AnnualRecruitInfo?> {
            return arrayOfNulls(size)
        }
    }

}
