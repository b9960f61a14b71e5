/*
 * Holds one moment's text, title, clock, image and link attachments, circle, timestamps, share
 * data and anonymity flag, and serializes it to a Parcel by hand. The Parcel constructor and
 * writeToParcel must read and write the fields in exactly the same order. Most nullable fields
 * carry a leading int flag, 0 for absent and 1 for present. newContent and newTitle rely on
 * writeParcelable and readParcelable instead. hasContent and hasTitle accept either the RouterText
 * form or the plain string form.
 */
package com.elvovel.app.florida.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.framework.routerText.RouterText
import kotlinx.parcelize.parcelableCreator

/**
 * createdAt and editTime default to 0, not null, so they are written with flag 1 unless they are
 * explicitly set to null.
 */
data class MomentData(
    val id: String? = null,
    val uuid: String? = null,
    val content: String? = null,
    val title: String? = null,
    var clockMoment: Feed.ClockMoment? = null,
    val imgMoment: List<Feed.Img>? = null,
    var linkMoment: Feed.LinkMoment? = null,
    var circle: MomentCircle? = null,
    var createdAt: Long? = 0,
    var editTime: Long? = 0,
    var appShareData: AppShareData? = null,
    var newContent: RouterText? = null,
    var newTitle: RouterText? = null,
    val type: Int = 0,
    val isAnonymousFlag: Boolean? = null
) : Parcelable {
    /**
     * 是否有正文内容
     */
    fun hasContent() = newContent?.isValid() == true || !content.isNullOrEmpty()

    /**
     * 是否有标题
     */
    fun hasTitle() = newTitle?.isValid() == true || !title.isNullOrEmpty()

    /**
     * Mirrors writeToParcel step by step. A flag of 0 means nothing else was written for that
     * field. For example, two images arrive as 1, 2 and then two Img payloads.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Feed.ClockMoment.CREATOR.createFromParcel(parcel),
        // size followed by the items, without a per-item presence flag
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Feed.Img.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else Feed.LinkMoment.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<MomentCircle>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else AppShareData.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(MomentData::class.java.classLoader),
        parcel.readParcelable(MomentData::class.java.classLoader),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(uuid)
        parcel.writeString(content)
        parcel.writeString(title)
        // For a null clockMoment only the 0 is written, and the reader must then skip the payload
        // read.
        parcel.writeInt(if (clockMoment == null) 0 else 1)
        clockMoment?.writeToParcel(parcel, flags)
        parcel.writeInt(if (imgMoment == null) 0 else 1)
        imgMoment?.run {
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (linkMoment == null) 0 else 1)
        linkMoment?.writeToParcel(parcel, flags)
        parcel.writeInt(if (circle == null) 0 else 1)
        circle?.writeToParcel(parcel, flags)
        // Uses a flag plus a raw long because writeLong cannot represent null.
        parcel.writeInt(if (createdAt == null) 0 else 1)
        createdAt?.run {
            parcel.writeLong(this)
        }
        parcel.writeInt(if (editTime == null) 0 else 1)
        editTime?.run {
            parcel.writeLong(this)
        }
        parcel.writeInt(if (appShareData == null) 0 else 1)
        appShareData?.writeToParcel(parcel, flags)

        // writeParcelable encodes null itself, so these fields need no presence flag. The reader
        // needs a class loader to rebuild them.
        parcel.writeParcelable(newContent, flags)
        parcel.writeParcelable(newTitle, flags)
        parcel.writeInt(type)
        // Stored as three states: null writes 0, true writes 1 then 1, false writes 1 then 0.
        parcel.writeInt(if (isAnonymousFlag == null) 0 else 1)
        isAnonymousFlag?.run {
            parcel.writeInt(if (this) 1 else 0)
        }

    }

    /**
     * 0 reports no special objects, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MomentData> {
            override fun createFromParcel(parcel: Parcel): MomentData {
                return MomentData(parcel)
            }

            override fun newArray(size: Int): Array<MomentData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
