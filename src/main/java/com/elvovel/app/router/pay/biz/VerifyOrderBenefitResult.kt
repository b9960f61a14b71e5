/*
 * Parcelable result with the same layout as PayResult, an integer code then a nullable string,
 * where effected reports whether the code is 0.
 */
package com.elvovel.app.router.pay.biz

import android.os.Parcel
import android.os.Parcelable

data class VerifyOrderBenefitResult(
    val ec: Int,
    val em: String? = null
) : Parcelable {
    /**
     * True only for 0; a code of 2, for example, gives false.
     */
    fun effected() = ec == 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ec)
        parcel.writeString(em)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyOrderBenefitResult> {
        override fun createFromParcel(parcel: Parcel): VerifyOrderBenefitResult {
            // Reads the int then the string, matching writeToParcel; reordering either side would
            // corrupt both fields.
            return VerifyOrderBenefitResult(
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VerifyOrderBenefitResult?> {
            return arrayOfNulls(size)
        }
    }
}
