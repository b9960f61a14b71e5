/*
 * Holds one piece of posted content (timestamps, identifiers, text, images and several optional
 * flags) and carries it across Android Parcels with hand-written serialization. writeToParcel
 * emits the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order, so adding, removing or reordering a field means changing both sides together. Nullable
 * numbers and booleans are framed by a leading 0/1 presence int, while strings and the two
 * RouterText values rely on Parcel's own null handling. Image entries use a nested Parcelable
 * whose write and read calls are invoked inline by the outer class.
 */
package com.elvovel.app.florida.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.framework.routerText.RouterText

/**
 * Every property has a default, so any subset can be set at construction; postCertify,
 * staffAnswer, newReferral, isAnonymousFlag, newContent and newTitle are var and can change
 * afterwards.
 */
data class ContentDataVO(
    val createTime: Long? = null,
    val editTime: Long? = null,
    @Deprecated(message = "use id")
    val entityId: String? = null,
    @Deprecated(message = "use contentType")
    val entityType: String? = null,
    val id: String? = null,
    val richText: String? = null,
    val content: String? = null,
    val title: String? = null,
    val uuid: String? = null,
    val contentImageUrls: ArrayList<ContentImageUrl>? = null,
    val hot: Boolean? = null,
    val isGilded: Boolean? = null,
    var postCertify: Int? = null,
    val isReward: Boolean? = null,
    var staffAnswer: Boolean? = null,
    val withAnonymousOffer: Boolean? = null,
    var newReferral: Boolean? = null,
    val recommendAd: Boolean? = null,
    var isAnonymousFlag: Boolean = false,
    var newContent: RouterText? = null,
    var newTitle: RouterText? = null,
) : Parcelable {

    /**
     * True when the RouterText form reports valid or the plain content string is non-empty; a null
     * newContent falls through to the string check, so an object with neither returns false.
     */
    fun hasContent() = newContent?.isValid() == true || !content.isNullOrEmpty()

    /**
     * Same rule as hasContent, applied to newTitle and title.
     */
    fun hasTitle() = newTitle?.isValid() == true || !title.isNullOrEmpty()

    data class ContentImageUrl(
        val src: String = "",
        val width: Int = 0,
        val height: Int = 0,
    ) : Parcelable {
        override fun describeContents() = 0
        // Writes src, width and height in this order, which createFromParcel below mirrors; src is
        // non-null, so the reader's !! holds for data written here.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(src)
            parcel.writeInt(width)
            parcel.writeInt(height)
        }

        companion object CREATOR : Parcelable.Creator<ContentImageUrl> {
            override fun createFromParcel(parcel: Parcel) = ContentImageUrl(
                src = parcel.readString()!!,
                width = parcel.readInt(),
                height = parcel.readInt(),
            )

            override fun newArray(size: Int): Array<ContentImageUrl?> = arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0

    /**
     * The order of writes here is the wire format. For example, hot = false writes 1 then 0, while
     * hot = null writes only 0, and the reader returns null without consuming a second int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (createTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(createTime)
        }
        if (editTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(editTime)
        }
        parcel.writeString(entityId)
        parcel.writeString(entityType)
        parcel.writeString(id)
        parcel.writeString(richText)
        parcel.writeString(content)
        parcel.writeString(title)
        parcel.writeString(uuid)
        // A null list writes marker 0; otherwise it writes marker 1, the element count, then each
        // element inline with no per-element header, which the reader's loop relies on.
        if (contentImageUrls == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(contentImageUrls.size)
            contentImageUrls.forEach { it.writeToParcel(parcel, flags) }
        }
        if (hot == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (hot) 1 else 0)
        }
        if (isGilded == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isGilded) 1 else 0)
        }
        if (postCertify == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // postCertify is a var, so Kotlin cannot smart-cast it after the null check; !!
            // unwraps a value just confirmed non-null, and staffAnswer and newReferral below work
            // the same way.
            parcel.writeInt(postCertify!!)
        }
        if (isReward == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isReward) 1 else 0)
        }
        if (staffAnswer == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (staffAnswer!!) 1 else 0)
        }
        if (withAnonymousOffer == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (withAnonymousOffer) 1 else 0)
        }
        if (newReferral == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (newReferral!!) 1 else 0)
        }
        if (recommendAd == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (recommendAd) 1 else 0)
        }
        // isAnonymousFlag is non-nullable, so it is written as a single 0/1 int with no presence
        // marker.
        parcel.writeInt(if (isAnonymousFlag) 1 else 0)
        // writeParcelable handles a null RouterText itself; the reader passes this class's class
        // loader to resolve the stored type.
        parcel.writeParcelable(newContent, flags)
        parcel.writeParcelable(newTitle, flags)
    }
    companion object CREATOR : Parcelable.Creator<ContentDataVO> {
        /**
         * Each nullable field reads its presence int first and only then its value, so any
         * mismatch with writeToParcel shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel) = ContentDataVO(
            createTime = if (parcel.readInt() == 0) null else parcel.readLong(),
            editTime = if (parcel.readInt() == 0) null else parcel.readLong(),
            entityId = parcel.readString(),
            entityType = parcel.readString(),
            id = parcel.readString(),
            richText = parcel.readString(),
            content = parcel.readString(),
            title = parcel.readString(),
            uuid = parcel.readString(),
            contentImageUrls = if (parcel.readInt() == 0) null
                else parcel.readInt().let { size ->
                    ArrayList<ContentImageUrl>(size).also {
                        // Reads exactly the count that was written, calling the nested creator
                        // directly to match the inline writes; a count of 0 yields an empty list
                        // rather than null.
                        for (i in 0 until size) {
                            it.add(ContentImageUrl.createFromParcel(parcel))
                        }
                    }
                },
            hot = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            isGilded = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            postCertify = if (parcel.readInt() == 0) null else parcel.readInt(),
            isReward = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            staffAnswer = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            withAnonymousOffer = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            newReferral = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            recommendAd = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            isAnonymousFlag = parcel.readInt() != 0,
            newContent = parcel.readParcelable(ContentDataVO::class.java.classLoader),
            newTitle = parcel.readParcelable(ContentDataVO::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<ContentDataVO?> = arrayOfNulls(size)
    }
}
