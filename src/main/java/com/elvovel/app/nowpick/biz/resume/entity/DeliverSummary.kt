/*
 * Bundles a list of ResumeState records, a list of DeliverJob records and three empty-result
 * fields so they can be passed between Android components as a Parcelable. writeToParcel flattens
 * the fields in declaration order, and the Parcel constructor, reached through CREATOR, reads them
 * back in exactly that order, so the two must always change together. Each list goes out as a
 * flag, a size and then each element's own parcel form, so the layout of the element types is part
 * of this layout.
 */
package com.elvovel.app.nowpick.biz.resume.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliverSummary(
    @SerializedName("countList")
    val countList: ArrayList<ResumeState>? = null,
    @SerializedName("jobList")
    val jobList: ArrayList<DeliverJob>? = null,
    @SerializedName("emptyResultMsg")
    val emptyResultMsg: String? = null,
    @SerializedName("emptyResultTab")
    val emptyResultTab: String? = null,
    @SerializedName("emptyResultType")
    val emptyResultType: Int? = null
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // The size follows the flag and pre-sizes the ArrayList; for example, flag 1 and size
            // 3 lead to three ResumeState records being read one after another.
            val size = parcel.readInt()
            ArrayList<ResumeState>(size).apply {
                repeat(size) {
                    // Elements carry no null flag of their own, so every element must have been
                    // written by ResumeState itself, as writeToParcel does.
                    add(ResumeState.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<DeliverJob>(size).apply {
                repeat(size) {
                    add(DeliverJob.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here defines the layout that the constructor reads: countList, jobList,
     * emptyResultMsg, emptyResultTab, then emptyResultType.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (countList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countList.size)
            // Each ResumeState writes itself inline with the same flags, so a size of 2 is
            // followed directly by two ResumeState payloads.
            countList.forEach { it.writeToParcel(parcel, flags) }
        }
        if (jobList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jobList.size)
            jobList.forEach { it.writeToParcel(parcel, flags) }
        }
        // writeString encodes null on its own, so the two strings need no presence flag, unlike
        // the lists and emptyResultType.
        parcel.writeString(emptyResultMsg)
        parcel.writeString(emptyResultTab)
        if (emptyResultType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present emptyResultType of 5 goes out as 1 and then 5, and the constructor reads
            // the flag before the value.
            parcel.writeInt(emptyResultType)
        }
    }

    /**
     * Android looks up CREATOR to rebuild instances, and newArray supplies null-filled arrays for
     * typed array reads.
     */
    companion object CREATOR : Parcelable.Creator<DeliverSummary> {
        override fun createFromParcel(parcel: Parcel): DeliverSummary {
            return DeliverSummary(parcel)
        }

        override fun newArray(size: Int): Array<DeliverSummary?> {
            return arrayOfNulls(size)
        }
    }
}
