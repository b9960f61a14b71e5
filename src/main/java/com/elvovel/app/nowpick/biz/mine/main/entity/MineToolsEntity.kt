/*
 * Parcelable wrapper around a mutable list of tool entries, which starts empty when no list is
 * given.
 */
package com.elvovel.app.nowpick.biz.mine.main.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MineToolsEntity(
    val moduleList: MutableList<MineToolItemEntity> = mutableListOf()
): Parcelable
