/*
 * Holds wrong-question counters (all-time wrong, today's wrong, today's practice) plus a removal
 * switch. It is Parcelable, so it can be written into and rebuilt from a Parcel. writeToParcel
 * writes the four values in field order, and CREATOR reads them back in that same order, so
 * changes to either side must match.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook.entity

import android.os.Parcel
import android.os.Parcelable

data class QuestionInfoEntity(
    val allWrongTotal: Int = 0,
    val todayWrongTotal: Int = 0,
    val todayPracticeTotal: Int = 0,
    val removeSwitch: Boolean = false
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(allWrongTotal)
            writeInt(todayWrongTotal)
            writeInt(todayPracticeTotal)
            // The Boolean is written as an int, true as 1 and false as 0. On reading, any nonzero
            // value becomes true.
            writeInt(if (removeSwitch) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestionInfoEntity) return false
        return allWrongTotal == other.allWrongTotal
                && todayWrongTotal == other.todayWrongTotal
                && todayPracticeTotal == other.todayPracticeTotal
                && removeSwitch == other.removeSwitch
    }

    companion object{
        @JvmField
        // Creator 中对象序列化与反序列化实现
        val CREATOR = object: Parcelable.Creator<QuestionInfoEntity> {
            override fun createFromParcel(parcel: Parcel): QuestionInfoEntity {
                // The arguments are read in the written order: allWrongTotal, todayWrongTotal,
                // todayPracticeTotal, then removeSwitch.
                return QuestionInfoEntity(
                    parcel.readInt(), parcel.readInt(),  parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<QuestionInfoEntity?> {
                return arrayOfNulls(size)
            }


        }}

}
