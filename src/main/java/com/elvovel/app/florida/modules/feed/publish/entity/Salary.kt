/*
 * Carries the data for a salary post as a Parcelable: an anonymity flag, a list of salary entries,
 * a vote status and a rejection message. writeToParcel writes the fields in a fixed order. For
 * each nullable non-string field it first writes an int marker, 0 for null and 1 for present, and
 * then the value. CREATOR.createFromParcel reads the same sequence back and hands each list
 * element to SalaryItem.CREATOR, so the write and read orders must stay identical.
 */
package com.elvovel.app.florida.modules.feed.publish.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class Salary(
    var isAnonymous: Boolean? = false,
    var salaryList: ArrayList<SalaryItem>? = ArrayList(),
    var voteStatus: Int? = 1,
    var voteRejectedMsg: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A nullable Boolean takes up to two ints. For example, true writes 1 then 1, false
            // writes 1 then 0, and null writes only 0.
            if (isAnonymous == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isAnonymous!!) 1 else 0)
            }

            if (salaryList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size goes before the items so the reader knows how many SalaryItem records
                // follow. An empty list writes 1 then 0.
                writeInt(salaryList!!.size)
                salaryList!!.forEach{
                    it.writeToParcel(this, flags)
                }
            }

            if (voteStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(voteStatus!!)
            }

            // writeString stores null on its own, so this field needs no presence marker.
            writeString(voteRejectedMsg)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Salary> {
            override fun createFromParcel(parcel: Parcel): Salary {
                val isAnonymous = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }

                // The list is pre-sized from the parcel's count and filled by reading that many
                // SalaryItem records in turn.
                val salaryList: java.util.ArrayList<SalaryItem>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<SalaryItem>(size).apply {
                        for (i in 0 until size) {
                            add(SalaryItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

                val voteStatus = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }

                val voteRejectedMsg = parcel.readString()
                return Salary(isAnonymous, salaryList, voteStatus, voteRejectedMsg)
            }

            override fun newArray(size: Int): Array<Salary?> {
                return arrayOfNulls(size)
            }
        }
    }
}
