/*
 * Carries one job category entry, mapped from JSON by its SerializedName keys, and flattens it
 * into a Parcel field by field in constructor order. createFromParcel reads the fields back in
 * exactly that sequence, so adding or reordering a field means changing both methods together.
 * Each nullable Int and Boolean is preceded by a 0/1 presence flag, while each String goes
 * straight through writeString.
 */
package com.elvovel.app.ncquestionbank.common.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * desc: 用户岗位
 **/
data class JobCategory(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("img") val img: String? = null,
    @SerializedName("isUserCareerJob") val isUserCareerJob: Boolean? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("practiceCount") val practiceCount: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(img)
            // The Boolean becomes two ints unless it is null: null is a single 0, true is 1 then
            // 1, and false is 1 then 0.
            if (isUserCareerJob == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isUserCareerJob) 1 else 0)
            }
            writeString(name)
            writeString(practiceCount)
        }
    }

    companion object CREATOR : Parcelable.Creator<JobCategory> {
        override fun createFromParcel(parcel: Parcel): JobCategory {
            with(parcel) {
                val id = if (readInt() == 0) null else readInt()
                val img = readString()
                // Any non-zero second int reads back as true, matching the 1/0 written in
                // writeToParcel.
                val isUserCareerJob = if (readInt() == 0) null else readInt() != 0
                val name = readString()
                val practiceCount = readString()
                return JobCategory(id, img, isUserCareerJob, name, practiceCount)
            }
        }

        override fun newArray(size: Int): Array<JobCategory?> {
            return arrayOfNulls(size)
        }
    }
}
