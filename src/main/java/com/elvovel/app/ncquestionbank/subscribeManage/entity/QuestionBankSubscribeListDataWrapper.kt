/*
 * Pairs any Parcelable payload with a list item type so that mixed list entries can travel through
 * a Parcel. writeToParcel writes the payload and then the type name, and createFromParcel must
 * read them in that same order. The type comes back through valueOf, which throws if the stored
 * name is not a constant.
 */
package com.elvovel.app.ncquestionbank.subscribeManage.entity

import android.os.Parcel
import android.os.Parcelable

data class QuestionBankSubscribeListDataWrapper(
    val data: Parcelable? = null,
    val type: QuestionBankSubscribeListItemType = QuestionBankSubscribeListItemType.ALL,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(data, flags)
        // The enum is stored by name, so renaming a constant breaks any parcel already written
        // with the old name.
        dest.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionBankSubscribeListDataWrapper> =
            object : Parcelable.Creator<QuestionBankSubscribeListDataWrapper> {
                override fun createFromParcel(parcel: Parcel): QuestionBankSubscribeListDataWrapper {
                    return QuestionBankSubscribeListDataWrapper(
                        parcel.readParcelable(QuestionBankSubscribeListDataWrapper::class.java.classLoader),
                        QuestionBankSubscribeListItemType.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<QuestionBankSubscribeListDataWrapper?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
