/*
 * Carries the title, description and exposure thresholds for a profile-completion guide card, and
 * turns its raw integer type into a CardType. It moves between Android components as a Parcelable,
 * so writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order.
 * Each nullable threshold is preceded by a presence flag.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *  desc   : 用户完善引导，个人信息完善情况
 */
data class UserCompleteGuideInfo(

    // 标题
    val title: String? = "",

    // 描述
    val desc: String? = "",

    // 目标接收曝光的次数
    val exposureThreshold: Int? = 0,

    // 距离上次曝光超过多少天
    val withoutExposureDayThreshold: Int? = 0,

    // 卡片类型
    val type: Int = CardType.ERROR.type,
) : Parcelable {

    enum class ReportType(val type: Int) {
        // 关闭卡片
        CLOSE_CARD(1),

        // 曝光次数到上限
        EXPOSURE_UP_LIMIT(2);
    }

    enum class CardType(val type: Int, val cardName: String) {
        // 错误
        ERROR(0, "未知"),

        // 求职意向
        INTENT_JOB(1, "意向职位"),

        // 学校引导
        SCHOOL(2, "学校"),

        // 专业引导
        PROFESSION(3, "专业"),

        // 求职城市引导
        INTENT_CITY(4, "意向城市")
    }

    /**
     * Maps the raw type to its enum. Any value outside 1 to 4, such as the default 0 or a 7 from
     * the server, falls back to ERROR instead of throwing.
     */
    fun getCardType(): CardType {
        return when (type) {
            1 -> {
                CardType.INTENT_JOB
            }

            2 -> {
                CardType.SCHOOL
            }

            3 -> {
                CardType.PROFESSION
            }

            4 -> {
                CardType.INTENT_CITY
            }

            else -> {
                CardType.ERROR
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(desc)
        // A nullable Int is written as a flag: 0 for null, or 1 followed by the value. This lets
        // null survive the round trip, because createFromParcel reads the flag first and reads a
        // value only when the flag is nonzero.
        if (exposureThreshold == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(exposureThreshold)
        }

        if (withoutExposureDayThreshold == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(withoutExposureDayThreshold)
        }
        dest.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<UserCompleteGuideInfo> {
        override fun createFromParcel(parcel: Parcel): UserCompleteGuideInfo {
            return UserCompleteGuideInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<UserCompleteGuideInfo?> {
            return arrayOfNulls(size)
        }
    }
}
