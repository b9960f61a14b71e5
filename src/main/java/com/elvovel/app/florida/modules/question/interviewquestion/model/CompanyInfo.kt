/*
 * Holds a company record with every field nullable and carries it across Android Parcels.
 * writeToParcel and Creator.createFromParcel follow one fixed sequence: each non-String field is a
 * presence int followed by its value, and the two String fields are written bare. The reader must
 * consume values in exactly the writer's order, so a field added, removed or moved must be changed
 * on both sides together, or every later field is read from the wrong slot. The CREATOR companion
 * is how the platform finds the Creator.
 */
package com.elvovel.app.florida.modules.question.interviewquestion.model

import android.os.Parcel
import android.os.Parcelable

data class CompanyInfo(
    val acmTag: Boolean? = null,
    val baiyuanTag: Boolean? = null,
    val companyTag: Boolean? = null,
    val createTime: Long? = null,
    val creatorId: Int? = null,
    val customTag: Boolean? = null,
    val iconCode: Int? = null,
    val id: Int? = null,
    val info: String? = null,
    val jobTag: Boolean? = null,
    val name: String? = null,
    val otherTag: Boolean? = null,
    val parentId: Int? = null,
    val searchLenevoTag: Boolean? = null,
    val smallTag: Boolean? = null,
    val systemTag: Boolean? = null
): Parcelable {
    /**
     * Zero because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Example: acmTag = true writes 1 then 1, acmTag = false writes 1 then 0, and acmTag = null
     * writes only 0, so a null field takes one int and a set one takes two.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
		if (acmTag == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (acmTag) 1 else 0)
		}
		if (baiyuanTag == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (baiyuanTag) 1 else 0)
		}
		if (companyTag == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (companyTag) 1 else 0)
		}
		if (createTime == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// Only this field is written as a long, and the reader uses readLong at the same
			// position.
			dest.writeLong(createTime)
		}
		if (creatorId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(creatorId)
		}
		if (customTag == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (customTag) 1 else 0)
		}
		if (iconCode == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(iconCode)
		}
		if (id == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(id)
		}
		// No presence flag here: writeString records null itself, and readString gives it back as
		// null.
		dest.writeString(info)
		if (jobTag == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (jobTag) 1 else 0)
		}
		dest.writeString(name)
		if (otherTag == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (otherTag) 1 else 0)
		}
		if (parentId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(parentId)
		}
		if (searchLenevoTag == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (searchLenevoTag) 1 else 0)
		}
		if (smallTag == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (smallTag) 1 else 0)
		}
		if (systemTag == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (systemTag) 1 else 0)
		}
    }

    class Creator : Parcelable.Creator<CompanyInfo> {
        override fun createFromParcel(parcel: Parcel): CompanyInfo {
            return CompanyInfo(
                acmTag = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                baiyuanTag = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                companyTag = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                createTime = if (parcel.readInt() == 0) null else parcel.readLong(),
                creatorId = if (parcel.readInt() == 0) null else parcel.readInt(),
                customTag = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                iconCode = if (parcel.readInt() == 0) null else parcel.readInt(),
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                info = parcel.readString(),
                jobTag = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                name = parcel.readString(),
                otherTag = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parentId = if (parcel.readInt() == 0) null else parcel.readInt(),
                searchLenevoTag = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                smallTag = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                systemTag = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CompanyInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, the form the Android Parcelable
         * runtime looks up by reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyInfo> = Creator()
    }
}
