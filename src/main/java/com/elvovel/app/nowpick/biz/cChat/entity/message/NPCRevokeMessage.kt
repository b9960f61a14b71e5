/*
 * Wraps a required text payload as a parcelable revoke chat message and exposes that text for
 * display.
 */
package com.elvovel.app.nowpick.biz.cChat.entity.message

import android.os.Parcelable
import android.text.TextUtils

import com.elvovel.app.nowpick.biz.cChat.entity.NPCMessage
import kotlinx.parcelize.Parcelize
import unnamed.INPCRevokeMessage

/**
 * desc: 撤回
 */
@Parcelize
data class NPCRevokeMessage(
    var revokeMsg: ChatTextMsg,
) : NPCMessage(), Parcelable, INPCRevokeMessage {

    override fun getRevokeText(): String {
        // TextUtils.isEmpty is true for both null and empty text, so either case yields an empty
        // string and callers never receive null.
        return if(TextUtils.isEmpty(revokeMsg.text)){
            ""
        }else{
            revokeMsg.text
        }
    }

    companion object {

        const val SHOW_TYPE = 0xa
    }
}
