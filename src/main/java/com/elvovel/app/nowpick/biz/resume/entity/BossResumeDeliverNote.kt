/*
 * Bundles one note record (numeric ids, owner uid, note text, status code and time strings) so
 * that it can be passed through an Android Parcel. writeToParcel flattens the seven nullable
 * fields in declaration order, and the Parcel constructor reads them back in that same order. A
 * nullable number is sent as a 0/1 presence flag followed by the value only when the flag is 1.
 * Any change to one side must be mirrored on the other.
 */
package com.elvovel.app.nowpick.biz.resume.entity

import android.os.Parcel
import android.os.Parcelable

data class BossResumeDeliverNote(
    val bossUid: Long? = null,
    val createTime: String? = null,
    val deliverId: Long? = null,
    val id: Long? = null,
    val note: String? = null,
    val status: Int? = null,
    val updateTime: String? = null
): Parcelable {
    /**
     * Each number is read only if its flag is nonzero. For example, flag 1 then long 42 restores
     * bossUid = 42, while a lone 0 gives null and consumes no further value, so the next read
     * lands on createTime.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readString()
    )

    /**
     * Writing the flag before each nullable number is what lets null survive the trip; swapping
     * any two writes here would shift every later read in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (bossUid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(bossUid)
        }

        parcel.writeString(createTime)

        if (deliverId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(deliverId)
        }

        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }

        parcel.writeString(note)

        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }

        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<BossResumeDeliverNote> {
        override fun createFromParcel(parcel: Parcel): BossResumeDeliverNote {
            return BossResumeDeliverNote(parcel)
        }

        override fun newArray(size: Int): Array<BossResumeDeliverNote?> {
            return arrayOfNulls(size)
        }
    }
}
