/*
 * Describes a title row by its optional type, text, description and whether to draw dividers above
 * and below it, and flattens these into a Parcel field by field. The nullable enum is written as a
 * presence flag (0 for null, 1 for present) followed by its name only when present. The two
 * booleans are written as 1 or 0. createFromParcel must read the fields in exactly the order they
 * were written.
 */
package com.elvovel.app.ncquestionbank.subscribeManage.entity

import android.os.Parcel
import android.os.Parcelable

data class QuestionBankSubscribeListTitle(
    val titleType: QuestionBankSubscribeListTitleType? = null,
    val title: String? = null,
    val desc: String? = null,
    val showDividerTop: Boolean = false,
    val showDividerBottom: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A null type writes only the 0 flag and no string, so the reader must check the flag
            // before it reads a name.
            if (titleType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(titleType.name)
            }
            writeString(title)
            writeString(desc)
            // The booleans are written as ints and read back with != 0, so true becomes 1 and then
            // true again.
            writeInt(if (showDividerTop) 1 else 0)
            writeInt(if (showDividerBottom) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionBankSubscribeListTitle> = object : Parcelable.Creator<QuestionBankSubscribeListTitle> {
            override fun createFromParcel(parcel: Parcel): QuestionBankSubscribeListTitle {
                // The constructor arguments follow the write order: flag and type, title, desc,
                // top divider, bottom divider.
                return QuestionBankSubscribeListTitle(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        QuestionBankSubscribeListTitleType.valueOf(parcel.readString()!!)
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<QuestionBankSubscribeListTitle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
