/*
 * Holds a resume message's name, attachment flag and id, defaulting to empty, false and 0.
 */
package com.elvovel.app.nowpick.biz.cChat.entity.message

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatResumeMsg(
    val resumeName: String = "",
    val attachment: Boolean = false,
    val resumeId: Long = 0,
) : Parcelable
