/*
 * Describes one prize round of a live lottery: its keyword, open time, counts, winners, the draw
 * status and this user's status. It can be passed between Android components as a Parcelable.
 */
package com.elvovel.app.florida.modules.live.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and the lint suppression silences the missing-CREATOR
 * warning. The status fields hold enum string values and default to not begun and not joined.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class PrizeInfo(
        val countPerUser: Int = 0,
        val hasWin: Boolean = false,
        val id: Int = 0,
        val keyWards: String = "",
        val liveId: Int = 0,
        val openTime: Long = 0,
        val prizeCount: Int = 0,
        val prizeName: String = "",
        val prizeRound: Int = 0,
        val status: String = LotteryStatus.LOTTERY_NOT_BEGIN.value,
        val userStatus: String = WinStatus.NOT_JOIN.value,
        val type: String = "",
        val winners: List<Winner>? = null,
        val prizeNotice: String = ""
): Parcelable
