/*
 * Holds one selectable filter tag with an optional id, parent id and name, and carries it across a
 * Parcel as three nullable strings.
 */
package com.elvovel.app.florida.modules.company.question.entity

import android.os.Parcel
import android.os.Parcelable

data class CompanyOriginalPaperSiftTag(val id:String? = null, val parentId:String? = null, val name: String? = null) : Parcelable {

    //******************** 序列化 start  ************************
    override fun describeContents() = 0

    /**
     * Written in the order id, parentId, name, each of which may be null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(parentId)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompanyOriginalPaperSiftTag> {
            override fun newArray(size: Int): Array<CompanyOriginalPaperSiftTag?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): CompanyOriginalPaperSiftTag {
                // Kotlin evaluates constructor arguments left to right, so the three reads fill
                // id, parentId and name in the order they were written.
                return CompanyOriginalPaperSiftTag(source.readString(),source.readString(),source.readString())
            }

        }
    }

    //******************** 序列化 end  **************************
}
