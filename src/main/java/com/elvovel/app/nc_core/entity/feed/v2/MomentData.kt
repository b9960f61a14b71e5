/*
 * MomentData holds one feed post and copies it across Android Parcels by hand. writeToParcel
 * writes the fields in declaration order, and the Parcel constructor reads them back in that same
 * order, so both sides must always change together. Each nullable field other than the four
 * leading strings is preceded by an int flag: 0 for null, 1 for present. Equality and hashing use
 * only id, so two posts with equal ids compare equal even when their content differs. The has
 * helpers tell callers which parts of the post are filled.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.framework.routerText.RouterText

data class MomentData(

    var id: String? = null,
    val uuid: String? = null,
    val content: String? = null,
    val title: String? = null,
    var clockMoment: ClockMoment? = null,
    val imgMoment: MutableList<ImageMoment.Img>? = null,
    val emojiMoment: MutableList<ImageMoment.Img>? = null,
    var linkMoment: LinkMoment? = null,
    var circle: MomentCircle? = null,
    var createdAt: Long? = 0,
    var editTime: Long? = 0,
    val showTime: Long? = 0,
    val edited: Boolean? = false,
    var appShareData: AppShareData? = null,
    var newContent: RouterText? = null,
    var newTitle: RouterText? = null,
    val type: Int = 0,
    var isAnonymousFlag: Boolean? = null,
    val recommendAd: Boolean? = null,
    val videoMoment: PlayerImage? = null,
    val adMonitor : AdMonitor?=null,

    ) : Parcelable {
    /**
     * Only id is compared, so two posts with null ids are equal to each other, and a fresh post
     * with no id matches any other id-less post in sets or list lookups.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? MomentData)?.id == this.id
    }

    /**
     * A post has content when the RouterText form reports valid or the plain string is non-empty;
     * a null newContent falls through to the string check.
     */
    fun hasContent(): Boolean =
        (newContent?.isValid() == true || !content.isNullOrEmpty())

    fun hasTitle(): Boolean =
        (newTitle?.isValid() == true || !title.isNullOrEmpty())

    fun hasVideo(): Boolean =
        (videoMoment != null)

    /**
     * Hashes id alone to stay consistent with equals; a null id hashes to 0.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    /**
     * The four strings are read with no flag because readString and writeString carry null
     * themselves. Every later nullable field reads its flag int first and only then its payload,
     * and a single misaligned read shifts every field after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ClockMoment.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.let {
            // The list is laid out as a count followed by that many Img records, so a two-image
            // post reads as flag 1, size 2, then two records.
            val size = it.readInt()
            ArrayList<ImageMoment.Img>(size).apply {
                for (i in 0 until size) {
                    add(ImageMoment.Img.CREATOR.createFromParcel(it))
                }
            }
        } else null,
        if (parcel.readInt() != 0) parcel.let {
            // This uses the same count-then-records layout as imgMoment, for the emoji list.
            val size = it.readInt()
            ArrayList<ImageMoment.Img>(size).apply {
                for (i in 0 until size) {
                    add(ImageMoment.Img.CREATOR.createFromParcel(it))
                }
            }
        } else null,
        if (parcel.readInt() == 0) null else LinkMoment.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<MomentCircle>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcelableCreator<AppShareData>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RouterText.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RouterText.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else PlayerImage.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<AdMonitor>().createFromParcel(parcel),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(uuid)
        parcel.writeString(content)
        parcel.writeString(title)
        if (clockMoment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            clockMoment?.writeToParcel(parcel, flags)
        }
        if (imgMoment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes flag 1 and size 0, and it reads back as an empty list, not as
            // null.
            parcel.writeInt(imgMoment.size)
            for (img in imgMoment) {
                img.writeToParcel(parcel, flags)
            }
        }
        if (emojiMoment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(emojiMoment.size)
            for (img in emojiMoment) {
                img.writeToParcel(parcel, flags)
            }
        }
        if (linkMoment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            linkMoment?.writeToParcel(parcel, flags)
        }
        if (circle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            circle?.writeToParcel(parcel, flags)
        }
        // createdAt defaults to 0, not null, so a post built with defaults writes flag 1 and 0L;
        // only an explicit null writes a bare 0.
        if (createdAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createdAt!!)
        }
        if (editTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(editTime!!)
        }
        if (showTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(showTime!!)
        }
        if (edited == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans go out as 1 or 0 after the presence flag, so edited = false writes 1 then 0
            // and reads back as false, while null writes only 0.
            parcel.writeInt(if (edited) 1 else 0)
        }
        if (appShareData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            appShareData?.writeToParcel(parcel, flags)
        }
        if (newContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            newContent?.writeToParcel(parcel, flags)
        }
        if (newTitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            newTitle?.writeToParcel(parcel, flags)
        }
        // type is a non-null Int, so it is written without a flag; the constructor reads it with a
        // bare readInt at the same position.
        parcel.writeInt(type)
        if (isAnonymousFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // isAnonymousFlag is a var, so it cannot be smart-cast and is compared with == true
            // instead.
            parcel.writeInt(if (isAnonymousFlag == true) 1 else 0)
        }
        if (recommendAd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (recommendAd) 1 else 0)
        }

        if (videoMoment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // videoMoment and adMonitor are vals, so the null check smart-casts them and the calls
            // need no safe operator.
            videoMoment.writeToParcel(parcel, flags)
        }

        if (adMonitor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            adMonitor.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android can find it as this class's
     * Parcelable.Creator; newArray returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<MomentData> {
        override fun createFromParcel(parcel: Parcel): MomentData {
            return MomentData(parcel)
        }

        override fun newArray(size: Int): Array<MomentData?> {
            return arrayOfNulls(size)
        }
    }
}
