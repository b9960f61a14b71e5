/*
 * Carries a list of NowcoderEmoji with a description, type and column count, and parcels them for
 * Android. writeToParcel writes the list size, each emoji, then description, type and column
 * count; the creator reads them back in that exact order, so both sides must change together.
 */
package com.elvovel.app.nc_core.emoji.bean

import android.os.Parcel
import android.os.Parcelable

data class NowcoderEmojiVo(
    var emoji: List<NowcoderEmoji> = emptyList(),
    var description: String = "",
    var type: Int = 0,
    var appPanelColumnCount: Int = 0
): Parcelable {

     class NowcoderEmojiVoCreator : Parcelable.Creator<NowcoderEmojiVo> {

        override fun createFromParcel(source: Parcel): NowcoderEmojiVo {
            // The size written first bounds the read loop; a size of zero reads no elements.
            val size = source.readInt()
            val emoji = ArrayList<NowcoderEmoji?>(size)
            for (i in 0 until size) {
                emoji.add(source.readParcelable(NowcoderEmojiVo::class.java.classLoader))
            }
            // Fails on a null string; writeToParcel writes the non-null description at this
            // position.
            val description = source.readString()!!
            val type = source.readInt()
            val appPanelColumnCount = source.readInt()
            // Elements are added as read, without filtering nulls
            @Suppress("UNCHECKED_CAST")
            return NowcoderEmojiVo(emoji as List<NowcoderEmoji>, description, type, appPanelColumnCount)
        }

        override fun newArray(size: Int): Array<NowcoderEmojiVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds the creator through this static field named CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NowcoderEmojiVo> = NowcoderEmojiVoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(emoji.size)
        emoji.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeString(description)
        dest.writeInt(type)
        dest.writeInt(appPanelColumnCount)
    }
}
