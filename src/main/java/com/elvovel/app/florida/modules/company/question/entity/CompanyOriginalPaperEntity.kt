/*
 * Describes one machine-test paper (question count, difficulty, company and authorisation flags,
 * image, id, name, participant total and job names) and flattens it into a Parcel. writeToParcel
 * and Creator.createFromParcel walk the nine fields in the same order, and the reader relies on
 * that order because a Parcel holds no field names.
 */
package com.elvovel.app.florida.modules.company.question.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *  description :机试真题 新版本数据bean
 */

data class CompanyOriginalPaperEntity(
        val questionCount: Int = 0
        ,val difficult: Int = 0 //难度
        ,val vCompany: Boolean = false
        ,var isAuthorize: Boolean = false
        ,val imgUrl: String? = null
        ,val paperId: String? = null
        ,val paperName: String? = null
        ,val personTotal: Int = 0
        ,val jobNameStr: String? = null
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(questionCount)
        parcel.writeInt(difficult)
        // Booleans go out as ints; e.g. vCompany true and isAuthorize false write 1 then 0, and
        // the reader turns any non-zero value back into true.
        parcel.writeInt(if (vCompany) 1 else 0)
        parcel.writeInt(if (isAuthorize) 1 else 0)
        // Strings may be null; writeString and readString keep null as null.
        parcel.writeString(imgUrl)
        parcel.writeString(paperId)
        parcel.writeString(paperName)
        parcel.writeInt(personTotal)
        parcel.writeString(jobNameStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyOriginalPaperEntity> = Creator()
    }

    class Creator : Parcelable.Creator<CompanyOriginalPaperEntity> {
        override fun createFromParcel(parcel: Parcel): CompanyOriginalPaperEntity {
            return CompanyOriginalPaperEntity(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<CompanyOriginalPaperEntity?> {
            return arrayOfNulls(size)
        }
    }
}
