/*
 * Wraps an optional rich-text payload as a parcelable system notification message and hands its
 * list of RouterTextPeriod segments to callers unchanged.
 */
package com.elvovel.app.nowpick.biz.cChat.entity.message

import android.os.Parcelable

import com.elvovel.app.nc_core.framework.routerText.RouterTextPeriod
import com.elvovel.app.nowpick.biz.cChat.entity.NPCMessage
import kotlinx.parcelize.Parcelize
import unnamed.INPCSystemNotifyMessage

import java.util.ArrayList

/**
 * desc:系统通知消息
 */
@Parcelize
data class NPCSystemNotifyMessage(
    val richTextMsg: ChatRichTextMsg? = null,
) : NPCMessage(), Parcelable, INPCSystemNotifyMessage {

    /**
     * Unlike the text and resume getters, this has no default: it returns null when richTextMsg is
     * null, so callers must handle null.
     */
    override fun getText(): ArrayList<RouterTextPeriod>? {
        return richTextMsg?.richTextList
    }

    companion object {

        const val SHOW_TYPE = 0x4
    }

}
