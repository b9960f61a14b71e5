/*
 * Describes a lottery message with int codes for type and status plus note, countPerUser and
 * prizeName. It moves these through an Android Parcel as ints and strings in declaration order,
 * and CREATOR must read them back in that same order.
 */
package com.elvovel.app.florida.modules.live.bean.webSocket

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 抽奖消息
 */
@Keep
data class LotteryStatusMsg(
    val type: Int = UserWinPrizeStatus.NOT_JOIN.value,
    val status: Int = UserWinPrizeStatus.NOT_JOIN.value,
    val note: String = "",
    val countPerUser: Int = 0,
    val prizeName: String = ""
) : Parcelable {
    /**
     * These int codes are compared against status; the constructor default for both type and
     * status is NOT_JOIN's value.
     */
    enum class UserWinPrizeStatus(val value: Int) {
        // 未被抽中
        NOT_WIN(0),
        // 被抽中
        WIN(1),
        // 没有参与抽奖
        NOT_JOIN(2);
    }

    enum class LotteryConfigType(val value: Int) {
        LOTTERY_CONFIG(0),
        LOTTERY_START(1),
        LOTTERY_OPENED(2);
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LotteryStatusMsg> =
            object : Parcelable.Creator<LotteryStatusMsg> {
                // Reads type, status, note, countPerUser and prizeName in write order; the !! on
                // the strings holds because writeToParcel only writes non-nullable String fields.
                override fun createFromParcel(source: Parcel): LotteryStatusMsg {
                    return LotteryStatusMsg(
                        source.readInt(),
                        source.readInt(),
                        source.readString()!!,
                        source.readInt(),
                        source.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<LotteryStatusMsg?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeInt(status)
        dest.writeString(note)
        dest.writeInt(countPerUser)
        dest.writeString(prizeName)
    }

}
