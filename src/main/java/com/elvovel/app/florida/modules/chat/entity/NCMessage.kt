/*
 * Models one chat message and its place in a doubly linked message list. parseData builds the
 * typed subclass from content through the show-type map, then copies the base fields onto it with
 * cloneFrom. sendStatus starts uninitialized and is resolved lazily from hasRead. As a Parcelable,
 * writeToParcel and CREATOR must keep one field order.
 */
package com.elvovel.app.florida.modules.chat.entity

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.messageKit.entity.IMEntity
import com.elvovel.app.messageKit.enums.MessageStatusEnum
import unnamed.ChatMessage

/**
 * A message of a conversation as the server sends it; parseData turns it into the NC*Message of its
 * contentShowType (their SHOW_TYPE), and preNode and nextNode link it to its neighbours in the list.
 */
open class NCMessage(
    var id: String = "",
    var createTime: Long = 0L,
    var contentShowType: Int = 0,
    var conversationId: String = "0",
    // The JSON body of the typed message; its getter has its own JVM name because option messages
    // have a getContent() of their own.
    @get:JvmName("getContentJson") var content: JSONObject? = null,
    var receiver: String = "0",
    var sourceType: Int = 0,
    var hasRead: Int = 0,
    var sender: String = "0",
    var senderHeadUrl: String = "",
    override var nextNode: NCMessage? = null,
    override var preNode: NCMessage? = null,
    var messageHint: String? = null,
) : IMEntity<NCMessage>(), Parcelable {

    /** Resolved from hasRead the first time it is read while still SEND_INITIALIZED. */
    var sendStatus: MessageStatusEnum = MessageStatusEnum.SEND_INITIALIZED
        get() {
            if (field == MessageStatusEnum.SEND_INITIALIZED) {
                // hasRead 1 gives SEND_READ and any other value gives SEND_UNREAD; the result is
                // stored, so a later change to hasRead is not seen unless setStatus puts
                // SEND_INITIALIZED back.
                field = if (hasRead == 1) MessageStatusEnum.SEND_READ else MessageStatusEnum.SEND_UNREAD
            }
            return field
        }

    override fun getMsgId(): String = id
    override fun setMsgId(id: String) { this.id = id }
    override fun getMsgContentShowType(): Int = contentShowType
    override fun setMsgContentShowType(type: Int) { contentShowType = type }
    override fun getMsgSender(): String = sender
    override fun setMsgSender(msgSender: String) { sender = msgSender }
    override fun getMsgSenderHeadUrl(): String = senderHeadUrl
    override fun setMsgSenderHeadUrl(msgSenderHeadUrl: String) { senderHeadUrl = msgSenderHeadUrl }
    override fun getMsgReceiver(): String = receiver
    override fun setMsgReceiver(msgReceiver: String) { receiver = msgReceiver }
    override fun getMsgConversationId(): String = conversationId
    override fun setMsgConversationId(msgConversationId: String) { conversationId = msgConversationId }
    /**
     * Goes through the lazy getter, so the first getStatus call may resolve the status.
     */
    override fun getStatus(): MessageStatusEnum = sendStatus
    override fun setStatus(status: MessageStatusEnum) { sendStatus = status }
    override fun getMsgSourceType(): Int = sourceType
    override fun setMsgSourceType(type: Int) { sourceType = type }
    override fun getPreMsg(): ChatMessage? = preNode
    override fun getNextMsg(): ChatMessage? = nextNode
    override fun getMsgHint(): String? = messageHint
    override fun getMsgCreateTime(): Long = createTime
    override fun setMsgCreateTime(createTime: Long) { this.createTime = createTime }

    /** Copies every field but the send status from message; content and links are shared. */
    fun cloneFrom(message: NCMessage) {
        id = message.id
        createTime = message.createTime
        contentShowType = message.contentShowType
        conversationId = message.conversationId
        content = message.content
        receiver = message.receiver
        sourceType = message.sourceType
        hasRead = message.hasRead
        sender = message.sender
        senderHeadUrl = message.senderHeadUrl
        // The copy takes over this message's neighbours, but those neighbours still point to the
        // source message; the list links are not rewired here.
        nextNode = message.nextNode
        preNode = message.preNode
        messageHint = message.messageHint
    }

    /** The typed message parsed from content, or null for a show type that has none. */
    fun parseData(): NCMessage? {
        // An unlisted contentShowType yields null without parsing content.
        val messageClass = map[contentShowType] ?: return null
        // content is turned back into JSON text and parsed into the subclass, which fills its
        // typed fields. cloneFrom then overwrites the base fields, so id, sender and links come
        // from this message, not from the JSON. The send status is not copied, so the new object
        // resolves it again from hasRead.
        return JsonUtils.fromJson(content.toString(), messageClass)?.also { it.cloneFrom(this) }
    }

    override fun describeContents(): Int = 0

    // The send status is not written, so a read-back message starts again from SEND_INITIALIZED.
    // The neighbour links are written as null, so a read-back message is not linked to any other.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match CREATOR's read order field by field; a new field goes in at
        // the same place in both.
        dest.writeString(id)
        dest.writeLong(createTime)
        dest.writeInt(contentShowType)
        dest.writeString(conversationId)
        dest.writeSerializable(content)
        dest.writeString(receiver)
        dest.writeInt(sourceType)
        dest.writeInt(hasRead)
        dest.writeString(sender)
        dest.writeString(senderHeadUrl)
        dest.writeParcelable(null, flags)
        dest.writeParcelable(null, flags)
        dest.writeString(messageHint)
    }

    companion object {
        /**
         * Keyed by each subclass's SHOW_TYPE; if two shared a value, the later pair in this list
         * would win.
         */
        private val map: HashMap<Int, Class<out NCMessage>> = hashMapOf(
            NCTextMessage.SHOW_TYPE to NCTextMessage::class.java,
            NCImageMessage.SHOW_TYPE to NCImageMessage::class.java,
            NCSystemNotifyMessage.SHOW_TYPE to NCSystemNotifyMessage::class.java,
            NCHeaderOptionMessage.SHOW_TYPE to NCHeaderOptionMessage::class.java,
            NCMarkdownMessage.SHOW_TYPE to NCMarkdownMessage::class.java,
            NCEmojiMessage.SHOW_TYPE to NCEmojiMessage::class.java,
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<NCMessage> {
            // Always builds a plain NCMessage, whatever subclass was written, so call parseData on
            // it to get the typed message back. Null strings fall back to the constructor
            // defaults: empty for id and head URL, "0" for conversation, receiver and sender.
            // messageHint may stay null.
            override fun createFromParcel(parcel: Parcel): NCMessage = NCMessage(
                parcel.readString() ?: "", parcel.readLong(), parcel.readInt(), parcel.readString() ?: "0",
                parcel.readSerializable() as JSONObject?, parcel.readString() ?: "0", parcel.readInt(),
                parcel.readInt(), parcel.readString() ?: "0", parcel.readString() ?: "",
                parcel.readParcelable(NCMessage::class.java.classLoader),
                parcel.readParcelable(NCMessage::class.java.classLoader), parcel.readString()
            )

            override fun newArray(size: Int): Array<NCMessage?> = arrayOfNulls(size)
        }
    }
}
