/*
 * Immutable Parcelable record of one tool entry's logo, name and URL, each defaulting to an empty
 * string.
 */
package com.elvovel.app.nowpick.biz.mine.main.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MineToolItemEntity(
    val moduleLogo:String = "",
    val moduleName:String = "",
    val moduleUrl:String = ""
):Parcelable
