/*
 * Carries a conversation id, a batch of CommonAIChatMessage objects and an immediate flag through
 * a Parcel, and offers two tests of whether the event belongs to a given conversation. The parcel
 * layout is the id, then a 0/1 null flag followed by a size and the inline messages, then
 * immediate as an int.
 */
package com.elvovel.app.aiCopilot.common.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class OnNewAIMsgsEvent(
    val conversationId: String? = null,
    val messages: List<CommonAIChatMessage>? = null,
    val immediate: Boolean = true,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnNewAIMsgsEvent> {
            override fun createFromParcel(parcel: Parcel): OnNewAIMsgsEvent {
                return OnNewAIMsgsEvent(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<CommonAIChatMessage>(size)
                        repeat(size) {
                            list.add(CommonAIChatMessage.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<OnNewAIMsgsEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(conversationId)
        if (messages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(messages.size)
            messages.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(if (immediate) 1 else 0)
    }

    /**
     * Exact match through TextUtils.equals, which also treats two nulls as equal.
     */
    fun isMatchedConversation(id: String?): Boolean {
        return TextUtils.equals(conversationId, id)
    }

    /**
     * A substring test rather than equality: with conversationId "abc123", key "c12" matches. A
     * null or empty key, or a null conversationId, gives false.
     */
    fun isRelatedMsg(key: String?): Boolean {
        if (key.isNullOrEmpty()) return false
        if (conversationId?.contains(key) == true) {
            return true
        }
        return false
    }
}
