/*
 * Holds the filter and paging settings for a conversation list query and passes them between
 * Android components as a Parcel. The constructor that takes a Parcel reads the fields in exactly
 * the order writeToParcel writes them. Adding or reordering a field therefore means changing both
 * places together. jobIds is stored as a presence flag, then a size, then the longs, and the
 * companion's readJobIds decodes it.
 */
package com.elvovel.app.nowpick.biz.message.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ConversationListQueryParams(
    var contactName: String = "",
    var conversationIdList: ArrayList<String>? = arrayListOf(),
    var jobIds: ArrayList<Long>? = arrayListOf(),
    var mark: Int = -1,
    var filterCondition: Int = 0,
    var preId: String = "0",
    var pageSize: Int = 20,
    var readStatus: Int = -1,
    var recruitType: Int = 0,
    var replyStatus: Int = -1,
    var resumeAcquireStatus: Int = 0,
    var sponsorType: Int = 0,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList(),
        readJobIds(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactName)
        // A null list is written as null, and createStringArrayList returns null for it, which the
        // nullable field accepts.
        parcel.writeStringList(conversationIdList)
        // A leading 0 marks a null list; 1 is followed by the size and the ids
        val jobIds = this.jobIds
        if (jobIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jobIds.size)
            for (jobId in jobIds) {
                parcel.writeLong(jobId)
            }
        }
        parcel.writeInt(mark)
        parcel.writeInt(filterCondition)
        parcel.writeString(preId)
        parcel.writeInt(pageSize)
        parcel.writeInt(readStatus)
        parcel.writeInt(recruitType)
        parcel.writeInt(replyStatus)
        parcel.writeInt(resumeAcquireStatus)
        parcel.writeInt(sponsorType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConversationListQueryParams> {
        override fun createFromParcel(parcel: Parcel): ConversationListQueryParams {
            return ConversationListQueryParams(parcel)
        }

        override fun newArray(size: Int): Array<ConversationListQueryParams?> {
            return arrayOfNulls(size)
        }

        /**
         * Example: ids [7, 9] were written as 1, 2, 7, 9, so this reads flag 1, size 2, then two
         * longs. A flag of 0 yields null, and nothing more is read.
         */
        private fun readJobIds(parcel: Parcel): ArrayList<Long>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val jobIds = ArrayList<Long>(size)
            var index = 0
            // A size of 0 leaves an empty, non-null list, which is distinct from the null case.
            while (index != size) {
                jobIds.add(parcel.readLong())
                index++
            }
            return jobIds
        }
    }

}
