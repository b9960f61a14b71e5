/*
 * Parcelable record of one vote option's ID, text, chooser count and percentage; each field is
 * nullable and defaults to zero or empty.
 */
package com.elvovel.app.florida.modules.feed.publish.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoteOption(

    /**
     * 选择该选项的人数
     */
    val count: Int? = 0,

    /**
     * 选择百分比
     */
    val percent: Float? = 0f,

    /**
     * 选项 ID
     */
    val optionId: Int? = 0,

    /**
     * 选项文本内容
     */
    val title: String? = ""

) : Parcelable
