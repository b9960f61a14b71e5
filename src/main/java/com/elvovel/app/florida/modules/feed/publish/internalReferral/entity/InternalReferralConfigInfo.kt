/*
 * Carries an image and a url that are parceled by hand as two strings.
 */
package com.elvovel.app.florida.modules.feed.publish.internalReferral.entity

import android.os.Parcel
import android.os.Parcelable

data class InternalReferralConfigInfo(
    val image: String? = null,
    val url: String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes image before url, and createFromParcel reads them back positionally in that same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<InternalReferralConfigInfo> {
        override fun createFromParcel(parcel: Parcel): InternalReferralConfigInfo {
            return InternalReferralConfigInfo(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<InternalReferralConfigInfo?> {
            return arrayOfNulls(size)
        }
    }
}
