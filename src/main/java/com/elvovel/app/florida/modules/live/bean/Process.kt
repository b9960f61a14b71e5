/*
 * A parcelable data record whose constructor fields all default to null, so partially filled data
 * still builds; only status and userStatus can change later.
 */
package com.elvovel.app.florida.modules.live.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Process(
    val content: String? = null,
    val countPerUser: Int? = null,
    val endTime: Int? = null,
    val keyWords: String? = null,
    val maintains: Float? = null,
    val nodeType: Int? = null,
    val prizeCount: Int? = null,
    val prizeId: String? = null,
    val prizeName: String? = null,
    val prizeRound: Int? = null,
    val prizeType: String? = null,
    val showOrder: Int? = null,
    val startTime: Int? = null,
    var status: Int? = null,
    var userStatus: String? = null,
    val winners: List<Winner>? = null,
    val serviceTime: Long? = null,
    val servicePrizeOpenTime: Long? = null,
) : Parcelable {
    /**
     * Outside the constructor, so it is not parceled and is ignored by equals and copy; it is
     * false again after unparceling.
     */
    var showDialog: Boolean = false // 用来控制是否弹窗
}
