package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 圈子实体
 * @property id 圈子ID
 * @property name 圈子名称
 */
@Parcelize
data class MomentCircle(
    val id: String? = null,
    val name: String? = null,
) : Parcelable
