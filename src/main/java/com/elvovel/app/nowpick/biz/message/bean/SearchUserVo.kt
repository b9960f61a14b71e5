/*
 * Holds a nullable list of Conversation entries and a nullable hasMore flag and moves both through
 * a Parcel. For this to work, writeToParcel and the nested creator must produce and consume the
 * same sequence of ints and nested conversation records.
 */
package com.elvovel.app.nowpick.biz.message.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchUserVo(
    val conversationList: List<Conversation>? = null,
    val hasMore: Boolean? = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchUserVo> = SearchUserVoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this.conversationList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes before the elements so the reader knows how many records to rebuild;
            // for example, a two-item list writes 1, 2 and then two records.
            dest.writeInt(this.conversationList.size)
            for (conversation in this.conversationList) {
                conversation.writeToParcel(dest, flags)
            }
        }
        if (this.hasMore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.hasMore) 1 else 0)
        }
    }

    class SearchUserVoCreator : Parcelable.Creator<SearchUserVo> {
        override fun createFromParcel(parcel: Parcel): SearchUserVo {
            return SearchUserVo(
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<Conversation>(size).apply {
                        repeat(size) {
                            add(Conversation.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SearchUserVo?> {
            return arrayOfNulls(size)
        }
    }
}
