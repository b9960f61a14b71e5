/*
 * Exposes a required option-list payload through INPCOptionMessage, mapping its title to content
 * and passing its selected id and options straight through.
 */
package com.elvovel.app.nowpick.biz.cChat.entity.message

import android.os.Parcelable
import com.elvovel.app.messageKit.entity.MsgSingleOption
import com.elvovel.app.nowpick.biz.cChat.entity.NPCMessage
import kotlinx.parcelize.Parcelize
import unnamed.INPCOptionMessage

/**
 * description ：SHOW_TYPE = 8，选项消息body
 */
@Parcelize
data class NPCOptionMessage(
    val msgWithOption: MsgWithOption
) : NPCMessage(), Parcelable, INPCOptionMessage {

    override val content: String
        get() {
            return msgWithOption.title
        }
    /**
     * Null when the payload has no option list; callers must handle that rather than expect an
     * empty list.
     */
    override val options: List<MsgSingleOption>?
        get() = msgWithOption.optionList

    override val selectedId: Int
        get() = msgWithOption.selectId
    /**
     * Always empty for this type; the title text is served through content instead.
     */
    override val msgTitle: String
        get() = ""

    companion object {
        const val SHOW_TYPE = 8
    }

}
