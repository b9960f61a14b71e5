/*
 * Carries the message, tab and type used when a paged result comes back empty, on top of
 * PageResult, and makes them parcelable. Only the three declared fields go through the Parcel, in
 * the order shared by the constructor and writeToParcel.
 */
package com.elvovel.app.nowpick.biz.resume.entity

import android.os.Parcel
import android.os.Parcelable
import unnamed.PageResult

data class ResumeDeliverEntity<T>(
    val emptyResultMsg: String? = null,
    val emptyResultTab: String? = null,
    val emptyResultType: Int? = null
) : PageResult<T>(), Parcelable {
    // Nullable primitives are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emptyResultMsg)
        parcel.writeString(emptyResultTab)
        if (emptyResultType == null) {
            parcel.writeInt(0)
            // No value follows a 0 flag, so returning here keeps the stream in line with what the
            // constructor reads.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(emptyResultType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResumeDeliverEntity<*>> {
        override fun createFromParcel(parcel: Parcel): ResumeDeliverEntity<*> {
            // The creator is typed on a star projection, so Any? fills the type argument.
            return ResumeDeliverEntity<Any?>(parcel)
        }

        override fun newArray(size: Int): Array<ResumeDeliverEntity<*>?> {
            return arrayOfNulls(size)
        }
    }
}
