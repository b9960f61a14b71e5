/*
 * Holds a live id and status; only status 1 counts as living.
 */
package com.elvovel.app.florida.modules.userPage.entity

data class UserLiveInfoVO(
    val liveId: Int = 0,// 开播id
    val livingStatus: Int = 0,// 1-开播中 0-未开播
) {
    val isLiving: Boolean get() = livingStatus == 1
}
