/*
 * Holds one conversation's display and state data and passes it through a Parcel as a Parcelable.
 * Identity rests on id alone, through equals and hashCode. isSameConversation and
 * isSameConversationWithoutMark compare every constructor field, the second skipping mark, to tell
 * whether a conversation's content changed. writeToParcel and the Parcel constructor must use the
 * same field order, with a presence int ahead of each nullable Long.
 */
package com.elvovel.app.nowpick.biz.message.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * unreadCount has no default, so every caller must pass it, even as null. mark, jobName,
 * msgDeliverStatus, unreadCount, top and gioName are var and can change after construction; that
 * changes the content comparisons but never equals.
 */
data class Conversation(val targetId:String? = "",
                   val cardHeadUrl:String?="",
                   val cardName:String?="",
                   val displayType:Long? =0L,
                   val id:String ="",
                   val latestMsgContent:String?="",
                   val latestMsgTime:Long? = 0,
                   var mark:Long? = 0L,
                   var jobName:String? = "",
                   val messageId:String? ="",
                   var msgDeliverStatus:Long? =-1L,
                   val resumeUUID:String? ="",
                   val router:String? = "",
                   var unreadCount:Long?,
                   var top:Boolean = false,
                   var gioName:String? = "",
    ): Parcelable {

    fun isSameConversation(other: Any?):Boolean{
        if (other is Conversation){
            // All sixteen fields must match, so two conversations with the same id but unreadCount
            // 1 and 2 are equal yet return false here.
            if (targetId== other.targetId&&cardHeadUrl
                == other.cardHeadUrl&&cardName
                == other.cardName&&displayType
                == other.displayType&&latestMsgContent
                == other.latestMsgContent&&id
                == other.id&&latestMsgTime
                == other.latestMsgTime&&mark
                == other.mark&&jobName
                == other.jobName&&messageId
                == other.messageId&&msgDeliverStatus
                == other.msgDeliverStatus&&resumeUUID
                == other.resumeUUID&&router
                == other.router&&unreadCount
                == other.unreadCount&&top
                == other.top&&gioName
                == other.gioName){
                return true
            }
            return false
        }
        return false
    }
    override fun equals(other: Any?): Boolean {
        // Only id decides equality, replacing the data class's field-by-field equals, so contains
        // or indexOf finds a conversation by id even after its other fields change.
        if (other is Conversation){
            return id == other.id
        }
        return false
    }

    // 除了mark以外判断是否相等
    fun isSameConversationWithoutMark(other: Any?):Boolean{
        if (other is Conversation){
            if (targetId== other.targetId && cardHeadUrl
                == other.cardHeadUrl && cardName
                == other.cardName && displayType
                == other.displayType && latestMsgContent
                == other.latestMsgContent && id
                == other.id && latestMsgTime
                == other.latestMsgTime && jobName
                == other.jobName && messageId
                == other.messageId && msgDeliverStatus
                == other.msgDeliverStatus && resumeUUID
                == other.resumeUUID && router
                == other.router && unreadCount
                == other.unreadCount && top
                == other.top && gioName
                == other.gioName){
                return true
            }
            return false
        }
        return false
    }
    companion object CREATOR : Parcelable.Creator<Conversation> {
        override fun createFromParcel(parcel: Parcel): Conversation {
            return Conversation(parcel)
        }

        override fun newArray(size: Int): Array<Conversation?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads values in the exact order writeToParcel wrote them. Before each nullable Long an int
     * flag is read: 0 means null, anything else means a Long follows. id is read with a non-null
     * assertion, matching the non-null id that is written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readInt() != 0,
        parcel.readString()
    ){

    }

    /**
     * Hashes id alone, as equals compares id alone, so equal conversations (e.g. same id, unreadCount
     * 1 vs 2) get the same hash code and hash-based sets and maps keep one of them.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(targetId)
        parcel.writeString(cardHeadUrl)
        parcel.writeString(cardName)
        // A nullable Long is written as a flag and then the value: displayType 3 writes 1 then 3,
        // while null writes only 0, which the Parcel constructor mirrors.
        if (displayType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(displayType)
        }
        parcel.writeString(id)
        parcel.writeString(latestMsgContent)
        if (latestMsgTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(latestMsgTime)
        }
        // mark is a var property, so it is copied into a local to let Kotlin smart-cast it to a
        // non-null Long; displayType and latestMsgTime are val and need no copy.
        val mark = this.mark
        if (mark == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(mark)
        }
        parcel.writeString(jobName)
        parcel.writeString(messageId)
        val msgDeliverStatus = this.msgDeliverStatus
        if (msgDeliverStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(msgDeliverStatus)
        }
        parcel.writeString(resumeUUID)
        parcel.writeString(router)
        val unreadCount = this.unreadCount
        if (unreadCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(unreadCount)
        }
        // The Boolean is written as an int, 1 for true and 0 for false, and read back as true when
        // non-zero.
        parcel.writeInt(if (top) 1 else 0)
        parcel.writeString(gioName)
    }
}
