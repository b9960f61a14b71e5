/*
 * Carries one user job entry so Android can pass it between components as a Parcel. writeToParcel
 * writes the fields in a fixed order, and Creator rebuilds an instance by reading them back in
 * that same order, so the two must change together. Each nullable Int and the nullable Boolean is
 * preceded by a presence int.
 */
package com.elvovel.app.florida.modules.homeQuestionBankV2.bean

import android.os.Parcel
import android.os.Parcelable

data class UserIntelligent(
    val id: Int = 0,
    val isDel: Int? = 0,
    val jobName: String = "",
    val name: String = "",
    val orderNumber: Int? = 0,
    val questionJobId: Int = 0,
    val source: Int? = 0,
    val userId: Int? = 0,
    val jobLevelNames: List<String>? = null,
    val hasMemberQuestions: Boolean? = false
) : Parcelable {

    /**
     * Write order must match the argument order in createFromParcel, because a reordered or
     * missing write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // nullable values are written as a presence flag followed by the value
        if (isDel == null) {
            // With isDel null, only 0 is written. With isDel 5, the parcel gets 1 and then 5.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isDel)
        }
        parcel.writeString(jobName)
        parcel.writeString(name)
        if (orderNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderNumber)
        }
        parcel.writeInt(questionJobId)
        if (source == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(source)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        // No flag is written for the list, since writeStringList accepts null and
        // createStringArrayList returns null for it.
        parcel.writeStringList(jobLevelNames)
        if (hasMemberQuestions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // true is stored as 1 then 1, and false as 1 then 0.
            parcel.writeInt(if (hasMemberQuestions) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserIntelligent> {
        override fun createFromParcel(parcel: Parcel): UserIntelligent {
            // Each readInt advances the parcel, so every conditional reads the flag first and
            // reads the value only when the flag is non-zero.
            return UserIntelligent(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserIntelligent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserIntelligent> = Creator()
    }
}
