/*
 * Holds an invitation message whose exchange status and ext id are mutable var fields, while
 * content stays read-only.
 */
package com.elvovel.app.nowpick.biz.cChat.entity.message

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatInvitationMsg(
    var resumeExchangeStatus: Int = 0,
    var resumeExtId: Long = 0L,
    val content: String = "",
) : Parcelable
