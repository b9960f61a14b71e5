/*
 * Holds a maximum count, a list of common-word records, a word type and a default word id, and
 * copies them into and out of an Android Parcel by hand. Each nullable Int and the list are
 * written as a flag, 0 for null and 1 for present, followed by the value. The creator reads the
 * fields back in exactly the same order, so writeToParcel and createFromParcel must always change
 * together.
 */
package com.elvovel.app.nowpick.biz.message.chat.editcommonwords.info

import android.os.Parcel
import android.os.Parcelable

import com.elvovel.app.nowpick.biz.message.bean.CommonWordsMessageVo

data class ResponseWordsInfo(
    val maxCount: Int? = 0,
    val records: List<CommonWordsMessageVo>? = ArrayList(),
    val wordType: Int? = 0,
    val defaultWordId:String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (maxCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxCount)
        }
        if (records == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many records to read:
            // three records are written as 1, 3, then three record bodies.
            parcel.writeInt(records.size)
            records.forEach { _records ->
                _records.writeToParcel(parcel, flags)
            }
        }
        if (wordType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wordType)
        }
        // No presence flag is written here because writeString stores a null string itself, and
        // readString gives it back.
        parcel.writeString(defaultWordId)
    }

    companion object CREATOR : Parcelable.Creator<ResponseWordsInfo> {
        override fun createFromParcel(parcel: Parcel): ResponseWordsInfo {
            return ResponseWordsInfo(
                when (parcel.readInt()) {
                    // A flag of 0 gives back null, not the constructor's default of 0.
                    0 -> null
                    else -> parcel.readInt()
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        val _records_size = parcel.readInt()
                        val _records = ArrayList<CommonWordsMessageVo>(_records_size)
                        for (i_records in 0 until _records_size) {
                            _records.add(CommonWordsMessageVo.CREATOR.createFromParcel(parcel))
                        }
                        _records
                    }
                },
                when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt()
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ResponseWordsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
