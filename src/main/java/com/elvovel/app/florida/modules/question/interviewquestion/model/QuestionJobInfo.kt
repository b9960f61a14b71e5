/*
 * Describes the job a question bank targets and parcels it by hand. Reading is done in the CREATOR
 * rather than in a secondary constructor.
 */
package com.elvovel.app.florida.modules.question.interviewquestion.model

import android.os.Parcel
import android.os.Parcelable

data class QuestionJobInfo(
    val id: Long? = null,
    val name: String? = null,
    val jobLevelNames: List<String>? = null
) :Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nullable Long id needs a presence flag because writeLong cannot carry null.
        // writeString and writeStringList encode null themselves.
        if(id == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        parcel.writeStringList(jobLevelNames)
    }

    companion object CREATOR : Parcelable.Creator<QuestionJobInfo> {
        override fun createFromParcel(parcel: Parcel): QuestionJobInfo {
            // Reads follow the write order: the flag and id, then the name, then the string list.
            return QuestionJobInfo(
                if(parcel.readInt()==0) null else parcel.readLong(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<QuestionJobInfo?> {
            return arrayOfNulls(size)
        }
    }
}
