/*
 * Flattens a brand ad payload, made of two lists and one optional decoration, into an Android
 * Parcel and rebuilds it in the same field order. The parcel carries no field names, only sizes,
 * flags and each element's own fields, so writeToParcel and CREATOR.createFromParcel must stay
 * mirror images.
 */
package com.elvovel.app.florida.common.bean.companyBrand

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class BrandAdInfo(
    val iconWindows: List<IconWindow> = emptyList(),
    val companyDiscussList: List<CompanyDiscuss> = emptyList(),
    val nowcoderFutureDecoration: NCFutureDecoration? = null,
): AdInfo(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as its size followed by its elements, so the reader knows how many
        // entries to pull. For example, two icon windows and no discussions start the stream 2,
        // window, window, 0.
        parcel.writeInt(iconWindows.size)
        iconWindows.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(companyDiscussList.size)
        companyDiscussList.forEach {
            it.writeToParcel(parcel, flags)
        }
        // A 1/0 presence flag comes before the optional decoration, because nothing is written for
        // the decoration when it is null.
        parcel.writeInt(
            if (nowcoderFutureDecoration == null) 0 else 1
        )
        nowcoderFutureDecoration?.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<BrandAdInfo> {
        override fun createFromParcel(parcel: Parcel): BrandAdInfo {
            val iconWindowSize: Int = parcel.readInt()
            val iconWindows: MutableList<IconWindow> = mutableListOf()
            repeat(iconWindowSize) {
                iconWindows.add(parcelableCreator<IconWindow>().createFromParcel(parcel))
            }
            val companyDiscussSize = parcel.readInt()
            val companyDiscussList: MutableList<CompanyDiscuss> = mutableListOf()
            repeat(companyDiscussSize) {
                companyDiscussList.add(parcelableCreator<CompanyDiscuss>().createFromParcel(parcel))
            }
            // Reads the flag written by writeToParcel. A 0 restores null and consumes no
            // decoration data.
            val nfDecoration = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<NCFutureDecoration>().createFromParcel(parcel)
            }
            return BrandAdInfo(iconWindows, companyDiscussList, nfDecoration)
        }

        override fun newArray(size: Int): Array<BrandAdInfo?> = arrayOfNulls(size)
    }
}
