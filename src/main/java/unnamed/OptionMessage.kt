package unnamed

import com.elvovel.app.messageKit.entity.MsgSingleOption

/** A chat message with a title, a text and options to pick one of; selectedId is the picked one. */
interface OptionMessage : ChatMessage {
    fun getMsgTitle(): String

    fun getContent(): String

    /**
     * This may be null as well as empty, so callers check both.
     */
    fun getOptions(): List<MsgSingleOption>?

    fun getSelectedId(): Int
}
