/*
 * Describes one home tab tag: its id, category, name, light and dark images, header backgrounds
 * and optional sub-tags. Fields are written and read in declaration order, with subTags last
 * behind a presence int. Both sides must stay in step, or every later value is read from the wrong
 * offset.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class HomeV3TabTagData(
    val tagId: String,
    val categoryType: String,
    val tagName: String,
    val imgUrl: String? = null,
    val imgUrlDark: String? = null,
    val businessType: String = "",
    var path: String? = null,
    val tagHeaderBgImg: String? = null,
    val tagHeaderBgImgDark: String? = null,

    val subTags: HomeSubTagData? = null
) : Parcelable {
    /**
     * The !! reads throw if the tagId, categoryType, tagName or businessType slot holds null.
     * subTags is rebuilt with the parcelize creator only when its presence int is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString() ,
        parcel.readString() ,
        parcel.readString() ,
        parcel.readInt().let { if(it==0) null else parcelableCreator<HomeSubTagData>().createFromParcel(parcel)}
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tagId)
        parcel.writeString(categoryType)
        parcel.writeString(tagName)
        parcel.writeString(imgUrl)
        parcel.writeString(imgUrlDark)
        parcel.writeString(businessType)
        parcel.writeString(path)
        parcel.writeString(tagHeaderBgImg)
        parcel.writeString(tagHeaderBgImgDark)
        if (subTags == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            subTags!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeV3TabTagData> {
        override fun createFromParcel(parcel: Parcel): HomeV3TabTagData {
            return HomeV3TabTagData(parcel)
        }

        override fun newArray(size: Int): Array<HomeV3TabTagData?> {
            return arrayOfNulls(size)
        }
    }
}
