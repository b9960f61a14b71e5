/*
 * Builds chat messages with either text or image content. Each factory runs a MessageBuilder
 * through its type, receiver and content setters. The builder changes one CommonAIChatMessage
 * created in its constructor, and build hands back that same instance, so setter calls made after
 * build also change the returned message. Neither factory sets a sender.
 */
package unnamed

import com.elvovel.app.aiCopilot.common.chat.AIMsgType
import com.elvovel.app.aiCopilot.common.entity.AIImageContent
import com.elvovel.app.aiCopilot.common.entity.AITextContent
import com.elvovel.app.aiCopilot.common.entity.CommonAIChatMessage
import com.elvovel.app.aiCopilot.common.entity.CommonAIMessageContent
import com.elvovel.app.nc_core.framework.routerText.RouterText
import com.elvovel.app.nc_core.framework.routerText.RouterTextPeriod
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCPicturesDisplayView
import java.util.UUID

object AIChatMessages {

    fun createTextMsg(msg: String, receiver: String?, id: String? = null): CommonAIChatMessage {
        return MessageBuilder(id)
            .type(AIMsgType.TEXT)
            .receiver(receiver)
            .text(msg)
            .build()
    }

    fun createImgMsg(img: String, receiver: String?, id: String? = null): CommonAIChatMessage {
        return MessageBuilder(id)
            .type(AIMsgType.IMAGE)
            .image(img)
            .receiver(receiver)
            .build()
    }


    class MessageBuilder(id: String?) {
        private val message = CommonAIChatMessage()

        init {
            // A null or empty id gets a random UUID. For example, passing "" gives a new UUID, and
            // passing "abc" keeps "abc".
            message.messageId = if (id.isNullOrEmpty()) UUID.randomUUID().toString() else id
            message.createTime = System.currentTimeMillis()
            message.setFakeId(message.id)
        }

        fun build() =  message

        /**
         * Replaces the whole content object, so calling text after image keeps only the text. Only
         * the image slot is filled.
         */
        fun image(image: String) = apply {
            message.content = CommonAIMessageContent(null, null, ContentWrapper.wrapImageContentBody(image), 0, null, null, null)
        }

        /**
         * Fills only the text slot. The contentType set by type is not derived from this, so the
         * two must be kept consistent by the caller.
         */
        fun text(text: String) = apply {
            message.content = CommonAIMessageContent(ContentWrapper.wrapTextContentBody(text), null, null, 0, null, null, null)
        }

        fun type(type: AIMsgType) = apply {
            message.contentType = type.contentType
        }

        fun receiver(receiver: String?) = apply {
            message.receiver = receiver
        }

        fun sender(sender: String?) = apply {
            message.sender = sender
        }

        /**
         * The companion is named ContentWrapper, so the setters above can call its functions
         * without qualification.
         */
        companion object ContentWrapper {
            fun wrapTextContentBody(text: String): AITextContent {
                return AITextContent(structText = RouterText(listOf(RouterTextPeriod(text))))
            }

            fun wrapImageContentBody(image: String): AIImageContent {
                return AIImageContent(NCPicturesDisplayView.NCPictureDisplayViewConfig.Image(src = image))
            }
        }
    }
}
