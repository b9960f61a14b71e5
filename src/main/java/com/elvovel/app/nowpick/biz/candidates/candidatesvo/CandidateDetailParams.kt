/*
 * Carries a candidate id, job ids and a position as three strings through Android's Parcelable
 * mechanism. The strings are written and read in one fixed order, and any string the parcel
 * returns as null comes back as an empty string.
 */
package com.elvovel.app.nowpick.biz.candidates.candidatesvo

import android.os.Parcel
import android.os.Parcelable

data class CandidateDetailParams(
    var candidateId: String = "",
    var jobIds: String = "",
    var position: String = ""
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(candidateId)
        parcel.writeString(jobIds)
        parcel.writeString(position)
    }

    companion object CREATOR : Parcelable.Creator<CandidateDetailParams> {
        override fun createFromParcel(parcel: Parcel): CandidateDetailParams {
            // Parcel fields carry no names, so reads must follow the write order: candidateId,
            // jobIds, position.
            return CandidateDetailParams(
                parcel.readString()?: "",
                parcel.readString()?: "",
                parcel.readString()?: "",
                )
        }

        override fun newArray(size: Int): Array<CandidateDetailParams?> {
            return arrayOfNulls(size)
        }


    }
}
