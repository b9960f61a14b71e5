/*
 * SearchRecommendCompany holds the display data of a company suggested in search. It offers a
 * short descriptor list built from its industry, financing stage and city. Its six strings are
 * parcelled in declaration order by writeToParcel and read back in that same order by the Parcel
 * constructor.
 */
package com.elvovel.app.florida.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.florida.commonlib.utils.StringUtil

data class SearchRecommendCompany(
    val logoUrl: String? = null,
    val industryName: String? = null,
    val financingStageName: String? = null,
    val companyName: String? = null,
    val city: String? = null,
    val homeUrl: String? = null,
) : Parcelable {

    /**
     * Keeps industry, financing stage and city in that order, skipping any value
     * StringUtil.isEmpty rejects. The !! assertions assume isEmpty treats null as empty. For
     * example, industry "Games", no stage and city "Hefei" give ["Games", "Hefei"]. An empty list
     * is possible.
     */
    fun getDescList(): MutableList<String> {
        val resultList = mutableListOf<String>()
        if (!StringUtil.isEmpty(industryName)) {
            resultList.add(industryName!!)
        }
        if (!StringUtil.isEmpty(financingStageName)) {
            resultList.add(financingStageName!!)
        }
        if (!StringUtil.isEmpty(city)) {
            resultList.add(city!!)
        }
        return resultList
    }

    /**
     * Reads six strings in the order writeToParcel writes them; readString returns null for fields
     * written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(logoUrl)
            writeString(industryName)
            writeString(financingStageName)
            writeString(companyName)
            writeString(city)
            writeString(homeUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchRecommendCompany> {
        override fun createFromParcel(parcel: Parcel): SearchRecommendCompany {
            return SearchRecommendCompany(parcel)
        }

        override fun newArray(size: Int): Array<SearchRecommendCompany?> {
            return arrayOfNulls(size)
        }
    }
}
