/*
 * Holds the filter and paging values for a candidate search and lets Android carry them between
 * components as a Parcelable. writeToParcel writes every field in declaration order, and the
 * private Parcel constructor reads them back in exactly that order. Adding, removing or reordering
 * a field therefore means changing both sides together. Nullable numbers, the Boolean and the
 * number lists are written as a flag (0 for null, 1 for present) followed by the value, or by a
 * size and the elements. Strings and string lists rely on Parcel's own null handling.
 */
package com.elvovel.app.nowpick.biz.candidates.candidatesvo

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class it gets equals, hashCode and copy over all these values; resumeSearchType and
 * hideType are val, and the rest can be changed after construction.
 */
data class CandidatesQueryParams(
    val resumeSearchType: Int = 1,//查询类型 默认1
    var jobIds:ArrayList<Long>? = ArrayList(),
    var jobCitys:ArrayList<String>? = ArrayList(),
    var salaryMin: Int? = null,
    var salaryMax: Int? = null,
    var query: String? = null,
    var activeTimeType: Int? = null,
    var ageMax: Int? = null,
    var ageMin: Int? = null,
    var changeJobFrequencyType: Int? = null,
    var commonTagList: List<Int>? = null,
    var eduSelect: Int = 0,
    var educationLevelMin: Int? = null,
    var gender: Int? = null,
    var graduateYear: Int? = null,
    var searchSchoolTags: List<Int>? = null,
    var socialType: Int? = null,
    var workYearType: Int? = null,
    var majors: List<String>? = null,
    var orderBy: Int = 0,
    var preId: Long = 0,
    val hideType: Int=2,
    var interventionScore: Int? = 0,
    var toRetry: Boolean? = null,
    var filterCount: Int? = 0,
    var logId: String? = "0"
) : Parcelable {
    /**
     * Arguments map positionally onto the primary constructor, so their order must match both the
     * parameter list and the write order; each flagged read consumes the flag before the value, so
     * one mismatch shifts every later field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // The size is read only after a flag of 1; for example jobIds [5, 9] is written as 1,
            // 2, 5, 9 and read back as size 2, then two longs.
            val size = parcel.readInt()
            ArrayList<Long>(size).apply {
                repeat(size) {
                    add(parcel.readLong())
                }
            }
        },
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // commonTagList comes back as an ArrayList<Int> even though the property is typed as
            // List<Int>.
            val size = parcel.readInt()
            ArrayList<Int>(size).apply {
                repeat(size) {
                    add(parcel.readInt())
                }
            }
        },
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // searchSchoolTags uses the same flag, size and elements layout as commonTagList.
            val size = parcel.readInt()
            ArrayList<Int>(size).apply {
                repeat(size) {
                    add(parcel.readInt())
                }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resumeSearchType)
        // Here let only binds the property to it for the null check; the layout is a flag, then
        // the size, then one long per id.
        jobIds.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { number ->
                    parcel.writeLong(number)
                }
            }
        }
        // A null list is written by Parcel itself and comes back as null from
        // createStringArrayList, so no separate flag is written.
        parcel.writeStringList(jobCitys)
        // For example salaryMin 3000 writes 1 and then 3000, while null writes only 0 and the
        // reader skips the value read.
        if (salaryMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(salaryMin!!)
        }
        if (salaryMax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(salaryMax!!)
        }
        parcel.writeString(query)
        if (activeTimeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activeTimeType!!)
        }
        if (ageMax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ageMax!!)
        }
        if (ageMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ageMin!!)
        }
        if (changeJobFrequencyType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(changeJobFrequencyType!!)
        }
        commonTagList.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { number ->
                    parcel.writeInt(number)
                }
            }
        }
        // eduSelect is non-null, so it is written as a bare int with no flag, matching the plain
        // readInt on the reading side.
        parcel.writeInt(eduSelect)
        if (educationLevelMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(educationLevelMin!!)
        }
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gender!!)
        }
        if (graduateYear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(graduateYear!!)
        }
        searchSchoolTags.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { number ->
                    parcel.writeInt(number)
                }
            }
        }
        if (socialType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(socialType!!)
        }
        if (workYearType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(workYearType!!)
        }
        parcel.writeStringList(majors)
        parcel.writeInt(orderBy)
        // preId is a Long and must stay writeLong to match readLong; an int here would misalign
        // every later read.
        parcel.writeLong(preId)
        parcel.writeInt(hideType)
        if (interventionScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(interventionScore!!)
        }
        // toRetry takes two ints: false is written as 1, 0 and true as 1, 1; the reader treats any
        // nonzero second int as true.
        if (toRetry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (toRetry!!) 1 else 0)
        }
        if (filterCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(filterCount!!)
        }
        // logId may be null; Parcel writes and reads a null string on its own, so no flag is
        // needed.
        parcel.writeString(logId)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<CandidatesQueryParams> {
        override fun createFromParcel(parcel: Parcel): CandidatesQueryParams {
            return CandidatesQueryParams(parcel)
        }

        /**
         * Returns a null-filled array that Parcel fills in when it reads typed arrays of this
         * class.
         */
        override fun newArray(size: Int): Array<CandidatesQueryParams?> {
            return arrayOfNulls(size)
        }
    }
}
