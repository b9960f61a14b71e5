/*
 * Holds one exam subject and lets it travel between Android components as a Parcelable. Each
 * nullable number or boolean is written as a presence flag (0 for null, 1 for present), then its
 * value. Strings are written directly. The nested Creator rebuilds the object by reading the
 * fields in exactly the order writeToParcel writes them.
 */
package com.elvovel.app.florida.modules.jobV2.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.elvovel.app.florida.common.bean.NCCommonItemBean

@Keep
data class JobExamSubject(
    var babiId: Int? = 0,
    val id: Int? = 0,
    val paperId: Int? = 0,
    val name: String? = "",
    val fitMajors: String? = "",
    val requireSkills: String? = "",
    val examBeginTime: Long? = 0,
    val hasRegistry: Boolean? = false,
    val h5RegistryPageUrl: String? = "",
    val status: Int? = 1
) : Parcelable,NCCommonItemBean {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format, so it must stay in step with createFromParcel. For
     * example, id = 5 writes 1 then 5, while id = null writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (babiId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(babiId!!)
        }
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        if (paperId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(paperId)
        }
        out.writeString(name)
        out.writeString(fitMajors)
        out.writeString(requireSkills)
        if (examBeginTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(examBeginTime)
        }
        if (hasRegistry == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The boolean is stored as an int after its flag, so true writes 1,1, false writes 1,0
            // and null writes just 0.
            out.writeInt(if (hasRegistry) 1 else 0)
        }
        out.writeString(h5RegistryPageUrl)

        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status)
        }
    }

    class Creator : Parcelable.Creator<JobExamSubject> {
        override fun createFromParcel(parcel: Parcel): JobExamSubject {
            // Kotlin evaluates these arguments in source order, so each flag is read before its
            // value; reordering fields here or in writeToParcel would shift every later read.
            return JobExamSubject(
                babiId = if (parcel.readInt() == 0) null else parcel.readInt(),
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                paperId = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString(),
                fitMajors = parcel.readString(),
                requireSkills = parcel.readString(),
                examBeginTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                hasRegistry = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                h5RegistryPageUrl = parcel.readString(),
                status = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<JobExamSubject?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobExamSubject> = Creator()
    }
}
