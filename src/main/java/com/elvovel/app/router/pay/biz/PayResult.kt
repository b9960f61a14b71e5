/*
 * Parcelable result holding an integer code and an optional message, with isSuc treating code 0 as
 * success.
 */
package com.elvovel.app.router.pay.biz

import android.os.Parcel
import android.os.Parcelable

data class PayResult(
    val ec: Int,
    val em: String? = null
) : Parcelable {
    /**
     * Only an exact 0 counts; any other value, such as -1 or 1, returns false.
     */
    fun isSuc() = ec == 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ec)
        parcel.writeString(em)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayResult> {
        override fun createFromParcel(parcel: Parcel): PayResult {
            // Reads the int first, then the nullable string, in write order.
            return PayResult(
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PayResult?> {
            return arrayOfNulls(size)
        }
    }
}
