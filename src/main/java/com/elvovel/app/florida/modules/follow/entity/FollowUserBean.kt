/*
 * Parcelable user record for follow lists: avatar, honour level, nickname, id, decoration and
 * badge URLs, and identity icons, all defaulted.
 */
package com.elvovel.app.florida.modules.follow.entity

import android.os.Parcelable
import com.elvovel.app.nc_core.entity.account.UserIdentity
import kotlinx.parcelize.Parcelize

@Parcelize
data class FollowUserBean (
    val head: String = "",
    val honorLevel: Int = 0,
    val nickname: String = "",
    val id: String = "0",
    val headDecorateUrl: String = "",
    val badgeIconUrl: String = "",
    val identity: List<UserIdentity> = emptyList(), // 身份图标
) :
    Parcelable
