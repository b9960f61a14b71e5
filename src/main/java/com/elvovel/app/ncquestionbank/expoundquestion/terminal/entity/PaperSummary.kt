/*
 * Holds one paper's summary fields and carries them between Android components as a Parcelable
 * with hand-written serialization. writeToParcel and CREATOR.createFromParcel must walk the twelve
 * constructor fields in the same order. Nullable numbers and lists get a presence flag so that
 * null survives the round trip. Strings use the parcel's own null handling. Any field that is
 * added or reordered has to change in both methods together.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.terminal.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PaperSummary(
    val companyId: Int? = 0,
    val companyName: String? = "",
    val duration: Int? = 0,
    val id: Int? = 0,
    val imgUrl: String? = "",
    val jobNameStr: String? = "",
    val jobTagLevel1: List<JobTagLevel>? = listOf(),
    val jobTagLevel2: List<JobTagLevel>? = listOf(),
    val jobTagLevel3: List<JobTagLevel>? = listOf(),
    val lastExitQuestionId: Int? = 0,
    val paperName: String? = "",
    val questionCount: Int? = 0,
): Parcelable {

    /**
     * Each nullable Int is written as a flag and then, if present, its value. For example,
     * companyId = 5 writes 1 then 5, while a null companyId writes only 0. The reader then
     * produces null, not the constructor default of 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (companyId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(companyId)
        }
        parcel.writeString(companyName)
        if (duration == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(imgUrl)
        parcel.writeString(jobNameStr)
        // A list is written as a flag, its size and then each element in order. No class name is
        // written before the elements, so the reader must know they are JobTagLevel.
        if (jobTagLevel1 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(jobTagLevel1.size)
            jobTagLevel1.forEach { it.writeToParcel(parcel, flags) }
        }
        if (jobTagLevel2 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(jobTagLevel2.size)
            jobTagLevel2.forEach { it.writeToParcel(parcel, flags) }
        }
        if (jobTagLevel3 == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(jobTagLevel3.size)
            jobTagLevel3.forEach { it.writeToParcel(parcel, flags) }
        }
        if (lastExitQuestionId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(lastExitQuestionId)
        }
        parcel.writeString(paperName)
        if (questionCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(questionCount)
        }
    }

    /**
     * Returning 0 means none of the fields carry special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaperSummary> {
        override fun createFromParcel(parcel: Parcel): PaperSummary {
            // The arguments are positional and read in the exact order writeToParcel wrote them. A
            // nonzero flag means a value follows, and a zero flag means the field is null.
            return PaperSummary(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // The size is read only after a nonzero flag. For a size of 2, the
                    // parcelize-provided JobTagLevel creator is called twice, consuming each
                    // element's bytes in sequence.
                    val size = parcel.readInt()
                    ArrayList<JobTagLevel>(size).apply {
                        repeat(size) { add(parcelableCreator<JobTagLevel>().createFromParcel(parcel)) }
                    }
                } else null,
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<JobTagLevel>(size).apply {
                        repeat(size) { add(parcelableCreator<JobTagLevel>().createFromParcel(parcel)) }
                    }
                } else null,
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<JobTagLevel>(size).apply {
                        repeat(size) { add(parcelableCreator<JobTagLevel>().createFromParcel(parcel)) }
                    }
                } else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        /**
         * Supplies an empty array of the requested size for arrays of this type.
         */
        override fun newArray(size: Int): Array<PaperSummary?> {
            return arrayOfNulls(size)
        }
    }
}
