/*
 * Carries a category id and name for machine-test papers between Android components by writing
 * both nullable strings to a Parcel and reading them back in the same order.
 */
package com.elvovel.app.florida.modules.company.question.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *  description :机试真题新版本的category
 */

data class CompanyOriginalPaperCategory(
        var categoryId: String? = null
        , var categoryName: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyOriginalPaperCategory> = Creator()
    }

    class Creator : Parcelable.Creator<CompanyOriginalPaperCategory> {
        override fun createFromParcel(parcel: Parcel): CompanyOriginalPaperCategory {
            // Constructor arguments are evaluated left to right, so the first readString fills
            // categoryId and the second fills categoryName, matching writeToParcel.
            return CompanyOriginalPaperCategory(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<CompanyOriginalPaperCategory?> {
            return arrayOfNulls(size)
        }
    }
}
