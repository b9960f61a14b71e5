/*
 * Carries a chat message's rich text as an optional list of RouterTextPeriod and flattens it to
 * and from an Android Parcel. writeToParcel writes a presence flag, then the size, then each
 * element, and createFromParcel reads that same sequence in the same order, so the two must change
 * together.
 */
package com.elvovel.app.nowpick.biz.cChat.entity.message

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.framework.routerText.RouterTextPeriod

data class ChatRichTextMsg(
    val richTextList: ArrayList<RouterTextPeriod>? = null,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatRichTextMsg> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ChatRichTextMsg {
                // A leading 0 restores a null list, and any other flag means a size and that many
                // elements follow. An empty list writes 1 then 0, so it reads back as an empty
                // list that is not null.
                val richTextList = if (parcel.readInt() == 0) null else ArrayList<RouterTextPeriod>().apply {
                    val richTextListSize = parcel.readInt()
                    for(i in 0 until richTextListSize) {
                        val routerTextPeriod = parcel.readParcelable<RouterTextPeriod>(ChatRichTextMsg::class.java.classLoader)
                        // Elements are added as read, including nulls
                        (this as ArrayList<RouterTextPeriod?>).add(routerTextPeriod)
                    }
                }
                return ChatRichTextMsg(
                    richTextList = richTextList
                )
            }

            override fun newArray(size: Int): Array<ChatRichTextMsg?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val richTextListSize = richTextList?.size
        if (richTextListSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(richTextListSize)
            richTextList?.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
    }
}
