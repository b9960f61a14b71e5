/*
 * Bundles an optional recommended company, an optional list of related companies and an expanded
 * flag into one feed item that can be sent through a Parcel. writeToParcel and CREATOR must stay
 * in step: both handle the same fields in the same order, with a 0/1 marker before each nullable
 * part.
 */
package com.elvovel.app.florida.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean

data class SearchRecommendCompanyBox(
    val searchCompany:SearchRecommendCompany?=null,
    val relativeCompanyList:List<SearchRelativeCompany>?=null,
    @Transient var isRelativeCompanyExpended:Boolean=false):NCExtraCommonItemBean(),Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchRecommendCompanyBox> {
            override fun createFromParcel(parcel: Parcel): SearchRecommendCompanyBox {
                // A 0 marker gives null and skips that part; any other value means the part
                // follows in the Parcel.
                return SearchRecommendCompanyBox(
                    if (parcel.readInt() == 0) null else SearchRecommendCompany.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else ArrayList<SearchRelativeCompany>().apply {
                        // Example: a list of two was written as 1, 2, then two entries, so
                        // listSize reads 2 and two entries are read.
                        val listSize = parcel.readInt()
                        for (i in 0 until listSize) {
                            add(
                                SearchRelativeCompany.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    },
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<SearchRecommendCompanyBox?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (searchCompany==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Passes writing to the nested type, whose CREATOR must read back the same layout.
            searchCompany.writeToParcel(dest,flags)
        }
        if (relativeCompanyList==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size is written before the entries so the reader knows how many entries to read.
            dest.writeInt(relativeCompanyList.size)
            for (company in relativeCompanyList) {
                company.writeToParcel(dest,flags)
            }
        }
        // Written last, so createFromParcel reads it last.
        dest.writeInt(if (isRelativeCompanyExpended) 1 else 0)
    }
}
