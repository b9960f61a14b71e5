/*
 * Holds one message reply record, with nested entities, a quote and quick-reply comments, and
 * makes it Parcelable by hand so it can travel in Android Parcels. writeToParcel and the Parcel
 * constructor must use exactly the same field order. Each nullable number, nested object or list
 * is preceded by an int flag, 0 for null and 1 for present, while strings and user rely on
 * Parcel's own null handling. Readers enter through CREATOR, which hands the Parcel to that
 * constructor.
 */
package com.elvovel.app.florida.modules.message.praiseCollect

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elvovel.app.florida.views.widgets.commentPanel.entity.QuickSendComment
import com.elvovel.app.nc_core.entity.feed.v2.UserBrief
import java.util.ArrayList

data class MessageReplyRecordItem(
    val appUrl: String?,
    val createTime: Long?,
    val id: Int?,
    val messageType: Int?,
    val msgText: String?,
    val quote: QuoteVo?,
    val toEntity: ContentEntity?,
    val sourceEntity: ContentEntity?,
    val triggerEntity: ContentEntity?,
    val user: UserBrief?,
    val sourceEntityType: Int = 0,
    val sourceEntityId: Int = 0,
    @SerializedName("warningToast")
    val toastMessage: String?,
    val rulePopTips: String?,
    val status: Int = 1,
    val allowAnonymous: Boolean = false,
    val quickReviewList: List<QuickSendComment>?,
) : Parcelable {
    /**
     * Reads values in the order writeToParcel wrote them; a flag of 0 gives null and reads nothing
     * more for that field. For example, a null createTime wrote only the int 0, so the next read
     * is the id flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else QuoteVo.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else ContentEntity.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else ContentEntity.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else ContentEntity.CREATOR.createFromParcel(parcel) },
        parcel.readParcelable(MessageReplyRecordItem::class.java.classLoader),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // This count was written just before the elements, so the list can be sized up
                // front.
                val size = parcel.readInt()
                val list = ArrayList<QuickSendComment>(size)
                repeat(size) {
                    // Elements are rebuilt in the order they were written, so list order survives
                    // the round trip.
                    list.add(QuickSendComment.CREATOR.createFromParcel(parcel))
                }
                list
            }
        }
    ) {
    }

    /**
     * A field added here must also be read at the same position in the constructor, or every later
     * read shifts and decodes the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appUrl)
        if (createTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(createTime)
        }
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if (messageType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(messageType)
        }
        dest.writeString(msgText)
        if (quote == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            quote.writeToParcel(dest, flags)
        }
        if (toEntity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            toEntity.writeToParcel(dest, flags)
        }
        if (sourceEntity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sourceEntity.writeToParcel(dest, flags)
        }
        if (triggerEntity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            triggerEntity.writeToParcel(dest, flags)
        }
        // writeParcelable records the class with the value and handles null itself, so user needs
        // no separate flag.
        dest.writeParcelable(user, flags)
        dest.writeInt(sourceEntityType)
        dest.writeInt(sourceEntityId)
        dest.writeString(toastMessage)
        dest.writeString(rulePopTips)
        dest.writeInt(status)
        // Stored as 1 or 0, and the reader takes any nonzero int as true.
        dest.writeInt(if (allowAnonymous) 1 else 0)
        if (quickReviewList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For two quick comments this writes 1, then 2, then both elements.
            dest.writeInt(quickReviewList.size)
            quickReviewList.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<MessageReplyRecordItem> {
        override fun createFromParcel(parcel: Parcel): MessageReplyRecordItem {
            return MessageReplyRecordItem(parcel)
        }

        override fun newArray(size: Int): Array<MessageReplyRecordItem?> {
            return arrayOfNulls(size)
        }
    }
}
