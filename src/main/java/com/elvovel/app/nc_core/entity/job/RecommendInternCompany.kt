/*
 * Holds one recommended internship company record and lets it pass between Android components
 * either through Java serialization or as a Parcelable. The CREATOR reads values back in exactly
 * the order writeToParcel writes them, so adding, removing or reordering a field means changing
 * both together.
 */
package com.elvovel.app.nc_core.entity.job

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class RecommendInternCompany(
    var category: String = "",
    var companyName: String = "",
    var detail: String = "",
    var id: Int = 0,
    var noReapply: Int = 0,
    var pageSetting: String = "",
    var picUrl: String = "",
    var place: String = "",
    var scale: String = "",
    var siteUrl: String = "",
    var tagId: Int = 0,
    var url: String = "",
    var industryTagNameList: List<String> = emptyList(),
    var scaleTagName: String? = null,
    var personScales: String? = null,
    val followCount: Int? = 0
):Serializable , Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecommendInternCompany> {
            // The !! reads hold because writeToParcel writes these fields from non-null
            // properties; only scaleTagName and personScales may come back null.
            override fun createFromParcel(parcel: Parcel) = RecommendInternCompany(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readString(),
                // A zero flag means followCount was null
                parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )

            // Returns an all-null array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<RecommendInternCompany?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * Pins the Java serialization version instead of letting it be computed from the class
         * shape.
         */
        private const val serialVersionUID = 1L
    }
    override fun writeToParcel(dest: Parcel, flags: Int){
        dest.writeString(category)
        dest.writeString(companyName)
        dest.writeString(detail)
        dest.writeInt(id)
        dest.writeInt(noReapply)
        dest.writeString(pageSetting)
        dest.writeString(picUrl)
        dest.writeString(place)
        dest.writeString(scale)
        dest.writeString(siteUrl)
        dest.writeInt(tagId)
        dest.writeString(url)
        // Pairs with createStringArrayList in the CREATOR.
        dest.writeStringList(industryTagNameList)
        dest.writeString(scaleTagName)
        dest.writeString(personScales)
        // A presence flag precedes the count: null writes just 0, while 5 writes 1 then 5.
        if(followCount == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(followCount)
        }
    }
    /**
     * Zero because every field written is a plain string, number or list.
     */
    override fun describeContents() = 0
}
