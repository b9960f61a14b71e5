package com.elvovel.app.florida.modules.question.interviewquestion.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A question tag of the interview question filter. CREATOR is public because the company filter
 * data reads tags from its own parcel.
 */
@Keep
data class Tag(val tagId: String? = "", val name: String? = "") : Parcelable {

    /**
     * The write order must match createFromParcel's read order: tagId first, then name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tagId)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = object : Parcelable.Creator<Tag> {
            // Reads the two strings in the order writeToParcel wrote them; either may be null.
            override fun createFromParcel(parcel: Parcel) = Tag(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<Tag?> = arrayOfNulls(size)
        }
    }
}
