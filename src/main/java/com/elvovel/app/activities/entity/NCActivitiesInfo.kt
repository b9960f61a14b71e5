/*
 * Carries two optional activity dialog payloads and a placeholder string, and writes them to and
 * reads them from an Android Parcel.
 */
package com.elvovel.app.activities.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.activities.common_dialog.entity.SimpleActivityDialogInfo

data class NCActivitiesInfo(
    val homePop: SimpleActivityDialogInfo? = null,
    val questionPop: SimpleActivityDialogInfo? = null,
    val placeHolder: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each dialog payload is written behind an int flag, 1 when present and 0 when null, so the
     * reader knows whether a payload follows.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        homePop?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        questionPop?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        out.writeString(placeHolder)
    }

    companion object CREATOR : Parcelable.Creator<NCActivitiesInfo> {
        /**
         * Fields are read back in the order they were written: home flag and payload, question
         * flag and payload, then the string. Changing either side alone shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): NCActivitiesInfo =
            NCActivitiesInfo(
                if (parcel.readInt() == 0) null else SimpleActivityDialogInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SimpleActivityDialogInfo.CREATOR.createFromParcel(parcel),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<NCActivitiesInfo?> = arrayOfNulls(size)
    }
}
