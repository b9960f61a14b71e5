/*
 * Holds one person's profile record as a data class in which every field is nullable, and moves it
 * between Android components by writing it to and rebuilding it from a Parcel. writeToParcel emits
 * the fields in declaration order, and the Parcel constructor reads them back in that same order,
 * so the two must stay in lockstep. Adding, removing or reordering a field on one side without the
 * other shifts every later read. Nested Education, WorkExp and DolphinSearchVo values are handed
 * to their own Parcelable code, and the companion CREATOR is how the framework reaches the Parcel
 * constructor.
 */
package com.elvovel.app.nowpick.biz.candidates.candidatesvo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * The defaults of 0, false or an empty list apply only when a caller omits an argument. The Parcel
 * constructor passes every argument, so a null read from a parcel stays null. communicateStatus,
 * needSeenPoint and unRead are var and are part of the primary constructor, so changing one also
 * changes equals, hashCode and toString of an instance already used as a set element or map key.
 */
data class CandidatesVo(val activeTime: Long? = null,
                        val age: Int? = 0,
                        val appTagList: List<String>? = ArrayList(),
                        val careerJobArr: List<String>? = ArrayList(),
                        val careerStatus: String? = null,
                        val colleagueCommunicateStatus: Int? = 0,
                        val colleagueResumeStatus: Int? = 0,
                        var communicateStatus: Int? = 0,
                        val companyTagList: List<String>? = ArrayList(),
                        val completeRate: Int? = 0,
                        val deliverScore: Int? = 0,
                        val assessment: String? = null,
                        val eduInfos: List<Education>? = ArrayList(),
                        val eduLevel: String? = null,
                        val encryptCandidateId: String? = null,
                        val encryptResumeId: String? = null,
                        val gender: Int? = 0,
                        val graduationTime: String? = null,
                        val hasMarkMe: Boolean? = false,
                        val headUrl: String? = null,
                        val highValueTagList: List<String>? = ArrayList(),
                        val isRefused: Int? = 0,
                        val lastEduEndTime: Long? = null,
                        val liveAddress: String? = null,
                        val name: String? = null,
                        var needSeenPoint: Boolean? = false,
                        val preId: Long? = null,
                        val resumeStatus: Int? = 0,
                        val resumeTagList: List<String>? = ArrayList(),
                        val schoolTag: List<String>? = ArrayList(),
                        val showCareerJob: List<String>? = ArrayList(),
                        val socialType: Int? = 0,
                        val startWorkTime: Long? = null,
                        var unRead: Boolean? = false,
                        val workInfos: List<WorkExp>? = ArrayList(),
                        val workWantPlace: String? = null,
                        val workYearType: Int? = 0,
                        val yearSalaryMax: Long? = 0,
                        val yearSalaryMin: Int? = 0,
                        val graduateOrWorkTime: String? = null,
                        val dolphinSearchRes: DolphinSearchVo? = null,) : Parcelable {

    // Arguments are positional and are consumed strictly in the order writeToParcel wrote them.
    // For nullable numbers and Booleans a leading int acts as a presence flag: 0 means null and
    // nothing more is read, anything else means the value follows. For example, age = 30 was
    // written as 1, 30 and is read back as 30, while a null age was written as the single int 0.
    // Strings and string lists need no flag because readString and createStringArrayList already
    // carry null.
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // Reads the element count that follows the presence flag, then one Education
                // payload per element through its CREATOR. A count of 0 gives an empty list rather
                // than null, which keeps the distinction the writer made.
                val size = parcel.readInt()
                val list = ArrayList<Education>(size)
                for (i in 0 until size) {
                    list.add(Education.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else {
                // Uses the same count-then-elements layout as eduInfos. The WorkExp creator comes
                // from kotlinx.parcelize's parcelableCreator, so each payload must match what
                // WorkExp.writeToParcel produced.
                val size = parcel.readInt()
                val list = ArrayList<WorkExp>(size)
                for (i in 0 until size) {
                    list.add(parcelableCreator<WorkExp>().createFromParcel(parcel))
                }
                list
            },
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else DolphinSearchVo.CREATOR.createFromParcel(parcel)) {
    }

    // Writes the fields in constructor-parameter order, and flags is passed through unchanged to
    // the nested writers.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // This is the presence-flag pattern used for every nullable number and Boolean: write
            // 0 for null, otherwise write 1 followed by the value, which matches the constructor's
            // readInt() == 0 test.
            if (activeTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(activeTime)
            }
            if (age == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(age)
            }
            // String lists go through writeStringList, whose null handling is paired with
            // createStringArrayList on the read side, so no separate flag is written.
            writeStringList(appTagList)
            writeStringList(careerJobArr)
            writeString(careerStatus)
            if (colleagueCommunicateStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(colleagueCommunicateStatus)
            }
            if (colleagueResumeStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(colleagueResumeStatus)
            }
            // communicateStatus is a var, so Kotlin cannot smart-cast it after the null check and
            // the value is taken with !!.
            if (communicateStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(communicateStatus!!)
            }
            writeStringList(companyTagList)
            if (completeRate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(completeRate)
            }
            if (deliverScore == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(deliverScore)
            }
            writeString(assessment)
            // A list of two Education entries is written as 1, 2 followed by the two payloads back
            // to back, and an empty list is written as 1, 0.
            if (eduInfos == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(eduInfos!!.size)
                for (education in eduInfos!!) {
                    education.writeToParcel(this, flags)
                }
            }
            writeString(eduLevel)
            writeString(encryptCandidateId)
            writeString(encryptResumeId)
            if (gender == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(gender)
            }
            writeString(graduationTime)
            // Booleans become ints after the flag: true writes 1, 1, false writes 1, 0 and null
            // writes 0, and the reader maps the value back with readInt() != 0.
            if (hasMarkMe == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (hasMarkMe!!) 1 else 0)
            }
            writeString(headUrl)
            writeStringList(highValueTagList)
            if (isRefused == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(isRefused)
            }
            if (lastEduEndTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(lastEduEndTime)
            }
            writeString(liveAddress)
            writeString(name)
            if (needSeenPoint == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (needSeenPoint!!) 1 else 0)
            }
            if (preId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(preId)
            }
            if (resumeStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(resumeStatus)
            }
            writeStringList(resumeTagList)
            writeStringList(schoolTag)
            writeStringList(showCareerJob)
            if (socialType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(socialType)
            }
            if (startWorkTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(startWorkTime)
            }
            // unRead and needSeenPoint are vars as well, which is why !! appears before the
            // Boolean-to-int conversion.
            if (unRead == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (unRead!!) 1 else 0)
            }
            if (workInfos == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(workInfos!!.size)
                for (exp in workInfos!!) {
                    exp.writeToParcel(this, flags)
                }
            }
            writeString(workWantPlace)
            if (workYearType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(workYearType)
            }
            // yearSalaryMax is a Long and yearSalaryMin an Int, so one uses writeLong and the
            // other writeInt. The reader mirrors this with readLong and readInt, and changing
            // either type means updating both sides.
            if (yearSalaryMax == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(yearSalaryMax)
            }
            if (yearSalaryMin == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(yearSalaryMin)
            }
            writeString(graduateOrWorkTime)
            // dolphinSearchRes is written last, with its payload inline after the flag. Inside
            // apply, parcel and this are the same object, so the nested writer appends to the same
            // stream.
            if (dolphinSearchRes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                dolphinSearchRes!!.writeToParcel(parcel, flags)
            }
        }
    }

    // Returns 0, declaring that the flattened data holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CandidatesVo> {
            override fun createFromParcel(parcel: Parcel): CandidatesVo {
                return CandidatesVo(parcel)
            }

            // Returns an array of the requested size filled with nulls, which the framework uses
            // when it unparcels arrays of this type.
            override fun newArray(size: Int): Array<CandidatesVo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
