/*
 * Holds a date string and a sequence number that starts at 1. Its Parcel form carries only a
 * single int: writing puts 1, and reading consumes that int and returns a new instance with date
 * null and seq 1.
 */
package com.elvovel.app.florida.modules.interreview.entity

import android.os.Parcel
import android.os.Parcelable

class InterReviewLocalSeqCacheInfo() : Parcelable {
    private var date: String? = null
    private var seq: Int=1

    fun getDate(): String? {
        return date
    }

    fun getSeq(): Int {
        return seq
    }

    fun setDate(date: String?) {
        this.date = date
    }

    fun setSeq(seq: Int) {
        this.seq = seq
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
    companion object CREATOR : Parcelable.Creator<InterReviewLocalSeqCacheInfo> {
        override fun createFromParcel(parcel: Parcel): InterReviewLocalSeqCacheInfo {
            val info=InterReviewLocalSeqCacheInfo()
            parcel.readInt()
            return info
        }

        override fun newArray(size: Int): Array<InterReviewLocalSeqCacheInfo?> {
            return arrayOfNulls(size)
        }
    }

}
