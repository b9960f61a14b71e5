/*
 * Parcelable topic record whose fields all have defaults; memberLevel is the only non-nullable
 * one, defaulting to 0.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicInfo(
    val name:String? = null,
    val topic:String? = null,
    val description:String? = null,
    val pid:String? = null,
    val type:String? = null,
    val memberLevel:Int = 0
):Parcelable
