/*
 * Parcelable chat page holding raw messages and a hasMore flag; parseDataList parses them once and
 * reuses that result on later calls.
 */
package com.elvovel.app.florida.modules.chat.entity

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class NCChatEntity(
    val hasMore: Boolean = false,
    val messageList: ArrayList<NCMessage>? = arrayListOf(),
) : Parcelable {

    // Cached result of parseDataList, not written to the parcel
    @IgnoredOnParcel
    private var realList: List<NCMessage>? = null

    fun parseDataList() : List<NCMessage> {
        // Cache hit; an unparcelled copy starts with no cache and parses again.
        realList?.let { currentList ->
            return currentList
        }

        var list = ArrayList<NCMessage>()

        messageList?.forEach {
            // Null parse results are skipped, so three messages with one null result yield two.
            it.parseData()?.let { data ->
                list.add(data)
            }
        }

        realList = list
        return list
    }
}
