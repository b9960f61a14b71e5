/*
 * Holds the company detail data, almost all of it nullable, and moves it through an Android Parcel
 * by hand. writeToParcel writes the fields in a fixed order, and the private Parcel constructor
 * reads them back in that same order. Each nullable field goes out as a presence int, 0 for null
 * or 1 followed by the value, so the reader knows whether a value follows. The companion CREATOR
 * objects call the private constructors, so both directions must change together. A few helper
 * methods report or change follow state, through followedCount and recommendInternCompany.
 */
package com.elvovel.app.florida.modules.company.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.elvovel.app.nc_core.entity.company.NFutureTagEntity
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief

/**
 * followedCount, enterpriseAccountInfo and nowcoderFutureList are var, so they can change after
 * construction; the follow helpers below read and write follow state through these fields and
 * through recommendInternCompany.
 */
data class CompanyDetail(
    val avgProcessDay: Int? = null,
    val avgProcessRate: Int? = null,
    val avgProcessSec: Int? = null,
    val companyId: String? = null,
    val experienceCount: Int? = null,
    var followedCount: Int? = null,
    val processCount: Int? = null,
    val recommendInternCompany: RecommendInternCompany? = null,
    val schedules: List<Schedule>? = null,
    val totalInternJobCount: Int? = null,
    val totalJobCount: Int? = null,
    val totalNewSchoolJobCount: Int? = null,
    val totalSocialJobCount: Int? = null,
    val jobScheduledCount: Int? = null,
    val cardListTop: Boolean? = null,
    val businessInfo: BusinessInfo? = null,
    val canFollowed: Boolean = true,
    val collapseDrawer: Boolean = false, // 抽屉是否折叠
    var enterpriseAccountInfo: UserBrief? = null,
    var nowcoderFutureList: List<NFutureTagEntity>? = null,
    val companyButton: CompanyShortInfoButtonData? = null,
    val hasAd: Boolean = false,
    val shareInfo: CompanyShareInfo? = null,
) : Parcelable {

    /**
     * Button text and link for the title area; it parcels itself as two strings, and
     * hasTitleButton checks both of them.
     */
    data class CompanyShortInfoButtonData(
        val buttonMessage: String? = null,
        val buttonLink: String? = null,
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CompanyShortInfoButtonData> =
                object : Parcelable.Creator<CompanyShortInfoButtonData> {
                    override fun createFromParcel(parcel: Parcel): CompanyShortInfoButtonData {
                        return CompanyShortInfoButtonData(parcel)
                    }

                    override fun newArray(size: Int): Array<CompanyShortInfoButtonData?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        /**
         * Reads message then link, the same order writeToParcel writes them; swapping either side
         * would swap the two values.
         */
        private constructor(parcel: Parcel) : this(
            buttonMessage = parcel.readString(),
            buttonLink = parcel.readString()
        )

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(buttonMessage)
            dest.writeString(buttonLink)
        }
    }

    /**
     * True only when the button exists and both strings are non-empty; for example a message of
     * "Apply" with a null or "" link gives false.
     */
    fun hasTitleButton(): Boolean {
        return companyButton != null &&
            !companyButton?.buttonMessage.isNullOrEmpty() &&
            !companyButton?.buttonLink.isNullOrEmpty()
    }

    /**
     * Returns 0 when the count was never set, so callers can do arithmetic without null checks.
     */
    fun getFollowedCountOrZero(): Int {
        return this.followedCount ?: 0
    }
    /**
     * Returns false when recommendInternCompany is null or its followed flag is null or false.
     */
    fun isFollowed(): Boolean {
        return recommendInternCompany?.followed == true
    }

    /**
     * Does nothing when recommendInternCompany is null, so isFollowed stays false in that case.
     */
    fun setIsFollowed(isFollowed: Boolean) {
        recommendInternCompany?.followed = isFollowed
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence-flag pattern, for example avgProcessDay = 5 writes 1 then 5, while null writes
        // only 0, so the reader takes one int or two.
        if (avgProcessDay == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(avgProcessDay)
        }
        if (avgProcessRate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(avgProcessRate)
        }
        if (avgProcessSec == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(avgProcessSec)
        }
        // Written with no flag of its own, because writeString already records null.
        dest.writeString(companyId)
        if (experienceCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(experienceCount)
        }
        // followedCount is a var, so Kotlin cannot smart-cast it after the null check; let reads
        // it once instead.
        if (followedCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            followedCount?.let { dest.writeInt(it) }
        }
        if (processCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(processCount)
        }
        if (recommendInternCompany == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            recommendInternCompany.writeToParcel(dest, flags)
        }
        // Lists are written as flag, size, then each item; an empty list writes 1 and 0, and it
        // reads back as empty rather than null.
        if (schedules == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(schedules.size)
            schedules.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (totalInternJobCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalInternJobCount)
        }
        if (totalJobCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalJobCount)
        }
        if (totalNewSchoolJobCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalNewSchoolJobCount)
        }
        if (totalSocialJobCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(totalSocialJobCount)
        }
        if (jobScheduledCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(jobScheduledCount)
        }
        // Boolean? becomes a flag plus 1 or 0, so null, false and true stay distinct.
        if (cardListTop == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (cardListTop) 1 else 0)
        }
        if (businessInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            businessInfo.writeToParcel(dest, flags)
        }
        // Non-null booleans are written as 1 or 0 with no presence flag.
        dest.writeInt(if (canFollowed) 1 else 0)
        dest.writeInt(if (collapseDrawer) 1 else 0)
        // writeParcelable records a null itself, so no flag is needed; the constructor reads it
        // with readParcelable.
        dest.writeParcelable(enterpriseAccountInfo, flags)
        if (nowcoderFutureList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // let is needed for the same reason as followedCount, because nowcoderFutureList is a
            // var.
            nowcoderFutureList?.let {
                dest.writeInt(it.size)
                it.forEach { future ->
                    dest.writeParcelable(future, flags)
                }
            }
        }
        if (companyButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            companyButton.writeToParcel(dest, flags)
        }
        dest.writeInt(if (hasAd) 1 else 0)

        if (shareInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shareInfo.writeToParcel(dest, flags)
        }
    }

    /**
     * Parcelable requires this CREATOR; newArray returns an array of nulls that the framework
     * fills.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyDetail> =
            object : Parcelable.Creator<CompanyDetail> {
                override fun createFromParcel(parcel: Parcel): CompanyDetail {
                    return CompanyDetail(parcel)
                }

                override fun newArray(size: Int): Array<CompanyDetail?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Kotlin evaluates these named arguments in source order, so each readInt() == 0 takes in the
     * flag before the value. Every read must match writeToParcel step for step, because one
     * missing or extra read shifts every field after it.
     */
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
        avgProcessDay = if (parcel.readInt() == 0) null else parcel.readInt(),
        avgProcessRate = if (parcel.readInt() == 0) null else parcel.readInt(),
        avgProcessSec = if (parcel.readInt() == 0) null else parcel.readInt(),
        companyId = parcel.readString(),
        experienceCount = if (parcel.readInt() == 0) null else parcel.readInt(),
        followedCount = if (parcel.readInt() == 0) null else parcel.readInt(),
        processCount = if (parcel.readInt() == 0) null else parcel.readInt(),
        recommendInternCompany = if (parcel.readInt() == 0) null else parcelableCreator<RecommendInternCompany>().createFromParcel(parcel),
        schedules = if (parcel.readInt() == 0) null
            else mutableListOf<Schedule>().also { list ->
                val size = parcel.readInt()
                // Reads exactly the size written before the items; a size of 0 leaves the list
                // empty.
                for (i in 0 until size) {
                    list.add(Schedule.CREATOR.createFromParcel(parcel))
                }
            },
        totalInternJobCount = if (parcel.readInt() == 0) null else parcel.readInt(),
        totalJobCount = if (parcel.readInt() == 0) null else parcel.readInt(),
        totalNewSchoolJobCount = if (parcel.readInt() == 0) null else parcel.readInt(),
        totalSocialJobCount = if (parcel.readInt() == 0) null else parcel.readInt(),
        jobScheduledCount = if (parcel.readInt() == 0) null else parcel.readInt(),
        cardListTop = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        businessInfo = if (parcel.readInt() == 0) null else BusinessInfo.CREATOR.createFromParcel(parcel),
        canFollowed = parcel.readInt() != 0,
        // 抽屉开关
        collapseDrawer = parcel.readInt() != 0,
        enterpriseAccountInfo = parcel.readParcelable(CompanyDetail::class.java.classLoader),
        nowcoderFutureList = if (parcel.readInt() == 0) null else mutableListOf<NFutureTagEntity?>().also { list ->
            val size = parcel.readInt()
            // readParcelable can return null, so items are collected as NFutureTagEntity? and then
            // cast to List<NFutureTagEntity>; that unchecked cast is why the constructor carries
            // @Suppress("UNCHECKED_CAST").
            repeat(size) {
                list.add(parcel.readParcelable<NFutureTagEntity>(CompanyDetail::class.java.classLoader))
            }
        } as List<NFutureTagEntity>,
        companyButton = if (parcel.readInt() == 0) null else CompanyShortInfoButtonData.CREATOR.createFromParcel(parcel),
        hasAd = parcel.readInt() != 0,
        shareInfo = if (parcel.readInt() == 0) null else CompanyShareInfo.CREATOR.createFromParcel(parcel)
    )

}
