/*
 * Carries the arguments for opening the question terminal, and passes them between Android
 * components as a Parcelable. writeToParcel writes the five strings and then doneStatus, and
 * CREATOR reads them back by position in that same order. Any field that is added or moved must
 * therefore change on both sides together. isValid checks the two ids before the info is used.
 */
package com.elvovel.app.ncquestionbank.common.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 启动刷题终端的必要参数
 */
data class QuestionTerminalLauncherInfo(
    val paperId: String? = null,
    val questionUUID: String? = null,
    val testId: String? = null,
    val terminalType: String? = null, // 终端类型
    val router: String? = null,
    val doneStatus: Int = 0,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionTerminalLauncherInfo> = object : Parcelable.Creator<QuestionTerminalLauncherInfo> {
            override fun createFromParcel(parcel: Parcel): QuestionTerminalLauncherInfo {
                return QuestionTerminalLauncherInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<QuestionTerminalLauncherInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only paperId and testId are checked, so an info with a null questionUUID, terminalType or
     * router still counts as valid.
     */
    fun isValid() = !paperId.isNullOrEmpty() && !testId.isNullOrEmpty()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paperId)
        dest.writeString(questionUUID)
        dest.writeString(testId)
        dest.writeString(terminalType)
        dest.writeString(router)
        dest.writeInt(doneStatus)
    }
}
