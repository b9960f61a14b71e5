/*
 * Holds one guide card's texts, two optional thresholds and a numeric type code, and writes and
 * reads itself through an Android Parcel by hand. cardType turns the stored code into a CardType.
 * writeToParcel and Creator.createFromParcel must keep the same order: two strings, two flagged
 * ints, then type.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class UserCompleteGuideInfo(
    val title: String? = "",
    val desc: String? = "",
    val exposureThreshold: Int? = 0,
    val withoutExposureDayThreshold: Int? = 0,
    val type: Int = CardType.ERROR.type,
): Parcelable {

    /**
     * Computed on each read, not stored; type 3 gives PROFESSION, and an unmatched code such as 7
     * gives ERROR.
     */
    val cardType: CardType
        get() = when(type) {
            CardType.INTENT_JOB.type -> CardType.INTENT_JOB
            CardType.SCHOOL.type -> CardType.SCHOOL
            CardType.PROFESSION.type -> CardType.PROFESSION
            CardType.INTENT_CITY.type -> CardType.INTENT_CITY
            else -> CardType.ERROR
        }

    enum class CardType(val type: Int, val cardName: String) {
        ERROR(0, "未知"),
        INTENT_JOB(1, "意向职位"),
        SCHOOL(2, "学校"),
        PROFESSION(3, "专业"),
        INTENT_CITY(4, "意向城市"),
    }

    /**
     * 展示理由
     */
    enum class ReportType(val type: Int) {
        CLOSE_CARD(1), // 曝光后关闭卡片
        EXPOSURE_UP_LIMIT(2) // 未曝光并且达到当日曝光所有卡片上限
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(desc)
        // nullable ints are preceded by a presence flag (0 = null, 1 = value follows)
        if (exposureThreshold == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(exposureThreshold)
        }
        if (withoutExposureDayThreshold == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(withoutExposureDayThreshold)
        }
        // type is non-null, so it is written without a presence flag, last, to match the read
        // order.
        out.writeInt(type)
    }

    class Creator : Parcelable.Creator<UserCompleteGuideInfo> {
        /**
         * Arguments run left to right, so each flag readInt is consumed before its value.
         */
        override fun createFromParcel(parcel: Parcel) = UserCompleteGuideInfo(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<UserCompleteGuideInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserCompleteGuideInfo> = Creator()
    }
}
