/*
 * Carries the interview invitation payload as a parcelable NPCMessage; it adds no accessors, so
 * readers use examInviteMsg directly and must handle its null default.
 */
package com.elvovel.app.nowpick.biz.cChat.entity.message

import android.os.Parcelable
import com.elvovel.app.nowpick.biz.cChat.entity.NPCMessage
import kotlinx.parcelize.Parcelize

/**
 * description ：SHOW_TYPE = 9
 */
@Parcelize
data class NPCInterviewMessage(
    val examInviteMsg: ChatInterviewMsg? = null
) : NPCMessage(), Parcelable {

    companion object {
        const val SHOW_TYPE = 9
    }
}
