/*
 * Groups push sub-settings under an optional tip string; both fields may be null, and the class is
 * parcelable.
 */
package com.elvovel.app.florida.activity.settings.push.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushSettingCategory(
        val groupTip:String? = null,
        val list:List<PushSettingSubEntity>? =null
): Parcelable
