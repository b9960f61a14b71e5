/*
 * Models one chat message that can be known by a server id, by a locally made fake id kept as
 * "uuid" in the unconcerned extras, or by both. getId prefers the server id and falls back to the
 * fake one. related() lets either id of one message match either id of another, and equals builds
 * on it. conversationId derives a key from sender and receiver that does not depend on direction,
 * and messages are parceled field by field.
 */
package com.elvovel.app.aiCopilot.common.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.google.gson.annotations.SerializedName

open class BaseAIChatMessage<ContentType : CommonAIMessageContent>(
    id: String? = null,
    var sender: String? = null,
    var receiver: String? = null,

    // 消息类型，枚举有点太多了，不控制了
    var contentType: Int = 0,

    var createTime: Long = 0,

    var content: ContentType? = null,

    var unconcerned: JSONObject? = null, // 其余的业务向的字段，比如对卡片中按钮的控制状态

    // 堆栈跳转中的引导消息
    var guideMsg: Boolean = false,
    var status: Int = Status.NORMAL.status
) : Parcelable {
    /** The id the server gave; empty while only the fake id is known. */
    @SerializedName("id")
    private var realId: String? = id

    /** getId() in property form, for Kotlin callers. */
    val id: String?
        @JvmName("idOrFakeId") get() = getId()

    /** setMessageId in property form; reads give the same as id. */
    var messageId: String?
        @JvmName("messageIdOrFakeId") get() = getId()
        @JvmName("updateMessageId") set(value) = setMessageId(value ?: "")

    enum class Status(val status: Int) {
        NORMAL(0), ERROR(1);

        companion object {
            /**
             * Any value other than ERROR's maps to NORMAL, so unknown status codes read as normal.
             */
            fun of(status: Int): Status {
                return when (status) {
                    ERROR.status -> ERROR
                    else -> NORMAL
                }
            }
        }
    }

    /**
     * Creates the extras object on first use; later calls reuse it and replace any earlier value
     * under the same key.
     */
    fun addExtra(key: String, o: Any?) {
        if (unconcerned == null) {
            unconcerned = JSONObject()
        }
        unconcerned?.put(key, o)
    }

    var conversationId: String? = null
        get() {
            // Computed only while unset or empty and then kept: sender "b" with receiver "a" sorts
            // to "a_b", the same key in either direction.
            if (field.isNullOrEmpty()) {
                field = listOf(sender, receiver).sortedBy { it }.joinToString("_")
            }
            return field
        }

    /**
     * Equality holds against any BaseAIChatMessage and uses related(), so a real id and a fake
     * id can match; hashCode is therefore the same for every message.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is BaseAIChatMessage<*> && related(other))
    }

    override fun hashCode(): Int {
        return 0
    }

    // The fake id is kept as "uuid" among the extras
    fun getFakeId(): String? {
        return unconcerned?.getString("uuid")
    }

    /**
     * Each check needs both ids non-empty, so messages without ids never match; a local message
     * with fake id "u1" and no server id matches a copy whose server id is "u1" through the last
     * check.
     */
    fun related(msg: BaseAIChatMessage<*>): Boolean {
        if (!realId.isNullOrEmpty() &&
            !msg.realId.isNullOrEmpty() &&
            TextUtils.equals(realId, msg.realId)
        ) {
            return true
        }

        if (!getFakeId().isNullOrEmpty() &&
            !msg.getFakeId().isNullOrEmpty() &&
            TextUtils.equals(getFakeId(), msg.getFakeId())
        ) {
            return true
        }

        if (!realId.isNullOrEmpty() &&
            !msg.getFakeId().isNullOrEmpty() &&
            TextUtils.equals(realId, msg.getFakeId())
        ) {
            return true
        }

        if (!getFakeId().isNullOrEmpty() &&
            !msg.realId.isNullOrEmpty() &&
            TextUtils.equals(getFakeId(), msg.realId)
        ) {
            return true
        }

        return false
    }

    fun setFakeId(id: String?) {
        addExtra("uuid", id)
    }

    val sortId: Int
        get() {
            // A server id of "42" gives 42, while an empty or non-numeric id such as "abc" gives
            // Int.MAX_VALUE, which places it after numbered messages in ascending order.
            if (realId.isNullOrEmpty())
                return Int.MAX_VALUE
            return realId?.toIntOrNull() ?: Int.MAX_VALUE
        }

    fun getId(): String? {
        if (realId.isNullOrEmpty()) {
            return getFakeId()
        }
        return realId
    }

    fun setMessageId(id: String) {
        this.realId = id
    }

    val isError
        get() = status == Status.ERROR.status

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the constructor order that createFromParcel uses; the fake id
     * travels inside the serialized extras, not as its own field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(realId)
        parcel.writeString(sender)
        parcel.writeString(receiver)
        parcel.writeInt(contentType)
        parcel.writeLong(createTime)
        parcel.writeParcelable(content, flags)
        parcel.writeSerializable(unconcerned)
        parcel.writeInt(if (guideMsg) 1 else 0)
        parcel.writeInt(status)
    }

    companion object CREATOR : Parcelable.Creator<BaseAIChatMessage<*>> {
        override fun createFromParcel(parcel: Parcel): BaseAIChatMessage<*> {
            // Always rebuilds a base-class instance typed with CommonAIMessageContent, whatever
            // subclass was written.
            return BaseAIChatMessage<CommonAIMessageContent>(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readParcelable(BaseAIChatMessage::class.java.classLoader),
                parcel.readSerializable() as JSONObject?,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BaseAIChatMessage<*>?> {
            return arrayOfNulls(size)
        }
    }
}
