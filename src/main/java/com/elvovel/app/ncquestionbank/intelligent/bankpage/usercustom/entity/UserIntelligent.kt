/*
 * Carries one UserIntelligent record between Android components as a Parcelable. writeToParcel and
 * the private Parcel constructor share one field order. CREATOR builds every unparcelled instance
 * through that constructor.
 */
package com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity

import android.os.Parcel
import android.os.Parcelable

data class UserIntelligent(
    val id: Int = 0,
    val isDel: Int? = 0,
    val jobName: String = "",
    val name: String = "",
    val orderNumber: Int? = 0,
    val questionJobId: Int = 0,
    val source: Int? = 0,
    val userId: Int? = 0,
    val jobLevelNames:List<String>? = null,
    val hasMemberQuestions:Boolean? = false,
) : Parcelable {
    /**
     * The arguments are positional, so their order must match writeToParcel exactly. jobName and
     * name use !! because they are non-null and written as they are. A parcel that holds a null
     * string in those slots would throw here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList(),
        if (parcel.readInt()    == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id and questionJobId are non-null, so they are written bare with no presence flag.
        parcel.writeInt(id)
        if (isDel == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(isDel)}
        parcel.writeString(jobName)
        parcel.writeString(name)
        if (orderNumber == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(orderNumber)}
        parcel.writeInt(questionJobId)
        if (source == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(source)}
        if (userId == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(userId)}
        // A null list comes back as null through createStringArrayList, which keeps it apart from
        // an empty list.
        parcel.writeStringList(jobLevelNames)
        // The Boolean has three states: null writes 0, true writes 1 then 1, and false writes 1
        // then 0. The reader maps these back using != 0.
        if (hasMemberQuestions == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(if (hasMemberQuestions) 1 else 0)}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserIntelligent> {
        override fun createFromParcel(source: Parcel): UserIntelligent {
            return UserIntelligent(source)
        }

        override fun newArray(size: Int): Array<UserIntelligent?> {
            return arrayOfNulls(size)
        }
    }
}
