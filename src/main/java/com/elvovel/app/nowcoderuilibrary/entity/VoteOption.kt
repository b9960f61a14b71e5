/*
 * Parcelable vote option whose count and percent can change in place; nothing here keeps them in
 * step.
 */
package com.elvovel.app.nowcoderuilibrary.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoteOption(
    var count: Int? = null,
    val optionId: Int? = null,
    var percent: String? = null,
    val title: String? = null
) : Parcelable
